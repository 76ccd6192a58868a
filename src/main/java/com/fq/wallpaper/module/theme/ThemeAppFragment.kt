/*
 * Lists a theme's apps so the user can select them, then pins a launcher shortcut with the theme
 * icon for each selected app. refresh checks device support, permission and the selection, then
 * copies the selected apps into the selectedApps queue. addNextShortcut pops the head of the queue
 * and passes it to createShortcut. That call either updates an already pinned shortcut and
 * continues at once, or asks the launcher to pin it with a broadcast callback. ShortcutReceiver
 * catches that broadcast and calls addNextShortcut again, and an empty queue marks the module
 * ready. The receiver lives from initListeners to onDestroyView.
 */
package com.fq.wallpaper.module.theme

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import app.util.AppIntentFactory

import com.fq.common.util.ClickUtils
import com.fq.common.util.DeviceUtils
import app.core.ReceiverUtils
import com.fq.common.util.ToastUtils
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.adapter.ThemeAppAdapter
import com.fq.wallpaper.databinding.FragmentThemeAppBinding
import com.fq.wallpaper.vo.AppInfoVO
import com.fq.wallpaper.vo.ThemeModule
import com.fq.wallpaper.vo.ThemeModuleVO

import permission.ShortcutPermissionChecker

import log.Logger

/**
 * 主题应用图标Fragment
 */
class ThemeAppFragment : BaseThemeModuleFragment<FragmentThemeAppBinding>() {

    companion object {
        /**
         * Extra key on the pin callback intent; ShortcutReceiver reads the same literal
         * "package_name" for logging.
         */
        const val packageNameKey = "package_name"
        fun newInstance(themeModuleVO: ThemeModuleVO): ThemeAppFragment {
            val args = Bundle()
            args.putSerializable("themeModule", themeModuleVO)
            val fragment = ThemeAppFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: ThemeAppAdapter
    private lateinit var receiver: ShortcutReceiver
    /**
     * Apps still waiting for a shortcut: refresh fills it and addNextShortcut consumes it from the
     * front, one app per callback.
     */
    private var selectedApps: MutableList<AppInfoVO> = arrayListOf()
    /**
     * Built on first need and reused for later shows.
     */
    private var permissionDialog: ShortcutPermissionDialog? = null

    override fun requestData() {}

    override fun initViews() {
        adapter = ThemeAppAdapter()
        val appItems = viewModel.filterInstalledApps(themeModuleVO?.appList)
        adapter.setList(appItems)
        mBinding.rvApp.adapter = adapter
    }

    override fun initListeners() {
        adapter.setOnItemClickListener { _, view, position ->
            if (ClickUtils.isFastClick(view.id)) return@setOnItemClickListener
            toggleSelection(position)
        }
        registerShortcutReceiver()
    }

    override val themeModule: ThemeModule
        get() = ThemeModule.APP

    override fun refresh() {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(mActivity)) {
            ToastUtils.show(getString(R.string.sorry_your_phone_does_not_support_this_feature))
            return
        }
        // Checked after device support, so unsupported devices get the toast instead of the
        // permission dialog.
        if (isPermissionDenied) {
            showPermissionDialog()
            return
        }
        // filter builds a new list, so later changes to the adapter's list do not alter a running
        // queue.
        selectedApps = adapter.data
            .filter { it.selected }.toMutableList()
        if (selectedApps.isEmpty()) {
            ToastUtils.show(getString(R.string.select_the_app_you_want_to_add))
            return
        }
        addNextShortcut()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_theme_app
    }

    override fun setVisibleState(select: Boolean) {
        // Stops at the first app that is not installed. With entries installed, installed,
        // missing, installed, only the first two change. The "select" payload lets the adapter
        // rebind just the selection state.
        for (i in 0 until adapter.data.size) {
            val info = adapter.data[i]
            if (!info.installed) {
                break
            }
            info.selected = select
            adapter.notifyItemChanged(i, "select")
        }
    }

    fun toggleSelection(position: Int) {
        val appInfo = adapter.data[position]
        // Apps that are not installed cannot be selected, so they never enter the queue.
        if (!appInfo.installed) {
            ToastUtils.show(getString(R.string.add_icon_failure_please_install_it))
            return
        }
        appInfo.selected = !appInfo.selected
        adapter.notifyItemChanged(position, "select")
    }

    fun registerShortcutReceiver() {
        receiver = ShortcutReceiver()
        ReceiverUtils.registerReceiver(
            mActivity,
            receiver,
            IntentFilter().apply {
                // This is the same action the pin callback intent carries, so each accepted pin
                // request arrives here.
                addAction(Intent.ACTION_CREATE_SHORTCUT)
            },
            false)
    }

    fun unregisterShortcutReceiver() {
        mActivity.unregisterReceiver(receiver)
    }

    fun addNextShortcut() {
        // An empty queue ends the chain: the module is flagged ready, the activity is notified and
        // a success toast is shown.
        if (selectedApps.isEmpty()) {
            ready = true
            notifyActivity()
            ToastUtils.show(getString(R.string.shortcuts_has_been_created_for_the_icons))
            return
        }
        val appInfo = selectedApps[0]
        // The head is removed before it is processed, so each later callback advances by exactly
        // one app.
        selectedApps.removeAt(0)
        createShortcut(appInfo)
    }

    fun createShortcut(appInfo: AppInfoVO) {
        val icon =
            BitmapFactory.decodeFile(appInfo.icon)
        // An icon file that cannot be decoded skips this app and moves straight to the next one.
        if (icon == null) {
            addNextShortcut()
            return
        }
        // Combines package and theme id, for example "com.example.app_12". With no module the
        // suffix becomes "null".
        val shortcutId = appInfo.packageName + "_" + themeModuleVO?.id
        val context = MyApplication.getInstance()
        val shortcutInfoBuilder = ShortcutInfoCompat.Builder(context, shortcutId)
            .setIcon(IconCompat.createWithBitmap(icon))
            .setShortLabel(appInfo.name)
            .setLongLabel(appInfo.name)
            .setIntent(createShortcutIntent(appInfo.packageName))
        // On brand variant E the intent itself targets ShortcutLaunchActivity, so the activity
        // component is set only on other devices.
        if (needsActivityComponent()) {
            shortcutInfoBuilder.setActivity(
                ComponentName(
                    context,
                    ShortcutLaunchActivity::class.java
                )
            )
        }
        val shortcutInfo = shortcutInfoBuilder.build()
        val shortcutList: List<ShortcutInfoCompat> =
            ShortcutManagerCompat.getShortcuts(mActivity, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        val existingShortcut = shortcutList.firstOrNull { it.id == shortcutId }
        // A pinned shortcut with the same id is updated in place. No pin callback follows, which
        // is why the chain is advanced by hand here.
        if (existingShortcut != null) {
            ShortcutManagerCompat.updateShortcuts(context, listOf(shortcutInfo))
            // 更新快捷方式后手动触发回调
            addNextShortcut()
        } else {
            // Explicit to this app's package so that only this app's registered receiver gets the
            // callback.
            val intent = Intent(Intent.ACTION_CREATE_SHORTCUT)
            intent.setPackage(context.packageName)
            intent.putExtra(packageNameKey, appInfo.packageName)
            // Every request uses request code 200, and FLAG_UPDATE_CURRENT replaces the extras of
            // the existing PendingIntent with this app's package. FLAG_IMMUTABLE is added on
            // Android 12 and later.
            val intentSender = PendingIntent.getBroadcast(
                context, 200, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            ).intentSender
            // The chain advances only when the callback broadcast arrives, so the next app waits
            // until this one is handled.
            ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, intentSender)
        }
    }

    inner class ShortcutReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.info(intent.action + " " + intent.getStringExtra("package_name"))
            // Any ACTION_CREATE_SHORTCUT broadcast advances the queue, whatever package name it
            // carries.
            if (Intent.ACTION_CREATE_SHORTCUT == intent.action) {
                addNextShortcut()
            }
        }
    }

    fun createShortcutIntent(packageName: String): Intent {
        val context = MyApplication.getInstance()
        // Brand variant E launches through ShortcutLaunchActivity, using the action "<own
        // package>.ShortcutLaunch" and the target package in the "packageName" extra. Other
        // devices use the factory's intent for the package directly.
        if (DeviceUtils.isBrandVariantE()) {
            val launchIntent = Intent(context, ShortcutLaunchActivity::class.java)
            launchIntent.action = context.packageName + ".ShortcutLaunch"
            launchIntent.putExtra("packageName", packageName)
            return launchIntent
        } else {
            return AppIntentFactory.getPackageIntent(context, packageName)
        }
    }

    fun needsActivityComponent(): Boolean {
        return !DeviceUtils.isBrandVariantE()
    }

    fun showPermissionDialog() {
        // One dialog is created and reused for every refusal.
        if (permissionDialog == null) {
            permissionDialog = ShortcutPermissionDialog(mActivity)
        }
        permissionDialog?.show()
    }

    fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
    }

    // 返回 -1 表示创建快捷方式的权限被拒绝
    val isPermissionDenied: Boolean
        get() = ShortcutPermissionChecker.check(mActivity) == ShortcutPermissionChecker.DENIED

    override fun onResume() {
        super.onResume()
        // When the user returns, for example from settings, the dialog closes once the permission
        // is no longer denied.
        if (!isPermissionDenied) {
            dismissPermissionDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters on mActivity, the same context used in registerShortcutReceiver, so each
        // view registers and unregisters once.
        unregisterShortcutReceiver()
        dismissPermissionDialog()
    }
}
