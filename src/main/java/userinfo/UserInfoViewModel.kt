/*
 * Empty view model type for UserInfoFragment; all behavior comes from BaseViewModel.
 */
package userinfo

import com.fq.wallpaper.base.BaseViewModel

class UserInfoViewModel : BaseViewModel()
