/*
 * Lets the user choose a widget background from palette colors, a transparent toggle or a cropped
 * image from the gallery, and keeps the adapter selection, the editor and the widget fields in
 * step. A header above the color list holds the gallery and transparent buttons. The gallery path
 * checks the storage permission and may show a confirm dialog. It then sets up the shared
 * ImagePicker crop size from the widget size and starts the picker activity. setWidget shows an
 * existing image background by reusing or inserting an "image_file" item at the front of the data
 * list. Every choice goes through applyBackground.
 */
package com.fq.widget.view

import com.lzy.imagepicker.ImagePicker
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
import androidx.recyclerview.widget.RecyclerView
import com.fq.common.util.ScreenUtils
import com.fq.dialog.CommonDialog
import com.fq.widget.R
import com.fq.widget.adapter.BgAdapter
import com.fq.widget.decoration.HorizontalSpaceDecoration
import com.fq.widget.imageloader.GlideImageLoader
import com.fq.widget.vo.BackgroundVO
import com.fq.widget.vo.WidgetVO
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView
import editor.BackgroundEditor
import editor.BackgroundWidgetView
import widget.ColorPalette
import java.io.File

class EditBgLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), BackgroundWidgetView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BgAdapter
    private var editor: BackgroundEditor? = null
    private var widget: WidgetVO? = null
    private var background: BackgroundVO? = null
    /**
     * The transparent button in the header; its selected state records whether transparency is on.
     */
    private var transparentView: TextView? = null
    /**
     * Created on first need and reused, so repeated taps do not stack new dialogs.
     */
    private var permissionDialog: CommonDialog? = null

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_bg, this, true)
        initAdapter(context)
        recyclerView = findViewById(R.id.rv_bg_color)
        recyclerView.addItemDecoration(HorizontalSpaceDecoration(ScreenUtils.dp2px(context, 16f)))
        recyclerView.adapter = adapter
        setItemClickListener()
    }

    private fun initAdapter(context: Context) {
        adapter = BgAdapter().apply {
            val backgrounds = ColorPalette.COLORS.map { BackgroundVO("color", it) }
            setList(backgrounds.toMutableList())
        }
        // Inflated with no parent, so it is attached only through addHeaderView below and does not
        // count as a data item.
        val headView = LayoutInflater.from(context).inflate(R.layout.item_open_gallery, null)
        headView.findViewById<View>(R.id.tv_gallery).setOnClickListener {
            checkPermissionAndOpen(context)
        }
        transparentView = headView.findViewById<TextView>(R.id.tv_transparent).also {
            it.setOnClickListener { toggleTransparent() }
        }
        adapter.addHeaderView(headView, 0, 0)
    }

    private fun setItemClickListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val bg = adapter.getItem(position)
            applyBackground(bg)
            // Any color or image tap turns the transparent toggle off.
            transparentView?.isSelected = false
        }
    }

    private fun applyBackground(bg: BackgroundVO) {
        // Selection is compared by the bg string only. An already selected value does not reach
        // the editor or the widget again.
        if (adapter.getSelectedBg() == bg.bg) return

        adapter.setSelectedBg(bg.bg)
        editor?.setBackground(bg)
        widget?.bgType = bg.bgType
        widget?.bg = bg.bg
    }

    override fun setWidget(widget: WidgetVO) {
        this.widget = widget
        val background = BackgroundVO(widget.bgType, widget.bg)
        this.background = background

        // For an image, data[0] is the first data item after the header. If it is already an image
        // item, it is updated in place rather than adding a second one.
        if (background.bgType == "image_file") {
            // A picked image is kept as the first item of the list
            val extraBg = adapter.data[0]
            if (extraBg.bgType == "image_file") {
                // The same file is already shown, so the method returns before it updates the
                // transparent toggle.
                if (extraBg.bg == background.bg) return
                extraBg.bg = background.bg
                applyBackground(extraBg)

            } else {
                adapter.addData(0, background)
                applyBackground(background)
            }
        } else {
            applyBackground(background)
        }

        // Runs for the color and inserted-image paths, so a widget saved as transparent opens with
        // the toggle lit.
        transparentView?.isSelected = background.bgType == "transparent"
    }

    fun toggleTransparent() {
        val isTransparentSelected = transparentView?.isSelected == true

        val transparentBackground = if (!isTransparentSelected) {
            // Turning on: takes a snapshot of the widget's current background, for example
            // ("color", X), before it is replaced, so that turning off can restore ("color", X).
            widget?.let { background = BackgroundVO(it.bgType, it.bg) }
            BackgroundVO("transparent", "#00FFFFFF")
        } else {
            // Turning off applies the snapshot from the last turn-on or from setWidget.
            background!!
        }

        applyBackground(transparentBackground)
        transparentView?.isSelected = !isTransparentSelected
    }

    fun openImagePicker(context: Context) {
        // Only the "4X2" size uses the medium crop size; every other size uses the small
        // dimensions.
        if (widget?.size == "4X2") {
            configureImagePicker(
                context.resources.getDimensionPixelSize(R.dimen.widget_width_medium),
                context.resources.getDimensionPixelSize(R.dimen.widget_height_medium)
            )
        } else {
            configureImagePicker(
                context.resources.getDimensionPixelSize(R.dimen.widget_width_small),
                context.resources.getDimensionPixelSize(R.dimen.widget_height_small),
            )
        }

        val intent = Intent(context, ImageGridActivity::class.java)
        (context as? Activity)?.startActivityForResult(intent, 1002)
    }

    fun hasStoragePermission(context: Context): Boolean {
        // From API 33 onward, image access is checked with READ_MEDIA_IMAGES; on earlier releases
        // it is checked with READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun configureImagePicker(width: Int, height: Int) {
        // ImagePicker is a shared instance, so these settings hold for the next picker launch. The
        // crop frame and the output both use the same pixel size.
        ImagePicker.getInstance().apply {
            setImageLoader(GlideImageLoader())
            setShowCamera(false)
            setMultiMode(false)
            setCrop(true)
            // Uses the view's own context for filesDir, not a parameter.
            setCropCacheFolder(File("${context.filesDir}/widget/bg/"))
            setSaveRectangle(true)
            setStyle(CropImageView.Style.RECTANGLE)
            setFocusWidth(width)
            setFocusHeight(height)
            setOutPutX(width)
            setOutPutY(height)
        }
    }

    fun checkPermissionAndOpen(context: Context) {
        if (hasStoragePermission(context)) {
            openImagePicker(context)
        } else {
            showPermissionDialog(context)
        }
    }

    fun showPermissionDialog(context: Context) {
        // The dialog is shown only for a FragmentActivity; with any other context the tap does
        // nothing.
        if (context is FragmentActivity) {
            if (permissionDialog == null) {
                permissionDialog = CommonDialog(
                    null,
                    context.getString(R.string.permission_request_widget_bg_content),
                    context.getString(R.string.cancel),
                    context.getString(R.string.confirm),
                    object : CommonDialog.ConfirmListener {
                        // Confirming dismisses the dialog and opens the picker directly.
                        override fun onConfirm() {
                            permissionDialog?.dismiss()
                            openImagePicker(context)
                        }

                        override fun cancel() {
                            permissionDialog?.dismiss()
                        }
                    })
            }
            // The dialog class name is passed as the tag.
            permissionDialog?.let { it.showSafely(it.javaClass.name) }
        }
    }

    override fun setEditor(editor: BackgroundEditor) {
        this.editor = editor
    }
}
