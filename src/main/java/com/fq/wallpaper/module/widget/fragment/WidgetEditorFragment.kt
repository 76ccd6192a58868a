/*
 * Runs the screen that edits one home-screen widget and saves it. The widget arrives as a
 * serialized argument; onCreateView keeps it as the working copy and also builds a reset baseline
 * from the catalog entry. initViews then places a preview view chosen by numeric widgetId and
 * inflates the edit panels named by the widget's edit-module list, giving each panel the preview
 * as its editor. Saving checks the server's VIP flag and captures a thumbnail, then inserts or
 * updates the stored widget. On success it refreshes the desktop widget, posts a bus event and
 * finishes the activity.
 */
package com.fq.wallpaper.module.widget.fragment

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.app.http.BaseHttpObserver
import com.fq.common.util.ClickUtils
import com.fq.common.util.ToastUtils
import com.fq.dialog.BaseDialog
import com.fq.dialog.CommonNewDialog
import com.fq.statistics.StatisticsViewModel
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BFragment
import com.fq.wallpaper.databinding.FragmentWidgetEditorBinding
import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.module.login.LoginActivity
import com.fq.wallpaper.module.member.OpenMemberActivity
import com.fq.wallpaper.module.widget.viewmodel.EditWidgetViewModel
import com.fq.wallpaper.util.SpanHelper
import com.fq.wallpaper.vo.WidgetServerVO
import com.fq.widget.view.AlipayScanSmallView
import com.fq.widget.view.BaseWidgetView
import com.fq.widget.view.Battery1X1View
import com.fq.widget.view.Calendar2MediumView
import com.fq.widget.view.Calendar2SmallView
import com.fq.widget.view.Calendar3SmallView
import com.fq.widget.view.CalendarMediumView
import com.fq.widget.view.CalendarSmallView
import com.fq.widget.view.ComeOnDuckMediumView
import com.fq.widget.view.CountdownDay2SmallView
import com.fq.widget.view.CountdownDay3MediumView
import com.fq.widget.view.CountdownDay3SmallView
import com.fq.widget.view.CountdownDayMediumView
import com.fq.widget.view.CountdownDinnerMediumView
import com.fq.widget.view.CountdownDinnerSmallView
import com.fq.widget.view.CountdownOffWorkMediumView
import com.fq.widget.view.CountdownOffWorkSmallView
import com.fq.widget.view.DialClockView
import com.fq.widget.view.DigitalClock2MediumView
import com.fq.widget.view.DigitalClock2View
import com.fq.widget.view.DigitalClock3MediumView
import com.fq.widget.view.DigitalClock4MediumView
import com.fq.widget.view.DigitalClockView
import com.fq.widget.view.EditBg2Layout
import com.fq.widget.view.EditBgLayout
import com.fq.widget.view.EditComeOnDuckLayout
import com.fq.widget.view.EditDinnerTimeLayout
import com.fq.widget.view.EditFontColorLayout
import com.fq.widget.view.EditFontLayout
import com.fq.widget.view.EditHolidayDateLayout
import com.fq.widget.view.EditPhotoLayout
import com.fq.widget.view.EditPictureLayout
import com.fq.widget.view.EditPlanListLayout
import com.fq.widget.view.EditTargetLayout
import com.fq.widget.view.EditTimeStyleLayout
import com.fq.widget.view.EditWorkTimeLayout
import com.fq.widget.view.HolidayCountdownSmallView
import com.fq.widget.view.MoodDateMediumView
import com.fq.widget.view.PhotoWallMediumView
import com.fq.widget.view.PhotoWallRotationSmallView
import com.fq.widget.view.PhotoWallSmallView
import com.fq.widget.view.PictureMediumView
import com.fq.widget.view.PictureSmallView
import com.fq.widget.view.QuickStart2MediumView
import com.fq.widget.view.QuickStartMediumView
import com.fq.widget.view.RemainTime2SmallView
import com.fq.widget.view.RemainTime2X1View
import com.fq.widget.view.RemainTimeMediumView
import com.fq.widget.view.RemainTimeSmallView
import com.fq.widget.view.StudentCalendarView
import com.fq.widget.view.ToDoList2MediumView
import com.fq.widget.view.ToDoList2SmallView
import com.fq.widget.view.ToDoList3SmallView
import com.fq.widget.view.ToDoListSmallView
import com.fq.widget.view.Weather1X1View
import com.fq.widget.view.Weather2MediumView
import com.fq.widget.view.Weather2SmallView
import com.fq.widget.view.WeatherMediumView
import com.fq.widget.view.WeatherSmallView
import com.fq.widget.view.WechatScanSmallView
import com.fq.widget.view.XPanelSmallView
import com.fq.widget.vo.WidgetVO
import com.jeremyliao.liveeventbus.LiveEventBus
import editor.BackgroundEditor
import editor.BackgroundWidgetView
import app.util.settings.WidgetUpdater
import widget.WidgetCatalog
import log.Logger

class WidgetEditorFragment : BFragment<FragmentWidgetEditorBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(widgetVO: WidgetVO, appWidgetId: String?): WidgetEditorFragment {
            // The widget id is stored only when it is non-empty, so later reads of "appWidgetId"
            // see null for both a missing and an empty id.
            return WidgetEditorFragment().apply {
                val bundle = Bundle()
                appWidgetId?.let {
                    if (!it.isNullOrEmpty()) {
                        bundle.putString("appWidgetId", it)
                    }
                }

                bundle.putSerializable("widget", widgetVO)
                arguments = bundle

            }
        }
    }

    /**
     * Id handed in through the arguments, not the one stored on the widget; saving compares the
     * two to choose between insert and update.
     */
    private var appWidgetId: String? = null

    /**
     * Working copy that the edit panels and image selection change in place; revertChanges swaps
     * it for a new object.
     */
    private lateinit var widgetVO: WidgetVO

    /**
     * Reset baseline: catalog defaults for this widgetId, carrying the id, appWidgetId and userId
     * of the widget that was passed in.
     */
    private lateinit var originWidgetVO: WidgetVO

    /**
     * Set only when createWidgetView knows the widgetId; inflateEditModules reads it, so it must
     * be assigned before the panels are wired.
     */
    private lateinit var editor: BackgroundEditor

    private val viewModel by viewModels<EditWidgetViewModel>()
    /**
     * Kept so onDestroyView can dismiss a membership prompt that is still showing.
     */
    private var dialog: CommonNewDialog?=null

    override fun getLayoutId(): Int = R.layout.fragment_widget_editor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a WidgetVO argument no view is created at all, and the lateinit fields stay
        // unassigned.
        widgetVO = getWidgetArgument() ?: return null
        val widget = widgetVO
        (WidgetCatalog.getWidget(widget.widgetId) ?: widget).copy().apply {
            this.appWidgetId = widget.appWidgetId
            this.userId = widget.userId
            this.id = widget.id
            originWidgetVO = this
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialog()
    }
    override fun initViews() {
        appWidgetId = arguments?.getString("appWidgetId")

        // Widgets that are not free get a VIP flag drawn left of the save label; free ones clear
        // it with 0.
        val resId = if (widgetVO.isFree()) {
            0
        } else {
            R.drawable.ic_flag_vip2
        }
        mBinding.saveText.setCompoundDrawablesWithIntrinsicBounds(
            resId,
            0, 0, 0
        )

        // The preview has to exist first, because inflateEditModules hands it to each panel as the
        // editor.
        addWidgetView()
        inflateEditModules()
    }

    override fun initListeners() {
        mBinding.resetButton.setOnClickListener {
            if (ClickUtils.isRepeatClickView(it)) {
                return@setOnClickListener
            }
            revertChanges()
        }

        mBinding.saveButton.setOnClickListener {
            if (ClickUtils.isRepeatClickView(it)) {
                return@setOnClickListener
            }

            // Logged-out users are sent to login and nothing is saved; the "6" argument goes to
            // LoginActivity unchanged.
            if (!UserManager.isLoggedIn()) {
                LoginActivity.launch("6")
            } else {
                checkVipAndSave()
            }
        }
    }

    override fun requestData() {

    }


    private fun revertChanges() {
        // Uses WidgetVO equality, so if nothing differs from the baseline the panels are not
        // refreshed.
        if (widgetVO == originWidgetVO) {
            return
        }
        // A fresh copy is taken so that later edits never change the baseline and reset keeps
        // working on repeat presses.
        widgetVO = originWidgetVO.copy()
        refreshEditLayouts()
    }

    private fun checkVipAndSave() {
        // The loading dialog stays up on the save path; createWidget or updateWidget hides it, and
        // the member-prompt, empty and error branches hide it here.
        showLoadingDialog(true)
        viewModel.getWidgetInfo(widgetVO.widgetId)
            .observe(viewLifecycleOwner, object : BaseHttpObserver<WidgetServerVO>() {
                override fun onDataSuccess(data: WidgetServerVO, message: String?) {
                    super.onDataSuccess(data, message)
                    // Only the server's VIP flag for this widgetId is checked here, not the local
                    // isFree() used for the label; a VIP widget can be saved only by a VIP user.
                    if (data.isVip() && !UserManager.isVip()) {
                        hideLoadingDialog()
                        showMemberDialog()
                    } else {
                        captureThumbnail()
                        // Reported when saving starts, before the database write finishes.
                        reportSave(widgetVO)
                    }
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    hideLoadingDialog()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtils.showBottomToast(msg)
                    hideLoadingDialog()
                }

            })
    }

    private fun showMemberDialog() {
        // The cancel button is used as the "become member" action and the confirm button is
        // hidden, so the dialog has only one button.
        dialog = CommonNewDialog(mActivity).apply {
            withTitle(getString(R.string.payment_reminder))
            withMessage(
                SpanHelper.createColorSpan(
                    getString(R.string.payment_reminder_tips), getString(R.string.phone_and_pc),getColorById(R.color.green_2bab78)
                )
            )
            withCancelText(getString(R.string.to_become_member))
            withHideConfirm(true)
            withShowIcon(true)
            setCancelListener2(object : BaseDialog.ButtonListener {
                override fun onClick() {
                    OpenMemberActivity.start(mActivity, null)
                }
            })
        }
        dialog?.show()

    }

    private fun addWidgetView() {
        // Looks for an earlier preview among flWidget's children and stops after the first match.
        for (i in 0 until mBinding.flWidget.childCount) {
            val child = mBinding.flWidget.getChildAt(i)
            if (child is BaseWidgetView) {
                child.removeView(child)
                break
            }
        }

        val widgetView = createWidgetView()
        widgetView?.let {
            // The preview view is also the BackgroundEditor that the edit panels receive.
            editor = it
            // Index 0 puts the preview under any other children of flWidget; the layout params are
            // FrameLayout params only after addView, so gravity is set afterwards.
            mBinding.flWidget.addView(widgetView, 0)
            (it.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        }
    }

    private fun createWidgetView(): BaseWidgetView? {

        // Maps each numeric widgetId to its preview class. Some ids share a class, for example
        // 2025 and 2026 both give PictureSmallView and 2004 and 2028 both give WeatherSmallView.
        // An unknown id returns null, so no preview is added and editor is never set.
        return when (widgetVO.widgetId) {
            1 -> {
                Battery1X1View(mActivity)
            }

            2 -> {
                Weather1X1View(mActivity)
            }

            1001 -> {
                RemainTime2X1View(mActivity)
            }

            2001 -> {
                DialClockView(mActivity)
            }

            2002 -> {
                DigitalClockView(mActivity)
            }

            2003 -> {
                CalendarSmallView(mActivity)
            }

            2004 -> {
                WeatherSmallView(mActivity)
            }

            2005 -> {
                ToDoListSmallView(this.mActivity)
            }

            2006 -> {
                WechatScanSmallView(mActivity)
            }

            2007 -> {
                AlipayScanSmallView(mActivity)
            }

            2008 -> {

                Calendar2SmallView(mActivity)
            }

	        2010 -> {
                XPanelSmallView(mActivity)
	        }

            2011 -> {
                CountdownOffWorkSmallView(mActivity)
            }

            2012 -> {
                CountdownDinnerSmallView(mActivity)
            }

            2013 -> {
                DigitalClock2View(mActivity)
            }

            2014 -> {
                HolidayCountdownSmallView(mActivity)
            }

            2015 -> {
                ToDoList2SmallView(mActivity)
            }

            2016 -> {
                Weather2SmallView(mActivity)
            }

	        2017 -> {
                CountdownDay3SmallView(mActivity)
	        }

            2018 -> {
                CountdownDay2SmallView(mActivity)
            }

            2019 -> {
                RemainTimeSmallView(mActivity)
            }

            2020 -> {
                PhotoWallSmallView(mActivity)
            }

            2021 -> {
                PhotoWallRotationSmallView(mActivity)
            }

            2023 -> {
                RemainTime2SmallView(mActivity)
            }

            2024 -> {
                Calendar3SmallView(mActivity)
            }

	        2025 -> {
                PictureSmallView(mActivity)
	        }

	        2026 -> {
                PictureSmallView(mActivity)
	        }

            2027 -> {
                ToDoList3SmallView(mActivity)
            }

            2028 -> {
                WeatherSmallView(mActivity)
            }


            3001 -> {
                CalendarMediumView(mActivity)
            }

            3002 -> {
                StudentCalendarView(mActivity)
            }

            3003 -> {
                WeatherMediumView(mActivity)
            }

            3004 -> {
                CountdownDayMediumView(mActivity)
            }

            3005 -> {
                ComeOnDuckMediumView(mActivity)
            }

	        3006 -> {
                QuickStartMediumView(mActivity)
	        }

            3007 -> {
                QuickStart2MediumView(mActivity)
            }

            3008 -> {
                Calendar2MediumView(mActivity)
            }


            3011 -> {
                CountdownOffWorkMediumView(mActivity)
            }

	        3012 -> {
                CountdownDinnerMediumView(mActivity)
	        }

            3013 -> {
                DigitalClock2MediumView(mActivity)
            }

            3014 -> {
                ToDoList2MediumView(mActivity)
            }

            3015 -> {
                Weather2MediumView(mActivity)
            }

	        3017 -> {
                CountdownDay3MediumView(mActivity)
	        }

            3018 -> {
                RemainTimeMediumView(mActivity)
            }

            3019 -> {
                MoodDateMediumView(mActivity)
            }

            3020 -> {
                PhotoWallMediumView(mActivity)
            }

            3021 -> {
                DigitalClock3MediumView(mActivity)
            }

            3022 -> {
                DigitalClock4MediumView(mActivity)
            }

            3023 -> {
                PictureMediumView(mActivity)
            }

            else -> null
        }
    }

    private fun createEditLayout(editModule: String): View? {
        // Keys come from widgetVO.getEditModule(); an unknown key returns null and
        // inflateEditModules skips it.
        return when (editModule) {
            "select_photo" -> EditPhotoLayout(this.mActivity)
            "select_picture" -> EditPictureLayout(this.mActivity)
            "fontColor" -> EditFontColorLayout(mActivity)
            "font" -> EditFontLayout(mActivity)
            "target" -> EditTargetLayout(mActivity)
            "holidayDate" -> EditHolidayDateLayout(mActivity)
            "bg" -> EditBgLayout(mActivity)
            "bg2" -> EditBg2Layout(mActivity)
            "timeStyle" -> EditTimeStyleLayout(mActivity)
            "workTime" -> EditWorkTimeLayout(mActivity)
            "dinnerTime" -> EditDinnerTimeLayout(mActivity)
            "comeOnDuck" -> EditComeOnDuckLayout(mActivity)
            "planList" -> EditPlanListLayout(mActivity)
            else -> null
        }
    }

    private fun inflateEditModules() {
        // Clearing first means calling this again does not stack duplicate panels.
        mBinding.editorContainer.removeAllViews()
        // Panels are added in the order the edit-module list gives them.
        widgetVO.getEditModule().forEach {
            val view = createEditLayout(it)
            if (view != null) {
                mBinding.editorContainer.addView(view)
            }
        }

        // Second pass: only panels that are BackgroundWidgetView get the editor and the working
        // widget; other views are added but not wired.
        for (i in 0 until mBinding.editorContainer.childCount) {
            val view = mBinding.editorContainer.getChildAt(i)
            if (view is BackgroundWidgetView) {
                view.setEditor(editor)
                view.setWidget(widgetVO)
            }
        }
    }

    private fun reportSave(widgetVO: WidgetVO) {
        StatisticsViewModel.reportPluginLog(
            UserManager.getUserId(), widgetVO.widgetId.toString(),
            widgetVO.name, widgetVO.type, "save"
        )
    }

    private fun captureThumbnail() {
        viewModel.createThumbnail(
            widgetVO,
            mBinding.flWidget
        ).observe(viewLifecycleOwner) {
            // The thumbnail path is replaced only by a non-empty result, so a failed capture keeps
            // the old path.
            it?.let {
                if (!it.isNullOrEmpty()) {
                    widgetVO.thumbPath = it
                }
            }

            // The current user is stamped on the widget before every insert or update.
            widgetVO.userId = UserManager.getUserId()
            //把本地保存的配置信情保存到数据库去
            if (appWidgetId.isNullOrEmpty()) {
                // Outside the desktop flow an id of 0 means the widget has never been stored. For
                // example, a catalog widget opened fresh has id 0 and is inserted, while one
                // reopened from the saved list is updated.
                if (widgetVO.id == 0L) {
                    // 添加进数据库
                    createWidget(widgetVO)
                } else {
                    // 更新数据库
                    updateWidget(widgetVO)
                }
            } else {
                // 添加到桌面
                if (appWidgetId == widgetVO.appWidgetId) {
                    // 更新数据库中
                    updateWidget(widgetVO)
                } else {
                    // Opened for desktop id "15" while the widget holds another or no id: the
                    // widget takes "15" and is inserted as a new row, so the stored original row
                    // is left as it was.
                    widgetVO.appWidgetId = appWidgetId!!
                    // 添加数据库中
                    createWidget(widgetVO)
                }
            }
        }
    }

    private fun createWidget(widget: WidgetVO) {
        // Any result hides the loading dialog, but only success saves and leaves the screen; a
        // failed insert keeps the editor open without a message.
        viewModel.insertWidget(widget).observe(viewLifecycleOwner) { success ->
            if (success) {
                saveWidget(widget)
            }
            hideLoadingDialog()
        }
    }

    private fun updateWidget(widget: WidgetVO) {
        // Same flow as createWidget, but for a row that already exists.
        viewModel.updateWidget(widget).observe(viewLifecycleOwner) { success ->
            if (success) {
                saveWidget(widget)
            }
            hideLoadingDialog()
        }
    }

    private fun saveWidget(widget: WidgetVO) {
        // No desktop id came in, so the desktop widget is refreshed only when this widget is
        // already bound to one, and the list screen is told through UPDATE_WIDGET_LIST.
        if (appWidgetId.isNullOrEmpty()) {
            if (!widget.appWidgetId.isNullOrEmpty()) {
                WidgetUpdater.updateWidget(MyApplication.getInstance(), widget)
            }
            LiveEventBus.get<WidgetVO>("UPDATE_WIDGET_LIST").post(widget)
        } else {
            // Desktop flow: the bound widget is refreshed, UPDATE_APP_WIDGET is posted, and the
            // application-level updateWidget is called with false.
            WidgetUpdater.updateWidget(MyApplication.getInstance(), widget)
            LiveEventBus.get<WidgetVO>("UPDATE_APP_WIDGET").post(widget)
            MyApplication.getInstance().updateWidget(false)
        }

        // Every successful save ends the host activity, not just this fragment.
        ToastUtils.showBottomToast(getString(R.string.your_widget_already_saved_please_add_at_desktop))
        mActivity.finish()
    }

    private fun getWidgetArgument(): WidgetVO? {
        // Returns null both when the argument is missing and when it holds some other Serializable
        // type.
        arguments?.getSerializable("widget")?.let {
            if (it is WidgetVO) {
                return it
            } else {
                return null
            }
        }
        return null
    }

    /**
     * Gives the current working widget to each wired panel, so panels show it after a reset; the
     * editor reference is not changed here.
     */
    fun refreshEditLayouts() {
        for (i in 0 until mBinding.editorContainer.childCount) {
            val view = mBinding.editorContainer.getChildAt(i)
            if (view is BackgroundWidgetView) {
                view.setWidget(widgetVO)
            }
        }
    }

    /**
     * Changes the working widget in place, so a selected image counts as a change that
     * revertChanges can undo.
     */
    fun onImageSelected(uri: Uri) {
        Logger.log("选择的图片是 $uri")


        when (widgetVO.widgetId) {
            // For these ids the image URI is stored in text, not in bg, and only the first
            // EditPhotoLayout is refreshed.
            2020, 2021,3020 -> {

                widgetVO.text = uri.toString()

                for (i in 0 until mBinding.editorContainer.childCount) {
                    val view = mBinding.editorContainer.getChildAt(i)
                    if (view is EditPhotoLayout) {
                        view.setWidget(widgetVO)
                        return
                    }
                }
            }
            else -> {
                // For other widgets the URI becomes an image-file background. Whichever of
                // EditBgLayout or EditPictureLayout comes first in the container is refreshed, and
                // the loop stops there.
                widgetVO.bgType = "image_file"
                widgetVO.bg = uri.toString()
                for (i in 0 until mBinding.editorContainer.childCount) {
                    val view = mBinding.editorContainer.getChildAt(i)
                    if (view is EditBgLayout) {
                        view.setWidget(widgetVO)
                        return
                    } else if (view is EditPictureLayout) {
                        view.setWidget(widgetVO)
                        return
                    }
                }
            }
        }

    }

        /**
         * Safe to call more than once; the reference is cleared even when the dialog was no longer
         * showing.
         */
        private fun dismissDialog(){
            dialog?.let {
                if(it.isShowing==true){
                    it.dismiss()
                }
                dialog=null
            }
        }
}
