/*
 * Shows the splash screen and decides when to leave it for MainActivity. initData fills in the app
 * name, version and icon, then either shows the privacy dialog when the first-login flag is still
 * set or calls initSdk directly. initSdk sets up crash reporting and maps, logs in or loads
 * configs, posts a 7-second timeout and starts a one-time background task. Every move to
 * MainActivity goes through SplashHandler messages to navigateToMain, which defers while the
 * activity is paused or stopped and is retried from onResume. onDestroy shuts the executor down
 * and clears the handler, so later calls are ignored.
 */
package com.dorbenia.weac.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.WelcomeBindingBase;
import com.dorbenia.weac.dialog.PrivacyDialog;
import com.dorbenia.weac.util.AppInfoUtil;
import com.dorbenia.weac.util.DimenUtil;
import com.dorbenia.weac.util.PrefsHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.InterfaceManager.LoginInterface;
import com.viewstreetvr.net.net.util.PublicUtil;
import com.yingyongduoduo.ad.interfaceimpl.AdCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends BaseActivity<WelcomeBindingBase> {
    private static final int MSG_NAVIGATE = 1;
    private static final int MSG_TIMEOUT = 2;
    private static final String KEY_FIRST_LOGIN = "isFirstLogin";
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    /**
     * When true, onResume schedules navigation even if no request is pending.
     */
    public boolean navigateOnResume = false;
    private SplashHandler handler;
    PrefsHelper preferences;

    AdCallback adCallback = new SplashAdListener(this);
    int adFailCount;
    /**
     * Keeps 3 core threads and grows to 5, with extra threads dropped after 1 second idle; at most
     * 128 tasks can wait in the queue.
     */
    private ThreadPoolExecutor executor = new ThreadPoolExecutor
            (3, 5, 1L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(128));
    AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Set by onPause and onStop and cleared by onResume; while it is true, navigateToMain only
     * records the request.
     */
    private boolean paused = false;

    // Set once navigation was requested, so it can be retried when the splash resumes
    private boolean pendingNavigation = false;

    final void initSdk() {
        // 异常上报
        CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, false);
        // 地图
        try {
            AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
            MapsInitializer.initialize(getApplicationContext());

        } catch (RemoteException e) {

            e.printStackTrace();
        }
        // With a cached login, the stored user name and password are used to log in again;
        // otherwise only the remote configs are loaded.
        boolean isLogin = CacheUtils.isLogin();
        if (!isLogin) {
            LoginInterface.loadConfigs();
        } else {
            LoginInterface.login(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
        }
        // Move on to the main screen after a timeout
        if (handler != null) {
            // This is the fallback: if nothing else navigates within 7000 ms, this message still
            // moves to MainActivity.
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 7000);
        }
        runInitTask();
    }

    /**
     * Runs SplashInitRunnable at most once per activity; later calls return at once.
     */
    private void runInitTask() {
        if (initStarted.get()) {
            return;
        }
        initStarted.set(true);
        executor.execute(new SplashInitRunnable(this));
    }

    final void scheduleNavigation() {

        if (handler != null) {
            // Navigation is posted as a message rather than done directly, so it goes through the
            // same handler as the timeout.
            handler.sendEmptyMessageDelayed(MSG_NAVIGATE, 500);
        }
    }

    private void navigateToMain() {
        // Recorded before the paused check so that onResume can retry a request made while the
        // splash was in the background.
        pendingNavigation = true;
        if (paused) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void showPrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.setCallback(new SplashLoginListener(this));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdown();

        if (handler != null) {
            handler.removeMessages(MSG_NAVIGATE);
            handler.removeMessages(MSG_TIMEOUT);
            // removeCallbacksAndMessages(null) also drops any other pending posts, and nulling the
            // field turns scheduleNavigation and the timeout post into no-ops afterwards.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;

        // navigateOnResume wins and returns early; both branches schedule the same delayed
        // navigation.
        if (navigateOnResume) {
            scheduleNavigation();
            return;
        }

        if (pendingNavigation) {
            scheduleNavigation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        paused = true;
    }

    /**
     * Left empty without calling super, so the back key cannot close the splash.
     */
    @Override
    public void onBackPressed() {

    }

    @Override

    public void initData() {
        // The handler must exist before initSdk runs, because initSdk posts the timeout through
        // it.
        handler = new SplashHandler(this);
        DimenUtil.init(this);
        preferences = new PrefsHelper(this);
        // Defaults to true when the key was never stored, so a fresh install sees the privacy
        // dialog, and initSdk is not called here in that case.
        boolean firstLogin = preferences.getBoolean(KEY_FIRST_LOGIN, true);
        if (firstLogin) {
            showPrivacyDialog();
        } else {
            initSdk();
        }
        binding.txtappname.setText(AppInfoUtil.getAppName());
        binding.tvAppVersion.setText("v" +
                PublicUtil.getVersionName(this));
        binding.welcomeImageView.setImageResource(PublicUtil.getIconDrawable());
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    /**
     * Holds the activity weakly so that delayed messages do not keep a destroyed activity in
     * memory; if it has been collected, the message is dropped.
     */
    private static class SplashHandler extends Handler {
        private WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            int what = msg.what;
            // Both the 500 ms navigate message and the 7000 ms timeout end in the same
            // navigateToMain call.
            if (what == MSG_NAVIGATE || what == MSG_TIMEOUT) {
                activityRef.get().navigateToMain();
            }
        }
    }
}
