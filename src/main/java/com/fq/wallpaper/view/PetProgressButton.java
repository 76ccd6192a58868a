/*
 * Shows a button whose background and label follow a numeric download state, and routes each
 * accepted tap to one of three listener calls chosen by that state. updateState stores the state
 * and onClick reads it back, so every state change must go through updateState before taps route
 * correctly. Taps that come less than 500 ms after the last accepted one are dropped before any
 * routing.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.fq.wallpaper.R;

public class PetProgressButton extends AppCompatButton implements View.OnClickListener {


    public long lastClickTime;//上次点击按钮时间
    public Context context;
    public int backgroundRes;
    public int failedBackgroundRes;
    public int state; //0未下载  1正在下载 2 下载暂停 3 下载成功 4 下载失败 5 下载中
    public int progress;
    public long fileSize; //下载文件大小

    public ButtonClickListener clickListener;

    public interface ButtonClickListener {
        void onDownloadDataClick(PetProgressButton v,int state);
        void onDownloadPetClick(PetProgressButton v,int state);
        void onSetPetClick(PetProgressButton v,int state);
    }

    // 防止快速点击，间隔内的点击不刷新上次点击时间
    public boolean isRapidClick() {
        // Example: after a tap is accepted at 1000 ms, a tap at 1300 ms (gap 300) is dropped and
        // 1000 stays the reference. A tap at 1600 ms (gap 600) is accepted and becomes the new
        // reference. A zero or negative gap also counts as accepted.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) > 0 && (curClickTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    public PetProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PetProgressButton(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PetProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Every constructor calls this, so each button registers itself as its own click listener. A
     * later setOnClickListener call from outside would replace it and skip the state routing in
     * onClick.
     */
    public final void init() {
        backgroundRes = R.drawable.btn_pet_bg;
        failedBackgroundRes = R.drawable.btn_pet_failed_bg;
        setOnClickListener(this);
    }

    public void setButtonClickListener(ButtonClickListener v) {
        this.clickListener = v;
    }

    public void setFileSize(long size){
        this.fileSize = size;
    }

    /**
     * progress is recomputed only when fileSize is nonzero; otherwise the previous percentage
     * stays. Example: completed 512 of 2048 gives 512*100/2048 = 25. A state outside 0 to 5 is
     * still stored but leaves the text and background unchanged.
     */
    public void updateState(int state,long completed,long fileSize){
        if(fileSize!=0){
            progress =(int)(completed*100/fileSize);
        }
        this.state = state;
        switch (state){
            case 0://未下载
                setBackgroundResource(backgroundRes);
                setText("下载宠物数据");
                break;
            case 1://数据下载中
                setBackgroundResource(backgroundRes);
                setText("下载中"+progress+"%");
                break;
            case 2://数据下载暂停
                setBackgroundResource(backgroundRes);
                setText(getContext().getResources().getString(R.string.btn_cotinue_str));
                break;
            case 3: //下载成功
                setBackgroundResource(backgroundRes);
                setText("设置宠物");
                break;
            case 4://下载失败
                setBackgroundResource(backgroundRes);
                setText(R.string.btn_redownload);
                break;

            case 5://下载中
                setBackgroundResource(backgroundRes);
                setText("下载中"+progress+"%");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (isRapidClick()) {
            return;
        }

        // States 1 and 5 both pass 1 to onDownloadPetClick. Paused and failed states 2 and 4 pass
        // 0 to onDownloadDataClick, the same as a fresh download. Nothing is called when no
        // listener is set.
        switch (state){
            case 0: //未下载下载
                if(clickListener!=null) {
                    clickListener.onDownloadDataClick(this,0);
                }
                break;
            case 1://数据下载中
            case 5://下载中
                if(clickListener!=null) {
                    clickListener.onDownloadPetClick(this,1);
                }
                break;
            case 2://数据下载暂停
            case 4://下载失败
                if(clickListener!=null) {
                    clickListener.onDownloadDataClick(this,0);
                }
                break;
            case 3: //下载成功
                if(clickListener!=null) {
                    clickListener.onSetPetClick(this,3);
                }
                break;
        }
    }
}
