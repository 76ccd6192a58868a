/*
 * Handles following a user and loading a user's fans and follow lists. Each call creates its own
 * StateLiveData, starts the repository work through the base class launch, and returns the live
 * data before any result arrives.
 */
package com.fq.wallpaper.module.userinfo.viewmodel

import com.fq.http.StateLiveData
import com.fq.wallpaper.base.BaseViewModel
import com.fq.wallpaper.data.http.VideoRepo
import com.fq.wallpaper.data.http.req.FollowListReq
import com.fq.wallpaper.vo.FollowResultVO
import com.fq.wallpaper.vo.FollowUserVO
import com.fq.wallpaper.vo.InfoListVO

class MyFollowViewModel : BaseViewModel() {

    private val repository by lazy { createRepository() }

    fun follow(userId: String): StateLiveData<FollowResultVO> {
        val state = StateLiveData<FollowResultVO>()
        launch {
            repository.follow(userId, state)
        }
        return state
    }

    /**
     * A null userId is passed unchanged into FollowListReq. getFollowList builds the same request
     * and differs only in calling followList.
     */
    fun getFansList(userId: String?): StateLiveData<InfoListVO<List<FollowUserVO>>> {
        val state = StateLiveData<InfoListVO<List<FollowUserVO>>>()
        val req = FollowListReq(userId)
        launch {
            repository.fansList(req, state)
        }
        return state
    }

    fun getFollowList(userId: String?): StateLiveData<InfoListVO<List<FollowUserVO>>> {
        val state = StateLiveData<InfoListVO<List<FollowUserVO>>>()
        val req = FollowListReq(userId)
        launch {
            repository.followList(req, state)
        }
        return state
    }

    private fun createRepository() = VideoRepo(false)
}
