/*
 * Opens a web page in a portrait-only activity with no toolbar, using the WebActivity base and
 * hosting the page in a ContentWebFragment inside the content frame. The static start methods
 * build the intent and pass the URL as the "url" extra. initData then attaches the fragment only
 * when none is present.
 */
package com.fq.wallpaper.module.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.fq.common.util.AppConfig
import com.fq.wallpaper.R

/**
 * 透明 Web 页：不显示标题栏，固定竖屏，由 [ContentWebFragment] 承载页面。
 */
class WebTransparentActivity : WebActivity() {
    override fun onJsResult(value: String?) {}

    override fun initData() {
        // A fragment that the fragment manager restores after recreation is reused, so a second
        // copy is not added on top of it.
        var fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        contentFragment = fragment as? ContentWebFragment
        if (contentFragment == null) {
            contentFragment = ContentWebFragment.newTransparentInstance(url, true)
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.contentFrame, contentFragment)
            ft.commit()
        }
    }

    override fun isShowToolbar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the portrait request is already in place when the base
        // setup runs.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebTransparentActivity::class.java)
            // 非 Activity 的 Context 启动时需要新任务栈
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startDefault(context: Context) {
            start(context, "https://h5.example/" + AppConfig.URL_LOTTERY)
        }
    }
}
