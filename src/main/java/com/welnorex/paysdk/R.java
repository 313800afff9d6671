package com.welnorex.paysdk;

public final class R {
    public static final class layout{
        public static final int egame_sdk_fee_layout=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class id{
        public static final int alipay=0x7f090022;
        public static final int alipay_layout=0x7f090036;
        public static final int close=0x7f090016;
        public static final int confirm=0x7f09001d;
        public static final int custom_service=0x7f09003f;
        public static final int fee_info_layout=0x7f090017;
        public static final int fee_tip=0x7f09001c;
        public static final int fee_two_layout=0x7f090024;
        public static final int game_name_text=0x7f090018;
        public static final int icon_alipay=0x7f090037;
        public static final int icon_more=0x7f09003b;
        public static final int icon_phone=0x7f090033;
        public static final int input=0x7f090027;
        public static final int line=0x7f09003e;
        public static final int list_layout=0x7f090031;
        public static final int logo=0x7f090014;
        public static final int more_layout=0x7f09003a;
        public static final int morepay=0x7f090023;
        public static final int number_cancel=0x7f09002a;
        public static final int number_layout=0x7f090026;
        public static final int number_pay=0x7f090029;
        public static final int number_tip=0x7f090028;
        public static final int one_cancel=0x7f090020;
        public static final int one_confirm=0x7f09001f;
        public static final int one_confirm_btn_layout=0x7f09001e;
        public static final int other_pay_layout=0x7f090021;
        public static final int progress=0x7f09002c;
        public static final int progress_layout=0x7f09002b;
        public static final int progress_tip=0x7f09002d;
        public static final int result_tip=0x7f09002f;
        public static final int return_game=0x7f090030;
        public static final int sms_layout=0x7f090032;
        public static final int text1_alipay=0x7f090039;
        public static final int text1_more=0x7f09003d;
        public static final int text1_phone=0x7f090035;
        public static final int text_alipay=0x7f090038;
        public static final int text_more=0x7f09003c;
        public static final int text_phone=0x7f090034;
        public static final int tip_layout=0x7f09002e;
        public static final int title=0x7f090015;
        public static final int tools_desc_text=0x7f09001b;
        public static final int tools_name_text=0x7f090019;
        public static final int tools_price_text=0x7f09001a;
        public static final int two_tip=0x7f090025;
    }
    public static final class drawable{
        public static final int egame_sdk_btn_close_selector=0x7f02000d;
        public static final int egame_sdk_btn_green_selector=0x7f02000e;
        public static final int egame_sdk_btn_grey_selector=0x7f02000f;
        public static final int egame_sdk_egame_logo=0x7f020010;
        public static final int egame_sdk_icon_arrow_right=0x7f020011;
        public static final int egame_sdk_icon_pay_alipay=0x7f020012;
        public static final int egame_sdk_icon_pay_more=0x7f020013;
        public static final int egame_sdk_icon_pay_phone=0x7f020014;
        public static final int egame_sdk_list_item_selector=0x7f020015;
        public static final int egame_sdk_popup_btn_close_normal=0x7f020016;
        public static final int egame_sdk_popup_btn_close_pressed=0x7f020017;
        public static final int egame_sdk_popup_btn_green_normal=0x7f020018;
        public static final int egame_sdk_popup_btn_green_pressed=0x7f020019;
        public static final int egame_sdk_popup_btn_grey_normal=0x7f02001a;
        public static final int egame_sdk_popup_btn_grey_pressed=0x7f02001b;
        public static final int egame_sdk_popup_dotted_line=0x7f02001c;
        public static final int egame_sdk_popup_import_box=0x7f02001d;
        public static final int egame_sdk_popup_loading=0x7f02001e;
        public static final int egame_sdk_popup_orange_bg=0x7f02001f;
        public static final int egame_sdk_popup_parting=0x7f020020;
        public static final int egame_sdk_popup_title=0x7f020021;
        public static final int egame_sdk_popup_white_bg=0x7f020022;
        public static final int egame_sdk_pressed=0x7f020023;
        public static final int egame_sdk_progress_loading_style=0x7f020024;
        public static final int ic_launcher=0x7f020025;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
    }
}
