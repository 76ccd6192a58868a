/*
 * Contract for switching a view among content, loading, empty, error and network-error states.
 */
package com.fq.wallpaper.view;

public interface LoadingStateController {
    interface OnRetryClickListener {
        void onClick();
    }

    void showEmpty();

    void showError(String msg);

    void showNetworkError();

    void showContent();

    void showLoading();
}
