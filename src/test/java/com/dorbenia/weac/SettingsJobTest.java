/*
 * Tests the 关于我的 settings tab: registering, logging in, logging out and deleting an account
 * against LocalServer, plus the VIP entry and the about, feedback and agreement rows. Other test
 * classes share the static helpers. click drains the main looper after each tap, so toasts and
 * dialogs posted by handlers are visible at once. dialog finds the newest showing dialog of a
 * type, and toast reads the latest toast text. LocalServer.config() is a shared mutable map, so
 * each test snapshots it when constructed and restores it afterwards.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.AboutActivity;
import com.dorbenia.weac.activities.FeedbackActivity;
import com.dorbenia.weac.activities.MainActivity;
import com.dorbenia.weac.activities.PayVipActivity;
import com.dorbenia.weac.activities.UserAgreementActivity;
import com.dorbenia.weac.dialog.DeleteAccountDialog;
import com.dorbenia.weac.dialog.LoginDialog;
import com.dorbenia.weac.dialog.MessageDialog;
import com.dorbenia.weac.dialog.RegisterDialog;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.LocalServer;
import com.viewstreetvr.net.net.common.vo.LoginVO;
import com.viewstreetvr.net.net.common.vo.UserFeatureVO;
import com.viewstreetvr.net.net.constants.FeatureEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * JUnit builds a new instance for each test, so this copy is the config as it stood before
     * that test ran.
     */
    private final Map<String, String> config = new HashMap<>(LocalServer.config());

    @After
    public void restoreConfig() {
        // Clearing and refilling restores the map in place: keys a test added, such as
        // needVerificationCode, are removed, and values it changed are put back.
        LocalServer.config().clear();
        LocalServer.config().putAll(config);
    }

    /** The main screen on tab 4 (tab_compass), 关于我的. */
    static AppHost settings() throws InterruptedException {
        AppHost host = new AppHost().toMain();
        host.foreground().findViewById(R.id.tab_compass).performClick();
        // run(200) lets the work posted by the tab switch finish before callers look up its views.
        return host.run(200);
    }

    static <T extends Dialog> T dialog(Class<T> type) {
        // Walks from newest to oldest, so a later dialog of the same class wins. Dismissed dialogs
        // stay in the list and are skipped by the isShowing check. Returns null when nothing
        // matches.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    static void click(View v) {
        v.performClick();
        // idle runs everything already posted to the main looper but not delayed messages due
        // later, which is why callers still use host.run for timed work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Dialog d, int id) {
        click(d.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void login(Dialog login, String name, String password) {
        // On these dialogs etPhone takes the name and etName the password. Ticking the checkbox
        // gives the agreement, which login refuses without.
        type(login, R.id.etPhone, name);
        type(login, R.id.etName, password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.tvLogin);
    }

    @Test
    public void registerLoginExitAndDeleteAccount() throws Exception {
        Activity main = settings().foreground();
        assertEquals("关于我的", text(main, R.id.tv_title));
        assertEquals("点击登录", text(main, R.id.tv_user_id));

        // Registering from inside the login dialog closes both dialogs and shows the new user's ID
        // and level.
        click(main.findViewById(R.id.llLoginContainer));
        LoginDialog login = dialog(LoginDialog.class);
        click(login, R.id.tvGoRegister);
        RegisterDialog register = dialog(RegisterDialog.class);
        type(register, R.id.etPhone, "13800138000");
        type(register, R.id.etName, "secret");
        type(register, R.id.etName2, "secret");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        click(register, R.id.tvLogin);
        assertEquals("注册登录成功", toast());
        assertFalse(register.isShowing() || login.isShowing());
        // The ID shown is whatever CacheUtils stored for the new account.
        assertEquals("ID:" + CacheUtils.getUserID(), text(main, R.id.tv_user_id));
        assertEquals("普通会员", text(main, R.id.tv_user_level));

        click(main.findViewById(R.id.llExit));
        // Exit asks for confirmation through a MessageDialog, and only bt_ok logs out.
        click(dialog(MessageDialog.class), R.id.bt_ok);
        assertEquals("点击登录", text(main, R.id.tv_user_id));

        click(main.findViewById(R.id.llLoginContainer));
        login(dialog(LoginDialog.class), "13800138000", "secret");
        assertEquals("登录成功", toast());
        assertEquals("ID:" + CacheUtils.getUserID(), text(main, R.id.tv_user_id));
        assertEquals("普通会员", text(main, R.id.tv_user_level));

        click(main.findViewById(R.id.ll_logout));
        DeleteAccountDialog delete = dialog(DeleteAccountDialog.class);
        // Order of checks: an empty password is refused without a prompt. A wrong one is refused
        // only after the confirmation dialog, and the session stays logged in.
        click(delete, R.id.tvLogin);
        assertEquals("密码不能为空", toast());
        type(delete, R.id.etName, "wrong");
        click(delete, R.id.tvLogin);
        click(dialog(MessageDialog.class), R.id.bt_ok);
        assertEquals("密码错误", toast());
        assertTrue(CacheUtils.isLogin());
        type(delete, R.id.etName, "secret");
        click(delete, R.id.tvLogin);
        click(dialog(MessageDialog.class), R.id.bt_ok);
        assertEquals("注销成功", toast());
        assertEquals("点击登录", text(main, R.id.tv_user_id));
        assertFalse(CacheUtils.isLogin());
        // The account is gone: its password no longer logs in.
        click(main.findViewById(R.id.llLoginContainer));
        login(dialog(LoginDialog.class), "13800138000", "secret");
        assertEquals("用户名或密码错误", toast());
    }

    @Test
    public void loginChecks() throws Exception {
        Activity main = settings().foreground();
        click(main.findViewById(R.id.llLoginContainer));
        LoginDialog login = dialog(LoginDialog.class);
        // Trace of the check order: empty name, then empty password, then an unticked agreement
        // box, each with its own toast. Only then are the credentials sent.
        click(login, R.id.tvLogin);
        assertEquals("用户名不能为空", toast());
        type(login, R.id.etPhone, "13800138000");
        click(login, R.id.tvLogin);
        assertEquals("密码不能为空", toast());
        type(login, R.id.etName, "secret");
        click(login, R.id.tvLogin);
        assertEquals("请阅读并同意《用户协议》《隐私政策》", toast());
        login(login, "13800138000", "secret");
        assertEquals("用户名或密码错误", toast());
        // A rejected login keeps the dialog open for another try, and the screen keeps its
        // logged-out label.
        assertTrue(login.isShowing());
        assertEquals("点击登录", text(main, R.id.tv_user_id));
    }

    @Test
    public void registerWithSmsCodeChecks() throws Exception {
        // This flag makes the register dialog show the code row; restoreConfig removes it
        // afterwards.
        LocalServer.config().put("needVerificationCode", "true");
        Activity main = settings().foreground();
        click(main.findViewById(R.id.llLoginContainer));
        click(dialog(LoginDialog.class), R.id.tvGoRegister);
        RegisterDialog register = dialog(RegisterDialog.class);
        assertEquals(View.VISIBLE, register.findViewById(R.id.llCode).getVisibility());
        TextView getCode = register.findViewById(R.id.tvGetCode);
        // This number is refused even though it has eleven digits, and the get-code button stays
        // enabled.
        type(register, R.id.etPhone, "12345678901");
        click(getCode);
        assertEquals("用户名只能输入手机号码", toast());
        assertTrue(getCode.isEnabled());
        type(register, R.id.etPhone, "13900139000");
        click(getCode);
        // A valid number disables the button and starts a countdown label ending in 秒后重发.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒后重发"));

        type(register, R.id.etName, "secret");
        type(register, R.id.etName2, "secret");
        // Register checks run in order: missing code, then mismatched passwords, then the
        // agreement box.
        click(register, R.id.tvLogin);
        assertEquals("请输入验证码", toast());
        type(register, R.id.etVerification, "1234");
        type(register, R.id.etName2, "other");
        click(register, R.id.tvLogin);
        assertEquals("两次输入的密码不一致", toast());
        type(register, R.id.etName2, "secret");
        click(register, R.id.tvLogin);
        assertEquals("请阅读并同意《用户协议》《隐私政策》", toast());
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        click(register, R.id.tvLogin);
        assertFalse(register.isShowing());
        assertEquals("ID:" + CacheUtils.getUserID(), text(main, R.id.tv_user_id));
    }

    @Test
    public void vipEntryAsksForLoginFirst() throws Exception {
        // Creates the account and then logs out, so the test starts with a known account but no
        // session.
        com.viewstreetvr.net.net.InterfaceManager.LoginInterface.registerLogin("13700137000", "pw");
        CacheUtils.exitLogin();
        AppHost host = settings();
        Activity main = host.foreground();
        click(main.findViewById(R.id.rl_goto_vip));
        // A logged-out user gets a prompt instead of the pay screen, and bt_ok on it leads
        // straight to the login dialog.
        MessageDialog ask = dialog(MessageDialog.class);
        assertTrue(AppHost.texts().contains("当前还未登录，请先登录"));
        click(ask, R.id.bt_ok);
        assertFalse(ask.isShowing());
        login(dialog(LoginDialog.class), "13700137000", "pw");
        assertEquals("登录成功", toast());
        click(main.findViewById(R.id.rl_goto_vip));
        host.run(200);
        Activity pay = host.foreground();
        assertTrue(pay instanceof PayVipActivity);

        // Only the test's own call makes the user a member; back on the settings screen it shows.
        LoginVO vip = CacheUtils.getLoginData();
        // A MAP_VR feature in the stored login data is what the settings screen reads as
        // membership. Once main is back in front, the level label changes and the VIP row is
        // hidden.
        vip.setUserFeatures(Collections.singletonList(new UserFeatureVO(FeatureEnum.MAP_VR, 0)));
        CacheUtils.setLoginData(vip);
        pay.finish();
        host.run(200);
        assertEquals(main, host.foreground());
        assertEquals("VIP会员，VIP会员尊享应用", text(main, R.id.tv_user_level));
        assertEquals(View.GONE, main.findViewById(R.id.rl_goto_vip).getVisibility());
    }

    @Test
    public void aboutFeedbackAndAgreementRows() throws Exception {
        AppHost host = settings();
        Activity main = host.foreground();
        click(main.findViewById(R.id.ll_about_us));
        host.run(200);
        Activity about = host.foreground();
        assertTrue(about instanceof AboutActivity);
        assertEquals("关于我们", text(about, R.id.action_title));
        assertEquals("地震预警 v1.0.0", text(about, R.id.tvAppVersion));
        click(about.findViewById(R.id.action_back));
        host.run(200);
        assertTrue(about.isDestroyed());
        assertEquals(main, host.foreground());

        click(main.findViewById(R.id.ll_suggest));
        host.run(200);
        Activity feedback = host.foreground();
        assertTrue(feedback instanceof FeedbackActivity);
        TextView edit = feedback.findViewById(R.id.et_suggest);
        edit.setText("地震了");
        // The counter shows length/200, so three characters give 3/200.
        assertEquals("3/200", text(feedback, R.id.tv_count));
        // 250 NUL chars become 250 x's. The field keeps only 200, so overlong input is cut rather
        // than refused.
        edit.setText(new String(new char[250]).replace('\0', 'x'));
        assertEquals(200, edit.getText().length());
        assertEquals("200/200", text(feedback, R.id.tv_count));
        // Text that is only spaces counts as empty, and the screen stays open.
        edit.setText("  ");
        click(feedback.findViewById(R.id.btn_confirm));
        assertEquals("请输入您的反馈内容", toast());
        assertFalse(feedback.isFinishing());
        edit.setText("有震感");
        click(feedback.findViewById(R.id.btn_confirm));
        assertEquals("提交成功", toast());
        host.run(200);
        // A successful submit closes the feedback screen after its toast.
        assertTrue(feedback.isDestroyed());
        assertEquals(main, host.foreground());

        int[] rows = {R.id.ll_yonghuxieyi, R.id.ll_mianzhe};
        // type runs 1 then 2, so rows[type - 1] picks the row and type is also the expected extra.
        for (int type = 1; type <= 2; type++) {
            click(main.findViewById(rows[type - 1]));
            // peek leaves the intent queued, so it only inspects what the click started; run(200)
            // then lets the activity open.
            Intent started = shadowOf(AppHost.context()).peekNextStartedActivity();
            assertEquals(UserAgreementActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(type, started.getIntExtra("type", 0));
            host.run(200);
            assertTrue(host.foreground() instanceof UserAgreementActivity);
            host.foreground().finish();
            host.run(200);
            assertEquals(main, host.foreground());
        }
    }
}
