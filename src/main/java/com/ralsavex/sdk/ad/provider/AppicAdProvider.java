package com.ralsavex.sdk.ad.provider;

import com.ralsavex.sdk.core.utils.FileProvider;

public class AppicAdProvider extends FileProvider {
}
