/*
 * Runs as the configuration screen for one home-screen widget instance. It reads the widget id and
 * a size string from the launching intent, then asks WidgetConfigureViewModel whether that id is
 * already bound. If it is, the screen returns RESULT_OK at once; otherwise it shows a two-tab
 * picker. A choice arrives as a WidgetVO on the "UPDATE_APP_WIDGET" LiveEventBus key, which
 * finishes the view model task, logs usage and returns the id with RESULT_OK. getArg must set
 * widgetId and sizeType before initData or setupPager reads them.
 */
package com.fq.wallpaper.module.widget.activity

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.viewModels
import app.adapter.WorkPagerAdapter
import app.constants.StatisticsViewModel
import app.databinding.ActivityWidgetConfigureBinding
import app.usermanager.UserSession
import app.widget.viewmodel.WidgetConfigureViewModel
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.module.widget.broadcast.MediumWidget
import com.fq.wallpaper.module.widget.broadcast.SmallWidget
import com.fq.wallpaper.module.widget.broadcast.Widget1X1
import com.fq.wallpaper.module.widget.broadcast.Widget2X1
import com.fq.wallpaper.module.widget.fragment.MyWidgetFragment
import com.fq.wallpaper.module.widget.fragment.WidgetListFragment
import com.fq.widget.vo.WidgetVO
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus

class WidgetConfigureActivity : BActivity<ActivityWidgetConfigureBinding>() {
    private val viewModel by viewModels<WidgetConfigureViewModel>()
    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent carries a real id.
     */
    var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    /**
     * Assigned only in getArg, after the widget id has been shown to be valid.
     */
    lateinit var sizeType: String

    override fun getArg() {
        // Set first so that any exit before a choice reports RESULT_CANCELED. Under the AppWidget
        // configuration contract, that cancelled result tells the host not to add the widget.
        setResult(RESULT_CANCELED)

        val extras = intent.extras
        if (extras != null) {
            widgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }
        // Without a widget id there is nothing to configure, so the screen closes before sizeType
        // is derived.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        val action = intent.action
        // A system configure launch maps the provider class to a size; for example, MediumWidget
        // gives "4X2", and an unlisted provider gives "2X2". Any other action reads the
        // "widgetSize" extra, so a launch without that extra also gets "2X2".
        sizeType =
            when (action) {
                "android.appwidget.action.APPWIDGET_CONFIGURE" -> {
                    val appWidgetManager = AppWidgetManager.getInstance(this)
                    val appWidgetInfo = appWidgetManager.getAppWidgetInfo(widgetId)
                    val className = appWidgetInfo.provider.className
                    when (className) {
                        SmallWidget::class.java.name -> "2X2"
                        MediumWidget::class.java.name -> "4X2"
                        Widget1X1::class.java.name -> "1X1"
                        Widget2X1::class.java.name -> "2X1"
                        else -> "2X2"
                    }
                }

                "com.fq.wallpaper.action.APPWIDGET_CONFIGURE" -> {
                    intent.extras?.getString("widgetSize") ?: "2X2"
                }

                else -> {
                    intent.extras?.getString("widgetSize") ?: "2X2"
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_widget_configure
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun getPageTitle(): String? {
        return null
    }

    override fun initData() {
        // A null result means no stored widget exists for this id, so the picker is shown. A
        // non-null result means the id is already configured, and the screen returns success
        // without user input.
        viewModel.loadWidget(widgetId).observe(this) {
            if (it == null) {
                // 未找到组件，显示选择页面
                setupPager()
            } else {
                // 配置成功
                val resultValue = Intent()
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                setResult(RESULT_OK, resultValue)
                finish()
            }
        }
    }

    override fun initViews() {
    }

    private fun setupPager() {
        val adapter = WorkPagerAdapter(this).apply {
            // Fragment order must match tabNames below: page 0 is "我的" and page 1 is the size
            // list. Both pages receive the id as a string together with the size.
            fragments.add(MyWidgetFragment.newInstanceByIds(widgetId.toString(), sizeType))
            fragments.add(WidgetListFragment.newInstanceWithId(widgetId.toString(), sizeType))
        }

        // With the limit equal to the page count of two, both pages stay loaded while the user
        // switches tabs.
        mBinding.viewPager.offscreenPageLimit = adapter.itemCount
        mBinding.viewPager.adapter = adapter
        // The second label is the size string itself, such as "4X2" when the widget is 4X2.
        val tabNames = listOf("我的", sizeType)
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val view = layoutInflater.inflate(R.layout.item_widget_tab, null)
            view.findViewById<TextView>(R.id.tv).text = tabNames[position]
            tab.customView = view

            // 第一个tab默认选中，设置选中样式
            if (position == 0) {
                updateTabStyle(tab, true)
            }
        }.attach()

    }

    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { customView ->
            val textView = customView.findViewById<TextView>(R.id.tv)
            // These are larger selected sizes than in MyWidgetActivity: 20sp bold when selected,
            // 16sp normal otherwise.
            val textSize = if (isSelected) 20f else 16f
            val typeface = if (isSelected) Typeface.BOLD else Typeface.NORMAL
            textView.setTypeface(Typeface.defaultFromStyle(typeface))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
    }

    override fun initListeners() {
        mBinding.backButton.setOnClickListener {
            finish()
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The observer is tied to this activity's lifecycle. A WidgetVO posted on this key is
        // treated as the user's completed choice.
        LiveEventBus.get<WidgetVO>("UPDATE_APP_WIDGET")
            .observe(this) {
                viewModel.finishTask()
                reportWidgetUsage(it)
                val resultValue = Intent()
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                setResult(RESULT_OK, resultValue)
                // The widget id, not the chosen WidgetVO, is what goes back to the host.
                finish()
            }
    }

    private fun reportWidgetUsage(it: WidgetVO) {
        // The log line carries the current user id, the chosen widget's id, name and type, and the
        // fixed action "use".
        StatisticsViewModel.reportPluginLog(
            UserSession.getUserId(),
            it.widgetId.toString(),
            it.name,
            it.type,
            "use"
        )
    }

    /**
     * Sends a main-action intent with the home category, which opens the device launcher's home
     * screen.
     */
    private fun goHome() {
        val mHomeIntent = Intent(Intent.ACTION_MAIN, null)
        mHomeIntent.addCategory(Intent.CATEGORY_HOME)
        startActivity(mHomeIntent)
    }

}
