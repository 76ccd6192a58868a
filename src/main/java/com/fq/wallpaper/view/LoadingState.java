/*
 * Contract for switching a screen between loading, content, error, no-network and empty displays,
 * with a callback for retry actions.
 */
package com.fq.wallpaper.view;

public interface LoadingState {

    /**
     * 显示正在加载的状态
     */
    public void showLoading();

    /**
     * 显示加载成功状态
     */
    public void showContent();

    /**
     加载错误状态
     */
    public void showError(String msg);

    /**
     * 显示无网络状态
     */
    public void showNetworkError();

    /**
    * 显示空状态
     */
    public void showEmpty();

    /**
     * 包含回调接口
     */
    public interface RetryListener {
        void onClick();
    }


}
