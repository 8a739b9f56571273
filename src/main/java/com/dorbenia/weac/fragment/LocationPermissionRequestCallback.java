package com.dorbenia.weac.fragment;

import permission.request.api.OnPermissionResultListener;
import permission.request.api.PermissionRequester;

import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Handles the result of the location request started by LocationPermissionClickListener. It
 * reaches the fragment and callback through owner.
 */
class LocationPermissionRequestCallback implements OnPermissionResultListener {
    final LocationPermissionClickListener owner;

    LocationPermissionRequestCallback(LocationPermissionClickListener locationPermissionClickListener) {
        owner = locationPermissionClickListener;
    }

    @Override
    public void onDenied(@NonNull List<String> denied, boolean never) {
        // When the denial is for good (never), the settings screen is opened with request code 999
        // so the user can grant access by hand.
        if (never) {
            //如果失败，且用户永久拒绝，那么提示用户到设置界面手动授权
            PermissionRequester.startPermissionActivity(owner.fragment, denied, 999);
        }
    }

    @Override
    public void onGranted(@NonNull List<String> granted, boolean all) {
        // The callback runs with true only when all were granted. Otherwise a toast points to app
        // details and the callback is not invoked.
        if (all) {
            if (owner.callback != null) {
                owner.callback.onResult(true);
            }
        } else {
            Toast.makeText(owner.fragment.requireActivity(), "获取权限失败，请到应用详情开启位置权限", Toast.LENGTH_SHORT).show();
        }
    }
}
