package app.overlay;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.welratec.pet";
  public static final String BUILD_TYPE = "release";
}
