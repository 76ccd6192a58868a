/*
 * Shows a bottom-anchored, full-width list of particle materials for the given type and lets the
 * user mark one. On confirm, it hands the marked item to a registered listener. onViewCreated
 * creates the adapter before attaching click handlers and the view-model observer, because both
 * read the lateinit adapter. The selection is kept in the adapter. It starts from the
 * constructor's selectedItem and is replaced on each row click, while the list data arrives later
 * from the view model.
 */
package com.fq.wallpaper.module.wallpager

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import com.fq.wallpaper.adapter.ParticleAdapter
import app.dialog.BaseDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fq.http.BaseResp
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.MaterialVO
import app.databinding.ChangeParticleDialogBinding
import wallpaper.viewmodel.InteractWallpaperViewModel

class ChangeParticleDialog(
    private val type: String?,
    private val selectedItem: MaterialVO?,
) :
    BaseDialogFragment<ChangeParticleDialogBinding>() {
    /** The system makes a shown dialog anew with this after a rotation or a process restore. */
    constructor() : this(null, null)

    /**
     * Optional callback; while it is null, confirming only closes the dialog.
     */
    private var listener: OnMaterialSelectedListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_change_particle;
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun configureWindowSize(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    val viewModel by viewModels<InteractWallpaperViewModel>()

    //适配器
    lateinit var adapter: ParticleAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ParticleAdapter()
        adapter.setSelectedMaterial(selectedItem)
        mBinding.list.adapter = adapter
        bindListeners()
        observeMaterials()
    }

    private fun bindListeners() {
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(quickAdapter, view, position)
        }
        mBinding.closeIcon.setOnClickListener {
            onCloseClick(it)
        }
        mBinding.submitIcon.setOnClickListener {
            onSaveClick(it)
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        // Reads from this dialog's own adapter rather than the callback argument and casts the row
        // to MaterialVO, so every row in the data must be one.
        this.adapter.setSelectedMaterial(this.adapter.data[position] as MaterialVO)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSaveClick(view: View) {
        val listener = listener
        if (listener != null) {
            val selectedItem =
                adapter.getSelectedMaterial() ?: return
            listener.onMaterialSelected(selectedItem)
        }
        dismiss()
    }

    private fun observeMaterials() {
        // A null type is sent as an empty string, and the observer is bound to the view lifecycle,
        // so it stops receiving results once the view is destroyed.
        viewModel.getParticleList(type ?: "").observe(viewLifecycleOwner) { response ->
            onMaterialsLoaded(response)
        }
    }

    private fun onMaterialsLoaded(response: BaseResp<List<MaterialVO>>) {
        //直接展示
        adapter.setList(response.getData())
    }

    fun getListener(): OnMaterialSelectedListener? {
        return listener
    }

    fun setListener(listener: OnMaterialSelectedListener?) {
        this.listener = listener
    }

    interface OnMaterialSelectedListener {
        fun onMaterialSelected(item: MaterialVO)
    }
}
