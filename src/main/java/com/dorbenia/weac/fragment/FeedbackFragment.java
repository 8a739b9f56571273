/*
 * Shows a feedback text box with a character counter and a confirm button. initListeners attaches
 * FeedbackTextWatcher, which caps the text and updates the counter, and makes this fragment the
 * button's click handler.
 */
package com.dorbenia.weac.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.FeedbackBindingBase;

public class FeedbackFragment extends BaseBindingFragment<FeedbackBindingBase> implements View.OnClickListener {

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.suggestEditText.addTextChangedListener(new FeedbackTextWatcher(this));
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Input that is only whitespace counts as empty and keeps the screen open with a
                // prompt. Otherwise a success toast is shown and the host activity is finished.
                if (TextUtils.isEmpty(binding.suggestEditText.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "请输入您的反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
