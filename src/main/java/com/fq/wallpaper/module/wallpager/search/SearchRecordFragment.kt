/*
 * Shows the search screen's starting state, with recent keywords drawn as chips and a fetched list
 * of trending searches, and turns a tap on either into a search. History is drawn once from
 * loadHistory in requestData and again each time historyLiveData emits. The trending list is
 * fetched through the shared SearchViewModel, stored there and shown by the adapter. Every search
 * goes through search(), which navigates to the result screen, posts the keyword and saves it to
 * history.
 */
package com.fq.wallpaper.module.wallpager.search

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.adapter.HotSearchAdapter
import app.base.BaseFragment
import com.fq.common.util.ClickUtils
import app.databinding.SearchRecordFragmentBinding
import app.http.BaseObserver
import app.wallpaper.util.KeyboardUtils
import app.wallpaper.util.NavigationHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fq.wallpaper.R
import com.fq.wallpaper.vo.HotSearchVO
import com.fq.wallpaper.module.wallpager.search.SearchRecordFragmentDirections
import com.fq.wallpaper.module.wallpager.viewmodel.SearchViewModel

class SearchRecordFragment : BaseFragment<SearchRecordFragmentBinding>(), View.OnClickListener {

    /**
     * Scoped to the activity, so the result screen works on this same instance and sees the same
     * history and keyword.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    private val adapter: HotSearchAdapter by lazy { HotSearchAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_record
    }

    override fun initViews() {
        mBinding.hotRecycler.adapter = adapter
    }

    override fun initListeners() {
        // Only asks the view model to clear history; the chips redraw only if historyLiveData
        // emits afterwards.
        mBinding.deleteIcon.setOnClickListener { v: View ->
            onViewClicked(
                v
            )
        }

        viewModel.getHistoryLiveData().observe(viewLifecycleOwner) { list: List<String> ->
            this.onLiveDataChanged(
                list
            )
        }
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onItemClick(
                adapter,
                view,
                position
            )
        }
    }

    override fun requestData() {
        // Draws the stored history at once, before any emission arrives, then starts the trending
        // fetch.
        showHistory(viewModel.loadHistory())
        observeHotSearch()
    }

    fun onViewClicked(view: View) {
        // Repeated fast taps on the icon are dropped.
        if (ClickUtils.isFastClick(view)) return
        viewModel.clearHistory()
    }

    private fun observeHotSearch() {
        viewModel.fetchHotSearchList()
            .observe(viewLifecycleOwner, object : BaseObserver<List<HotSearchVO>>() {
                override fun onDataSuccess(data: List<HotSearchVO>, msg: String?) {
                    super.onDataSuccess(data, msg)
                    // The view model keeps the raw list, while the adapter receives the copy
                    // returned by withSerialNumbers.
                    viewModel.setHotSearchList(data)
                    adapter.setList(viewModel.arrangeHotSearchList(data))
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    // An empty result and a failure (below) both clear the stored list and the
                    // adapter the same way.
                    viewModel.setHotSearchList(null)
                    adapter.setList(null)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    viewModel.setHotSearchList(null)
                    adapter.setList(null)
                }
            })
    }

    private fun onLiveDataChanged(data: List<String>) {
        showHistory(data)
    }

    private fun showHistory(data: List<String>) {
        // Clears old chips first so each call rebuilds the list; history [a, b] followed by [c]
        // leaves one chip, not three.
        mBinding.historyFlexbox.removeAllViews()
        for (name in data) {
            // With a null parent, the layout_ attributes on the item's root are ignored.
            val item = layoutInflater.inflate(R.layout.item_history_search, null)
            val tv = item.findViewById<TextView>(R.id.tv)
            tv.setText(name)
            // This fragment handles chip taps in onClick, which matches on the R.id.tv id.
            tv.setOnClickListener(this)
            mBinding.historyFlexbox.addView(item)
        }
        // The whole history section is hidden when there are no keywords.
        mBinding.historyLayout.setVisibility(if (data.isEmpty()) View.GONE else View.VISIBLE)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val keyword = this.adapter.getItem(position).searchKey
        // Rows with a null or empty key do nothing.
        if (keyword.isNullOrEmpty()) return
        search(keyword)
        KeyboardUtils.hideKeyboard(mBinding.root)
    }

    override fun onClick(v: View) {
        if (v.getId() == R.id.tv) {
            val keyword = (v as TextView).getText().toString()
            // Chips with empty text do nothing.
            if (keyword.length > 0) {
                search(keyword)
                KeyboardUtils.hideKeyboard(mBinding.root)
            }
        }
    }

    fun search(keyword: String) {
        // Navigates first, then posts the keyword, which is delivered on the main thread later,
        // then adds it to history.
        navigateToResult(keyword)
        viewModel.getSearchKeywordLiveData().postValue(keyword)
        viewModel.addHistory(keyword)
    }

    private fun navigateToResult(keyword: String) {
        val dir = SearchRecordFragmentDirections
            .actionSearchRecordToSearchResult(keyword)
        NavigationHelper.navigateSafely(this, dir)
    }
}
