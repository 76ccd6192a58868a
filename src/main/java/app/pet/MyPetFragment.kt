/*
 * Shows the user's pets in a three-column grid, with paging and load-more turned off. The list is
 * filled by showPetList from ConfigHelper.getMyPets whenever the logout or refresh-list events
 * fire, while loadData only asks UserSession to request the pets again. Tapping an item opens the
 * detail screen, and a child click opens a nickname dialog. Saving in that dialog goes through the
 * view model; its nickNameResult observer shows a toast or an error, reports the outcome and, on
 * success, requests the pets again.
 */
package app.pet

import app.adapter.PetDetailAdapter
import app.base.BaseRecyclerFragment
import app.constants.StatisticsViewModel
import com.fq.common.util.ToastUtils
import app.databinding.FragmentMyPetBinding
import app.dialog.PetNickDialog
import app.http.BaseObserver
import app.usermanager.ConfigHelper
import app.usermanager.UserSession
import app.usermanager.requestMyPets

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fq.wallpaper.R
import com.fq.wallpaper.module.member.OpenMemberActivity
import com.fq.wallpaper.module.pet.PetDetailActivity
import com.fq.wallpaper.view.EmptyView
import com.fq.wallpaper.vo.PaySourceVO
import com.fq.wallpaper.vo.PetDetailVO
import com.jeremyliao.liveeventbus.LiveEventBus

class MyPetFragment : BaseRecyclerFragment<PetDetailVO, FragmentMyPetBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this)[PetViewModel::class.java]
    }
    /**
     * The same list instance is handed to PetDetailAdapter.
     */
    private var pets: MutableList<PetDetailVO> = mutableListOf()

    /**
     * Replaced each time showNickDialog runs. The observer reads petId from whichever dialog is
     * current, so a result that arrives after a newer dialog opens is reported with the newer id.
     */
    private var nickDialog: PetNickDialog? = null
    override fun initListeners() {
        super.initListeners()
        // Bound to the view lifecycle, so the observer is dropped together with the view.
        viewModel.nickNameResult.observe(viewLifecycleOwner, object : BaseObserver<Void>() {
            override fun ignoreDataSuccess() {
                super.ignoreDataSuccess()
                ToastUtils.show(requireContext().getString(R.string.change_nickname_success))
                UserSession.requestMyPets()
                nickDialog?.dismiss()
                val currentChannel = UserSession.getChannel()
                // dismiss does not clear the field, so petId can still be read here after the
                // dialog is closed.
                StatisticsViewModel.reportPetNickname(currentChannel, nickDialog?.getPetId(), "pet_up_success", null)

            }

            override fun onError(msg: String) {
                super.onError(msg)
                nickDialog?.showError(msg)
                val currentChannel = UserSession.getChannel()
                StatisticsViewModel.reportPetNickname(currentChannel, nickDialog?.getPetId(), "pet_up_fail", msg)
            }
        })
        // Observed with the view lifecycle as owner. On logout the list is reloaded from
        // ConfigHelper; a login does nothing here.
        LiveEventBus.get<Boolean>("LOGIN_STATUS_CHANGED").observe(viewLifecycleOwner) { isLogin ->
            if (!isLogin) {
                showPetList(ConfigHelper.getMyPets())
            }
        }
        // The Int payload is ignored; any post reloads the list from ConfigHelper.
        LiveEventBus
            .get("REFRESH_MY_PET_LIST", Int::class.java)
            .observe(viewLifecycleOwner) {
                showPetList(ConfigHelper.getMyPets())
            }
    }

    override fun loadData() {
        UserSession.requestMyPets()
    }

    /**
     * Stops the refresh indicator and resets page to 1 before passing the list to handleResult as
     * page 1.
     */
    fun showPetList(pets: List<PetDetailVO>) {
        finishRefresh()
        page = 1
        handleResult(pets, 1, true)
    }

    override fun autoRequestData(): Boolean {
        return false
    }

    /**
     * The item at the position is cast to PetDetailVO; a different type makes the cast throw.
     */
    override fun createItemChildClickListener(): com.chad.library.adapter.base.listener.OnItemChildClickListener {
        return com.chad.library.adapter.base.listener.OnItemChildClickListener { adapter, _, position ->
            val pet = adapter.getItem(position) as PetDetailVO
            showNickDialog(pet)
        }
    }

    override fun isPagingEnabled(): Boolean {
        return false
    }




    /**
     * Returns early when the fragment is detached. Otherwise it reports the click, keeps the
     * dialog in nickDialog, shows it and then attaches the listener.
     */
    fun showNickDialog(pet: PetDetailVO) {
        if (context == null) {
            return
        }
        val currentChannel = UserSession.getChannel()
        StatisticsViewModel.reportPetNickname(currentChannel, pet.id, "pet_ck_name", null)
        val dialog = PetNickDialog(pet.id).also { dialog ->
            nickDialog = dialog
        }
        dialog.isCancelable=true
        dialog.showDialog(dialog::class.java.name)
        dialog.setListener(object : PetNickDialog.PetNickListener {
            override fun onSaved(petId: String, nickName: String) {
                // The result arrives through nickNameResult, not through this callback.
                viewModel.setInfoNickName(petId, nickName)
                val currentChannel = UserSession.getChannel()
                StatisticsViewModel.reportPetNickname(currentChannel, petId, "pet_s_save", null)
            }

            override fun onSkipped() {
                // Sends the member screen a pay source made from "4" and this pet.
                val source = PaySourceVO.createPaySource("4", pet)
                OpenMemberActivity.start(activity, source)
            }

        })
    }

    override fun createRefreshLayout(): SwipeRefreshLayout {
        return mBinding.swipeLayout
    }

    override fun createRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Three columns per row.
        return GridLayoutManager(requireContext(), 3)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_pet
    }

    override fun onItemClicked(item: PetDetailVO, position: Int) {
        PetDetailActivity.start(context, item)
    }

    override fun createAdapter(): BaseQuickAdapter<PetDetailVO, BaseViewHolder> {
        // addChildClickViewIds is called again each time createAdapter runs, on the same lazily built adapter.
        return petAdapter.apply { addChildClickViewIds(R.id.tvPetName) }
    }

    override fun canLoadMore(): Boolean {
        return false
    }

    /**
     * After the base view shows, the EmptyView is moved near the top with a bias of 0.05. If the
     * first child is not an EmptyView, the safe cast makes this a no-op.
     */
    override fun showEmptyView() {
        super.showEmptyView()
        (adapter.emptyLayout?.getChildAt(0) as? EmptyView)?.setVerticalBias(0.05f)
    }

    override fun showEmptyMessage(emptyMessage: String?) {
        // Same adjustment as in showEmptyView, applied when an empty message is shown.
        super.showEmptyMessage(emptyMessage)
        (adapter.emptyLayout?.getChildAt(0) as? EmptyView)?.setVerticalBias(0.05f)
    }

    //**************私有
    private val petAdapter by lazy {
        // Built once, on first access, over the shared pets list.
        PetDetailAdapter(pets)
    }

}
