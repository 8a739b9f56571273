/*
 * Lists purchasable products and starts a payment for the selected one through PayInterface with
 * the WXPAY_APP or ALIPAY_APP pay type, then confirms the outcome. Work is driven by EventBus
 * events on the main thread: loadProducts requests the list and VipBus fills the adapter, an
 * AutoLoginEvent triggers a fresh request, a PayEvent starts a PayStatusPoller thread, and a
 * PayResultEvent ends the loading state and shows the result. startPay hands this activity and the
 * IWXAPI to the PayDao singleton, which onDestroy clears. The checkingPay flag is set true when
 * polling starts and false on destroy.
 */
package com.dorbenia.weac.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.adapter.ProductAdapter;
import com.dorbenia.weac.binding.PayVipBinding;
import com.dorbenia.weac.util.NetworkUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.InterfaceManager.PayInterface;
import com.viewstreetvr.net.net.PayDao;
import com.viewstreetvr.net.net.common.vo.ProductVO;
import com.viewstreetvr.net.net.constants.FeatureEnum;
import com.viewstreetvr.net.net.constants.PayTypeEnum;
import com.viewstreetvr.net.net.event.AutoLoginEvent;
import com.viewstreetvr.net.net.event.PayEvent;
import com.viewstreetvr.net.net.event.PayResultEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP选项页面
 */
public class PayVipActivity extends BaseActivity<PayVipBinding> implements View.OnClickListener, IWXAPIEventHandler {


    private IWXAPI wxApi;
    private ProductAdapter productAdapter;
    /**
     * Atomic because the status poll runs on its own thread while this flag is written on the main
     * thread.
     */
    AtomicBoolean checkingPay = new AtomicBoolean();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pay_vip;
    }

    /**
     * Builds a separate IWXAPI from the "wxappId" config value on every call instead of reusing
     * the wxApi field.
     */
    public boolean isWxAppInstalled() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        return wxapi.isWXAppInstalled();
    }

    /**
     * The btWechat button needs a non-empty "wxappId" and the app installed; the btAliy button
     * needs "disableAlipay" to be false. One button always stays visible: with an empty id and
     * that flag true, both checks fail and the last step shows btAliy anyway.
     */
    private void updatePayButtons() {
        boolean weiXinPayEmpty = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean aliPayDisabled = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        // isWxAppInstalled is consulted only when an id is configured.
        boolean showWxPay = weiXinPayEmpty ? false : isWxAppInstalled();
        boolean showAliPay = !aliPayDisabled;

        binding.btWechat.setVisibility(View.GONE);
        binding.btAliy.setVisibility(View.GONE);

        binding.btWechat.setVisibility(showWxPay ? View.VISIBLE : View.GONE);
        binding.btAliy.setVisibility(showAliPay ? View.VISIBLE : View.GONE);
        if (!(showWxPay || showAliPay)) {
            binding.btAliy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.btWechat.setOnClickListener(this);
        binding.btAliy.setOnClickListener(this);
        initWxApi();
        updatePayButtons();
        // The adapter is created before loadProducts so productAdapter exists when VipBus receives
        // the list.
        initRecyclerView();
        loadProducts();
        // Access to FeatureEnum.MAP_VR is taken as current membership; the toast warns that buying
        // again renews it.
        if (CacheUtils.canUse(FeatureEnum.MAP_VR))
            Toast.makeText(this, "提示：当前已是会员，重复购买则为续费", Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btWechat:
                startPay(PayTypeEnum.WXPAY_APP);
                break;
            case R.id.btAliy:
                startPay(PayTypeEnum.ALIPAY_APP);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops PayDao's reference to this activity, which startPay set, so it does not outlive
        // the screen, and ends the status poll.
        PayDao.getInstance().setActivity(null);
        checkingPay.set(false);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }


    //支付回调通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent payEvent) {
        // Success here does not show success yet; it starts a status check on the order number,
        // and the dialog only follows a PayResultEvent.
        if (payEvent.isSucceed()) {
            checkPayResult(payEvent.getOrderNo()); //支付结果查询
        } else {
            Toast.makeText(this, "" + payEvent.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent payResultEvent) {
        // Dismissed first so the loading shown by checkPayResult ends whatever the outcome; a null
        // event is reported as a data sync failure.
        dismissProgressDialog();
        if (payResultEvent != null) {
            if (payResultEvent.isSuccess()) {
                showPaySuccessDialog();
            } else {
                Toast.makeText(this, "" + payResultEvent.getResult(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    private void showPaySuccessDialog() {
        // Not cancelable, so back does not dismiss it; the button returns RESULT_OK to the caller
        // and closes the screen.
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("支付成功")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, witch) -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                }).show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VipBus(ArrayList<ProductVO> productArrayList) {
        if (productArrayList != null && productArrayList.size() > 0) {
            // Preselects the middle product by index: 3 items give index 1, 4 give 2, 1 gives 0;
            // the same index goes to setMode.
            int which = productArrayList.size() / 2;
            productAdapter.setSelected(productArrayList.get(which));
            productAdapter.setMode(which);
            updateProductList(productArrayList);
        } else {
            // A null or empty list offers a retry dialog unless the screen is already closing.
            if (!isFinishing())
                showInitErrorDialog();
        }
        dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent autoLoginEvent) {
        dismissProgressDialog();
        boolean success = autoLoginEvent != null && autoLoginEvent.isSuccess();
        if (success) {
            // After a successful auto-login the product list is requested again; a failed login
            // closes the screen.
            PayInterface.getProductList();
        } else {
            Toast.makeText(this, "登录失败，请退出重新进入！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    final void loadProducts() {
        showLoading();
        PayInterface.getProductList();
    }

    private void showInitErrorDialog() {
        // Back can cancel this dialog but outside taps cannot; the retry button goes through
        // PayVipConfirmListener.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("初始化数据失败，请重试！").setCancelable(true).setPositiveButton("重试",
                new PayVipConfirmListener(this)).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void initRecyclerView() {
        productAdapter = new ProductAdapter(this);
        binding.recyclerView.setAdapter(productAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(PayVipActivity.this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        // handleIntent passes any payload in the launching intent to this handler's onReq and
        // onResp, both empty.
        wxApi.handleIntent(getIntent(), PayVipActivity.this);
        wxApi.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    private void updateProductList(List<ProductVO> products) {
        if (productAdapter != null) {
            productAdapter.setProducts(products);
        }
    }

    /**
     * 调起支付接口.
     *
     * @param payTypeEnum
     */
    private void startPay(PayTypeEnum payTypeEnum) {
        // A network type of 0 is treated as no connection and stops before PayDao is touched.
        if (0 == NetworkUtils.getNetworkType(PayVipActivity.this)) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before every pay request, so PayDao holds the current screen and wxApi while the
        // payment runs.
        PayDao.getInstance().setActivity(this).setApi(wxApi);
        ProductVO selectedProduct = productAdapter.getSelected();
        if (productAdapter != null && selectedProduct != null) {
            PayInterface.pay(this, selectedProduct, payTypeEnum, "", "");
        } else {
            // Reached when nothing is selected, for example before VipBus has preselected a
            // product.
            Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检测支付是否成功.
     *
     * @param orderNo
     */
    private void checkPayResult(String orderNo) {
        // The loading indicator stays up until payResultEvent dismisses it.
        showLoading();
        checkingPay.set(true);
        new Thread(new PayStatusPoller(this,orderNo)).start();
    }


}
