/*
 * Shows a bottom-anchored, full-width purchase dialog for one video. onCreate inflates the
 * data-bound layout, fills in the user's balance and the video's price, wires the close and buy
 * buttons, then sizes and places the window. The buy button dismisses the dialog before handing
 * off to the OnPayClickListener given to the constructor.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fq.wallpaper.R;
import com.fq.wallpaper.databinding.PayCponDialogBinding;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.vo.UserInfoVO;
import com.fq.wallpaper.vo.VideoVO;

public  class WallpaperPayDialog extends AlertDialog {
    private Context context;
    private PayCponDialogBinding binding;
    private VideoVO video;
    private WallpaperPayDialog.OnPayClickListener payListener;

    public WallpaperPayDialog(@NonNull Context context, VideoVO video,
                              OnPayClickListener wallpaperPayListen) {
        super(context);
        this.context = context;
        this.video = video;
        this.payListener = wallpaperPayListen;
    }

    private void bindData() {
        // With no user info the method returns before touching any view, so the texts stay as the
        // layout defines them.
        UserInfoVO userInfoVO = UserManager.getUserInfo();
        if (userInfoVO == null) {
            return;
        }
        String content = String.format(context.getString(R.string.video_vip_pay_Str), userInfoVO.getBalanceTotal());
        binding.hasCoinTextView.setText(content);
        // Both texts use the same format string. The price is multiplied by 100 and truncated to
        // int, so a getFeihuoPrice of 1.5 shows as 150.
        String s =   String.format(context.getString(R.string.video_vip_pay_Str), (int) (this.video.getFeihuoPrice() * 100));
        binding.priceTextView.setText(s);
        binding.btn.setBackgroundResource(R.drawable.dialog_btn_ok);
        binding.priceTipsView.setVisibility(View.INVISIBLE);
        binding.btn.setText(R.string.buy_title_str);
    }

    private void bindClickListeners() {
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog closes even when no listener was given.
                dismiss();
                if (payListener == null){
                    return;
                }
                payListener.onBuyClick();
            }
        });

    }

    private void configureWindow() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        /*设置 Window 属性*/
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is set to the full display width; these window changes run from onCreate after
        // setContentView.
        lp.width = wm.getDefaultDisplay().getWidth();
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //设置window外的区域背景透明，这句话很主要
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to exist before bindData and bindClickListeners, which both dereference it.
        // It is inflated without a parent and becomes the whole content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pay_cpon_dialog, null, false);
        setContentView(binding.getRoot());
        bindData();
        bindClickListeners();
        configureWindow();
    }

    public interface OnPayClickListener {
        void onBuyClick();
    }

}
