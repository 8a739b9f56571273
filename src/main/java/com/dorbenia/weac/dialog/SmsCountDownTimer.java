/*
 * Countdown for RegisterDialog's get-code button. While it runs, the button stays disabled and
 * shows the remaining seconds; when it finishes, the button is enabled again and its label is
 * reset.
 */
package com.dorbenia.weac.dialog;

import android.os.CountDownTimer;

class SmsCountDownTimer extends CountDownTimer {
    final RegisterDialog dialog;

    SmsCountDownTimer(RegisterDialog registerDialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = registerDialog;
    }

    @Override
    public void onFinish() {
        this.dialog.getCodeButton.setEnabled(true);
        this.dialog.getCodeButton.setText("获取验证码");
    }

    @Override 
    public void onTick(long millisUntilFinished) {
        this.dialog.getCodeButton.setEnabled(false);
        // Integer division drops the fraction, so 59,400 ms remaining shows as 59.
        this.dialog.getCodeButton.setText(millisUntilFinished / 1000L + "秒后重发");
    }
}
