/*
 * Extends the platform MediaController so an optional ActionBar and any views passed to
 * addControlView appear and disappear with it. show reveals the action bar after the controller;
 * hide hides the action bar, sets each tracked view to GONE and forgets them, so views must be
 * added again after every hide.
 */
package com.fq.ijkplayer.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

import controller.ControllerOverlay;

public class AndroidMediaController extends MediaController implements ControllerOverlay {


    public ActionBar actionBar;
    public ArrayList<View> visibleViews = new ArrayList<>();


    public AndroidMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public AndroidMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
        initialize(context);
    }

    public AndroidMediaController(Context context) {
        super(context);
        initialize(context);
    }

    public final void initialize(Context context) {
    }

    @Override
    public void addControlView(@NonNull View view) {
        visibleViews.add(view);
        view.setVisibility(View.VISIBLE);
        // Adding a view also shows the controller, which through show brings up the action bar
        // too.
        show();
    }

    @Override
    public void hide() {
        super.hide();

        if (actionBar != null)
            actionBar.hide();

        for (View v : visibleViews) {
            v.setVisibility(View.GONE);
        }
        visibleViews.clear();
    }

    public void setSupportActionBar(@Nullable ActionBar actionBar) {
        this.actionBar = actionBar;
        if (actionBar == null) {
            return;
        }
        // The new action bar is matched to the controller's current state at once instead of
        // waiting for the next show or hide.
        if (isShowing()) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    @Override
    public void show() {
        super.show();
        if (actionBar != null)
            actionBar.show();
    }


}
