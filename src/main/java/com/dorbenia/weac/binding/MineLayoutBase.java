/*
 * Exposes fourteen views of the mine layout as final fields: an avatar image, two user text views,
 * the root and ten other linear layouts. MineLayoutBinding casts each from its slot in the mapped
 * bindings array and passes them in. This constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores the rest without change, so each field keeps
 * the same view for the binding's life.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineLayoutBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout aboutUsLayout;
    @NonNull
    public final LinearLayout buyVipLayout;
    @NonNull
    public final LinearLayout exitLayout;
    @NonNull
    public final LinearLayout loginContainer;
    @NonNull
    public final LinearLayout logoutLayout;
    /**
     * Filled from slot 9, the view with id ll_mianzhe.
     */
    @NonNull
    public final LinearLayout mianzheLayout;
    @NonNull
    public final LinearLayout shareAppLayout;
    @NonNull
    public final LinearLayout suggestLayout;
    /**
     * Filled from slot 8, the view with id ll_yonghuxieyi.
     */
    @NonNull
    public final LinearLayout userAgreementLayout;
    /**
     * Filled from slot 5, the view with id rl_goto_vip.
     */
    @NonNull
    public final LinearLayout gotoVipLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView userIdText;
    @NonNull
    public final TextView userLevelText;
    protected MineLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, LinearLayout aboutUsLayout, LinearLayout buyVipLayout, LinearLayout exitLayout, LinearLayout loginContainer, LinearLayout logoutLayout, LinearLayout mianzheLayout, LinearLayout shareAppLayout, LinearLayout suggestLayout, LinearLayout userAgreementLayout, LinearLayout gotoVipLayout, LinearLayout rootLayout, TextView userIdText, TextView userLevelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.aboutUsLayout = aboutUsLayout;
        this.buyVipLayout = buyVipLayout;
        this.exitLayout = exitLayout;
        this.loginContainer = loginContainer;
        this.logoutLayout = logoutLayout;
        this.mianzheLayout = mianzheLayout;
        this.shareAppLayout = shareAppLayout;
        this.suggestLayout = suggestLayout;
        this.userAgreementLayout = userAgreementLayout;
        this.gotoVipLayout = gotoVipLayout;
        this.rootLayout = rootLayout;
        this.userIdText = userIdText;
        this.userLevelText = userLevelText;
    }
}
