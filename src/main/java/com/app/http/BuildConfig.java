package com.app.http;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fq.http";
  public static final String BUILD_TYPE = "release";
}
