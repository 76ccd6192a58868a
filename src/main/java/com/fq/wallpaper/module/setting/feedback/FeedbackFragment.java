/*
 * Feedback form: submitFeedback validates the content and contact fields and the network state,
 * then asks FeedBackViewModel to send, and the message LiveData observed in initData hands the
 * outcome to showSubmitResult. The submitPending flag gates that observer, so a value delivered
 * while no submit is outstanding, such as the latest value LiveData replays when observation
 * starts, is ignored. The flag is kept across recreation through the saved state bundle. The
 * content field drives a character counter and the contact field rejects inserted text that fails
 * StringUtils.isAllowedInput.
 */
package com.fq.wallpaper.module.setting.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fq.common.util.DeviceUtils;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BaseFragment;
import com.fq.wallpaper.databinding.FeedbackViewNewBinding;
import com.fq.wallpaper.util.StringUtils;

public class FeedbackFragment extends BaseFragment<FeedbackViewNewBinding, FeedBackViewModel> {

    private static final String KEY_SUBMIT_PENDING = "submit_pending";

    private boolean submitPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring the flag lets a result that arrives after recreation still be shown for a
            // submit made before it.
            submitPending = savedInstanceState.getBoolean(KEY_SUBMIT_PENDING);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SUBMIT_PENDING, submitPending);
    }

    public final Button getSubmitButton() {
        return getMBinding().btnSubmit;
    }

    public final void showSubmitResult(String result){

        // TextUtils.isEmpty is true for both null and "", so either counts as success; any other
        // string is treated as the message to show.
        if(TextUtils.isEmpty(result)){
            showToast(R.string.feedback_send_successfull_str);

            getContentEditText().setText("");
            getContactEditText().setText("");
            //隐藏键盘
            hideSoftInput(getView());
        }else {
            showToast(result);
        }

    }

    private void submitFeedback(View v) {
        // Trimmed first, so content made only of whitespace fails the empty check.
        String content = getContentEditText().getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.feedback_content_isnull_str));
            return;
        }

        //过滤非法字符
        if (StringUtils.containsIllegalChars(content)) {
            showToast(getString(R.string.feedback_content_iserror_str));
            return;
        }

        String contact = getContactEditText().getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            showToast(getString(R.string.enter_the_qq_that_can_contact_you));
            return;
        }


        // The checks run in order (empty content, illegal characters, empty contact, no network);
        // the first failure shows its toast and returns before submitPending is set, so nothing is
        // sent.
        if(!DeviceUtils.isNetworkConnected())
        {
            showToast(MyApplication.getInstance().getString(R.string.net_error));
            return;
        }
        // Set before the call so the observer accepts the result even if the view model publishes
        // it during sendFeedback.
        submitPending = true;
        getViewModel().sendFeedback(content, contact);
    }

    public static FeedbackFragment newInstance(String param) {
        Bundle args = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        args.putString("info", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        getViewModel().getMessageLiveData().observe(this, result -> {
            if (submitPending) {
                // Cleared before showing so one submit produces one result message.
                submitPending = false;
                showSubmitResult(result);
            }
        });
        getContentEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length()>0){

                    getActivity().getActionBar();

                }
                // The counter shows the current length over 1000, e.g. 12 characters gives
                // "12/1000字".
                getCountTextView().setText(charSequence.length()+"/1000字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 联系方式只接受允许的字符
        getContactEditText().setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // 过滤非法字符
                if (StringUtils.isAllowedInput(source.toString())) {
                    // The whole inserted chunk is tested as one string: if it passes it is kept as
                    // typed, otherwise "" drops all of it, so a paste with one bad character is
                    // rejected entirely.
                    return source;
                }

                return "";
            }
        }});
        getSubmitButton().setOnClickListener(this::submitFeedback);
    }

    public final EditText getContentEditText() {
        return getMBinding().etContent;
    }

    public final EditText getContactEditText() {
        return getMBinding().etContact;
    }

    public final TextView getCountTextView(){
        return getMBinding().tvCount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.feedback_view_new;
    }

    @Nullable
    @Override
    public FeedBackViewModel createViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes together with the saved submitPending flag.
        return new ViewModelProvider(this).get(FeedBackViewModel.class);
    }

}
