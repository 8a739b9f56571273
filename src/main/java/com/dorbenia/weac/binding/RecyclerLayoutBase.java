/*
 * Exposes the empty-state layout and the RecyclerView of a list page as public final fields. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores two of the three views it receives.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a plain list page with an empty state. adLayout is mapped by RecyclerLayoutBinding but
 * read by no code, so it is not kept.
 */
public abstract class RecyclerLayoutBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Order must match RecyclerLayoutBinding's casts: slots 3, 2, 1.
     */
    protected RecyclerLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, LinearLayout emptyView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields hold exactly what the subclass passes, so they are non-null only if its
        // mapped slots found both ids in the inflated layout.
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
