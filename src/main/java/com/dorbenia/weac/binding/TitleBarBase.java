/*
 * Holds the back button, title text, ad container, root and title layout of a title bar as final
 * fields. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and then stores each view the subclass resolved.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBase extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    /**
     * rootLayout is the root itself, passed in from slot 0.
     */
    protected TitleBarBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, TextView titleText, LinearLayout adLayout, RelativeLayout rootLayout, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.adLayout = adLayout;
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
    }
}
