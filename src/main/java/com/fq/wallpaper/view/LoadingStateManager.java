/*
 * Implements LoadingState by swapping a target view in its parent for a state view at the same
 * child index, so each state takes the target's slot and layout params. The Builder collects the
 * context, the target and optional custom views, messages and a retry listener. build passes it to
 * the constructor, which copies the values and at once records the target's parent, index and
 * params. Error, network-error and empty views not supplied through the builder are inflated from
 * one shared layout on first use and cached, so later calls only reattach them.
 */
package com.fq.wallpaper.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.fq.wallpaper.R;

public class LoadingStateManager implements LoadingState {
    // 上下文
    private Context context;
    // Target View
    private View targetView;
    // Target View's parent
    private ViewGroup container;
    // Target view's 位置
    private int childIndex;

    // 加载状态的View
    private View loadingView;
    // 没有网络的状态View
    private View networkErrorView;
    // 发生错误的状态View
    private View errorView;
    // 遇到空数据的状态View
    private View emptyView;

    // Target View's 布局参数
    ViewGroup.LayoutParams layoutParams;

    // 错误提示文字
    private String errorMessage;
    // 空结果 描述文字
    private String emptyMessage;
    // 正在加载页面的描述文字
    private String loadingMessage;
    // 发生错误后的重试按钮文字
    private String retryText;

    // 加载状态的图片
    private int loadingImageResource;
    private Drawable loadingImageDrawable;

    // 发生错误的图片
    private int errorImageResource;
    private Drawable errorImageDrawable;

    // 空结果的图片
    private int emptyImageResource;
    private Drawable emptyImageDrawable;

    // 发生错误后的刷新按钮事件
    private RetryListener retryListener;

    /**
     * Created in cacheTargetParent during construction; the show methods use it to inflate default
     * state views.
     */
    private LayoutInflater inflater;

    /**
     * showView starts this animation when the loading view is shown and stops it for any other
     * view; nothing happens while it is null.
     */
    private AnimationDrawable loadingAnimation;


    /**
     * Must run after the target is attached, because cacheTargetParent reads its parent, index and
     * params once. Custom views are copied only when non-null, leaving the field null so the show
     * methods inflate a default.
     */
    public LoadingStateManager(Builder builder){
        this.context = Builder.getContext(builder);
        this.targetView = Builder.getTargetView(builder);
        this.loadingImageResource = Builder.getLoadingImageResource(builder);
        this.loadingImageDrawable = Builder.getLoadingImageDrawable(builder);
        this.loadingMessage = Builder.getLoadingMessage(builder);

        this.errorImageResource = Builder.getErrorImageResource(builder);
        this.errorImageDrawable = Builder.getErrorImageDrawable(builder);
        this.errorMessage = Builder.getErrorMessage(builder);

        this.emptyImageResource = Builder.getEmptyImageResource(builder);
        this.emptyImageDrawable = Builder.getEmptyImageDrawable(builder);
        this.emptyMessage = Builder.getEmptyMessage(builder);
        this.retryListener = Builder.getRetryListener(builder);
        if(Builder.getLoadingView(builder) !=null)
            this.loadingView = Builder.getLoadingView(builder);
        if(Builder.getNetworkErrorView(builder)!=null)
            this.networkErrorView = Builder.getNetworkErrorView(builder);
        if(Builder.getErrorView(builder)!=null)
            this.errorView = Builder.getErrorView(builder);
        if(Builder.getEmptyView(builder)!=null)
            this.emptyView = Builder.getEmptyView(builder);
        // Runs last, since it needs the context and targetView assigned above.
        cacheTargetParent();
    }


    @Override
    public void showContent(){
        // Puts the original target back into its slot.
        showView(targetView);
    }

    @SuppressLint("InflateParams")
    @Override
    public void showError(String msg) {
        if(errorView!=null){
            // A supplied or earlier-built error view only gets its text refreshed, so a non-empty
            // msg requires it to contain a TextView with id tv_msg. With an empty msg the previous
            // text stays.
            if(!TextUtils.isEmpty(msg)){
                TextView tvMsg = errorView.findViewById(R.id.tv_msg);
                tvMsg.setText(msg);
            }
            showView(errorView);
        }else{
            // Inflated without a parent, so the layout root's own params are dropped and showView
            // supplies the target's params instead. An empty msg falls back to errorMessage, then
            // to loading_error_str.
            // The retry label changes only when retryText is non-empty, and the button gets a
            // click handler only when a retry listener was set.
            errorView = inflater.inflate(R.layout.layout_loading_state,null);
            TextView tvMsg = errorView.findViewById(R.id.tv_msg);
            Button btRetry = errorView.findViewById(R.id.bt_retry);
            if(!TextUtils.isEmpty(msg)){
                tvMsg.setText(msg);
            }else if(!TextUtils.isEmpty(errorMessage)){
                tvMsg.setText(errorMessage);
            }else{
                tvMsg.setText(context.getResources().getString(R.string.loading_error_str));
            }
            if(!TextUtils.isEmpty(retryText))
                btRetry.setText(retryText);
            if(retryListener!=null){
                btRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retryListener.onClick();
                    }
                });
            }
            showView(errorView);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void showNetworkError(){
        if(networkErrorView!=null){
            showView(networkErrorView);
        }else{
            // Built once with the network_exception text; later calls reuse it unchanged.
            networkErrorView = inflater.inflate(R.layout.layout_loading_state,null);
            TextView tvMsg = networkErrorView.findViewById(R.id.tv_msg);
            ImageView ivError = networkErrorView.findViewById(R.id.iv_error);
            Button btRetry = networkErrorView.findViewById(R.id.bt_retry);
            tvMsg.setText(context.getResources().getString(R.string.network_exception));
            if(retryListener!=null){
                btRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retryListener.onClick();
                    }
                });
            }
            showView(networkErrorView);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void showEmpty() {
        if(emptyView!=null){
            showView(emptyView);
        }else{
            // Reuses the same layout. emptyMessage replaces the text only when non-empty, and the
            // retry callback is attached to the image rather than the button.
            emptyView = inflater.inflate(R.layout.layout_loading_state,null);
            ImageView ivError = emptyView.findViewById(R.id.iv_error);
            TextView tvMsg = emptyView.findViewById(R.id.tv_msg);
            Button btRetry = emptyView.findViewById(R.id.bt_retry);
            if(!TextUtils.isEmpty(emptyMessage)){
                tvMsg.setText(emptyMessage);
            }
            if(retryListener!=null){
                ivError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retryListener.onClick();
                    }
                });
            }
            showView(emptyView);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void showLoading(){
    }


    /**
     * 缓存Target View and its parent
     */
    private void cacheTargetParent() {
        // The inflater exists only after this runs, so default state views can only be inflated
        // after construction.
        inflater = LayoutInflater.from(context);
        // 获取目标view的布局参数
        layoutParams = this.targetView.getLayoutParams();
        // 获取目标view的父View
        if (targetView.getParent() != null) {
            // When the target has a parent, that parent is the container; otherwise the content
            // frame looked up from the target's root view is used.
            container = (ViewGroup) targetView.getParent();
        } else {
            // 这里代表targetView已经是跟布局了
            container = (ViewGroup) targetView.getRootView().findViewById(android.R.id.content);
        }
        //查找该内容视图中的目标视图并记住它的索引
        int childCount  = container.getChildCount();
        // childIndex stays 0 when the target is not found among the container's children, so the
        // first child's slot is the one swapped.
        for (int i = 0; i < childCount; i++) {
            if (targetView == (container.getChildAt(i))) {
                childIndex = i;
                return;
            }
        }
    }

  private void showView(View view) {
        // Showing the view already in the slot does nothing. Example: with children [header,
        // target, footer] and childIndex 1, showError puts the error view at 1, and showContent
        // swaps the target back.
        View currentView = container.getChildAt(childIndex);
        if (currentView == view) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // addView refuses a child that already has a parent, so the view is detached first.
        if(parent!=null)
            parent.removeView(view);
        // Whatever fills the slot is removed, including the target itself, which stays detached
        // until showContent.
        container.removeViewAt(childIndex);
        // The target's layout params give the state view the target's size and placement rules.
        container.addView(view, childIndex, layoutParams);
        // 执行或停止加载动画
        if(loadingAnimation!=null){
            if(view == this.loadingView)
                loadingAnimation.start();
            else
                loadingAnimation.stop();
        }
    }

    /**
     * Holds settings until build. The manager reads them through the static getters, and each
     * setter returns this for chaining. Unset ints stay 0; unset views, strings and the listener
     * stay null.
     */
    public static class Builder{

        private Context context;
        private View targetView;
        private int loadingImageResource;
        private Drawable loadingImageDrawable;
        private String loadingMessage;

        private int errorImageResource;
        private Drawable errorImageDrawable;
        private String errorMessage;

        private int emptyImageResource;
        private Drawable emptyImageDrawable;
        private String emptyMessage;

        private RetryListener retryListener;
        private View loadingView;
        private View emptyView;
        private View errorView;
        private View networkErrorView;

        /**
         * Both the context and the target are required, and the target should already be in its
         * parent by the time build is called.
         */
        public Builder(@NonNull Context context, @NonNull View loadingTargetView) {
            this.context = context;
            this.targetView = loadingTargetView;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static View getEmptyView(Builder builder) {
            return builder.emptyView;
        }

        public static View getErrorView(Builder builder) {
            return builder.errorView;
        }

        public static View getLoadingView(Builder builder) {
            return builder.loadingView;
        }

        public static View getNetworkErrorView(Builder builder) {
            return builder.networkErrorView;
        }

        public static String getEmptyMessage(Builder builder) {
            return builder.emptyMessage;
        }

        public static Drawable getEmptyImageDrawable(Builder builder) {
            return builder.emptyImageDrawable;
        }

        public static int getEmptyImageResource(Builder builder) {
            return builder.emptyImageResource;
        }

        public static Drawable getErrorImageDrawable(Builder builder) {
            return builder.errorImageDrawable;
        }

        public static int getErrorImageResource(Builder builder) {
            return builder.errorImageResource;
        }

        public static String getErrorMessage(Builder builder) {
            return builder.errorMessage;
        }

        public static Drawable getLoadingImageDrawable(Builder builder) {
            return builder.loadingImageDrawable;
        }

        public static int getLoadingImageResource(Builder builder) {
            return builder.loadingImageResource;
        }

        public static String getLoadingMessage(Builder builder) {
            return builder.loadingMessage;
        }

        public static View getTargetView(Builder builder) {
            return builder.targetView;
        }

        public static RetryListener getRetryListener(Builder builder) {
            return builder.retryListener;
        }

        public Builder setLoadingImageResource(@DrawableRes int loadingImageResoruce){
            this.loadingImageResource = loadingImageResoruce;
            return this;
        }

        public Builder setLoadingImageDrawable(Drawable loadingImageDrawable){
            this.loadingImageDrawable = loadingImageDrawable;
            return this;
        }

        public Builder setLoadingMessage(String loadingMessage){
            this.loadingMessage = loadingMessage;
            return this;
        }

        public Builder setLoadingView(View loadingView){
            this.loadingView = loadingView;
            return this;
        }

        public Builder setErrorImageResource(@DrawableRes int errorImageResoruce){
            this.errorImageResource = errorImageResoruce;
            return this;
        }

        public Builder setErrorImageDrawable(Drawable errorImageDrawable){
            this.errorImageDrawable = errorImageDrawable;
            return this;
        }

        public Builder setErrorMessage(String errorMessage){
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder setErrorView(View errorView){
            this.errorView = errorView;
            return this;
        }

        public Builder setNetworkErrorView(View noNetworkView){
            this.networkErrorView = noNetworkView;
            return this;
        }

        public Builder setRetryListener(RetryListener retryListener) {
            this.retryListener = retryListener;
            return this;
        }

        public Builder setEmptyMessage(String emptyMessage){
            this.emptyMessage = emptyMessage;
            return this;
        }

        public Builder setEmptyImageResource(@DrawableRes int emptyViewImageResource){
            this.emptyImageResource = emptyViewImageResource;
            return this;
        }

        public Builder setEmptyImageDrawable(Drawable emptyViewImageDrawable){
            this.emptyImageDrawable = emptyViewImageDrawable;
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        /**
         * Constructing the manager captures the target's parent and position at this moment.
         */
        public LoadingStateManager build() {
            return new LoadingStateManager(this);
        }
    }
}
