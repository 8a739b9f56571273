/*
 * Countdown for UploadFragment that ignores ticks; when time runs out it hides the progress,
 * toasts success and finishes the host activity.
 */
package com.dorbenia.weac.fragment;

import android.os.CountDownTimer;
import android.widget.Toast;

class UploadTimer extends CountDownTimer {
    final UploadFragment uploadFragment;

    UploadTimer(UploadFragment uploadFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.uploadFragment = uploadFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        uploadFragment.dismissProgress();
        Toast.makeText(uploadFragment.hostActivity, "上传成功", Toast.LENGTH_SHORT).show();
        uploadFragment.getActivity().finish();
    }
}
