/*
 * Orders SplashIdBean objects by ascending floor price, using compareValues, which puts a null
 * price before any non-null one.
 */
package app.billing.order;

import com.example.ad_lib.sdk.bean.SplashIdBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriceComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be SplashIdBean, or the casts throw ClassCastException.
        SplashIdBean splashIdBean = (SplashIdBean) second;
        return ComparisonsKt.compareValues(((SplashIdBean) first).getFloorPrice(), ((SplashIdBean) splashIdBean).getFloorPrice());
    }
}
