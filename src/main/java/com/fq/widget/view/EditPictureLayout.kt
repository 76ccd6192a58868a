/*
 * Lets the user pick one gallery image as a widget background, cropped to a medium or small size
 * taken from the bound widget's size string. A click first passes the repeat-click guard and then
 * checks the version-specific image read permission. Next it either launches ImageGridActivity
 * with crop settings or shows a confirm dialog that is built once. setWidget does not send JSON;
 * it passes the widget's background type and value to the editor as a BackgroundVO. setWidget
 * must precede a pick for the 4X2 size to apply, and setEditor must precede setWidget for the
 * background to reach the editor.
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
import com.fq.widget.vo.BackgroundVO
import com.fq.widget.vo.WidgetVO
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView

import editor.BackgroundEditor
import editor.BackgroundWidgetView

import java.io.File

class EditPictureLayout : FrameLayout, BackgroundWidgetView {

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
     * Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES, and older versions check
     * READ_EXTERNAL_STORAGE. Nothing is requested here.
     */
    private fun hasStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun showPermissionDialog(context: Context) {
        // A context that is not a FragmentActivity gets neither a dialog nor a picker.
        if (context is FragmentActivity) {
            // The dialog is reused across clicks, so its listener holds the context from the first
            // call. Confirming dismisses it and starts the picker directly.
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

        // Only the exact string "4X2" selects the medium size. Any other value, a null size or a
        // null widgetVO uses the small size.
        if (widgetVO?.size == "4X2") {
            width = context.resources.getDimensionPixelSize(R.dimen.widget_width_medium)
            height = context.resources.getDimensionPixelSize(R.dimen.widget_height_medium)
        } else {
            width = context.resources.getDimensionPixelSize(R.dimen.widget_width_small)
            height = context.resources.getDimensionPixelSize(R.dimen.widget_height_small)
        }

        configureImagePicker(width, height)

        val intent = Intent(context, ImageGridActivity::class.java)

        // The launch needs an Activity context, and the result returns to that Activity under
        // request code 1002.
        if (context is Activity) {
            context.startActivityForResult(intent, 1002)
        }
    }

    /**
     * Applies fixed picker options and uses width and height for both the crop frame and the saved
     * file. Files go under widget/photo/ in the app's filesDir.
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

    override fun setWidget(widgetVO: WidgetVO) {
        this.widgetVO = widgetVO

        // bgType and bg are copied as they are into a BackgroundVO. If setEditor has not run yet,
        // it is not delivered.
        val backgroundVO = BackgroundVO(widgetVO.bgType, widgetVO.bg)

        editor?.setBackground(backgroundVO)
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }
}
