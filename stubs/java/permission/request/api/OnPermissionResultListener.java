// Stand-in for the permission-request library's result listener, which can't be had here.
package permission.request.api;

import java.util.List;

public interface OnPermissionResultListener {
    /** all: every requested permission is granted. */
    void onGranted(List<String> granted, boolean all);

    /** never: a denied permission was denied for good (the system no longer asks). */
    void onDenied(List<String> denied, boolean never);
}
