/*
 * Binds the mine layout by mapping its inflated tree once with ViewDataBinding.mapBindings and
 * casting the fourteen slots into MineLayoutBase, with slot 0 as rootLayout. The constructor then
 * tags the root with this binding and calls invalidateAll. executeBindings reads and clears the
 * dirty flag that call sets, and hasPendingBindings reports it, all under the instance lock. No
 * view value is ever written, so a rebind has no visible effect.
 */
package com.dorbenia.weac.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

public class MineLayoutBinding extends MineLayoutBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids take slots 1 to 13; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLoginContainer, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_user_id, 3);
        sViewsWithIds.put(R.id.tv_user_level, 4);
        sViewsWithIds.put(R.id.rl_goto_vip, 5);
        sViewsWithIds.put(R.id.ll_buy_vip, 6);
        sViewsWithIds.put(R.id.ll_suggest, 7);
        sViewsWithIds.put(R.id.ll_yonghuxieyi, 8);
        sViewsWithIds.put(R.id.ll_mianzhe, 9);
        sViewsWithIds.put(R.id.ll_about_us, 10);
        sViewsWithIds.put(R.id.llExit, 11);
        sViewsWithIds.put(R.id.ll_logout, 12);
        sViewsWithIds.put(R.id.ll_share_app, 13);
    }

    public MineLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root and every listed id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MineLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if a layout view's class differs from the parameter
        // type, so the layout and these casts must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the plain tag on the root; setRootTag records the binding under its own key.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, the all-ones start value included, mean a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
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
        // Any variable id is accepted and the value is discarded, so setting one never fails and
        // never changes a view.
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
