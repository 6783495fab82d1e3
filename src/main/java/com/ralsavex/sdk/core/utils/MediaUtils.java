/*
 * Asks the media scanner to index one file path, with no MIME type and no completion callback.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
