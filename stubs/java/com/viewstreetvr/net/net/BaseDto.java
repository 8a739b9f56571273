// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the base of a request body; it names the calling application.
package com.viewstreetvr.net.net;

public class BaseDto {
    public String application = LocalServer.context().getPackageName();
}
