/*
 * Backs the widget editing screen. Network work (tutorial and widget info) runs through the base
 * class's launch and reports into StateLiveData. Database inserts, duplicate checks and thumbnail
 * saving run on the application's disk I/O executor, each reporting through a new
 * MutableLiveData. Every public method returns its LiveData at once, before the background work
 * posts, so callers must observe the result rather than read it. The companion functions do the
 * work and use postValue, which may be called off the main thread.
 */
package app.widget.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.WidgetRepository
import com.fq.wallpaper.base.BaseViewModel
import app.core.DateFormatter
import app.http.StateLiveData
import app.util.settings.BitmapUtils
import app.wallpaper.util.VideoCacheUtil
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.data.http.req.WidgetInfoReq
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.wallpaper.vo.WidgetTutorialVO
import com.fq.widget.vo.WidgetVO

class EditWidgetViewModel : BaseViewModel() {
    /**
     * RepoFactory is itself a () -> WidgetRepository, so it can be passed to lazy; the repository
     * is built on the first access of repo and reused afterwards.
     */
    private val repoLazy = lazy(RepoFactory)
    private val repo: WidgetRepository
        get() = repoLazy.value

    /**
     * One shared instance, so observers attached once receive every later loadTutorial result.
     */
    val tutorial = StateLiveData<WidgetTutorialVO>()
    fun loadTutorial() {
        launch {
            repo.getTutorial(tutorial)
        }
    }

    fun getWidgetInfo(id: Int): StateLiveData<WidgetServerVO> {
        // A fresh StateLiveData per call keeps results for different ids from overwriting each
        // other.
        val liveData = StateLiveData<WidgetServerVO>()
        val req = WidgetInfoReq(id)
        launch {
            repo.getWidgetInfo(req,liveData)
        }
        return liveData
    }

    //保存 widgetVO
    fun addWidget(widget: WidgetVO): LiveData<Boolean> {
        // id 默认是0 需要为自增主键新增一条数据
        widget.id = 0
        val liveData = MutableLiveData<Boolean>()
        // insertWidget later writes the generated key back into this same widget object.
        MyApplication.getInstance().appExecutors.diskIO().execute {
            insertWidget(widget, liveData)
        }
        return liveData
    }


    /**
     * 创建 widget 缩略图,带圆角
     * */
    fun createThumbnail(widget: WidgetVO, viewGroup: ViewGroup): LiveData<String> {
        val liveData = MutableLiveData<String>()
        // 视图在调用线程(主线程)上绘制,圆角处理和保存在磁盘线程执行
        val bitmap = drawToBitmap(viewGroup)
        val filesDir = viewGroup.context.filesDir.path
        MyApplication.getInstance().appExecutors.diskIO().execute {
            saveThumbnail(bitmap, filesDir, widget, liveData)
        }
        return liveData
    }

    //判断数据库是否已经有相同的 Widget
    fun checkWidgetExists(data: WidgetVO): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        MyApplication.getInstance().appExecutors.diskIO().execute {
            hasWidget(data, liveData)
        }
        return liveData
    }

    object RepoFactory: ()->WidgetRepository {
        override fun invoke(): WidgetRepository {
            return WidgetRepository()
        }

    }

    companion object {
        /**
         * 向数据表中插入一条新的WidgetVO
         * post true 表示插入成功,否则插入失败
         * @param vo
         * @param liveData
         */
        fun insertWidget(vo: WidgetVO, liveData: MutableLiveData<Boolean>) {
            // A returned row id greater than zero counts as success and is copied into vo.id; for
            // example id 17 sets vo.id to 17 and posts true.
            val id = MyApplication.getInstance().appDatabase.widgetDao.insert(vo)
            if (id > 0) {
                vo.id = id
                liveData.postValue(true)
            } else {
                liveData.postValue(false)
            }
        }

        // 生成缩略图
        private fun drawToBitmap(viewGroup: ViewGroup): Bitmap {
            // Uses the view's current laid-out size; Bitmap.createBitmap throws if either
            // dimension is zero, so the view must already be measured.
            val w = viewGroup.width
            val h = viewGroup.height
            //分配内存生成位图
            val mOriginalBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val c = Canvas(mOriginalBitmap)
            viewGroup.draw(c)
            return mOriginalBitmap
        }

        private fun saveThumbnail(mOriginalBitmap: Bitmap, filesDir: String, vo: WidgetVO, liveData: MutableLiveData<String>) {
            // cornerRadiusDimen is a dimension resource id, converted to pixels for the current
            // screen density.
            val cornerRadius = MyApplication.getInstance().resources.getDimensionPixelSize(vo.cornerRadiusDimen)

            //widget圆角效果处理
            val image = BitmapUtils.toRoundedBitmap(mOriginalBitmap, cornerRadius.toFloat())

            // The widgetId is followed directly by a millisecond timestamp, so repeated thumbnails
            // of one widget get separate files instead of overwriting each other.
            val fileName =
                filesDir + "/widget/thumb/widget_" + vo.widgetId + DateFormatter.formatNow(
                    "yyyyMMdd_HHmmss_SSS"
                ) + ".png"
            val file = VideoCacheUtil.saveBitmap(
                image, fileName, Bitmap.CompressFormat.PNG, 50
            )

            // The path is posted only for an existing, non-empty file; otherwise null is posted,
            // so observers must treat null as failure.
            if (file.isFile && file.length() > 0) {
                liveData.postValue(file.absolutePath)
            } else {  // 生成失败
                liveData.postValue(null)
            }
        }

        fun hasWidget(data: WidgetVO, liveData: MutableLiveData<Boolean>) {
            // Posts true when countSame finds at least one matching row.
            val count = MyApplication.getInstance().appDatabase.widgetDao.countSame(data)
            liveData.postValue(count > 0)
        }
    }
}
