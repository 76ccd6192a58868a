/*
 * The verification-code step's argument (safe-args style): type, OLD_PHONE (0) or NEW_PHONE (1),
 * as declared in res/xml/nav_change_phone.xml.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

public class InputVerificationCodeFragmentArgs implements NavArgs {
  private final int type;

  private InputVerificationCodeFragmentArgs(int type) {
    this.type = type;
  }

  @NonNull
  public static InputVerificationCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(InputVerificationCodeFragmentArgs.class.getClassLoader());
    return new InputVerificationCodeFragmentArgs(bundle.getInt("type", 0));
  }

  public int getType() {
    return type;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    return bundle;
  }
}
