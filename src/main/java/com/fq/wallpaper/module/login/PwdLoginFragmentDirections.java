/*
 * Builds navigation actions out of the password-login screen. Each static factory wraps one
 * navigation-graph action ID in an argument-less NavDirections for NavController.navigate, and the
 * private constructor blocks instances.
 */
package com.fq.wallpaper.module.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

public class PwdLoginFragmentDirections {
  private PwdLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPwdLoginToRegister() {
    return new ActionOnlyNavDirections(R.id.action_pwdLogin_to_register);
  }

  @NonNull
  public static NavDirections actionPwdLoginToThirdBind() {
    return new ActionOnlyNavDirections(R.id.action_pwdLogin_to_thirdBind);
  }
}
