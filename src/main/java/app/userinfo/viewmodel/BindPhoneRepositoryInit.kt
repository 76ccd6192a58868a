/*
 * Lazy initializer that creates the UserRepo behind BindPhoneViewModel's repository.
 */
package app.userinfo.viewmodel

import app.account.UserRepo

object BindPhoneRepositoryInit : Function0<UserRepo> {
    override fun invoke() = UserRepo()
}
