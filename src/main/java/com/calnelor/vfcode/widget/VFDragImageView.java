package com.calnelor.vfcode.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calnelor.vfcode.R;

import app.widget.BlockCaptchaCallback;

/**
 * The slider captcha: a picture with a loose piece that the slider below moves sideways. When the
 * slider is let go, the listener gets how far the piece moved, in pixels of the picture.
 */
public class VFDragImageView extends LinearLayout {
    public final FrameLayout contentLayout;
    public final ImageView coverView;
    public final ImageView blockView;
    public final View flashView;
    public final LinearLayout resultLayout;
    public final ImageView resultIcon;
    public final TextView resultText;
    public final SeekBar seekBar;
    public final VFDiyStyleTextView tipText;
    /** The error tip shown over the slider after a failed check. */
    public final TextView failView;
    /** Puts the view back to its start, resetDelay ms after a failed check. */
    public final Runnable resetRunnable = this::reset;
    public long resetDelay = 1000L;

    private Bitmap coverBitmap;
    private BlockCaptchaCallback dragListener;
    /** False keeps the slider from moving (while loading, and after a result). */
    private boolean movable = true;

    public VFDragImageView(Context context) {
        this(context, null);
    }

    public VFDragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VFDragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.vfdrag_view, this, true);
        contentLayout = findViewById(R.id.drag_fl_content);
        coverView = findViewById(R.id.drag_iv_cover);
        blockView = findViewById(R.id.drag_iv_block);
        flashView = findViewById(R.id.drag_v_flash);
        resultLayout = findViewById(R.id.ll_block_res);
        resultIcon = findViewById(R.id.iv_block_res);
        resultText = findViewById(R.id.tv_block_res);
        seekBar = findViewById(R.id.drag_sb);
        tipText = findViewById(R.id.drag_tv_tips);
        failView = findViewById(R.id.drag_tv_tips2);
        seekBar.setOnTouchListener((v, event) -> !movable && event.getAction() != MotionEvent.ACTION_CANCEL);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                blockView.setTranslationX(travel() * progress / bar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tipText.setVisibility(INVISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (!movable) return;
                movable = false;
                if (dragListener != null) {
                    dragListener.onDrag(piecePosition());
                }
            }
        });
    }

    /** How far the piece can move on screen, in px. */
    private float travel() {
        return Math.max(0, contentLayout.getWidth() - blockView.getWidth());
    }

    /** Where the piece is, in pixels of the picture. */
    private double piecePosition() {
        float screenX = blockView.getTranslationX();
        if (coverBitmap == null || contentLayout.getWidth() == 0) return screenX;
        return screenX * coverBitmap.getWidth() / (double) contentLayout.getWidth();
    }

    public void setSBUnMove(boolean movable) {
        this.movable = movable;
        seekBar.setEnabled(movable);
    }

    public void setBitmaps(Bitmap cover, Bitmap block) {
        coverBitmap = cover;
        coverView.setImageBitmap(cover);
        blockView.setImageBitmap(block);
    }

    /** Shows a new puzzle and puts the slider back to its start. */
    public void setUp(Bitmap cover, Bitmap block) {
        setBitmaps(cover, block);
        reset();
    }

    public void setDragListenner(BlockCaptchaCallback listener) {
        this.dragListener = listener;
    }

    public void setSbThumb(int resId) {
        seekBar.setThumb(getContext().getResources().getDrawable(resId));
        seekBar.setThumbOffset(0);
    }

    public void showSuccess() {
        movable = false;
        resultLayout.setVisibility(VISIBLE);
        resultIcon.setImageResource(R.drawable.vfdrag_success);
        resultText.setText(R.string.vfblock_success);
        resultText.setTextColor(getContext().getResources().getColor(R.color.vf51c024));
        flashView.setVisibility(VISIBLE);
        setSbThumb(R.drawable.vfdrag_btn_success);
        seekBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.vfdrag_seek_progress_success));
    }

    /** Moves the piece and the slider back to the start. */
    public void resetDrag() {
        seekBar.setProgress(0);
        blockView.setTranslationX(0);
    }

    /** Back to the start state: no result, the first tip, the slider at 0 and movable. */
    public void reset() {
        resetDrag();
        resultLayout.setVisibility(GONE);
        flashView.setVisibility(GONE);
        failView.setVisibility(GONE);
        tipText.setVisibility(VISIBLE);
        tipText.setText(R.string.vf_drag_tv_tip);
        seekBar.setEnabled(true);
        setSbThumb(R.drawable.vfdrag_btn_n);
        seekBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.vfdrag_seek_progress));
        movable = true;
    }
}
