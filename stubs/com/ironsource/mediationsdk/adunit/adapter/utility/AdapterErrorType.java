// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): an adapter's error kinds.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public enum AdapterErrorType {
    ADAPTER_ERROR_TYPE_NO_FILL
}
