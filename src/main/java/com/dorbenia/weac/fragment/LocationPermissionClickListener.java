/*
 * Turns a dialog button click into a runtime request for fine and coarse location, made through
 * the fragment's activity. The result goes to a LocationPermissionRequestCallback, which reads
 * this listener's fragment and callback.
 */
package com.dorbenia.weac.fragment;

import permission.request.api.PermissionRequester;

import android.Manifest;
import android.content.DialogInterface;

class LocationPermissionClickListener implements DialogInterface.OnClickListener {
    /**
     * These package-visible fields are what LocationPermissionRequestCallback uses to open
     * settings, show its toast and report the result.
     */
    final MapFragment fragment;
    final MapFragment.PermissionCallback callback;

    LocationPermissionClickListener(MapFragment mapFragment, MapFragment.PermissionCallback permissionCallback) {
        this.fragment = mapFragment;
        this.callback = permissionCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The clicked button is not checked, so any button of the dialog starts the same request.
        PermissionRequester permissions = PermissionRequester.with(this.fragment.requireActivity());
        permissions.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.request(new LocationPermissionRequestCallback(this));
    }
}
