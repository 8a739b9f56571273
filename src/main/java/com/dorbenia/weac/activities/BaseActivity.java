/*
 * Base for activities whose layout is inflated through data binding. onCreate asks the subclass
 * for a layout id and stores the generated binding. It then creates the ad banner helper and
 * registers with EventBus if the two hook methods say so, wires the back controls, and calls
 * initViews and then initData. A subclass whose isAdEnabled returns true can use adManager in its
 * init hooks; otherwise adManager stays null. onDestroy unregisters and releases the ad helper and
 * the progress dialog, which the show, dismiss and clear helpers share and create lazily.
 */
package com.dorbenia.weac.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;

import com.dizhenkuaibao.yujing.R;
import com.yingyongduoduo.ad.AdBannerHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

	private ProgressDialog progressDialog;
	private Disposable disposable;

	/**
	 * Either control is optional; a layout without the toolbar or the ivBack view just gets no
	 * back handler for it.
	 */
	public void setupBackButtons() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		if (toolbar != null) {
			toolbar.setNavigationOnClickListener((v) -> this.finish());
		}

		View backImage = findViewById(R.id.ivBack);
		if (backImage != null) {
			backImage.setOnClickListener((v) -> this.finish());
		}
	}

	protected void showLoading() {
		showProgressDialog("", "加载中...", false);
	}

	public void onRightImageClick(View view) {
	}

	public V binding;
	public AdBannerHelper adManager;

	protected abstract int getLayoutId(Bundle savedInstanceState);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		// Must run before setupBackButtons and the init hooks, since those look up views in this
		// layout.
		binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
		if (null != savedInstanceState) {
			savedInstanceState.remove("androidx.fragment.app.Fragment");
		}
		if (isAdEnabled()) {
			adManager = new AdBannerHelper();
		}
		setupBackButtons();
		if (isEventBusEnabled()) {
			if (!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
		}

		initViews();
		initData();
	}

	public boolean isAdEnabled() {
		return false;
	}

	public boolean isEventBusEnabled() {
		return false;
	}

	public void initViews() {
	}

	public void initData() {
	}

	@Override
	protected void onDestroy() {
		if (disposable != null) {
			disposable.dispose();
		}
		super.onDestroy();
		clearProgressDialog();
		if (null != adManager) {
			adManager.destroy();
		}

		// Checked rather than tied to isEventBusEnabled, so unregistering happens whenever this
		// activity is registered.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		TextView titleView = findViewById(R.id.tv_title);
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	/**
	 * Reuses one dialog, so a second call while it is visible only updates its title, message and
	 * cancelable flag.
	 */
	protected synchronized void showProgressDialog(String title, String message, boolean cancelable) {
		if (null == progressDialog) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setTitle(title);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(cancelable);

		if (!progressDialog.isShowing() && !isFinishing()) {
			progressDialog.show();
		}
	}

	protected void dismissProgressDialog() {
		if (null != progressDialog && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	protected void clearProgressDialog() {
		dismissProgressDialog();
		// Dropping the reference makes the next showProgressDialog build a new dialog.
		progressDialog = null;
	}
}
