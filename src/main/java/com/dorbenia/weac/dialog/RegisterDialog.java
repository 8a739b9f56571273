/*
 * Shows a full-screen registration form and drives sign-up through events on the default EventBus.
 * The constructor builds the view, subscribes the dialog and asks for configuration. The answering
 * ConfigEvent sets needCode, which decides whether the code row is shown, whether a four-character
 * code is checked and which register call is made. The register button runs validateAndRegister,
 * which stops at the first failed check with a toast; registerAccount then shows progress and
 * sends the request. The RegisterLoginEvent reply either toasts the error or calls the listener
 * and closes the dialog, and SendSMSEvent replies start the resend timer or re-enable the code
 * button.
 */
package com.dorbenia.weac.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.UserAgreementActivity;
import com.dorbenia.weac.util.NetworkUtils;
import com.viewstreetvr.net.net.InterfaceManager.LoginInterface;
import com.viewstreetvr.net.net.InterfaceManager.RegisterInterface;
import com.viewstreetvr.net.net.event.ConfigEvent;
import com.viewstreetvr.net.net.event.RegisterLoginEvent;
import com.viewstreetvr.net.net.event.SendSMSEvent;
import com.yingyongduoduo.ad.utils.DpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterDialog extends CommonDialog implements View.OnClickListener{


    /**
     * Notified once, just before dismiss, when a RegisterLoginEvent reports success; it may stay
     * null.
     */
    private RegisterSuccessListener listener;

    Context context;
    EditText verificationInput;
    TextView getCodeButton;
    /**
     * False until a ConfigEvent says otherwise, so when the config request is skipped offline,
     * registration goes ahead without a code.
     */
    private boolean needCode;
    /**
     * Checked only when needCode is true, and it must then be exactly four characters to pass
     * validation.
     */
    String verificationCode;
    /**
     * Started only from sendSMSEvent after a successful send, with 90 * 1000 and 1000 passed in.
     */
    CountDownTimer countDownTimer = new SmsCountDownTimer(this, 90 * 1000, 1000);
    AppCompatEditText phone;
    private AppCompatEditText passwordEdit;
    private AppCompatEditText confirmPasswordEdit;
    private CheckBox agreeCheckBox;

    /**
     * Everything is set up in initView, so the dialog is subscribed to events as soon as it is
     * constructed.
     */
    public RegisterDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        initView();
    }

    private void initView() {
        // Guards against a second registration, which EventBus rejects with an exception; the
        // matching unregister is in onDetachedFromWindow.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_register);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            lp = window.getAttributes();
        }

        // Stretches the window to the full screen width and height in pixels; lp is non-null only
        // when window is, so setAttributes is reached only with a window.
        if(lp != null) {
            int width = DpUtil.getScreenWidth(context);
            int height = DpUtil.getScreenHeight(context);
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }

        getCodeButton = findViewById(R.id.tvGetCode);
        verificationInput = findViewById(R.id.etVerification);
        agreeCheckBox = findViewById(R.id.checkbox);

        confirmPasswordEdit = findViewById(R.id.etName2);
        passwordEdit = findViewById(R.id.etName);
        phone = findViewById(R.id.etPhone);
        findViewById(R.id.tvLogin).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.tvGoLogin).setOnClickListener(this);
        findViewById(R.id.tvAgreement).setOnClickListener(this);
        findViewById(R.id.tvPrivacy).setOnClickListener(this);
        getCodeButton.setOnClickListener(new SendCodeClickListener(this));
        verificationInput.addTextChangedListener(new PhoneTextWatcher(this));

        // Runs last so that the code button and code row already exist when the ConfigEvent
        // handler touches them.
        requestConfigs();
    }

    /**
     * Runs on the main thread and ends the progress shown by requestConfigs. A null event leaves
     * needCode as it was, but the button is still re-enabled and the code row visibility is still
     * applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadConfigsEvent(ConfigEvent event) {
        dismissProgress();
        if (event != null) {
            needCode = event.isNeedVerificationCode();
        }
        getCodeButton.setEnabled(true);
        findViewById(R.id.llCode).setVisibility(needCode ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles the reply to either register call. On failure the message is shown and the dialog
     * stays open for another try; on success the listener runs first and the dialog closes after
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(RegisterLoginEvent event) {
        dismissProgress();
        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Close and go-to-login both just dismiss; the two agreement links open the same activity
        // with type 1 or 2.
        switch (v.getId()) {
            case R.id.close:
            case R.id.tvGoLogin:
                dismiss();
                break;
            case R.id.tvAgreement:
                UserAgreementActivity.startActivityByType(context, 1);
                break;
            case R.id.tvPrivacy:
                UserAgreementActivity.startActivityByType(context, 2);
                break;
            case R.id.tvLogin:
                // Values are trimmed first, so a password of " abc " and a confirmation of "abc"
                // count as matching.
                validateAndRegister(phone.getText().toString().trim(), passwordEdit.getText().toString().trim(), confirmPasswordEdit.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Unsubscribes when the window goes away, so later events no longer reach a dismissed dialog.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A null event or a failure re-enables the code button so the user can retry; the failure
     * message is toasted only when it is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSMSEvent(SendSMSEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                countDownTimer.start();
            } else {
                getCodeButton.setEnabled(true);
                if (!TextUtils.isEmpty(event.getMsg())) {
                    Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            getCodeButton.setEnabled(true);
        }
    }

    /**
     * When offline, no request is sent and no progress is shown, so no ConfigEvent comes from here
     * and needCode stays false.
     */
    private void requestConfigs() {
        if (!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, "无法连接网络，请退出重新进入。", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        LoginInterface.loadConfigs2();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public RegisterDialog setListener(RegisterSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns: network,
     * non-empty username, the code when needed, both passwords non-empty, equal passwords, then
     * the agreement box. For example, with needCode true, a three-character code stops here before
     * the passwords are looked at.
     */
    private void validateAndRegister(String username, String password, String confirmPassword) {
        if (!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, "无法连接网络，请检查网络连接情况", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(context, "用户名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (needCode) {
            if (TextUtils.isEmpty(verificationCode)) {
                Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            } else if (verificationCode.length() != 4) {
                Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            Toast.makeText(context, "确认密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(confirmPassword)) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(context, "请阅读并同意《用户协议》《隐私政策》", Toast.LENGTH_SHORT).show();
            return;
        }

        registerAccount(username, password);
    }

    /**
     * The progress shown here is dismissed in loginEvent when the reply arrives; the code is sent
     * only on the SMS path.
     */
    private void registerAccount(String username, String password) {
        showProgress();
        if (needCode) {
            RegisterInterface.registerBySmsCode(username, password, verificationCode);
        } else {
            LoginInterface.registerLogin(username, password);
        }
    }

    public interface RegisterSuccessListener {
        void onConfirm();
    }
}
