/*
 * Turns the system screen-off, screen-on and user-present broadcasts into calls on one
 * ScreenStateListener. The constructor looks up the power and keyguard services and sets
 * device-specific flags from the lowercased manufacturer and the SDK level. setListener stores the
 * listener and registers the inner receiver, and release unregisters it and drops the listener.
 * The receiver reads the shared callback field on each broadcast, so with a null listener the
 * events do nothing beyond logging.
 */
package com.fq.wallpaper.service;

import app.core.AppUtils;
import core.CoreConstants;
import app.core.ReceiverUtils;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

import log.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ScreenStateMonitor {
    public final ScreenStateReceiver screenReceiver;
    public final Context context;
    public final KeyguardManager keyguardManager;
    public final PowerManager powerManager;
    public boolean isAndroidO;
    /**
     * Set for one manufacturer on every SDK, or for two others only on SDK M; when set,
     * onScreenOffBase is skipped after a screen-off event.
     */
    public boolean needsWorkaround;
    public Disposable subscription;
    public final CompositeDisposable disposables;
    public ScreenStateListener callback;
    public interface BooleanCallback {
        void onStateChanged(boolean isInteractive);
    }

    public interface ScreenStateListener {
        void onScreenOn();
        void onUserPresent();
        void onScreenOff();
    }

    public ScreenStateMonitor(final Context context, boolean registerReceiver) {
        this.context=context;
        this.screenReceiver = new ScreenStateReceiver();
        this.disposables = new CompositeDisposable();
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        String manufacturer = AppUtils.getManufacturer();

        // Lowercasing first lets the comparisons below match whatever case the manufacturer string
        // comes back in; a null manufacturer matches none of them and leaves both flags false.
        if (manufacturer != null) manufacturer = manufacturer.toLowerCase();

        if (CoreConstants.MANUFACTURER_SCREEN_OFF_FIX.equals(manufacturer)) {
            this.needsWorkaround = true;
        }else if (CoreConstants.MANUFACTURER_SDK_FIX_PRIMARY.equals(manufacturer)
                || CoreConstants.MANUFACTURER_SDK_FIX_SECONDARY.equals(manufacturer)) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                this.needsWorkaround = true;
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                isAndroidO = true;
            }
        }
    }
    public void onScreenOffBase() {
    }
    public final void registerScreenReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        ReceiverUtils.registerReceiver(context, screenReceiver, filter);
    }

    /**
     * Each call registers the same receiver instance again, while release unregisters it once.
     */
    public void setListener(ScreenStateListener listener) {
        this.callback = listener;
        registerScreenReceiver();
    }


    /****************************This is release method here**********************************/
    public void release() {
        unregisterScreenReceiver();
    }

    public void  unregisterScreenReceiver() {
        // Throws IllegalArgumentException if the receiver is not currently registered, so release
        // must follow a setListener call.
        context.unregisterReceiver(screenReceiver);
        callback    = null;
    }
    /*****************************This is receiver here***************************************/

    public class ScreenStateReceiver extends BroadcastReceiver {
        public String action = null;
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is kept in a field and holds the last broadcast seen; the filter only
            // lets the three screen actions through, so the equals calls below get a non-null
            // action.
            action = intent.getAction();
            if (action.equals(Intent.ACTION_SCREEN_OFF)) {

                Logger.log("黑屏了:" + action );

                if (callback != null) callback.onScreenOff();
                // The listener is called first, then the overridable base hook, which runs only
                // when no workaround flag is set.
                if (!needsWorkaround) onScreenOffBase();
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                if ( callback != null) callback.onScreenOn();


                Logger.log("亮屏了:" + action +
                        "\t通话状态:" );

            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
                Logger.log("解锁:" + action +
                        "\t通话状态:" );
                if (  callback != null) callback.onUserPresent();
            }
        }
    }

}
