/*
 * Reflection helpers that look up methods and constructors, invoke them and build instances. Each
 * Java-side failure is logged through LogUtils.w under TAG, passed to CoreUtils.handleExceptions,
 * and turned into a null return, so callers must null-check every result. Class lookup, enum
 * lookup, error-message building, static-int reads and interface-instance creation go to
 * JniLib1747035603 with fixed indices instead. paramsToString formats an argument array for
 * diagnostics and is reachable from other classes only through access$000.
 */
package com.ralsavex.sdk.core.utils;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

public class RefUtils {
    /**
     * Decoded once when the class loads and shared as the log tag by every warning in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public RefUtils() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3036;
        JniLib1747035603.cV(args);
    }

    // The following bodies are implemented natively and dispatched by index.
    public static Class<?> getClass(String name) {
        return (Class) JniLib1747035603.cL(name, 3037);
    }

    public static Object getEnum(Class<?> clsEnum, String objName) {
        return JniLib1747035603.cL(clsEnum, objName, 3038);
    }

    public static String getErrorMsgFromErrorParams(Object[] errorParams, int errorIndex, String subDefaultMessage) {
        return (String) JniLib1747035603.cL(errorParams, errorIndex, subDefaultMessage, 3039);
    }

    // Accessor used by the proxy handler class.
    static String access$000(Object[] errorParams) {
        // Adds no logic of its own; it exists because paramsToString is private.
        return paramsToString(errorParams);
    }

    /**
     * Output is a decoded prefix, then one entry per element, then a decoded suffix. A non-null
     * element gives its class name, a decoded separator, its toString() and a newline, and a null
     * element gives a decoded placeholder.
     */
    private static String paramsToString(Object[] errorParams) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null array gets a placeholder instead of the for-each loop, which would throw
        // NullPointerException.
        if (errorParams == null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            for (Object errorParam : errorParams) {
                if (errorParam != null) {
                    if (errorParam.getClass() != null) {
                        sb.append(errorParam.getClass().getName());
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(errorParam);
                        sb.append("\n");
                    } else {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Drops the last character. When the last element is non-null, that removes its
            // trailing newline, so two non-null elements end up as two lines joined by a single
            // newline.
            sb.deleteCharAt(sb.length() - 1);
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        try {
            // Class.getMethod finds only public methods, though inherited ones are included.
            return clazz.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
            return null;
        }
    }

    public static Method getMethodWithBestTry(Class<?> clazz, String name, Class<?>... parameterTypes) {
        try {
            return clazz.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
            int i = 0;
            Class<?> superClazz = clazz;
            // Walk up the hierarchy looking for a declared (possibly non-public) method.
            while (superClazz != null && i <= 10) {
                try {
                    // getDeclaredMethod matches any access level, but only methods declared
                    // directly on this class, so the loop has to climb.
                    return superClazz.getDeclaredMethod(name, parameterTypes);
                } catch (NoSuchMethodException e2) {
                    i++;
                    superClazz = superClazz.getSuperclass();
                }
            }
            // Reached only when both the public lookup and every declared lookup in the walk have
            // failed.
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz + StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(parameterTypes));
            return null;
        }
    }

    public static Object invokeMethod(Object obj, Method method, Object... args) {
        try {
            // For a static method obj may be null. InvocationTargetException wraps any exception
            // thrown by the target and is caught here like the access and argument errors.
            return method.invoke(obj, args);
        } catch (Exception e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
            return null;
        }
    }

    public static Constructor<?> getConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        try {
            // Like getMethod, this matches only public constructors.
            return clazz.getConstructor(parameterTypes);
        } catch (NoSuchMethodException e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
            return null;
        }
    }

    public static Object newInstance(Constructor<?> constructor, Object... args) {
        try {
            // Catches Throwable rather than Exception, so Errors such as
            // ExceptionInInitializerError also lead to a null return.
            return constructor.newInstance(args);
        } catch (Throwable e) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
            return null;
        }
    }

    public static int getStaticInt(Class<?> clazz, String fieldName) {
        return JniLib1747035603.cI(clazz, fieldName, 3040);
    }

    public static Object newInterfaceInstance(Class<?> clazz, InvocationHandler handler) {
        return JniLib1747035603.cL(clazz, handler, 3041);
    }
}
