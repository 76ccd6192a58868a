/*
 * Bottom-anchored, full-width purchase confirmation for a video. onCreate inflates the
 * data-binding layout and then, in order, fills the balance and price texts, wires the buttons and
 * sets window attributes. binding exists only after that, so bindData and bindListeners need
 * onCreate to run first. Confirm closes the dialog and then calls PayListener.onPay when one was
 * given.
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

import app.databinding.PayCponDialogBinding;
import app.usermanager.UserSession;
import com.fq.wallpaper.R;
import com.fq.wallpaper.vo.UserInfoVO;
import com.fq.wallpaper.vo.VideoVO;

/**
 *
 *  视频支付购买确认窗口
 */
public class VideoPayDialog extends AlertDialog {
    public Context context;
    public VideoVO video;
    public PayListener payListener;

    public PayCponDialogBinding binding;

    public VideoPayDialog(@NonNull Context context, VideoVO video, PayListener payListener) {
        super(context);
        this.context = context;
        this.video = video;
        this.payListener = payListener;
    }

    /**
     * 绑定数据
     */
    public void bindData() {
        // With no logged-in user the texts keep the layout's defaults, though onCreate still wires
        // the buttons afterwards.
        UserInfoVO userInfoVO = UserSession.getUserInfo();
        if(userInfoVO==null){
            return;
        }
        long coinsCount = userInfoVO.getBalanceTotal();// 用户拥有的金币值
        String hasCoinText = String.format(context.getString(R.string.video_vip_pay_Str),coinsCount);
        binding.hasCoinText.setText(hasCoinText);
        // The price is multiplied by 100 and truncated to int, so 2.5 shows as 250. Balance and
        // price share the video_vip_pay_Str format.
        int priceValue = (int)(video.getFeihuoPrice()*100);
        String price = String.format(context.getString(R.string.video_vip_pay_Str),priceValue);
        binding.priceText.setText(price);
        binding.confirmBtn.setBackgroundResource(R.drawable.dialog_btn_ok);
        binding.priceTipsText.setVisibility(View.INVISIBLE);
        binding.confirmBtn.setText(R.string.buy_title_str);
    }

    /**
     * 事件监听
     */
    public void bindListeners() {
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dismiss();
            }
        });
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on confirm whether or not a listener is set.
                dismiss();
                if(payListener== null){
                    return;
                }
                payListener.onPay();
            }
        });
    }

    /**
     * 窗口属性定义
     */
    public void setupWindow() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm); //取得窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width comes from the default display, making the dialog span the screen at the
        // bottom.
        lp.width = windowManager.getDefaultDisplay().getWidth();    //宽度设置为屏幕宽
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        // A transparent window background means only the inflated layout's own drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater,R.layout.pay_cpon_dialog,null,false);
        setContentView(binding.getRoot());
        bindData();
        bindListeners();
        setupWindow();
    }

    public static PayListener getPayListener(VideoPayDialog dialog) {
        return dialog.payListener;
    }


    public interface PayListener {
        void onPay();
    }
}
