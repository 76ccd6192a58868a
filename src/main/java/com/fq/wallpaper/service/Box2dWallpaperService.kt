/*
 * Runs a Box2D live wallpaper. On creation it reads a stored config JSON, turns it into a
 * Box2dConfigDto and starts a new Box2dEngine with touch events enabled. Each JSON posted on the
 * "BOX_2D_WALLPAPER_CHANGED" bus repeats that setup with a fresh engine. The database loader only
 * replaces the config field.
 */
package com.fq.wallpaper.service

import com.fq.common.util.JsonUtils
import androidx.lifecycle.Observer
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService
import com.fq.box2d.Box2dConfigDto
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.vo.InteractWallpaperVO
import com.jeremyliao.liveeventbus.LiveEventBus
import log.Logger
import helper.KeyValueStore
import com.fq.box2d.Box2dEngine

class Box2dWallpaperService : AndroidLiveWallpaperService() {
    private lateinit var engine: Box2dEngine
    var config: Box2dConfigDto = Box2dConfigDto(null, null)

    companion object {
        private const val TAG = "WallpaperService"
    }

    /**
     * 根据配置 JSON 初始化壁纸，JSON 为空时沿用当前配置
     */
    private fun initializeFromJson(json: String?) {
        // A null or empty JSON keeps the current config. On a first start with nothing stored,
        // that is Box2dConfigDto(null, null).
        if (!json.isNullOrEmpty()) {
            config = JsonUtils.jsonToObject(json, Box2dConfigDto::class.java)
        }
        val gdxConfig = AndroidApplicationConfiguration().apply {
            getTouchEventsForLiveWallpaper = true
        }
        // Each call builds a new engine and overwrites the field, so later calls use only the
        // newest engine.
        engine = Box2dEngine(config)
        initialize(engine, gdxConfig)
    }

    override fun onCreateApplication() {
        super.onCreateApplication()
        val json = KeyValueStore.get().getString("KEY_BOX2D_CONFIG")
        Logger.logWithTag(TAG, "onCreateApplication->$json")
        //加载壁纸配置
        initializeFromJson(json)
        //监听自定义配置变化
        LiveEventBus.get<String>("BOX_2D_WALLPAPER_CHANGED")
            .observeForever(wallpaperChangeObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.logWithTag(TAG, " > onDestroy()")
        // observeForever is not bound to a lifecycle, so the same observer instance is removed
        // here.
        LiveEventBus.get<String>("BOX_2D_WALLPAPER_CHANGED")
            .removeObserver(wallpaperChangeObserver)
    }

    // 壁纸配置变化观察者
    private val wallpaperChangeObserver =
        Observer<String> { json -> onWallpaperUpdate(json) }

    fun onWallpaperUpdate(json: String) {
        Logger.log("壁纸更新通知：$json")
        initializeFromJson(json)
    }

    /**
     * 从数据库加载交互壁纸配置
     */
    private fun loadConfigFromDatabase() {
        // Only the first entity of type "10002" is used.
        val entityList = MyApplication.getInstance().appDatabase.interactWallpaperDao.getByType("10002")
        if (entityList.isEmpty()) return
        val entity = entityList[0]
        val wallpaperVO =
            JsonUtils.jsonToObject(entity.data, InteractWallpaperVO::class.java)
        val wallpaperId = wallpaperVO.material?.filePath
        // Nothing is re-initialized here, so this config takes effect the next time
        // initializeFromJson gets empty JSON.
        config = Box2dConfigDto(wallpaperId, wallpaperVO.bgPath)
    }

    /**
     * 在子线程加载配置
     */
    @Suppress("unused")
    private fun loadConfigInBackground() {
        // The database read runs on the diskIO executor, not the calling thread.
        MyApplication.getInstance().appExecutors.diskIO().execute {
            loadConfigFromDatabase()
        }
    }

}
