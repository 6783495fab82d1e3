/*
 * A load-timeout countdown for an APBaseAD. When it finishes, it stops loading and releases the ad
 * id if the ad is still LOADING. It then flags every integration handler still loading as timed
 * out and tracks a TIMEOUT event for each. Finally it asks the handler group for another handler
 * to use, and reports NO_FILL when there is no group or no handler. onStart forwards to native
 * index 89.
 */
package com.ralsavex.sdk.ad;

import com.ralsavex.sdk.ad.utils.CountdownTask;
import com.ralsavex.sdk.core.analytics.EventType;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.ParamsBuilder;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.ralsavex.sdk.core.others.ErrorCodes;

/**
 * 广告加载超时的倒计时
 */
final class APBaseAD$3 extends CountdownTask {
    final APBaseAD val$a;

    @Override
    public final void onFinish() {
        LogUtils.d(val$a.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        val$a.stopLoading();
        // The release happens only if the state is still LOADING after stopLoading; an ad in any
        // other state keeps its id.
        if (val$a.state == APBaseAD.AdState.LOADING) {
            LogUtils.d(val$a.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            APAD.release(val$a.adId);
        }
        // Without a handler group there is nothing to mark or retry, so the load fails with
        // NO_FILL and returns at once.
        if (val$a.handlerGroup == null) {
            LogUtils.d(val$a.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            val$a.onLoadFailed(ErrorCodes.AP_AD_STATUS_CODE_NO_FILL);
            return;
        }
        AdHandlerGroup group = val$a.handlerGroup;
        List list = new ArrayList<>();
        // handlers that still have a pending load when time runs out
        for (APADIntegrationHandler handler : group.handlers) {
            // Both conditions must hold: a handler with no ad object, or one no longer LOADING, is
            // neither flagged nor tracked.
            if (handler.ad != null && handler.loadState == APADIntegrationHandler.APIntegrationLoadState.LOADING) {
                list.add(handler);
            }
        }
        if (CoreUtils.isNotEmpty(list)) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object[] values = new Object[1];
                APADIntegrationHandler handler = (APADIntegrationHandler) iterator.next();
                handler.timedOut = true;
                EventType eventType = EventType.TIMEOUT;
                String[] keys = {};
                // The single event value is the handler's platform passed through
                // APADIntegrationHandler.describe.
                values[0] = APADIntegrationHandler.describe(handler.platform);
                handler.track(eventType, ParamsBuilder.build(keys, values));
            }
        }
        // Selection runs after the pending handlers are flagged as timed out. A non-null handler
        // is used and the method returns; null falls through to NO_FILL.
        APADIntegrationHandler handler = val$a.handlerGroup.selectHandler();
        if (handler != null) {
            LogUtils.d(val$a.tag, StringDecoder.decode(new byte[]{}, new byte[]{}), val$a.placement.id);
            val$a.useHandler(handler);
            return;
        }
        val$a.onLoadFailed(ErrorCodes.AP_AD_STATUS_CODE_NO_FILL);
    }

    /**
     * millis is the countdown length handed to CountdownTask.
     */
    APBaseAD$3(APBaseAD ad, long millis) {
        super(millis);
        val$a = ad;
    }

    @Override
    public final void onStart() { JniLib1747035603.cV(this, 89); }
}
