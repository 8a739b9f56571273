/*
 * Binds the card layout by resolving its views once through ViewDataBinding.mapBindings and
 * passing them to CardLayoutBase. A static table gives each id'd view a slot in the resulting
 * array, and the private constructor casts the slots to the field types, tags the root with this
 * binding and marks it dirty. hasPendingBindings, invalidateAll and executeBindings share
 * mDirtyFlags under the instance lock; no view value is written, so a rebind only clears those
 * flags.
 */
package com.dorbenia.weac.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

public class CardLayoutBinding extends CardLayoutBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot from 1 to 7 in an array of 8. Slot 0 is the root, which the
        // constructor reads as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 1);
        sViewsWithIds.put(R.id.ll2, 2);
        sViewsWithIds.put(R.id.card1, 3);
        sViewsWithIds.put(R.id.ll3, 4);
        sViewsWithIds.put(R.id.card2, 5);
        sViewsWithIds.put(R.id.ll4, 6);
        sViewsWithIds.put(R.id.card3, 7);
    }

    public CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's plain view tag; setRootTag below records the binding under its own
        // key.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set and the value is dropped.
        boolean isVariableSet = true;
        return isVariableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
