/*
 * Shows a dialog-style screen whose title, detail text and optional confirm label come from the
 * launching intent's "title", "detail" and "sure_text" extras, with DialogConfirmListener on the
 * confirm button; outside taps and the back key both do nothing, so neither closes the screen.
 */
package com.dorbenia.weac.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dizhenkuaibao.yujing.R;

/**
 * 一个弹窗.
 */

public class MyDialogActivitySingle extends BaseActivitySimple {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dialog_single);
        //去掉空白部分弹窗消失
        setFinishOnTouchOutside(false);
        // Overrides the window size after setContentView: full width, height fitted to the
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    private void initViews() {
        Button sureBtn = findViewById(R.id.dialog_sure_btn);
        sureBtn.setOnClickListener(new DialogConfirmListener(this));
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String detail = intent.getStringExtra("detail");
        String sureStr = intent.getStringExtra("sure_text");

        TextView titleTV = findViewById(R.id.dialog_title);
        TextView detailTV = findViewById(R.id.dialog_detail);

        titleTV.setText(title);
        detailTV.setText(detail);
        // A missing "sure_text" extra keeps the button label from the layout.
        if (sureStr != null) {
            sureBtn.setText(sureStr);
        }
    }

    @Override
    public void onBackPressed() {//屏蔽系统物理返回键 防止返回键返回上一层页面
//        DO NOTHING
    }
}
