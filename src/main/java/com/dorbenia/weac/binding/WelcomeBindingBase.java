/*
 * Holds the splash screen's view references for data binding. A generated subclass inflates the
 * layout, finds the views and passes them to the constructor. The constructor hands the binding
 * component and root up to ViewDataBinding and keeps five of the views in final fields for screen
 * code to read.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of the splash screen. rootLayout is the root view, not a child. lytBottom and tvWelcome
 * are mapped by WelcomeBinding but read by no code, so they are not kept.
 */
public abstract class WelcomeBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView txtappname;
    @NonNull
    public final RoundedImageView welcomeImageView;

    /**
     * Order must match WelcomeBinding's casts: slots 6, 2, 0, 5, 1, 4, 3.
     */
    protected WelcomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout adLayout, LinearLayout lytBottom, RelativeLayout rootLayout, TextView tvAppVersion, TextView tvWelcome, TextView txtappname, RoundedImageView welcomeImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        // lytBottom and tvWelcome are accepted only so the argument positions line up. Each stored
        // field is final, so the views stay fixed for the binding's life.
        this.adLayout = adLayout;
        this.rootLayout = rootLayout;
        this.tvAppVersion = tvAppVersion;
        this.txtappname = txtappname;
        this.welcomeImageView = welcomeImageView;
    }
}
