package dialogaction

/**
 * An activity (campaign) pop-up; ActivityAdManager.removeBlockedDialogs drops it from the queue on
 * logout.
 */
abstract class DialogActionSecond(name: String, priority: Int) : DialogAction(name, priority)
