/*
 * Mutable flags choosing which home dialogs to show, with optional coupon, activity, update and
 * integral data; every field defaults to false or null.
 */
package com.fq.wallpaper.vo

data class ShowHomeDialogVO(
    var showVipExpiredDialog: Boolean = false,
    var showVipWillExpireDialog: Boolean = false,
    var showCouponWillExpireDialog: Boolean = false,
    var showActivityDialog: Boolean = false,
    var vipRelatedCoupon: CouponVO?=null,
    var willExpireCoupon: CouponVO?=null,
    var activityDialog: ActivityDialogVO?=null,
    var update: UpdateVO?=null,
    var integralConfig: IntegralConfigVO?=null
)
