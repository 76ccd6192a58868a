/*
 * Empty view model type for UserInfoFragment; all behavior comes from BaseViewModel.
 */
package userinfo

import app.base.BaseViewModel

class UserInfoViewModel : BaseViewModel()
