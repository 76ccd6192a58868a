package app.http;

/**
 * Build constants of the http module.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.http";
  public static final String BUILD_TYPE = "release";
}
