/*
 * Builds the two actions leading out of the new-phone input page. One returns to the change-phone
 * start page with no arguments. The other opens the verification-code step with an int type.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

/** Navigation actions from the new-phone input page (nav graph change_phone). */
public class InputPhoneDirections {
  private InputPhoneDirections() {
  }

  @NonNull
  public static NavDirections actionInputPhoneToChangePhone() {
    // ActionOnlyNavDirections carries only the action id, so its argument bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_inputPhone_to_changePhone);
  }

  @NonNull
  public static ActionInputPhoneToNewVerificationCode actionInputPhoneToNewVerificationCode(int type) {
    return new ActionInputPhoneToNewVerificationCode(type);
  }

  /** Carries the verification step type (InputVerificationCodeFragment.OLD_PHONE or NEW_PHONE). */
  public static class ActionInputPhoneToNewVerificationCode implements NavDirections {
    private final int type;

    public ActionInputPhoneToNewVerificationCode(int type) {
      this.type = type;
    }

    public int getType() {
      return type;
    }

    @Override
    public int getActionId() {
      // Action id from the navigation graph; NavController resolves it from the current
      // destination.
      return R.id.action_inputPhone_to_newVerificationCode;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Uses the same "type" key that InputVerificationCodeFragmentArgs reads, so the target
      // fragment finds the value.
      Bundle bundle = new Bundle();
      bundle.putInt("type", type);
      return bundle;
    }
  }
}
