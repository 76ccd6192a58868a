/*
 * Shows the user's saved widget designs for one size and lets them be edited, deleted, saved or
 * pinned to the home screen. The fragment has two modes, chosen by whether an appWidgetId argument
 * was given. Without it, a tap opens the editor and the add button asks the launcher to pin a new
 * widget. With it, both a tap and the add button attach the chosen design to that home-screen
 * widget and save it. Data flows from MyWidgetViewModel as LiveData into the base class adapter,
 * and delete mode is set per item by long press and cleared on touch-down or pause.
 */
package com.fq.wallpaper.module.widget.fragment

import app.adapter.MyWidgetAdapter
import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseRecyclerFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.http.BaseResp
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.module.web.WebActivity
import com.fq.wallpaper.module.widget.activity.WidgetEditorActivity
import com.fq.wallpaper.module.widget.broadcast.MediumWidget
import com.fq.wallpaper.module.widget.broadcast.SmallWidget
import com.fq.wallpaper.module.widget.broadcast.Widget1X1
import com.fq.wallpaper.module.widget.broadcast.Widget2X1
import com.fq.wallpaper.vo.WidgetTutorialVO
import com.fq.widget.vo.WidgetVO
import com.jeremyliao.liveeventbus.LiveEventBus
import app.core.AppUtils
import com.fq.common.util.SpUtils
import com.fq.common.util.ScreenUtils
import app.databinding.FragmentMyWidgetBinding
import com.fq.widget.decoration.SpaceDecoration
import app.dialog.BaseDialog
import app.dialog.CommonDialog2
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import log.Logger
import app.util.settings.WidgetUpdater
import app.widget.viewmodel.MyWidgetViewModel

/**
 * 我的小部件列表
 */
class MyWidgetFragment : BaseRecyclerFragment<WidgetVO, FragmentMyWidgetBinding>() {

    /**
     * Use these factories rather than the constructor, because getAppWidgetId and widgetSize read
     * their values back from the arguments they store.
     */
    companion object {

        // 根据尺寸获取
        @JvmStatic
        fun newInstanceBySize(widgetSize: String?): MyWidgetFragment = newInstanceByIds(null, widgetSize)

        // 根据id和尺寸获取
        @JvmStatic
        fun newInstanceByIds(appWidgetId: String?, widgetSize: String?): MyWidgetFragment {
            return MyWidgetFragment().apply {
                val bundle = Bundle()
                // A null or empty id is left out of the bundle, so getAppWidgetId returns null and
                // the fragment runs in list mode.
                if (!appWidgetId.isNullOrEmpty()) {
                    bundle.putString("appWidgetId", appWidgetId)
                }
                bundle.putString("widgetSize", widgetSize)
                arguments = bundle
            }
        }
    }

    private val viewModel by viewModels<MyWidgetViewModel>()
    /**
     * Built on first use by showTutorialDialog and reused after that; onDestroyView dismisses it
     * and drops the reference.
     */
    private var tutorialDialog: CommonDialog2? = null
    /**
     * Typed handle on the adapter, set in createAdapter, so delete mode can be cleared from touch
     * and pause handlers.
     */
    private var widgetAdapter: MyWidgetAdapter? = null

    private fun stopAdapterAnimation() {
        widgetAdapter?.clearDeleteMode()
    }

    private fun dismissTutorialDialog() {
        tutorialDialog?.apply {
            if (isShowing) {
                dismiss()
            }
            // The reference is dropped even if the dialog was not showing, so the next
            // showTutorialDialog builds a fresh one.
            tutorialDialog = null
        }
    }

    private val getAppWidgetId: String?
        get() {
            return arguments?.getString("appWidgetId")
        }

    /**
     * Despite its name, this only asks the view model for tutorial data; loadData fills the widget
     * list.
     */
    private fun loadWidgets() {
        viewModel.loadTutorial()
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_widget

    private val widgetSize: String?
        get() {
            return arguments?.getString("widgetSize")
        }

    private fun supportsPinWidget():Boolean {
        // Pinning needs API 26 or higher for requestPinAppWidget, plus the app-level permission
        // flag from AppUtils.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppUtils.isPinWidgetAllowed()
    }

    private fun showDeleteTipsIfNeeded() {
        // The tip is shown once; the flag is written only after the overlay has been added.
        if (SpUtils.getInstance(MyApplication.getInstance()).getBoolean("SHOW_DELETE_WIDGET_TIPS", false)) {
            return
        }
        // Posted so layout has run and the first item view exists. If there is no layout manager
        // or no view at position 0, the tip is skipped and the flag stays unset, so it can show on
        // a later load.
        mBinding.recyclerView.post(Runnable {
            val layoutManager = mBinding.recyclerView.getLayoutManager() ?: return@Runnable
            val firstView = layoutManager.findViewByPosition(0) ?: return@Runnable
            val content = mActivity.findViewById<FrameLayout>(android.R.id.content)
            val overlay = FrameLayout(mActivity)
            overlay.setBackgroundColor(getColorById(R.color.color_black_50))
            // The dimmed overlay covers the whole content frame, and a tap anywhere on it removes
            // it.
            overlay.setOnClickListener { v: View? ->
                content.removeView(
                    overlay
                )
            }

            val deleteIcon = ImageView(mActivity)
            deleteIcon.setImageResource(R.drawable.ic_long_click_delete)
            val deleteParams =
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
            val location = intArrayOf(0, 0)
            firstView.getLocationInWindow(location)
            // The icon sits 40dp below the top of the first item. For example, an item at window
            // y=300px on a screen where 40dp is 120px gives a topMargin of 420px.
            deleteParams.topMargin =
                location[1] + ScreenUtils.dp2px(MyApplication.getInstance(), 40.0f)
            overlay.addView(deleteIcon, deleteParams)
            content.addView(overlay)
            SpUtils.getInstance(MyApplication.getInstance()).putBoolean("SHOW_DELETE_WIDGET_TIPS", true)
        })
    }

    private fun deleteWidget(vo: WidgetVO) {
        // The item leaves the list only when the view model reports true, and a home-screen widget
        // is removed only when the item carries an appWidgetId.
        viewModel.checkWidgetSaved(vo).observe(viewLifecycleOwner, Observer { isSaved ->
            Logger.debug("删除 " + vo.id + " " + vo.widgetId + " " + vo.appWidgetId + " " + isSaved)
            if (isSaved) {
                adapter.remove(vo)
                // Switches to the empty state once the last item has been removed.
                if (adapter.data.isEmpty()) {
                    showEmptyView()
                }
                val appWidgetId = vo.appWidgetId
                if (!appWidgetId.isNullOrEmpty()) {
                    WidgetUpdater.removeWidget(MyApplication.getInstance(), vo)
                }
            }
        })
    }

    private fun showTutorialDialog() {
        if (tutorialDialog == null) {
            tutorialDialog = CommonDialog2(mActivity)
            tutorialDialog?.apply {
                withTitle(getString(R.string.tutorial))
                withMessage(getString(R.string.your_widget_already_saved_please_add_at_desktop))
                withPositiveText(getString(R.string.see_tutorial))
                withSingleButton(true)
                withIconVisible(true)
                // Opens the tutorial page only if tutorial data with a URL has already loaded,
                // then requests the tutorial data again in either case.
                setPositiveClickListener(object : BaseDialog.ClickListener {
                    override fun onClick() {
                        val tutorial: BaseResp<WidgetTutorialVO>? = viewModel.tutorial.value
                        tutorial?.data?.url?.let {
                            WebActivity.startWithTitle(mActivity, getString(R.string.tutorial), it)
                        }
                        loadWidgets()
                    }
                })
            }
        }
        // Showing an already visible dialog is skipped, so repeated taps do not stack calls.
        tutorialDialog!!.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    private fun saveWidget(vo: WidgetVO) {
        // The id is zeroed before the design goes to addWidget, so the id of the listed item is
        // not passed along.
        vo.id = 0
        viewModel.addWidget(vo).observe(viewLifecycleOwner, Observer { isSaved ->
            if (isSaved) {
                // On success the home-screen widget is redrawn, subscribers to UPDATE_APP_WIDGET
                // receive the design, and the app-wide update runs with false.
                WidgetUpdater.updateWidget(MyApplication.getInstance(), vo)
                LiveEventBus.get<WidgetVO>("UPDATE_APP_WIDGET").post(vo)
                MyApplication.getInstance().updateWidget(false)
            }
        })
    }

    override fun loadData() {
        viewModel.loadWidgets(widgetSize)
            .observe(viewLifecycleOwner, Observer { widgetVOs ->
                if (widgetVOs.isNullOrEmpty()) {
                    showEmptyView()
                } else {
                    adapter.setList(widgetVOs)
                    // The delete tip is scheduled only after items have been set, because it needs
                    // the first item's position.
                    showDeleteTipsIfNeeded()
                }
            })
        // Tutorial data is fetched alongside the list so the tutorial dialog can open its URL
        // later.
        loadWidgets()
    }

    override fun createRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun createAdapter(): BaseQuickAdapter<WidgetVO, BaseViewHolder> {
        val adapter = MyWidgetAdapter()
        adapter.addChildClickViewIds(R.id.bt_add_desk, R.id.iv_delete, R.id.v_delete_bg)
        // A long press puts only that item into delete mode, and returning true consumes the press
        // so no normal click follows.
        adapter.setOnItemLongClickListener { _, _, position ->
            adapter.setDeleteModeAt(true, position)
            true
        }
        widgetAdapter = adapter
        return adapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        super.initListeners()
        val appWidgetId = getAppWidgetId
        // Only list mode reloads when UPDATE_WIDGET_LIST is posted; binding mode keeps its list.
        if (appWidgetId.isNullOrEmpty()) {
            LiveEventBus.get<WidgetVO>("UPDATE_WIDGET_LIST").observe(viewLifecycleOwner) {
                reloadData()
            }
        }

        mBinding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Any new touch clears delete mode. Returning false means the event is never
                // intercepted, so items still get their clicks.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    stopAdapterAnimation()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // Puts 16dp of spacing between items.
        return SpaceDecoration(ScreenUtils.dpToPx(16.0f))
    }

    override fun onItemClicked(vo: WidgetVO, position: Int) {
        val appWidgetId = getAppWidgetId
        // In list mode the editor opens, and the id passed to it is null or empty.
        if (appWidgetId.isNullOrEmpty()) {
            WidgetEditorActivity.start(mActivity, vo, appWidgetId)
        } else {
            // In binding mode, tapping a design attaches it to the given home-screen widget and
            // saves it straight away.
            vo.appWidgetId = appWidgetId
            saveWidget(vo)
        }
    }

    override fun createItemChildClickListener(): OnItemChildClickListener? {
        return OnItemChildClickListener { _, view, position ->
            val vo = adapter.data[position]
            vo?.let {
                if (view.id == R.id.bt_add_desk) {
                    addToDesktop(vo)
                } else if (view.id == R.id.iv_delete) {
                    deleteWidget(vo)
                }
            }
        }
    }

    private fun addToDesktop(vo: WidgetVO) {
        val appWidgetId = getAppWidgetId
        if (appWidgetId.isNullOrEmpty()) {
            // The tutorial dialog appears only when pinning is unsupported at app level. A
            // launcher that refuses pin requests gets no feedback at all.
            if (supportsPinWidget()) {
                val appWidgetManager =
                    AppWidgetManager.getInstance(MyApplication.getInstance())
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    // Maps the size string to a provider class; for example "2X2" gives
                    // SmallWidget, and any other value, including null, falls back to
                    // MediumWidget.
                    val cn = when (vo.size) {
                        "1X1" -> {
                            ComponentName(mActivity, Widget1X1::class.java)
                        }

                        "2X1" -> {
                            ComponentName(mActivity, Widget2X1::class.java)
                        }

                        "2X2" -> {
                            ComponentName(mActivity, SmallWidget::class.java)
                        }

                        else -> {
                            ComponentName(mActivity, MediumWidget::class.java)
                        }
                    }

                    // No configuration extras and no success callback are passed, so the list is
                    // not changed here; the launcher handles confirmation.
                    appWidgetManager.requestPinAppWidget(cn, null, null)
                }
            } else {
                showTutorialDialog()
            }
        } else {
            // Binding mode behaves the same as a tap in onItemClicked.
            vo.appWidgetId = appWidgetId
            saveWidget(vo)
        }
    }

    override fun createRefreshLayout(): SwipeRefreshLayout? {
        // There is no swipe refresh and no paging, so the whole list arrives from a single
        // loadWidgets call.
        return null
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed and released together with the view.
        dismissTutorialDialog()
    }

    override fun onPause() {
        super.onPause()
        // Clears delete mode when the fragment leaves the foreground.
        stopAdapterAnimation()
    }
}
