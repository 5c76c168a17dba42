package com.team.jichengzhe.utils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Runs a callback once a permission group (a utilcodex PermissionConstants name, e.g. "CAMERA") is
 * granted: at once if it already is, else after the user grants it.
 */
public class PermissionHelper {

    private static final PermissionHelper instance = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return instance;
    }

    public void checkPermission(String group, String name, OnGrantedListener listener) {
        PermissionUtils.permission(group).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                listener.onGranted();
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort("未获得" + name + "权限");
            }
        }).request();
    }

    public interface OnGrantedListener {
        void onGranted();
    }
}
