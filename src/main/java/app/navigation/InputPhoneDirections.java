/*
 * Navigation actions out of the new-phone input screen (safe-args style): one factory per action of the
 * graph in res/xml/nav_change_phone.xml.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

public class InputPhoneDirections {
  private InputPhoneDirections() {
  }

  @NonNull
  public static NavDirections actionInputPhoneToChangePhone() {
    return new ActionOnlyNavDirections(R.id.action_inputPhone_to_changePhone);
  }

  @NonNull
  public static NavDirections actionInputPhoneToNewVerificationCode(int type) {
    return new ChangePhoneDirections.TypeDirections(R.id.action_inputPhone_to_newVerificationCode, type);
  }
}
