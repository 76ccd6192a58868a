/*
 * Runs the wallpaper search screen: a search field with clear and cancel buttons above a
 * navigation host showing either the search record or the search result fragment. The keyword
 * passed to start becomes the field's hint, not its text. Submitting takes the typed text, or the
 * hint when nothing is typed, and hands it to whichever of the two fragments is the primary
 * navigation fragment. Keyword changes from the SearchViewModel fill the field. Its hot word list
 * picks the hint that follows a hint-based search.
 */
package com.fq.wallpaper.module.wallpager.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.fq.common.util.CollectionUtil;
import com.fq.common.util.EdgeToEdgeUtils;
import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BActivity;
import com.fq.wallpaper.databinding.ActivitySearchBinding;
import com.fq.wallpaper.module.wallpager.viewmodel.SearchViewModel;
import com.fq.wallpaper.util.KeyboardUtils;
import com.fq.wallpaper.vo.HotSearchVO;

import java.util.List;

public class WallpaperSearchActivity extends BActivity<ActivitySearchBinding> {

    public SearchViewModel viewModel;
    public String searchKeyword;

    public static void start(Context context, String searchKey) {
        Intent intent = new Intent(context, WallpaperSearchActivity.class);
        // An empty key is not put at all, so getArg reads null and initViews shows an empty hint.
        if (!TextUtils.isEmpty(searchKey)) {
            intent.putExtra("searchKeyword", searchKey);
        }
        context.startActivity(intent);
    }

    @Override
    public void getArg() {
        searchKeyword = getIntent().getStringExtra("searchKeyword");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        mBinding.searchEditText.requestFocus();
        mBinding.searchEditText.setHint(searchKeyword == null ? "" : searchKeyword);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initImmersionBar() {
        EdgeToEdgeUtils.setStatusBarLightIcons(this, true);
        EdgeToEdgeUtils.setNavigationBarLightIcons(this, true);
        applyStatusBarPadding(mBinding.topBarLayout);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initListeners() {
        mBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int textLength = s.length();
                // The clear button is shown only while the field has text; clearing the field
                // fires this watcher again, which hides the button.
                if (textLength > 0) {
                    mBinding.clearImageView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.clearImageView.setVisibility(View.GONE);
                }
            }
        });
        mBinding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Enter from a hardware keyboard reports action id 0, the same value as
                // IME_ACTION_UNSPECIFIED, so it submits as well; returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
        mBinding.clearImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.searchEditText.setText("");
            }
        });
        // viewModel is assigned in initViews, so this line needs initViews to have run first.
        viewModel.getSearchKeywordLiveData().observe(this, this::setSearchText);
    }

    @Override
    public boolean isShowToolbar() {
        return false;
    }

    public final void updateHintFromHotWords(String inputText) {
        List<HotSearchVO> hotWords = viewModel.getHotSearchList();
        if (CollectionUtil.isEmpty(hotWords)) {
            return;
        }
        int size = hotWords.size();
        int nextIndex = 0;
        // Finds the position of the used hint among the hot words; if it is absent, nextIndex
        // stays 0.
        for (int i = 0; i < size; i++) {
            HotSearchVO hotWord = hotWords.get(i);
            if (inputText.equals(hotWord.getSearchKey())) {
                nextIndex = i + 1;
                break;
            }
        }
        // Wraps to the start. Example: with hot words a, b, c and input c, nextIndex is 3 and 3 %
        // 3 gives 0, so the hint becomes a; input x, not in the list, also gives a.
        nextIndex = nextIndex % size;
        HotSearchVO nextHotWord = hotWords.get(nextIndex);
        mBinding.searchEditText.setHint(nextHotWord.getSearchKey());
    }

    public final void setSearchText(String searchKey) {
        mBinding.searchEditText.setText(searchKey);
        // The key must be non-null, since its length places the cursor after the last character.
        mBinding.searchEditText.setSelection(searchKey.length());
    }

    public final void submitSearch() {
        KeyboardUtils.hideKeyboard(mBinding.searchEditText);
        String inputText = mBinding.searchEditText.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            // With an empty field the hint is searched instead: it is copied into the field and
            // the hint moves on to the next hot word. An empty hint ends the search with nothing
            // sent.
            inputText = mBinding.searchEditText.getHint().toString();
            if (TextUtils.isEmpty(inputText)) {
                return;
            }
            mBinding.searchEditText.setText(inputText);
            mBinding.searchEditText.setSelection(inputText.length());
            updateHintFromHotWords(inputText);
        }
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(mBinding.navHostFragment.getId());
        if (navHostFragment != null) {
            Fragment currentFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            // Only the host's primary navigation fragment receives the keyword: a search record
            // fragment starts a search, a search result fragment updates its keyword, and any
            // other fragment gets nothing.
            if (currentFragment instanceof SearchRecordFragment) {
                ((SearchRecordFragment) currentFragment).search(inputText);
            } else if (currentFragment instanceof SearchResultFragment) {
                ((SearchResultFragment) currentFragment).updateKeyword(inputText);
            }
        }
    }
}
