/*
 * Hosts the pet screen as a bare activity with no toolbar and an empty title, whose content is a
 * PetFragment placed into the layout's container view. Other code opens it through start, which
 * works from any Context.
 */
package com.fq.wallpaper.module.pet

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.fq.wallpaper.R
import com.fq.wallpaper.base.BActivity
import com.fq.wallpaper.databinding.ActivityPetBinding

class PetActivity : BActivity<ActivityPetBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PetActivity::class.java).apply {
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
                // not an Activity, such as a service or the application.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pet

    override fun isShowToolbar(): Boolean = false

    override fun getPageTitle(): String = ""

    override fun getArg() {}

    override fun initViews() {
        // This runs on each creation, so after a recreation the fragment in the container is
        // swapped for a new PetFragment.
        supportFragmentManager.beginTransaction()
            .replace(mBinding.container.id, PetFragment())
            .commit()
    }

    override fun initData() {}

    override fun initListeners() {}
}
