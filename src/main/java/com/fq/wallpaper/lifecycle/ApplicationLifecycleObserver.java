/*
 * Logs every lifecycle callback of the observed owner under the "AppLifecycle" tag. It also keeps
 * MyApplication's shared isForeground flag in step: onResume sets it to true and onPause sets it
 * to false, while the other four callbacks only log.
 */
package com.fq.wallpaper.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fq.wallpaper.MyApplication;

import log.Logger;

public class ApplicationLifecycleObserver implements DefaultLifecycleObserver {

    public final String tag = "AppLifecycle";

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Logger.logWithTag(tag, "onCreate: ");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Logger.logWithTag(tag, "onDestroy: ");
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Logger.logWithTag(tag, "onPause: ");
        // 应用退到后台
        MyApplication.getInstance().isForeground = false;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Logger.logWithTag(tag, "onResume: ");
        // The flag is raised on resume, not on start, so it reads true only between an onResume
        // and the next onPause.
        MyApplication.getInstance().isForeground = true;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Logger.logWithTag(tag, "onStart: ");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Logger.logWithTag(tag, "onStop: ");
    }
}
