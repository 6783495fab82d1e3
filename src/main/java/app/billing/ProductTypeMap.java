/*
 * Builds, once at class load, a table from ProductType ordinal to a case number: INAPP 1, SUBS 2,
 * COMBINED 3.
 */
package app.billing;

import com.example.ad_lib.sdk.enums.ProductType;

/* Maps ProductType ordinals to the case indices used by switches over ProductType. */
public abstract class ProductTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so any constant not listed keeps the default 0.
        int[] mapping = new int[ProductType.values().length];
        // A constant missing at runtime throws NoSuchFieldError, and catching it leaves that slot
        // 0 instead of failing class setup.
        try {
            mapping[ProductType.INAPP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProductType.SUBS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProductType.COMBINED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
