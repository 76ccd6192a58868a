package app.dialog;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean
      .parseBoolean(null);
  public static final String APPLICATION_ID = "com.fq.dialog";
  public static final String BUILD_TYPE = "release";
}
