/*
 * Base fragment that builds its view as a template: onCreateView calls the abstract createView,
 * which must assign rootView, then passes rootView to initView and returns it. context and
 * activity are held from attach until detach. markReady sets two ready flags together, and
 * subclasses can extend it.
 */
package com.mg.webview.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 所有Fragment的基类，在此实现一些通用功能
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set only by markReady in this class and read through isLoaded().
     */
    public boolean isLoaded;

    public boolean isViewReady;

    /**
     * createView must assign this; onCreateView returns whatever it holds, so a null here means
     * the fragment has no view.
     */
    public View rootView;

    /**
     * Null before attach and again after onDetach.
     */
    public Activity activity;
    public Context context;


    public BaseFragment() {
    }

    /**创建view
     */
    public abstract void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initView(View contentView){}

    public void onDataLoad(){}

    /**
     * Both flags flip together; BaseWebFragment extends this to configure its WebView, so there it
     * must run after the view exists.
     */
    public void markReady() {
        isLoaded = true;
        isViewReady = true;
    }

    public boolean isViewReady(){
        return isViewReady;
    }

    public boolean isLoaded(){
        return isLoaded;
    }

    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
        // This Context overload stores the context through attachContext.
        attachContext(context);
    }

    public void attachContext(Context context) {
        this.context = context;
        // Filled only when null; because onDetach clears it, each new attach reads getActivity()
        // again.
        if (activity == null) {
            activity = getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: createView must fill rootView before initView looks up children in it.
        createView(inflater, container, savedInstanceState);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
        this.activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showToast(String text){
        // A null text becomes an empty string, so Toast always gets non-null text.
        text = text == null ? "" : text;
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public void showToast(int stringId){
        // Resolves the string resource and shows it through the text overload.
        showToast(getString(stringId));
    }

}
