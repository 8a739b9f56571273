// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the catalogue comes from config.json; no payment can be taken, so every order ends unpaid.
package com.viewstreetvr.net.net.InterfaceManager;

import android.app.Activity;

import com.viewstreetvr.net.net.LocalServer;
import com.viewstreetvr.net.net.common.vo.OrderVO;
import com.viewstreetvr.net.net.common.vo.ProductVO;
import com.viewstreetvr.net.net.constants.PayTypeEnum;
import com.viewstreetvr.net.net.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

public class PayInterface {

    public static void getProductList() {
        EventBus.getDefault().post(LocalServer.products());
    }

    public static void pay(Activity activity, ProductVO product, PayTypeEnum payType, String extra, String extra2) {
        OrderVO order = LocalServer.placeOrder();
        EventBus.getDefault().post(new PayEvent(false, order.getOrderNo(), "支付未完成"));
    }
}
