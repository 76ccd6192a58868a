/*
 * Gives every category its own interactive wallpaper list fragment, built from the CategoryVO; the
 * three constructors forward to the matching FragmentListAdapter constructors, so a fragment, an
 * activity or a manager with a lifecycle can host the pager.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.fq.wallpaper.module.wallpager.InteractWallpaperListFragment
import com.fq.wallpaper.vo.CategoryVO

/**
 * Description:互动壁纸列表Fragment适配器
 */
class CategoryFragmentAdapter : FragmentListAdapter<CategoryVO> {

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    override fun createItemFragment(item: CategoryVO): Fragment = InteractWallpaperListFragment.newInstance(item)

}
