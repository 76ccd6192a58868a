/*
 * Reads and writes the single required int argument that both change-phone actions put under
 * "type".
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of InputVerificationCodeFragment (nav graph change_phone): the step type, OLD_PHONE (0)
 * or NEW_PHONE (1).
 */
public class InputVerificationCodeFragmentArgs implements NavArgs {
  private final int type;

  private InputVerificationCodeFragmentArgs(int type) {
    this.type = type;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static InputVerificationCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(InputVerificationCodeFragmentArgs.class.getClassLoader());
    // There is no default, so a bundle without "type" fails here with IllegalArgumentException
    // instead of silently yielding 0.
    if (!bundle.containsKey("type")) {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return new InputVerificationCodeFragmentArgs(bundle.getInt("type"));
  }

  public int getType() {
    return type;
  }

  @NonNull
  public Bundle toBundle() {
    // Rebuilds a bundle under the same key, which fromBundle accepts back unchanged.
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    return bundle;
  }
}
