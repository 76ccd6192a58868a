package com.fq.wallpaper.util;

import com.fq.wallpaper.module.activityad.ActivityAdManager;

/**
 * The home screen's dialog session: MainActivity clears it when it is destroyed, which empties the
 * home-dialog queue and restarts its countdown.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        ActivityAdManager.Companion.getInstance().reset();
    }
}
