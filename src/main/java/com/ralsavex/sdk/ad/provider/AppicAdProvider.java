/*
 * Empty FileProvider subclass that gives the SDK its own file provider class.
 */
package com.ralsavex.sdk.ad.provider;

import androidx.core.content.FileProvider;

public class AppicAdProvider extends FileProvider {
}
