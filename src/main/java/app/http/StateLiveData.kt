/*
 * A MutableLiveData of whole BaseResp values, posted by BaseRepository.executeResp.
 */
package app.http

import androidx.lifecycle.MutableLiveData
import com.fq.http.BaseResp

class StateLiveData<T> : MutableLiveData<BaseResp<T>>()
