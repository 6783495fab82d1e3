/*
 * Connects the ironSource mediation adapter lifecycle to the AP SDK. init reads the app ID from
 * the mediation AdData and starts the SDK. The SDK's success or failure callback is then forwarded
 * to ironSource's initialization listener. The remaining overrides report the SDK and adapter
 * versions and switch SDK logging on or off.
 */
package com.ironsource.adapters.custom.ap;

import android.content.Context;
import android.util.Log;

import com.ralsavex.sdk.core.APSDK;
import com.ralsavex.sdk.core.others.APAdError;
import com.ralsavex.sdk.core.utils.APSDKListener;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ironsource.adapters.custom.ap.utils.ADDataHandler;
import com.ironsource.mediationsdk.adunit.adapter.BaseAdapter;
import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

public class APCustomAdapter extends BaseAdapter {
    private static final String TAG = "APCustomAdapter";
    private static final String ADAPTER_VERSION = "1.2";

    @Override
    public void init(AdData adData, Context context, NetworkInitializationListener networkInitializationListener) {
        Log.i(TAG, "init: " + adData.getConfiguration());
        // ADDataHandler pulls the app ID out of the network configuration that ironSource delivers
        // in adData.
        String appID = ADDataHandler.getAppID(adData);
        Log.i(TAG, "init with appID: " + appID);

        // Completion is asynchronous, so ironSource learns the result only when one of these
        // callbacks fires.
        APSDK.init(context, appID, new APSDKListener() {
            @Override
            public void onSDKInitializeSuccess() {
                networkInitializationListener.onInitSuccess();
            }

            @Override
            public void onSDKInitializeFail(APAdError apAdError) {
                // If the SDK fails without an error object, code -1 and "unknown error" are
                // reported so the listener still gets a result.
                networkInitializationListener.onInitFailed(apAdError != null ? apAdError.getCode() : -1, apAdError != null ? apAdError.getMsg() : "unknown error");
            }
        });
    }

    @Override
    public String getNetworkSDKVersion() {
        return APSDK.getSdkVersion();
    }

    @Override
    public String getAdapterVersion() {
        return ADAPTER_VERSION;
    }

    @Override
    public void setAdapterDebug(boolean isDebug) {
        // The mediation debug flag is passed straight to the SDK's log switch.
        LogUtils.logSwitch(isDebug);
    }
}
