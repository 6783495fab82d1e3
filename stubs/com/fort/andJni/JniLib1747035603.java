// Stand-in for the packer's native runtime. Many method bodies of the code are packed into calls of this
// class; the packed bodies are not written out, so each call does nothing and answers null, false or 0.
package com.fort.andJni;

public final class JniLib1747035603 {
    private JniLib1747035603() {
    }

    public static void cV(Object... args) {
    }

    public static Object cL(Object... args) {
        return null;
    }

    public static boolean cZ(Object... args) {
        return false;
    }

    public static int cI(Object... args) {
        return 0;
    }

    public static long cJ(Object... args) {
        return 0L;
    }

    public static float cF(Object... args) {
        return 0f;
    }
}
