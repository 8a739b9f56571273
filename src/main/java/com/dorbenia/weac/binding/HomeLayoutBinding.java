/*
 * Binds the home layout. The constructor runs mapBindings over the inflated tree once, casts each
 * of the fourteen slots to its view type and hands thirteen of them to HomeLayoutBase, keeping the
 * root in a private field. It then tags the root with this binding and calls invalidateAll, which
 * sets mDirtyFlags and schedules executeBindings. That pass only clears the flags, since no values
 * are bound to the views, so hasPendingBindings turns false once it has run.
 */
package com.dorbenia.weac.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

public class HomeLayoutBinding extends HomeLayoutBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 each name one id. The root takes slot 0 and is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_mine, 1);
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.titleContainer, 3);
        sViewsWithIds.put(R.id.tvHometown, 4);
        sViewsWithIds.put(R.id.tvGuonei, 5);
        sViewsWithIds.put(R.id.tvWorld, 6);
        sViewsWithIds.put(R.id.tvVR, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.tvSearchTips, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.tvPanoramaType, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.adLinearLayout, 13);
    }
    /**
     * The root layout, kept only here and not exposed by the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root plus the thirteen mapped ids. An id absent from the
        // tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag stores the binding apart from it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is owed, including the all-ones start value.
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
        // Returns false for every field since none is observed; the constructor passes a field
        // count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        return isVariableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Same lock as invalidateAll, so the flags cannot be cleared between another thread's set
        // and its call to requestRebind().
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
