/*
 * Holds the five view IDs a native ad layout uses: title, description, icon, screenshot and action
 * button. These IDs are gathered fluently through the nested Builder. The constructor, isValid and
 * the container checks pass this instance to JniLib1747035603 calls and return their results.
 */
package com.ralsavex.sdk.ad.base.nativ;

import android.view.ViewGroup;

import com.fort.andJni.JniLib1747035603;

/**
 * 原生广告View绑定器
 */

public class APNativeViewBinder {
    /**
     * The Java code here never assigns these IDs; the constructor hands all five to
     * JniLib1747035603.cV together with this instance.
     */
    private int titleViewID;
    private int descViewID;
    private int iconViewID;
    private int screenshotViewID;
    private int actionButtonViewID;

    public int getTitleViewID() {
        return titleViewID;
    }

    public int getDescViewID() {
        return descViewID;
    }

    public int getIconViewID() {
        return iconViewID;
    }

    public int getScreenshotViewID() {
        return screenshotViewID;
    }

    public int getActionButtonViewID() {
        return actionButtonViewID;
    }

    public APNativeViewBinder(int titleViewID, int descViewID, int iconViewID, int screenshotViewID, int actionButtonViewID) {
        JniLib1747035603.cV(this, titleViewID, descViewID, iconViewID, screenshotViewID, actionButtonViewID, 602);
    }

    /**
     * The answer comes from JniLib1747035603.cZ, given this binder and the container to search.
     */
    public boolean isAllViewsInContainer(ViewGroup container) {
        return JniLib1747035603.cZ(this, container, 600);
    }

    private boolean isThisViewIDInContainer(int viewID, ViewGroup container) {
        return JniLib1747035603.cZ(this, viewID, container, 603);
    }

    public boolean isValid() {
        return JniLib1747035603.cZ(this, 601);
    }

    /**
     * Collects the IDs one at a time, and any ID that is never set stays 0 when build passes all
     * five to the constructor.
     */
    public static class Builder {
        private int titleViewID;
        private int descViewID;
        private int iconViewID;
        private int screenshotViewID;
        private int actionButtonViewID;

        /**
         * Private, so create is the only way to obtain a Builder.
         */
        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        /**
         * Each setter returns this so calls can chain, as in
         * create().setTitleViewID(a).setIconViewID(b).build(). Calling the same setter twice keeps
         * only the last value.
         */
        public Builder setTitleViewID(int titleViewID) {
            this.titleViewID = titleViewID;
            return this;
        }

        public Builder setDescViewID(int descViewID) {
            this.descViewID = descViewID;
            return this;
        }

        public Builder setIconViewID(int iconViewID) {
            this.iconViewID = iconViewID;
            return this;
        }

        public Builder setScreenshotViewID(int screenshotViewID) {
            this.screenshotViewID = screenshotViewID;
            return this;
        }

        public Builder setActionButtonViewID(int actionButtonViewID) {
            this.actionButtonViewID = actionButtonViewID;
            return this;
        }

        /**
         * Can be called more than once, and each call makes a new binder from the current values.
         */
        public APNativeViewBinder build() {
            return new APNativeViewBinder(titleViewID, descViewID, iconViewID, screenshotViewID, actionButtonViewID);
        }
    }
}
