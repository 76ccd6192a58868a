/*
 * Loads paged theme lists: each getThemeList call returns a fresh StateLiveData, which the
 * repository fills from a coroutine.
 */
package com.fq.wallpaper.module.theme.viewmodel

import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.ThemeRepo
import com.fq.wallpaper.data.http.req.ThemeListReq
import com.fq.wallpaper.vo.RowListVO
import com.fq.wallpaper.vo.ThemeVO

class ThemeListViewModel : BaseViewModel() {

    private val themeRepository by lazy { ThemeRepo() }

    @JvmName("themeRepo") private fun getThemeRepository() = themeRepository

    fun getThemeList(page: Int): StateLiveData<RowListVO<List<ThemeVO>>> {
        val rowListData = StateLiveData<RowListVO<List<ThemeVO>>>()

        launch {
            // The page size is fixed at 10, and page is passed through unchanged.
            val req = ThemeListReq(page, 10)
            getThemeRepository().getThemeList(req, rowListData)
        }

        return rowListData
    }

}
