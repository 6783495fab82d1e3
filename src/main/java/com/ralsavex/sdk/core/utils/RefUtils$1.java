/*
 * InvocationHandler built from a Class and a delegate InvocationHandler, which go to
 * JniLib1747035603.cV with index 3035 at construction. Each invoke hands the proxy, method and
 * argument array to cL with index 3034.
 */
package com.ralsavex.sdk.core.utils;

import com.fort.andJni.JniLib1747035603;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Proxy handler for RefUtils.newInterfaceInstance; bodies are implemented natively.
final class RefUtils$1
    implements InvocationHandler
{
    Class val$clazz;
    InvocationHandler val$handler;

    RefUtils$1(Class clazz, InvocationHandler handler) {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = clazz;
        args[2] = handler;
        args[3] = 3035;
        JniLib1747035603.cV(args);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object args[]) throws Throwable {
        // Whatever cL throws propagates to the proxy's caller, so a checked exception that the
        // interface method does not declare reaches that caller wrapped in
        // UndeclaredThrowableException.
        return JniLib1747035603.cL(this, proxy, method, args, 3034);
    }
}
