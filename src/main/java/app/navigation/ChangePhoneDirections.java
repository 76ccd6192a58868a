/*
 * Navigation actions out of the change-phone screen (safe-args style): one factory per action of the
 * graph in res/xml/nav_change_phone.xml.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

public class ChangePhoneDirections {
  private ChangePhoneDirections() {
  }

  /** Opens the code step; type is InputVerificationCodeFragment.OLD_PHONE or NEW_PHONE. */
  @NonNull
  public static NavDirections toVerificationCode(int type) {
    return new TypeDirections(R.id.to_verificationCode, type);
  }

  /** An action that carries the code step's "type" argument. */
  static final class TypeDirections implements NavDirections {
    private final int actionId;
    private final int type;

    TypeDirections(int actionId, int type) {
      this.actionId = actionId;
      this.type = type;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putInt("type", type);
      return bundle;
    }
  }
}
