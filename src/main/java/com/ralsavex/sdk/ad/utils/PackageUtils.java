package com.ralsavex.sdk.ad.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

// The package info of an installed package, or of an APK file when given its path
public class PackageUtils {
    public static PackageInfo getPackageInfo(Context context, String packageNameOrPath) {
        PackageManager manager = context.getPackageManager();
        if (packageNameOrPath.endsWith(".apk")) return manager.getPackageArchiveInfo(packageNameOrPath, 0);
        try {
            return manager.getPackageInfo(packageNameOrPath, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
