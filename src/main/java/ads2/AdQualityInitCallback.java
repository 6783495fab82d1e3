/*
 * Listens for the ad-quality SDK's initialisation result: success writes a decrypted message to
 * the logger, while failure is ignored, with its error and message discarded.
 */
package ads2;

import crypto.StringDecryptor;

import analytics.Logger;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class AdQualityInitCallback implements ISAdQualityInitListener {

    @Override
    public final void adQualitySdkInitSuccess() {
        String str = StringDecryptor.decrypt("", "");
        Logger.log(str);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {}
}
