/*
 * Recycler adapter that lists earthquake entries, showing each one's time, elapsed time, location
 * and magnitude, and reports row taps to an optional listener. setItems replaces the whole list
 * and redraws every row; a null list shows no rows.
 */
package com.dorbenia.weac.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.bean.ValuesBean;
import com.dorbenia.weac.binding.ItemEarthquakeBinding;
import com.dorbenia.weac.util.DateUtil;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.constants.FeatureEnum;

import java.util.List;

public class EarthquakeAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemEarthquakeBinding>> {

    private List<ValuesBean> items;
    private boolean locked = CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR);
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ValuesBean item);
    }

    public EarthquakeAdapter(Context context) {
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public EarthquakeAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ValuesBean> items) {
        // Keeps the caller's list reference, so later changes to that list show only after another
        // notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemEarthquakeBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_earthquake, parent, false);
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemEarthquakeBinding> holder, int position) {
        ValuesBean item = items.get(position);
        holder.binding.timeText.setText(DateUtil.formatDateTime(item.getTime()));
        holder.binding.timeAgoText.setText(formatTimeAgo(item));
        holder.binding.locationText.setText(item.getLoc_name());
        holder.binding.magnitudeText.setText(item.getMag() + "级");
        // The listener is read at click time, so a listener set after binding still receives taps.
        holder.binding.itemContainer.setOnClickListener(view -> {
            if (null != listener) {
                listener.onItemClick(item);
            }
        });
    }

    /**
     * Counts whole hours from the entry's time to now; 24 or more become whole days by integer
     * division. For example, 50 hours gives 2 with the days suffix, and 23 hours gives 23 with the
     * hours suffix.
     */
    private String formatTimeAgo(ValuesBean item) {
        long hours = DateUtil.hoursBetween(item.getTime(), System.currentTimeMillis());
        if (hours >= 24) {
            return hours / 24L + "天前";
        }
        return hours + "小时前";
    }
}
