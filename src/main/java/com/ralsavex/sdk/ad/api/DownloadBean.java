/*
 * Holds a download response: an int code and a nested DataBean with a url and a title.
 * Construction, parsing from JSON, the validity test and DataBean.toString are all routed through
 * JniLib1747035603. The results of cL and cZ are cast or returned directly.
 */
package com.ralsavex.sdk.ad.api;

import com.fort.andJni.JniLib1747035603;

import java.io.Serializable;

public final class DownloadBean {
    private int code;
    private DataBean data;

    private DataBean getData() {
        return this.data;
    }

    public DownloadBean() {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 386;
        JniLib1747035603.cV(os);
    }

    private static DownloadBean fromJson(String json) {
        // The result is cast to DownloadBean, so a return of any other type throws
        // ClassCastException, while null passes through as null.
        return (DownloadBean) JniLib1747035603.cL(json, 387);
    }

    private boolean isValid() {
        return JniLib1747035603.cZ(this, 388);
    }

    /**
     * DataBean is Serializable but DownloadBean is not, so Java serialization can write only the
     * inner part.
     */
    public static class DataBean implements Serializable {
        private String url;
        private String title;

        private String getUrl() {
            return this.url;
        }

        private String getTitle() {
            return this.title;
        }

        public DataBean() {
            Object[] os = new Object[2];
            os[0] = this;
            os[1] = 385;
            JniLib1747035603.cV(os);
        }

        @Override
        public String toString() {
            // The cast means a non-String return throws ClassCastException instead of producing
            // text.
            return (String) JniLib1747035603.cL(this, 384);
        }
    }

}
