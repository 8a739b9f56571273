/*
 * Privacy consent dialog that cannot be cancelled. It is shown at 90% of the activity's display
 * width, with a welcome line built from AppInfoUtil.getAppName. The agree and disagree buttons
 * dismiss it first and then report the choice to PrivacyCallback. The two links open
 * UserAgreementActivity pages and leave the dialog open.
 */
package com.dorbenia.weac.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.UserAgreementActivity;
import com.dorbenia.weac.util.AppInfoUtil;

/**
 * 隐私政策对话框
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private PrivacyCallback callback;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.myDialogTheme);
        this.context = context;
        initView();
    }

    public PrivacyDialog setCallback(PrivacyCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override 
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btClose) {
            // Dismissing before the callback means the callback runs after the dialog is already
            // closed.
            dismiss();
            if (this.callback != null) {
                this.callback.onDisagree();
            }
        } else if (id == R.id.btOpen) {
            dismiss();
            if (this.callback != null) {
                this.callback.onAgree();
            }
        } else if (id == R.id.tvPrivacy) {
            UserAgreementActivity.startActivityByType(this.context, 2);
        } else if (id == R.id.tvUserAgreement) {
            UserAgreementActivity.startActivityByType(this.context, 1);
        }
    }


    private void initView() {
        setContentView(R.layout.dialog_privacy);
        // setCancelable(false) blocks both the back key and outside taps, so these two buttons are
        // the only way to close it.
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            // The Activity cast requires the dialog to be built with an Activity context; any
            // other Context throws ClassCastException here.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;
            // For example, a widthPixels of 1080 gives a window width of 972.
            attributes.width = (int) (widthPixels * 0.9d);
            window.setAttributes(attributes);
        }
        findViewById(R.id.tvPrivacy).setOnClickListener(this);
        findViewById(R.id.tvUserAgreement).setOnClickListener(this);
        findViewById(R.id.btOpen).setOnClickListener(this);
        findViewById(R.id.btClose).setOnClickListener(this);
        TextView textView = findViewById(R.id.tvWelcome);
        textView.setText("感谢您使用" + AppInfoUtil.getAppName());
    }

    public interface PrivacyCallback {
        void onAgree();

        void onDisagree();
    }
}
