/*
 * Tests the web-page screens: MainActivity's windy tab, UserAgreementActivity opened by type, by
 * URL and by URL with title, and ScenicWebViewActivity for each open type. The helpers find the
 * page's WebView by walking the view tree and read its ShadowWebView for the loaded URL, clients
 * and back history. The free-trial checks rely on host.run advancing the looper clock, which the
 * instrumented package's System.currentTimeMillis follows. Other test classes reuse webView, web
 * and toMain.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.MainActivity;
import com.dorbenia.weac.activities.MineActivity;
import com.dorbenia.weac.activities.ScenicWebViewActivity;
import com.dorbenia.weac.activities.UserAgreementActivity;
import com.dorbenia.weac.dialog.VipDialog;
import com.dorbenia.weac.web.WebLinks;
import com.google.gson.Gson;
import com.viewstreetvr.net.net.common.vo.ScenicSpotVO;
import com.viewstreetvr.net.net.constants.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
// WebLinks' trial reads System.currentTimeMillis; instrumented, that follows the looper's clock.
@Config(instrumentedPackages = "com.dorbenia.weac.web")
public class WebPagesJobTest {
    /**
     * Toast text shown when a back tap finds no history to go back to.
     */
    private static final String NO_BACK = "当前没有可后退操作";

    /**
     * Depth-first search that returns the first WebView in child order, or null when the subtree
     * has none.
     */
    static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    static ShadowWebView web(Activity a) {
        // Searches from the window's decor view, so a WebView anywhere in the window, including
        // inside fragments, is found.
        return shadowOf(webView(a.getWindow().getDecorView()));
    }

    static String title(Activity a) {
        return ((android.widget.TextView) a.findViewById(R.id.toolbar_title)).getText().toString();
    }

    static MainActivity toMain(AppHost host) {
        // The foreground is cast, so this fails if any screen other than MainActivity is on top.
        return (MainActivity) host.toMain().foreground();
    }

    static boolean vipShowing() {
        // Only the newest dialog is checked, so a VipDialog with another dialog shown after it
        // reads as not showing.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof VipDialog && d.isShowing();
    }

    @Test
    public void windyTabLoadsItsPageStepsBackOpensMineAndEndsTheFreeTrial() {
        AppHost host = new AppHost();
        MainActivity main = toMain(host);
        main.findViewById(R.id.tab_windy2).performClick();
        assertEquals(main.getString(R.string.windy), main.binding.titleText.getText().toString());
        ShadowWebView web = web(main);
        assertEquals(WebLinks.windyUrl(), web.getLastLoadedUrl());
        assertEquals("WeatherWebViewClient", web.getWebViewClient().getClass().getSimpleName());
        assertEquals("WebChromeClientImpl", web.getWebChromeClient().getClass().getSimpleName());

        // ivReback calls goBack only when the shadow reports history; otherwise it shows NO_BACK
        // and the invocation count stays at 1.
        web.setCanGoBack(true);
        main.findViewById(R.id.ivReback).performClick();
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        main.findViewById(R.id.ivReback).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(NO_BACK, ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.action_mine).performClick();
        // MineActivity opens over main, and finishing it returns to the same main instance.
        host.run(100);
        assertTrue(host.foreground() instanceof MineActivity);
        host.foreground().finish();
        host.run(100);
        assertSame(main, host.foreground());

        // Trace: after 170 s of looper time the trial has not ended, and 15 s later the VipDialog
        // is up, so the limit falls between 170 s and 185 s.
        host.run(170_000);
        assertFalse(vipShowing());
        host.run(15_000);
        assertTrue(vipShowing());
    }

    @Test
    public void agreementPagesByType() throws Exception {
        AppHost host = new AppHost().launch().run(100);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The privacy dialog's links open the agreement pages before any consent is given.
        privacy.findViewById(R.id.tvUserAgreement).performClick();
        host.run(100);
        assertPage(host.foreground(), "用户协议", "user_agreement.html");
        host.foreground().findViewById(R.id.action_back).performClick();
        host.run(100);

        privacy.findViewById(R.id.tvPrivacy).performClick();
        host.run(100);
        Context ctx = AppHost.context();
        // The privacy URL embeds the app label read from the package manager, so the expected
        // value is built the same way.
        String name = ctx.getPackageManager().getApplicationLabel(ctx.getApplicationInfo()).toString();
        assertEquals("隐私政策", title(host.foreground()));
        ShadowWebView web = web(host.foreground());
        assertEquals("http://privacy.example/navigation.html?n=" + name + "&gs=地震预警服务&qq=10001", web.getLastLoadedUrl());
        // The page exposes a JavaScript interface named DuanZiObject, whose getKeFuQQ returns the
        // same value as the URL's qq parameter.
        assertEquals("10001", ((UserAgreementActivity.AppInfoBridge) web.getJavascriptInterface("DuanZiObject")).getKeFuQQ());
        host.foreground().finish();
        host.run(100);

        // Type 3 is started directly, without a dialog link, from whatever is now in front.
        UserAgreementActivity.startActivityByType(host.foreground(), 3);
        host.run(100);
        assertPage(host.foreground(), "用户协议和隐私政策", "user_agreement_and_privacy_policy.html");
    }

    static void assertPage(Activity page, String title, String asset) throws Exception {
        assertTrue(page instanceof UserAgreementActivity);
        assertEquals(title, title(page));
        assertEquals("file:///android_asset/" + asset, web(page).getLastLoadedUrl());
        // Opening and closing the asset proves the file is packaged, not only named by the URL.
        page.getAssets().open(asset).close();
    }

    @Test
    public void pagesByUrlTitlesBackAndFreeTrial() {
        AppHost host = new AppHost();
        Activity main = toMain(host);
        UserAgreementActivity.startActivityByUrl(main, WebLinks.windyUrl());
        host.run(100);
        UserAgreementActivity page = (UserAgreementActivity) host.foreground();
        // startActivityByUrl derives the title from the URL, and for this URL the back arrow is
        // hidden.
        assertEquals("天气雷达", title(page));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ivReback).getVisibility());
        page.finish();
        host.run(100);

        UserAgreementActivity.startActivityByUrlAndTitle(main, WebLinks.eiskUrl(), "潮汐表");
        host.run(100);
        page = (UserAgreementActivity) host.foreground();
        assertEquals("潮汐表", title(page));
        ShadowWebView web = web(page);
        assertEquals(WebLinks.eiskUrl(), web.getLastLoadedUrl());
        assertEquals("UserAgreementWebViewClient", web.getWebViewClient().getClass().getSimpleName());
        assertEquals("UserAgreementChromeClient", web.getWebChromeClient().getClass().getSimpleName());
        // With two history entries, the first back press moves to the earlier entry and keeps the
        // page open.
        web.pushEntryToHistory("https://www.eisk.cn/Map");
        web.pushEntryToHistory("https://www.eisk.cn/List");
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals("https://www.eisk.cn/Map", webView(page.getWindow().getDecorView()).getUrl());
        web.setCanGoBack(true);
        page.findViewById(R.id.ivReback).performClick();
        // The count is 2 because the onBackPressed above already called goBack once.
        assertEquals(2, web.getGoBackInvocations());
        web.setCanGoBack(false);
        page.findViewById(R.id.ivReback).performClick();
        assertEquals(NO_BACK, ShadowToast.getTextOfLatestToast());
        // With no history left, the system back finishes the page.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        host.run(100);

        UserAgreementActivity.startActivityByUrl(main, WebLinks.newsUrl());
        host.run(100);
        page = (UserAgreementActivity) host.foreground();
        assertEquals("地震预测", title(page));
        // This page runs the same free-trial timing, and closing its VipDialog finishes the page
        // and returns to main.
        host.run(170_000);
        assertFalse(vipShowing());
        host.run(15_000);
        assertTrue(vipShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        host.run(100);
        assertTrue(page.isDestroyed());
        assertSame(main, host.foreground());
    }

    @Test
    public void scenicPageByOpenTypeWithIntroBlockedLinksAndBack() {
        AppHost host = new AppHost();
        Context ctx = AppHost.context();
        // Gson's fromJson reads leniently, so unquoted keys and single quotes parse, and openType
        // is matched to the enum by name.
        ScenicSpotVO google = new Gson().fromJson("{openType:'GOOGLE',latitude:39.9,longitude:116.4,panoId:'p1',url:'https://x.cn/',"
                + "title:'故宫',description:'紫禁城是明清两代的皇家宫殿，旧称紫禁城。'}", ScenicSpotVO.class);
        // The spot travels as the ScenicSpotVO extra; putExtra with an object compiles only
        // because ScenicSpotVO is Serializable or Parcelable.
        host.start(new Intent(ctx, ScenicWebViewActivity.class).putExtra("ScenicSpotVO", google)).run(100);
        ScenicWebViewActivity page = (ScenicWebViewActivity) host.foreground();
        ShadowWebView web = web(page);
        // For the GOOGLE type, the loaded URL is built from latitude, longitude and panoId, not
        // taken from url.
        assertEquals(Constant.getGoogleStreetUrl(39.9, 116.4, "p1"), web.getLastLoadedUrl());
        assertEquals("ScenicChromeClient", web.getWebChromeClient().getClass().getSimpleName());
        assertEquals("故宫", page.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, page.binding.ivIntroduce.getVisibility());
        assertEquals(View.GONE, page.binding.layoutIntroduce.getVisibility());
        // The intro panel starts hidden; the intro button opens it and the close button hides it
        // again.
        page.binding.ivIntroduce.performClick();
        assertEquals(View.VISIBLE, page.binding.layoutIntroduce.getVisibility());
        page.binding.ivCloseIntroduce.performClick();
        assertEquals(View.GONE, page.binding.layoutIntroduce.getVisibility());

        WebViewClient client = web.getWebViewClient();
        WebView view = webView(page.binding.webContainer);
        // The client returns true for the first two links, which keeps the WebView from loading
        // them, and false for the third, which loads normally.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://map.baidu.com/zt/client/index?from=pano")));
        assertTrue(client.shouldOverrideUrlLoading(view, request("itms-appss://apps.apple.com/cn/app/id452186370")));
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://www.google.com/maps/@39.9,116.4")));

        web.pushEntryToHistory("https://a.cn/1");
        web.pushEntryToHistory("https://a.cn/2");
        // Same back rule as the agreement page: back steps through history first and finishes the
        // page only when none is left.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals("https://a.cn/1", view.getUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        host.run(100);

        ScenicSpotVO baidu = new Gson().fromJson("{openType:'BAIDU',tags:'Baidu',url:'https://map.baidu.com/pano/1',"
                + "title:'外滩',description:'上海外滩是中国近代建筑博览群所在之处。'}", ScenicSpotVO.class);
        host.start(new Intent(ctx, ScenicWebViewActivity.class).putExtra("ScenicSpotVO", baidu)).run(100);
        page = (ScenicWebViewActivity) host.foreground();
        assertEquals("https://map.baidu.com/pano/1", web(page).getLastLoadedUrl());
        // For the BAIDU type the intro button is hidden and a clickable overlay covers the page.
        assertEquals(View.GONE, page.binding.ivIntroduce.getVisibility());
        assertTrue(page.binding.overlay.isClickable());
        page.finish();
        host.run(100);

        // A spot without a title still offers its description.
        ScenicSpotVO untitled = new Gson().fromJson("{openType:'URL',url:'https://x.cn/2',"
                + "description:'上海外滩是中国近代建筑博览群所在之处。'}", ScenicSpotVO.class);
        host.start(new Intent(ctx, ScenicWebViewActivity.class).putExtra("ScenicSpotVO", untitled)).run(100);
        page = (ScenicWebViewActivity) host.foreground();
        assertEquals(View.VISIBLE, page.binding.ivIntroduce.getVisibility());
    }

    static WebResourceRequest request(String url) {
        // A minimal main-frame GET with a user gesture and no headers; only the URL differs
        // between calls.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
