/*
 * Lets the user pick one gallery image, cropped to a size chosen from the bound widget's widgetId.
 * A click on the gallery TextView first passes the repeat-click guard. It then checks the image
 * read permission that matches the running Android version. If granted, the crop settings are
 * applied and ImageGridActivity is launched; otherwise a confirm dialog comes first. widgetVO is
 * read only when the picker starts, so setWidget must run beforehand for any size other than the
 * default. setWidget itself just forwards the widget text to the editor as JSON.
 */
package com.fq.widget.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.lzy.imagepicker.ImagePicker
import com.fq.common.util.ClickUtils
import com.fq.dialog.CommonDialog
import com.fq.widget.R
import com.fq.widget.imageloader.GlideImageLoader
import com.fq.widget.vo.WidgetVO
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView

import editor.BackgroundEditor
import editor.BackgroundWidgetView

import java.io.File

class EditPhotoLayout : FrameLayout, BackgroundWidgetView {

    private lateinit var tvOpenGallery: TextView

    private var editor: BackgroundEditor? = null
    private var widgetVO: WidgetVO? = null

    private var dialog: CommonDialog? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_photo, this, true)

        tvOpenGallery = findViewById(R.id.tv_gallery)

        tvOpenGallery.setOnClickListener { v ->
            if (ClickUtils.isRepeatClickView(v)) {
                return@setOnClickListener
            }
            checkPermissionAndPick(context)
        }

        // 隐藏透明度选项
        findViewById<View>(R.id.tv_transparent).visibility = View.GONE
    }

    private fun checkPermissionAndPick(context: Context) {
        if (hasStoragePermission(context)) {
            startImagePicker(context)
        } else {
            showPermissionDialog(context)
        }
    }

    /**
     * Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES, and earlier versions check
     * READ_EXTERNAL_STORAGE. This method only checks; it never asks for the permission.
     */
    private fun hasStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun showPermissionDialog(context: Context) {
        // The dialog is shown only for a FragmentActivity context. With any other context the
        // click ends here without a dialog or a picker.
        if (context is FragmentActivity) {
            // The dialog is built once and reused, so its listener keeps the context from the
            // first call. Confirming dismisses it and goes straight to startImagePicker;
            // cancelling only dismisses it.
            if (dialog == null) {
                dialog = CommonDialog(null, context.getString(R.string.permission_request_widget_bg_content), context.getString(R.string.cancel), context.getString(R.string.confirm), object : CommonDialog.ConfirmListener {
                    override fun onConfirm() {
                        dialog?.dismiss()
                        startImagePicker(context)
                    }

                    override fun cancel() {
                        dialog?.dismiss()
                    }
                })
            }
            dialog?.let {
                it.showSafely(it.javaClass.name)
            }
        }
    }

    private fun startImagePicker(context: Context) {
        val width: Int
        val height: Int

        // A null widgetVO or an unmatched widgetId falls to the small widget size. 2021 gives a
        // square crop whose height copies the rotation width.
        when (widgetVO?.widgetId) {
            2020 -> {
                width = context.resources.getDimensionPixelSize(R.dimen.photo_wall_width_small)
                height = context.resources.getDimensionPixelSize(R.dimen.photo_wall_height_small)
            }

            3020 -> {
                width = context.resources.getDimensionPixelSize(R.dimen.photo_wall_width_medium)
                height = context.resources.getDimensionPixelSize(R.dimen.photo_wall_height_medium)
            }

            2021 -> {
                width = context.resources.getDimensionPixelSize(R.dimen.photo_wall_width_rotation)
                height = width
            }

            else -> {
                width = context.resources.getDimensionPixelSize(R.dimen.widget_width_small)
                height = context.resources.getDimensionPixelSize(R.dimen.widget_height_small)
            }
        }

        // The chosen width and height are passed to both the crop-frame and the saved-file
        // setters.
        configureImagePicker(width, height)

        val intent = Intent(context, ImageGridActivity::class.java)

        // The launch needs an Activity context. The result goes to that Activity's
        // onActivityResult under request code 1002, not to this view.
        if (context is Activity) {
            context.startActivityForResult(intent, 1002)
        }
    }

    /**
     * Applies fixed picker options plus the given crop and output sizes. Picked files are stored
     * under widget/photo/ inside the app's filesDir.
     */
    private fun configureImagePicker(width: Int, height: Int) {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.run {
            setImageLoader(GlideImageLoader())   //设置图片加载器
            setShowCamera(false)  //显示拍照按钮
            setMultiMode(false) //是否多选
            setCrop(true)        //是否裁剪
            setCropCacheFolder(File("${context.filesDir}/widget/photo/"))   //保存文件的地址
            setSaveRectangle(true) //是否按矩形区域保存
            setStyle(CropImageView.Style.RECTANGLE)  //裁剪框的形状
            setFocusWidth(width)   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
            setFocusHeight(height) //裁剪框的高度。单位像素（圆形自动取宽高最小值）
            setOutPutX(width) //保存文件的宽度。单位像素
            setOutPutY(height) //保存文件的高度。单位像素
        }
    }

    /**
     * Forwards widgetVO.text unchanged, or an empty string when it is null. If setEditor has not
     * run yet, the call is skipped.
     */
    override fun setWidget(widgetVO: WidgetVO) {
        this.widgetVO = widgetVO

        editor?.setJsonData(widgetVO.text ?: "")
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }
}
