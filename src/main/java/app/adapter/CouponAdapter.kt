/*
 * Binds a coupon's type, name and expiry, with the expiry prefixed by a fixed "valid until" label.
 * It extends BaseQuickAdapter directly, without FetchModuleFactory.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.CouponVO

class CouponAdapter : BaseQuickAdapter<CouponVO, BaseViewHolder>(R.layout.item_coupon) {
    override fun convert(holder: BaseViewHolder, item: CouponVO) {
        holder.setText(R.id.tv_type, item.couponTypeName)
        holder.setText(R.id.tv_name, item.couponName)
        holder.setText(R.id.tv_expiration, "有效期至：" + item.expirationAt)
    }
}
