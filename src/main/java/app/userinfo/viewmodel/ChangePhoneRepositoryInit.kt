/*
 * Lazy initializer that creates the UserRepo behind ChangePhoneViewModel's repository.
 */
package app.userinfo.viewmodel

import app.account.UserRepo

object ChangePhoneRepositoryInit : Function0<UserRepo> {
    override fun invoke() = UserRepo()
}
