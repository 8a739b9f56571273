package com.dorbenia.weac.dialog;

import android.os.CountDownTimer;

/**
 * Keeps getCodeButton disabled on every tick. onFinish enables it and restores its label.
 */
class SmsCountDownTimer extends CountDownTimer {
    final RegisterDialog study;

    SmsCountDownTimer(RegisterDialog registerDialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.study = registerDialog;
    }

    @Override
    public void onFinish() {
        this.study.getCodeButton.setEnabled(true);
        this.study.getCodeButton.setText("获取验证码");
    }

    @Override 
    public void onTick(long millisUntilFinished) {
        this.study.getCodeButton.setEnabled(false);
        // Shows whole seconds left, rounded down: 59,400 ms displays "59秒后重发".
        this.study.getCodeButton.setText(millisUntilFinished / 1000L + "秒后重发");
    }
}
