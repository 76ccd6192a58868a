/*
 * Shows the full pet list in a vertical list with a text footer, with paging and load-more turned
 * off. initViews first shows the list stored by userRepository and then asks the view model for
 * the network list, passing that list's version, or NetConfig.appChannel when nothing is stored.
 * The network observer saves and shows new data only when isVersionChanged accepts the returned
 * listVersion, so an unchanged version keeps the stored rows on screen. Empty and failed responses
 * stop the refresh indicator and show the empty or error state.
 */
package app.pet

import app.adapter.PetListAdapter
import app.base.BaseRecyclerFragment
import com.fq.common.util.JsonUtils
import app.databinding.FragmentPetMarketBinding
import app.http.BaseObserver
import app.http.NetConfig
import app.usermanager.ConfigHelper
import com.fq.wallpaper.util.StringUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.MyApplication
import com.fq.wallpaper.R
import com.fq.wallpaper.data.db.entity.PetListAllEntity
import com.fq.wallpaper.recyclerview.GoogleCircleHookLoadMoreFooterView

class PetMarketFragment : BaseRecyclerFragment<PetListAllEntity, FragmentPetMarketBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this)[PetViewModel::class.java]
    }
    /**
     * The backing list handed to petListAdapter.
     */
    private var pets: MutableList<PetListAllEntity> = mutableListOf()


    companion object {

        @JvmStatic
        fun newInstance(): PetMarketFragment = PetMarketFragment()
    }

    override fun initListeners() {
        super.initListeners()
        // Bound to the view lifecycle, so the observer is removed with the view.
        viewModel.petListLiveData.observe(viewLifecycleOwner, object : BaseObserver<List<PetListAllEntity>>() {
            override fun onDataSuccess(data: List<PetListAllEntity>, listVersion: String?) {
                super.onDataSuccess(data, listVersion)
                // When the version has changed, the data is saved to ConfigHelper and through the
                // view model, and the adapter's rows are replaced with setList. finishRefresh runs in
                // both cases.
                if (viewModel.isVersionChanged(listVersion)) {
                    ConfigHelper.savePetList(data)
                    viewModel.saveAllPetList(listVersion, data)
                    //更新和重置
                    petListAdapter.setList(data)
                }
                finishRefresh()

            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                // Stops the refresh indicator directly before showing the empty view.
                mBinding.swipeLayout.setRefreshing(false)
                showEmptyView()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                // Same direct stop of the indicator before the error is handed to handleError.
                mBinding.swipeLayout.setRefreshing(false)
                handleError(msg)
            }
        })
    }

    override fun initViews() {
        super.initViews()
        observePetList()
        // The footer text is set before the footer is passed to petListAdapter.setFooterView.
        val footerView = GoogleCircleHookLoadMoreFooterView(context)
        footerView.setText(R.string.more_pet_will_surprise_u)
        petListAdapter.setFooterView(footerView)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }

    /**
     * Every emission of the stored list, not only the first, issues a new network request.
     */
    fun observePetList() {

        val userRepository = MyApplication.getInstance().userRepository
        userRepository.getLatestPetList(1).observe(viewLifecycleOwner) { petListEntity ->
            if (petListEntity == null) {
                requestPetList(1, NetConfig.appChannel)
                return@observe
            }
            val petList = petListEntity.data
            if (StringUtils.isEmpty(petList)) {
                requestPetList(1, NetConfig.appChannel)
                return@observe
            }
            // The stored version is kept on the view model before the request is sent with it.
            viewModel.petVersion = petListEntity.listVersion
            requestPetList(1, viewModel.petVersion)
            // The stored JSON is parsed and shown at once, without waiting for the network
            // response.
            petListAdapter.setList(JsonUtils.parseList(petList, PetListAllEntity::class.java))

        }
    }

    /**
     * Forwards the page and version string to viewModel.requestPetList.
     */
    fun requestPetList(page: Int, currentVersion: String?) {
        if (viewModel == null) {
            return
        }
        viewModel.requestPetList(page, currentVersion)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pet_market
    }

    override fun onItemClicked(item: PetListAllEntity, position: Int) {
    }

    override fun loadData() {
        // Uses the base class's page value and NetConfig.appChannel, not a stored version.
        requestPetList(page, NetConfig.appChannel)
    }

    override fun createAdapter(): BaseQuickAdapter<PetListAllEntity, BaseViewHolder> {
        return petListAdapter
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun createItemChildClickListener(): com.chad.library.adapter.base.listener.OnItemChildClickListener? {
        return null
    }

    override fun createRecyclerView(): RecyclerView {
        return mBinding.rv
    }

    override fun createRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeLayout
    }

    override fun canLoadMore(): Boolean {
        return false
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }


    /**
     * Built once, on first access, over pets.
     */
    private val petListAdapter by lazy {
        PetListAdapter(pets)
    }


}
