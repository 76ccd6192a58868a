/*
 * Binds the personal-information entries into collapsible rows. Each row shows a title and a
 * collected or not-collected status, plus a body with purpose and content text that opens and
 * closes when the header is tapped. The open state lives on each PersonalInfoItem rather than in
 * the holder. onBindViewHolder therefore reapplies it through updateExpansion whenever a recycled
 * holder is reused, and the header click flips it on the item before redrawing the same holder.
 */
package com.fq.wallpaper.module.setting.privacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fq.wallpaper.R

import model.PersonalInfoItem

/**
 * @Display name: PersonalInfoAdapter
 * @Description: 个人信息列表适配器
 */
class PersonalInfoAdapter(private val items: List<PersonalInfoItem>) :
    RecyclerView.Adapter<PersonalInfoAdapter.ViewHolder>() {

    /**
     * Looks up every child view once per inflated row, so binding does no repeated findViewById
     * calls; all seven ids must exist in item_personal_info.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerLayout: LinearLayout = itemView.findViewById(R.id.llHeader)
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val statusView: TextView = itemView.findViewById(R.id.tvStatus)
        val arrowView: ImageView = itemView.findViewById(R.id.ivArrow)
        val contentLayout: LinearLayout = itemView.findViewById(R.id.llContent)
        val purposeView: TextView = itemView.findViewById(R.id.tvPurpose)
        val contentView: TextView = itemView.findViewById(R.id.tvContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_personal_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        holder.titleView.text = item.title
        holder.contentView.text = item.content
        holder.purposeView.text = item.purpose

        // 设置收集状态
        if (item.isCollect) {
            // Green text marks a collected entry and gray text one that is not. Both branches set
            // the color because a recycled row would otherwise keep the previous row's color.
            holder.statusView.text = context.getString(R.string.personal_info_collected)
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.green_32e3a6))
        } else {
            holder.statusView.text = context.getString(R.string.personal_info_not_collected)
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
        }

        // 设置展开/收起状态
        updateExpansion(holder, item.isExpanded)

        // 设置点击事件
        holder.headerLayout.setOnClickListener {
            // The listener is replaced on every bind, so it always toggles the item this holder
            // currently shows; the views are changed directly, with no notify call to the adapter.
            item.isExpanded = !item.isExpanded
            updateExpansion(holder, item.isExpanded)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * 更新展开状态
     */
    fun updateExpansion(holder: ViewHolder, isExpanded: Boolean) {
        // Expanded shows the body and turns the arrow 90 degrees; collapsed uses GONE so the body
        // takes no space, and resets the arrow to 0.
        if (isExpanded) {
            holder.contentLayout.visibility = View.VISIBLE
            holder.arrowView.rotation = 90f
        } else {
            holder.contentLayout.visibility = View.GONE
            holder.arrowView.rotation = 0f
        }
    }
}
