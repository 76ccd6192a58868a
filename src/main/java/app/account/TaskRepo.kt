/*
 * Marks a task finished by flattening the request into query parameters and running the call
 * inside executeResp.
 */
package app.account

import app.http.BaseRepository
import app.http.RetrofitManager
import app.wallpaper.util.RequestMapper
import com.fq.wallpaper.data.http.req.FinishTaskReq

class TaskRepo : BaseRepository() {
    private val service by lazy {
        RetrofitManager.getInstance().createService(TaskApi::class.java)
    }

    suspend fun finishTask(req: FinishTaskReq) {
        // Callers get no result back, since nothing from executeResp is returned.
        executeResp {
            service.finishTask(RequestMapper.convertReq2Params(req))
        }

    }
}
