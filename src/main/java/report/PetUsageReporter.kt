package report

import com.fq.statistics.StatisticsViewModel

/**
 * Usage reports of pets and virtual idols (shows, downloads, voice switches, renames, time on the
 * desktop), sent through StatisticsViewModel.
 */
object PetUsageReporter {

    /** An idol event; extra (a failure reason, say) travels with it. */
    @JvmStatic
    fun report(userId: String?, id: String?, event: String?, extra: String?) {
        StatisticsViewModel.reportVirtualAvatarShow(userId, id, event ?: "", extra)
    }

    /** An idol event with nothing attached. */
    @JvmStatic
    fun reportPlain(userId: String?, id: String?, event: String) {
        StatisticsViewModel.reportVirtualAvatarNickname(userId, id, event)
    }

    /** A pet's rename and its outcome; extra is the failure message, if any. */
    @JvmStatic
    fun reportRename(userId: String?, petId: String?, event: String, extra: String?) {
        StatisticsViewModel.reportPetNickname(userId, petId, event, extra)
    }

    /** Seconds that the pet or idol (type) has been on the desktop since the last report. */
    @JvmStatic
    fun reportUsage(userId: String?, id: String?, name: String?, seconds: Long, type: String) {
        StatisticsViewModel.reportDesktopStay(userId, id, name, seconds, type)
    }

    /** A pet bought with gold leaves (or adopted as a VIP, price "0"); msg is the failure reason. */
    @JvmStatic
    fun reportPay(userId: String?, petId: String?, price: String?, success: Boolean, msg: String?) {
        StatisticsViewModel.reportPetPurchase(userId, petId, price, success, msg)
    }

    /** A step of adopting a pet (start, open, success, fail...), with whether it is free and the failure reason. */
    @JvmStatic
    fun reportPetAction(userId: String?, petId: String?, name: String?, isFree: Boolean, action: String, msg: String?) {
        StatisticsViewModel.reportPetFeeding(userId, petId, name, action != "fail", action, if (isFree) "free" else msg)
    }
}
