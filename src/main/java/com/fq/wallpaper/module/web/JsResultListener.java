/*
 * Declares a single callback that receives a JavaScript result as a string.
 */
package com.fq.wallpaper.module.web;

public interface JsResultListener {
    void onJsResult(String jsResult);
}
