// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the result of a login, posted on EventBus.
package com.viewstreetvr.net.net.event;

public class AutoLoginEvent extends ResultEvent {
    public AutoLoginEvent(boolean success, String msg) {
        super(success, msg);
    }
}
