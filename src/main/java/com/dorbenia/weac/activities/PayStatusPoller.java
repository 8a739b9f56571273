/*
 * Polls one order's payment status on the calling thread for as long as the pay activity's
 * checkingPay flag stays set, and reports the outcome through EventBus. The flag is shared with
 * the activity: clearing it from either side ends the loop after the current pass. A closed or
 * refunded order posts a failed PayResultEvent. A paid order first refreshes the cached login data
 * with the user's features, then posts a successful one.
 */
package com.dorbenia.weac.activities;

import com.viewstreetvr.net.net.BaseDto;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.DataResponse;
import com.viewstreetvr.net.net.HttpUtils;
import com.viewstreetvr.net.net.common.CommonApiService;
import com.viewstreetvr.net.net.common.dto.OrderStatusDto;
import com.viewstreetvr.net.net.common.vo.LoginVO;
import com.viewstreetvr.net.net.common.vo.OrderVO;
import com.viewstreetvr.net.net.common.vo.UserFeatureVO;
import com.viewstreetvr.net.net.event.PayResultEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class PayStatusPoller implements Runnable {

    final PayVipActivity activity;

    final String orderId;

    PayStatusPoller(PayVipActivity payVipActivity, String orderId) {
        activity = payVipActivity;
        this.orderId = orderId;
    }

    @Override
    public final void run() {
        CommonApiService api = HttpUtils.getInstance().getService(CommonApiService.class);
        //noinspection rawtypes
        DataResponse features;
        //noinspection rawtypes
        DataResponse data;
        // Poll the order until it is paid, refunded or closed
        while (this.activity.checkingPay.get()) {
            data = api.orderStatus(new OrderStatusDto(this.orderId));
            OrderVO order = ((DataResponse<OrderVO>) data).getData();
            // A response that is not a success skips the switch, so the next pass sends a new
            // request without waiting.
            if (data.success()) {
                switch (order.getPayStatus()) {
                    case PENDING:
                        try {
                            // Only the pending case waits; at 3000 ms per wait, an order that
                            // stays pending for 30 seconds is queried about ten times.
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        break;
                    case CLOSED:
                        // Clearing the shared flag ends the loop; the event carries a "transaction
                        // closed" message.
                        this.activity.checkingPay.set(false);
                        EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("交易已关闭"));
                        break;
                    case REFUNDED:
                        this.activity.checkingPay.set(false);
                        EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("已退款"));
                        break;
                    case PAID:
                        // Features are written into the cached login data before the success
                        // event, so listeners read the updated entitlements. The flag is cleared
                        // only when this fetch succeeds; otherwise the order is polled again.
                        features = api.userFeatures(new BaseDto());
                        if (features.success()) {
                            LoginVO loginVO = CacheUtils.getLoginData();
                            loginVO.setUserFeatures((List<UserFeatureVO>) features.getData());
                            CacheUtils.setLoginData(loginVO);
                            EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                            this.activity.checkingPay.set(false);
                        }
                        break;
                }
            }
        }
    }

}
