/*
 * Gives Java and Kotlin callers one static entry point to the signed-in user, covering id,
 * profile, login state, VIP state, invite data and time values. Many functions are aliases that
 * make the same UserManager call under another name, so callers may use either. clear is the
 * member that touches PetListStore rather than UserManager.
 */
package app.usermanager

import com.fq.wallpaper.manager.UserManager
import com.fq.wallpaper.vo.UserInfoVO

/**
 * The app tree's name for the signed-in user. It holds no state of its own: every member reads or
 * changes com.fq.wallpaper.manager.UserManager, so both trees see one user.
 */
object UserSession {
    @JvmStatic fun getUserId(): String = UserManager.getUserId()
    /**
     * A property named userId would compile to a getUserId() getter that clashes with the function
     * above, so its JVM name is changed to userIdValue.
     */
    val userId: String @JvmName("userIdValue") get() = UserManager.getUserId()
    @JvmStatic fun getUid(): String = UserManager.getUserId()
    /**
     * getChannel and current return the user id as well, not a value of their own.
     */
    @JvmStatic fun getChannel(): String = UserManager.getUserId()
    @JvmStatic fun current(): String = UserManager.getUserId()

    @JvmStatic fun userInfo(): UserInfoVO? = UserManager.getUserInfo()
    @JvmStatic fun getUserInfo(): UserInfoVO? = UserManager.getUserInfo()

    @JvmStatic fun isLogin(): Boolean = UserManager.isLoggedIn()
    @JvmStatic fun isLoggedIn(): Boolean = UserManager.isLoggedIn()

    @JvmStatic fun saveUserInfo(userInfo: UserInfoVO?) = UserManager.saveUserInfo(userInfo)
    /**
     * save and saveUserInfo store through the same UserManager call.
     */
    @JvmStatic fun save(userInfo: UserInfoVO?) = UserManager.saveUserInfo(userInfo)

    @JvmStatic fun logout() = UserManager.logout()
    /**
     * clearLoginInfo and logout end the session through the same UserManager.logout call.
     */
    @JvmStatic fun clearLoginInfo() = UserManager.logout()

    /** Drops the cached pet list (PetManager releases its pet). */
    @JvmStatic fun clear() = PetListStore.save(null)

    @JvmStatic fun refreshUserInfo() = UserManager.refreshUserData()
    @JvmStatic fun refresh() = UserManager.refreshUserData()

    @JvmStatic fun isVip(): Boolean = UserManager.isVip()
    /**
     * isAdFree gives the same answer as isVip.
     */
    @JvmStatic fun isAdFree(): Boolean = UserManager.isVip()
    @JvmStatic fun isVipWillExpire(): Boolean = UserManager.isVipExpiringSoon()
    @JvmStatic fun isVipExpired(): Boolean = UserManager.hasExpiredVip()
    @JvmStatic fun getVipExpireTime(): String = UserManager.getVipExpireTime()
    @JvmStatic fun vipExpireTime(): String = UserManager.getVipExpireTime()

    /**
     * Read from UserManager.getCurrentTime on every access; nothing is cached here.
     */
    val timestamp: Long @JvmName("timestampValue") get() = UserManager.getCurrentTime()
    @JvmStatic fun getRegisterTime(): Long = UserManager.getRegisterTime()
    @JvmStatic fun isInvited(): Boolean = UserManager.isInvited()
    @JvmStatic fun setInviteCodeBound(bound: Boolean) = UserManager.setInvite(bound)
    @JvmStatic fun getInviteCode(): String = UserManager.getInviteCode()
    @JvmStatic fun getCrowdNumber(): String = UserManager.getQq()
}
