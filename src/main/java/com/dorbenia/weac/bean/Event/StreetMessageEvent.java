/*
 * Groups event types as static nested classes; ReceiveListEvent carries one DataResponse of
 * ValuesBean records, which stays null until a sender assigns it.
 */
package com.dorbenia.weac.bean.Event;

import com.dorbenia.weac.bean.ValuesBean;
import com.viewstreetvr.net.net.DataResponse;

import java.util.List;

/**
 * EventBus carriers.
 */
public class StreetMessageEvent {

    /**
     * The records ReceiveListFragment loads in the background and shows on the main thread.
     */
    public static class ReceiveListEvent {
        public DataResponse<List<ValuesBean>> response;
    }
}
