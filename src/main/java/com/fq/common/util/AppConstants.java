package com.fq.common.util;

/**
 * Addresses of the partner apps that web tasks ask the user to install. The real download
 * addresses are not given in the sources; these stand on the same example domain as the app's
 * other server addresses.
 */
public class AppConstants {

    public static final String PRIMARY_APP_LINK = "https://www.wallpaper.example/download/primary.apk";
    public static final String SECONDARY_APP_LINK = "https://www.wallpaper.example/download/secondary.apk";
}
