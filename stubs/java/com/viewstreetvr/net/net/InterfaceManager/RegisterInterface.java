// Stand-in for the maker's account, config and payment client library, which can't be had here:
// no SMS can be sent here, so any code is taken; results are posted on EventBus.
package com.viewstreetvr.net.net.InterfaceManager;

import com.viewstreetvr.net.net.common.dto.SendSmsCodeDto;
import com.viewstreetvr.net.net.event.SendSMSEvent;

import org.greenrobot.eventbus.EventBus;

public class RegisterInterface {

    public static void getVerificationCode(SendSmsCodeDto dto) {
        EventBus.getDefault().post(new SendSMSEvent(true, null));
    }

    public static void registerBySmsCode(String userName, String password, String smsCode) {
        LoginInterface.registerLogin(userName, password);
    }
}
