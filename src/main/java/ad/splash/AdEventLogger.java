/*
 * Appends a decrypted string to the caller's builder and sends the joined text to the logger.
 */
package ad.splash;

import crypto.StringDecryptor;

import analytics.Logger;

public abstract class AdEventLogger {

    public static void logWithBuilder(String mid, String last, StringBuilder sb) {
        // The caller's builder is itself changed by the append.
        StringBuilder builder = sb.append(StringDecryptor.decrypt(mid, last));
        Logger.log(builder.toString());
    }

}
