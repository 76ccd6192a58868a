/*
 * Floating menu whose buttons forward clicks to a MenuListener. Type 1 shows only the mode button
 * and labels it with pet_mode. Any other type shows the three action buttons, exit and all
 * dividers, and labels the mode button focus_mode. calculatePosition places the menu beside an
 * anchor rectangle. The overridden setX, setY, getX and getY only record and return posX and posY,
 * without moving the view.
 */
package com.welratec.pet.figure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welratec.pet.R;

import com.welratec.pet.databinding.FigureMenuViewBinding;

public class MenuView extends LinearLayout {

    public Context context;
    public FigureMenuViewBinding binding;
    public MenuListener listener;
    public float posX;
    public float posY;


    public MenuView(Context context, int type, MenuListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.figure_menu_view,
                this,
                true);
        // Type 1 hides the three action buttons, exit and all four dividers.
        if (type == 1) {
            binding.firstActionButton.setVisibility(View.GONE);
            binding.thirdActionButton.setVisibility(View.GONE);
            binding.secondActionButton.setVisibility(View.GONE);
            binding.exitButton.setVisibility(View.GONE);
            binding.firstDivider.setVisibility(View.GONE);
            binding.secondDivider.setVisibility(View.GONE);

            //一些隐藏
            binding.thirdDivider.setVisibility(View.GONE);
            binding.fourthDivider.setVisibility(View.GONE);

            binding.modeButton.setText(getResources().getString(R.string.pet_mode));
        } else {
            binding.firstActionButton.setVisibility(View.VISIBLE);
            binding.thirdActionButton.setVisibility(View.VISIBLE);
            binding.secondActionButton.setVisibility(View.VISIBLE);
            binding.exitButton.setVisibility(View.VISIBLE);
            binding.firstDivider.setVisibility(View.VISIBLE);
            binding.secondDivider.setVisibility(View.VISIBLE);

            binding.thirdDivider.setVisibility(View.VISIBLE);
            binding.fourthDivider.setVisibility(View.VISIBLE);

            binding.modeButton.setText(getResources().getString(R.string.focus_mode));
        }

        binding.thirdActionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click handler does nothing when no listener was given.
                if (listener != null) {
                    listener.onThirdAction();
                }
            }
        });

        binding.secondActionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSecondAction();
                }
            }
        });

        binding.firstActionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFirstAction();
                }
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
        // The mode button reports onHide to the listener rather than switching modes itself.
        binding.modeButton.setOnClickListener(view -> onCloseClick(view));
        setOnTouchListener((view,event)->onTouchOutside(view,event));
    }

    private boolean onTouchOutside(View view, MotionEvent event) {
        // Android delivers ACTION_OUTSIDE only to a window that watches outside touches. Such a
        // touch dismisses the menu and is consumed; other events pass on.
        if(event.getAction()==MotionEvent.ACTION_OUTSIDE){
            if(listener!=null){
                listener.dismiss();
            }
            return true;
        }
        return false;
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onHide();
        }
    }

    public int[] calculatePosition(float x, float y, float width, float height) {
        int[] retPos = new int[2];
        // measure(0, 0) is UNSPECIFIED, giving the menu's natural size before it is placed.
        measure(0, 0);
        int measureH = getMeasuredHeight();
        int measureW = getMeasuredWidth();
        int w = 0, h = 0;
        // The menu goes right of the anchor when the space between the anchor's right edge and the
        // screen edge exceeds the menu width, otherwise left of it. Example: screen 1080, x 800,
        // width 200 and a 300-wide menu leave 80 pixels, which is too little, so x becomes 500.
        if (context.getResources().getDisplayMetrics().widthPixels - x - width > measureW) {
            w = (int) (x + width);
        } else {
            w = (int) (x - measureW);
        }
        // The menu goes above when the anchor's top leaves room for the whole menu, with its
        // bottom a quarter of the way down the anchor. Otherwise its top sits three quarters of
        // the way down the anchor. Example: y 1000, height 400 and menu height 600 give 500.
        if (y > measureH) {
            h = (int) (y + height / 4 - measureH);
        } else {
            h = (int) (y + 3 * height / 4);
        }
        retPos[0] = w;
        retPos[1] = h;
        return retPos;
    }

    public interface MenuListener {
        void onFirstAction();

        void onSecondAction();

        void onThirdAction();

        void exit();

        void onHide();

        void dismiss();
    }

    @Override
    public float getX() {
        return posX;
    }

    @Override
    public float getY() {
        return posY;
    }

    /**
     * Stores the position only; unlike View.setX, nothing moves on screen.
     */
    @Override
    public void setX(float x) {
        this.posX = x;
    }

    @Override
    public void setY(float y) {
        this.posY = y;
    }
}
