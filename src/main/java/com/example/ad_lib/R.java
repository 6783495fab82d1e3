package com.example.ad_lib;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher = 2131231308;
        public static int wsdk_ad_ic_unlock_close = 2131231802;
        public static int wsdk_ad_sponsor = 2131231803;
        public static int wsdk_ad_voice = 2131231804;
        public static int wsdk_ad_voice_mute = 2131231805;
        public static int wsdk_anim_dialog_loading = 2131231806;
        public static int wsdk_loading = 2131231807;
        public static int wsdk_native_btn_selector = 2131231808;
        public static int wsdk_shape_loading_dialog_bg = 2131231809;
        public static int wsdk_shape_native_bg = 2131231810;
        public static int wsdk_shape_native_btn_bg = 2131231811;
        public static int wsdk_shape_toast_bg = 2131231812;
    }

    public static final class id {
        private id() {
        }

        public static int ad_title = 2131361893;
        public static int ad_body = 2131361883;
        public static int ad_app_icon = 2131361882;
        public static int ad_media = 2131361889;
        public static int ad_call_to_action = 2131361884;
        public static int ad_advertiser = 2131361881;
        public static int dialog_view = 2131362285;
        public static int iv_ad_close = 2131362801;
        public static int iv_close = 2131362807;
        public static int tv_toast = 2131363421;
    }

    public static final class layout {
        private layout() {
        }

        public static int wsdk_layout_native = 2131558952;
        public static int wsdk_layout_toast_custom = 2131558953;
        public static int wsdk_loading_dialog = 2131558954;
    }

    public static final class string {
        private string() {
        }

        public static int default_notification_channel_id = 2131886300;
        public static int tt_request_permission_descript_external_storage = 2131886750;
        public static int tt_request_permission_descript_location = 2131886751;
        public static int tt_request_permission_descript_read_phone_state = 2131886752;
        public static int wonder_os_google_version = 2131886792;
    }

    public static final class style {
        private style() {
        }

        public static int loading_dialog = 2131952891;
    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = 2132082697;
    }
}
