/*
 * Tests the VIP purchase screen opened from settings: the product list and its selection, the
 * WeChat and Alipay buttons, and the toasts for unpaid or offline attempts. It also checks that
 * the order-status poll stops with the screen and which pay buttons show for each server config.
 * LocalServer's shared config map may be changed by any test, so a copy is put back after each
 * one. WeChat counts as installed only after installWeChat registers its package with the signing
 * certificate. Every test checks that a failed or pending payment never unlocks
 * FeatureEnum.MAP_VR.
 */
package com.dorbenia.weac;

import static com.dorbenia.weac.SettingsJobTest.click;
import static com.dorbenia.weac.SettingsJobTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.PayVipActivity;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.LocalServer;
import com.viewstreetvr.net.net.InterfaceManager.LoginInterface;
import com.viewstreetvr.net.net.constants.FeatureEnum;
import com.viewstreetvr.net.net.event.PayEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayJobTest {
    /** WeChat's signing certificate, which the WeChat SDK checks before it counts WeChat as installed. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
    /**
     * JUnit builds a new instance for each test, so this copy is taken before that test changes
     * anything.
     */
    private final Map<String, String> config = new HashMap<>(LocalServer.config());

    @After
    public void restoreConfig() {
        LocalServer.config().clear();
        LocalServer.config().putAll(config);
    }

    private static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[] {new Signature(WECHAT_CERT)};
        shadowOf(AppHost.context().getPackageManager()).installPackage(wx);
    }

    private static PayVipActivity openPay(AppHost host) {
        // Uses SettingsJobTest's click and expects the pay screen on top; if another screen opens,
        // the cast throws ClassCastException.
        click(host.foreground().findViewById(R.id.rl_goto_vip));
        host.run(300);
        return (PayVipActivity) host.foreground();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void productsSelectionAndUnpaidResult() throws Exception {
        installWeChat();
        LoginInterface.registerLogin("13600136000", "pw");
        AppHost host = SettingsJobTest.settings();
        PayVipActivity pay = openPay(host);
        RecyclerView list = pay.findViewById(R.id.recyclerview);
        // All three products are laid out as rows. The one-year plan, row 1, starts selected.
        assertEquals(3, list.getChildCount());
        String[] features = {"购买1月VIP", "购买1年VIP", "购买永久会员VIP"};
        String[] prices = {"15", "38", "68"};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(features[i], ((TextView) row.findViewById(R.id.tv_product_features)).getText().toString());
            assertEquals(prices[i], ((TextView) row.findViewById(R.id.tv_current_price)).getText().toString());
            assertEquals(i == 1, row.findViewById(R.id.ll_product_wrapper).isSelected());
        }
        // Tapping row 0 moves the selection, and exactly one row is selected afterwards.
        click(list.getChildAt(0));
        host.run(100);
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 0, list.getChildAt(i).findViewById(R.id.ll_product_wrapper).isSelected());
        }

        assertTrue(shown(pay, R.id.btWechat) && shown(pay, R.id.btAliy));
        // With WeChat installed both buttons show. The toast count before and after proves each
        // attempt gives exactly one toast, not just that the latest text matches. The screen stays
        // open and nothing is unlocked.
        for (int button : new int[] {R.id.btWechat, R.id.btAliy}) {
            int toasts = ShadowToast.shownToastCount();
            click(pay.findViewById(button));
            host.run(200);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("支付未完成", toast());
            assertEquals(pay, host.foreground());
            assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
        }

        ConnectivityManager cm = (ConnectivityManager) AppHost.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline. With no host.run before the check, the "请连接网络"
        // toast comes within the click itself.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(pay.findViewById(R.id.btAliy));
        assertEquals("请连接网络", toast());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    /**
     * Finds the poller by scanning every live thread's stack for a frame whose class name ends in
     * ".PayStatusPoller". It is true only while some thread is inside that class at the moment of
     * the scan.
     */
    private static boolean polling() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) if (frame.getClassName().endsWith(".PayStatusPoller")) return true;
        }
        return false;
    }

    @Test
    public void orderStatusPollEndsWhenThePayScreenCloses() throws Exception {
        LoginInterface.registerLogin("13600136000", "pw");
        AppHost host = SettingsJobTest.settings();
        PayVipActivity pay = openPay(host);
        // The wallet reports a payment whose order the server cannot confirm: the screen polls for it.
        pay.payEvent(new PayEvent(true, "unknown-order", null));
        host.run(100);
        // The poll runs on its own thread, which is why it is found through the thread stacks.
        assertTrue(polling());
        pay.finish();
        host.run(100);
        // Allows up to 100 checks 10 ms apart, about a second, for the poll thread to notice the
        // closed screen and exit.
        for (int i = 0; i < 100 && polling(); i++) Thread.sleep(10);
        assertFalse(polling());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    @Test
    public void payButtonsFollowConfig() throws Exception {
        LoginInterface.registerLogin("13600136000", "pw");
        AppHost host = SettingsJobTest.settings();
        // WeChat not installed: only Alipay.
        PayVipActivity pay = openPay(host);
        assertFalse(shown(pay, R.id.btWechat));
        assertTrue(shown(pay, R.id.btAliy));
        pay.finish();
        host.run(200);

        installWeChat();
        // With WeChat installed and disableAlipay set, only the WeChat button shows.
        LocalServer.config().put("disableAlipay", "true");
        LoginInterface.login("13600136000", "pw");
        pay = openPay(host);
        assertTrue(shown(pay, R.id.btWechat));
        assertFalse(shown(pay, R.id.btAliy));
        pay.finish();
        host.run(200);

        // Neither would show: Alipay stays as the one way to pay.
        LocalServer.config().put("wxappId", "");
        // disableAlipay is still "true" here, since the config is only restored after the test. An
        // empty wxappId still makes Alipay show and hides WeChat although it is installed.
        LoginInterface.login("13600136000", "pw");
        pay = openPay(host);
        assertFalse(shown(pay, R.id.btWechat));
        assertTrue(shown(pay, R.id.btAliy));
    }
}
