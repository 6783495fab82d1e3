// Stand-in for Facebook Audience Network's ad settings (an ad service, not rebuilt): keeps the options it is given.
package com.facebook.ads;

public final class AdSettings {
    public static String[] dataProcessingOptions = new String[0];

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
