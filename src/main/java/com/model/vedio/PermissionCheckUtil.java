package com.model.vedio;

import android.Manifest;
import android.hardware.Camera;

/**
 * Checks a permission by using it, for systems that report it granted when it is not. Only the
 * camera (its one caller's case) has such a try: it is opened and released. Other permissions
 * have none and are reported as not granted.
 */
public class PermissionCheckUtil {
    public static boolean checkSelfPermission(String permission) {
        if (!Manifest.permission.CAMERA.equals(permission)) {
            return false;
        }
        try {
            Camera camera = Camera.open();
            if (camera == null) {
                return false;
            }
            camera.release();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
