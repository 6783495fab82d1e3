/*
 * Observes one DownloadRequest for a ResourceFetchTask and receives error and completion events
 * from DownloadObserver. The constructor and both handlers are carried out by JniLib1747035603,
 * which gets this listener together with the event arguments.
 */
package com.ralsavex.sdk.core.utils.resource;

import com.ralsavex.sdk.core.utils.resource.downloader.DownloadObserver;
import com.ralsavex.sdk.core.utils.resource.downloader.DownloadRequest;
import com.fort.andJni.JniLib1747035603;

final class ResourceDownloadListener implements DownloadObserver.Listener {
    DownloadRequest request;
    ResourceFetchTask owner;

    ResourceDownloadListener(ResourceFetchTask owner, DownloadRequest request) {
        // fields are assigned by the native constructor body
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = owner;
        args[2] = request;
        args[3] = 3572;
        JniLib1747035603.cV(args);
    }

    @Override
    public final void onError(int errorCode, String msg) {
        // The error code and message are forwarded unchanged along with this listener.
        JniLib1747035603.cV(this, errorCode, msg, 3570);
    }

    @Override
    public final void onComplete(boolean success) {
        JniLib1747035603.cV(this, success, 3571);
    }
}
