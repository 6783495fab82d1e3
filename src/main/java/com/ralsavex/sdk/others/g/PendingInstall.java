package com.ralsavex.sdk.others.g;

// An advertised app whose install is awaited
public class PendingInstall {
    public String packageName;
    public String adId;
    public String adType;
    public String extra;
    public String apkPath;
    public String notificationId;
}
