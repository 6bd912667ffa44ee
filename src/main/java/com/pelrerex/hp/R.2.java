package com.pelrerex.hp;

public final class R {
    public static final class raw {
        public static final int bidsuccshake = 2131099648;
        public static final int touch = 2131099649;
        public static final int touchfinish = 2131099650;
    }
	public static final class layout {
		public static final int account_cash_item = 0x7f030000;
		public static final int account_invest_record_item_repay = 0x7f030001;
		public static final int account_invest_records_item = 0x7f030002;
		public static final int account_invest_records_item_1 = 0x7f030003;
        public static final int action_bar = 0x7f030004;
		public static final int action_item = 0x7f030005;
		public static final int activity_account_bank_search = 0x7f030006;
		public static final int activity_account_invest_records_details = 0x7f030007;
		public static final int activity_account_invest_records_info = 0x7f030008;
		public static final int activity_account_list = 0x7f030009;
		public static final int activity_account_list_1 = 0x7f03000a;
		public static final int activity_account_list_re = 0x7f03000b;
		public static final int activity_account_setting = 0x7f03000c;
		public static final int activity_agreement = 0x7f03000d;

        public static final int activity_alarm_dialog = 0x7f03000e;

		public static final int activity_balance_payments = 0x7f03000f;
		public static final int activity_bank_list = 0x7f030010;
		public static final int activity_bank_list_item = 0x7f030011;
		public static final int activity_bespeak_apply = 0x7f030012;
		public static final int activity_bespeak_apply_success = 0x7f030013;
		public static final int activity_bespeak_area = 0x7f030014;
		public static final int activity_bespeak_info = 0x7f030015;

            public static final int activity_bid_success = 0x7f030016;
            public static final int activity_bid_success_re = 0x7f030017;
            public static final int activity_cash = 0x7f030018;
            public static final int activity_cash_confirm = 0x7f030019;
            public static final int activity_cash_success = 0x7f03001a;
            public static final int activity_changeuname = 0x7f03001b;
            public static final int activity_feedback = 0x7f03001c;
            public static final int activity_feedback_dialog_type = 0x7f03001d;

            public static final int activity_feedback_dialog_type_list_item = 0x7f03001e;

            public static final int activity_first = 0x7f03001f;
            public static final int activity_forget_pwd_channel = 0x7f030020;
            public static final int activity_forget_pwd_channel_verify = 0x7f030021;
		    public static final int activity_forget_pwd_first = 0x7f030022;

		    public static final int activity_forget_pwd_third = 0x7f030023;
            public static final int activity_fund_info = 0x7f030024;
            public static final int activity_fund_list = 0x7f030025;
            public static final int activity_gesture_login = 0x7f030026;
            public static final int activity_gesture_pwd = 0x7f030027;
            public static final int activity_gold_finance = 0x7f030028;
            public static final int activity_group_bottom_layout = 0x7f030029;
            public static final int activity_help_center = 0x7f03002a;
            public static final int activity_help_center_dialog = 0x7f03002b;
            public static final int activity_help_center_list_item = 0x7f03002c;
            public static final int activity_home = 0x7f03002d;
            public static final int activity_investor_authentication = 0x7f03002e;
            public static final int activity_invite = 0x7f03002f;
            public static final int activity_link_us = 0x7f030030;
            public static final int activity_loading = 0x7f030031;
		    public static final int activity_login = 0x7f030032;

        public static final int activity_main_web = 0x7f030033;

		public static final int activity_manage_finace_list = 0x7f030034;
		public static final int activity_manage_finance = 0x7f030035;
		public static final int activity_manage_finance_detail = 0x7f030036;
		public static final int activity_manage_finance_detail_1 = 0x7f030037;

		public static final int activity_manage_finance_detail_2 = 0x7f030038;
		public static final int activity_manage_finance_info_count = 0x7f030039;
		public static final int activity_manage_finance_xxds = 0x7f03003a;

		public static final int activity_managefinance_protocol = 0x7f03003b;

        public static final int activity_material = 0x7f03003c;

        public static final int activity_message_centre_list_item = 0x7f03003d;

        public static final int activity_message_detail = 0x7f03003e;

		public static final int activity_more = 0x7f03003f;
		public static final int activity_move_zone = 0x7f030040;
		public static final int activity_move_zone_detail = 0x7f030041;
		public static final int activity_move_zone_detail_item = 0x7f030042;
		public static final int activity_move_zone_item = 0x7f030043;

		public static final int activity_my_reward = 0x7f030044;
		public static final int activity_newfinance = 0x7f030045;
		public static final int activity_news = 0x7f030046;
		public static final int activity_novice = 0x7f030047;
		public static final int activity_novice_guide = 0x7f030048;
		public static final int activity_novice_guide_item = 0x7f030049;
		public static final int activity_operate_data = 0x7f03004a;

		public static final int activity_pay_pwd_channel_verify = 0x7f03004b;
		public static final int activity_pay_pwd_general = 0x7f03004c;

		public static final int activity_pay_pwd_reset_show = 0x7f03004d;

		public static final int activity_pull_to_zoom_scroll_view = 0x7f03004e;

		public static final int activity_qifuxin_apply = 0x7f03004f;
		public static final int activity_qifuxin_list = 0x7f030050;
		public static final int activity_qualifications_authentication = 0x7f030051;
		public static final int activity_question_help = 0x7f030052;
		public static final int activity_question_select = 0x7f030053;
		public static final int activity_question_select_list_item = 0x7f030054;
		public static final int activity_questions = 0x7f030055;
		public static final int activity_recharge = 0x7f030056;
		public static final int activity_recharge_info = 0x7f030057;
		public static final int activity_recharge_list = 0x7f030058;
		public static final int activity_recharge_new = 0x7f030059;
		public static final int activity_register_success = 0x7f03005a;
		public static final int activity_repayment_new = 0x7f03005b;
		public static final int activity_repayment_new_list_item = 0x7f03005c;
		public static final int activity_safe_question = 0x7f03005d;
		public static final int activity_select_bank_cark = 0x7f03005e;
		public static final int activity_setting_gesturelock = 0x7f03005f;
		public static final int activity_share_transfer = 0x7f030060;
		public static final int activity_user_bank_add = 0x7f030061;
		public static final int activity_user_bank_list = 0x7f030062;
		public static final int activity_user_bank_list_item = 0x7f030063;
		public static final int activity_user_cancel_binding = 0x7f030064;

		public static final int activity_user_login = 0x7f030065;

		public static final int activity_user_mail_auth = 0x7f030066;
		public static final int activity_user_mail_updater = 0x7f030067;
		public static final int activity_user_mobile_auth = 0x7f030068;
		public static final int activity_user_mobile_code = 0x7f030069;
		public static final int activity_user_mobile_pay_pwd = 0x7f03006a;
		public static final int activity_user_mobile_updater = 0x7f03006b;
		public static final int activity_user_name_auth = 0x7f03006c;
		public static final int activity_user_pay_pwd_find = 0x7f03006d;
		public static final int activity_user_pay_pwd_first_set = 0x7f03006e;
		public static final int activity_user_pay_pwd_second_set = 0x7f03006f;
		public static final int activity_user_pay_pwd_updater = 0x7f030070;
		public static final int activity_user_pwd_manage = 0x7f030071;

		public static final int activity_user_pwd_updater = 0x7f030072;
		public static final int activity_user_register_fir = 0x7f030073;
		public static final int activity_user_register_sec = 0x7f030074;

		public static final int activity_withdraw_success = 0x7f030075;
		public static final int activity_withdrawals = 0x7f030076;
		public static final int activity_withdrawals_info = 0x7f030077;
		public static final int activity_withdrawals_list = 0x7f030078;

		public static final int activity_xinbake = 0x7f030079;

		public static final int custom_edit_leftpwd = 0x7f03007a;
		public static final int custom_edit_leftpwddel = 0x7f03007b;
		public static final int custom_edit_lefttext = 0x7f03007c;
        public static final int custom_edit_lefttexti = 0x7f03007d;
        public static final int custom_edit_lefttextpwd = 0x7f03007e;
        public static final int custom_edit_lefttextpwddel = 0x7f03007f;
        public static final int custom_edit_mark = 0x7f030080;
        public static final int custom_edit_mark_reg = 0x7f030081;

        public static final int custom_edit_recommend = 0x7f030082;
        public static final int custom_edit_rightunittext = 0x7f030083;
        public static final int custom_edit_text = 0x7f030084;
        public static final int custom_edit_text_bottm = 0x7f030085;
        public static final int dialog_bank_list = 0x7f030086;

		public static final int dialog_pp = 0x7f030087;

		public static final int dialog_pp_dismiss = 0x7f030088;

		public static final int dialog_pp_float = 0x7f030089;

		public static final int dialog_reg_succ = 0x7f03008a;
		public static final int finance_item = 0x7f03008b;
		public static final int finance_item_first_fragment = 0x7f03008c;
		public static final int finance_item_first_fragment_1 = 0x7f03008d;

		public static final int finance_item_repayment_item = 0x7f03008e;
		public static final int finance_success_hongbao = 0x7f03008f;
        public static final int fragement_iv = 0x7f030090;

		public static final int fragment_account_invest_records_info = 0x7f030091;
		public static final int fragment_actionbar = 0x7f030092;
		public static final int fragment_bannervp = 0x7f030093;
		public static final int fragment_exlist_ch_img = 0x7f030094;
		public static final int fragment_exlist_ch_thi = 0x7f030095;

		public static final int fragment_exlist_child_item = 0x7f030096;
		public static final int fragment_exlist_group_item_re = 0x7f030097;
		public static final int fragment_exlist_group_new_item = 0x7f030098;

		public static final int fragment_expandable_list = 0x7f030099;
		public static final int fragment_expandable_pull_lixg = 0x7f03009a;

        public static final int fragment_finance_baseinfo = 0x7f03009b;
		public static final int fragment_finance_invest_head = 0x7f03009c;
        public static final int fragment_finance_invest_record = 0x7f03009d;
		public static final int fragment_finance_invest_record_lvitem = 0x7f03009e;

		public static final int fragment_finance_product_list = 0x7f03009f;
		public static final int fragment_finance_product_list_item3 = 0x7f0300a0;

		public static final int fragment_finance_repayment_last_item = 0x7f0300a1;
		public static final int fragment_finance_repaymentlv = 0x7f0300a2;
		public static final int fragment_finance_sec = 0x7f0300a3;

		public static final int fragment_finance_third = 0x7f0300a4;

		public static final int fragment_finane_movement = 0x7f0300a5;
		public static final int fragment_finane_second = 0x7f0300a6;
        public static final int fragment_finane_third = 0x7f0300a7;

		public static final int fragment_fund_project_list = 0x7f0300a8;
		public static final int fragment_fund_project_list_item = 0x7f0300a9;
		public static final int fragment_fund_project_list_item1 = 0x7f0300aa;
		public static final int fragment_fund_project_list_item2 = 0x7f0300ab;
		public static final int fragment_golden_lisvt_view = 0x7f0300ac;
		public static final int fragment_golden_lisvtrecord_view = 0x7f0300ad;

		public static final int fragment_home_france = 0x7f0300ae;

		public static final int fragment_lisvt_view = 0x7f0300af;
		public static final int fragment_question_lisvt_view = 0x7f0300b0;
		public static final int fragment_security_info_new = 0x7f0300b1;
		public static final int fragment_security_info_rebulid = 0x7f0300b2;
		public static final int fragment_security_info_rebulid_item = 0x7f0300b3;

		public static final int fragment_user_mobile_login = 0x7f0300b4;

		public static final int fragment_web = 0x7f0300b5;
		public static final int gold_finance_record = 0x7f0300b6;
		public static final int gold_finance_record_item = 0x7f0300b7;
		public static final int gold_finance_record_item2 = 0x7f0300b8;

		public static final int gold_have_item = 0x7f0300b9;
		public static final int gold_used_item = 0x7f0300ba;
        public static final int group_ch = 0x7f0300bb;
        public static final int group_ch_back = 0x7f0300bc;
        public static final int head_item = 0x7f0300bd;
        public static final int header_manage_finace_list = 0x7f0300be;

		public static final int image_item = 0x7f0300bf;

		public static final int item_header_golden_used = 0x7f0300c0;
        public static final int item_movement_child = 0x7f0300c1;

		public static final int layout_balance_payments_list_item = 0x7f0300c2;
		public static final int layout_balance_payments_type_pp = 0x7f0300c3;
		public static final int layout_bespeak_area_header = 0x7f0300c4;
		public static final int layout_bespeak_info_header = 0x7f0300c5;
		public static final int layout_bespeak_list_item_title = 0x7f0300c6;
		public static final int layout_bespeak_product_record_list_item = 0x7f0300c7;
		public static final int layout_bespeak_record_list_item = 0x7f0300c8;
		public static final int layout_bespeak_type_item = 0x7f0300c9;
		public static final int layout_custmor_loading = 0x7f0300ca;

		public static final int layout_dialog_account_message = 0x7f0300cb;
		public static final int layout_dialog_have_message = 0x7f0300cc;

		public static final int layout_dialog_login = 0x7f0300cd;
		public static final int layout_dialog_no_message = 0x7f0300ce;
		public static final int layout_dialog_one_button = 0x7f0300cf;
		public static final int layout_dialog_one_button1 = 0x7f0300d0;

		public static final int layout_dialog_renzheng = 0x7f0300d1;

		public static final int layout_dialog_two_button_qifuxin = 0x7f0300d2;

		public static final int layout_dialog_update = 0x7f0300d3;

		public static final int layout_dynamic_info = 0x7f0300d4;

		public static final int layout_guide_top = 0x7f0300d5;

		public static final int layout_keyb = 0x7f0300d6;

		public static final int layout_keyboard = 0x7f0300d7;
		public static final int layout_more_gridview_item = 0x7f0300d8;
		public static final int layout_my_reward_list_item = 0x7f0300d9;

		public static final int layout_newfinance_authentication = 0x7f0300da;
		public static final int layout_newfinance_list_item = 0x7f0300db;
		public static final int layout_pop_message_centre_type = 0x7f0300dc;
		public static final int layout_pop_wheelview = 0x7f0300dd;
		public static final int layout_recharge_list_item = 0x7f0300de;

		public static final int layout_select_bank_card_list_item = 0x7f0300df;
		public static final int layout_user_keyboard_edit_text = 0x7f0300e0;
		public static final int layout_withdrawals_list_item = 0x7f0300e1;
		public static final int loading_item = 0x7f0300e2;
		public static final int material_fragment = 0x7f0300e3;
		public static final int media_item = 0x7f0300e4;
		public static final int menu_popup_window = 0x7f0300e5;
		public static final int notices_item = 0x7f0300e6;
		public static final int notification_custom_builder = 0x7f0300e7;
		public static final int page = 0x7f0300e8;
		public static final int pay_password_pp = 0x7f0300e9;
		public static final int popup = 0x7f0300ea;
		public static final int popup_window_setting_clock = 0x7f0300eb;

		public static final int pp_calculator_rate = 0x7f0300ec;

		public static final int pp_order = 0x7f0300ed;
		public static final int pp_orderh = 0x7f0300ee;

		public static final int pp_reward_choose = 0x7f0300ef;

		public static final int pp_reward_choose_item = 0x7f0300f0;

		public static final int pp_reward_choose_item_title = 0x7f0300f1;
		public static final int pp_shake = 0x7f0300f2;
		public static final int pp_top_bar_list = 0x7f0300f3;
		public static final int pp_top_bar_list_old = 0x7f0300f4;
		public static final int profile_investpw = 0x7f0300f5;
		public static final int progressbar = 0x7f0300f6;
		public static final int question_item = 0x7f0300f7;

		public static final int rl_empty = 0x7f0300f8;

		public static final int select_dialog = 0x7f0300f9;

		public static final int tab_view = 0x7f0300fa;

		public static final int toast_dialog = 0x7f0300fb;

		public static final int toast_feedback_layout = 0x7f0300fc;

		public static final int update_download_notification = 0x7f0300fd;

		public static final int web_que = 0x7f0300fe;

        public static final int xinhu_detail_info1 = 0x7f0300ff;
        public static final int xinhu_detail_info2 = 0x7f030100;

		public static final int xinhu_establish_fragment = 0x7f030101;

		public static final int xinhu_item_first_fragment = 0x7f030102;

		public static final int xlistview_footer = 0x7f030103;

		public static final int xlistview_header = 0x7f030104;
	}
	public static final class integer {
		
		public static final int left_size = 0x7f0b0000;
		public static final int left_size_re = 0x7f0b0001;
	}
	public static final class id {
	    public static final int actionbar = 0x7f0d0038;
	     public static final int absmain = 0x7f0d0062;
	     public static final int accountLinear = 0x7f0d02dc;

        public static final int account_dimension_iv_bespeak = 0x7f0d0086;

        public static final int account_dimension_iv_fund_recorde = 0x7f0d0081;

        public static final int account_dimension_iv_invest_recorde = 0x7f0d007e;

        public static final int account_dimension_iv_message = 0x7f0d008c;

        public static final int account_dimension_iv_qifuxin = 0x7f0d0089;

        public static final int account_dimension_iv_recharge = 0x7f0d0078;

        public static final int account_dimension_iv_withdrawals = 0x7f0d007b;

        public static final int account_dimension_ll_account_qifuxin = 0x7f0d0088;

        public static final int account_dimension_ll_bespeak = 0x7f0d0085;

        public static final int account_dimension_ll_fund_recorde = 0x7f0d0080;

        public static final int account_dimension_ll_invest_recorde = 0x7f0d007d;

        public static final int account_dimension_ll_licaijin = 0x7f0d008b;

        public static final int account_dimension_ll_message = 0x7f0d035f;

        public static final int account_dimension_ll_recharge = 0x7f0d0077;

        public static final int account_dimension_ll_withdrawals = 0x7f0d007a;

        public static final int account_dimension_number_bespeak = 0x7f0d0087;

        public static final int account_dimension_number_bianxian = 0x7f0d0082;

        public static final int account_dimension_number_fund_recorde = 0x7f0d0084;

        public static final int account_dimension_number_invest_recorde = 0x7f0d007f;

        public static final int account_dimension_number_message = 0x7f0d008d;

        public static final int account_dimension_number_qifuxin = 0x7f0d008a;

        public static final int account_dimension_number_recharge = 0x7f0d0079;

        public static final int account_dimension_number_withdrawals = 0x7f0d007c;

        public static final int account_hongbao = 0x7f0d0083;

        public static final int account_middle_ll = 0x7f0d0071;

        public static final int account_top_ll = 0x7f0d01e9;

        public static final int activity_group_container = 0x7f0d014f;

        public static final int activity_group_radioButton0 = 0x7f0d0151;

        public static final int activity_group_radioButton1 = 0x7f0d0152;

        public static final int activity_group_radioButton2 = 0x7f0d0153;

        public static final int activity_group_radioButton3 = 0x7f0d0154;

        public static final int activity_group_radioGroup = 0x7f0d0150;

        public static final int activity_line = 0x7f0d03e2;

        public static final int activity_line_sec = 0x7f0d03f0;
        public static final int alarm_dialog_bt_cancel = 0x7f0d00c2;
        public static final int alarm_dialog_bt_submit = 0x7f0d00c1;
        public static final int alarm_dialog_ll_main = 0x7f0d00bf;
        public static final int alarm_dialog_tv_prj_type = 0x7f0d00c0;
        public static final int alarm_dialog_tv_time = 0x7f0d00c3;
        public static final int arrow_down = 0x7f0d053b;
        public static final int arrow_up = 0x7f0d053a;
        public static final int b0 = 0x7f0d04af;
        public static final int b00 = 0x7f0d04b0;
        public static final int b1 = 0x7f0d04a0;
        public static final int b2 = 0x7f0d04a1;
        public static final int b3 = 0x7f0d04a2;
        public static final int b4 = 0x7f0d04a5;
        public static final int b5 = 0x7f0d04a6;
        public static final int b6 = 0x7f0d04a7;
        public static final int b7 = 0x7f0d04aa;
        public static final int b8 = 0x7f0d04ab;
        public static final int b9 = 0x7f0d04ac;
        public static final int back_time = 0x7f0d035a;
        public static final int balance_payments_line = 0x7f0d00c8;

        public static final int balance_payments_list_lv = 0x7f0d00c9;

        public static final int balance_payments_typeselect_iv = 0x7f0d00c7;

        public static final int balance_payments_typeselect_ll = 0x7f0d00c4;

        public static final int balance_payments_typeselect_rl = 0x7f0d00c5;
        public static final int balance_payments_typeselect_tv = 0x7f0d00c6;

        public static final int banner_erweima = 0x7f0d0174;

        public static final int banner_fragment = 0x7f0d016a;
        public static final int bespaek_area_bottom = 0x7f0d00e0;
        public static final int bespeak_apply_bottom_ll = 0x7f0d00d8;
        public static final int bespeak_apply_bt_submit = 0x7f0d00d9;
        public static final int bespeak_apply_et_money_left = 0x7f0d00d2;
        public static final int bespeak_apply_et_money_right = 0x7f0d00d3;
        public static final int bespeak_apply_et_profit_left = 0x7f0d00ce;
        public static final int bespeak_apply_et_profit_right = 0x7f0d00cf;
        public static final int bespeak_apply_fl_keyboard = 0x7f0d00dd;
        public static final int bespeak_apply_invisible_keyboard = 0x7f0d00d7;
        public static final int bespeak_apply_iv_balance = 0x7f0d00d5;
        public static final int bespeak_apply_ll_balance = 0x7f0d00d4;
        public static final int bespeak_apply_radio = 0x7f0d0478;
        public static final int bespeak_apply_radio_gv = 0x7f0d00cd;
        public static final int bespeak_apply_success_bt_submit = 0x7f0d00de;
        public static final int bespeak_apply_tv_balance = 0x7f0d00d6;
        public static final int bespeak_apply_tv_data_left = 0x7f0d00d0;
        public static final int bespeak_apply_tv_data_right = 0x7f0d00d1;
        public static final int bespeak_area_bt_apply = 0x7f0d00e1;

        public static final int bespeak_area_info_tv_money = 0x7f0d046b;
        public static final int bespeak_area_info_tv_money_value = 0x7f0d046c;
        public static final int bespeak_area_info_tv_product = 0x7f0d046d;
        public static final int bespeak_area_info_tv_product_value = 0x7f0d046e;
        public static final int bespeak_area_info_tv_profit = 0x7f0d0469;
        public static final int bespeak_area_info_tv_profit_value = 0x7f0d046a;
        public static final int bespeak_area_info_tv_success = 0x7f0d0467;
        public static final int bespeak_area_info_tv_success_value = 0x7f0d0468;

        public static final int bespeak_area_lv_record = 0x7f0d00df;
        public static final int bespeak_area_tv_money = 0x7f0d0465;
        public static final int bespeak_area_tv_money_value = 0x7f0d0466;
        public static final int bespeak_area_tv_profit = 0x7f0d0461;
        public static final int bespeak_area_tv_profit_value = 0x7f0d0462;
        public static final int bespeak_area_tv_time = 0x7f0d0463;
        public static final int bespeak_area_tv_time_value = 0x7f0d0464;

        public static final int bespeak_date_tv = 0x7f0d0519;
        public static final int bespeak_info_bottom_ll = 0x7f0d00da;
        public static final int bespeak_info_bt_alter = 0x7f0d00dc;
        public static final int bespeak_info_bt_back = 0x7f0d02fa;
        public static final int bespeak_info_bt_cancle = 0x7f0d00e2;
        public static final int bespeak_info_bt_cancle_x = 0x7f0d00db;
        public static final int bespeak_info_bt_detail = 0x7f0d0474;
    }
}
