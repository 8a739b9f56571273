/*
 * Inflates a data-binding layout once per fragment instance and keeps it across view recreations.
 * onCreateView inflates and binds the layout from getLayoutId only the first time, creating an ad
 * helper and subscribing to EventBus when the subclass hooks ask for it. Later calls just detach
 * the cached view from its old parent. onViewCreated then calls initData, initViews and
 * initListeners in that order, and onDestroy releases the progress dialog, disposable, ad helper
 * and event subscription.
 */
package com.dorbenia.weac.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import com.yingyongduoduo.ad.AdBannerHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseBindingFragment<V extends ViewDataBinding> extends Fragment {

    public int page = 0;
    public int pageSize = 20;
    public V binding;
    public View rootView;
    public Context hostActivity;

    public AdBannerHelper adHelper;

    private ProgressDialog progressDialog;

    private Disposable disposable;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view still attached to the previous container must be removed before it is
        // returned, or adding it to the new container throws.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
            binding = DataBindingUtil.bind(rootView);

            if (usesAdBanner()) {
                adHelper = new AdBannerHelper();
            }

            // Subscription happens once here and is undone only in onDestroy, so events arrive
            // even while the view is detached.
            if (usesEventBus() && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        hostActivity = getActivity();
        return binding.getRoot();
    }

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected void initData(Bundle savedInstanceState) {

    }

    protected void initViews() {

    }

    protected void initListeners() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearProgress();
        if (disposable != null) {
            disposable.dispose();
        }
        if (adHelper != null) {
            adHelper.destroy();
            adHelper = null;
        }
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * These hooks run on every view creation, including when the cached view is reused, so
     * subclasses must tolerate being called more than once.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        initViews();
        initListeners();
    }

    /**
     * Needs rootView, so it must not be called before onCreateView. The dialog is created once and
     * reused; calling again while it shows only updates its text.
     */
    protected synchronized void showProgress(String title, String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(rootView.getContext());
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dropping the reference makes the next showProgress build a new dialog.
     */
    protected void clearProgress() {
        dismissProgress();
        progressDialog = null;
    }

    protected void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showLoading() {
        showProgress("", "加载中...", false);
    }

    public boolean usesAdBanner() {
        return false;
    }

    public boolean usesEventBus() {
        return false;
    }
}
