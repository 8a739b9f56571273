// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the result of registering and logging in, posted on EventBus.
package com.viewstreetvr.net.net.event;

public class RegisterLoginEvent extends ResultEvent {
    public RegisterLoginEvent(boolean success, String msg) {
        super(success, msg);
    }
}
