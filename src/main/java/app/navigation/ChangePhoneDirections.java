/*
 * Builds the one action leading out of the change-phone start page, which carries an int type to
 * the verification-code step. The class only offers static factories.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

/** Navigation actions from the change-phone start page (nav graph change_phone). */
public class ChangePhoneDirections {
  private ChangePhoneDirections() {
  }

  @NonNull
  public static ToVerificationCode toVerificationCode(int type) {
    return new ToVerificationCode(type);
  }

  /** Carries the verification step type (InputVerificationCodeFragment.OLD_PHONE or NEW_PHONE). */
  public static class ToVerificationCode implements NavDirections {
    private final int type;

    public ToVerificationCode(int type) {
      this.type = type;
    }

    public int getType() {
      return type;
    }

    @Override
    public int getActionId() {
      // Action id from the navigation graph; NavController resolves it from the current
      // destination.
      return R.id.action_changePhone_to_verificationCode;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call, using the "type" key that
      // InputVerificationCodeFragmentArgs.fromBundle insists on.
      Bundle bundle = new Bundle();
      bundle.putInt("type", type);
      return bundle;
    }
  }
}
