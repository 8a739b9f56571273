/*
 * Dialog-styled confirmation activity. The intent supplies the title, the detail and optional
 * button labels. The sure button returns RESULT_OK with the launching intent as result data, and
 * cancel just finishes.
 */
package com.dorbenia.weac.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dizhenkuaibao.yujing.R;

public class MyDialogActivity extends BaseActivitySimple implements View.OnClickListener {

    private void setupDialog() {
        Button cancelButton = findViewById(R.id.cancel_btn);
        Button sureButton = findViewById(R.id.sure_btn);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("detail");
        String cancelText = intent.getStringExtra("cancel_text");
        String sureText = intent.getStringExtra("sure_text");
        TextView titleTextView = findViewById(R.id.dialog_title);
        TextView descTextView = findViewById(R.id.dialog_detail);
        titleTextView.setText(title);
        descTextView.setText(desc);

        // Without these extras the buttons keep the labels from the layout.
        if (cancelText != null) cancelButton.setText(cancelText);
        if (sureText != null) sureButton.setText(sureText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                // No result is set here, so the caller sees the default cancelled result.
                finish();
                break;
            case R.id.sure_btn:
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before setupDialog, which looks up the dialog's views.
        setContentView(R.layout.activity_my_dialog);
        // Outside taps cannot close the dialog.
        setFinishOnTouchOutside(false);
        // Stretches the window to full width and wraps its height to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupDialog();

    }

}
