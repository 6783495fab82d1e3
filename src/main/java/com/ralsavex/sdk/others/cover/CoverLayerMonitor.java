package com.ralsavex.sdk.others.cover;

// A view that tells when something covers an ad
public interface CoverLayerMonitor {
    interface CoverLayerMonitorListener {
        void onCoverLayerMonitorEvent();
    }
}
