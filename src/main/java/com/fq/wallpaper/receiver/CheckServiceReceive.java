/*
 * Handles the periodic check broadcast sent by the video wallpaper service: when the action
 * matches and the pet window service is not running, it asks the pet manager to observe the
 * current pet again.
 */
package com.fq.wallpaper.receiver;

import app.core.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fq.wallpaper.service.PetWindowService;

import app.wallpaper.util.PetManager;

public class CheckServiceReceive extends BroadcastReceiver {

    public static String checkServiceAction = "CHECK_SERVICE_ACTION";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(checkServiceAction.equals(action)){
            if(!AppUtils.isServiceRunning(context, PetWindowService.class.getName())){
                PetManager.initInstance(context).observeCurrentPet();
            }

        }
    }
}
