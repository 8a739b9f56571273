/*
 * Exposes thirteen views of the home layout as final fields, so callers reach the tabs, search
 * area, pager and ad container without a lookup. HomeLayoutBinding resolves each view from a slot
 * of the mapped bindings array and passes them in. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding and stores the rest unchanged. Field names
 * differ from the layout ids they come from, so the slot table in HomeLayoutBinding shows which
 * view lands where.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class HomeLayoutBase extends ViewDataBinding {
    @NonNull
    public final ImageView actionMine;
    @NonNull
    public final LinearLayout adLayout;
    /**
     * Filled from slot 10, the view with id image.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout searchContainer;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final LinearLayout titleContainer;
    @NonNull
    public final TextView domesticTab;
    @NonNull
    public final TextView hometownTab;
    @NonNull
    public final TextView panoramaTypeText;
    @NonNull
    public final TextView searchTipsText;
    @NonNull
    public final TextView vrTab;
    @NonNull
    public final TextView worldTab;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Arguments come in declaration order, not slot order. For example, searchContainer receives
     * the view with id ivSearch from slot 8.
     */
    protected HomeLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionMine, LinearLayout adLayout, ImageView imageView, ConstraintLayout searchContainer, RelativeLayout toolbar, LinearLayout titleContainer, TextView domesticTab, TextView hometownTab, TextView panoramaTypeText, TextView searchTipsText, TextView vrTab, TextView worldTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMine = actionMine;
        this.adLayout = adLayout;
        this.imageView = imageView;
        this.searchContainer = searchContainer;
        this.toolbar = toolbar;
        this.titleContainer = titleContainer;
        this.domesticTab = domesticTab;
        this.hometownTab = hometownTab;
        this.panoramaTypeText = panoramaTypeText;
        this.searchTipsText = searchTipsText;
        this.vrTab = vrTab;
        this.worldTab = worldTab;
        this.viewPager = viewPager;
    }
}
