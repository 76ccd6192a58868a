/*
 * Dialog that lists an idol's rooms, with the current room marked. Tapping a room asks
 * IdolRoomViewModel to set it, and on success the selection and selectListener are updated. Sizes
 * come from the screen width when the dialog is built: the window width, and a list height capped
 * at two item heights once there are more than four rooms. requestInFlight lets only one set-room
 * request run at a time.
 */
package com.fq.wallpaper.module.wallpager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.fragment.app.activityViewModels
import com.fq.common.util.ClickUtils
import com.fq.common.util.ScreenUtils
import com.fq.common.util.ToastUtils
import app.adapter.IdolRoomAdapter
import com.fq.dialog.BaseDialogFragment
import com.app.http.BaseResp
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.IdolRoomVO
import com.fq.wallpaper.databinding.DialogIdolRoomListBinding
import com.app.http.BaseHttpObserver
import wallpaper.viewmodel.IdolRoomViewModel
import com.fq.wallpaper.manager.UserManager

class IdolRoomListDialog(
    private val idolId: String,
    private var roomId: String?,
    private val roomList: MutableList<IdolRoomVO>,
) : BaseDialogFragment<DialogIdolRoomListBinding>() {
    /** The system makes a shown dialog anew with this after a rotation or a process restore. */
    constructor() : this("", null, mutableListOf())

    private val viewModel by activityViewModels<IdolRoomViewModel>()
    var selectListener: RoomSelectListener? = null
    private lateinit var adapter: IdolRoomAdapter
    private var dialogWidth = 0
    private var itemWidth = 0
    private var itemHeight = 0
    private var requestInFlight = false

    init {
        // Worked example with 1080 px width at 3 px per dp: dialogWidth = 1080 - 180 = 900;
        // itemWidth = (900 - 108) / 2 - 72 = 324; itemHeight = (324 / 114 * 163) truncated to 463,
        // plus 45, giving 508.
        dialogWidth = ScreenUtils.screenWidth - ScreenUtils.dpToPx(60f)
        itemWidth = (dialogWidth - ScreenUtils.dpToPx(36f)) / 2 - ScreenUtils.dpToPx(24f)
        itemHeight = (itemWidth / 114f * 163).toInt() + ScreenUtils.dpToPx(15f)
    }

    fun interface RoomSelectListener {
        fun onRoomSelected(room: IdolRoomVO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = IdolRoomAdapter()
        adapter.selectedId = roomId
        mBinding.rvRoom.adapter = adapter

        mBinding.close.setOnClickListener { dismiss() }

        // 点击事件
        adapter.setOnItemClickListener { _, itemView, position ->
            if (ClickUtils.isFastClick(itemView)) {
                return@setOnItemClickListener
            }
            selectRoom(adapter.getItem(position))
        }

        updateRooms(roomList)
    }

    fun updateRooms(list: List<IdolRoomVO>?) {
        // Four or fewer rooms, or none, let the list wrap its content. More than four fix the
        // height at two item heights, and the rest scrolls.
        if (list.isNullOrEmpty() || list.size <= 4) {
            mBinding.rvRoom.layoutParams.height = WRAP_CONTENT
        } else {
            mBinding.rvRoom.layoutParams.height = itemHeight * 2
        }
        adapter.setList(list)
    }

    /**
     * A tap is ignored while a request runs or when the room is already selected. A room that is
     * not the default needs a logged-in user.
     */
    private fun selectRoom(room: IdolRoomVO) {
        if (requestInFlight) {
            return
        }
        if (room.id == adapter.selectedId) {
            return
        }
        if (!room.isDefaultRoom && !UserManager.isLoggedIn()) {
            ToastUtils.show(getString(R.string.please_select_after_login))
            return
        }

        requestInFlight = true
        viewModel.setRoom(idolId, room.id)
            .observe(viewLifecycleOwner, object : BaseHttpObserver<Any>() {
                override fun ignoreDataSuccess() {
                    super.ignoreDataSuccess()
                    // Both the adapter and roomId take the new room only after the server accepts
                    // it, so a failure keeps the old selection.
                    adapter.selectedId = room.id
                    roomId = room.id
                    selectListener?.onRoomSelected(room)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtils.show(msg)
                }

                // onChanged runs for every response, success or error, so the in-flight flag is
                // cleared in both cases.
                override fun onChanged(response: BaseResp<Any>) {
                    super.onChanged(response)
                    requestInFlight = false
                }
            })
    }

    fun reload() {
        viewModel.loadRoomList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is bound to the view lifecycle and stops with the view, so clearing the
        // flag here keeps a dropped request from blocking selection in a new view.
        requestInFlight = false
    }

    override fun getLayoutRes(): Int = R.layout.dialog_idol_room_list

    override fun shouldCancelOnOutsideTouch(): Boolean = true

    override fun applyWindowLayout(window: Window) {
        // The width is fixed to the value computed at construction, and the height wraps the
        // content.
        window.setLayout(dialogWidth, WRAP_CONTENT)
    }
}
