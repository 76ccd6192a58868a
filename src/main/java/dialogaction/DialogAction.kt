package dialogaction

/**
 * One pop-up of the home screen's queue (ActivityAdManager). The queue runs the lowest [priority]
 * first; [canExecute] tells whether the pop-up may show now, [execute] shows it.
 */
abstract class DialogAction(val name: String, val priority: Int) {

    abstract fun canExecute(): Boolean

    abstract fun execute()
}
