/*
 * Drives the settings and account screen, reading login and VIP state from CacheUtils and updating
 * the header text and visible rows to match. updateLoginState runs on every onResume, so the
 * screen follows any change made while it was hidden. Each clickable row routes through onClick,
 * which either opens a dialog (login, confirmation, the one kept in logoutDialog) or starts
 * another activity. The dialog in logoutDialog is built on first use and reused after that, so its
 * callback is attached only once.
 */
package com.dorbenia.weac.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.AboutActivity;
import com.dorbenia.weac.activities.FeedbackActivity;
import com.dorbenia.weac.activities.PayVipActivity;
import com.dorbenia.weac.activities.UserAgreementActivity;
import com.dorbenia.weac.binding.MineLayoutBase;
import com.dorbenia.weac.dialog.DeleteAccountDialog;
import com.dorbenia.weac.dialog.LoginDialog;
import com.dorbenia.weac.dialog.MessageDialog;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.constants.FeatureEnum;

public class SettingFragment extends BaseBindingFragment<MineLayoutBase> implements View.OnClickListener {

    /**
     * Created lazily by showLogoutDialog and kept for reuse; stays null until the first click on
     * that row.
     */
    private DeleteAccountDialog logoutDialog;


    /**
     * Logged-out users see a login prompt with the logout and exit rows hidden. The VIP entry
     * shows only when payment is needed and MAP_VR is not yet usable: isNeedPay true and canUse
     * false gives VISIBLE, and any other pair gives GONE.
     */
    final void updateLoginState() {
        if (CacheUtils.isLogin()) {
            showUserInfo();
        } else {
            binding.userIdText.setText("点击登录");
            binding.userLevelText.setText("你还未登录，登录体验更好");
            binding.logoutLayout.setVisibility(View.GONE);
            binding.exitLayout.setVisibility(View.GONE);
        }
        // The container stays clickable only while logged out, and onClick checks isLogin again
        // before opening the login dialog.
        binding.loginContainer.setEnabled(!CacheUtils.isLogin());
        binding.gotoVipLayout.setVisibility(CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR) ? View.VISIBLE : View.GONE);
    }

    /**
     * The level text and its color both follow canUse(MAP_VR), so a VIP gets the blue color and
     * everyone else the grey one.
     */
    private void showUserInfo() {
        binding.userIdText.setText("ID:" + CacheUtils.getUserID());
        binding.userLevelText.setText(CacheUtils.canUse(FeatureEnum.MAP_VR) ? "VIP会员，VIP会员尊享应用" : "普通会员");
        binding.userLevelText.setTextColor(Color.parseColor(CacheUtils.canUse(FeatureEnum.MAP_VR) ? "#FF0C8AFF" : "#FF939699"));
        binding.logoutLayout.setVisibility(View.VISIBLE);
        binding.exitLayout.setVisibility(View.VISIBLE);
    }

    private void showLogoutDialog() {
        // Built once with a callback bound to this fragment, then reused for every later click.
        if (logoutDialog == null) {
            logoutDialog = new DeleteAccountDialog(getActivity());
            logoutDialog.setCallback(new ReminderConfirmListener(this));
        }

        // Skips showing when the host is gone or finishing, and avoids opening the same dialog
        // twice.
        if (getActivity() != null && !getActivity().isFinishing() && !logoutDialog.isShowing()) {
            logoutDialog.show();
        }
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        setClickListeners();
    }

    /**
     * 绑定点击事件
     */
    public void setClickListeners() {
        binding.gotoVipLayout.setOnClickListener(this);
        binding.buyVipLayout.setOnClickListener(this);
        binding.aboutUsLayout.setOnClickListener(this);
        binding.suggestLayout.setOnClickListener(this);
        binding.shareAppLayout.setOnClickListener(this);
        binding.userAgreementLayout.setOnClickListener(this);
        binding.mianzheLayout.setOnClickListener(this);
        binding.loginContainer.setOnClickListener(this);
        binding.logoutLayout.setOnClickListener(this);
        binding.exitLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id, so a row's id in fragment_setting must match one of these cases
        // to react.
        switch (view.getId()) {
            case R.id.llLoginContainer:
                if (!CacheUtils.isLogin()) {
                    new LoginDialog(getActivity()).setCallback(new TipDismissListener(this)).show();
                }
                break;
            case R.id.rl_goto_vip:
                // Logged-out users get a prompt whose OK button goes through
                // ConfirmDialogListener; logged-in users go straight to the payment screen.
                if (!CacheUtils.isLogin()) {
                    MessageDialog messageDialog = new MessageDialog(requireActivity());
                    messageDialog.setMessage("当前还未登录，请先登录");
                    messageDialog.setOkText("登录");
                    messageDialog.setCancelText("取消");
                    messageDialog.setCallback(new ConfirmDialogListener(this, messageDialog));
                    messageDialog.show();
                } else {
                    startActivity(new Intent(getActivity(), PayVipActivity.class));
                }
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.ll_suggest:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.ll_yonghuxieyi:
                // Both agreement rows open the same activity, told apart by the type number: 1 for
                // this row, 2 for the next.
                UserAgreementActivity.startActivityByType(getActivity(), 1);
                break;
            case R.id.ll_mianzhe:
                UserAgreementActivity.startActivityByType(getActivity(), 2);
                break;
            case R.id.ll_logout:
                showLogoutDialog();
                break;
            // Asks for confirmation first; LogoutConfirmListener handles the user's answer.
            case R.id.llExit:
                MessageDialog messageDialog = new MessageDialog(requireActivity());
                messageDialog.setMessage("是否退出登录?");
                messageDialog.setOkText("是的");
                messageDialog.setCancelText("暂不");
                messageDialog.setCallback(new LogoutConfirmListener(this));
                messageDialog.show();
                break;
            case R.id.ll_share_app:
                // Shares the app name as plain text through the system chooser.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
                startActivity(Intent.createChooser(share, "分享应用"));
                break;
            case R.id.ivBack:
                requireActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginState();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

}
