/*
 * Shows a list of earthquake records fetched in one request and reloaded by pull-to-refresh.
 * loadData runs the request and JSON parsing on a network thread, reverses the entries, stores
 * them through DataManager and posts the result on EventBus. onEarthquakeEvent picks the result up
 * on the main thread, clears the loading flag and passes the entries to showList. That flag keeps
 * only one request in flight between the two steps, and tapping a row opens the map detail screen
 * for that entry.
 */
package com.dorbenia.weac.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.MapDetailActivity;
import com.dorbenia.weac.adapter.EarthquakeAdapter;
import com.dorbenia.weac.bean.EarthquakeBean;
import com.dorbenia.weac.bean.ValuesBean;
import com.dorbenia.weac.binding.RecyclerPageBindingBase;
import com.dorbenia.weac.database.DataManager;
import com.dorbenia.weac.util.ApiClient;
import com.dorbenia.weac.util.GsonFactory;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.viewstreetvr.net.net.AppExecutors;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarthquakeListFragment extends BaseBindingFragment<RecyclerPageBindingBase> implements OnLoadMoreListener, OnRefreshLoadMoreListener, View.OnClickListener {

    private EarthquakeAdapter adapter;
    private boolean loading;
    private int pageNum = 0;
    private boolean resumed = false;

    public static EarthquakeListFragment newInstance() {
        EarthquakeListFragment fragment = new EarthquakeListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_earthquake_list;
    }

    private void initRecyclerView() {
        adapter = new EarthquakeAdapter(getActivity());
        adapter.setOnItemClickListener(element -> {
            MapDetailActivity.start(getActivity(), element);
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is turned off, so after the first load only pull-to-refresh reloads.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void loadData() {
        // Requests started while one is running are dropped. The flag is cleared only in
        // onEarthquakeEvent, so every path in the background task must post an event.
        if (loading) {
            return;
        }
        loading = true;
        // Only page 0, which both the first load and a refresh use, shows the loading dialog.
        if (pageNum == 0) {
            showLoading();
        }

        AppExecutors.runNetworkIO(() -> {
            String value = ApiClient.getInstance().requestMonitorData("http://api.dizhensubao.getui.com/api.htm");
            EarthquakeBean bean = GsonFactory.createGson().fromJson(value, EarthquakeBean.class);
            if (bean == null) {
                // The request failed (""): end the loading and keep the stored records.
                EventBus.getDefault().post(new EarthquakeBean());
                return;
            }
            // Reverse the order of the received entries
            List<ValuesBean> values = new ArrayList<>();
            for (ValuesBean valuesBean: bean.getValues()) {
                values.add(0, valuesBean);
            }
            DataManager.getInstance().replaceAll(values);
            bean.setValues(values);
            EventBus.getDefault().post(bean);
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 0;
        loadData();
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // The adapter must exist before loadData, because showList writes the result into it.
        initRecyclerView();
        loadData();
    }

    /**
     * Runs on the main thread for both a filled and an empty bean; clearing loading here allows
     * the next request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarthquakeEvent(EarthquakeBean bean) {
        dismissProgress();
        loading = false;
        showList(bean.getValues());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    private void showList(List<ValuesBean> values) {
        // A null or empty list keeps the adapter's current items, so a failed refresh leaves the
        // previous records on screen.
        if (values != null && !values.isEmpty()) {
            adapter.setItems(values);
        }
        // Either the list or the empty view is shown, based on the adapter's count after any
        // update; both refresh animations are then ended.
        binding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyLayout.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadData();
    }
}
