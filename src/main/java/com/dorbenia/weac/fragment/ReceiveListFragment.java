/*
 * Shows the stored earthquake records that fall within two minutes before a saved reference time.
 * After the view is set up, each resume starts a filter on the network executor. The result is
 * posted through EventBus and applied on the main thread, which also clears the loading flag.
 * Tapping a row opens that record's map detail.
 */
package com.dorbenia.weac.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.adapter.EarthquakeAdapter;
import com.dorbenia.weac.activities.MapDetailActivity;
import com.dorbenia.weac.bean.Event.StreetMessageEvent;
import com.dorbenia.weac.bean.ValuesBean;
import com.dorbenia.weac.binding.RecyclerLayoutBase;
import com.dorbenia.weac.database.DataManager;
import com.dorbenia.weac.util.AppPrefs;
import com.viewstreetvr.net.net.AppExecutors;
import com.viewstreetvr.net.net.DataResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveListFragment extends BaseBindingFragment<RecyclerLayoutBase> implements View.OnClickListener {

    /**
     * Created in setupRecyclerView; updateList reads its item count to choose between the list and
     * the empty view.
     */
    private EarthquakeAdapter adapter;
    /**
     * Set in initListeners once the adapter exists; onResume loads only after that, because
     * updateList dereferences the adapter.
     */
    private boolean isReady;
    /**
     * Stops overlapping loads; set before the background task starts and cleared only in
     * onReceiveListEvent.
     */
    private boolean isLoading;


    public static ReceiveListFragment newInstance() {
        ReceiveListFragment fragment = new ReceiveListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Each tapped row's model is passed straight to MapDetailActivity.
     */
    private void setupRecyclerView() {
        adapter = new EarthquakeAdapter(getActivity());
        adapter.setOnItemClickListener(model -> MapDetailActivity.start(getActivity(), model));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_receive_list;
    }

    /**
     * Opts into EventBus registration in the base class, which onReceiveListEvent needs in order
     * to receive results.
     */
    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        isReady = true;
        setupRecyclerView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The records are filtered on the network executor. The result is posted through EventBus and
     * handled on the main thread in onReceiveListEvent.
     */
    private void loadReceivedMessages() {
        if (isLoading) //如果在加载中，就不再加载了
            return;
        isLoading = true;
        AppExecutors.runNetworkIO(() -> {
            //取记录的时间，筛选出该时间前2分钟内的数据
            long currentTime = AppPrefs.getLong2("currentTime", 0);
            // The reference time is stored only once: a stored 0 becomes the current time and is
            // saved. Later loads keep filtering against that same moment, not against the current
            // clock.
            if (currentTime == 0) {
                currentTime = System.currentTimeMillis();
                AppPrefs.putLong2("currentTime", currentTime);
            }

            List<ValuesBean> beans = DataManager.getInstance().getAllValues();
            List<ValuesBean> newBeans = new ArrayList<>();
            for (ValuesBean valuesBean : beans) {
                // Example with currentTime 1,000,000 ms: a record at 950,000 (age 50,000) is kept.
                // One at 870,000 (age 130,000) is dropped, and so is one at 1,010,000, whose age
                // of -10,000 falls after the reference time.
                long age = currentTime - valuesBean.getTime();
                if (age >= 0 && age < 120 * 1000)
                    newBeans.add(valuesBean);
            }
            StreetMessageEvent.ReceiveListEvent event = new StreetMessageEvent.ReceiveListEvent();
            DataResponse<List<ValuesBean>> dataResponse = new DataResponse<>();
            dataResponse.setData(newBeans);
            event.response = dataResponse;
            // Posted from the background thread; EventBus delivers it to onReceiveListEvent on the
            // main thread, where views can be touched.
            EventBus.getDefault().post(event);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveListEvent(StreetMessageEvent.ReceiveListEvent event) {
        isLoading = false;
        DataResponse<List<ValuesBean>> response = event.response;
        updateList(response.getData());
    }

    private void updateList(List<ValuesBean> list) {
        // A null or empty result leaves the adapter's previous items in place, so visibility
        // follows whatever the adapter still holds.
        if (list != null && !list.isEmpty()) {
            adapter.setItems(list);
        }
        binding.recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 视图初始化完成后，每次可见时重新加载
        if (isReady) {
            loadReceivedMessages();
        }
    }

}
