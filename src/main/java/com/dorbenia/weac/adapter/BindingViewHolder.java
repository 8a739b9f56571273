/*
 * Recycler view holder that binds the data-binding object to its item view once, at construction,
 * and exposes it for onBindViewHolder.
 */
package com.dorbenia.weac.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public BindingViewHolder(View view){
        super(view);
        binding = DataBindingUtil.bind(view);
    }
}
