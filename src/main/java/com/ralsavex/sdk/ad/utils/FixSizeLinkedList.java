/*
 * A LinkedList whose add override returns the boolean that JniLib1747035603.cZ gives back for the
 * list, the element and a fixed integer.
 */
package com.ralsavex.sdk.ad.utils;

import com.fort.andJni.JniLib1747035603;

import java.util.LinkedList;

public class FixSizeLinkedList<T> extends LinkedList<T> {

    private int maxSize = 20;

    private static final long serialVersionUID = 3292612616231532364L;

    @Override
    public boolean add(T t) {
        Object[] os = {this, t, 2376};
        return JniLib1747035603.cZ(os);
    }
}
