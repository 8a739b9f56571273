// Stand-in for the maker's account, config and payment client library, which can't be had here:
// posted on EventBus when the config is loaded.
package com.viewstreetvr.net.net.event;

public class ConfigEvent {
    private final boolean needVerificationCode;

    public ConfigEvent(boolean needVerificationCode) {
        this.needVerificationCode = needVerificationCode;
    }

    public boolean isNeedVerificationCode() {
        return needVerificationCode;
    }
}
