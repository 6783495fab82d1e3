package com.ralsavex.sdk.core.utils;

// The AP SDK's file provider for APK install URIs
public class FileProvider extends androidx.core.content.FileProvider {
}
