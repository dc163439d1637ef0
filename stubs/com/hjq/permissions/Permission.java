// Part of a replacement for hjq XXPermissions (com.hjq.permissions): the permission names used here.
package com.hjq.permissions;

public final class Permission {
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private Permission() {
    }
}
