/*
 * Lazy initializer that creates the UserRepo behind LogOffViewModel's repository.
 */
package app.userinfo.viewmodel

import app.account.UserRepo

object LogOffRepositoryInit : Function0<UserRepo> {
    override fun invoke() = UserRepo()
}
