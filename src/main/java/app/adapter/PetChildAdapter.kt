/*
 * Binds the pets inside one category of PetListAdapter's nested grid. The name comes from
 * getPetName(item, true), the image loads through ImageUtil, and the label decides the badges.
 */
package app.adapter

import android.widget.ImageView
import com.fq.common.util.ScreenUtils
import app.wallpaper.util.ImageUtil
import com.fq.wallpaper.util.StringUtils
import helper.PetTextFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.PetDetailVO

class PetChildAdapter(petList:MutableList<PetDetailVO>?) : SimpleQuickAdapter<PetDetailVO, BaseViewHolder>(R.layout.item_pet,petList){
    val spacing: Int by lazy { ScreenUtils.dp2px(8f) }
    override fun convert(holder: BaseViewHolder,item: PetDetailVO) {
        holder.setText(R.id.tvPetName,PetTextFormatter.getPetName(item,true))
        ImageUtil.loadImage(context,item.petImg,holder.getView<ImageView>(R.id.ivPet))
        val label = item.label
        // Both checks lowercase the label first, so "VIP" or "Vip" also shows the VIP badge. The
        // free badge needs the lowercased label to equal the other literal.
        holder.setGone(R.id.ivPetLabel,"vip" != label.lowercase())
        holder.setGone(R.id.ivFreeLabel,"限免" != label.lowercase())
    }
}
