/*
 * Lists a theme's widgets, lets each be edited, and installs them on the home screen. Edits return
 * on the "UPDATE_WIDGET_LIST" bus and replace the row at editingPosition. Where pinning works,
 * requestPin asks AppWidgetManager to pin the provider for the widget's size with a broadcast
 * callback. PinWidgetReceiver stores the new app-widget id on selectedWidget, updates and saves
 * it, and for the list action pins the next entry of pendingWidgets. refresh pins the whole list
 * this way, or, without pinning, saves every widget through the view model; both paths end by
 * marking ready and notifying the activity.
 */
package com.fq.wallpaper.module.theme

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import app.adapter.WidgetAdapter
import app.core.AppUtils
import com.fq.common.util.ClickUtils
import app.core.ReceiverUtils
import com.fq.common.util.ToastUtils
import app.databinding.FragmentThemeWidgetBinding
import app.util.settings.WidgetUpdater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.module.widget.activity.WidgetEditorActivity
import com.fq.wallpaper.module.widget.broadcast.MediumWidget
import com.fq.wallpaper.module.widget.broadcast.SmallWidget
import com.fq.wallpaper.module.widget.broadcast.Widget1X1
import com.fq.wallpaper.module.widget.broadcast.Widget2X1
import com.fq.wallpaper.vo.ThemeModule
import com.fq.wallpaper.vo.ThemeModuleVO
import com.fq.widget.vo.WidgetVO
import com.jeremyliao.liveeventbus.LiveEventBus
import log.Logger

class ThemeWidgetFragment : BaseThemeModuleFragment<FragmentThemeWidgetBinding>() {

    private val appWidgetManager = AppWidgetManager.getInstance(MyApplication.getInstance())
    private lateinit var adapter: WidgetAdapter
    /**
     * Row index opened in the editor, -1 when none; reset after one update so later bus events
     * without a pending edit are ignored.
     */
    private var editingPosition = -1
    /**
     * Work queue for refresh, consumed from the front by continuePinning.
     */
    private var pendingWidgets: MutableList<WidgetVO> = ArrayList()
    /**
     * Widget of the latest pin request; the receiver attaches the returned id to this one, so only
     * one request is tracked at a time.
     */
    private var selectedWidget: WidgetVO? = null
    private lateinit var receiver: PinWidgetReceiver

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps repeated too quickly on the same view id are dropped.
        if (ClickUtils.isFastClick(view.id)) return
        when (view.id) {
            R.id.bt_edit -> startEdit(position)
            R.id.bt_install -> installWidget(position)
        }
    }

    private fun onWidgetUpdated(vo: WidgetVO) {
        val itemCount = adapter.data.size
        // Does nothing when no edit is pending (-1) or the index no longer fits the list.
        if (editingPosition >= 0 && editingPosition < itemCount) {
            adapter.data[editingPosition] = vo
            adapter.notifyItemChanged(editingPosition)
            editingPosition = -1
        }
    }

    private fun startEdit(position: Int) {
        val widgetVO = adapter.data[position]
        editingPosition = position
        WidgetEditorActivity.start(mActivity, widgetVO, null)
    }

    private fun installWidget(position: Int) {
        val widgetVO = adapter.data[position]
        if (isDeviceSupported() && isPinSupported()) {
            requestPin(widgetVO, true)
        } else {
            // Without pinning the widget is only saved, and the toast tells the user to add it
            // from the desktop themselves.
            pinWidget(widgetVO)
            ToastUtils.show(getString(R.string.your_widget_already_saved_please_add_at_desktop))
        }
    }

    @RequiresApi(api = 26)
    fun requestPin(widget: WidgetVO, isSingle: Boolean) {
        // Picks the provider by size string; unknown sizes fall back to MediumWidget like "4X2",
        // e.g. "2X2" gives SmallWidget.
        val className: ComponentName = when (widget.size) {
            "1X1" -> ComponentName(mActivity, Widget1X1::class.java)
            "2X1" -> ComponentName(mActivity, Widget2X1::class.java)
            "2X2" -> ComponentName(mActivity, SmallWidget::class.java)
            "4X2" -> ComponentName(mActivity, MediumWidget::class.java)
            else -> ComponentName(mActivity, MediumWidget::class.java)
        }
        // The action tells the receiver whether to stop after this pin or continue the queue.
        val action: String = if (isSingle) pinWidgetAction else pinWidgetListAction
        val intent = Intent(action).setPackage(mActivity.packageName)
        // Set before the request so the receiver can find the widget when the result broadcast
        // arrives.
        selectedWidget = widget
        // From Android 12 a mutability flag is required; the intent must be mutable so the system
        // can add EXTRA_APPWIDGET_ID to it, and FLAG_UPDATE_CURRENT refreshes the existing
        // PendingIntent with request code 0.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
        appWidgetManager.requestPinAppWidget(className, null, pendingIntent)
    }

    private fun isDeviceSupported(): Boolean {
        return !AppUtils.isRestrictedOs1() && !AppUtils.isRestrictedOs2() && !AppUtils.isRestrictedOs3()
    }

    private fun registerReceiver() {
        receiver = PinWidgetReceiver()
        ReceiverUtils.registerReceiver(mActivity, receiver, IntentFilter().apply {
            addAction(pinWidgetAction)
            addAction(pinWidgetListAction)
        }, true)
    }

    override fun initListeners() {
        adapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        LiveEventBus.get<WidgetVO>("UPDATE_WIDGET_LIST")
            .observe(viewLifecycleOwner) { vo -> onWidgetUpdated(vo) }
        // Registered here and unregistered in onDestroyView, matching the view's lifecycle.
        registerReceiver()
    }

    override fun initViews() {
        adapter = WidgetAdapter().apply {
            addChildClickViewIds(R.id.bt_install, R.id.bt_edit)
            setNewData(themeModuleVO?.widgetList?.toMutableList())
        }
        mBinding.recyclerView.setAdapter(adapter)
    }

    override fun requestData() {
    }

    // Pins the queued widgets one by one; each pin result broadcast triggers the next.
    private fun continuePinning() {
        if (pendingWidgets.isEmpty()) {
            // An empty queue, including an empty adapter list, ends the refresh at once.
            ready = true
            notifyActivity()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // refresh only queues widgets after isPinSupported, which already requires Android O,
            // so this check holds on that path.
            requestPin(pendingWidgets[0], false)
        }

        // The entry can be dropped straight away because selectedWidget keeps it for the receiver.
        // Example: queue [A, B] pins A leaving [B]; A's broadcast pins B leaving []; B's broadcast
        // finds the queue empty and finishes.
        pendingWidgets.removeAt(0)
    }

    override fun refresh() {
        if (isDeviceSupported() && isPinSupported()) {
            // A copy, so removing entries while pinning leaves the adapter's data unchanged.
            pendingWidgets = adapter.data.toMutableList()
            continuePinning()
            return
        }

        viewModel.insertWidgetList(adapter.data)
        ready = true
        notifyActivity()
        ToastUtils.show(getString(R.string.your_widget_already_saved_please_add_at_desktop))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterReceiver()
    }

    override val themeModule: ThemeModule
        get() = ThemeModule.WIDGET

    private fun isPinSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_theme_widget
    }

    private fun pinWidget(vo: WidgetVO) {
        viewModel.insertWidget(vo)
    }

    private fun unregisterReceiver() {
        mActivity.unregisterReceiver(receiver)
    }

    inner class PinWidgetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra defaults to 0, which equals INVALID_APPWIDGET_ID, so such a
            // broadcast returns early and neither saves the widget nor advances the queue.
            val intExtra = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
            Logger.log("${intent.action} $intExtra")

            if (intExtra == AppWidgetManager.INVALID_APPWIDGET_ID) return

            val vo = selectedWidget
            if (vo != null) {
                // The id is stored on the widget as a string.
                vo.appWidgetId = intExtra.toString()
                WidgetUpdater.updateWidget(context, vo)
                pinWidget(vo)
            }

            // Only the list action continues the queue; a single install ends here.
            if (intent.action == pinWidgetListAction) {
                continuePinning()
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * Prefixing the package name keeps these action strings specific to this app.
         */
        val pinWidgetAction = MyApplication.getInstance().packageName + ".action.ACTION_PIN_WIDGET"
        val pinWidgetListAction = MyApplication.getInstance().packageName + ".action.ACTION_PIN_WIDGET_LIST"

        fun newInstance(moduleVO: ThemeModuleVO): ThemeWidgetFragment {
            return ThemeWidgetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("themeModule", moduleVO)
                }
            }
        }
    }
}
