/*
 * Builds, once at class load, a table from SkuProductType ordinal to a case number: CONSUMABLE 1,
 * NON_CONSUMABLE 2, SUBSCRIPTION 3.
 */
package app.billing;

import com.example.ad_lib.sdk.enums.SkuProductType;

/* Maps SkuProductType ordinals to the case indices used by switches over SkuProductType. */
public abstract class SkuProductTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so any constant not listed keeps the default 0.
        int[] mapping = new int[SkuProductType.values().length];
        // A constant missing at runtime throws NoSuchFieldError, and catching it leaves that slot
        // 0 rather than failing class setup.
        try {
            mapping[SkuProductType.CONSUMABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SkuProductType.NON_CONSUMABLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SkuProductType.SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
