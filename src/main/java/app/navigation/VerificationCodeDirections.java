/*
 * Navigation actions out of the verification-code screen (safe-args style): one factory per action of the
 * graph in res/xml/nav_change_phone.xml.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

public class VerificationCodeDirections {
  private VerificationCodeDirections() {
  }

  @NonNull
  public static NavDirections actionVerificationCodeToInputPhone() {
    return new ActionOnlyNavDirections(R.id.action_verificationCode_to_inputPhone);
  }

  @NonNull
  public static NavDirections actionVerificationCodeToChangeSuccess() {
    return new ActionOnlyNavDirections(R.id.action_verificationCode_to_changeSuccess);
  }
}
