/*
 * Opens a scenic spot, passed as a ScenicSpotVO intent extra, in an AgentWeb view and adjusts the
 * loaded page. initData picks the URL, sets the title, introduction toggle and overlay, fills the
 * allowed-URL list and then loads the page with ScenicWebViewClient and ScenicChromeClient
 * attached. applyPageCustomizations injects javascript: URLs that hide page elements, chosen by
 * the spot's open type and tag, and ActivityHandler, once it receives message 1, repeats this
 * every 50 ms until onDestroy removes its messages. The spot is kept across recreation through the
 * saved instance state.
 */
package com.dorbenia.weac.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dizhenkuaibao.yujing.R;
import com.just.agentweb.AgentWeb;
import com.dorbenia.weac.binding.ScenicWebViewBinding;
import com.viewstreetvr.net.net.common.dto.OpenTypeEnum;
import com.viewstreetvr.net.net.common.vo.ScenicSpotVO;
import com.viewstreetvr.net.net.constants.Constant;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ScenicWebViewActivity extends BaseActivity<ScenicWebViewBinding> implements View.OnClickListener{

    ActivityHandler handler;
    AgentWeb agentWeb;
    private String url;
    private ScenicSpotVO spot;
    private List<String> allowedUrls;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_scenic_webview;
    }

    @Override
    public boolean isAdEnabled() {return true;}

    @Override
    public void initData() {
        super.initData();
        handler = new ActivityHandler(this);
        if (getIntent() != null){
            spot = (ScenicSpotVO) getIntent().getSerializableExtra("ScenicSpotVO");
            if (spot != null){
                // The tag comparison ignores case, so "Baidu" and "BAIDU" count too.
                boolean isBaidu = "baidu".equalsIgnoreCase(spot.getTags());

                // Only the GOOGLE open type builds its URL, from latitude, longitude and
                // getPanoId(); every other type, BAIDU and URL included, uses the spot's own url.
                if (spot.getOpenType() == OpenTypeEnum.GOOGLE){
                    url = Constant.getGoogleStreetUrl(spot.getLatitude(),spot.getLongitude(),spot.getPanoId());
                }else if (spot.getOpenType() == OpenTypeEnum.BAIDU){
                    url = spot.getUrl();
                }else if (spot.getOpenType() == OpenTypeEnum.URL){
                    url = spot.getUrl();
                }else{
                    url = spot.getUrl();
                }

                // For the "baidu" tag the overlay is blue and clickable, so it consumes taps that
                // land on it; otherwise it is transparent and not clickable, letting taps pass.
                binding.overlay.setBackgroundColor(isBaidu ? getResources().getColor(R.color.blue) : Color.TRANSPARENT);
                binding.overlay.setClickable(isBaidu);
                binding.overlay.setFocusable(isBaidu);

                if(!TextUtils.isEmpty(spot.getTitle())){
                    binding.tvTitle.setText(spot.getTitle());
                }
                // The panel starts hidden. Its toggle button shows only when the description has
                // at least 10 characters, is longer than a non-null title, and the tag is not
                // "baidu": a 20-character description with a 5-character title shows it, an
                // 11-character one with a 12-character title hides it.
                binding.layoutIntroduce.setVisibility(View.GONE);
                //title有时候会比较长，description进行相应的过滤和显示（超过1行,或者描述较长）
                binding.ivIntroduce.setVisibility(TextUtils.isEmpty(spot.getDescription())
                        || spot.getDescription().length() < 10
                        || (spot.getTitle() != null && spot.getDescription().length() <= spot.getTitle().length())
                        || isBaidu? View.GONE : View.VISIBLE);
                binding.tvDescription.setText(spot.getDescription());
            }

        }

        // Filled before initAgentWeb starts the first load, so the list is in place for
        // isUrlAllowed while loading.
        allowedUrls = new ArrayList<>();
        allowedUrls.add("https://map.baidu.com/zt/client/index");
        allowedUrls.add("http://map.baidu.com/zt/client/index");
        allowedUrls.add("https://itunes.apple.com/cn/app/");
        allowedUrls.add("http://itunes.apple.com/cn/app/");
        allowedUrls.add("https://scenes.map.baidu.com/static/h5-project/map-unauth");
        allowedUrls.add("https://clientmap.baidu.com/map/");
        allowedUrls.add("http://clientmap.baidu.com/map/");
        allowedUrls.add("itms-appss://apps.apple.com/cn/app/");
        initAgentWeb();
    }

    protected void initAgentWeb() {

        binding.ivBack.setOnClickListener(this);
        binding.ivIntroduce.setOnClickListener(this);
        binding.ivCloseIntroduce.setOnClickListener(this);

        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator();
        builder.setWebViewClient(new ScenicWebViewClient(this));
        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        builder.setWebChromeClient(new ScenicChromeClient(this));
        AgentWeb.PreAgentWeb preparer = builder.createAgentWeb();

        // ready() prepares the view, then go(url) loads the page and returns the AgentWeb kept for
        // back navigation, the hide scripts and destroy.
        preparer.ready();
        agentWeb = preparer.go(url);
    }

    @Override
    public void onBackPressed() {
        // back() returns false when the web view has no earlier page; only then does the activity
        // handle back itself.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivIntroduce:
                binding.layoutIntroduce.setVisibility(binding.layoutIntroduce.getVisibility() == View.VISIBLE? View.GONE : View.VISIBLE);
                break;
            case R.id.ivCloseIntroduce:
                binding.layoutIntroduce.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages ends the 50 ms customization loop, which would otherwise
        // keep posting itself.
        if (handler != null){
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
        }
        if (agentWeb != null) {
            agentWeb.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Uses the same key as the intent extra read in initData.
        spot = (ScenicSpotVO) savedInstanceState.getSerializable("ScenicSpotVO");
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showBannerAd(binding.adContainer, this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ScenicSpotVO",spot);
    }


    /**
     * Each hide method loads two javascript: URLs into the web view: the first defines a function
     * that hides elements, the second calls it; this one hides only the first element of its
     * class.
     */
    private void hideTitleLogo() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementsByClassName('TitleContainer_title_3n-dyo');btnRight[0].style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideLogo()");
    }

    private void hideBottomBar() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideBottom() {var btnRight = document.getElementsByClassName('Theme1_component_k85rpQ');btnRight[0].style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBottom()");
    }

    /**
     * Hides every element of the first class, but only the first match of the other two.
     */
    private void hideGoogleOverlays() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideGoogleBottom() {var btnRight = document.getElementsByClassName('gm-style-cc');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideGoogleBottom()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideGoogleTop() {var btnRight = document.getElementsByClassName('gm-iv-address');btnRight[0].style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideGoogleTop()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideQQSearch() {var btnRight = document.getElementsByClassName('searchAround');btnRight[0].style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideQQSearch()");
    }

    /**
     * Finds its element by id rather than by class name.
     */
    private void hideBaiduLogo() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideBaiduLogo() {var btnRight = document.getElementById('pano-logo');btnRight.style.display = 'none';}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideBaiduLogo()");
    }

    private void hideAds() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideAd() {var adDiv = document.getElementsByClassName('Ads_ads_2vcYaB');adDiv[0].style.display='none'}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideAd()");
    }

    /**
     * Used for spots tagged "720yun"; runs the four hide scripts in this order.
     */
    private void hideAdsAndChrome() {
        hideAds();
        hideBottomBar();
        hideTitleLogo();
        hideAuthor();

    }

    /**
     * Loops over every matching element, unlike hideTitleLogo which hides just the first.
     */
    private void hideAuthor() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideTop() {var btnRight = document.getElementsByClassName('TitleContainer_author_3Po4nX');for(var index = 0; index < btnRight.length; index++) {btnRight[index].style.display = 'none';}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideTop()");
    }

    /**
     * Both hideEarthLogo definitions share a name; each is loaded right before its call, so the
     * first call hides one class and the second call the other.
     */
    private void hideEarthMoonLogos() {
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideMoonLogo() {var btnRight = document.getElementById('logo');btnRight.style.display = 'none';}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideMoonLogo()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideEarthLogo() {var btnRight = document.getElementsByClassName('goto-opn');for(var index = 0; index < btnRight.length; index++) {btnRight[index].style.display = 'none';}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideEarthLogo()");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideEarthLogo() {var btnRight = document.getElementsByClassName('more');for(var index = 0; index < btnRight.length; index++) {btnRight[index].style.display = 'none';}}");
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideEarthLogo()");
    }

    private void applyPageCustomizations() {
        if (spot == null) {
            return;
        }

        // Open type is checked before tags, so a GOOGLE spot tagged "720yun" gets only
        // hideGoogleOverlays; a spot matching none of the three falls through to
        // hideEarthMoonLogos.
        if (spot.getOpenType() == OpenTypeEnum.GOOGLE){
            hideGoogleOverlays();
        }else if ("720yun".equalsIgnoreCase(spot.getTags())){
            hideAdsAndChrome();
        }else if ("baidu".equalsIgnoreCase(spot.getTags())){
            hideBaiduLogo();
        }else{
            hideEarthMoonLogos();
        }
    }

    /**
     * Matches when any listed entry occurs anywhere in the URL, not only at its start; a null URL
     * counts as allowed, and a URL containing no entry does not.
     */
    boolean isUrlAllowed(String url) {
        if (url == null) {
            return true;
        }
        for (String allowed : allowedUrls) {
            if (url.contains(allowed)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static with a weak reference, so pending delayed messages do not keep a destroyed activity
     * alive; a cleared reference ends the loop without rescheduling.
     */
    static class ActivityHandler extends Handler {
        private WeakReference<ScenicWebViewActivity> activityRef;

        public ActivityHandler(ScenicWebViewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().applyPageCustomizations();
            // re-apply the page customizations every 50 ms
            if (!hasMessages(1)) {
                sendEmptyMessageDelayed(1, 50L);
            }
        }
    }
}
