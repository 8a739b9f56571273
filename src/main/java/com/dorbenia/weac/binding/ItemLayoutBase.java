package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item layout's icons, side containers, two texts and bottom row as final fields,
 * assigned once in the constructor.
 */
public abstract class ItemLayoutBase extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * Parameters are stored in the order given. A binding passing views must match this order,
     * because leftLayout and rightLayout share a type and a swap would not throw.
     */
    protected ItemLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon, ImageView rightIcon, RelativeLayout leftLayout, ImageView centerIcon, RelativeLayout rightLayout, TextView titleText, TextView subtitleText, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftLayout = leftLayout;
        this.centerIcon = centerIcon;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
    }
}
