/*
 * Centered confirm dialog with a title, a message, an optional sub-message, OK and cancel buttons,
 * and a close icon. Chained setters fill in text after construction. onClick sends OK to
 * MessageCallback.onConfirm and cancel to onCancel, then dismisses; the close icon dismisses
 * without any callback. The dialog holds a single callback, which may be null.
 */
package com.dorbenia.weac.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dizhenkuaibao.yujing.R;
import com.yingyongduoduo.ad.utils.DpUtil;

/**
 * 消息对话框，用于显示确认/取消操作的对话框
 */
public class MessageDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView messageView;
    private TextView subMessageView;
    private TextView titleView;
    private TextView okButton;
    private TextView cancelButton;
    private MessageCallback callback;

    public MessageDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        initView();
    }

    /**
     * Empty or null text hides the cancel button entirely, whereas the other setters leave the
     * layout's existing text on empty input.
     */
    public MessageDialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        return this;
    }

    public MessageDialog setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        return this;
    }

    public MessageDialog setOkText(String okText) {
        if (!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }
        return this;
    }

    /**
     * The sub-message and title views are made visible only when given text. An empty value
     * changes nothing, so text set earlier stays on screen.
     */
    public MessageDialog setSubMessage(String subMessage) {
        if (!TextUtils.isEmpty(subMessage)) {
            subMessageView.setText(subMessage);
            subMessageView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public MessageDialog setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // ivClose only dismisses, and tvCancel calls onCancel and then dismisses; any other id is
        // ignored.
        if (id != R.id.bt_ok) {
            if (id != R.id.ivClose) {
                if (id == R.id.tvCancel) {
                    if (this.callback != null) {
                        this.callback.onCancel();
                    }
                    dismiss();
                    return;
                }
                return;
            }
            dismiss();
            return;
        }
        // The callback runs before dismiss, so a confirm action such as showing a progress dialog
        // starts while this dialog is still on screen.
        if (this.callback != null) {
            this.callback.onConfirm();
        }
        dismiss();
    }

    public MessageDialog setCallback(MessageCallback callback) {
        this.callback = callback;
        return this;
    }

    private void initView() {
        setContentView(R.layout.dialog_common);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        setCanceledOnTouchOutside(false);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // 宽度为屏幕宽度的90%
            double width = DpUtil.getScreenWidth(this.context);
            // For a width of 1080 pixels this gives 972, and the height wraps the content.
            attributes.width = (int) (width * 0.9d);
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        this.titleView = findViewById(R.id.tips);
        this.okButton = findViewById(R.id.bt_ok);
        this.cancelButton = findViewById(R.id.tvCancel);
        this.messageView = findViewById(R.id.text1);
        this.subMessageView = findViewById(R.id.text2);
        // Only these three controls get this dialog as their click listener.
        this.cancelButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    /**
     * 对话框回调接口
     */
    public interface MessageCallback {
        void onConfirm();
        void onCancel();
    }
}
