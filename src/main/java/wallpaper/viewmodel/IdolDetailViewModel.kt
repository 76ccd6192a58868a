/*
 * Loads idol detail, list and room data through PetRepo on the IO dispatcher, with each call
 * returning a fresh StateLiveData that the repository fills. It also turns a background image into
 * a saved file path through a chain of LiveData stages. First a bitmap is produced, either the
 * built-in wallpaper or one loaded from a URL, and then it is written to disk, with a
 * MediatorLiveData joining the stages. Other methods send name and voice settings, report a
 * finished task, cache the detail as JSON in preferences, and check whether the active wallpaper
 * belongs to a given idol. Mediator stages only run while the returned LiveData is observed.
 */
package wallpaper.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.PetRepo
import app.account.TaskRepo
import com.fq.wallpaper.base.BaseViewModel
import com.fq.common.util.JsonUtils
import app.frame.PreferenceHelper
import com.fq.common.util.ScreenUtils
import app.http.StateLiveData
import app.wallpaper.util.VideoCacheUtil
import app.wallpaper.util.WallpaperHelper
import com.bumptech.glide.Glide
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.data.http.req.FinishTaskReq
import com.fq.wallpaper.data.http.req.SetIdolNameReq
import com.fq.wallpaper.data.http.req.SetIdolVoiceReq
import com.fq.wallpaper.vo.IdolConfigVO
import com.fq.wallpaper.vo.IdolDetailVO
import com.fq.wallpaper.vo.IdolRoomVO
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 宠物详情ViewModel
 */
class IdolDetailViewModel : BaseViewModel() {

    /**
     * Created on first use and then shared by all repository-backed calls of this ViewModel.
     */
    private val idolRepository: PetRepo by lazy { PetRepo() }

    private val taskRepository: TaskRepo by lazy { TaskRepo() }

    /**
     * 获取宠物详情
     */
    fun getIdolDetail(id: String): StateLiveData<IdolDetailVO> {
        // A new holder is made on every call, so each caller observes only its own request, and
        // the coroutine is cancelled when viewModelScope ends.
        val idolDetailLiveData = StateLiveData<IdolDetailVO>()
        viewModelScope.launch(Dispatchers.IO) {
            idolRepository.getIdolInfo(id, idolDetailLiveData)
        }
        return idolDetailLiveData
    }

    /**
     * 获取宠物列表
     */
    fun getIdolList(): StateLiveData<List<IdolDetailVO>> {
        val idolListLiveData = StateLiveData<List<IdolDetailVO>>()
        viewModelScope.launch(Dispatchers.IO) {
            idolRepository.getIdolList(idolListLiveData)
        }
        return idolListLiveData
    }

    /**
     * 获取房间列表
     */
    fun getRoomList(): StateLiveData<List<IdolRoomVO>> {
        val roomListLiveData = StateLiveData<List<IdolRoomVO>>()
        viewModelScope.launch(Dispatchers.IO) {
            idolRepository.getIdolRoomList(roomListLiveData)
        }
        return roomListLiveData
    }

    /**
     * 获取宠物背景
     * @param context Context
     * @param bgImgUrl 宠物背景图片URL
     * @param emptyRoom 是否是空房间
     * @return LiveData<String> 返回保存后的文件路径
     */
    fun getIdolBackground(context: Context, bgImgUrl: String?, emptyRoom: Boolean): LiveData<String> {
        val backgroundLiveData = MediatorLiveData<String>()
        // The built-in wallpaper is tried only for an empty room when WallpaperHelper reports no
        // wallpaper. For example, emptyRoom=true with no wallpaper takes this branch, while
        // emptyRoom=false always loads bgImgUrl.
        if (emptyRoom && !WallpaperHelper.hasWallpaper(MyApplication.getInstance())) {
            // 先获取系统内置壁纸，获取失败时再加载背景图片URL
            val systemBitmapLiveData = getSystemWallpaper(context)
            // The mediator forwards nothing until it is observed, so neither the built-in lookup
            // result nor the later stages are consumed before the UI subscribes.
            backgroundLiveData.addSource(systemBitmapLiveData) { bitmap ->
                if (bitmap == null) {
                    // A null built-in bitmap is the signal to fall back to the URL, which is
                    // loaded lazily only in that case.
                    val urlBitmapLiveData = loadBitmapAsync(context, bgImgUrl)
                    backgroundLiveData.addSource(urlBitmapLiveData) { bg ->
                        showBackgroundWallpaper(backgroundLiveData, context, bg)
                    }
                } else {
                    showBackgroundWallpaper(backgroundLiveData, context, bitmap)
                }
            }
        } else {
            // 加载宠物房间的背景
            val urlBitmapLiveData = loadBitmapAsync(context, bgImgUrl)
            backgroundLiveData.addSource(urlBitmapLiveData) { bitmap ->
                showBackgroundWallpaper(backgroundLiveData, context, bitmap)
            }
        }
        return backgroundLiveData
    }

    /**
     * 设置宠物名字
     */
    fun setIdolName(id: String, name: String): StateLiveData<Any> {
        val nickNameLiveData = StateLiveData<Any>()
        val req = SetIdolNameReq(id, name)
        viewModelScope.launch(Dispatchers.IO) {
            idolRepository.setIdolName(req, nickNameLiveData)
        }
        return nickNameLiveData
    }

    /**
     * 设置语音开关
     */
    fun setVoiceEnable(id: String, enable: Boolean): StateLiveData<Any> {
        val setVoiceLiveData = StateLiveData<Any>()
        // The mapping is true to "0" and false to "1", so callers must pass the switch state, not
        // the wire value.
        val voice = if (enable) {
            "0" // 开
        } else {
            "1" // 关
        }
        val req = SetIdolVoiceReq(id, voice)
        viewModelScope.launch(Dispatchers.IO) {
            idolRepository.setIdolVoice(req, setVoiceLiveData)
        }
        return setVoiceLiveData
    }

    /**
     * 完成任务
     */
    fun finishTask() {
        val req = FinishTaskReq("7")
        // Uses BaseViewModel's launch; the repository result is not returned, so callers get no
        // success or failure signal.
        launch {
            taskRepository.finishTask(req)
        }
    }

    /**
     * 缓存宠物详情数据
     */
    fun cacheIdolDetail(detail: IdolDetailVO) {
        val json = JsonUtils.toJson(detail)
        // Stored under the same key that getCachedIdolDetail reads, so the two must change
        // together, and each call overwrites the previous detail.
        PreferenceHelper.getInstance(MyApplication.getInstance()).putString("IDOL_DETAIL_PRE", json)
    }

    /**
     * 获取缓存的宠物详情数据
     * @return IdolDetailVO? 宠物详情VO
     */
    fun getCachedIdolDetail(): IdolDetailVO? {
        val json = PreferenceHelper.getInstance(MyApplication.getInstance()).getString("IDOL_DETAIL_PRE", null)
        // Reads the JSON written by cacheIdolDetail and deserializes it with JsonUtils into the
        // same type.
        return JsonUtils.fromJson(json, IdolDetailVO::class.java)
    }

    /**
     * @param context Context
     * @param bitmap Bitmap 原始Bitmap对象，不能为null
     * @return LiveData<String> 返回保存后的文件路径
     */
    private fun saveWallpaperAsync(context: Context, bitmap: Bitmap): LiveData<String> {
        val saveBitmapLiveData = MutableLiveData<String>()
        val appExecutors = MyApplication.getInstance().appExecutors
        // Writing the file blocks, so it runs on the disk executor and the result comes back
        // through postValue.
        appExecutors.diskIO().execute {
            saveSystemWallpaper(context, bitmap, saveBitmapLiveData)
        }
        return saveBitmapLiveData
    }

    /**
     * 按屏幕尺寸加载背景图片，加载失败时使用默认背景图
     * @param context Context
     * @param bgImgUrl String? 背景图片URL
     * @param backgroundLiveData MutableLiveData<Bitmap> 接收加载后的Bitmap
     */
    private fun loadBitmap(context: Context, bgImgUrl: String?, backgroundLiveData: MutableLiveData<Bitmap>) {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val screenHeight = ScreenUtils.getScreenHeight(context)
        val bitmap = try {
            // submit().get() blocks until Glide decodes the image at screen width and height with
            // center crop, which is why this is only called from the disk executor. Any exception,
            // including a null or bad URL, switches to the bundled drawable. If that also throws,
            // nothing is posted.
            Glide.with(context).asBitmap().centerCrop().load(bgImgUrl).submit(screenWidth, screenHeight).get()
        } catch (e: Exception) {
            Glide.with(context).asBitmap().centerCrop().load(R.drawable.bg_idol_detail).submit(screenWidth, screenHeight).get()
        }
        backgroundLiveData.postValue(bitmap)
    }

    /**
     * 保存系统默认背景图片
     */
    private fun saveSystemWallpaper(context: Context, bitmap: Bitmap, saveBitmapLiveData: MutableLiveData<String>) {
        // 保存到文件
        val saveBitmap = com.fq.wallpaper.util.FileUtils.saveBitmapToCache(
            context,
            bitmap,
            "system_static_wallpaper.jpg"
        )
        // Only a file that exists and has bytes counts as saved. Otherwise null is posted, so
        // observers of getIdolBackground must handle a null path.
        if (saveBitmap.exists() && saveBitmap.length() > 0) {
            saveBitmapLiveData.postValue(saveBitmap.absolutePath)
        } else {
            saveBitmapLiveData.postValue(null)
        }
    }

    /**
     * 获取系统默认背景图片
     * */
    fun getSystemWallpaper(context: Context): LiveData<Bitmap> {
        val backgroundMediatorLiveData = MediatorLiveData<Bitmap>()
        viewModelScope.launch(Dispatchers.IO) {
            val builtInBitmap = WallpaperHelper.getBuiltInBitmap(context)
            // May post null, and getIdolBackground treats null as the cue to load the URL instead.
            backgroundMediatorLiveData.postValue(builtInBitmap)
        }
        return backgroundMediatorLiveData
    }

    /**
     * 根据url加载显示bitmap
     */
    fun loadBitmapAsync(context: Context, bgImgUrl: String?): LiveData<Bitmap> {
        val backgroundLiveData = MutableLiveData<Bitmap>()
        val appExecutors = MyApplication.getInstance().appExecutors
        appExecutors.diskIO().execute {
            loadBitmap(context, bgImgUrl, backgroundLiveData)
        }
        return backgroundLiveData
    }

    private fun showBackgroundWallpaper(backgroundLiveData: MediatorLiveData<String>, context: Context, bitmap: Bitmap) {
        // Each bitmap gets its own save stage. The saved path is forwarded into the outer mediator
        // with postValue, so the same code works whichever thread delivers it.
        val saveBitmapLiveData = saveWallpaperAsync(context, bitmap)
        backgroundLiveData.addSource(saveBitmapLiveData) {
            backgroundLiveData.postValue(it)
        }
    }

    /**
     * 取消壁纸：清除当前壁纸，恢复系统默认壁纸（偶像正在使用中时再次点击）
     */
    fun setWallpaper(context: Context) {
        WallpaperHelper.clearWallpaper()
    }

    /**
     * 判断当前设置的宠物是否是该宠物
     * @return Boolean
     */
    fun isCurrentIdol(idolId: String?, context: Context): Boolean {
        // The && short-circuits, so the stored config is parsed only while the spine wallpaper is
        // active, and the result is true only when a config is stored and its id equals idolId.
        return WallpaperHelper.isSpineWallpaperActive(context) && Gson().fromJson(
            com.fq.common.util.SpUtils.getInstance(context).getString("KEY_IDOL_CONFIG"),
            IdolConfigVO::class.java
        )?.let { it.id == idolId } == true
    }

    /**
     * 保存宠物配置
     */
    fun saveIdolConfig(config: IdolConfigVO): LiveData<Boolean> {
        // Delegates persistence to the application's local repository, whose LiveData reports
        // whether the save succeeded.
        com.fq.common.util.SpUtils.getInstance(MyApplication.getInstance()).putString("KEY_IDOL_CONFIG", JsonUtils.toJson(config))
        return MutableLiveData(true)
    }
}
