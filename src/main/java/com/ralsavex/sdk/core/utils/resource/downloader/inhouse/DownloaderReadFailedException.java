/*
 * Carries no message or extra state, so its type alone signals the failure.
 */
package com.ralsavex.sdk.core.utils.resource.downloader.inhouse;

public class DownloaderReadFailedException extends java.lang.Exception {
}
