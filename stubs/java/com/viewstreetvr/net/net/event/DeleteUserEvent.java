// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the result of deleting an account, posted on EventBus.
package com.viewstreetvr.net.net.event;

public class DeleteUserEvent extends ResultEvent {
    public DeleteUserEvent(boolean success, String msg) {
        super(success, msg);
    }
}
