/*
 * Shows a centred VIP prompt at 90% of the screen width, with a close button and a card that leads
 * to payment. For a logged-in user the card opens the payment screen directly. Otherwise it asks
 * through a MessageDialog whether to log in, handing VipLoginListener this dialog so that payment
 * can continue after login.
 */
package com.dorbenia.weac.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.PayVipActivity;
import com.viewstreetvr.net.net.CacheUtils;
import com.yingyongduoduo.ad.utils.DpUtil;

public class VipDialog extends CommonDialog implements View.OnClickListener {

    Context context;

    public VipDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_vip);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            lp = window.getAttributes();
        }
        if (lp != null) {
            int width = DpUtil.getScreenWidth(context);
            // Only the width is set, as a fraction of the screen width: 1080 pixels gives (int)
            // 972.0 = 972. The height keeps its layout value.
            lp.width = (int) (width * 0.90);
            window.setAttributes(lp);
        }

        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.cardGoVip).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardGoVip:
                if (!CacheUtils.isLogin()) {
                    MessageDialog dialog = new MessageDialog(context);
                    dialog.setSubMessage("登录享有更多体验");
                    dialog.setMessage("你还未登录，是否立即登录？");
                    dialog.setCallback(new VipLoginListener(this));
                    dialog.show();
                    // Returns without dismissing, so this dialog stays open behind the login
                    // prompt and VipLoginListener can close it later.
                    return;
                }
                context.startActivity(new Intent(context, PayVipActivity.class));
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
