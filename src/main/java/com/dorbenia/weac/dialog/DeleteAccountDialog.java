/*
 * Password prompt for deleting the account. The user enters a password and confirms in a
 * MessageDialog, and LogoutClickListener then shows progress and sends the request. The result
 * arrives later as a DeleteUserEvent on the EventBus. logoutEvent handles it on the main thread:
 * it hides progress, shows a toast with the outcome and, on success, calls DeleteCallback and
 * closes. Registration happens while the view is built and is removed when the dialog detaches
 * from its window.
 */
package com.dorbenia.weac.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dizhenkuaibao.yujing.R;
import com.viewstreetvr.net.net.event.DeleteUserEvent;
import com.yingyongduoduo.ad.utils.DpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeleteAccountDialog extends CommonDialog implements View.OnClickListener {
    private Context context;
    private EditText passwordEdit;
    private DeleteCallback callback;

    public DeleteAccountDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        initView();
    }

    private void initView() {
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_logout);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            double width = DpUtil.getScreenWidth(this.context);
            // For example, a width of 1080 pixels gives a 1026-pixel dialog; the window height is
            // not changed here.
            attributes.width = (int) (width * 0.95d);
            window.setAttributes(attributes);
        }
        this.passwordEdit = findViewById(R.id.etName);
        findViewById(R.id.tvLogin).setOnClickListener(this);
        findViewById(R.id.tvClose).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    public DeleteAccountDialog setCallback(DeleteCallback deleteCallback) {
        this.callback = deleteCallback;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(DeleteUserEvent deleteUserEvent) {
        // Progress is hidden before the event is inspected, so success and failure both clear it;
        // a null event only hides it.
        dismissProgress();
        if (deleteUserEvent != null) {
            if (!deleteUserEvent.isSuccess()) {
                Toast.makeText(this.context, "" + deleteUserEvent.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.context, "注销成功", Toast.LENGTH_SHORT).show();
            if (this.callback != null) {
                this.callback.onSuccess();
            }
            dismiss();
        }
    }

    @Override 
    public void onClick(View view) {
        int id = view.getId();
        // Both close controls just dismiss. Only tvLogin submits, and it passes the password
        // trimmed of surrounding spaces.
        if (!(id == R.id.close || id == R.id.tvClose)) {
            if (id == R.id.tvLogin) {
                confirmDelete(this.passwordEdit.getText().toString().trim());
                return;
            }
            return;
        }
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void confirmDelete(String password) {
        if (TextUtils.isEmpty(password)) {
            // The field is flagged through setError with an empty text, while the toast gives the
            // reason.
            this.passwordEdit.setError("");
            Toast.makeText(this.context, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing is sent until the user confirms. Cancel runs a listener that does nothing, and
        // MessageDialog dismisses itself in either case.
        showConfirm("提示", "确定注销该帐号吗？\n注销后将会清除该帐号所有数据!", new LogoutClickListener(this, password), new NoOpClickListener(this));
    }

    public interface DeleteCallback {
        void onSuccess();
    }
}
