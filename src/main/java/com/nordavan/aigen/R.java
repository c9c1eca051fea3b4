package com.nordavan.aigen;

public final class R {

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int black50 = 0x7f050022;
        public static final int colorBackground = 0x7f050033;
        public static final int colorError = 0x7f050034;
        public static final int gradButtonEnd = 0x7f05006e;
        public static final int gradButtonStart = 0x7f05006f;
        public static final int gradGenerateEnd = 0x7f050070;
        public static final int gradGenerateStart = 0x7f050071;
        public static final int hintColor = 0x7f050074;
        public static final int purple_200 = 0x7f050269;
        public static final int purple_500 = 0x7f05026a;
        public static final int purple_700 = 0x7f05026b;
        public static final int teal_200 = 0x7f05027d;
        public static final int teal_700 = 0x7f05027e;
        public static final int textColor = 0x7f05027f;
        public static final int white = 0x7f050282;

        private color() {
        }
    }

    public static final class drawable {
        public static final int dialog_bg = 0x7f070096;
        public static final int drawable_empty = 0x7f070097;
        public static final int gif_loading = 0x7f070098;
        public static final int gif_slide1 = 0x7f070099;
        public static final int gif_slide2 = 0x7f07009a;
        public static final int gradient_background = 0x7f07009d;
        public static final int gradient_generate = 0x7f07009e;
        public static final int gradient_generate2 = 0x7f07009f;
        public static final int gradient_purchase = 0x7f0700a0;
        public static final int ic_launcher_background = 0x7f0700a3;
        public static final int ic_launcher_foreground = 0x7f0700a4;
        public static final int icon_close = 0x7f0700ac;
        public static final int icon_download = 0x7f0700ad;
        public static final int icon_export_download = 0x7f0700ae;
        public static final int icon_export_share = 0x7f0700af;
        public static final int icon_home_settings = 0x7f0700b0;
        public static final int icon_purchase_pro = 0x7f0700b1;
        public static final int icon_right = 0x7f0700b2;
        public static final int icon_right_1 = 0x7f0700b3;
        public static final int icon_share = 0x7f0700b4;
        public static final int icon_tick = 0x7f0700b5;
        public static final int img_background = 0x7f0700b6;
        public static final int img_background_export = 0x7f0700b7;
        public static final int img_home_splash = 0x7f0700b8;
        public static final int img_purchase_background = 0x7f0700b9;
        public static final int img_sample = 0x7f0700ba;
        public static final int img_settings_spash = 0x7f0700bb;
        public static final int img_top_unboarding = 0x7f0700bc;
        public static final int shape_oval_onboarding = 0x7f070106;
        public static final int shape_purchase_items = 0x7f070107;
        public static final int shape_red_stroke = 0x7f070108;
        public static final int shape_watermark = 0x7f070109;
        public static final int watermark = 0x7f07010f;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_bold = 0x7f080000;
        public static final int poppins_medium = 0x7f080001;
        public static final int poppins_regular = 0x7f080002;

        private font() {
        }
    }

    public static final class layout {
        public static final int activity_collection = 0x7f0c001c;
        public static final int activity_export = 0x7f0c001d;
        public static final int activity_loading = 0x7f0c001e;
        public static final int activity_main = 0x7f0c001f;
        public static final int activity_on_boarding = 0x7f0c0020;
        public static final int activity_purchase = 0x7f0c0021;
        public static final int activity_settings = 0x7f0c0022;
        public static final int dialog_prompt = 0x7f0c0036;
        public static final int onboarding_page1 = 0x7f0c006d;
        public static final int onboarding_page2 = 0x7f0c006e;
        public static final int rv_home_item = 0x7f0c0071;
        public static final int rv_settings_item = 0x7f0c0072;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher1 = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int Theme_AiGen = 0x7f1101e6;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f10001c;
        public static final int com_crashlytics_android_build_id = 0x7f100028;
        public static final int default_web_client_id = 0x7f10003c;
        public static final int gcm_defaultSenderId = 0x7f100045;
        public static final int google_api_key = 0x7f100046;
        public static final int google_app_id = 0x7f100047;
        public static final int google_crash_reporting_api_key = 0x7f100048;
        public static final int google_storage_bucket = 0x7f100049;
        public static final int project_id = 0x7f1000ba;

        private string() {
        }
    }

    public static final class id {
        public static final int adView = 0x7f090046;
        public static final int btn_error = 0x7f09006a;
        public static final int btn_main_generate = 0x7f09006b;
        public static final int btn_purchase = 0x7f09006c;
        public static final int cardView = 0x7f090071;
        public static final int card_dialog = 0x7f090072;
        public static final int collectionHeader = 0x7f090086;
        public static final int edt_main = 0x7f0900c2;
        public static final int gifImageViewLoading = 0x7f0900df;
        public static final int gif_onboarding1 = 0x7f0900e0;
        public static final int gif_onboarding2 = 0x7f0900e1;
        public static final int imgClose = 0x7f0900f7;
        public static final int imgSettings = 0x7f0900f8;
        public static final int img_dialogPrompt_background = 0x7f0900f9;
        public static final int img_dialogPrompt_main = 0x7f0900fa;
        public static final int img_exportActivity_main = 0x7f0900fb;
        public static final int img_homeRvItem_img = 0x7f0900fc;
        public static final int img_save = 0x7f0900fd;
        public static final int img_share = 0x7f0900fe;
        public static final int img_watermark = 0x7f0900ff;
        public static final int lin_purchase_lifetime = 0x7f090110;
        public static final int lin_purchase_weekly = 0x7f090111;
        public static final int lin_watermark = 0x7f090112;
        public static final int linearLayout = 0x7f090116;
        public static final int linearLayout2 = 0x7f090117;
        public static final int page_one = 0x7f09016f;
        public static final int page_two = 0x7f090170;
        public static final int radio_purchase_lifetime = 0x7f090187;
        public static final int radio_purchase_weekly = 0x7f090188;
        public static final int rv_settingsActivity_rv = 0x7f090192;
        public static final int sale_summery_activity_rv = 0x7f090193;
        public static final int switch_watermark = 0x7f0901d1;
        public static final int txt_contactUs = 0x7f090200;
        public static final int txt_description = 0x7f090201;
        public static final int txt_error = 0x7f090202;
        public static final int txt_homeRvItem_desc = 0x7f090203;
        public static final int txt_lifetime_price = 0x7f090204;
        public static final int txt_privacyPolicy = 0x7f090205;
        public static final int txt_rateUs = 0x7f090206;
        public static final int txt_restore = 0x7f090207;
        public static final int txt_seeAll = 0x7f090208;
        public static final int txt_textCounter = 0x7f090209;
        public static final int txt_title = 0x7f09020a;
        public static final int txt_weekly_price = 0x7f09020b;
        public static final int viewpager = 0x7f090218;

        private id() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        public static final int path = 0x7f130003;

        private xml() {
        }
    }

    private R() {
    }
}
