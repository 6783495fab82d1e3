/*
 * Interstitial activity with static showInterstitial and dismissInterstitial entry points keyed by
 * an ad key string, plus a static map from keys to activities shared by the whole process. The
 * abstract LifecycleCallback watches activity lifecycle events for one key and leaves onTarget and
 * onDismiss to a subclass. Instance methods, entry points and the non-empty callbacks all pass
 * their arguments and a fixed integer to JniLib1747035603.
 */
package com.ralsavex.sdk.ad.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.HashMap;
import java.util.Map;

public class APInterstitialActivity extends Activity {

    private static final String EXTRA_AD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EXTRA_AD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String adKey;
    /**
     * Static and final, so entries stay for the life of the process unless removed; access$34400
     * returns this same map, not a copy.
     */
    private static final Map<String, Activity> activities = new HashMap<>();

    static Map access$34400() {
        return activities;
    }

    private String getAdKey() {
        return adKey;
    }


    public static final void showInterstitial(final Context context, String adKey,
                                              final View mView) {
        JniLib1747035603.cV(context, adKey, mView, 242);
    }

    public static final void dismissInterstitial(String adKey) {
        JniLib1747035603.cV(adKey, 243);
    }

    @Override
    public void onBackPressed() {
        JniLib1747035603.cV(this, 240);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1747035603.cV(this, savedInstanceState, 241);
    }



    /**
     * As an Application.ActivityLifecycleCallbacks it gets events for every activity in the app
     * once registered. Only the created, destroyed and save-state events are forwarded; paused,
     * resumed, started and stopped do nothing.
     */
    abstract static class LifecycleCallback implements Application.ActivityLifecycleCallbacks {

        public LifecycleCallback(String adKey) {
            super();
            JniLib1747035603.cV(this, adKey, 236);
        }

        /**
         * No Java code here assigns it; the constructor passes the key to JniLib1747035603.cV.
         */
        private String key;

        private final boolean isForActivity(Activity activity) {
            return JniLib1747035603.cZ(this, activity, 237);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            JniLib1747035603.cV(this, activity, bundle, 233);
        }

        abstract void onTarget(Activity activity);

        @Override
        public void onActivityDestroyed(Activity activity) {
            JniLib1747035603.cV(this, activity, 234);
        }


        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            JniLib1747035603.cV(this, activity, outState, 235);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }


        abstract void onDismiss();
    }


}
