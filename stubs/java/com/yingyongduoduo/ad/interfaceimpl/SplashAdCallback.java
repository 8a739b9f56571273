// Stand-in for the maker's ad SDK, which can't be had here: the events of a splash ad. The
// AdCallback events forward to the splash ones, so a splash listener can be passed as an AdCallback.
package com.yingyongduoduo.ad.interfaceimpl;

public interface SplashAdCallback extends AdCallback {

    void onPresent();

    void onTick(long millisLeft);

    void onClicked();

    void onDismissed();

    void onFailed(String error);

    @Override
    default void onAdShow() {
        onPresent();
    }

    @Override
    default void onAdTick(long millisLeft) {
        onTick(millisLeft);
    }

    @Override
    default void onAdClick() {
        onClicked();
    }

    @Override
    default void onAdDismiss() {
        onDismissed();
    }

    @Override
    default void onAdFailed(String error) {
        onFailed(error);
    }
}
