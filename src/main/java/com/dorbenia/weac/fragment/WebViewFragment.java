package com.dorbenia.weac.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dizhenkuaibao.yujing.R;
import com.just.agentweb.AgentWeb;
import com.dorbenia.weac.activities.MineActivity;
import com.dorbenia.weac.activities.UserAgreementActivity;
import com.dorbenia.weac.binding.FilterBindingBase;
import com.dorbenia.weac.dialog.VipDialog;
import com.dorbenia.weac.util.AppPrefs;
import com.dorbenia.weac.util.DimenUtil;
import com.dorbenia.weac.web.WebLinks;
import com.viewstreetvr.net.net.CacheUtils;
import com.yingyongduoduo.ad.config.AgreementScripts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a web page in AgentWeb and keeps hiding unwanted page elements while it is visible.
 */
public class WebViewFragment extends BaseBindingFragment<FilterBindingBase> {
    public AgentWeb agentWeb;
    int tabType = -1;
    private String lastCityKey;
    private WebViewHandler handler;
    private VipDialog loadingDialog;
    String url;
    List<String> hideRuleUrls = new ArrayList<>();
    private List<String> weatherUrls = new ArrayList<>();

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        if (getArguments() != null) {
            tabType = getArguments().getInt("tabType", -1);
            url = getArguments().getString("url");
        }
        handler = new WebViewHandler(this);
        lastCityKey = AppPrefs.getCityKey();
        updateTitle();

        binding.ivReback.setOnClickListener((view) -> {
            if (handleBackPressed()) {
                Toast.makeText(hostActivity, "当前没有可后退操作", Toast.LENGTH_SHORT).show();
            }
        });
        binding.actionMineIcon.setOnClickListener(v -> DimenUtil.startActivity(getActivity(), MineActivity.class));
        binding.earthquakeText.setOnClickListener((view) -> {
            UserAgreementActivity.startActivityByUrl(getActivity(), WebLinks.newsUrl());
        });

        hideRuleUrls.add("https://www.eisk.cn/");
        hideRuleUrls.add("https://www.eisk.cn/Map");
        hideRuleUrls.add("https://www.eisk.cn/Calendar/");
        hideRuleUrls.add("https://www.eisk.cn/Fish");
        hideRuleUrls.add("https://www.eisk.cn/List");
        weatherUrls.add(WebLinks.windyUrl());
        weatherUrls.add("https://m.weathercn.com/index.do");
        weatherUrls.add("https://m.weathercn.com/hourly-weather-forecast.do");
        weatherUrls.add("https://m.weathercn.com/air-quality.do");
        weatherUrls.add("https://m.weathercn.com/weatherMap.do");
        initAgentWeb(url);
    }

    ///隐藏某些页面元素
    private void applyPageRules() {
        if (hideRuleUrls.contains(url)) {
            hideSitePageElements();
            injectConfigScripts();
        } else if ("https://www.windy.com/".equals(url)) {
            hideVipElements();
            injectWindyScripts();
        } else {
            hideAdElements();
            injectDefaultScripts();
        }
    }

    private void hideSitePageElements() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideGZH() {var btnRight = document.getElementsByClassName('article');\n" +
                "for(var i = 0; i < btnRight.length; i++) {    var vs = btnRight[i].getElementsByTagName('a');    vs[5].style.display='none';}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideGZH()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideIntroduction() {var btnRight = document.getElementsByClassName('cxgh');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideIntroduction()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideIntroduction() {var btnRight = document.getElementsByClassName('introduction');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideIntroduction()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideRecommend() {var btnRight = document.getElementsByClassName('recommend');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideRecommend()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hidecommend() {var btnRight = document.getElementsByClassName('commend');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hidecommend()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hidecommend() {var btnRight = document.getElementsByClassName('commend');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hidecommend()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideCommentHtml() {var btnRight = document.getElementById('CommentHtml');" +
                "btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideCommentHtml()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hidedownload() {var btnRight = document.getElementById('download');" +
                "btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hidedownload()");
    }

    private void injectConfigScripts() {
        loadJsBundle(AgreementScripts.getSiteScripts());
    }

    private void hideAdElements() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD() {var btnRight = document.getElementsByClassName('abc-wrapper m-l-r-47');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD2() {var btnRight = document.getElementsByClassName('abc-wrapper m-l-r-47 m-t-32');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD2()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('flow-con js-flow-con');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('news-recommend');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('nav');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('fifteen-link m-l-r-47');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('news-module js-news-module');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('videos-module js-videos-module');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('base-proverb-module-yszx js-statistics-btn');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('logo');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('footer-nav');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('footer-bottom');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun() {var btnRight = document.getElementsByClassName('life-service js-life-service');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideHotNews() {var btnRight = document.getElementById('abc-more-01');" +
                "btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideHotNews()");
    }

    private void injectDefaultScripts() {
        loadJsBundle(AgreementScripts.getDefaultScripts());
    }

    private void hideVipElements() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideUpdateVip() {var btnRight = document.getElementsByClassName('premium-button size-m svelte-81kxfs');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideUpdateVip()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideUpdateVip3() {var btnRight = document.getElementsByClassName('premium-button size-s');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideUpdateVip3()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideVip() {var btnRight = document.getElementsByClassName('premium-button size-s');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideVip()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogin() {var btnRight = document.getElementsByClassName('avatar-embed inlined clickable size-m');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideLogin()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAboutData() {var btnRight = document.getElementsByClassName('about-icon clickable inlined size-s svelte-ru2k6k');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAboutData()");

        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByClassName('size-s step-checkbox-mobile');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByClassName('bg-red fg-white size-xs inlined clickable');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByClassName('detail__nearby-feature detail__nearby-feature--webcams animation clickable show');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByClassName('others');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByClassName('size-xxs clickable');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideData() {var btnRight = document.getElementsByName('alert-link');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideBottomVersion() {var btnRight = document.getElementsByClassName('build-info size-s svelte-o0ijao');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBottomVersion()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAnimateLogo() {var btnRight = document.getElementsByClassName('animated-windy-logo');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAnimateLogo()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideSaveSetting() {var btnRight = document.getElementsByClassName('login-to-save centered');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideSaveSetting()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideMore() {var btnRight = document.getElementsByClassName('radar-sat-more');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideMore()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideMore2() {var btnRight = document.getElementsByClassName('detail-more');" +
                "for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideMore2()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideVipItemData() {var btnRight = document.getElementsByClassName('mobile-days');" +
                "for(var i = 0; i < btnRight.length; i++) {var vs = btnRight[i].getElementsByTagName('div');" +
                "for(var j = vs.length - 12; j < vs.length; j++){vs[j].style.display='none';};}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideVipDateData() {var btnRight = document.getElementsByClassName('ui-switch notap');" +
                "for(var i = btnRight.length - 1; i < btnRight.length; i++) {var vs = btnRight[i].getElementsByTagName('div');" +
                "for(var j = vs.length - 2; j < vs.length; j++){vs[j].style.display='none';};}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideNetCameraAndAirPort() {var btnRight = document.getElementsByClassName('transparent-switch compact size-l notap svelte-bv9co0');" +
                "for(var i = 0; i < btnRight.length; i++) {var vs = btnRight[i].getElementsByTagName('div');" +
                "vs[5].style.display='none';vs[6].style.display='none';;}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideVipDateData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideVipItemData()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideNetCameraAndAirPort()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementById('logo-wrapper');" +
                "btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideLogo()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementById('menu-product-switch');" +
                "btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideLogo()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideVipPayDes() {var btnRight = document.getElementById('plugin-subscription');" +
                "btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideVipPayDes()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideDownloadApp() {var btnRight = document.getElementById('open-in-app');" +
                "btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideDownloadApp()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideBottomHelp() {var btnRight = document.getElementById('mm-bottom');" +
                "btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBottomHelp()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD() {var btnRight = document.getElementById('premium-resolution-promo');" +
                "btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAD2() {var btnRight = document.getElementById('articles');" +
                "btnRight.style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAD2()");
    }

    private void injectWindyScripts() {
        loadJsBundle(AgreementScripts.getWindyScripts());
    }

    public boolean handleBackPressed() {
        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
            agentWeb.getWebCreator().getWebView().goBack();
            return false;
        } else {
            return true;
        }
    }

    private String getDefaultCityName() {
        SharedPreferences shared = getActivity().getSharedPreferences("extra_weac_shared_preferences_file", Context.MODE_PRIVATE);
        return shared.getString("default_city_name", "");
    }

    private void pauseHandlers() {
        Log.e("11111", "WebViewFragment onPause");
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            dismissDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseHandlers();
    }

    private void updateTitle() {
        String name = AppPrefs.getDistrict();
        if (TextUtils.isEmpty(name)) {
            name = getDefaultCityName();
        }
        binding.toolbarTitle.setText(name);
        if (WebLinks.eiskUrl().equals(url)) {
            binding.titleBar.setBackgroundResource(R.drawable.weather_bg);
            binding.toolbarTitle.setText("潮汐");
        } else if (WebLinks.airQualityUrl().equals(url)) {
            // the title stays the city name
        } else if (WebLinks.weatherMapUrl().equals(url)) {
            binding.toolbarTitle.setText("卫星云图");
            binding.titleBar.setBackgroundResource(R.drawable.weather_bg);
            ((RelativeLayout.LayoutParams) binding.webContainer.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else if (WebLinks.homeUrl().equals(url)) {
            binding.toolbarTitle.setText(name + "15日天气");
        } else if (WebLinks.hourlyUrl().equals(url)) {
            binding.toolbarTitle.setText(name + "逐小时天气");
        } else if (WebLinks.typhoonUrl().equals(url)) {
            binding.earthquakeText.setVisibility(View.VISIBLE);
            binding.toolbarTitle.setText("台风追踪");
        }
    }

    private void resumeProcess() {
        String cityKey = AppPrefs.getCityKey();
        if (!TextUtils.isEmpty(cityKey) && !cityKey.equals(lastCityKey)
                && !TextUtils.isEmpty(url) && url.contains("=")) {
            lastCityKey = cityKey;
            if (agentWeb != null) {
                url = url.substring(0, url.lastIndexOf("=") + 1) + lastCityKey;
                Log.e("11111", "resumeStateProcess  url = " + url);
                agentWeb.getUrlLoader().loadUrl(url);
            }
            updateTitle();
        }
        if (!TextUtils.isEmpty(url)) {
            if (handler != null && !handler.hasMessages(1)) {
                //检测隐藏规则
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 50);
            }
        }
        if (handler != null && !handler.hasMessages(2) && CacheUtils.isNeedPay()) {
            WebLinks.markFirstUse(url);
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeProcess();
    }

    private void loadJsBundle(String bundle) {
        if (!TextUtils.isEmpty(bundle)) {
            String[] parts = bundle.split("\\/");

            for (String part : parts) {
                String[] scripts = part.split("#");
                for (String js : scripts) {
                    agentWeb.getWebCreator().getWebView().loadUrl(js);
                }
            }
        }
    }

    protected void initAgentWeb(String url) {
        Log.e("11111", "url = " + url);
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator();
        builder.setWebViewClient(new WeatherWebViewClient(this));
        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        builder.setWebChromeClient(new WebChromeClientImpl(this));
        AgentWeb.PreAgentWeb agentWebReady = builder
                .createAgentWeb();
        agentWebReady.ready();
        agentWeb = agentWebReady.go(url);
    }

    private void showLoadingDialog() {
        if (hostActivity == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new VipDialog(hostActivity);
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setOnDismissListener(new ResumeDismissListener(this));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_fifteen_day;
    }

    private static class WebViewHandler extends Handler {

        private WeakReference<WebViewFragment> activityRef;

        public WebViewHandler(WebViewFragment fragment) {
            activityRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    activityRef.get().applyPageRules();
                    if (!hasMessages(1)) {
                        sendEmptyMessageDelayed(1, 50);
                    }
                    break;
                case 2:
                    boolean expired = WebLinks.isExpired(activityRef.get().url);
                    if (expired) {
                        activityRef.get().showLoadingDialog();
                    } else {
                        activityRef.get().handler.sendEmptyMessageDelayed(2, 2000);
                    }
                    break;
            }
        }
    }

}
