/*
 * Lists pet categories, each shown as a header with a name and icon above a nested 3-column grid
 * of its pets. Every bind loads the icon with Glide, wraps item.child in a new PetChildAdapter,
 * and opens PetDetailActivity for a tapped pet.
 */
package app.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AccountUtils
import com.fq.wallpaper.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.data.db.entity.PetListAllEntity
import com.fq.wallpaper.module.pet.PetDetailActivity
import com.fq.wallpaper.vo.PetDetailVO

class PetListAdapter(petListAllEntity: MutableList<PetListAllEntity>?) : SimpleQuickAdapter<PetListAllEntity, BaseViewHolder>(R.layout.item_pet_list, petListAllEntity){
    override fun convert(holder: BaseViewHolder,item: PetListAllEntity){
        holder.setText(R.id.tvTypeName,item.typeName)
        val ivIcon = holder.getView<ImageView>(R.id.ivType)
        // The icon URL goes through StringUtils.formatUrl. The icon_pet_type drawable is passed to
        // two of the chained request calls.
        Glide.with(context).load(StringUtils.formatUrl(item.typeImg)).skipMemoryCache(false)
            .placeholder(R.drawable.icon_pet_type)
            .error(R.drawable.icon_pet_type)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .transform(app.image.CircleCropTransformation())
            .into(ivIcon)
        val rvPets = holder.getView<RecyclerView>(R.id.recycleView)
        rvPets.layoutManager = GridLayoutManager(ivIcon.context, 3)
        val petList = item.child as MutableList<PetDetailVO>
        val petAdapter = PetChildAdapter(petList)
        rvPets.adapter = petAdapter
        // Taps are ignored when AccountUtils.isEmpty reports the child list empty, or when the
        // position lies past its end, such as position 3 with 3 pets. Otherwise the pet at that
        // index opens in the detail screen.
        petAdapter.setOnItemClickListener { _, _, position ->
            val list = petAdapter.data
            if (AccountUtils.isEmpty(list)) {
                return@setOnItemClickListener
            }
            if (position > list.size - 1) {
                return@setOnItemClickListener
            }
            val pet = list[position]
            PetDetailActivity.start(ivIcon.context, pet)
        }
    }
}
