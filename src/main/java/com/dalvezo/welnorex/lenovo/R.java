package com.dalvezo.welnorex.lenovo;

public final class R {
    public static final class anim {
        public static final int sm_cycle_7=0x7f040000;
        public static final int sm_shake=0x7f040001;
    }
    public static final class array {
        public static final int descs=0x7f0a0004;
        public static final int dx_paycode=0x7f0a0003;
        public static final int jidi_code=0x7f0a0001;
        public static final int mm_pay_cody=0x7f0a0000;
        public static final int unipay_code=0x7f0a0002;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int back_button_focus=0x7f050011;
        public static final int back_button_normal=0x7f05000f;
        public static final int back_button_shadow_focus=0x7f050012;
        public static final int back_button_shadow_normal=0x7f050010;
        public static final int dialog_transparent_background=0x7f050001;
        public static final int green=0x7f050002;
        public static final int input_edit_content=0x7f050006;
        public static final int input_edit_hint=0x7f050005;
        public static final int input_hint=0x7f050004;
        public static final int input_title=0x7f050003;
        public static final int query_list_even_bg=0x7f050009;
        public static final int query_list_item_1=0x7f05000b;
        public static final int query_list_item_2=0x7f05000c;
        public static final int query_list_item_3=0x7f05000d;
        public static final int query_list_item_4=0x7f05000e;
        public static final int query_list_odd_bg=0x7f05000a;
        public static final int tab_font=0x7f050008;
        public static final int transparent_background=0x7f050000;
        public static final int user_hint=0x7f050007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060005;
        public static final int bottom_tab_font_size=0x7f060001;
        public static final int bottom_tab_padding_drawable=0x7f060003;
        public static final int bottom_tab_padding_up=0x7f060002;
        public static final int button_height=0x7f060000;
        public static final int switch_logo_bottom_padding=0x7f060004;
    }
    public static final class drawable {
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
        public static final int icon=0x7f020000;
        public static final int sm_auth_btn_bg_gray=0x7f020001;
        public static final int sm_auth_btn_bg_normal=0x7f020002;
        public static final int sm_auth_btn_bg_select=0x7f020003;
        public static final int sm_auth_button=0x7f020004;
        public static final int sm_close_btn=0x7f020005;
        public static final int sm_close_btn_normal=0x7f020006;
        public static final int sm_close_btn_select=0x7f020007;
        public static final int sm_pay_bg=0x7f020008;
        public static final int sm_pay_comfirm_button=0x7f020009;
        public static final int sm_pay_comfirm_normal=0x7f02000a;
        public static final int sm_pay_comfirm_selected=0x7f02000b;
        public static final int sm_phone=0x7f02000c;
    }
    public static final class id {
        public static final int alipay=0x7f090022;
        public static final int alipay_layout=0x7f090036;
        public static final int auth_btn=0x7f090005;
        public static final int cancel_btn=0x7f090008;
        public static final int close=0x7f090016;
        public static final int comfirm_btn=0x7f090013;
        public static final int confirm=0x7f09001d;
        public static final int custom_service=0x7f09003f;
        public static final int fee_info_layout=0x7f090017;
        public static final int fee_tip=0x7f09001c;
        public static final int fee_two_layout=0x7f090024;
        public static final int game_name_text=0x7f090018;
        public static final int hint_progressBar=0x7f090010;
        public static final int icon_alipay=0x7f090037;
        public static final int icon_more=0x7f09003b;
        public static final int icon_phone=0x7f090033;
        public static final int input=0x7f090027;
        public static final int iv_user_phone=0x7f090006;
        public static final int line=0x7f09003e;
        public static final int list_layout=0x7f090031;
        public static final int logo=0x7f090014;
        public static final int main_sky_pay_button_ll=0x7f090012;
        public static final int main_sky_pay_button_rl=0x7f090011;
        public static final int main_sky_pay_inside_ll=0x7f090003;
        public static final int main_sky_pay_ll=0x7f090001;
        public static final int main_sky_pay_middle_inside_rl=0x7f09000c;
        public static final int main_sky_pay_middle_rl=0x7f090009;
        public static final int main_sky_pay_rl=0x7f090002;
        public static final int main_sky_pay_sv=0x7f09000a;
        public static final int main_sky_pay_sv_ll=0x7f09000b;
        public static final int main_sky_pay_top_rl=0x7f090004;
        public static final int main_sm_sky_pay_fl=0x7f090000;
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
        public static final int pay_progressBar=0x7f09000d;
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
        public static final int tv_cp_hint=0x7f09000e;
        public static final int tv_hint=0x7f09000f;
        public static final int tv_user_phone=0x7f090007;
        public static final int two_tip=0x7f090025;
    }
    public static final class layout {
        public static final int egame_sdk_fee_layout=0x7f030001;
        public static final int main=0x7f030002;
        public static final int main_sm_sky_pay=0x7f030000;
    }
    public static final class string {
        public static final int APP_INFO_ERROR_HINT=0x7f07001c;
        public static final int ENTER_CHARGE_CENTER_WAITING_HINT=0x7f07001d;
        public static final int ERROR_DIALOG_TITLE=0x7f07001a;
        public static final int GET_DATA_TIMROUT_HINT=0x7f070020;
        public static final int GET_DATA_WAITING_HINT=0x7f07001f;
        public static final int GRID_UNABLE_HINT=0x7f07001e;
        public static final int HELP_ACTIVITY_TITLE=0x7f070029;
        public static final int INPUT_NULL_AMOUNT_HINT=0x7f070023;
        public static final int INPUT_NULL_CARD_ERROR_HINT=0x7f070024;
        public static final int INPUT_NULL_CONFIRM_INFO_ERROR_HINT=0x7f070031;
        public static final int INPUT_NULL_ERROR_HINT=0x7f070021;
        public static final int INPUT_WRONG_AREA_LENTH_ERROR_HINT=0x7f07002f;
        public static final int INPUT_WRONG_BANKCARD_LENTH_ERROR_HINT=0x7f07002c;
        public static final int INPUT_WRONG_CARD_LENTH_ERROR_HINT=0x7f070025;
        public static final int INPUT_WRONG_ID_LENTH_ERROR_HINT=0x7f07002e;
        public static final int INPUT_WRONG_LENTH_ERROR_HINT=0x7f070022;
        public static final int INPUT_WRONG_NAME_LENTH_ERROR_HINT=0x7f07002d;
        public static final int INPUT_WRONG_PASSWORD_LENTH_ERROR_HINT=0x7f070026;
        public static final int INPUT_WRONG_PHONE_LENTH_ERROR_HINT=0x7f070030;
        public static final int QUERY_HISTORY_NULL=0x7f07002a;
        public static final int QUERY_POPUP_TITLE=0x7f07001b;
        public static final int STRING_HINT_CANCEL=0x7f070005;
        public static final int STRING_HINT_CHANNEL_INFO_ERROR=0x7f070011;
        public static final int STRING_HINT_CONFIRM=0x7f070004;
        public static final int STRING_HINT_EXIT=0x7f070006;
        public static final int STRING_HINT_FAILED=0x7f070019;
        public static final int STRING_HINT_FIRST_CONFIRM=0x7f070013;
        public static final int STRING_HINT_FORCE_DOWNLOAD_ERROR=0x7f070012;
        public static final int STRING_HINT_GET_CHANNEL=0x7f07000e;
        public static final int STRING_HINT_IS_PAYING_ERROR=0x7f07000d;
        public static final int STRING_HINT_NETWORK_ERROR=0x7f07000f;
        public static final int STRING_HINT_NO_MEM_ERROR=0x7f07000c;
        public static final int STRING_HINT_NO_NETWORK_ERROR=0x7f07000a;
        public static final int STRING_HINT_NO_SIM_ERROR=0x7f07000b;
        public static final int STRING_HINT_ORDER_INFO_ERROR_CODE=0x7f070008;
        public static final int STRING_HINT_ORDER_INFO_LEGAL_ERROR=0x7f070009;
        public static final int STRING_HINT_SENDING_SMS=0x7f070014;
        public static final int STRING_HINT_SERVER_RET_ERROR=0x7f070010;
        public static final int STRING_HINT_SET_MOBILE_DATA_FAILED=0x7f070016;
        public static final int STRING_HINT_SIMULATE_PAY_TIP=0x7f070017;
        public static final int STRING_HINT_SUCCESS=0x7f070018;
        public static final int STRING_HINT_SYN_DATA=0x7f070015;
        public static final int STRING_PAY_FAILED=0x7f070007;
        public static final int SUBMIT_FAILED=0x7f070027;
        public static final int SUBMIT_SUCCESS=0x7f070028;
        public static final int TEXT_INFO_NULL_ERROR=0x7f07002b;
        public static final int app_name=0x7f070000;
        public static final int day=0x7f070001;
        public static final int month=0x7f070003;
        public static final int sf_class_name=0x7f070032;
        public static final int week=0x7f070002;
    }
    public static final class style {
        public static final int back_button_normal=0x7f080000;
    }
}
