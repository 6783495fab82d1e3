/*
 * Completes a Facebook profile lookup. On either outcome it hands the stored FaceBookInfo to the
 * AppHolder callback, if one is set, and saves the object as JSON in LocalStore. Only success
 * changes the info, by setting its avatar URL from the result.
 */
package app.facebook;

import ad.splash.AppHolder;

import analytics.JsonMapper;
import analytics.LocalStore;

import com.example.ad_lib.sdk.WCommercialSDKCallBack;
import com.example.ad_lib.sdk.bean.FaceBookInfo;

import crypto.StringDecryptor;

public final class ResultListener implements StringResultCallback {
    public final FaceBookInfo facebookInfo;

    public ResultListener(FaceBookInfo faceBookInfo) {
        this.facebookInfo = faceBookInfo;
    }

    @Override
    public void onCompleted(String string) {
        // A null result becomes an empty avatar URL rather than a null one.
        if (string == null) {
            string = "";
        }
        facebookInfo.setAvatarUrl(string);
        WCommercialSDKCallBack callback = AppHolder.instance.getMWCommercialAdCallBack();
        if (callback != null) {
            callback.onFbSuccess(facebookInfo);
        }

        // The save happens after the callback, so any change the callback makes to the info is
        // what gets stored.
        String json = JsonMapper.toJson(facebookInfo);
        LocalStore store = LocalStore.getInstance();
        store.save(StringDecryptor.decrypt("", ""), json);
    }

    @Override
    public void onFailed(String string) {
        // Failure still reports through onFbSuccess, with the info left without a new avatar URL.
        WCommercialSDKCallBack callback = AppHolder.instance.getMWCommercialAdCallBack();
        if (callback != null) {
            callback.onFbSuccess(facebookInfo);
        }

        String json = JsonMapper.toJson(facebookInfo);
        LocalStore store = LocalStore.getInstance();
        store.save(StringDecryptor.decrypt("", ""), json);
    }
}
