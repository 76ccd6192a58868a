/*
 * Loads an interactive wallpaper's detail and a particle material list through a VideoRepo, and
 * stores a chosen wallpaper in the app database. Each fetch method returns a new StateLiveData
 * right away, and the repository fills it later inside a coroutine started with launch.
 * updateDatabase turns the VO into JSON, deletes the stored rows of that type, and then inserts
 * the new one.
 */
package com.fq.wallpaper.module.wallpager.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.http.StateLiveData
import com.fq.common.util.JsonUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.db.entity.InteractWallpaperEntity
import com.fq.wallpaper.data.http.VideoRepo
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.fq.wallpaper.vo.MaterialVO

class InteractWallpaperViewModel : BaseViewModel() {
    /**
     * The repository is created on the first fetch, not when the ViewModel is built.
     */
    private val repository by lazy { createRepository() }

    private fun createRepository(): VideoRepo {
        return VideoRepo(false)
    }

    fun getDetail(id: String): StateLiveData<InteractWallpaperVO> {
        return StateLiveData<InteractWallpaperVO>().also {
            launch {
                repository.gravityInfo(id, it)
            }
        }
    }

    fun getParticleList(type: String): StateLiveData<List<MaterialVO>> {
        return StateLiveData<List<MaterialVO>>().also {
            launch {
                repository.particleList(type,it)
            }
        }
    }

    fun updateDatabase(wallpaper: InteractWallpaperVO): LiveData<Boolean> {
        return MutableLiveData<Boolean>().also {
            launch {
                val type = wallpaper.type
                val json = JsonUtils.objectToJson(wallpaper)
                val widgetEntity = InteractWallpaperEntity(
                    type = type,
                    content = json
                )
                // The delete runs before the insert, so the new row replaces any earlier rows of
                // the same type. run yields insert's return value, and that value is posted as
                // true only when it is greater than zero.
                MyApplication.getInstance().getAppDatabase().widgetDao().run {
                    deleteByType(wallpaper.type)
                    insert(widgetEntity)
                }.also { insert->
                    it.postValue(insert>0)
                }
            }
        }
    }
}
