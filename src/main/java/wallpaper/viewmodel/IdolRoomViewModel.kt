/*
 * Starts idol-room repository calls on IO coroutines tied to viewModelScope. Each call gets the
 * StateLiveData the caller observes.
 */
package wallpaper.viewmodel

import app.account.PetRepo
import androidx.lifecycle.viewModelScope
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.req.SetIdolRoomReq
import com.fq.wallpaper.vo.IdolRoomVO
import app.http.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IdolRoomViewModel : BaseViewModel() {

    private val repository by lazy { PetRepo() }

    val roomList = StateLiveData<List<IdolRoomVO>>()

    /**
     * Each call creates and returns its own StateLiveData, so separate room changes never share
     * results. By contrast, roomList is the same object across every loadRoomList call.
     */
    fun setRoom(idolId: String, roomId: String): StateLiveData<Any> {
        val setRoomLiveData = StateLiveData<Any>()
        val req = SetIdolRoomReq(idolId, roomId)
        viewModelScope.launch(Dispatchers.IO) {
            repository.setIdolRoom(req, setRoomLiveData)
        }
        return setRoomLiveData
    }

    fun loadRoomList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getIdolRoomList(roomList)
        }
    }

}
