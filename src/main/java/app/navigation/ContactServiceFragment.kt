/*
 * Shows the customer service layout; its view, listener and data hooks are empty, so the screen is
 * the layout alone.
 */
package app.navigation

import app.base.BaseFragment
import app.databinding.FragmentContactCustomerServiceBinding
import com.fq.wallpaper.R

/**
 * 联系客服 fragment
 */
class ContactServiceFragment : BaseFragment<FragmentContactCustomerServiceBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_contact_customer_service
    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun requestData() {

    }
}
