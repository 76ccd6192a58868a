/*
 * Supplies the single argument-free action from reset-password step 2 to step 3, as a static
 * factory on a class that cannot be instantiated.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

/** Navigation actions from reset-password step 2 (nav graph reset_password). */
public class ResetPwd2Directions {
  private ResetPwd2Directions() {
  }

  @NonNull
  public static NavDirections actionResetPwd2ToResetPwd3() {
    return new ActionOnlyNavDirections(R.id.action_resetPwd2_to_resetPwd3);
  }
}
