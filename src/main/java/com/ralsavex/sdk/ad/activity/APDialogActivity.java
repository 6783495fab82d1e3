/*
 * Dialog-style activity whose show and isShowing entry points, back-key handler and lifecycle
 * methods all pass their arguments and a fixed integer to JniLib1747035603. State is split between
 * the per-instance dismissed flag and static fields shared by every instance, so all instances see
 * the same callback, mode, dialogActivity and finished values.
 */
package com.ralsavex.sdk.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fort.andJni.JniLib1747035603;

public class APDialogActivity extends Activity {
    /**
     * Starts false for each new instance; of the Java methods here, only access$34400 sets it.
     */
    private boolean dismissed = false;

    private static APDialogActivity.DialogCallback callback;
    private static int mode = 0;
    private static final int MODE_DEFAULT = 0;
    private static final int MODE_FULLSCREEN = 1;

    private static Activity dialogActivity;
    private static boolean finished = false;

    /**
     * Marks the given instance dismissed and always returns true, so a caller can use the result
     * directly as a condition.
     */
    static boolean access$34400(APDialogActivity activity) {
        activity.dismissed = true;
        return true;
    }

    static APDialogActivity.DialogCallback access$34500() {
        return callback;
    }

    @Override
    public void onBackPressed() {
        JniLib1747035603.cV(this, 185);
    }

    /**
     * The parameter named callback shadows the static field, so inside this method the bare name
     * means the argument.
     */
    public static void show(String adKey, APDialogActivity.DialogCallback callback) {
        JniLib1747035603.cV(adKey, callback, 190);
    }

    public static boolean isShowing() {
        return JniLib1747035603.cZ(191);
    }


    private View findView(String adKey) {
        return (View) JniLib1747035603.cL(this, adKey, 192);
    }

    private View findButton(String adKey) {
        return (View) JniLib1747035603.cL(this, adKey, 193);
    }



    private static void sendEvent(String adKey) {
        JniLib1747035603.cV(adKey, 189);
    }

    private static void dismissAll() {
        JniLib1747035603.cV(194);
    }

    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1747035603.cV(this, savedInstanceState, 186);
    }

    @Override
    protected void onDestroy() {
        JniLib1747035603.cV(this, 187);
    }

    @Override
    protected void onStop() {
        JniLib1747035603.cV(this, 188);
    }
}
