package com.solretix.epch;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f050021;
        public static final int colorApp = 0x7f050030;
        public static final int colorAppDark = 0x7f050031;
        public static final int white = 0x7f050087;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_icon = 0x7f070056;
        public static final int app_icon_rounded = 0x7f070057;
        public static final int banner = 0x7f07005a;
        public static final int handloom_mark = 0x7f070069;
        public static final int ic_back = 0x7f07006a;
        public static final int ic_cancel = 0x7f07006b;
        public static final int ic_exit = 0x7f070070;
        public static final int ic_launcher_background = 0x7f070071;
        public static final int ic_launcher_foreground = 0x7f070072;
        public static final int ic_search = 0x7f070076;
        public static final int img_delivery = 0x7f070077;
        public static final int img_report = 0x7f070078;
        public static final int img_scan_qr = 0x7f070079;
        public static final int indian_handloom = 0x7f07007a;
        public static final int ministry_of_texttile = 0x7f07007b;
        public static final int satyamev_jayate = 0x7f07008b;
        public static final int support = 0x7f07008c;
    }

    public static final class id {
        private id() {}

        public static final int btnLogin = 0x7f08005d;
        public static final int btnSearch = 0x7f08005e;
        public static final int btnSubmit = 0x7f08005f;
        public static final int cardContact = 0x7f080063;
        public static final int cardDelivery = 0x7f080064;
        public static final int cardScanQR = 0x7f080065;
        public static final int cardSearch = 0x7f080066;
        public static final int cbDeliveryStatus = 0x7f080068;
        public static final int etAadhar = 0x7f0800a7;
        public static final int etEmail = 0x7f0800a8;
        public static final int etFatherSpouseName = 0x7f0800a9;
        public static final int etMobile = 0x7f0800aa;
        public static final int etName = 0x7f0800ab;
        public static final int etPassword = 0x7f0800ac;
        public static final int fabExit = 0x7f0800b0;
        public static final int frag_main = 0x7f0800b8;
        public static final int idToolbar = 0x7f0800ce;
        public static final int ivAppIcon = 0x7f0800dd;
        public static final int ivBack = 0x7f0800de;
        public static final int ivCancel = 0x7f0800df;
        public static final int ivHandloomMark = 0x7f0800e0;
        public static final int ivIndianHandloom = 0x7f0800e1;
        public static final int ivMinistryOfText = 0x7f0800e2;
        public static final int ivQR = 0x7f0800e3;
        public static final int ivSatyamevJayate = 0x7f0800e4;
        public static final int ivUserImage = 0x7f0800e5;
        public static final int iv_next = 0x7f0800e6;
        public static final int iv_previous = 0x7f0800e7;
        public static final int layoutHeader = 0x7f0800ed;
        public static final int layout_navigate_next = 0x7f0800ee;
        public static final int pdfView = 0x7f080118;
        public static final int progress = 0x7f08011d;
        public static final int progressBar = 0x7f08011e;
        public static final int rbAadharNo = 0x7f080123;
        public static final int rbAllied = 0x7f080124;
        public static final int rbCardNo = 0x7f080125;
        public static final int rbWeaver = 0x7f080126;
        public static final int rgCardType = 0x7f080129;
        public static final int rgType = 0x7f08012a;
        public static final int scanner_view = 0x7f080132;
        public static final int spinnerCardType = 0x7f080155;
        public static final int spinnerDistrict = 0x7f080156;
        public static final int spinnerState = 0x7f080157;
        public static final int spinnerSubDistrict = 0x7f080158;
        public static final int tilAadhar = 0x7f080184;
        public static final int tilEmail = 0x7f080185;
        public static final int tilFatherSpouseName = 0x7f080186;
        public static final int tilMobile = 0x7f080187;
        public static final int tilName = 0x7f080188;
        public static final int tilPassword = 0x7f080189;
        public static final int tvAadhar = 0x7f08019a;
        public static final int tvCardNo = 0x7f08019b;
        public static final int tvDeliveryStatus = 0x7f08019c;
        public static final int tvDistrict = 0x7f08019d;
        public static final int tvHouseNo = 0x7f08019e;
        public static final int tvMobile = 0x7f08019f;
        public static final int tvName = 0x7f0801a0;
        public static final int tvPinCode = 0x7f0801a1;
        public static final int tvQuote = 0x7f0801a2;
        public static final int tvSpouseName = 0x7f0801a3;
        public static final int tvState = 0x7f0801a4;
        public static final int tvSubDistrict = 0x7f0801a5;
        public static final int tvTitle = 0x7f0801a6;
        public static final int tvURL = 0x7f0801a7;
        public static final int tvVillageTown = 0x7f0801a8;
        public static final int txt_login = 0x7f0801a9;
        public static final int txt_select_district = 0x7f0801aa;
        public static final int txt_select_sub_district = 0x7f0801ab;
        public static final int viaAadhar = 0x7f0801b3;
        public static final int webView = 0x7f0801bb;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_card_details = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int activity_scan_qractivity = 0x7f0b001e;
        public static final int activity_search = 0x7f0b001f;
        public static final int custom_spinner_textview = 0x7f0b0023;
        public static final int dialog_progress = 0x7f0b0032;
        public static final int fragment_dashboard = 0x7f0b0034;
        public static final int fragment_html_content = 0x7f0b0035;
        public static final int fragment_login = 0x7f0b0036;
        public static final int fragment_pdf_viewer = 0x7f0b0037;
        public static final int fragment_splash = 0x7f0b0038;
        public static final int popup_delivery = 0x7f0b0041;
        public static final int popup_enter_aadhar = 0x7f0b0042;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
    }

    public static final class string {
        private string() {}

        public static final int api_secret_key = 0x7f0e001c;
        public static final int app_name = 0x7f0e001d;
        public static final int hello_blank_fragment = 0x7f0e0024;
    }

    public static final class style {
        private style() {}

        public static final int TextInputLayoutStyle = 0x7f0f0135;
        public static final int Theme_EPCH = 0x7f0f0152;
    }
}
