/*
 * Shows an app update prompt built from an AppUpdateBean and reports the user's choice to an
 * UpdateDialogListener. When the bean marks a forced update, back press and outside touches are
 * refused and the skip and close controls are hidden, so tapping update is the only way forward.
 * Tapping update swaps the button for the progress group before calling onUpdate, and
 * updateProgress then feeds the bar and its label.
 */
package app.update.dialog

import android.os.Bundle
import android.view.View
import com.fq.common.util.ClickUtils
import app.dialog.BaseDialogFragment
import app.dialog.binding.UpdateDialogBinding
import com.fq.dialog.R
import com.fq.dialog.update.AppUpdateBean

class UpdateDialog(private val appUpdate: AppUpdateBean, private val listener: UpdateDialogListener) :
    BaseDialogFragment<UpdateDialogBinding>() {

    /** The system makes a shown dialog anew with this after a rotation or a process restore. */
    constructor() : this(AppUpdateBean("", false, "", "", "", ""), object : UpdateDialogListener {
        override fun onUpdate(appUpdate: AppUpdateBean?) {}
        override fun onCancel() {}
    })

    override fun getLayoutResId(): Int {
        return R.layout.dialog_update
    }

    override fun getThemeResId(): Int {
        return R.style.updateDialog
    }

    /**
     * Back-press cancellation is allowed only for an optional update; the same flag drives the
     * outside-touch rule below.
     */
    override fun isDialogCancelable(): Boolean {
        return !appUpdate.forceUpdate
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return !appUpdate.forceUpdate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val forceUpdate = appUpdate.forceUpdate == true

        mBinding.tvUpdateContent.text = appUpdate.intro
        mBinding.tvVersion.text = "V${appUpdate.versionCode}"

        // Taps that ClickUtils reports as too fast are dropped, so onUpdate is not sent twice from
        // one burst of taps.
        mBinding.btnUpdate.setOnClickListener {
            if (ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            showDownloadView()
            listener.onUpdate(appUpdate)
        }
        mBinding.ibClose.setOnClickListener {
            if (ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            listener.onCancel()
        }

        mBinding.tvSkip.setOnClickListener {
            if (ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            listener.onCancel()
        }

        // A forced update cannot be skipped or closed
        mBinding.tvSkip.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        mBinding.ibClose.visibility = if (forceUpdate) View.GONE else View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the button's layout space while the progress group is
     * shown.
     */
    fun showDownloadView() {
        mBinding.groupProgress.visibility = View.VISIBLE
        mBinding.btnUpdate.visibility = View.INVISIBLE
    }

    /**
     * The value goes unchanged to both views: 42 sets the bar to 42 and the label to "42%".
     */
    fun updateProgress(progress: Int) {
        mBinding.progressbar.progress = progress
        mBinding.tvProgress.text = "${progress}%"
    }

    interface UpdateDialogListener {
        fun onUpdate(appUpdate: AppUpdateBean?)
        fun onCancel()
    }
}
