/*
 * Binds the scenic web view screen. mapBindings walks the view tree into ten slots: nine from
 * sViewsWithIds plus the root at slot 0. The private constructor passes slots 1 to 9 to
 * ScenicWebViewBinding in that class's parameter order. With no variables, setVariable stores
 * nothing and executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

/**
 * Binding for activity_scenic_webview with no variables.
 */
public class ActivityScenicWebviewBinding extends ScenicWebViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ivIntroduce, 3);
    sViewsWithIds.put(R.id.webContainer, 4);
    // overlay is cast to a plain View, so any view type in the layout fits this slot.
    sViewsWithIds.put(R.id.overlay, 5);
    sViewsWithIds.put(R.id.layoutIntroduce, 6);
    sViewsWithIds.put(R.id.ivCloseIntroduce, 7);
    sViewsWithIds.put(R.id.tvDescription, 8);
    // A new id added here needs a slot number above 9 and a matching larger array size in the
    // constructor below.
    sViewsWithIds.put(R.id.adLinearLayout, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ActivityScenicWebviewBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 covers slots 0 through 9.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludedLayouts,
            sViewsWithIds));
  }

  private ActivityScenicWebviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not the slot order: the ad container from
    // slot 9 comes first and the web container from slot 4 comes last.
    super(bindingComponent, root, 0, (LinearLayout) bindings[9], (ImageView) bindings[1],
        (ImageView) bindings[7], (ImageView) bindings[3], (LinearLayout) bindings[6],
        (View) bindings[5], (TextView) bindings[8], (TextView) bindings[2],
        (LinearLayout) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending; since there are no variables, the pass that follows changes nothing
    // on screen.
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
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
