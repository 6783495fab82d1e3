/*
 * Checks each requested permission for the current process and returns those not granted, in input
 * order; with no permissions, or all of them granted, the array is empty.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

class PermissionUtils {
    static String[] getDeniedPermissions(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        }
        return denied.toArray(new String[0]);
    }
}
