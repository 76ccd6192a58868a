/*
 * Supplies the two argument-free actions leaving the verification-code page: one goes on to the
 * new-phone input page, and the other goes to the change-success page.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

/** Navigation actions from the verification-code page (nav graph change_phone). */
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
