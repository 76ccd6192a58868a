package com.fq.http

/**
 * The repositories built on HttpManager/ApiFactory: request(block, data) posts to the
 * StateLiveData, requestForResult/call return the BaseResp (see BaseRepository).
 */
open class BaseRepo : BaseRepository() {

    suspend fun <T> request(block: suspend () -> BaseResp<T>, data: StateLiveData<T>) =
        executeRequest(block, data)

    suspend fun <T> requestForResult(block: suspend () -> BaseResp<T>): BaseResp<T> = fetchResponse(block)

    suspend fun <T> call(block: suspend () -> BaseResp<T>): BaseResp<T> = fetchResponse(block)
}
