/*
 * Navigation actions out of the second reset-password screen (safe-args style): one factory per action of the
 * graph in res/xml/nav_reset_pwd.xml.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

public class ResetPwd2Directions {
  private ResetPwd2Directions() {
  }

  @NonNull
  public static NavDirections actionResetPwd2ToResetPwd3() {
    return new ActionOnlyNavDirections(R.id.action_resetPwd2_to_resetPwd3);
  }
}
