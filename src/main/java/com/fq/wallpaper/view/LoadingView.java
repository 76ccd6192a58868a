/*
 * Shows one of five page states (idle, loading, empty, error, no network) as a status image plus a
 * tip line, with an optional action button per state. setLoadState is the single place that
 * applies a state: it picks the image and text from the configurable fields, then shows the button
 * registered for that state or hides it. The text and image setters only change fields, so they
 * take effect at the next setLoadState call. Tapping anywhere on the view asks the reload listener
 * to reload unless a load is in progress.
 */
package com.fq.wallpaper.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.fq.wallpaper.R;

import app.anim.FrameAnimator;
import listener.ReloadListener;

public class LoadingView extends FrameLayout {
    // 空闲状态
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_NO_NET = 4;
    // 当前页面状态
    public int loadState;
    public String loadingText;
    public String emptyText;
    public String errorText;
    public String noNetText;
    public int loadingImageRes;
    public int emptyImageRes;
    public int errorImageRes;
    public int noNetImageRes;
    /**
     * Button settings keyed by state, at most one per state; a later put for the same state
     * replaces the earlier one.
     */
    public SparseArray<TipButton> tipButtons = new SparseArray<>();
    public View rootView;
    public ImageView statusImage;
    public TextView tipText;
    public Button tipButton;
    public ReloadListener reloadListener;
    public FrameAnimator.FrameAnimation loadingAnim;

    public LoadingView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Registering a button does not refresh the display; it appears the next time setLoadState is
     * called with that state.
     */
    public void addTipButton(int loadState, String title, View.OnClickListener listener) {
        TipButton tipButton = new TipButton(loadState, title, listener);
        tipButtons.put(loadState, tipButton);
    }

    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        rootView = LayoutInflater.from(context).inflate(R.layout.empty_view, this);
        statusImage = findViewById(R.id.iv_anim);
        tipText = findViewById(R.id.tv_tip);
        tipButton = findViewById(R.id.btn_tip);
        loadingText = context.getString(R.string.loading_data_str);
        emptyText = context.getString(R.string.no_data_to_display);
        errorText = context.getString(R.string.loading_error_str);
        noNetText = context.getString(R.string.loading_no_net_str);
        loadingImageRes = R.drawable.loading_anim;
        emptyImageRes = R.drawable.load_no_data;
        errorImageRes = R.drawable.load_no_net;
        noNetImageRes = R.drawable.load_no_net;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during STATE_LOADING are ignored; every other state, idle included,
                // triggers a reload.
                if (reloadListener != null && loadState != STATE_LOADING) {
                    reloadListener.onReload();
                }
            }
        });
        // Applied last because it writes to the views found above; it leaves the image cleared,
        // the text empty and the button hidden.
        setLoadState(STATE_IDLE);
    }
    /**
     * Only swaps the empty-state text and image; call setLoadState(STATE_EMPTY) afterwards to show
     * them.
     */
    public void setNoFavState(){
        emptyText = getContext().getString(R.string.loading_no_fav_str);
        emptyImageRes = R.drawable.load_no_fav;
    }
    public void setNoFindState(){
        emptyText = getContext().getString(R.string.loading_no_find_str);
        emptyImageRes = R.drawable.load_no_find;
    }
    public void setTipTextRes(int resId) {
        tipText.setText(resId);
    }

    public void setTipText(String text) {
        tipText.setText(text);
    }

    /**
     * The animator is built for statusImage from an array resource on first use, then reused and
     * restarted on later loading states.
     */
    public void startLoadingAnim() {
        if (loadingAnim == null) {
            loadingAnim = FrameAnimator.getInstance(R.array.loading_anim, 300)
                    .createFor(statusImage);
        }
        loadingAnim.start();
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * The loading animation is stopped first so it does not change the image after the static
     * resource is set. A resource id of 0 clears the image, which is how the idle state blanks it.
     */
    public void showImageRes(int res) {
        if (loadingAnim != null) {
            loadingAnim.stop();
        }
        statusImage.setImageResource(res);
    }

    @Override
    public boolean isShown() {
        return super.isShown();
    }

    public void setEmptyImageRes(int emptyImageRes) {
        this.emptyImageRes = emptyImageRes;
    }

    public void setEmptyStr(String emptyStr) {
        this.emptyText = emptyStr;
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public void setErrorStr(String errorStr) {
        this.errorText = errorStr;
    }

    /**
     * The state is stored before anything else, so an id outside the five constants is still kept
     * and checked for a registered button, but changes neither image nor text.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        switch (loadState) {
            case STATE_LOADING:
                startLoadingAnim();
                setTipText(loadingText);
                break;
            case STATE_EMPTY:
                showImageRes(emptyImageRes);
                setTipText(emptyText);
                break;

            case STATE_ERROR:

                showImageRes(errorImageRes);
                setTipText(errorText);
                break;
            case STATE_IDLE:
                showImageRes(0);
                setTipText("");
                break;
            case STATE_NO_NET:
                showImageRes(noNetImageRes);
                setTipText(noNetText);
                break;
        }
        // The single button view is shared by all states: it is shown with this state's title and
        // click listener, or hidden when none is registered.
        if (tipButtons.get(loadState) != null) {
            TipButton tipButton = tipButtons.get(loadState);
            this.tipButton.setVisibility(VISIBLE);
            this.tipButton.setText(tipButton.title);
            this.tipButton.setOnClickListener(tipButton.listener);
        } else {
            this.tipButton.setVisibility(GONE);
        }
    }

    public void setLoadingImageRes(int loadingImageRes) {
        this.loadingImageRes = loadingImageRes;
    }

    public void setLoadingStr(String loadingStr) {
        this.loadingText = loadingStr;
    }

    public void setNoNetImageRes(int noNetImageRes) {
        this.noNetImageRes = noNetImageRes;
    }

    public void setNoNetStr(String noNetStr) {
        this.noNetText = noNetStr;
    }

    public void setReLoadDataListener(ReloadListener listener) {
        this.reloadListener = listener;
    }

    /**
     * A null map is ignored and the current buttons stay. Otherwise every existing entry is
     * dropped and the map's entries are copied by key; the key, not TipButton.loadState, decides
     * which state a button belongs to.
     */
    public void setTipButtonMap(SparseArray<TipButton> map) {
        if (map != null) {
            tipButtons.clear();
            int size = map.size();
            for (int i = 0; i < size; i++) {
                int key = map.keyAt(i);
                tipButtons.put(key, map.get(key));
            }
        }
    }

    public static class TipButton {
        public int loadState;
        public String title;
        public View.OnClickListener listener;

        public TipButton() {}

        public TipButton(int loadState, String title, View.OnClickListener listener) {
            this.loadState = loadState;
            this.title = title;
            this.listener = listener;
        }
    }
}
