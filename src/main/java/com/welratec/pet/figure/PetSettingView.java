/*
 * Panel with two seek bars for a figure's size and opacity. It reports each change as a preview
 * and the final pair on confirm. The size bar counts hundredths and the alpha bar tenths, both as
 * offsets from a minimum: size = progress / 100 + figure minimum, and alpha = progress / 10 +
 * AlphaRange.min. The constructor sets both ranges and starting positions from the figure's stored
 * values. The SettingListener receives onPreview, onConfirm and exit.
 */
package com.welratec.pet.figure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.welratec.pet.R;
import com.welratec.pet.vo.FigureVO;

import java.math.BigDecimal;
import java.math.RoundingMode;

import log.Logger;

import com.welratec.pet.databinding.FigurePetSettingViewBinding;

import helper.AlphaRange;

/**
 * @description :        尺寸调整
 */
public class PetSettingView extends LinearLayout {
    public FigureVO figure;
    public Context context;
    public FigurePetSettingViewBinding binding;
    public SettingListener listener;
    public int screenHeight, screenWidth;

    public PetSettingView(Context context, FigureVO figureVO, SettingListener listener) {
        super(context);
        this.context = context;
        this.figure = figureVO;
        this.listener = listener;
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.figure_pet_setting_view,
                this,
                true);
        loadScreenSize();
        // The alpha bar works in tenths: a range of 0 to 1 gives max 10, and the cast truncates.
        binding.alphaSeekBar.setMax((int) ((AlphaRange.max - AlphaRange.min) * 10));
        float alpha = figureVO.getApha();
        // Set before the listener is attached, so this initial position triggers no preview.
        binding.alphaSeekBar.setProgress((int) ((alpha - AlphaRange.min) * 10));
        binding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) {
                    return;
                }
                // Each bar's handler reads the other bar's progress, so onPreview always receives
                // both values.
                float size = binding.sizeSeekBar.getProgress() / 100.0f + figure.getSize().getMin();
                float alhpa = progress / 10.0f + AlphaRange.min;
                Logger.log("11  size:" + size + "\talpha:" + alhpa);
                listener.onPreview(size, alhpa);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) {
                    return;
                }
                float size = progress / 100.0f + figure.getSize().getMin();
                float alpha = binding.alphaSeekBar.getProgress() / 10.0f + AlphaRange.min;
                // Only size is rounded to two decimals; alpha is passed on as computed.
                size=roundToTwoDecimals(size);
                Logger.log("22  size:" + size + "\talpha:" + alpha + "\t"+progress);
                listener.onPreview(size, alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.exitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.exit();
                }
            }
        });
        binding.confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Confirm recomputes both values from the bars rather than reusing the last
                    // preview.
                    float size = binding.sizeSeekBar.getProgress() / 100.0f + figure.getSize().getMin();
                    float apha = binding.alphaSeekBar.getProgress() / 10.0f + AlphaRange.min;
                    Logger.log("size:" + size + "\talpha:" + apha);
                    size=roundToTwoDecimals(size);
                    listener.onConfirm(size, apha);
                }
            }
        });


        if (figure == null) return;
        FigureVO.FigureSize actPetSize = figure.getSize();
        // A figure without size limits leaves the size bar at its layout defaults.
        if (actPetSize == null) return;

        // The starting size is the stored default, or the initial size when the default is zero or
        // less, clamped to min and max.
        float size = figure.getmDefaultSize();
        if (size <= 0) {
            size = figure.getSize().getInit();
        }
        if (size < figure.getSize().getMin()) {
            size = figure.getSize().getMin();
        }

        if (size > figure.getSize().getMax()) {
            size = figure.getSize().getMax();
        }
        //精确到小数点后2位
        size=roundToTwoDecimals(size);
        // The max is (max - min) * 100 steps, rounded so a float error such as 99.9999 drops no step.
        binding.sizeSeekBar.setMax(Math.round(actPetSize.getMax()*100 - actPetSize.getMin()*100));
        // Example: min 0.5, max 2.0 and size 1.23 give max 150 and progress 73, which maps back to
        // 0.73 + 0.5 = 1.23.
        int progress = Math.round((size - actPetSize.getMin()) * 100);
        // The size listener is already attached, so a changed progress here fires onPreview once,
        // with fromUser false.
        binding.sizeSeekBar.setProgress(progress);
    }

    public final float roundToTwoDecimals(float size) {
        // new BigDecimal(float) takes the float's exact binary value, so a sum such as 1.2299999
        // rounds half up to 1.23 before the nearest float is returned.
        BigDecimal bigDecimal = new BigDecimal(size);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.floatValue();
    }

    public void loadScreenSize() {
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public interface SettingListener {
        public void onPreview(float size, float alpha);

        public void onConfirm(float size, float alpha);

        public void exit();
    }
}
