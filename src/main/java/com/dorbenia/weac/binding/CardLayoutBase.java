/*
 * Holds direct references to three cards and five linear layouts of one inflated layout, so
 * callers reach them without a view lookup. A subclass resolves the views and hands them to the
 * constructor, which passes the binding component, root view and observed-field count on to
 * ViewDataBinding and then stores each view in a final field that is never reassigned.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBase extends ViewDataBinding {
    @NonNull
    public final CardView card1;
    @NonNull
    public final CardView card2;
    @NonNull
    public final CardView card3;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout rootLayout;
    protected CardLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card1, CardView card2, CardView card3, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.rootLayout = rootLayout;
    }
}
