/*
 * Lists the detail modes; setAsWallpaper gives DESKTOP the lock-screen flag.
 */
package com.fq.wallpaper.module.detail.util;

public enum DetailEnum {
    DESKTOP, LOCK, FUNNY;
}
