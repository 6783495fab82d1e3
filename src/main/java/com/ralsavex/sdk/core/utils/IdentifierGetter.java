/*
 * Resolves resource ids by name and type in the context's own package; each lookup returns 0 when
 * no resource of that name and type exists.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;

// Looks resources up by name in the host app
public class IdentifierGetter {
    public static int getIDIdentifier(Context context, String name) {
        // The package comes from the context, so a library searches the host app's merged
        // resources.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getDrawableIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
