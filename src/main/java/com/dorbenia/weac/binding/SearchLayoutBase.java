/*
 * Exposes nine views of the search layout as final fields: the search card, the input, the search
 * and clear buttons, the refresh layout, the recycler view, the empty layout, the retry button and
 * the ad container. The constructor forwards the binding component, root and observed-field count
 * to ViewDataBinding and stores the views the subclass resolved, in declaration order.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchLayoutBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ImageView searchButton;
    /**
     * Filled from slot 2, the view with id et_search.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A SmartRefresh library view, filled from slot 5 with id refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CardView searchCard;
    protected SearchLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, Button retryButton, ImageView searchButton, EditText searchInput, ImageView clearButton, LinearLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CardView searchCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.retryButton = retryButton;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchCard = searchCard;
    }
}
