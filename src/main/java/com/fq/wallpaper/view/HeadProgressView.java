/*
 * Builds, entirely in code, a centered progress bar with a caption beneath it. initViews creates a
 * ProgressBar and a TextView, sizes the bar from dimension resources, and positions the text
 * relative to the bar's id inside this RelativeLayout. Callers then drive it through setMax,
 * setProgress and setShowLoadingStr, which pass values straight to those two views.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fq.wallpaper.R;

/**
 * 自定义进度条
 **/
public class HeadProgressView extends RelativeLayout{
    //进度条
    private ProgressBar progressBar;
    /**
     * Fixed id given to the progress bar so the caption can be laid out BELOW it; it only needs to
     * be unique among this layout's children.
     */
    private final int progressBarId = 1;
    //进度条下面显示的字幕
    private TextView loadingText;
    private Context context;
    private String loadingMessage;
    public HeadProgressView(Context context) {
        super(context);
        initViews(context);
    }

    public HeadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HeadProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }
    /**
     * 初始化progressBar
     *@param context
     **/
    private void initViews(Context context){
        this.context = context;
        //进度条
        progressBar = new ProgressBar(context,null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.horizontal_progressbar));
        // The bar starts at 0 out of 100 until setMax or setProgress is called.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressBar.setId(progressBarId);

        //进度条文字
        loadingText = new TextView(context);
        loadingText.setTextColor(getResources().getColor(R.color.fh_ebebeb));
        loadingText.setTextSize(12);
        loadingMessage = getResources().getString(R.string.watermark_import_loading_str);
        loadingText.setText(loadingMessage);
        // Width and height come from dimension resources, and CENTER_IN_PARENT places the bar in
        // the middle of this view.
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(getResources().getDimensionPixelOffset(R.dimen.horizontal_progressbar_width), getResources().getDimensionPixelOffset(R.dimen.horizontal_progressbar_height));
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(progressBar, layoutParams);
        // -2 is WRAP_CONTENT for both dimensions.
        layoutParams = new LayoutParams(-2, -2);
        layoutParams.addRule(BELOW, progressBarId);
        layoutParams.addRule(CENTER_HORIZONTAL);
        // The same dimension is applied both as top margin and as top padding on the text, so the
        // gap between bar and text is twice that size.
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.horizontal_progressbar_padding_bottom_size);
        loadingText.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.horizontal_progressbar_padding_bottom_size),0,0);
        addView(loadingText, layoutParams);
    }

    /**
     *
     * @param text progressBar下的文字提示
     */
    public void setShowLoadingStr(String text) {
        // Kept in loadingMessage as well as shown, replacing the resource string set in initViews.
        loadingMessage = text;
        loadingText.setText(loadingMessage);
    }
    /**
     *
     * @param max:progressBar最大值
     */
    public void setMax(int max) {
        progressBar.setMax(max);
    }
    /*
    * @param prog:progressBar当前值
    * */
    public  void setProgress(int prog) {
        // Values are passed through unchanged; ProgressBar clamps them to the range 0..max.
        progressBar.setProgress(prog);
    }

}
