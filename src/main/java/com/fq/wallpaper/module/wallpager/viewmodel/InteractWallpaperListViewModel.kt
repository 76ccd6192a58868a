/*
 * Loads the interactive wallpapers for one category. getList creates a StateLiveData, passes it to
 * the repository's gravityList call inside a coroutine and returns it at once, so results arrive
 * later through that LiveData. The repository is built lazily, once per view model.
 */
package com.fq.wallpaper.module.wallpager.viewmodel

import com.app.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.VideoRepo
import com.fq.wallpaper.vo.InteractWallpaperVO

class InteractWallpaperListViewModel : BaseViewModel() {
    private companion object {
        private fun createRepository(): VideoRepo {
            return VideoRepo(false)
        }
    }
    private val repository by lazy {
        createRepository()
    }

    private fun getRepository(): VideoRepo {
        return repository
    }
    fun getList(categoryId: String): StateLiveData<List<InteractWallpaperVO>> {
        val data = StateLiveData<List<InteractWallpaperVO>>()
        launch {
            getRepository().gravityList(categoryId, data)
        }
        return data
    }
}
