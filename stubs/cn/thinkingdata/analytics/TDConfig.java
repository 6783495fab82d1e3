// Stand-in for the ThinkingData SDK's configuration (the SDK is not served by the registry): holds what it is given.
package cn.thinkingdata.analytics;

import android.content.Context;

import java.util.TimeZone;

public class TDConfig {
    public enum ModeEnum { NORMAL, DEBUG, DEBUG_ONLY }

    final String appId;
    final String serverUrl;
    TimeZone timeZone = TimeZone.getDefault();
    private ModeEnum mode = ModeEnum.NORMAL;

    private TDConfig(String appId, String serverUrl) {
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(appId, serverUrl);
    }

    public void setDefaultTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public ModeEnum getMode() {
        return mode;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    public String getName() {
        return appId;
    }
}
