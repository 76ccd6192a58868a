/*
 * Builds analytics events and uploads them in the background. Each public method fills a
 * StatisticReqParams with a fixed event type code and name, then maps its arguments onto the
 * generic fields, often under unrelated field names. It passes the result to the private report,
 * which prints the JSON and launches the repository upload on the IO dispatcher. Callers get no
 * result, and upload failures are only logged by the repository.
 */
package com.fq.statistics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fq.common.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object StatisticsViewModel : ViewModel() {

    /**
     * Created on the first report call, so no repository or HTTP service exists until an event is
     * sent.
     */
    private val repository by lazy { StatisticsRepo() }

    @JvmStatic
    fun reportPointsLog(userId : String?)
    {
        // Only the user id varies here; the action is always "OPEN".
        val data = StatisticReqParams(
            userId = userId,
            eventType = 30,
            eventName = "积分日志上报",
            action = "OPEN"
        )

        report(data)
    }


    /**
     * 桌面停留时间
     */
    @JvmStatic
    fun reportDesktopStay(userId : String?,pagePath: String?, pageName: String?,stayDuration: Long,type: String){
        // The duration goes into windowState as a decimal string, so 1500 becomes "1500"; the page
        // path goes into petCode and the type into extra.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 18,
            eventName = "桌面停留时间",
            action = pageName,
            extra = type,
            windowState = stayDuration.toString(),
            petCode = pagePath)
        report(data)
    }


    /**
     * 宠物购买上报
     */
    @JvmStatic
    fun reportPetPurchase(userId : String?,code:String?,name:String?, success: Boolean,type :String?){
        // Success selects the action string rather than a flag; the pet name travels in
        // windowState and the type in petType.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 14,
            eventName = "宠物购买",
            action = if (success) "pet_buy_success" else "pet_buy_fail",
            petCode = code,
            windowState = name,
            petType = type
        )
        report(data)
    }


    /**
     * 宠物领养上报
     * @param success 成功上报0，失败上报1
     */
    @JvmStatic
    fun reportPetFeeding(userId : String?,petCode:String?,pageId:String?, success: Boolean,action:String,type :String?){
        // Success maps to "0" and failure to "1", as the KDoc states, and pageId is sent in extra.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 16,
            eventName = "宠物领养",
            action = action,
            extra = pageId,
            windowState = if (success) "0" else "1",
            petType = type,
            petCode = petCode)
        report(data)
    }


    /**宠物昵称上报*/
    @JvmStatic
    fun reportPetNickname(userId : String?,petCode:String?,action :String,petName : String?){
        val data = StatisticReqParams(
            userId = userId,
            eventType = 15,
            eventName = "宠物昵称",
            petCode = petCode,
            action = action,
            petType = petName)
        report(data)
    }

    /**
     * 虚拟偶像展示上报
     */
    fun reportVirtualAvatarShow(userId : String?,petCode:String?,action :String,sourcePageId : String?){
        // sourcePageId is carried in petType.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 12,
            eventName = "虚拟偶像展示",
            petCode = petCode,
            action = action,
            petType = sourcePageId)
        report(data)
    }

    /**
     * 虚拟偶像昵称操作上报
     */
    fun reportVirtualAvatarNickname(userId : String?,petCode:String?,action :String){
        val data = StatisticReqParams(
            userId = userId,
            eventType = 13,
            eventName = "虚拟偶像昵称",
            petCode = petCode,
            action = action)
        report(data)
    }


    /**
     * 客户端启动上报
     * @param userId : 用户id
     * @param action : 动作类型
     */
    @JvmStatic
    fun reportAppLaunch(userId : String?,action : Int, userAgent : String) {
        // The Int action is sent as text in petCode, so action 2 arrives as "2".
        val data = StatisticReqParams(
            userId = userId,
            eventType = 17,
            eventName = "客户端启动上报",
            petCode = action.toString())
        // userAgent is assigned after construction, not through the constructor, and must be set
        // before report serializes the object.
        data.userAgent = userAgent
        report(data)
    }

    //弹框数据上报
    @JvmStatic
    fun reportPopup(userId : String?, windowMode : String?,action: String){
        // windowMode is stored under windowState, not under the windowMode field.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 27,
            eventName = "弹框数据",
            action = action,
            windowState = windowMode)
        report(data)
    }

    /**
     * 客户端运行时长
     *
     */
    @JvmStatic
    fun reportAppRuntime(userId : String?,openTime: Long, appState: String,splitUser : Boolean) {
        // openTime goes to petCode as text; splitUser true gives windowMode "1", and false gives
        // "2".
        val data = StatisticReqParams(
            userId = userId,
            eventType = 22,
            eventName = "客户端运行时长",
            petCode = openTime.toString(),
            windowState = appState,
            windowMode = if(splitUser) "1" else "2")
        report(data)
    }



    /**
     * 页面展示埋点
     * @param userId 用户id
     * @param page 页面id
     */
    @JvmStatic
    fun reportPageView(userId : String?, page: String) {
        // The page id is sent as the action.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 24,
            eventName = "页面展示",
            action = page
        )
        report(data)
    }

    /**
     * 插件日志上报
     */
    @JvmStatic
    fun reportPluginLog(userId : String?,windowMode : String?,extra : String?,windowName : String?,action: String) {
        // windowMode goes to petCode, windowName to windowState and extra to pageId.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 25,
            eventName = "插件日志上报",
            action = action,
            windowState = windowName,
            petCode = windowMode,
            pageId = extra
        )
        report(data)

    }

    /** 关键词搜索 */
    @JvmStatic
    fun reportKeywordSearch(userId : String?,isHotKey : Boolean,sourcePageId:String?,isSearchTaskbar : Boolean,action : String?) {
        // A hot key gives petCode "1" (else "0"), and a taskbar search gives windowMode "1" (else
        // "2"). sourcePageId is sent as action and the action argument as petType, with
        // windowState fixed at "5".
        val data = StatisticReqParams(
            userId = userId,
            eventType = 20,
            eventName = "关键词搜索",
            petCode = if (isHotKey) "1" else "0",
            action = sourcePageId,
            petType = action,
            windowState = "5",
            windowMode = if (isSearchTaskbar) "1" else "2"
        )
        report(data)
    }

    /** 会员购买上报 */
    @JvmStatic
     fun reportMemberPurchase(userId : String?,behavior : String?,type : String?,sourcePageId : String?,pageId : String?,amount : String?,state : String,extra : String?,orderType : String) {
        // The mapping does not follow names: state goes to action, orderType to extra, type to
        // pageId, sourcePageId to windowStateed, pageId to windowState, amount to windowMode,
        // extra to payType and behavior to petCode.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 23,
            eventName = "会员购买上报",
            action = state,
            extra = orderType,
            pageId = type,
            windowStateed = sourcePageId,
            windowState = pageId,
            windowMode = amount,
            payType = extra,
            petCode = behavior
        )
        report(data)
    }


    /** 壁纸上报 */
    @JvmStatic
    fun reportWallpaperSource(userId: String?, extra: String?, imgType: String?, action: String, imgName: String?, from: String,
                              retry: Boolean, wallpaperType: String) {
        // Shares event type 21 and its name with reportWallpaperAction. Here retry true gives
        // windowStateed "0" and false gives "1", and windowState carries the from argument.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 21,
            eventName = "壁纸动作日志",
            action = action,
            extra = imgName,
            pageId = imgType,
            petCode = extra,
            windowState = from,
            windowMode = wallpaperType,
            windowStateed = if (retry) "0" else "1"
        )
        report(data)
    }


    /** 壁纸动作日志上报 */
    @JvmStatic
    fun reportWallpaperAction(userId : String?,type: String?,imageCategory: String?,imageType: String?,imageId: String?,action: String,result:Boolean) {
        // windowState and windowMode are fixed at "9" and "3". A true result gives windowStateed
        // "0" and false gives "1", and the image type goes in sourcePageId.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 21,
            eventName = "壁纸动作日志",
            action = action,
            extra = imageId,
            pageId = imageCategory,
            petCode = type,
            windowState = "9",
            windowMode = "3",
            sourcePageId = imageType,
            windowStateed = if (result) "0" else "1")
        report(data)
    }


    /**
     * 主题壁纸上报
     */
    @JvmStatic
    fun reportThemeWallpaper(userId : String?,sourcePageId: String?, action: String)
    {
        // The action is sent in windowState, and the action field is left unset.
        val data = StatisticReqParams(
            userId = userId,
            eventType = 32,
            eventName = "主题壁纸上报",
            petCode = sourcePageId,
            windowState = action)
        report(data)
    }

    //上报统一接口
    private fun report(data: StatisticReqParams) {
        // This JSON, made with JsonUtils, is only printed; the repository serializes the same
        // object again with Gson for sending.
        val json = JsonUtils.toJson(data)
        println("日志上报：$json")
        // The upload runs on the IO dispatcher and the caller returns at once, so separate calls
        // upload concurrently and may complete in any order.
        viewModelScope.launch(Dispatchers.IO) {
            repository.report(data)
        }
    }
}
