/*
 * Turns app events into statistics reports. Each public method packs its arguments into a
 * StatisticReqParams with a fixed numeric code and label, then hands it to submitReport.
 * submitReport prints the JSON and sends it through the repository on an IO coroutine. Being an
 * object, this is one shared instance, and its repository is created once, on the first report.
 * Calls return at once without waiting for the send, and errors stay inside the repository. The
 * constructor is called positionally, so each value's meaning depends on its slot; the methods
 * differ only in which slots they fill.
 */
package app.constants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fq.common.util.JsonUtils
import com.fq.statistics.StatisticReqParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object StatisticsViewModel:ViewModel() {
    /**
     * Created on the first submitReport, then reused by every later report; the default lazy makes
     * that first creation synchronized.
     */
    private val repoLazy: Lazy<StatisticsRepo> = lazy {
        StatisticsRepo()
    }

    /**
     * This is the only reader of repoLazy, so the repository is never built before a report is
     * sent.
     */
    private fun getRepo(): StatisticsRepo {
        return repoLazy.value
    }

    /**
     * 虚拟偶像展示
     */
    fun reportVirtualShow(
        userId: String?,
        name: String?,
        action: String,
        attrs: String?
    ) {
        // Positional arguments are the user id, then the event's numeric code and label, then the
        // action. Here attrs goes in the ninth slot and name in the twelfth, and unused slots are
        // null.
        val reportParam = StatisticReqParams(
            userId,
            12,
            "虚拟偶像展示",
            action,
            null,
            null,
            null,
            null,
            attrs,
            null,
            null,
            name
        )
        submitReport(reportParam)
    }

    /**
     * 虚拟偶像昵称
     * @param userId String?
     * @param name String?
     * @param action String
     */
    fun reportVirtualNickname(
        userId: String?,
        name: String?,
        action: String
    ) {
        // Same layout as reportVirtualShow but with code 13 and no attrs, so only name fills the
        // twelfth slot.
        val reportParam = StatisticReqParams(
            userId,
            13,
            "虚拟偶像昵称",
            action,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            name
        )
        submitReport(reportParam)
    }

    /**
     * 宠物购买
     * @param userId String?
     * @param petId String?
     */
    @JvmStatic
    fun reportPetPurchase(
        userId: String?,
        petId: String?,
        dicounId: String?,
        isSucc: Boolean,
        reason: String?
    ) {
        // Success or failure is sent as the action value: isSucc true gives pet_buy_success, false
        // gives pet_buy_fail.
        val tag = if (isSucc) "pet_buy_success" else "pet_buy_fail"
        // reason takes the ninth slot, petId the twelfth, and dicounId a thirteenth slot that the
        // virtual-idol reports never pass.
        val reportParam = StatisticReqParams(
            userId,
            14,
            "宠物购买",
            tag,
            null,
            null,
            null,
            null,
            reason,
            null,
            null,
            petId,
            dicounId
        )
        submitReport(reportParam)
    }

    /**
     * 宠物昵称
     * @param userId String?
     * @param petId String?
     */
    @JvmStatic
    fun reportPetNickname(
        userId: String?,
        petId: String?,
        action: String,
        name: String?
    ) {
        // Here the name goes in the ninth slot, whereas reportVirtualNickname puts its name in the
        // twelfth, which petId fills here.
        val reportParam = StatisticReqParams(
            userId,
            15,
            "宠物昵称",
            action,
            null,
            null,
            null,
            null,
            name,
            null,
            null,
            petId,
        )
        submitReport(reportParam)
    }

    /**
     * 宠物领养
     * @param userId String?
     * @param petId String?
     */
    @JvmStatic
    fun reportPetFeeding(
        userId: String?,
        petId: String?,
        from: String?,
        hasFeed: Boolean,
        action: String,
        name: String?
    ) {
        // from fills the fifth slot, name the ninth and petId the twelfth. hasFeed is turned into
        // text in the thirteenth slot: true sends "0", false sends "1".
        val reportParam = StatisticReqParams(
            userId,
            16,
            "宠物领养",
            action,
            from,
            null,
            null,
            null,
            name,
            null,
            null,
            petId,
            if (hasFeed) "0" else "1"
        )
        submitReport(reportParam)
    }

    /**
     * 客户端启动上报
     * @param userId String?
     * @param androidId Int
     * @param userAgent String
     */
    @JvmStatic
    fun reportClientStart(
        userId: String?,
        androidId: Int,
        userAgent: String
    ) {
        // No action value is sent. The Int androidId becomes text in the twelfth slot, so 42
        // becomes "42".
        val reportParam = StatisticReqParams(
            userId,
            17,
            "客户端启动上报",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            androidId.toString()
        )
        // The constructor has no slot for userAgent, so it is set afterwards. This must happen
        // before submitReport, which serializes and sends the object right away.
        reportParam.userAgent = userAgent
        submitReport(reportParam)
    }

    /**
     * 桌面停留时间
     * @param userId String?
     * @param path String?
     * @param opType String?
     * @param duration Long
     * @param type String
     */
    @JvmStatic
    fun reportDesktopStay(
        userId: String?,
        path: String?,
        opType: String?,
        duration: Long,
        type: String
    ) {
        // opType is the action and type the fifth slot. path goes in the twelfth and duration in
        // the thirteenth as decimal text, so 1500L becomes "1500".
        val reportParam = StatisticReqParams(
            userId,
            18,
            "桌面停留时间",
            opType,
            type,
            null,
            null,
            null,
            null,
            null,
            null,
            path,
            duration.toString()
        )
        submitReport(reportParam)
    }

    /**
     * 关键词搜索
     * @param userId String?
     * @param hasSearch Boolean
     * @param content String?
     * @param isVip Boolean
     * @param catName String?
     */
    @JvmStatic
    fun reportSearch(
        userId: String?,
        hasSearch: Boolean,
        content: String?,
        isVip: Boolean,
        catName: String?
    ) {
        // The search text is the action and catName the ninth slot. The last three slots hold
        // hasSearch as "1" or "0", the constant "5", and isVip as "1" for true or "2" for false,
        // so the two flags use different encodings.
        val reportParam = StatisticReqParams(
            userId,
            20,
            "关键词搜索",
            content,
            null,
            null,
            null,
            null,
            catName,
            null,
            null,
            if (hasSearch) "1" else "0",
            "5",
            if (isVip) "1" else "2"
        )
        submitReport(reportParam)
    }

    /**
     * 运行时长
     * @param userId String?
     * @param runTime Long
     * @param appState String
     * @param imei Boolean
     */
    @JvmStatic
    fun reportAppRuntime(
        userId: String?,
        runTime: Long,
        appState: String,
        imei: Boolean
    ) {
        // Only the trailing slots carry data: runTime as decimal text, appState as given, and imei
        // as "1" for true or "2" for false.
        val reportParam = StatisticReqParams(
            userId,
            22,
            "客户端运行时长",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            runTime.toString(),
            appState,
            if (imei) "1" else "2"
        )
        submitReport(reportParam)
    }

    /**
     * 插件日志上报
     * @param userId String?
     * @param pluginId String?
     * @param from String?
     * @param androidId String?
     * @param action String
     */
    @JvmStatic
    fun reportPluginLog(
        userId: String?,
        pluginId: String?,
        from: String?,
        androidId: String?,
        action: String
    ) {
        // from sits in the sixth slot here, not the fifth as in reportPetFeeding. pluginId and
        // androidId fill the twelfth and thirteenth slots.
        val reportParam = StatisticReqParams(
            userId,
            25,
            "插件日志上报",
            action,
            null,
            from,
            null,
            null,
            null,
            null,
            null,
            pluginId,
            androidId
        )
        submitReport(reportParam)
    }

    /**
     * 会员购买上报
     * @param userId String?
     * @param orderId String?
     * @param needPay String?
     * @param proId String?
     * @param vipId String?
     * @param payType String?
     * @param state String
     * @param failReson String?
     * @param orderType String
     */
    @JvmStatic
    fun reportMemberPurchase(
        userId: String?,
        orderId: String?,
        needPay: String?,
        proId: String?,
        vipId: String?,
        payType: String?,
        state: String,
        failReson: String?,
        orderType: String
    ) {
        // Fills sixteen slots: state as the action, orderType fifth, needPay sixth and failReson
        // seventh. orderId, vipId, payType and proId then fill the twelfth through fifteenth.
        val reportParam = StatisticReqParams(
            userId,
            23,
            "会员购买上报",
            state,
            orderType,
            needPay,
            failReson,
            null,
            null,
            null,
            null,
            orderId,
            vipId,
            payType,
            proId
        )
        submitReport(reportParam)
    }

    /**
     * 页面展示
     * @param userId String?
     * @param page String
     */
    @JvmStatic
    fun reportPageView(
        userId: String?,
        page: String
    ) {
        // Uses the four-argument form, with only user id, code 24, label and page as the action;
        // the remaining slots take the constructor's defaults.
        val reportParam = StatisticReqParams(
            userId,
            24,
            "页面展示",
            page
        )
        submitReport(reportParam)
    }

    /**
     * 壁纸动作日志
     * @param userId String?
     * @param cartId String?
     * @param catalog String?
     * @param name String?
     * @param reason String?
     * @param action String
     * @param hasSub Boolean
     */
    @JvmStatic
    fun reportWallpaperAction(
        userId: String?,
        cartId: String?,
        catalog: String?,
        name: String?,
        reason: String?,
        action: String,
        hasSub: Boolean
    ) {
        // hasSub maps to "0" when true and "1" when false, the same mapping reportWallpaperSwitch
        // uses.
        val hasSubPara = if (hasSub) "0" else "1"
        // Shares code 21 and its label with reportWallpaperSwitch, so the two can only be told
        // apart by slot contents. Here the thirteenth and fourteenth slots are the fixed "9" and
        // "3", hasSubPara is fifteenth, and name fills a sixteenth slot.
        val reportParam = StatisticReqParams(
            userId,
            21,
            "壁纸动作日志",
            action,
            reason,
            catalog,
            null,
            null,
            null,
            null,
            null,
            cartId,
            "9",
            "3",
            hasSubPara,
            name
        )
        submitReport(reportParam)
    }


    /**
     * 主题壁纸上报
     * @param userId String?
     * @param wallpaperId String?
     * @param action String
     */
    @JvmStatic
    fun reportThemeWallpaper(
        userId: String?,
        wallpaperId: String?,
        action: String
    ) {
        // The action is not in the fourth slot here, which stays null; it follows wallpaperId in
        // the thirteenth.
        val reportParam = StatisticReqParams(
            userId,
            32,
            "主题壁纸上报",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            wallpaperId,
            action

        )
        submitReport(reportParam)
    }

    /**
     * 弹框数据
     * @param userId String?
     * @param popType String?
     * @param action String
     */
    @JvmStatic
    fun reportDialog(
        userId: String?,
        popType: String?,
        action: String
    ) {
        // The twelfth slot is null and popType takes the thirteenth, while action stays in the
        // fourth.
        val reportParam = StatisticReqParams(
            userId,
            27,
            "弹框数据",
            action,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            popType

        )
        submitReport(reportParam)
    }

    /**
     * 积分日志上报
     * @param userId String?
     */
    @JvmStatic
    fun reportPointsLog(
        userId: String?
    ) {
        // Takes no event detail: the action is always the literal OPEN, sent through the
        // four-argument form.
        val reportParam = StatisticReqParams(
            userId,
            30,
            "积分日志上报",
            "OPEN"

        )
        submitReport(reportParam)
    }

    /**
     * 壁纸动作日志
     * @param userId String?
     * @param cartId String?
     * @param catalog String?
     * @param action String
     * @param reason String?
     * @param from String
     * @param hasSub Boolean
     * @param wallpaperType String
     */
    @JvmStatic
    fun reportWallpaperSwitch(
        userId: String?,
        cartId: String?,
        catalog: String?,
        action: String,
        reason: String?,
        from: String,
        hasSub: Boolean,
        wallpaperType: String
    ) {
        // Same mapping as reportWallpaperAction: true gives "0", false gives "1".
        val hasSubPara = if (hasSub) "0" else "1"
        // Same code 21 layout as reportWallpaperAction up to cartId. The caller's from and
        // wallpaperType replace its fixed "9" and "3", and no name slot is passed.
        val reportParam = StatisticReqParams(
            userId,
            21,
            "壁纸动作日志",
            action,
            reason,
            catalog,
            null,
            null,
            null,
            null,
            null,
            cartId,
            from,
            wallpaperType,
            hasSubPara
        )
        submitReport(reportParam)
    }


    /**
     * Every report method ends here. It returns right after launching, so the caller never waits
     * on the network and never sees an error.
     */
    fun submitReport(reportParam: StatisticReqParams) {
        // Prints the serialized params to standard output on the caller's thread before the send
        // starts.
        println("日志上报：${JsonUtils.toJson(reportParam)}")
        // The send runs on Dispatchers.IO inside viewModelScope, off the caller's thread, and
        // lives only as long as that scope.
        viewModelScope.launch(Dispatchers.IO) {
            getRepo().report(reportParam)
        }
    }
}
