/*
 * Binds the welcome screen's view tree. mapBindings fills a seven-slot array with the root and six
 * id-mapped views, including a RoundedImageView, and the private constructor casts the slots into
 * WelcomeBindingBase. The constructor then clears the root's tag and registers this binding on the
 * root via setRootTag. Finally it calls invalidateAll, which sets the flag and schedules a rebind.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WelcomeBinding extends WelcomeBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWelcome, 1);
        sViewsWithIds.put(R.id.lyt_bottom, 2);
        sViewsWithIds.put(R.id.welcome_image_view, 3);
        sViewsWithIds.put(R.id.txtappname, 4);
        sViewsWithIds.put(R.id.tvAppVersion, 5);
        sViewsWithIds.put(R.id.ad_layout, 6);
    }

    public WelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order, not slot order. Slots 5, 1 and 4 are all
        // TextViews, so mixing them up compiles and casts but binds the wrong views.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (RoundedImageView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags in one locked step settles races with invalidateAll. A
            // concurrent call either lands before this step and is cleared, or lands after it and
            // leaves the flag set for the next pass.
            this.mDirtyFlags = 0L;
        }
    }
}
