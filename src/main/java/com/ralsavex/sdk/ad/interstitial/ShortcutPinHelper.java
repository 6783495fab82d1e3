/*
 * Asks the user, through a dialog on the host activity, to pin a launcher shortcut for an ad unit,
 * then reports the result to APADIntegrationHandler. requestShortcut needs a host activity and an
 * ad unit ID, and does nothing unless delay mode is on. If the shortcut is already pinned it
 * reports that at once; otherwise it shows the pin dialog after delayMillis. Accepting builds a
 * ShortcutInfo that opens APShortcutActivity and asks ShortcutManager to pin it, while declining
 * or any failure calls notifyPinFailed. A settings dialog can instead open the app's system
 * settings screen and, through lifecycle callbacks, retry the pin request when the host activity
 * comes back.
 */
package com.ralsavex.sdk.ad.interstitial;

import static com.ralsavex.sdk.others.codec.StringDecoder.decode;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.activity.APShortcutActivity;
import com.ralsavex.sdk.ad.utils.DialogUtils;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.analytics.EventType;
import com.ralsavex.sdk.core.utils.AppInfoUtils;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.IconUtils;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.StringFormatUtils;
import com.ralsavex.sdk.others.task.TaskRunner;
import com.fort.andJni.JniLib1747035603;

import java.util.List;

/**
 * Asks the user to pin a home-screen shortcut for an ad and reports the
 * outcome to the integration handler.
 */
public final class ShortcutPinHelper implements InterstitialShortcut.Listener {

    static final String TAG = decode(new byte[]{}, new byte[]{});

    private static String sKey = decode(new byte[]{}, new byte[]{});

    /**
     * Can be null; requestPinShortcut then loads the app icon and keeps it here, so later requests
     * reuse it.
     */
    private Bitmap icon;
    /**
     * Used as both the short and the long label of the shortcut.
     */
    private String label;
    private String description;

    // State reported by the view instance that triggered the pin flow.
    String adUnitId;
    /**
     * Every dialog is shown on this activity, and watchReturnFromSettings compares lifecycle
     * callbacks against it by identity.
     */
    Activity activity;

    /**
     * Receives every outcome: notifyPinned, notifyPinFailed and the tracked dialog event.
     */
    APADIntegrationHandler integrationHandler;

    // Config
    private boolean useDelay;
    /**
     * Delay in milliseconds between requestShortcut and the pin dialog appearing.
     */
    private int delayMillis;
    /**
     * The same ID builds the ShortcutInfo and is matched against the pinned list, so an earlier
     * pin with this ID counts as already pinned.
     */
    private String shortcutId;

    // State
    private boolean dismissed;
    /**
     * Stops watchReturnFromSettings from registering a second set of callbacks while one is still
     * active. It is cleared on unregistration.
     */
    private boolean lifecycleRegistered;

    // Constructor and the methods below delegating to JniLib1747035603 run in native code.
    public ShortcutPinHelper(APADIntegrationHandler integrationHandler,
                             Bitmap icon,
                             String label,
                             String description) {
        JniLib1747035603.cV(this, integrationHandler, icon, label, description, 756);
    }

    @Override
    public final void onActivityReady(Activity act) {
        JniLib1747035603.cV(this, act, 754);
    }

    @Override
    public final void onAdIdReady(String id) {
        JniLib1747035603.cV(this, id, 755);
    }

    /**
     * Called from requestPinShortcut with DELAY_STEP as the attempt count, right after the pin
     * request is made.
     */
    private void schedulePinCheck(int attempts) {
        JniLib1747035603.cV(this, attempts, 757);
    }

    private void prepareShortcut() {
        JniLib1747035603.cV(this, 758);
    }

    private void onPinConfirmed() {
        JniLib1747035603.cV(this, 759);
    }

    private void onPinDeclined() {
        JniLib1747035603.cV(this, 760);
    }

    private void onSettingsConfirmed() {
        JniLib1747035603.cV(this, 761);
    }

    private void onSettingsDeclined() {
        JniLib1747035603.cV(this, 762);
    }

    private static void openSettingsScreen() {
        JniLib1747035603.cV(763);
    }

    private void onReturnFromSettings() {
        JniLib1747035603.cV(this, 764);
    }

    // Shortcut state
    private static final int DELAY_STEP = 4;
    /**
     * Passed as the attempt count to schedulePinCheck.
     */
    private static final int DELAY_MS = 800;
    private static ShortcutManager sManager;

    /**
     * Lazily caches one ShortcutManager for the whole process. If the lookup throws, the field
     * stays null and the next call tries again.
     */
    private static ShortcutManager getShortcutManager() {
        if (sManager == null) {
            try {
                sManager = (ShortcutManager) APCore.getContext()
                        .getSystemService(decode(new byte[]{}, new byte[]{}));
            } catch (Throwable ignore) { }
        }
        return sManager;
    }

    /**
     * A missing manager and any exception both return true, so requestShortcut then reports the
     * shortcut as pinned instead of asking the user.
     */
    final boolean isShortcutPinned() {
        try {
            ShortcutManager manager = getShortcutManager();
            if (manager == null) {
                LogUtils.w(TAG, decode(new byte[]{}, new byte[]{}));
                return true;
            }
            List<ShortcutInfo> pinned = manager.getPinnedShortcuts();
            // Null entries are skipped; a match on shortcutId alone is enough to count as pinned.
            for (ShortcutInfo info: pinned) {
                if (info != null && info.getId().equals(shortcutId)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            LogUtils.w(TAG, decode(new byte[]{}, new byte[]{}), e);
            return true; // assume pinned on error
        }
    }

    private void requestShortcut() {
        // Both values are needed later, for the dialog host and for every handler notification, so
        // the request is dropped without any report if either is missing.
        if (activity == null || adUnitId == null) {
            LogUtils.w(TAG, decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!useDelay) {
            LogUtils.i(TAG, decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (isShortcutPinned()) {
            LogUtils.i(TAG, decode(new byte[]{}, new byte[]{}));
            integrationHandler.notifyPinned(this.adUnitId);
            return;
        }

        // The dialog appears after delayMillis. An exception from showPinDialog is logged and not
        // reported to the handler.
        TaskRunner.runDelayed(new Runnable() {
            {
                // The instance initializer passes the new Runnable and its enclosing helper, with
                // 753, to JniLib1747035603.cV before the task is scheduled.
                Object[] args = new Object[3];
                args[0] = this;
                args[1] = ShortcutPinHelper.this;
                args[2] = 753;
                JniLib1747035603.cV(args);
            }

            @Override
            public void run() {
                try {
                    showPinDialog();
                } catch (Throwable t) {
                    LogUtils.w(decode(new byte[]{}, new byte[]{}),
                        decode(new byte[]{}, new byte[]{}), t);
                }
            }
        }, delayMillis);
    }

    /**
     * Runs after the user accepts the pin dialog, and again when the host activity resumes after a
     * settings visit.
     */
    private void requestPinShortcut() {
        try {
            Intent intent = new Intent(APCore.getContext(), APShortcutActivity.class);
            intent.setAction(decode(new byte[]{}, new byte[]{}));
            intent.putExtra(decode(new byte[]{}, new byte[]{}), adUnitId);
            // NEW_TASK is needed because the shortcut intent targets the application context, not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (icon == null) {
                icon = IconUtils.getAppIcon(APCore.getContext());
            }
            Bitmap bitmap = icon;
            // If the app icon can't be loaded either, the shortcut is built with a null icon.
            Icon shortcutIcon = bitmap != null ? Icon.createWithBitmap(bitmap) : null;
            ShortcutInfo info = new ShortcutInfo.Builder(APCore.getContext(), shortcutId)
                    .setShortLabel(label)
                    .setLongLabel(label)
                    .setIcon(shortcutIcon)
                    .setIntent(intent)
                    .build();
            // Launchers that can't take pin requests get an immediate failure report instead of a
            // request.
            if (getShortcutManager().isRequestPinShortcutSupported()) {
                getShortcutManager().requestPinShortcut(info, null);
            } else {
                integrationHandler.notifyPinFailed(adUnitId);
            }
            // Runs on both branches above, with DELAY_STEP as the attempt count.
            schedulePinCheck(DELAY_STEP);
        } catch (Throwable t) {
            LogUtils.w(TAG, decode(new byte[]{}, new byte[]{}), t);
            integrationHandler.notifyPinFailed(adUnitId);
        }
    }

    /**
     * Opens the system screen for this app, identified by AppInfoUtils' app identifier in the
     * intent's data URI. NEW_TASK lets it start from the application context.
     */
    private static void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts(decode(new byte[]{}, new byte[]{}),
                AppInfoUtils.getInstance().getAppIdentifier(), null));
        APCore.getContext().startActivity(intent);
    }

    // Watches the host activity so the pin request can be retried once the user comes back.
    private void watchReturnFromSettings() {
        LogUtils.i(TAG, decode(new byte[]{}, new byte[]{}) + activity);
        Activity currentActivity = activity;
        // A dead or finishing host can never resume, so no callbacks are registered for it.
        if (currentActivity != null && !currentActivity.isDestroyed()
                && !activity.isFinishing() && !lifecycleRegistered) {
            lifecycleRegistered = true;
            final Application application = (Application) APCore.getContext().getApplicationContext();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity created, Bundle savedInstanceState) { }

                @Override
                public void onActivityStarted(Activity started) { }

                // Fires only for the host activity after a pause. The callback clears its flags
                // and removes itself before retrying, so each registration retries at most once.
                @Override
                public void onActivityResumed(Activity resumed) {
                    if (resumed == activity && dismissed) {
                        dismissed = false;
                        lifecycleRegistered = false;
                        application.unregisterActivityLifecycleCallbacks(this);
                        requestPinShortcut();
                    }
                }

                @Override
                public void onActivityPaused(Activity paused) {
                    if (paused == activity) {
                        dismissed = true;
                    }
                }

                @Override
                public void onActivityStopped(Activity stopped) { }

                @Override
                public void onActivitySaveInstanceState(Activity saved, Bundle outState) { }

                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    if (destroyed == activity) {
                        lifecycleRegistered = false;
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
    }

    /**
     * Accepting opens settings and starts watching for the host to return. Declining, or a host
     * that is gone, reports a failed pin.
     */
    private void showSettingsDialog() {
        Activity currentActivity = activity;
        if (currentActivity != null && !currentActivity.isDestroyed() && !activity.isFinishing()) {
            Activity host = activity;
            DialogUtils.showDialog(host,
                    CoreUtils.getResString(host, decode(new byte[]{}, new byte[]{})),
                    new Runnable() {
                        @Override
                        public void run() {
                            openAppSettings();
                            watchReturnFromSettings();
                        }
                    },
                    new Runnable() {
                        @Override
                        public void run() {
                            integrationHandler.notifyPinFailed(adUnitId);
                        }
                    });
            return;
        }
        LogUtils.i(TAG, decode(new byte[]{}, new byte[]{}));
        integrationHandler.notifyPinFailed(adUnitId);
    }

    private void showPinDialog() {
        Activity currentActivity = activity;
        // Unlike the settings dialog, this checks only isFinishing. A null or finishing host
        // returns without a dialog or any report to the handler.
        if (currentActivity != null && !currentActivity.isFinishing()) {
            // Tracks the dialog being shown, formatted with the ad unit ID, before the user
            // answers.
            integrationHandler.trackEvent(EventType.ap,
                    StringFormatUtils.format(new String[]{}, adUnitId));
            Activity host = activity;
            DialogUtils.showDialog(host,
                    CoreUtils.getResString(host, decode(new byte[]{}, new byte[]{})),
                    new Runnable() {
                        @Override
                        public void run() {
                            requestPinShortcut();
                        }
                    },
                    new Runnable() {
                        @Override
                        public void run() {
                            integrationHandler.notifyPinFailed(adUnitId);
                        }
                    });
        }
    }
}
