// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the initialisation status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
