/*
 * Sends ad-impression revenue events to Facebook app events. trackAdImpression picks an event
 * label from the ad position, then builds a parameter bundle and logs the revenue through the
 * logger held by AppHolder. Nothing is sent unless the Facebook SDK is initialised, the position
 * gives a non-empty label, and AppHolder still holds a live activity.
 */
package app.facebook;

import ad.splash.AppHolder;

import analytics.Logger;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import crypto.StringDecryptor;

public final class AdImpressionTracker {

    public final static String typeThreeEvent = StringDecryptor.decrypt("", "");
    public final static String typeTwoEvent = StringDecryptor.decrypt("", "");
    public final static String typeOneEvent = StringDecryptor.decrypt("", "");
    public final static String typeFiveEvent = StringDecryptor.decrypt("", "");
    public final static String typeFourEvent = StringDecryptor.decrypt("", "");
    public final static AdImpressionTracker instance = new AdImpressionTracker();

    public final void trackAdImpression(int adPosition, double adRevenue) {
        String impressionEvent;

        // This is checked first, so an uninitialised SDK only produces an error log.
        if (!FacebookSdk.isInitialized()) {
            Logger.logE(StringDecryptor.decrypt("", ""));
            return;
        }

        // Positions 3 and 7 share one label. Any other position, such as 0 or 6, falls to the
        // empty default.
        switch (adPosition) {
            case 1:
                impressionEvent = typeOneEvent;
                break;
            case 2:
                impressionEvent = typeTwoEvent;
                break;
            case 4:
                impressionEvent = typeFourEvent;
                break;
            case 5:
                impressionEvent = typeFiveEvent;
                break;
            case 3:
                impressionEvent = typeThreeEvent;
                break;
            case 7:
                impressionEvent = typeThreeEvent;
                break;
            default:
                impressionEvent = "";
        }

        // This stops for unmapped positions and for any label that is empty.
        if (TextUtils.isEmpty(impressionEvent)) {
            return;
        }

        AppHolder holder = AppHolder.instance;
        // The activity comes from a reference that may have been cleared. Only its presence is
        // checked, and it is not passed to the logger.
        Activity activity = holder.getActivityRef().get();
        if (activity != null) {
            Bundle eventParams = new Bundle();
            eventParams.putString(StringDecryptor.decrypt("", ""), impressionEvent);
            eventParams.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            AppEventsLogger logger = holder.getMFacebookAppEventsLogger();
            // If there is no logger, the event is dropped without any log.
            if (logger != null) {
                // adRevenue goes in as the event's numeric value next to the parameter bundle.
                logger.logEvent(StringDecryptor.decrypt("", ""), adRevenue, eventParams);
            }
        }
    }
}
