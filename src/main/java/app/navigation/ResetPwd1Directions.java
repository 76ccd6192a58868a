/*
 * Navigation actions out of the first reset-password screen (safe-args style): one factory per action of the
 * graph in res/xml/nav_reset_pwd.xml.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

public class ResetPwd1Directions {
  private ResetPwd1Directions() {
  }

  @NonNull
  public static NavDirections actionResetPwd1ToResetPwd2() {
    return new ActionOnlyNavDirections(R.id.action_resetPwd1_to_resetPwd2);
  }
}
