/*
 * Collects a felt-shaking report by radio choice. Submit checks that a choice exists, shows
 * loading and starts an UploadTimer. When the timer finishes, it reports success and closes the
 * activity.
 */
package com.dorbenia.weac.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.RadioLayoutBase;

public class UploadFragment extends BaseBindingFragment<RadioLayoutBase> implements View.OnClickListener {
    /**
     * Runs 1000 ms with a 2000 ms interval, so onFinish fires after about one second with no ticks
     * before it.
     */
    CountDownTimer countDownTimer = new UploadTimer(this, 1000, 2000);

    @Override
    public boolean usesAdBanner() {
        return false;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        bindSubmitButton();
    }

    private void bindSubmitButton() {
        binding.submitText.setOnClickListener((v -> {
            // getCheckedRadioButtonId returns -1 when nothing is checked.
            boolean hasCheckedRadio = binding.radioGroup.getCheckedRadioButtonId() != -1;
            if (!hasCheckedRadio) {
                Toast.makeText(hostActivity, "请选择震感", Toast.LENGTH_SHORT).show();
                return;
            }
            showLoading();
            countDownTimer.start();
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels so a pending onFinish does not run against the destroyed fragment.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_upload;
    }

}
