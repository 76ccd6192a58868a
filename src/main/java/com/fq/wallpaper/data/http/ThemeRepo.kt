/*
 * Loads one theme by id, or a theme list, through ThemeApi. Each call is forwarded to BaseRepo's
 * request with the caller's StateLiveData, and the API is created lazily on first use.
 */
package com.fq.wallpaper.data.http

import com.fq.http.BaseRepo
import com.fq.http.HttpManager
import com.fq.http.StateLiveData
import com.fq.wallpaper.data.http.req.ThemeListReq
import com.fq.wallpaper.util.ParamUtils
import com.fq.wallpaper.vo.RowListVO
import com.fq.wallpaper.vo.ThemeVO

class ThemeRepo: BaseRepo() {

    private val apiLazy = lazy {
        HttpManager.instance().create(ThemeApi::class.java)
    }

    private fun getApi() = apiLazy.value

    suspend fun getThemeInfo(id: String, data: StateLiveData<ThemeVO>) {
        request({ getApi().getThemeInfo(id) }, data)
    }

    suspend fun getThemeList(req: ThemeListReq, data: StateLiveData<RowListVO<List<ThemeVO>>>) {
        val map = ParamUtils.convertReq2Params(req)
        // The !! makes a null parameter map throw NullPointerException when request runs the
        // lambda.
        request({ getApi().getThemeList(map!!) }, data)
    }
}
