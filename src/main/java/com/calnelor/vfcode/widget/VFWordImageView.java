/*
 * Handles one round of the word captcha: setUp gives the picture and setSize says how many taps
 * are wanted, and only then do taps on the picture count. Each release on the picture is scaled
 * into picture pixels and stored in selectedPoints, and a numbered mark is placed at the touch
 * spot in contentLayout. When the count reaches the size, the listener gets the JSON once, and
 * later taps are ignored until the points are cleared. Both lists are public so ViewResetTask can
 * empty them and put the picture back.
 */
package com.calnelor.vfcode.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnelor.vfcode.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.widget.WordCaptchaCallback;

/**
 * The word captcha: a picture on which the user taps the given words in order. Each tap leaves a
 * numbered mark; after the last word the listener gets the tapped points, in pixels of the
 * picture, as JSON ([{"x":..,"y":..},…]).
 */
public class VFWordImageView extends FrameLayout {
    public final FrameLayout contentLayout;
    public final ImageView backgroundView;
    /**
     * Tapped points in picture pixels, in tap order; its size also gives the number of the next
     * mark.
     */
    public final List<PointF> selectedPoints = new ArrayList<>();

    private Bitmap bitmap;
    /**
     * At -1, or any value up to 0, every tap is ignored.
     */
    private int size = -1;
    private WordCaptchaCallback wordListener;

    public VFWordImageView(Context context) {
        this(context, null);
    }

    public VFWordImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VFWordImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.vfword_view, this, true);
        contentLayout = findViewById(R.id.word_fl_content);
        backgroundView = findViewById(R.id.word_iv_cover);
        // Only ACTION_UP adds a point, so a tap counts once, on release. Returning true for every
        // event keeps the gesture, so the UP event is delivered at all.
        backgroundView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onTap(event.getX(), event.getY());
            }
            return true;
        });
    }

    public void setUp(Bitmap bitmap) {
        this.bitmap = bitmap;
        backgroundView.setImageBitmap(bitmap);
    }

    /** How many words are to be tapped; -1 while there is nothing to tap. */
    public void setSize(int size) {
        this.size = size;
    }

    public void setWordListenner(WordCaptchaCallback listener) {
        this.wordListener = listener;
    }

    private void onTap(float x, float y) {
        if (size <= 0 || selectedPoints.size() >= size) return;
        // The scale maps view pixels to picture pixels: a 310 px picture shown 620 px wide gives
        // 0.5, so a tap at x=200 is stored as 100. With no bitmap, or a view not yet measured, the
        // scale stays 1.
        float scaleX = bitmap == null || backgroundView.getWidth() == 0 ? 1f : bitmap.getWidth() / (float) backgroundView.getWidth();
        float scaleY = bitmap == null || backgroundView.getHeight() == 0 ? 1f : bitmap.getHeight() / (float) backgroundView.getHeight();
        selectedPoints.add(new PointF(x * scaleX, y * scaleY));
        // The mark uses the raw touch position, not the scaled one, because it is drawn over the
        // view.
        addMark(x, y, selectedPoints.size());
        // Only the tap that reaches the size exactly fires, and the guard above stops any further
        // tap, so the listener is called at most once per round.
        if (selectedPoints.size() == size && wordListener != null) {
            List<Map<String, Float>> points = new ArrayList<>();
            for (PointF p : selectedPoints) {
                // LinkedHashMap keeps "x" before "y" in the JSON, giving, for example,
                // {"x":100.0,"y":40.0}.
                Map<String, Float> point = new LinkedHashMap<>();
                point.put("x", p.x);
                point.put("y", p.y);
                points.add(point);
            }
            wordListener.onWordClick(new Gson().toJson(points));
        }
    }

    private void addMark(float x, float y, int number) {
        // 24 dp converted to pixels: at density 3 the mark is 72 px square.
        int markSize = (int) (24 * getResources().getDisplayMetrics().density);
        TextView mark = new TextView(getContext());
        mark.setBackgroundResource(R.drawable.vfshape_dot_bg);
        mark.setGravity(Gravity.CENTER);
        mark.setTextColor(getResources().getColor(R.color.vfwhite));
        mark.setText(String.valueOf(number));
        LayoutParams params = new LayoutParams(markSize, markSize);
        // Half the mark size is subtracted so the mark is centred on the tap: a tap at x=200 with
        // a 72 px mark gives a left margin of 164.
        params.leftMargin = (int) x - markSize / 2;
        params.topMargin = (int) y - markSize / 2;
        contentLayout.addView(mark, params);
    }
}
