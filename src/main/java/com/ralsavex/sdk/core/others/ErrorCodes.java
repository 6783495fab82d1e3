/*
 * Defines integer status codes for ad requests and SDK setup, and builds a static map from most of
 * them to strings that StringDecoder.decode produces from byte arrays when the class is first
 * initialized. Both lookup and construction go to JniLib1747035603 with a fixed number next to the
 * arguments. getErrorMsg returns the result of JniLib1747035603.cL for the code and does not read
 * the map in Java.
 */
package com.ralsavex.sdk.core.others;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodes {

    /**
     * Each constant is a compile-time int, so its value is copied into every class that uses it,
     * and changing a value means recompiling those callers. By their names, codes starting with 51
     * cover ad loading and presenting, 56 covers two ad-type and platform cases, and 598 and 599
     * cover SDK setup, network and server states.
     */
    public static final int AP_AD_STATUS_CODE_DUPLICATE_REQUEST = 51003;
    public static final int AP_AD_STATUS_CODE_NO_FILL = 51002;
    public static final int AP_AD_STATUS_CODE_MISSING_SLOT_CONFIG = 51005;
    public static final int AP_AD_STATUS_CODE_AD_NOT_LOADED = 51006;
    public static final int AP_AD_STATUS_CODE_DUPLICATE_PRESENT = 51007;
    public static final int AP_AD_STATUS_CODE_SLOT_NOT_AVAILABLE = 51008;
    public static final int AP_AD_STATUS_CODE_SCREEN_ORIENTATION_INCOMPATIBLE = 51009;
    public static final int AD_ERROR_NATIVE_VIDEO_TYPE_MISMATCH_CODE = 56001;
    public static final int AP_AD_STATUS_CODE_SPLASH_CONTAINER_ILLEGAL = 51011;
    public static final int AP_AD_STATUS_CODE_MATERIAL_DATA_ERROR = 51012;
    public static final int AP_AD_STATUS_CODE_THREAD_ERROR = 51013;
    public static final int AP_AD_STATUS_CODE_NO_AVALIABLE_AD_PLATFORM = 56002;
    public static final int AP_AD_STATUS_CODE_ASSEMBLE_VIEW_ERROR = 51014;
    public static final int APSDK_STATUS_CODE_SDK_NOT_INITIALIZED = 59991;
    public static final int APSDK_STATUS_CODE_SDK_NOT_SUCCESSFULLY_INIT_YET = 59992;
    public static final int APSDK_STATUS_CODE_CONFIG_UNAVAILABLE = 59993;
    public static final int APSDK_STATUS_CODE_INVALID_REQUEST_PATH = 59994;


    /**
     * With these, 59991 through 59999 are all taken, so another code of this kind needs a value
     * outside that run.
     */
    public static final int APSDK_STATUS_CODE_NETWORK_UNAVAILABLE = 59995;
    public static final int APSDK_STATUS_CODE_NETWORK_TIMEOUT = 59996;
    public static final int APSDK_STATUS_CODE_INTERNAL_ERROR = 59997;
    public static final int APSDK_STATUS_CODE_SERVER_ERROR = 59998;
    public static final int APSDK_STATUS_CODE_UNKNOWN = 59999;

    /**
     * The 5980x codes are not declared in numeric order: 59804 comes before 59803.
     */
    public static final int APSDK_STATUS_CODE_INIT_PARAMS_ERROR = 59804;
    public static final int APSDK_STATUS_CODE_APP_ID_ERROR = 59803;
    public static final int APSDK_STATUS_CODE_SDK_BLOCKED_FOR_THIS_DEVICE = 59805;
    /**
     * Neither 59806 nor 59807 gets a put in the static block, so errorMap.get for either one
     * returns null.
     */
    public static final int APSDK_STATUS_CODE_SDK_INIT_ON_SEPERATE_PROCESS_NOT_ALLOWED = 59806;
    public static final int APSDK_STATUS_CODE_CFG_NOT_FETCHED = 59807;
    public static final int AP_AD_STATUS_CODE_TOO_FREQUENT = 51015;
    public static final int AP_AD_STATUS_CODE_EXPOSURE_FAILURE = 51016;


    /**
     * Keyed by the int constants above. The values are computed once in the static block and kept
     * for the life of the class. This HashMap is not synchronized and is written only during class
     * initialization.
     */
    private static final Map<Integer, String> errorMap = new HashMap<>();

    static {
        // Each put decodes its message at class load. If decode throws, class initialization
        // fails, and every later use of ErrorCodes raises NoClassDefFoundError. If two constants
        // ever shared a value, the later put would replace the earlier message, so the values must
        // stay distinct, as they are now.
        errorMap.put(AP_AD_STATUS_CODE_NO_FILL, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_DUPLICATE_REQUEST, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_MISSING_SLOT_CONFIG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_AD_NOT_LOADED, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_DUPLICATE_PRESENT, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_SLOT_NOT_AVAILABLE, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_SCREEN_ORIENTATION_INCOMPATIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AD_ERROR_NATIVE_VIDEO_TYPE_MISMATCH_CODE, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_SPLASH_CONTAINER_ILLEGAL, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_MATERIAL_DATA_ERROR, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_THREAD_ERROR, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_NO_AVALIABLE_AD_PLATFORM, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_ASSEMBLE_VIEW_ERROR, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_SDK_NOT_INITIALIZED, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_SDK_NOT_SUCCESSFULLY_INIT_YET, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_CONFIG_UNAVAILABLE, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_INVALID_REQUEST_PATH, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_NETWORK_UNAVAILABLE, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_NETWORK_TIMEOUT, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_INTERNAL_ERROR, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_SERVER_ERROR, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_UNKNOWN, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_INIT_PARAMS_ERROR, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_APP_ID_ERROR, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(APSDK_STATUS_CODE_SDK_BLOCKED_FOR_THIS_DEVICE, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_TOO_FREQUENT, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMap.put(AP_AD_STATUS_CODE_EXPOSURE_FAILURE, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * As in the other JNI calls here, the array holds the instance first and a fixed number
     * second. The Java constructor sets no state of its own.
     */
    public ErrorCodes() {
        // Construction is handled by the native library
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2857;
        JniLib1747035603.cV(os);
    }

    /**
     * The int is boxed to Integer for the call and then paired with the fixed number 2858. A null
     * result is returned as it is, and a non-String result throws ClassCastException.
     */
    public static String getErrorMsg(int statusCode) {
        // Lookup is performed by the native library
        return (String) JniLib1747035603.cL(statusCode, 2858);
    }
}
