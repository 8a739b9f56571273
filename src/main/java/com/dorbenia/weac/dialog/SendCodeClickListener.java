/*
 * Click handler for RegisterDialog's get-code button. It validates the phone field, disables the
 * button and asks RegisterInterface to send an SMS code.
 */
package com.dorbenia.weac.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dorbenia.weac.util.PhoneNumberValidator;
import com.viewstreetvr.net.net.InterfaceManager.RegisterInterface;
import com.viewstreetvr.net.net.common.dto.SendSmsCodeDto;

class SendCodeClickListener implements View.OnClickListener {
    final RegisterDialog dialog;

    SendCodeClickListener(RegisterDialog registerDialog) {
        this.dialog = registerDialog;
    }

    @Override 
    public void onClick(View view) {
        // The phone text is read and trimmed again for each use. The empty check, the
        // PhoneNumberValidator check and the request therefore all see the same trimmed value.
        if (TextUtils.isEmpty(this.dialog.phone.getText().toString().trim())) {
            Toast.makeText(this.dialog.context, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PhoneNumberValidator.isPhoneNumber(this.dialog.phone.getText().toString().trim())) {
            Toast.makeText(this.dialog.context, "用户名只能输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabling the button prevents repeat sends; nothing in this class enables it again.
        this.dialog.getCodeButton.setEnabled(false);
        RegisterInterface.getVerificationCode(new SendSmsCodeDto(this.dialog.phone.getText().toString().trim()));
    }
}
