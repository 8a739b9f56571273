// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the result of asking for an SMS code, posted on EventBus.
package com.viewstreetvr.net.net.event;

public class SendSMSEvent extends ResultEvent {
    public SendSMSEvent(boolean success, String msg) {
        super(success, msg);
    }
}
