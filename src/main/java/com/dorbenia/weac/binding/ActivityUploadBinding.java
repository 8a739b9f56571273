/*
 * Binds the title bar layout. mapBindings fills six slots, and the private constructor passes them
 * to TitleBarBindingBase, whose rootLayout takes slot 0, so this class has no separate root field.
 * After the base constructor runs, the root's tag is cleared, the binding is tagged on the root
 * and invalidateAll marks it dirty. executeBindings reads and clears mDirtyFlags under the lock
 * but updates no view, because the layout has no variables.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

/**
 * Binding for activity_upload, the title bar layout, with no variables. rootLayout is slot 0, the
 * root view itself.
 */
public class ActivityUploadBinding extends TitleBarBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // title is slot 1, the RelativeLayout passed last to the base constructor.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.action_back, 2);
    sViewsWithIds.put(R.id.action_title, 3);
    sViewsWithIds.put(R.id.fragment_container, 4);
    // adLinearLayout is slot 5 and becomes the third base argument, a LinearLayout.
    sViewsWithIds.put(R.id.adLinearLayout, 5);
  }

  private long mDirtyFlags;

  public ActivityUploadBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is one past the highest slot, which is 5.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludedLayouts,
            sViewsWithIds));
  }

  private ActivityUploadBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots must line up with the base constructor's parameters. For example, slot 2 (action_back)
    // becomes actionBackButton.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3],
        (LinearLayout) bindings[5], (LinearLayout) bindings[0], (FrameLayout) bindings[4],
        (RelativeLayout) bindings[1]);
    // invalidateAll below overwrites this with 1. Either way a rebind is pending.
    this.mDirtyFlags = -1L;
    // rootLayout was set from slot 0 by the base constructor, so this clears the tag on the root
    // view itself.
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
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
