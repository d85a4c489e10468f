/*
 * Bridges a permission request to the gallery picker, passing along the crop flag it was built
 * with, or shows a long toast on denial.
 */
package com.eltario.financelease.activity;

import com.eltario.nissan.common.manager.AndPermissionManager;
import com.eltario.nissan.common.utils.ToastUtils;

// Opens the gallery picker once the permission request is granted
class PictureRequestPermissionListener implements AndPermissionManager.OnRequestPermissionListener {
    final FinanceFileListActivity activity;
    /**
     * Forwarded unchanged to startPictureSelector once permission is granted.
     */
    final boolean isCrop;

    PictureRequestPermissionListener(FinanceFileListActivity activity, boolean isCrop) {
        this.activity = activity;
        this.isCrop = isCrop;
    }

    @Override
    public void onGranted() {
        activity.startPictureSelector(isCrop);
    }

    @Override
    public void onDenied() {
        ToastUtils.showLong(activity, "权限被禁止，无法选择本地图片");
    }

}
