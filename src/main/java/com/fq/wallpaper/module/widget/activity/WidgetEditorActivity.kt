/*
 * Runs the screen for editing one home-screen widget. start() puts a WidgetVO and an optional
 * app-widget id into the Intent, getArg reads the widget back, and initViews places a
 * WidgetEditorFragment in the container. For widgets that show weather, the fragment transaction
 * is committed only once the weather LiveData emits. The tutorial link comes from
 * EditWidgetViewModel, photo-picker results are passed to the fragment, and the editor action on
 * the Intent decides whether a launch is reported and whether back opens MainActivity.
 */
package com.fq.wallpaper.module.widget.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.module.main.MainActivity
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.module.widget.fragment.WidgetEditorFragment
import com.fq.widget.vo.WidgetVO
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.fq.wallpaper.databinding.ActivityWidgetEditorBinding
import app.constants.StatisticsViewModel
import app.usermanager.UserSession
import app.core.AppUtils
import com.fq.common.util.ClickUtils
import app.widget.viewmodel.EditWidgetViewModel
import com.fq.widget.repo.WeatherRepository

class WidgetEditorActivity : BActivity<ActivityWidgetEditorBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, widgetVO: WidgetVO, appWidgetId: String?) {
            val start = Intent(context, WidgetEditorActivity::class.java)
            // The id extra is added only when it is non-empty, so in initViews an absent id and an
            // empty id both read as null.
            if (!appWidgetId.isNullOrEmpty()) {
                start.putExtra("appWidgetId", appWidgetId)
            }
            start.putExtra("widget", widgetVO)
            context.startActivity(start)
        }

    }

    private val viewModel by viewModels<EditWidgetViewModel>()

    lateinit var widgetVO: WidgetVO
    lateinit var widgetEditorFragment: WidgetEditorFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_widget_editor
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun getPageTitle(): String? {
        // This returns a null title when the extra is missing or is not a WidgetVO.
        val widget = intent.getSerializableExtra("widget") as? WidgetVO
        return widget?.name
    }

    override fun getArg() {
        val arg = intent.getSerializableExtra("widget")
        // When the extra is missing or of another type, the activity finishes and widgetVO stays
        // unassigned.
        if (arg !is WidgetVO) {
            finish()
            return
        }
        widgetVO = arg
    }

    override fun initListeners() {
        mBinding.backButton.setOnClickListener {
            onBackPressed()
        }

        mBinding.tutorial.setOnClickListener {
            // isFastClick drops repeated taps, so a double tap cannot open two pages.
            if (ClickUtils.isFastClick(it)) return@setOnClickListener
            val baseResp = viewModel.tutorial.value
            val url = baseResp?.data?.url
            // If no tutorial URL has loaded yet, the tap only asks for a reload, and the user has
            // to tap again once the data arrives.
            if (url != null) {
                WebActivity.startWithTitle(this, getString(R.string.tutorial), url)
            } else {
                loadData()
            }
        }
    }

    override fun initViews() {
        mBinding.title.text = pageTitle
        val widgetId = intent.getStringExtra("appWidgetId")
        widgetEditorFragment = WidgetEditorFragment.newInstance(widgetVO, widgetId)
        // The transaction is built here but committed later, so the weather branch can defer the
        // commit to its observer.
        val transaction = supportFragmentManager.beginTransaction()
            .replace(mBinding.container.id, widgetEditorFragment)
        //显示天气选项的 widget 需要等天气 LiveData 有数据才显示.
        if (needsWeatherData()) {
            val liveData = WeatherRepository.getInstance().update()
            // The observer is bound to this activity's lifecycle, so the commit waits until the
            // LiveData has a value and the activity is started.
            liveData.observe(this) { transaction.commit() }
        } else {
            transaction.commit()
        }
    }

    private fun needsWeatherData(): Boolean {
        // Widgets of type "1", and widgets with id 3021 or 3022, wait for weather data; all others
        // commit at once.
        if (widgetVO.type == "1") return true
        if (widgetVO.widgetId == 3021) return true
        if (widgetVO.widgetId == 3022) return true
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1004 is handled. A null or empty list is ignored, otherwise the first
        // item's uri goes to the fragment.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            val list = data?.getSerializableExtra("extra_result_items") as? ArrayList<ImageItem>
            if (list == null || list.isEmpty()) return
            val imageItem = list[0]
            val cropUri = imageItem.uri
            widgetEditorFragment.onImageSelected(cropUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportEditorLaunch()
    }

    private fun reportEditorLaunch() {
        val action = intent.action
        // Only launches carrying this action are reported, with the user id, the constant 3 and
        // the hardware info.
        if ("com.fq.wallpaper.action.APPWIDGET_EDITOR" == action) {
            val userId = UserSession.getUserId()
            StatisticsViewModel.reportClientStart(
                userId,
                3,
                AppUtils.getHardwareInfo()
            )
        }
    }

    public override fun initData() {
        loadData()
    }

    private fun loadData() {
        viewModel.loadTutorial()
    }

    override fun onBackPressed() {
        val action = intent.action
        // When the editor action opened this screen, MainActivity is started with OPEN_WIDGET_KEY
        // before super finishes this activity.
        if ("com.fq.wallpaper.action.APPWIDGET_EDITOR" == action) {
            MainActivity.launchWithTab(this, "OPEN_WIDGET_KEY")
        }
        super.onBackPressed()
    }
}
