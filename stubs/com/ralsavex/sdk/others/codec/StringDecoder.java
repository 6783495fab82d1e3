// Stand-in for the hidden-string decoding of the Java code. The strings stay hidden: it hands back its input.
package com.ralsavex.sdk.others.codec;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data);
    }
}
