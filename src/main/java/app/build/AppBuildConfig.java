/*
 * Fixed build values as compile-time constants: a debug flag set to false, the application id,
 * build type, flavor, version code and name, and five base addresses used for API, file, static,
 * site and web access.
 */
package app.build;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String applicationId = "com.fq.wallpaper";

  public static final String buildType = "release";

  public static final String flavor = "official";

  public static final int versionCode = 242;

  public static final String versionName = "2.2.13";

  public static final String apiBaseUrl = "https://api.company.example/";

  public static final String fileApiUrl = "https://files.company.example/index.php";

  public static final String staticUrl = "https://static.company.example/assets";

  public static final String siteUrl = "https://www.company.example/";

  public static final String webUrl = "https://web.company.example/";
}
