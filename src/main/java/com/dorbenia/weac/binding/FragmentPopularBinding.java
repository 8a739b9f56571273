/*
 * Exposes the three buttons of fragment_popular as public final fields. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores the buttons that
 * FragmentPopularBindingImpl hands it from its slots.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the science tab that PopularFragment reads.
 */
public abstract class FragmentPopularBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPopularList;
  @NonNull
  public final Button btnShelter;
  @NonNull
  public final Button btnWarningSound;

  protected FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPopularList, Button btnShelter, Button btnWarningSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPopularList = btnPopularList;
    this.btnShelter = btnShelter;
    this.btnWarningSound = btnWarningSound;
  }
}
