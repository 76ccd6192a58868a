/*
 * Binds pet entries into item_pet cells. The name comes from PetTextFormatter.getPetName with its flag
 * set to true, the image loads through ImageUtil, and the label text decides which badges show.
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

class PetDetailAdapter(petList:MutableList<PetDetailVO>?) : SimpleQuickAdapter<PetDetailVO, BaseViewHolder>(R.layout.item_pet,petList){
    val spacing: Int by lazy { ScreenUtils.dp2px(8f) }
    override fun convert(holder: BaseViewHolder,item: PetDetailVO) {
        holder.setText(R.id.tvPetName,PetTextFormatter.getPetName(item,true))
        ImageUtil.loadImage(context,item.petImg,holder.getView<ImageView>(R.id.ivPet))
        val label = item.label
        // The badges are independent. The VIP badge needs "vip" in any case, while the free badge
        // needs an exact, case-sensitive match with the other literal. Any other label hides both.
        holder.setGone(R.id.ivPetLabel, "vip" != label.lowercase())
        holder.setGone(R.id.ivFreeLabel, "限免" != label)
    }
}
