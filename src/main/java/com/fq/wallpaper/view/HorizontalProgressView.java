/*
 * Builds, in code, a fixed-size horizontal progress bar centred in this layout with a text label
 * centred beneath it. The bar starts at 0 of 100, and the label shows a loading string until
 * setShowLoadingStr replaces it.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fq.wallpaper.R;

public class HorizontalProgressView extends RelativeLayout {

    /**
     * Id given to the bar so the label's BELOW rule can refer to it; it only needs to be unique
     * among this layout's children.
     */
    public final int progressId = 1;

    public ProgressBar progressBar;

    public TextView label;

    public String loadingText;

    public Context context;

    public HorizontalProgressView(Context context) {
        super(context);
        initViews(context);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(
                getResources().getDrawable(R.drawable.horizontal_progressbar));
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setId(progressId);

        label = new TextView(context);
        label.setTextColor(getResources().getColor(R.color.fh_ebebeb));
        label.setTextSize(12);
        loadingText = getResources().getString(R.string.watermark_import_loading_str);
        label.setText(loadingText);

        // Bar width and height come from dimension resources, so the bar keeps that size whatever
        // this layout's own size is.
        LayoutParams paramsLeft = new LayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.horizontal_progressbar_width),
                getResources().getDimensionPixelOffset(R.dimen.horizontal_progressbar_height));
        paramsLeft.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progressBar, paramsLeft);

        LayoutParams paramsRight = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsRight.addRule(RelativeLayout.BELOW, progressId);
        paramsRight.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The same spacing dimension is used as both the label's top margin and its top padding,
        // so the gap between bar and text is twice that value.
        paramsRight.topMargin = getResources().getDimensionPixelOffset(
                R.dimen.horizontal_progressbar_padding_bottom_size);
        label.setPadding(0, getResources().getDimensionPixelOffset(
                R.dimen.horizontal_progressbar_padding_bottom_size), 0, 0);
        addView(label, paramsRight);
    }

    /**
     * Changes the bar's range; values passed to setProgress are then measured against this maximum
     * rather than the initial 100.
     */
    public void setMax(int max) {
        progressBar.setMax(max);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setShowLoadingStr(String loadingStr) {
        this.loadingText = loadingStr;
        label.setText(loadingText);
    }
}
