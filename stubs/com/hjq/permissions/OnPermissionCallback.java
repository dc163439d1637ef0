// Part of a replacement for hjq XXPermissions: told which of the asked permissions are granted.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called when at least one permission is granted; all is true when every one is. */
    void onGranted(List<String> permissions, boolean all);
}
