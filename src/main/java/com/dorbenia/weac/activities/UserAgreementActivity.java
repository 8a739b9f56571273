package com.dorbenia.weac.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dizhenkuaibao.yujing.R;
import com.just.agentweb.AgentWeb;
import com.dorbenia.weac.binding.WebPageBindingBase;
import com.dorbenia.weac.dialog.VipDialog;
import com.dorbenia.weac.util.AppInfoUtil;
import com.dorbenia.weac.util.AppPrefs;
import com.dorbenia.weac.util.DimenUtil;
import com.dorbenia.weac.web.WebLinks;
import com.viewstreetvr.net.net.CacheUtils;
import com.yingyongduoduo.ad.AdBannerHelper;
import com.yingyongduoduo.ad.config.AgreementScripts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Web page screen that either shows a local agreement page chosen by "type", or an external url
 * whose page is trimmed by injected scripts. The "url" extra wins over "type", and the "title"
 * extra overrides any title set here.
 */
public class UserAgreementActivity extends BaseActivity<WebPageBindingBase> {
    private int type = 1;
    private boolean tideMode;
    String url;
    private String title;
    private RelativeLayout webViewContainer;
    ImageView backButton;
    AgentWeb agentWeb;
    MessageHandler handler;
    private VipDialog loadingDialog;

    /**
     * Returns an empty string when no default city has been stored.
     */
    private String getDefaultCityName() {
        final SharedPreferences sp = getSharedPreferences("extra_weac_shared_preferences_file", Context.MODE_PRIVATE);
        return sp.getString("default_city_name", "");
    }

    /**
     * 隐藏公众号界面杂七杂八的页面资源
     */
    private void hideOfficialAccountElements() {
        // Hides the sixth link (index 5) inside every element of class 'article'. An article with
        // fewer than six links makes the script throw at that point.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideGZH() {var btnRight = document.getElementsByClassName('article');\n" +
                "for(var i = 0; i < btnRight.length; i++) {    var vs = btnRight[i].getElementsByTagName('a');    vs[5].style.display='none';}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideGZH()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideIntroduction() {var btnRight = document.getElementsByClassName('cxgh');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideIntroduction()");
        // Several steps reuse one function name, such as hideIntroduction. This works only because
        // each definition is run right before its own call, so keep every definition next to its
        // call when reordering.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideIntroduction() {var btnRight = document.getElementsByClassName('introduction');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideIntroduction()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideRecommend() {var btnRight = document.getElementsByClassName('recommend');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideRecommend()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hidecommend() {var btnRight = document.getElementsByClassName('commend');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hidecommend()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hidecommend() {var btnRight = document.getElementsByClassName('commend');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hidecommend()");
        // A getElementById lookup that finds nothing throws inside this one script only. Each
        // loadUrl call runs on its own, so the remaining steps still run.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideCommentHtml() {var btnRight = document.getElementById('CommentHtml');btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideCommentHtml()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hidedownload() {var btnRight = document.getElementById('download');btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hidedownload()");
    }

    /**
     * Runs the script list from AgreementScripts, split up by loadUrlSegments.
     */
    private void loadCommonScripts() {
        loadUrlSegments(AgreementScripts.getGzhScripts());
    }

    /**
     * 隐藏页面广告元素
     */
    private void hideBannerAds() {
        // The three steps redefine hideAD in turn. Each call hides one class: 'banner', then
        // 'neck', then 'right'.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD() {var btnRight = document.getElementsByClassName('banner');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD() {var btnRight = document.getElementsByClassName('neck');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD() {var btnRight = document.getElementsByClassName('right');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD()");
    }

    /**
     * 根据当前地址隐藏页面元素并加载对应脚本
     */
    private void applyPageRules() {
        // Picks the hide rules and script set for the current url. Any url not matched here,
        // including local asset pages, falls through to the news rules.
        if (exemptUrls.contains(url)) {
            hideOfficialAccountElements();
            loadCommonScripts();
        } else if ("https://www.windy.com/".equals(url)) {
            hideWindyElements();
            loadWindyScripts();
        } else if (WebLinks.newsUrl().equals(url)) {
            hideBannerAds();
            loadWindyScripts();
        } else {
            hideNewsPageElements();
            loadNewsScripts();
        }
    }

    /**
     * Safe to call when the dialog was never created or is already closed.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Class names that contain spaces, such as 'abc-wrapper m-l-r-47', match only elements that
     * carry all of those classes.
     */
    private void hideNewsPageElements() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD() {var btnRight = document.getElementsByClassName('abc-wrapper m-l-r-47');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD2() {var btnRight = document.getElementsByClassName('abc-wrapper m-l-r-47 m-t-32');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD2()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('flow-con js-flow-con');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('nav');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('news-recommend');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('fifteen-link m-l-r-47');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('news-module js-news-module');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('videos-module js-videos-module');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('base-proverb-module-yszx js-statistics-btn');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('logo');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('footer-nav');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('footer-bottom');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('life-service js-life-service');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideHotNews() {var btnRight = document.getElementById('abc-more-01');btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideHotNews()");
    }

    private void loadNewsScripts() {
        loadUrlSegments(AgreementScripts.getNewsScripts());
    }

    /**
     * Each definition is followed by its call, except hideVipItemData, hideVipDateData and
     * hideNetCameraAndAirPort. Those three are defined first and called together below, so all
     * three definitions must stay above their calls.
     */
    private void hideWindyElements() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideUpdateVip() {var btnRight = document.getElementsByClassName('premium-button size-m svelte-81kxfs');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideUpdateVip()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideUpdateVip3() {var btnRight = document.getElementsByClassName('premium-button size-s');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideUpdateVip3()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideVip() {var btnRight = document.getElementsByClassName('premium-button size-s');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideVip()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogin() {var btnRight = document.getElementsByClassName('avatar-embed inlined clickable size-m');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideLogin()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAboutData() {var btnRight = document.getElementsByClassName('about-icon clickable inlined size-s svelte-ru2k6k');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAboutData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByClassName('size-s step-checkbox-mobile');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByClassName('bg-red fg-white size-xs inlined clickable');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByClassName('detail__nearby-feature detail__nearby-feature--webcams animation clickable show');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByClassName('others');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByClassName('size-xxs clickable');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByName('alert-link');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideBottomVersion() {var btnRight = document.getElementsByClassName('build-info size-s svelte-o0ijao');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBottomVersion()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAnimateLogo() {var btnRight = document.getElementsByClassName('animated-windy-logo');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAnimateLogo()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideSaveSetting() {var btnRight = document.getElementsByClassName('login-to-save centered');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideSaveSetting()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideMore() {var btnRight = document.getElementsByClassName('radar-sat-more');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideMore()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideMore2() {var btnRight = document.getElementsByClassName('detail-more');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideMore2()");
        // Hides the last 12 div elements in each 'mobile-days' element. For example, with 30 divs,
        // indexes 18 to 29 are hidden.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideVipItemData() {var btnRight = document.getElementsByClassName('mobile-days');for(var i = 0; i < btnRight.length; i++) {var vs = btnRight[i].getElementsByTagName('div');for(var j = vs.length - 12; j < vs.length; j++){vs[j].style.display='none';};}}");
        // Loops from the last index only, so this touches just the final 'ui-switch notap' element
        // and hides its last two divs.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideVipDateData() {var btnRight = document.getElementsByClassName('ui-switch notap');for(var i = btnRight.length - 1; i < btnRight.length; i++) {var vs = btnRight[i].getElementsByTagName('div');for(var j = vs.length - 2; j < vs.length; j++){vs[j].style.display='none';};}}");
        // Hides the sixth and seventh div (indexes 5 and 6) in each matching switch.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideNetCameraAndAirPort() {var btnRight = document.getElementsByClassName('transparent-switch compact size-l notap svelte-bv9co0');for(var i = 0; i < btnRight.length; i++) {var vs = btnRight[i].getElementsByTagName('div');vs[5].style.display='none';vs[6].style.display='none';;}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideVipDateData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideVipItemData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideNetCameraAndAirPort()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementById('logo-wrapper');btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideLogo()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementById('menu-product-switch');btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideLogo()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideVipPayDes() {var btnRight = document.getElementById('plugin-subscription');btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideVipPayDes()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideDownloadApp() {var btnRight = document.getElementById('open-in-app');btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideDownloadApp()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideBottomHelp() {var btnRight = document.getElementById('mm-bottom');btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBottomHelp()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD() {var btnRight = document.getElementById('premium-resolution-promo');btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD2() {var btnRight = document.getElementById('articles');btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD2()");
    }

    private void loadWindyScripts() {
        loadUrlSegments(AgreementScripts.getWindyScripts());
    }

    /**
     * Reuses one dialog for the life of the activity. The dismiss listener is set again on every
     * call, which replaces the earlier one.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new VipDialog(this);
        }
        // The user cannot cancel the dialog with back or an outside tap. It closes only through
        // its own handling or through dismissLoadingDialog.
        loadingDialog.setCancelable(false);

        // After the dialog closes, the screen finishes if the url is still expired.
        loadingDialog.setOnDismissListener(dialogInterface -> {
            if (WebLinks.isExpired(url)) {
                finish();
            }
        });
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Returns true when there is no history left to go back to, so the caller can tell the user.
     * Returns false after stepping back one page.
     */
    public boolean goBackIfPossible() {
        if (agentWeb.getWebCreator().getWebView().canGoBack() ) {
            agentWeb.getWebCreator().getWebView().goBack();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        String currentUrl = agentWeb.getWebCreator().getWebView().getUrl();
        // While the current page url is in exemptUrls, back leaves the activity straight away and
        // skips page history.
        if (exemptUrls.contains(currentUrl)) {
            super.onBackPressed();
            return;
        }
        if (agentWeb.back()){
            agentWeb.getWebCreator().getWebView().goBack();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Static class with a weak reference, so pending delayed messages do not keep a finished
     * activity alive.
     */
    static class MessageHandler extends Handler {
        private WeakReference<UserAgreementActivity> activityRef;

        public MessageHandler(UserAgreementActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The activity may already be collected when a delayed message arrives.
            if (activityRef.get() == null) {
                return;
            }
            switch (msg.what) {
                // Message 1 reapplies the page rules every 50 ms until onDestroy removes it. Pages
                // that add elements later are hidden again on the next pass.
                case 1:
                    activityRef.get().applyPageRules();
                    // The hasMessages check stops duplicate loops from stacking up.
                    if (!hasMessages(1)) {
                        sendEmptyMessageDelayed(1, 50);
                    }
                    break;
                // Message 2 polls every 2 seconds until the url is expired, then shows the
                // blocking dialog and stops polling.
                case 2:
                    if (WebLinks.isExpired(activityRef.get().url)) {
                        activityRef.get().showLoadingDialog();

                    } else {
                        if (!hasMessages(2)) {
                            activityRef.get().handler.sendEmptyMessageDelayed(2, 2 *1000);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(2);
            handler.removeMessages(1);
            // Clears every pending message and callback, so neither loop runs after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        dismissLoadingDialog();
        if (agentWeb != null) {
            agentWeb.destroy();
        }

    }

    /**
     * Type 1 is the user agreement, 2 the privacy policy page, and 3 the combined page. Any other
     * value leaves the page url empty.
     */
    public static void startActivityByType(Context context, int type) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Splits on "/" first and then on "#", and loads each piece in order. For example, "a#b/c"
     * loads a, then b, then c. A piece therefore cannot itself contain "/" or "#". Null or empty
     * input loads nothing.
     */
    private void loadUrlSegments(String jsUrls) {
        if (!TextUtils.isEmpty(jsUrls)) {
            // String.split drops trailing empty pieces but keeps inner ones. So "a//b" also passes
            // an empty string to loadUrl.
            String[] segments = jsUrls.split("/");
            for (String segment : segments) {
                String[] pieces = segment.split("#");
                for (String piece : pieces) {
                    agentWeb.getWebCreator().getWebView().loadUrl(piece);
                }
            }
        }
    }

    List<String> exemptUrls = new ArrayList<>();

    @Override
    public void initData() {
        // The handler must exist before the url branch below, which checks it before starting the
        // message 2 poll.
        handler = new MessageHandler(this);
        if (getIntent() != null) {
            // Defaults to 1, the user agreement, when the extra is missing.
            type = getIntent().getIntExtra("type", 1);
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
        }
        DimenUtil.adjustForStatusBar(findViewById(R.id.background), this);
        ImageView titleBack = findViewById(R.id.action_back);

        titleBack.setOnClickListener(view -> {
            finish();
        });

        TextView titleText = findViewById(R.id.toolbar_title);
        webViewContainer = findViewById(R.id.webView);
        backButton = findViewById(R.id.ivReback);
        backButton.setOnClickListener(v -> {
            if (goBackIfPossible()) {
                Toast.makeText(this, "当前没有可后退操作", Toast.LENGTH_SHORT).show();
            }
        });
        // Falls back to the stored default city when no district is saved.
        String districtName = AppPrefs.getDistrict();

        if (TextUtils.isEmpty(districtName)) {
            districtName = getDefaultCityName();
        }
        String realUrl = "";
        if (!TextUtils.isEmpty(url)) {

            // Local file urls skip the title mapping and the expiry poll, but still get the banner
            // ad.
            if (!url.startsWith("file://")) {
                if (WebLinks.eiskUrl().equals(url)) {
                    tideMode = true;
                    titleText.setText("潮汐");
                } else if (WebLinks.airQualityUrl().equals(url)) {
                    titleText.setText(districtName + "空气质量");
                } else if (WebLinks.weatherMapUrl().equals(url)) {
                    // Aligns the web view to the top of its parent.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    titleText.setText("卫星云图");
                    binding.titleBar.setBackgroundResource(R.drawable.weather_bg);
                } else if (WebLinks.windyUrl().equals(url)) {
                    binding.ivReback.setVisibility(View.INVISIBLE);
                    titleText.setText("天气雷达");
                } else if (WebLinks.homeUrl().equals(url)) {
                    titleText.setText(districtName + "15日天气");
                } else if (WebLinks.hourlyUrl().equals(url)) {
                    titleText.setText(districtName + "逐小时天气详情");
                } else if (WebLinks.newsUrl().equals(url)){
                    titleText.setText("地震预测");
                }
                // The poll starts only when payment is needed and no poll is pending. The url is
                // marked as first used just before the first check, which runs after 1 second.
                if (handler != null && !handler.hasMessages(2) && CacheUtils.isNeedPay()) {
                    WebLinks.markFirstUse(url);
                    handler.removeMessages(2);
                    handler.sendEmptyMessageDelayed(2, 1 * 1000);
                }
            }
            realUrl = url;
            adManager = new AdBannerHelper();
            adManager.showBannerAd(findViewById(R.id.adLinearLayout),this);

        } else {
            switch (type) {
                case 1:
                    titleText.setText("用户协议");
                    realUrl = "file:///android_asset/user_agreement.html";
                    break;
                case 2:
                    titleText.setText("隐私政策");
                    // The three %s placeholders are filled in order with the app name, the
                    // COMPANY_NAME meta-data and the KEFU_QQ meta-data.
                    String privacyUrl = "http://privacy.example/navigation.html?n=%s&gs=%s&qq=%s";
                    String appName = AppInfoUtil.getAppName();
                    String companyName = AppInfoUtil.getMetaDataString("COMPANY_NAME");
                    String keFuQQ = AppInfoUtil.getMetaDataString("KEFU_QQ");
                    realUrl = String.format(privacyUrl, appName, companyName, keFuQQ);
                    break;
                case 3:
                    titleText.setText("用户协议和隐私政策");
                    realUrl = "file:///android_asset/user_agreement_and_privacy_policy.html";
                    break;
            }
        }
        // A non-empty "title" extra replaces any title chosen above.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        loadWebPage(realUrl);
    }

    public static void startActivityByUrl(Context context, String url) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startActivityByUrlAndTitle(Context context, String url, String title) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Must run after webViewContainer is looked up, and before any page-rule method runs, since
     * those use agentWeb, which is set only here.
     */
    protected void loadWebPage(String url) {

        // The web view fills its container.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(webViewContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator();
        // Exposes AppInfoBridge to page scripts under the name DuanZiObject.
        builder.addJavascriptInterface("DuanZiObject", new AppInfoBridge(this, AppInfoUtil.getAppName(), AppInfoUtil.getMetaDataString("COMPANY_NAME"), AppInfoUtil.getMetaDataString("KEFU_QQ")));
        builder.setWebViewClient(new UserAgreementWebViewClient(this));
        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        builder.setWebChromeClient(new UserAgreementChromeClient(this));

        AgentWeb.PreAgentWeb agentWebPrepare = builder.createAgentWeb();
        agentWebPrepare.ready();
        agentWeb = agentWebPrepare.go(url);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_agreement;
    }

    public static class AppInfoBridge {
        private Context context;
        private String appName;
        private String companyName;
        private String keFuQQ;


        public AppInfoBridge(Context context, String appName, String companyName, String keFuQQ) {
            this.context = context;
            this.appName = appName;
            this.companyName = companyName;
            this.keFuQQ = keFuQQ;
        }

        /**
         * 获取应用名称
         *
         * @return 应用名称
         */
        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompanyName() {
            return companyName;
        }

        @JavascriptInterface
        public String getKeFuQQ() {
            return keFuQQ;
        }

    }

    private List<String> urlList = new ArrayList<>();


}
