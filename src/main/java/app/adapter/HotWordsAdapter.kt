/*
 * Feeds hot search words to a list-style AdapterView, reusing recycled row views and caching each
 * row's TextView in a ViewHolder stored on the view's tag.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.HotSearchVO

/**
 * Description:搜索热词Adapter
 */
class HotWordsAdapter(
    private val context: Context,
    val items: MutableList<HotSearchVO>
) : BaseAdapter() {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * The id is just the position, so ids shift when items are inserted or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        // A fresh view gets its holder attached as the tag; a recycled view must carry that tag,
        // or the cast below fails.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_search_hot_words, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.textView.text = items[position].searchKey
        return view
    }

    class ViewHolder(view: View) {
        val textView: TextView = view.findViewById(R.id.tv)
    }
}
