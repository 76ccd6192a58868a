package core;

/**
 * Paths of the server's web pages that the app opens.
 */
public class ApiConstants {
    /** The account log-off notice (LogOffActivity), under the site's base address. */
    public static final String LOG_OFF_PATH = "app/mobile/logOff.html";
}
