/*
 * Pages are given Fragment instances, and createItemFragment returns each one unchanged. The three
 * constructors pass the same hosts to the parent's.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class FragmentAdapter : FragmentListAdapter<Fragment> {

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    override fun createItemFragment(item: Fragment): Fragment {
        return item
    }
}
