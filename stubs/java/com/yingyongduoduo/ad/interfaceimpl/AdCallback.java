// Stand-in for the maker's ad SDK, which can't be had here: the events of a banner or splash ad.
package com.yingyongduoduo.ad.interfaceimpl;

public interface AdCallback {

    void onAdClick();

    void onAdDismiss();

    void onAdShow();

    void onAdTick(long millisLeft);

    void onAdFailed(String error);
}
