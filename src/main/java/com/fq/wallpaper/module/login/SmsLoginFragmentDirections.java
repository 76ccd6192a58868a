/*
 * Builds navigation actions out of the SMS-login screen. Each static factory wraps one
 * navigation-graph action ID in an argument-less NavDirections, and the private constructor blocks
 * instances.
 */
package com.fq.wallpaper.module.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fq.wallpaper.R;

public class SmsLoginFragmentDirections {
  private SmsLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSmsLoginToPwdLogin() {
    return new ActionOnlyNavDirections(R.id.action_smsLogin_to_pwdLogin);
  }

  @NonNull
  public static NavDirections actionSmsLoginToThirdBind() {
    return new ActionOnlyNavDirections(R.id.action_smsLogin_to_thirdBind);
  }
}
