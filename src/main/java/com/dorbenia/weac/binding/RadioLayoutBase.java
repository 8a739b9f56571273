/*
 * Holds the three radio buttons, their group and a submit text view of one layout in final fields.
 * The constructor passes the binding component, root and observed-field count to ViewDataBinding,
 * then stores the views the subclass resolved, in declaration order.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioLayoutBase extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView submitText;
    protected RadioLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup = radioGroup;
        this.submitText = submitText;
    }
}
