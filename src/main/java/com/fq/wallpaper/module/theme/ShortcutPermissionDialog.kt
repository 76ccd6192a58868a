/*
 * Fills the dialog's texts from string resources and wires its two buttons. The close icon
 * dismisses the dialog, and the settings button opens this app's details page in system settings
 * and then dismisses.
 */
package com.fq.wallpaper.module.theme

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.databinding.DialogShortcutPermissionBinding
import app.dialog.BaseDialog
import com.fq.wallpaper.R

/**
 * Shown when the launcher refuses the app's desktop shortcuts: tells the user to allow them and
 * opens the app's system settings page.
 */
class ShortcutPermissionDialog(context: Context) : BaseDialog<DialogShortcutPermissionBinding>(context) {

    override fun getLayoutResId(): Int = R.layout.dialog_shortcut_permission

    override fun initViews() {
        // Each of these calls is skipped while binding is null.
        binding?.tvTitle?.text = context.getString(R.string.shortcut_permission_title)
        binding?.tvName?.text = context.getString(R.string.shortcut_permission_name)
        binding?.tvDesc?.text = context.getString(R.string.shortcut_permission_desc)
        binding?.btSetting?.text = context.getString(R.string.go_to_set)
    }

    override fun initListeners() {
        binding?.ivClose?.setOnClickListener { dismiss() }
        binding?.btSetting?.setOnClickListener {
            // The package: URI selects this app's own details page. FLAG_ACTIVITY_NEW_TASK lets
            // the page start from a context that need not be an Activity.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            dismiss()
        }
    }
}
