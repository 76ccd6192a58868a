/*
 * Supplies the single argument-free action from reset-password step 1 to step 2, as a static
 * factory on a class that cannot be instantiated.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

/** Navigation actions from reset-password step 1 (nav graph reset_password). */
public class ResetPwd1Directions {
  private ResetPwd1Directions() {
  }

  @NonNull
  public static NavDirections actionResetPwd1ToResetPwd2() {
    return new ActionOnlyNavDirections(R.id.action_resetPwd1_to_resetPwd2);
  }
}
