/*
 * Binds the third-party SDK entries into collapsible rows with the same pattern as
 * PersonalInfoAdapter. The header shows the name, and a hidden body shows provider, collected data
 * type, purpose and privacy link text. Expansion state is stored on each SdkInfoItem, reapplied in
 * onBindViewHolder so recycled holders show the right state, and flipped by the header click.
 */
package com.fq.wallpaper.module.setting.privacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fq.wallpaper.R

import model.SdkInfoItem

/**
 * @Display name: SdkInfoAdapter
 * @Description: 第三方SDK信息列表适配器
 */
class SdkInfoAdapter(private val items: List<SdkInfoItem>) :
    RecyclerView.Adapter<SdkInfoAdapter.ViewHolder>() {

    /**
     * Resolves the eight child views once per inflated row; every id must exist in item_sdk_info.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerLayout: LinearLayout = itemView.findViewById(R.id.llHeader)
        val nameView: TextView = itemView.findViewById(R.id.tvName)
        val arrowView: ImageView = itemView.findViewById(R.id.ivArrow)
        val contentLayout: LinearLayout = itemView.findViewById(R.id.llContent)
        val providerView: TextView = itemView.findViewById(R.id.tvProvider)
        val collectTypeView: TextView = itemView.findViewById(R.id.tvCollectType)
        val purposeView: TextView = itemView.findViewById(R.id.tvPurpose)
        val privacyUrlView: TextView = itemView.findViewById(R.id.tvPrivacyUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sdk_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.nameView.text = item.name
        holder.providerView.text = item.provider
        holder.collectTypeView.text = item.collectType
        holder.purposeView.text = item.purpose
        // The link is set as text only; this adapter attaches no click handling to it.
        holder.privacyUrlView.text = item.privacyUrl

        // 设置展开/收起状态
        updateExpansion(holder, item.isExpanded)

        // 设置点击事件
        holder.headerLayout.setOnClickListener {
            // Toggles the flag on the item itself so the state survives scrolling and rebinding,
            // then redraws this holder directly without notifying the adapter.
            item.isExpanded = !item.isExpanded
            updateExpansion(holder, item.isExpanded)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * 更新展开状态
     */
    fun updateExpansion(holder: ViewHolder, isExpanded: Boolean) {
        // Body visibility and arrow angle move together: VISIBLE with 90 degrees, or GONE with 0
        // so a collapsed row takes no body space.
        if (isExpanded) {
            holder.contentLayout.visibility = View.VISIBLE
            holder.arrowView.rotation = 90f
        } else {
            holder.contentLayout.visibility = View.GONE
            holder.arrowView.rotation = 0f
        }
    }
}
