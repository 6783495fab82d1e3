/*
 * Gathers static helpers for device and app info, permissions, screen and view handling,
 * networking, preferences, hashing and crypto, downloads, logging and tracking in one class. Some
 * methods forward straight to other helpers such as DeviceUtils, ScreenUtils, ViewUtils,
 * PermissionUtils, LogUtils, ApiConfig and ListenerHolder. The rest pass their arguments plus a
 * fixed int id to a JniLib1747035603 method picked by return type: cV for void, cL for objects
 * cast to the declared type, cZ for boolean and cI for int. The only static state is the two final
 * fields initialized at class load.
 */
package com.ralsavex.sdk.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.ralsavex.sdk.others.network.ApiConfig;
import com.ralsavex.sdk.others.network.RequestCallback;
import com.ralsavex.sdk.others.notch.NotchUtils;
import com.fort.andJni.JniLib1747035603;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class CoreUtils {

    /**
     * Resolved once at class load through StringDecoder and shared by every caller afterwards.
     */
    private static final String sdkTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A single Random instance kept for the lifetime of the class.
     */
    private static final Random random = new Random();

    // Bodies calling JniLib1747035603 are dispatched to native code by their numeric id.
    public CoreUtils() {
        // The new instance and its id 2902 are packed into one array, the same call shape
        // AppLagWatcher's constructor uses with three slots.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 2902;
        JniLib1747035603.cV(args);
    }

    //系统
    public static String getSdkVersion () {
        // Reads sdkVersion from the SdkManager singleton on every call; nothing is cached in this
        // class.
        return SdkManager.getInstance().sdkVersion;
    }

    public static String getChannel(Context context) {
        return (String) JniLib1747035603.cL(context, 2908);
    }

    /**
     * A null context or null array yields false, and an empty array yields true. Otherwise the
     * result is true only when PermissionUtils reports no denied entries; for example, two
     * permissions with one denied give a one-element array and so false.
     */
    public static boolean isAllPermissionsGranted(Context context, String... permissions) {
        if (context != null && permissions != null) {
            if (permissions.length == 0) {
                return true;
            }
            if (getDeniedPermissions(context, permissions).length == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The null-context branch treats every requested permission as denied; isAllPermissionsGranted
     * never reaches it because it checks the context first.
     */
    private static String[] getDeniedPermissions(Context context, String... permissions) {
        if (context == null) {
            return permissions;
        }
        return PermissionUtils.getDeniedPermissions(context, permissions);
    }

    private static String[] getRequiredPermissions(Context context) {
        return (String[]) JniLib1747035603.cL(context, 2915);
    }

    private static void initCommonParams(Context context) {
        JniLib1747035603.cV(context, 2914);
    }

    private static Map<String, Object> parseJsonToMap(JSONObject jsonObject) {
        return (Map<String, Object>) JniLib1747035603.cL(jsonObject, 2903);
    }

    public static Drawable getInstalledAppIcon(Context context, String packageName) {
        return (Drawable) JniLib1747035603.cL(context, packageName, 2923);
    }

    public static String getAndroidID(Context context) {
        return (String) JniLib1747035603.cL(context, 2916);
    }

    public static String getMac(Context context) {
        return (String) JniLib1747035603.cL(context, 2925);
    }

    public static String getOAID(Context context) {
        return (String) JniLib1747035603.cL(context, 2927);
    }
    public static String getIMEI (Context context) {
        return (String) JniLib1747035603.cL(context, 2922);
    }

    private static String getProcessName(Context context) {
        // Passes the app's own package name as the second argument; a null context throws
        // NullPointerException here because getPackageName is called on it directly.
        return ProcessUtils.getProcessName(context, context.getPackageName());
    }

    public static Activity getCurrentResumedActivity() {
        return (Activity) JniLib1747035603.cL(2919);
    }

    public static NotchUtils getNotchUtils() {
        return (NotchUtils) JniLib1747035603.cL(2926);
    }

    public static boolean isPhoneInLandscape(Context context) {
        return DeviceUtils.isPhoneInLandscape(context);
    }

    /**
     * The whole-screen array comes from DeviceUtils, while the single-dimension getters below go
     * through ScreenUtils, so a change to one helper does not affect the other.
     */
    public static int[] getScreenSize(Context context) {
        return DeviceUtils.getScreenSize(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    /**
     * The App variants call separate ScreenUtils methods; this class does not derive them from the
     * plain screen sizes.
     */
    public static int getAppScreenHeight(Context context) {
        return ScreenUtils.getAppScreenHeight(context);
    }

    public static int getAppScreenWidth(Context context) {
        return ScreenUtils.getAppScreenWidth(context);
    }

    public static void setFullScreenUseStatus(Activity activity) {
        // Fetches NotchUtils anew on each call and passes null as the second argument;
        // setFullScreenDontUseStatus does the same.
        getNotchUtils().setFullScreenUseStatus(activity, null);
    }

    public static void setFullScreenDontUseStatus(Activity activity) {
        getNotchUtils().setFullScreenDontUseStatus(activity, null);
    }

    public static boolean isActivityFullScreen(Activity activity) {
        return JniLib1747035603.cZ(activity, 2935);
    }

    public static boolean isActivityPortrait(Context context) {
        return JniLib1747035603.cZ(context, 2936);
    }

    public static void showDialog(Dialog dialog) {
        JniLib1747035603.cV(dialog, 2905);
    }

    public static void showToast(Context context, String text) {
        ToastUtils.show(context, text);
    }

    public static String getResString (Context context, String resName) {
        return (String) JniLib1747035603.cL(context, resName, 2930);
    }

    public static View heavyDrawViewByAspectRation(Object img, float widthAspect, float heightAspect) {
        return (View) JniLib1747035603.cL(img, widthAspect, heightAspect, 2934);
    }

    public static boolean isNotEmpty(Object entity) {
        // Goes through JniLib1747035603 rather than negating isEmpty, so nothing in this class
        // ties the two results together.
        return JniLib1747035603.cZ(entity, 2939);
    }

    public static boolean isEmpty(Object entity) {
        return EmptyUtils.isEmpty(entity);
    }

    public static boolean isClassExist(String className){
        return JniLib1747035603.cZ(className, 2938);
    }

    //网络层
    public static boolean isNetworkAvailable(Context context) {
        return DeviceUtils.isNetworkAvailable(context);
    }

    public static String getNetName(Context context) {
        return DeviceUtils.getNetName(context);
    }

    public static boolean isThisNetworkAvailableToDoThisEvent(String netPart1, String netPart2, String netConfig, String tag) {
        return JniLib1747035603.cZ(netPart1, netPart2, netConfig, tag, 2942);
    }

    /**
     * The three request methods share the url, parameter map and callback signature and differ
     * only in the id passed along: 2906, 2909 and 2950.
     */
    public static void requestWithCommonParams(final String url, final Map<String, Object> list, final RequestCallback callback) {
        JniLib1747035603.cV(url, list, callback, 2906);
    }

    public static void requestWithSignature(final String url, final Map<String, Object> list, final RequestCallback callback) {
        JniLib1747035603.cV(url, list, callback, 2909);
    }

    public static void requestAPIWithoutCommonParams(String url, Map<String, Object> list, RequestCallback callback) {
        JniLib1747035603.cV(url, list, callback, 2950);
    }

    public static String getAPI(Context context, String key) {
        // The context argument is ignored and the URL is looked up in ApiConfig by key alone,
        // unlike getUrlByAPIKey, which passes its key with an id instead.
        return ApiConfig.getApiUrl(key);
    }

    //文件层
    public static String getSPValue2String(Context context, String key) {
        // Only a String getter exists here, although setSPValue accepts any Object value.
        return (String) JniLib1747035603.cL(context, key, 2931);
    }

    public static void setSPValue(Context context, String key, Object value) {
        JniLib1747035603.cV(context, key, value, 2951);
    }

    public static void removeSPValue(Context context, String key) {
        JniLib1747035603.cV(context, key, 2947);
    }

    public static String md5(String value) {
        return (String) JniLib1747035603.cL(value, 2944);
    }

    public static String buildJson (String[] keys, Object[] values) {
        return (String) JniLib1747035603.cL(keys, values, 2911);
    }

    /**
     * Takes data, then key, then iv, the same order as decrypt; the two differ only in the ids
     * 2907 and 2910.
     */
    public static byte[] encrypt(byte[] data, String key, String iv) {
        return (byte[]) JniLib1747035603.cL(data, key, iv, 2907);
    }

    public static byte[] decrypt(byte[] data, String key, String iv) {
        return (byte[]) JniLib1747035603.cL(data, key, iv, 2910);
    }


    //业务层
    public static String getDeviceInfo (Context context) {
        return DeviceInfoUtils.getDeviceInfo(context);
    }

    public static int getRandom(int max) {
        return JniLib1747035603.cI(max, 2928);
    }

    public static int getRandom(int start, int range) {
        return JniLib1747035603.cI(start, range, 2929);
    }

    public static String splicing(String apiParuralPath) {
        return (String) JniLib1747035603.cL(apiParuralPath, 2952);
    }

    public static String getUrlByAPIKey(String apiKey) {
        return (String) JniLib1747035603.cL(apiKey, 2932);
    }

    public static void requestLimitConfig(String limitKey, ListenerHolder.ActionListener listener, String... params) {
        // The varargs array is handed straight to ListenerHolder, so an empty or null params
        // argument reaches it unchanged.
        ListenerHolder.requestLimitConfig(limitKey, listener, params);
    }

    //工具层
    public static String getAppVersionName(Context context) {
        return (String) JniLib1747035603.cL(context, 2918);
    }

    public static Bitmap getAppIcon(Context context) {
        return (Bitmap) JniLib1747035603.cL(context, 2917);
    }

    public static int getMeasuredWidth(View view) {
        return ViewUtils.getMeasuredWidth(view);
    }

    public static void removeAllViews(ViewGroup view) {
        JniLib1747035603.cV(view, 2946);
    }

    public static int getMeasuredHeight(View view) {
        return ViewUtils.getMeasuredHeight(view);
    }

    public static void setTouchDelegate(View view, int addSize) {
        ViewUtils.setTouchDelegate(view, addSize);
    }

    public static void removeSelfFromParent (View child) {
        JniLib1747035603.cV(child, 2948);
    }

    public static String limit2Float(float number){
        // Uses a pattern from StringDecoder with Simplified Chinese format symbols, so the decimal
        // and grouping characters do not change with the device locale.
        String num = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), DecimalFormatSymbols.getInstance(Locale.SIMPLIFIED_CHINESE)).format(number);
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty pieces, so a result ending in the separator also splits into one piece.
        String[] nums = num.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing separator gives one piece and a leading separator gives an empty first piece,
        // and both cases get a 0 prefix. Text that starts with the separator therefore gains a
        // leading zero, and so does text with no separator at all.
        if ((nums.length == 1) || (nums[0].equals(""))) {
            num = "0" + num;
        }
        return num;
    }

    public static String processUrl(String urlString) {
        return (String) JniLib1747035603.cL(urlString, 2945);
    }

    public static Map<String, Object> toParamMap(String[] keys, Object[] values) {
        return (Map<String, Object>) JniLib1747035603.cL(keys, values, 2904);
    }

    public static int getIDIdentifier(Context context, String resName) {
        return JniLib1747035603.cI(context, resName, 2921);
    }

    public static int getDrawableIdentifier(Context context, String resName) {
        return JniLib1747035603.cI(context, resName, 2920);
    }

    public static void loadSmallFile (String url, String path, final SmallFileLoadListener listener) {
        JniLib1747035603.cV(url, path, listener, 2943);
    }

    public static void downloadFile (Context context, String url, final SmallFileLoadListener listener) {
        JniLib1747035603.cV(context, url, listener, 2912);
    }

    /**
     * This overload takes an explicit target directory, a file name and a FileLoadListener,
     * whereas the other two download methods take a SmallFileLoadListener.
     */
    public static void downloadFile (String url, String targetPath, String fileName, final FileLoadListener listener) {
        JniLib1747035603.cV(url, targetPath, fileName, listener, 2913);
    }

    //日志
    public static void dlog(String tag, String content) {
        LogUtils.d(tag, content);
    }

    public static void wlog(String tag, String content) {
        LogUtils.w(tag, content);
    }

    /**
     * Unlike the two-argument wlog, which calls LogUtils.w, this overload with a throwable passes
     * its arguments with id 2955, so the two take different paths.
     */
    public static void wlog(String tag, String content, Throwable throwable) {
        JniLib1747035603.cV(tag, content, throwable, 2955);
    }

    public static void handleExceptions(Throwable th) {
        JniLib1747035603.cV(th, 2933);
    }

    //跟踪层
    public static void reportTickRequestEvent(String processUrl, String impressValue, String configTag) {
        JniLib1747035603.cV(processUrl, impressValue, configTag, 2949);
    }

    /**
     * Takes an AppLagListener, the listener type that AppLagWatcher holds for LagCallback lag
     * events.
     */
    public static void watchANR(AppLagListener listener) {
        JniLib1747035603.cV(listener, 2954);
    }

    public static void startActivity(Context ctx, Intent intent) {
        JniLib1747035603.cV(ctx, intent, 2953);
    }

    /**
     * Checks one permission with id 2940, a separate path from isAllPermissionsGranted, which
     * relies on PermissionUtils.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return JniLib1747035603.cZ(context, permission, 2940);
    }

    public static boolean isAppinstalled(final Context context, final String packageName) {
        return JniLib1747035603.cZ(context, packageName, 2937);
    }

    public static String getInstalledAppTitle(final Context context, final String packageName) {
        return (String) JniLib1747035603.cL(context, packageName, 2924);
    }

    public static boolean isPermissionSlienceDenied(Activity ctx, String permission) {
        return JniLib1747035603.cZ(ctx, permission, 2941);
    }
}
