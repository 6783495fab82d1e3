/*
 * Counts a splash opportunity after a 300 ms pause and skips calls within one second of the last
 * counted one. It then saves the count and lets SplashAdManager decide.
 */
package ad.splash

import crypto.StringDecryptor
import analytics.LocalStore
import analytics.Logger
import kotlinx.coroutines.delay

suspend fun splashCounterTask() {
    delay(300L)
    val elapsedTime = System.currentTimeMillis() - SplashAdManager.lastCountTime;
    // Example: a call landing 600 ms after the last counted one returns here without counting.
    if (elapsedTime < 1000L) return
    SplashAdManager.lastCountTime = System.currentTimeMillis();// 记录上次调用的时间
    val nextShowCount = LocalStore.getInt(StringDecryptor.decrypt("", ""), 0) + 1

    Logger.log(StringDecryptor.decrypt("", "") + nextShowCount)
    LocalStore
        .save(StringDecryptor.decrypt("", ""), nextShowCount)

    SplashAdManager.decideSplashShow()
}
