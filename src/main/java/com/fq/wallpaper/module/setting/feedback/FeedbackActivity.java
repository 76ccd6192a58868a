/*
 * Container screen for the feedback form: it uses the shared single-container layout, supplies the
 * page title from a string resource, and places one FeedbackFragment in contentFrame.
 */
package com.fq.wallpaper.module.setting.feedback;

import androidx.fragment.app.FragmentTransaction;

import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BActivity;
import com.fq.wallpaper.databinding.BaseFragmentLayoutBinding;

public class FeedbackActivity extends BActivity<BaseFragmentLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_layout;
    }

    @Override
    public void getArg() {

    }

    @Override
    public void initData() {
        FeedbackFragment feedbackFragment = (FeedbackFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // created and added only when the lookup finds none; adding every time would stack
        // duplicate forms.
        if (feedbackFragment == null) {
            // Create the fragment
            feedbackFragment = FeedbackFragment.newInstance(getString(R.string.menu_title_setting_str));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.contentFrame, feedbackFragment);
            transaction.commit();
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.setting_your_advice);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }
}
