/*
 * Full-screen login dialog. It checks the phone and password fields, requires the agreement
 * checkbox, shows progress and starts LoginInterface.login. The outcome comes back asynchronously
 * as an AutoLoginEvent on the EventBus. loginEvent then hides progress, shows a toast with the
 * result and, on success, calls LoginCallback and closes. The user can also open a RegisterDialog,
 * whose success is reported the same way, or open the agreement and privacy pages. EventBus
 * registration starts in initView and ends in onDetachedFromWindow.
 */
package com.dorbenia.weac.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.UserAgreementActivity;
import com.viewstreetvr.net.net.InterfaceManager.LoginInterface;
import com.viewstreetvr.net.net.event.AutoLoginEvent;
import com.yingyongduoduo.ad.utils.DpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginDialog extends CommonDialog implements View.OnClickListener {
    private Context context;
    private AppCompatEditText passwordEdit;
    private AppCompatEditText phoneEdit;
    private LoginCallback callback;
    private CheckBox checkBox;

    public LoginDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        initView();
    }

    private void initView() {
        // Guarding with isRegistered keeps a second register call from raising an EventBus error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_login);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            // Gravity TOP, combined with width and height taken from DpUtil's screen size, makes
            // the window fill the screen from its top edge.
            window.setGravity(Gravity.TOP);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            attributes.width = DpUtil.getScreenWidth(this.context);
            attributes.height = DpUtil.getScreenHeight(this.context);
            window.setAttributes(attributes);
        }
        
        this.checkBox = findViewById(R.id.checkbox);
        this.phoneEdit = findViewById(R.id.etPhone);
        // The password field is the view with id etName in dialog_login.
        this.passwordEdit = findViewById(R.id.etName);
        findViewById(R.id.tvGoRegister).setOnClickListener(this);
        findViewById(R.id.tvLogin).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.tvAgreement).setOnClickListener(this);
        findViewById(R.id.tvPrivacy).setOnClickListener(this);
    }

    public LoginDialog setCallback(LoginCallback loginCallback) {
        this.callback = loginCallback;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent autoLoginEvent) {
        // Every event hides progress first, so a failed login also clears the spinner before its
        // message appears in a toast.
        dismissProgress();
        if (autoLoginEvent != null) {
            if (!autoLoginEvent.isSuccess()) {
                Toast.makeText(this.context, "" + autoLoginEvent.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.context, "登录成功", Toast.LENGTH_SHORT).show();
            if (this.callback != null) {
                this.callback.onSuccess();
            }
            dismiss();
        }
    }

    @Override 
    public void onClick(View view) {
        String phone;
        String password;
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                return;
            case R.id.tvAgreement:
                // The type number mirrors PrivacyDialog's mapping: 1 for tvAgreement and 2 for
                // tvPrivacy.
                UserAgreementActivity.startActivityByType(this.context, 1);
                return;
            case R.id.tvGoRegister:
                RegisterDialog registerDialog = new RegisterDialog(this.context);
                // A successful registration counts as a login. This listener runs the login
                // callback and closes the dialog directly rather than going through loginEvent.
                registerDialog.setListener(new RegisterDialog.RegisterSuccessListener() {
                    @Override 
                    public void onConfirm() {
                        Toast.makeText(LoginDialog.this.context, "注册登录成功", Toast.LENGTH_SHORT).show();
                        if (LoginDialog.this.callback != null) {
                            LoginDialog.this.callback.onSuccess();
                        }
                        LoginDialog.this.dismiss();
                    }
                });
                registerDialog.show();
                return;
            case R.id.tvLogin:
                phone = this.phoneEdit.getText().toString().trim();
                password = this.passwordEdit.getText().toString().trim();
                doLogin(phone, password);
                return;
            case R.id.tvPrivacy:
                UserAgreementActivity.startActivityByType(this.context, 2);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void doLogin(String phone, String password) {
        // Checks run in the order phone, password, agreement checkbox, so only the first failure
        // is reported. No progress is shown and nothing is sent unless all three pass.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this.context, "用户名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this.context, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.checkBox.isChecked()) {
            // Progress is shown before the request so loginEvent has something to dismiss when the
            // result event arrives.
            showProgress();
            // 登录结果通过 AutoLoginEvent 返回
            LoginInterface.login(phone, password);
            return;
        }
        Toast.makeText(this.context, "请阅读并同意《用户协议》《隐私政策》", Toast.LENGTH_SHORT).show();
    }

    public interface LoginCallback {
        void onSuccess();
    }
}
