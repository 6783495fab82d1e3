/*
 * Lists the packages of installed non-system apps that have an activity matching an intent, and
 * checks whether a package is installed through JniLib1747035603.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppUtils {

    @SuppressWarnings("unused")
    public static List<String> queryAppPackageList(Context context) {
        try {
            PackageManager pkManager = context.getPackageManager();
            Intent it = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<ResolveInfo> appList = pkManager.queryIntentActivities(it, 0);
            Set<String> packageNames = new HashSet<>();
            for (int i = 0; i < appList.size(); i++) {
                ResolveInfo ri = appList.get(i);
                String packageName = ri.activityInfo.packageName;
                // A clear FLAG_SYSTEM bit means a non-system app. Flags with that bit set give a
                // nonzero AND, and the package is skipped.
                if ((ri.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    packageNames.add(packageName);
                }
            }
            return new ArrayList<>(packageNames);
        } catch (Throwable e) {
        }
        return new ArrayList<>();
    }

    public static boolean isInstalled(Context context, String packageName) {
        return JniLib1747035603.cZ(context, packageName, 2886);
    }

    public AppUtils() {
        JniLib1747035603.cV(new Object[]{this, 2885});
    }
}
