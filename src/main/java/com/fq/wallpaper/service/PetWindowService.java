/*
 * Runs the desktop pet as a started service that refuses binding. Each start reads a FigureVO from
 * the intent, tears down any pet window already shown, builds a new PetOverlayManager, publishes
 * the figure through figureLiveData, and on the first start begins watching the user's pet message
 * list. A receiver registered in onCreate opens the overlay's settings. onDestroy removes the
 * receiver, the observer and the overlay, then publishes null as the figure.
 */
package com.fq.wallpaper.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.vo.PetMsgListVO;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.welratec.pet.vo.FigureVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.callback.PetCallback;
import app.overlay.PetOverlayManager;
import app.wallpaper.util.PetManager;

/**
 * The desktop pet: PetManager starts it with the pet's FigureVO under "figureVO" (and
 * CheckServiceReceive has PetManager restart it when it is gone). It shows the pet in a window
 * that WindowManager holds, through PetOverlayManager, and answers the pet's menu: open the app,
 * let the pet say something, save its size and transparency, or close it.
 */
public class PetWindowService extends Service implements PetCallback {

    /**
     * Null before the first valid start and after onDestroy; every use checks for null.
     */
    private PetOverlayManager overlay;

    private FigureVO figure;

    /** The pet detail screen asks for the settings window of the pet on the desktop. */
    private final BroadcastReceiver settingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (overlay != null) {
                overlay.showSettings(PetWindowService.this);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("EVENT_BUS_SHOW_PET_SETTING");
        // Android 13 and later take an explicit export flag when registering a receiver; older
        // versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(settingReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(settingReceiver, filter);
        }
    }

    private final List<String> tips = new ArrayList<>();

    private final Random random = new Random();

    /**
     * Each update replaces the whole tip list and keeps only non-empty contents; a null list
     * leaves no tips.
     */
    private final Observer<List<PetMsgListVO>> msgObserver = list -> {
        tips.clear();
        if (list == null) return;
        for (PetMsgListVO msg : list) {
            if (msg.getContent() != null && !msg.getContent().isEmpty()) {
                tips.add(msg.getContent());
            }
        }
    };

    private androidx.lifecycle.LiveData<List<PetMsgListVO>> msgData;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent or no figure extra, the service stops itself instead of showing a
        // pet.
        FigureVO figure = intent == null ? null : (FigureVO) intent.getSerializableExtra("figureVO");
        if (figure == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (overlay != null) {
            // Dismissing first keeps a repeated start from leaving the old window on screen beside
            // the new one.
            overlay.dismissAll(this);
        }
        this.figure = figure;
        overlay = new PetOverlayManager(this, figure, this);
        overlay.showPet(this);
        MyApplication.getInstance().figureLiveData.postValue(figure);
        // Observed once per service instance. observeForever is used because a plain Service has
        // no lifecycle to observe with, which is why onDestroy removes the observer.
        if (msgData == null) {
            msgData = MyApplication.getInstance().getUserRepository().getPetMsgList();
            msgData.observeForever(msgObserver);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(settingReceiver);
        if (msgData != null) {
            msgData.removeObserver(msgObserver);
        }
        if (overlay != null) {
            overlay.dismissAll(this);
            overlay = null;
        }
        // Posting null tells observers that no pet is shown any more.
        MyApplication.getInstance().figureLiveData.postValue(null);
        super.onDestroy();
    }

    @Override
    public void onPrimaryAction() {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launch);
        }
    }

    @Override
    public void onSecondaryAction() {
        if (overlay != null) {
            overlay.setPetMessage(getTipText());
        }
    }

    @Override
    public void exit() {
        PetManager.initInstance(this).closePet();
    }

    @Override
    public void onSettingsChanged(String petId, float size, float alpha) {
        // The size and alpha are saved through the repository first, then copied into the figure
        // and posted so that listeners see the change.
        MyApplication.getInstance().getUserRepository().updatePetSizeAndAlphaAsync(petId, size, alpha);
        if (figure != null) {
            figure.setmDefaultSize(size);
            figure.setApha(alpha);
            LiveEventBus.get("EVENT_BUS_PET_SETTING_SIZE").post(figure);
        }
    }

    @Override
    public String getTipText() {
        // Example: with three tips, nextInt(3) picks index 0, 1 or 2; with no tips the pet gets an
        // empty string.
        if (tips.isEmpty()) return "";
        return tips.get(random.nextInt(tips.size()));
    }
}
