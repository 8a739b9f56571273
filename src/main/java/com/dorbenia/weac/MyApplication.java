/*
 * Sets up process-wide state at start and tracks every activity's lifecycle so that a banner ad is
 * shown when the app returns to the foreground. onCreate records the instance for getContext,
 * makes a fresh PointModel, registers this object for activity callbacks and runs helper and Umeng
 * pre-initialisation. A count of started activities marks the return to the foreground. On the
 * first start, if the activity is MainActivity and over two minutes have passed, a banner is
 * posted one second later into ad_layout. The container found there is cached in adLayout, which
 * MyApplicationAdCallback animates and hides.
 */
package com.dorbenia.weac;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.MainActivity;
import com.dorbenia.weac.bean.PointModel;
import com.dorbenia.weac.util.AppInfoUtil;
import com.umeng.commonsdk.UMConfigure;
import com.yingyongduoduo.ad.AdBannerHelper;
import com.yingyongduoduo.ad.config.AgreementScripts;
import com.yingyongduoduo.ad.interfaceimpl.AdCallback;
import com.yingyongduoduo.ad.utils.ContextUtil;

import org.litepal.LitePalApplication;

public class MyApplication extends LitePalApplication implements Application.ActivityLifecycleCallbacks {

    public static PointModel pointModel ;
    private static MyApplication appContext ;

    //用于监听应用当前的状态
    private boolean inBackground;  //是否是在后台

    /**
     * Starts at object creation time, so a launch straight into MainActivity shows no banner until
     * 120000 ms (2*60*1000) have passed since then.
     */
    private long lastAdShownTime = System.currentTimeMillis();//上次显示广告的时间，超过2分钟才再次显示
    /**
     * Started minus stopped activities; 0 means no activity is started.
     */
    private int startedActivityCount ;

    private AdBannerHelper adManager ;
    /**
     * Package-private so MyApplicationAdCallback and HideAfterFadeListener can read it. It is null
     * until the delayed post finds ad_layout, and null again after MainActivity is destroyed.
     */
    RelativeLayout adLayout;

    public static Application getContext() {
        return appContext;
    }

    /**
     * A single callback, built with this application, is passed to every showBanner call.
     */
    private AdCallback adCallback = new MyApplicationAdCallback(this);

    /**
     * 初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;
        pointModel = new PointModel();
        registerActivityLifecycleCallbacks(this);

        ContextUtil.init(this);
        AgreementScripts.init(this) ;
        // 友盟预初始化
        UMConfigure.preInit(this, AppInfoUtil.getMetaDataString("UMENG_APPKEY"), AppInfoUtil.getMetaDataString("UMENG_CHANNEL"));

        //使用空的 VmPolicy，不检测 file:// Uri 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) builder.detectFileUriExposure();
    }

    /*****
     * Activity的生命周期
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivityCount++;
        // Only the step from 0 to 1 counts as returning to the foreground. A start while another
        // activity is still started does nothing here.
        if(startedActivityCount==1){
            AdBannerHelper.appInForeground = true ;// 应用回到前台
            if(activity instanceof MainActivity && System.currentTimeMillis()-lastAdShownTime>2*60*1000){
                // The timestamp moves when the post is scheduled, not when a banner appears, so a
                // post that is later dropped still restarts the two-minute wait.
                lastAdShownTime = System.currentTimeMillis();
                //延时1s后显示广告
                new Handler(Looper.getMainLooper()).postDelayed(()->{
                    // Rechecked after the delay because onActivityPaused may have cleared the flag
                    // during that second, in which case nothing is shown.
                    if(AdBannerHelper.appInForeground){
                        // Looked up only while null. Once found, the same view is used by later
                        // posts and by the ad callbacks, until its MainActivity is destroyed.
                        if(adLayout==null){
                            adLayout = activity.findViewById(R.id.ad_layout);
                        }
                        if(adLayout!=null && AgreementScripts.isShowAd()){
                            this.getAdManager().showBanner(activity, adLayout, null, adCallback);
                        }
                    }
                },1000);
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Log.e(MyApplication.class.getSimpleName(),"onActivityResumed");
        inBackground = false;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Log.e(MyApplication.class.getSimpleName(),"onActivityPaused");
        AdBannerHelper.appInForeground = false ;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Log.e(MyApplication.class.getSimpleName(),"onActivityStopped");
        startedActivityCount--;
        if(startedActivityCount==0){
            inBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The cached view belongs to this activity's window; a recreated MainActivity looks up its own.
        if(activity instanceof MainActivity){
            adLayout = null;
        }
        if(startedActivityCount==0){
            AdBannerHelper.appInForeground = false ;
            inBackground = false;
        }
    }

    // 获取广告管理对象
    private AdBannerHelper getAdManager() {
        // Created on the first banner request and reused afterwards; it is reached only from the
        // main-looper post above.
        if(this.adManager==null){
            this.adManager = new AdBannerHelper() ;
        }
        return this.adManager ;
    }

}
