package dialogaction

/**
 * A pop-up about the logged-in user's VIP or coupons; ActivityAdManager.removeBlockedDialogs drops
 * it from the queue on logout.
 */
abstract class DialogActionFirst(name: String, priority: Int) : DialogAction(name, priority)
