package com.pelrerex.hp;

public final class R {

    public static final class styleable {
        /**
         * 圆点指示条
         */
        public static final int[] CircleFlowIndicator = {
            2130771985, 2130771986, 2130771987,
            2130771988, 2130771989, 2130771990,
            2130771991 };
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_activeType = 6;
        public static final int CircleFlowIndicator_centered = 3;
        public static final int CircleFlowIndicator_fadeOut = 4;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 5;
        public static final int CircleFlowIndicator_radius = 2;
        
        /** 
         * gifview自定义属性 
         */
        public static final int[] CustomTheme = { 2130772019 };
        public static final int CustomTheme_gifViewStyle = 0;
        public static final int[] CustomThemeS = { 2130772020 };
        public static final int CustomThemeS_gifMoviewViewStyle = 0;
        
        public static final int[] FlipView = { 2130771968,
            2130771969 };
        public static final int FlipView_orientation = 0;
        public static final int FlipView_overFlipMode = 1;
        public static final int[] GifView = { 2130772017, 2130772018 };
        public static final int GifView_gif = 0;
        public static final int GifView_paused = 1;

        /**
         * lockpattern view 自定义属性
         */
        public static final int[] LockPatternView = { 2130771975,
            2130771976, 2130771977, 2130771978,
            2130771979, 2130771980, 2130771981,
            2130771982, 2130771983 };
        public static final int LockPatternView_aspect = 0;
        public static final int LockPatternView_arrowGreenUp = 7;
        public static final int LockPatternView_arrowRedUp = 8;
        public static final int LockPatternView_btnNormal = 2;
        public static final int LockPatternView_btnTouched = 3;
        public static final int LockPatternView_circleGreen = 5;
        public static final int LockPatternView_circleNormal = 4;
        public static final int LockPatternView_circleRed = 6;
        public static final int LockPatternView_line = 1;
        /**
         * PagerSlidingTabStrip 自定义属性
         */
        public static final int[] PagerSlidingTabStrip = { 2130772006,
            2130772007, 2130772008,
            2130772009, 2130772010,
            2130772011, 2130772012,
            2130772013, 2130772014, 2130772015,
            2130772016 };
        public static final int PagerSlidingTabStrip_dividerColor = 2;
        public static final int PagerSlidingTabStrip_dividerPadding = 5;
        public static final int PagerSlidingTabStrip_indicatorColor = 0;
        public static final int PagerSlidingTabStrip_indicatorHeight = 3;
        public static final int PagerSlidingTabStrip_scrollOffset = 7;
        public static final int PagerSlidingTabStrip_shouldExpand = 9;
        public static final int PagerSlidingTabStrip_tabBackground = 8;
        public static final int PagerSlidingTabStrip_tabPaddingLeftRight = 6;
        public static final int PagerSlidingTabStrip_textAllCaps = 10;
        public static final int PagerSlidingTabStrip_underlineColor = 1;
        public static final int PagerSlidingTabStrip_underlineHeight = 4;

        //segmentbutton自定义属性
        public static final int[] SegmentButton = { 2130772003, 2130772004, 2130772005};
        public static final int SegmentButton_textPressColor = 0;
        public static final int SegmentButton_textNormalColor = 1;
        public static final int SegmentButton_buttonContent = 2;
        
        public static final int[] SlidingMenu = { 2130771970 };
        public static final int[] SlidingMenuB = { 2130771971 };
        public static final int[] SlidingMenuT = { 2130771972 };
        public static final int SlidingMenu_vpiTabPageIndicatorStyle = 0;
        public static final int SlidingMenuB_vpiTabPageIndicatorStyleBule = 0;
        public static final int SlidingMenuT_vpiTabPageIndicatorStyleTriangle = 0;
        
        public static final int[] TabPageIndicator = { 2130771973,
            2130771974 };
        public static final int TabPageIndicator_is_blue = 0;
        public static final int TabPageIndicator_is_triangle = 1;
        public static final int[] TitleFlowIndicator = { 2130771992,
            2130771993, 2130771994, 2130771995,
            2130771996, 2130771997, 2130771998,
            2130771999, 2130772000,
            2130772001, 2130772002 };
        public static final int TitleFlowIndicator_clipPadding = 1;
        public static final int TitleFlowIndicator_customTypeface = 10;
        public static final int TitleFlowIndicator_footerColor = 8;
        public static final int TitleFlowIndicator_footerLineHeight = 7;
        public static final int TitleFlowIndicator_footerTriangleHeight = 9;
        public static final int TitleFlowIndicator_selectedBold = 3;
        public static final int TitleFlowIndicator_selectedColor = 2;
        public static final int TitleFlowIndicator_selectedSize = 4;
        public static final int TitleFlowIndicator_textColor = 5;
        public static final int TitleFlowIndicator_textSize = 6;
        public static final int TitleFlowIndicator_titlePadding = 0;
        public static final int[] ViewFlow = { 2130771984 };
        public static final int ViewFlow_sidebuffer = 0;
    }

    public static final class xml {
        public static final int mimetypes = 0x7f050000;
    }

    
    public static final class style {
        public static final int AppBaseTheme = 2131492912;
        
        /** Application theme. */
        public static final int AppTheme = 2131492913;
        
        public static final int CustomTabPageIndicator = 2131492916;
        
        public static final int CustomTabPageIndicatorBlue = 2131492917;
        
        public static final int CustomTabPageIndicatorTriangle = 2131492918;
        
        public static final int CustomTabPageIndicatorTriangleRe = 2131492919;
        
        public static final int CustomTabPageIndicator_Text = 2131492920;
        
        public static final int StyledIndicators = 2131492914;
        
        public static final int Widget_TabPageIndicator = 2131492915;
        
        public static final int Animations = 2131492944;
        
        public static final int Animations_PopDownMenu = 2131492945;
        
        public static final int Animations_PopDownMenu_Center = 2131492946;
        
        public static final int Animations_PopDownMenu_Left = 2131492947;
        
        public static final int Animations_PopDownMenu_Reflect = 2131492949;
        
        public static final int Animations_PopDownMenu_Right = 2131492948;
        
        public static final int Animations_PopUpMenu = 2131492950;
        
        public static final int Animations_PopUpMenu_Center = 2131492951;
        
        public static final int Animations_PopUpMenu_Left = 2131492952;
        
        public static final int Animations_PopUpMenu_Reflect = 2131492954;
        
        public static final int Animations_PopUpMenu_Right = 2131492953;
        
        public static final int PopAnimation = 2131492983;
        
        public static final int PopupAnimation = 2131492955;
        
        public static final int base_rl = 2131492958;
        
        public static final int base_rl_use = 2131492959;
        
        public static final int ProgressBar_Mini = 2131492960;
        
        public static final int AnimBottom = 2131492961;
        
        public static final int AnimDialogPopupWindow = 2131492962;
        
        public static final int feedback_et = 2131492963;
        
        public static final int feedback_dialog_item_rl = 2131492964;
        
        public static final int feedback_dialog_item_text = 2131492965;
        
        public static final int feedback_dialog_item_img = 2131492966;
        
        public static final int feedback_dialog_item_driver = 2131492967;
        
        public static final int style_loading_dialog = 2131492968;
        
        public static final int row_item_textview = 2131492969;
        
        public static final int style_gesture_preview_view = 2131492970;
        
        public static final int app_title_item_style = 2131492971;
        
        public static final int app_login_item_style = 2131492972;
        
        public static final int repayment_title_style = 2131492973;
        
        public static final int repayment_title_style1 = 2131492974;
        
        public static final int style_withdrawals_amount_textview = 2131492975;
        
        public static final int style_withdrawals_amount_textview_value = 2131492976;
        
        public static final int style_button_submit = 2131492977;
        
        public static final int Widget_GifView = 2131492978;
        
        public static final int style_text_style_bold = 2131492979;
        
        public static final int style_text_style_normal = 2131492980;
        
        public static final int Widget_GifMoviewView = 2131492981;
        
        public static final int textview_allgrade_content = 2131492982;
        
        public static final int bottombar_radioGroup = 2131492984;
        
        public static final int bottombar_radioButton = 2131492985;

        public static final int layout_full = 2131492986;
        
        public static final int layout_wrap = 2131492987;
        
        public static final int layout_horizontal = 2131492988;
        
        public static final int layout_vertical = 2131492989;
        
        public static final int dot_style = 2131492921;
        public static final int finance_item_base_black_label = 2131492938;
        public static final int finance_item_base_item_data = 2131492940;
        public static final int finance_item_base_item_data_head = 2131492941;
        public static final int finance_item_base_red_tv = 2131492939;
        public static final int finance_item_textview1 = 2131492929;
        public static final int finance_item_textview2 = 2131492930;
        public static final int finance_item_textview3 = 2131492931;
        public static final int finance_item_textview4 = 2131492932;
        public static final int finance_item_textview5 = 2131492934;
        public static final int finance_item_textview6 = 2131492935;
        public static final int finance_item_textview_1 = 2131492933;
        public static final int fragment_list_item_textview = 2131492924;
        public static final int home_time = 2131492865;
        public static final int layout_dialog_text_view_show = 2131492942;
        public static final int layout_dialog_text_view_text = 2131492943;
        public static final int list_item_textview = 2131492922;
        public static final int list_item_textview_black = 2131492923;
        public static final int ll_item_textview = 2131492925;
        public static final int ll_item_textview_middle = 2131492926;
        public static final int ll_item_textview_new = 2131492927;
        public static final int ll_style = 2131492928;
        public static final int repay_backtext_size = 2131492864;
        public static final int rp_ts = 2131492866;
        public static final int share_item_textview1 = 2131492936;
        public static final int share_item_textview2 = 2131492937;
        public static final int style_account_dimension_img = 2131492904;
        public static final int style_account_dimension_ll = 2131492902;
        public static final int style_account_dimension_number = 2131492905;
        public static final int style_account_dimension_number_1 = 2131492906;
        public static final int style_account_dimension_rl = 2131492903;
        public static final int style_account_dimension_tv = 2131492907;
        public static final int style_bespeak_apply_bar = 2131492892;
        public static final int style_bespeak_apply_item = 2131492891;
        public static final int style_bespeak_apply_title = 2131492890;
        public static final int style_bespeak_area_list_tv = 2131492893;
        public static final int style_forget_pwd_channel_iv = 2131492877;
        public static final int style_forget_pwd_channel_ll = 2131492875;
        public static final int style_forget_pwd_channel_tv = 2131492876;
        public static final int style_home_guess_bottom_text = 2131492872;
        public static final int style_home_guess_bottom_text_bottom = 2131492874;
        public static final int style_home_guess_bottom_text_top = 2131492873;
        public static final int style_keyboard_bt = 2131492884;
        public static final int style_keyboard_ll = 2131492883;
        public static final int style_licaijin_item_rl = 2131492869;
        public static final int style_loading_v1 = 2131492889;
        public static final int style_message_centre_pop_div = 2131492895;
        public static final int style_message_centre_pop_img = 2131492899;
        public static final int style_message_centre_pop_item_ll = 2131492896;
        public static final int style_message_centre_pop_line_horizontal = 2131492898;
        public static final int style_message_centre_pop_line_vertical = 2131492897;
        public static final int style_message_centre_pop_text = 2131492900;
        public static final int style_message_centre_pop_tv = 2131492894;
        public static final int style_more_item_left_tv = 2131492870;
        public static final int style_more_item_right_iv = 2131492871;
        public static final int style_more_menu_item_rl = 2131492867;
        public static final int style_more_menu_item_rl2 = 2131492868;
        public static final int style_newfinance_bottom_text = 2131492901;
        public static final int style_rw_info_left_tv = 2131492886;
        public static final int style_rw_info_line = 2131492888;
        public static final int style_rw_info_ll = 2131492885;
        public static final int style_rw_info_right_tv = 2131492887;
        public static final int style_square_list_item_iv_icon = 2131492879;
        public static final int style_square_list_item_iv_right = 2131492881;
        public static final int style_square_list_item_ll = 2131492878;
        public static final int style_square_list_item_tv = 2131492880;
        public static final int style_square_list_item_tv_data = 2131492882;
        public static final int style_withdrawals_item_angle = 2131492911;
        public static final int style_withdrawals_item_iv_icon = 2131492909;
        public static final int style_withdrawals_item_ll = 2131492908;
        public static final int style_withdrawals_item_tv_left = 2131492910;
        public static final int tab_item = 2131492956;
        public static final int tab_item_login = 2131492957;
    }

    public static final class string {
        public static final int account_expect_earnings = 2131361969;
        public static final int gold_text_12 = 2131361921;
        public static final int gold_text_11 = 2131361920;
        public static final int gold_text_10 = 2131361919;
        public static final int gold_text_9 = 2131361918;
        public static final int gold_text_8 = 2131361917;
        public static final int gold_text_7 = 2131361916;
        public static final int gold_text_6 = 2131361915;
        public static final int gold_text_5 = 2131361914;
        public static final int gold_text_4 = 2131361913;
        public static final int gold_text_3 = 2131361912;
        public static final int gold_text_2 = 2131361911;
        public static final int gold_text_1 = 2131361910;
        public static final int action_settings = 2131361858;
        public static final int app_downloading = 2131361856;
        public static final int app_name = 2131361857;
        public static final int button_login = 2131361862;
        public static final int cancel = 2131361798;
        public static final int contentDescription = 2131361955;
        public static final int dialog_logging_in = 2131361863;
        public static final int dimens_home_guess_bottom_weight = 2131361793;
        public static final int dimens_home_top_weight = 2131361792;
        public static final int dimens_newfinance_bottom_weight_first = 2131361794;
        public static final int dimens_newfinance_bottom_weight_second = 2131361795;
        public static final int dimens_withdrawals_item_edit_hint_string = 2131361796;
        public static final int dimens_withdrawals_item_edit_string = 2131361797;
        public static final int douban = 2131361837;
        public static final int download_faield = 2131361855;
        public static final int dropbox = 2131361847;
        public static final int email = 2131361832;
        public static final int evernote = 2131361839;
        public static final int facebook = 2131361828;
        public static final int failed_to_start_incentive_page = 2131361854;
        public static final int field_empty_error = 2131361861;
        public static final int field_password = 2131361860;
        public static final int field_username = 2131361859;
        public static final int finish = 2131361799;
        public static final int flickr = 2131361845;
        public static final int foursquare = 2131361842;
        public static final int google_plus_client_inavailable = 2131361817;
        public static final int googleplus = 2131361841;
        public static final int help_1 = 2131361903;
        public static final int help_2 = 2131361904;
        public static final int help_3 = 2131361905;
        public static final int help_email = 2131361908;
        public static final int help_phone = 2131361906;
        public static final int help_phone_time = 2131361907;
        public static final int help_qq = 2131361909;
        public static final int incentive_title = 2131361853;
        public static final int instagram = 2131361849;
        public static final int instagram_client_inavailable = 2131361820;
        public static final int kaixin = 2131361831;
        public static final int linkedin = 2131361840;
        public static final int list_friends = 2131361807;
        public static final int loading = 2131361866;
        public static final int lockpattern_confirm_button_text = 2131361873;
        public static final int lockpattern_continue_button_text = 2131361872;
        public static final int lockpattern_need_to_confirm = 2131361878;
        public static final int lockpattern_need_to_unlock_wrong = 2131361879;
        public static final int lockpattern_pattern_confirmed_header = 2131361880;
        public static final int lockpattern_pattern_entered_header = 2131361877;
        public static final int lockpattern_recording_incorrect_too_short = 2131361876;
        public static final int lockpattern_recording_inprogress = 2131361881;
        public static final int lockpattern_recording_intro_header = 2131361874;
        public static final int lockpattern_retry_button_text = 2131361871;
        public static final int lockpattern_settings_help_how_to_record = 2131361875;
        public static final int lockscreen_access_pattern_cell_added = 2131361869;
        public static final int lockscreen_access_pattern_cleared = 2131361868;
        public static final int lockscreen_access_pattern_detected = 2131361870;
        public static final int lockscreen_access_pattern_start = 2131361867;
        public static final int more_str0 = 2131361924;
        public static final int more_str1 = 2131361925;
        public static final int more_str10 = 2131361934;
        public static final int more_str11 = 2131361935;
        public static final int more_str12 = 2131361936;
        public static final int more_str13 = 2131361937;
        public static final int more_str14 = 2131361938;
        public static final int more_str15 = 2131361939;
        public static final int more_str16 = 2131361940;
        public static final int more_str17 = 2131361941;
        public static final int more_str18 = 2131361942;
        public static final int more_str19 = 2131361943;
        public static final int more_str2 = 2131361926;
        public static final int more_str20 = 2131361944;
        public static final int more_str21 = 2131361945;
        public static final int more_str22 = 2131361946;
        public static final int more_str23 = 2131361947;
        public static final int more_str24 = 2131361948;
        public static final int more_str25 = 2131361949;
        public static final int more_str26 = 2131361950;
        public static final int more_str27 = 2131361951;
        public static final int more_str28 = 2131361952;
        public static final int more_str29 = 2131361953;
        public static final int more_str3 = 2131361927;
        public static final int more_str30 = 2131361954;
        public static final int more_str31 = 2131361956;
        public static final int more_str32 = 2131361957;
        public static final int more_str33 = 2131361958;
        public static final int more_str34 = 2131361959;
        public static final int more_str35 = 2131361960;
        public static final int more_str36 = 2131361961;
        public static final int more_str4 = 2131361928;
        public static final int more_str5 = 2131361929;
        public static final int more_str6 = 2131361930;
        public static final int more_str7 = 2131361931;
        public static final int more_str8 = 2131361932;
        public static final int str_float_1 = 2131361962;
        public static final int str_float_2 = 2131361963;
        public static final int str_float_3_1 = 2131361964;
        public static final int str_float_3_2 = 2131361965;
        public static final int str_float_4 = 2131361966;
        public static final int str_float_5 = 2131361967;
        public static final int str_float_6 = 2131361968;
        public static final int weibo_upload_content = 2131361815;
        public static final int multi_share = 2131361803;
        public static final int net_error = 2131361933;
        public static final int neteasemicroblog = 2131361836;
        public static final int pause = 2131361902;
        public static final int pay_pwd_set_mark = 2131361885;
        public static final int pinterest = 2131361844;
        public static final int pinterest_client_inavailable = 2131361819;
        public static final int play = 2131361901;
        public static final int protect1and2 = 2131361882;
        public static final int protocolpayandrepay = 2131361883;
        public static final int pull_to_refresh = 2131361809;
        public static final int qq = 2131361843;
        public static final int qq_client_inavailable = 2131361818;
        public static final int qzone = 2131361824;
        public static final int refreshing = 2131361811;
        public static final int release_to_refresh = 2131361810;
        public static final int renren = 2131361830;
        public static final int select_one_plat_at_least = 2131361806;
        public static final int share = 2131361802;
        public static final int share_canceled = 2131361805;
        public static final int share_completed = 2131361804;
        public static final int share_failed = 2131361808;
        public static final int share_to = 2131361801;
        public static final int share_to_qzone = 2131361852;
        public static final int sharing = 2131361800;
        public static final int shortmessage = 2131361833;
        public static final int sinaweibo = 2131361822;
        public static final int sohumicroblog = 2131361834;
        public static final int sohusuishenkan = 2131361835;
        public static final int str_account_chengbao = 2131361898;
        public static final int str_account_chengbao2 = 2131361899;
        public static final int str_investor_authentication_agree = 2131361897;
        public static final int str_recharge_list_argee = 2131361884;
        public static final int str_tv_ll_show = 2131361900;
        public static final int tencentweibo = 2131361823;
        public static final int title_activity_official_business = 2131361895;
        public static final int title_activity_official_guide = 2131361892;
        public static final int title_activity_official_organization = 2131361893;
        public static final int title_activity_official_policy = 2131361894;
        public static final int title_activity_restlife = 2131361896;
        public static final int toast_account_exists = 2131361864;
        public static final int toast_login_failed = 2131361865;
        public static final int tumblr = 2131361846;
        public static final int tv_more_friend = 2131361923;
        public static final int tv_network = 2131361922;
        public static final int twitter = 2131361829;
        public static final int url = 2131361812;
        public static final int vkontakte = 2131361848;
        public static final int website = 2131361814;
        public static final int wechat = 2131361825;
        public static final int wechat_client_inavailable = 2131361816;
        public static final int wechatfavorite = 2131361827;
        public static final int wechatmoments = 2131361826;
        public static final int weibo_oauth_regiseter = 2131361813;
        public static final int xlistview_footer_hint_normal = 2131361890;
        public static final int xlistview_footer_hint_ready = 2131361891;
        public static final int xlistview_header_hint_loading = 2131361888;
        public static final int xlistview_header_hint_normal = 2131361886;
        public static final int xlistview_header_hint_ready = 2131361887;
        public static final int xlistview_header_last_time = 2131361889;
        public static final int yixin = 2131361850;
        public static final int yixin_client_inavailable = 2131361821;
        public static final int yixinmoments = 2131361851;
        public static final int youdao = 2131361838;
        public static final int finance_tab_recommend = 2131361970;
        public static final int finance_tab_products = 2131361971;
        public static final int finance_tab_su = 2131361972;
        public static final int finance_tab_movement = 2131361973;

    }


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
        public static final int bhide=0x7f0d053c;
        public static final int bminus=0x7f0d053d;
        public static final int bplus=0x7f0d053e;
        public static final int bpoint=0x7f0d053f;
        public static final int btn_add=0x7f0d0540;
        public static final int btn_back=0x7f0d0541;
        public static final int btn_bid=0x7f0d0542;
        public static final int btn_bid_fill=0x7f0d0543;
        public static final int btn_cancel=0x7f0d0544;
        public static final int btn_five_min=0x7f0d0545;
        public static final int btn_login=0x7f0d0546;
        public static final int btn_one_min=0x7f0d0547;
        public static final int btn_option=0x7f0d0548;
        public static final int btn_reg=0x7f0d0549;
        public static final int btn_regiter=0x7f0d054a;
        public static final int btn_three_min=0x7f0d054b;
        public static final int bx=0x7f0d054c;
        public static final int cet_m=0x7f0d054d;
        public static final int ck=0x7f0d054e;
        public static final int content_tv1_2=0x7f0d054f;
        public static final int content_tv1_21=0x7f0d0550;
        public static final int content_tv1_22=0x7f0d0551;
        public static final int content_tv1_23=0x7f0d0552;
        public static final int content_tv_1=0x7f0d0553;
        public static final int content_tv_11=0x7f0d0554;
        public static final int content_tv_12=0x7f0d0555;
        public static final int content_tv_13=0x7f0d0556;
        public static final int content_tv_2=0x7f0d0557;
        public static final int content_tv_21=0x7f0d0558;
        public static final int content_tv_22=0x7f0d0559;
        public static final int content_tv_23=0x7f0d055a;
        public static final int content_tv_3=0x7f0d055b;
        public static final int content_tv_5=0x7f0d055c;
        public static final int content_tv_extend=0x7f0d055d;
        public static final int content_tv_hb=0x7f0d055e;
        public static final int content_tv_hbrl=0x7f0d055f;
        public static final int dynamic_list_item_new_iv=0x7f0d0560;
        public static final int dynamic_list_item_time_tv=0x7f0d0561;
        public static final int dynamic_list_item_title_tv=0x7f0d0562;
        public static final int edit_corp_code=0x7f0d0563;
        public static final int edit_dynamic_code=0x7f0d0564;
        public static final int edit_pwd=0x7f0d0565;
        public static final int edit_username=0x7f0d0566;
        public static final int empty=0x7f0d0567;
        public static final int feedback_bt_submit=0x7f0d0568;
        public static final int feedback_dialog_item_iv_img=0x7f0d0569;
        public static final int feedback_dialog_item_tv_name=0x7f0d056a;
        public static final int feedback_dialog_lv_list=0x7f0d056b;
        public static final int feedback_et_feedmessage=0x7f0d056c;
        public static final int feedback_et_telenumber=0x7f0d056d;
        public static final int feedback_rl_feedtype=0x7f0d056e;
        public static final int feedback_tv_type=0x7f0d056f;
        public static final int fund_recharge_ll=0x7f0d0570;
        public static final int fund_recode_data_tv=0x7f0d0571;
        public static final int fund_recode_ll=0x7f0d0572;
        public static final int fund_withdrawals_data_tv=0x7f0d0573;
        public static final int fund_withdrawals_ll=0x7f0d0574;
        public static final int fund_withdrawals_recode_data_tv=0x7f0d0575;
        public static final int help_center_dialog_iv_copy=0x7f0d0576;
        public static final int help_center_dialog_iv_delete=0x7f0d0577;
        public static final int help_center_dialog_rl_copy=0x7f0d0578;
        public static final int help_center_dialog_rl_delete=0x7f0d0579;
        public static final int help_center_dialog_tv_copy=0x7f0d057a;
        public static final int help_center_dialog_tv_delete=0x7f0d057b;
        public static final int help_center_dialog_tv_title=0x7f0d057c;
        public static final int help_center_fl_main=0x7f0d057d;
        public static final int helpcenter_lv_helplist=0x7f0d057e;
        public static final int im_money_icon=0x7f0d057f;
        public static final int imgMsg=0x7f0d0580;
        public static final int imgSetting=0x7f0d0581;
        public static final int img_question=0x7f0d0582;
        public static final int img_question_sec=0x7f0d0583;
        public static final int iv=0x7f0d0584;
        public static final int iv_account_bespeak=0x7f0d0585;
        public static final int iv_account_hongbao=0x7f0d0586;
        public static final int iv_account_invite=0x7f0d0587;
        public static final int iv_accout_question=0x7f0d0588;
        public static final int iv_activity=0x7f0d0589;
        public static final int iv_activity1=0x7f0d058a;
        public static final int iv_activity2=0x7f0d058b;
        public static final int iv_activity3=0x7f0d058c;
        public static final int iv_all=0x7f0d058d;
        public static final int iv_baifumei=0x7f0d058e;
        public static final int iv_biding00=0x7f0d058f;
        public static final int iv_biding00_sec=0x7f0d0590;
        public static final int iv_clock=0x7f0d0591;
        public static final int iv_clock1=0x7f0d0592;
        public static final int iv_clock2=0x7f0d0593;
        public static final int iv_clock3=0x7f0d0594;
        public static final int iv_corp_logo=0x7f0d0595;
        public static final int iv_extend_question=0x7f0d0596;
        public static final int iv_five=0x7f0d0597;
        public static final int iv_fuerdai=0x7f0d0598;
        public static final int iv_gaofushuai=0x7f0d0599;
        public static final int iv_limit=0x7f0d059a;
        public static final int iv_limit_arror=0x7f0d059b;
        public static final int iv_new=0x7f0d059c;
        public static final int iv_new1=0x7f0d059d;
        public static final int iv_newsicon=0x7f0d059e;
        public static final int iv_notice_dot=0x7f0d059f;
        public static final int iv_notice_home_close=0x7f0d05a0;
        public static final int iv_option=0x7f0d05a1;
        public static final int iv_progress=0x7f0d05a2;
        public static final int iv_progress_arror=0x7f0d05a3;
        public static final int iv_rate=0x7f0d05a4;
        public static final int iv_rate_arror=0x7f0d05a5;
        public static final int iv_release=0x7f0d05a6;
        public static final int iv_release_arror=0x7f0d05a7;
        public static final int iv_reward_type=0x7f0d05a8;
        public static final int iv_test=0x7f0d05a9;
        public static final int iv_time=0x7f0d05aa;
        public static final int iv_toast=0x7f0d05ab;
        public static final int keyboard_main=0x7f0d05ac;
        public static final int lL=0x7f0d05ad;
        public static final int lL2=0x7f0d05ae;
        public static final int lL3=0x7f0d05af;
        public static final int lay1=0x7f0d05b0;
        public static final int linearAnswer=0x7f0d05b1;
        public static final int linearAnswer_sec=0x7f0d05b2;
        public static final int linear_hongbao=0x7f0d05b3;
        public static final int linear_xinbake=0x7f0d05b4;
        public static final int listView=0x7f0d05b5;
        public static final int list_view=0x7f0d05b6;
        public static final int ll_activity=0x7f0d05b7;
        public static final int ll_back=0x7f0d05b8;
        public static final int ll_bottom=0x7f0d05b9;
        public static final int ll_float=0x7f0d05ba;
        public static final int ll_fragment=0x7f0d05bb;
        public static final int ll_info1=0x7f0d05bc;
        public static final int ll_info2=0x7f0d05bd;
        public static final int ll_info3=0x7f0d05be;
        public static final int ll_info4=0x7f0d05bf;
        public static final int ll_invest_limit=0x7f0d05c0;
        public static final int ll_invest_money=0x7f0d05c1;
        public static final int ll_invite_friend=0x7f0d05c2;
        public static final int ll_item=0x7f0d05c3;
        public static final int ll_limit=0x7f0d05c4;
        public static final int ll_limit_order=0x7f0d05c5;
        public static final int ll_loading=0x7f0d05c6;
        public static final int ll_meg_bind=0x7f0d05c7;
        public static final int ll_progress_order=0x7f0d05c8;
        public static final int ll_pwd=0x7f0d05c9;
        public static final int ll_question=0x7f0d05ca;
        public static final int ll_rate_order=0x7f0d05cb;
        public static final int ll_release_order=0x7f0d05cc;
        public static final int ll_tixing=0x7f0d05cd;
        public static final int ll_username=0x7f0d05ce;
        public static final int llf_bottom=0x7f0d05cf;
        public static final int login_regist_hongbao=0x7f0d05d0;
        public static final int main=0x7f0d05d1;
        public static final int my_red_bag_ll=0x7f0d05d2;
        public static final int pager=0x7f0d05d3;
        public static final int pb=0x7f0d05d4;
        public static final int pb_rate=0x7f0d05d5;
        public static final int pop_layout=0x7f0d05d6;
        public static final int progressContainer=0x7f0d05d7;
        public static final int reHelp=0x7f0d05d8;
        public static final int recharge_list_gray=0x7f0d05d9;
        public static final int rl1=0x7f0d05da;
        public static final int rl2=0x7f0d05db;
        public static final int rl3=0x7f0d05dc;
        public static final int rl4=0x7f0d05dd;
        public static final int rlQuestion=0x7f0d05de;
        public static final int rlQuestion_sec=0x7f0d05df;
        public static final int rl_all=0x7f0d05e0;
        public static final int rl_baifumei=0x7f0d05e1;
        public static final int rl_code=0x7f0d05e2;
        public static final int rl_empty=0x7f0d05e3;
        public static final int rl_fif=0x7f0d05e4;
        public static final int rl_fir=0x7f0d05e5;
        public static final int rl_five=0x7f0d05e6;
        public static final int rl_fou=0x7f0d05e7;
        public static final int rl_fuerdai=0x7f0d05e8;
        public static final int rl_gaofushuai=0x7f0d05e9;
        public static final int rl_login=0x7f0d05ea;
        public static final int rl_notice=0x7f0d05eb;
        public static final int rl_sec=0x7f0d05ec;
        public static final int rl_thi=0x7f0d05ed;
        public static final int rpis=0x7f0d05ee;
        public static final int rpis1=0x7f0d05ef;
        public static final int rpis2=0x7f0d05f0;
        public static final int rpis3=0x7f0d05f1;
        public static final int rpisout=0x7f0d05f2;
        public static final int rpisout1=0x7f0d05f3;
        public static final int rpisout2=0x7f0d05f4;
        public static final int rpisout3=0x7f0d05f5;
        public static final int scroll=0x7f0d05f6;
        public static final int tabs=0x7f0d05f7;
        public static final int title_tv_c1=0x7f0d05f8;
        public static final int top_fl=0x7f0d05f9;
        public static final int tv1=0x7f0d05fa;
        public static final int tv2=0x7f0d05fb;
        public static final int tv3=0x7f0d05fc;
        public static final int tvInputNum=0x7f0d05fd;
        public static final int tvPrjBot1=0x7f0d05fe;
        public static final int tvPrjBot2=0x7f0d05ff;
        public static final int tvPrjStatus=0x7f0d0600;
        public static final int tvPrjStatus1=0x7f0d0601;
        public static final int tvPrjStatus2=0x7f0d0602;
        public static final int tvSource=0x7f0d0603;
        public static final int tvTiXingRight=0x7f0d0604;
        public static final int tvTime=0x7f0d0605;
        public static final int tvTitle=0x7f0d0606;
        public static final int tvYuQi=0x7f0d0607;
        public static final int tv_answer_sec=0x7f0d0608;
        public static final int tv_corp_num=0x7f0d0609;
        public static final int tv_date=0x7f0d060a;
        public static final int tv_down_left=0x7f0d060b;
        public static final int tv_down_left1=0x7f0d060c;
        public static final int tv_down_left2=0x7f0d060d;
        public static final int tv_down_left3=0x7f0d060e;
        public static final int tv_down_right=0x7f0d060f;
        public static final int tv_down_right1=0x7f0d0610;
        public static final int tv_down_right2=0x7f0d0611;
        public static final int tv_down_right3=0x7f0d0612;
        public static final int tv_flag=0x7f0d0613;
        public static final int tv_float=0x7f0d0614;
        public static final int tv_float_symbol=0x7f0d0615;
        public static final int tv_forgetpwd=0x7f0d0616;
        public static final int tv_income=0x7f0d0617;
        public static final int tv_info=0x7f0d0618;
        public static final int tv_invest_count=0x7f0d0619;
        public static final int tv_invest_count_info=0x7f0d061a;
        public static final int tv_invest_limit=0x7f0d061b;
        public static final int tv_join_user_num=0x7f0d061c;
        public static final int tv_left_info=0x7f0d061d;
        public static final int tv_limit=0x7f0d061e;
        public static final int tv_mark=0x7f0d061f;
        public static final int tv_max_bid_amount=0x7f0d0620;
        public static final int tv_min_bid_amount=0x7f0d0621;
        public static final int tv_name=0x7f0d0622;
        public static final int tv_notice=0x7f0d0623;
        public static final int tv_prj_num=0x7f0d0624;
        public static final int tv_prj_type=0x7f0d0625;
        public static final int tv_prj_type1=0x7f0d0626;
        public static final int tv_prj_type2=0x7f0d0627;
        public static final int tv_prj_type3=0x7f0d0628;
        public static final int tv_progress=0x7f0d0629;
        public static final int tv_question=0x7f0d062a;
        public static final int tv_question_sec=0x7f0d062b;
        public static final int tv_rate=0x7f0d062c;
        public static final int tv_rate_symbol=0x7f0d062d;
        public static final int tv_rate_symbol1=0x7f0d062e;
        public static final int tv_release=0x7f0d062f;
        public static final int tv_remaining_amount=0x7f0d0630;
        public static final int tv_repay_info=0x7f0d0631;
        public static final int tv_repay_way=0x7f0d0632;
        public static final int tv_reward_money_rate=0x7f0d0633;
        public static final int tv_reward_name=0x7f0d0634;
        public static final int tv_reward_time_limit=0x7f0d0635;
        public static final int tv_reward_type=0x7f0d0636;
        public static final int tv_reward_value=0x7f0d0637;
        public static final int tv_schedule=0x7f0d0638;
        public static final int tv_sec=0x7f0d0639;
        public static final int tv_security_info=0x7f0d063a;
        public static final int tv_securityflag=0x7f0d063b;
        public static final int tv_staff_num=0x7f0d063c;
        public static final int tv_start_day=0x7f0d063d;
        public static final int tv_state_info=0x7f0d063e;
        public static final int tv_state_info1=0x7f0d063f;
        public static final int tv_state_info2=0x7f0d0640;
        public static final int tv_state_info3=0x7f0d0641;
        public static final int tv_status=0x7f0d0642;
        public static final int tv_subtitle=0x7f0d0643;
        public static final int tv_tab_1=0x7f0d0644;
        public static final int tv_tab_2=0x7f0d0645;
        public static final int tv_tab_3=0x7f0d0646;
        public static final int tv_text1=0x7f0d0647;
        public static final int tv_text2=0x7f0d0648;
        public static final int tv_text3=0x7f0d0649;
        public static final int tv_text4=0x7f0d064a;
        public static final int tv_time=0x7f0d064b;
        public static final int tv_time_limit_num=0x7f0d064c;
        public static final int tv_time_limit_unit=0x7f0d064d;
        public static final int tv_title=0x7f0d064e;
        public static final int tv_totalAccount=0x7f0d064f;
        public static final int tv_totalAccount_view=0x7f0d0650;
        public static final int tv_wanyuan_profit=0x7f0d0651;
        public static final int tv_wanyuan_profit_view=0x7f0d0652;
        public static final int view_choosed=0x7f0d0653;
        public static final int view_fragment=0x7f0d0654;
        public static final int view_minus=0x7f0d0655;
        public static final int view_plus=0x7f0d0656;
        public static final int web_link_us=0x7f0d0657;
        public static final int tvPrjName=0x7f0d0658;
        public static final int tv_finance_tab_1=0x7f0d0659;
        public static final int tv_finance_tab_2=0x7f0d065a;
        public static final int tv_finance_tab_3=0x7f0d065b;
        public static final int tv_finance_tab_4=0x7f0d065c;
    }
	
    public static final class drawable {
        public static final int feedback_red=0x7f020100;
        public static final int feedback_sub_blue_hollow_bg=0x7f020101;
        public static final int feedback_sub_blue_right_bg=0x7f020102;
        public static final int feedback_sub_gray=0x7f020103;
        public static final int feedback_sub_gray_hollow_bg=0x7f020104;
        public static final int feedback_sub_gray_licaijin=0x7f020105;
        public static final int feedback_sub_gray_right_hollow_bg=0x7f020106;
        public static final int feedback_sub_green_bg=0x7f020107;
        public static final int feedback_sub_green_hollow_bg=0x7f020108;
        public static final int feedback_sub_green_right_hollow_bg=0x7f020109;
        public static final int feedback_sub_orange_bg=0x7f02010a;
        public static final int feedback_sub_orange_hollow_bg=0x7f02010b;
        public static final int feedback_sub_orange_right_hollow_bg=0x7f02010c;
        public static final int feedback_submit_bg=0x7f02010d;
        public static final int feedback_submit_bg_gold=0x7f02010e;
        public static final int feedback_submit_bg_gold_normal=0x7f02010f;
        public static final int feedback_submit_bg_gray_licaijin=0x7f020110;
        public static final int feedback_submit_bg_more_friend=0x7f020111;
        public static final int feedback_submit_bg_more_friend_default=0x7f020112;
        public static final int feedback_submit_bg_press=0x7f020113;
        public static final int feedback_submit_bg_xml=0x7f020114;
        public static final int feedback_submit_blue=0x7f020115;
        public static final int feedback_submit_blue_bg=0x7f020116;
        public static final int feedback_submit_cancel_bg_xml=0x7f020117;
        public static final int feedback_submit_cd_bg=0x7f020118;
        public static final int feedback_submit_gray_bg_xml=0x7f020119;
        public static final int feedback_submit_right_hollow_bg_xml=0x7f02011a;
        public static final int feedback_text_bg=0x7f02011b;
        public static final int finance_list_clock=0x7f02011c;
        public static final int finance_list_clock_blue=0x7f02011d;
        public static final int finance_overview_icon=0x7f02011e;
        public static final int flipview_item_left=0x7f02011f;
        public static final int flipview_right=0x7f020120;
        public static final int frame=0x7f020121;
        public static final int gain_dy=0x7f020122;
        public static final int gesture_lock_bg=0x7f020123;
        public static final int gesture_lock_bg_new=0x7f020124;
        public static final int gesture_login_user_head_bg=0x7f020125;
        public static final int gesture_pattern_item_bg=0x7f020126;
        public static final int gesture_pattern_item_bg_new=0x7f020127;
        public static final int gesture_pattern_selected=0x7f020128;
        public static final int gesture_pattern_selected_new=0x7f020129;
        public static final int gesture_pattern_selected_wrong=0x7f02012a;
        public static final int gesture_preview_bg=0x7f02012b;
        public static final int gesture_preview_bg_new=0x7f02012c;
        public static final int gesture_preview_bg_selected=0x7f02012d;
        public static final int gesture_preview_bg_selected_new=0x7f02012e;
        public static final int gold_banner=0x7f02012f;
        public static final int gray_frame=0x7f020130;
        public static final int gray_frame_no_top=0x7f020131;
        public static final int grcb=0x7f020132;
        public static final int guide_step_third=0x7f020133;
        public static final int gzcb=0x7f020134;
        public static final int hannanback=0x7f020135;
        public static final int help_center_dialog_driver=0x7f020136;
        public static final int help_center_driver=0x7f020137;
        public static final int help_center_list_bottom_bg=0x7f020138;
        public static final int help_center_list_bottom_bg_press=0x7f020139;
        public static final int help_center_list_middle_bg=0x7f02013a;
        public static final int help_center_list_middle_bg_press=0x7f02013b;
        public static final int help_center_list_top_bg=0x7f02013c;
        public static final int help_center_list_top_bg_press=0x7f02013d;
        public static final int hkbea=0x7f02013e;
        public static final int hongbao=0x7f02013f;
        public static final int hsbank=0x7f020140;
        public static final int hsbc=0x7f020141;
        public static final int hxbc=0x7f020142;
        public static final int hzb=0x7f020143;
        public static final int ic_launcher=0x7f020144;
        public static final int icbc=0x7f020145;
        public static final int icon=0x7f020146;
        public static final int icon_account=0x7f020147;
        public static final int icon_account_auth=0x7f020148;
        public static final int icon_account_item__bespeak=0x7f020149;
        public static final int icon_account_item_bespeak_p=0x7f02014a;
        public static final int icon_account_item_bianxian=0x7f02014b;
        public static final int icon_account_item_bianxian_p=0x7f02014c;
        public static final int icon_account_item_fund=0x7f02014d;
        public static final int icon_account_item_fund_p=0x7f02014e;
        public static final int icon_account_item_invest=0x7f02014f;
        public static final int icon_account_item_invest_p=0x7f020150;
        public static final int icon_account_item_message=0x7f020151;
        public static final int icon_account_item_message_p=0x7f020152;
        public static final int icon_account_item_qifuxin=0x7f020153;
        public static final int icon_account_item_qifuxin_p=0x7f020154;
        public static final int icon_account_item_recharge=0x7f020155;
        public static final int icon_account_item_recharge_p=0x7f020156;
        public static final int icon_account_item_withdrawlas=0x7f020157;
        public static final int icon_account_item_withdrawlas_p=0x7f020158;
        public static final int icon_account_pwd=0x7f020159;
        public static final int icon_account_pwd_manager=0x7f02015a;
        public static final int icon_account_question=0x7f02015b;
        public static final int icon_account_setting=0x7f02015c;
        public static final int icon_alert=0x7f02015d;
        public static final int icon_alert_orange=0x7f02015e;
        public static final int icon_anquanshezhi=0x7f02015f;
        public static final int icon_answer=0x7f020160;
        public static final int icon_arror_blue_down=0x7f020161;
        public static final int icon_arror_blue_up=0x7f020162;
        public static final int icon_arrow_down=0x7f020163;
        public static final int icon_arrow_up=0x7f020164;
        public static final int icon_asc_arror=0x7f020165;
        public static final int icon_auth_name=0x7f020166;
        public static final int icon_bank_binding_bg=0x7f020167;
        public static final int icon_bank_binding_sel=0x7f020168;
        public static final int icon_bank_hollow=0x7f020169;
        public static final int icon_bespeak_apply_actual_balance=0x7f02016a;
        public static final int icon_bespeak_apply_actual_balance_checked=0x7f02016b;
        public static final int icon_bespeak_apply_success=0x7f02016c;
        public static final int icon_bespepak=0x7f02016d;
        public static final int icon_bid_success_repay=0x7f02016e;
        public static final int icon_cal=0x7f02016f;
        public static final int icon_camera_pic=0x7f020170;
        public static final int icon_card=0x7f020171;
        public static final int icon_cash=0x7f020172;
        public static final int icon_chongzhi=0x7f020173;
        public static final int icon_chongzhi_c=0x7f020174;
        public static final int icon_chongzhi_pr=0x7f020175;
        public static final int icon_cnxh=0x7f020176;
        public static final int icon_dtm=0x7f020177;
        public static final int icon_email=0x7f020178;
        public static final int icon_fankui=0x7f020179;
        public static final int icon_fenxiang=0x7f02017a;
        public static final int icon_free_withdraw=0x7f02017b;
        public static final int icon_gesture=0x7f02017c;
        public static final int icon_gift_boxes=0x7f02017d;
        public static final int icon_gold_title=0x7f02017e;
        public static final int icon_gonggao=0x7f02017f;
        public static final int icon_gps=0x7f020180;
        public static final int icon_gps_hollow=0x7f020181;
        public static final int icon_have=0x7f020182;
        public static final int icon_help=0x7f020183;
        public static final int icon_house=0x7f020184;
        public static final int icon_invest_end=0x7f020185;
        public static final int icon_invest_end_blue=0x7f020186;
        public static final int icon_invest_history_bespeak=0x7f020187;
        public static final int icon_invest_history_pre_sale=0x7f020188;
        public static final int icon_invest_record=0x7f020189;
        public static final int icon_invite_friend=0x7f02018a;
        public static final int icon_item_bank=0x7f02018b;
        public static final int icon_item_bankcard=0x7f02018c;
        public static final int icon_item_kaihuhang=0x7f02018d;
        public static final int icon_item_money=0x7f02018e;
        public static final int icon_item_usercard=0x7f02018f;
        public static final int icon_item_yue=0x7f020190;
        public static final int icon_jilu=0x7f020191;
        public static final int icon_key=0x7f020192;
        public static final int icon_left_zero=0x7f020193;
        public static final int icon_licaijin_bottom=0x7f020194;
        public static final int icon_licaijin_bottom2=0x7f020195;
        public static final int icon_licaijin_bottom_jilu=0x7f020196;
        public static final int icon_licaijin_bottom_jilu2=0x7f020197;
        public static final int icon_licaijin_touzi=0x7f020198;
        public static final int icon_local_pic=0x7f020199;
        public static final int icon_mail_bg=0x7f02019a;
        public static final int icon_mail_sel=0x7f02019b;
        public static final int icon_message_centre_all=0x7f02019c;
        public static final int icon_message_centre_all_p=0x7f02019d;
        public static final int icon_message_centre_bainxian=0x7f02019e;
        public static final int icon_message_centre_bainxian_p=0x7f02019f;
        public static final int icon_message_centre_bespeak=0x7f0201a0;
        public static final int icon_message_centre_bespeak_p=0x7f0201a1;
        public static final int icon_message_centre_daoqi=0x7f0201a2;
        public static final int icon_message_centre_daoqi_p=0x7f0201a3;
        public static final int icon_message_centre_huikuai=0x7f0201a4;
        public static final int icon_message_centre_huikuai_p=0x7f0201a5;
        public static final int icon_message_centre_jiangli=0x7f0201a6;
        public static final int icon_message_centre_jiangli_p=0x7f0201a7;
        public static final int icon_message_centre_system=0x7f0201a8;
        public static final int icon_message_centre_system_p=0x7f0201a9;
        public static final int icon_message_centre_tixing=0x7f0201aa;
        public static final int icon_message_centre_tixing_p=0x7f0201ab;
        public static final int icon_message_centre_touzi=0x7f0201ac;
        public static final int icon_message_centre_touzi_p=0x7f0201ad;
        public static final int icon_message_centre_type_bespeak=0x7f0201ae;
        public static final int icon_message_centre_type_bianxian=0x7f0201af;
        public static final int icon_message_centre_type_daoqi=0x7f0201b0;
        public static final int icon_message_centre_type_huikuan=0x7f0201b1;
        public static final int icon_message_centre_type_huodong=0x7f0201b2;
        public static final int icon_message_centre_type_kaibiao=0x7f0201b3;
        public static final int icon_message_centre_type_system=0x7f0201b4;
        public static final int icon_message_centre_type_touzi=0x7f0201b5;
        public static final int icon_message_tongzi=0x7f0201b6;
        public static final int icon_mima=0x7f0201b7;
        public static final int icon_mobile=0x7f0201b8;
        public static final int icon_mobile_binding_bg=0x7f0201b9;
        public static final int icon_mobile_binding_sel=0x7f0201ba;
        public static final int icon_mobile_paypwd_bg=0x7f0201bb;
        public static final int icon_mobile_paypwd_sel=0x7f0201bc;
        public static final int icon_money=0x7f0201bd;
        public static final int icon_money_hollow=0x7f0201be;
        public static final int icon_more_telephone=0x7f0201bf;
        public static final int icon_my_reward=0x7f0201c0;
        public static final int icon_new=0x7f0201c1;
        public static final int icon_new_bank=0x7f0201c2;
        public static final int icon_new_email=0x7f0201c3;
        public static final int icon_new_name=0x7f0201c4;
        public static final int icon_new_pay_pwd=0x7f0201c5;
        public static final int icon_newcus=0x7f0201c6;
        public static final int icon_order_limit=0x7f0201c7;
        public static final int icon_order_limit_gray=0x7f0201c8;
        public static final int icon_order_progress=0x7f0201c9;
        public static final int icon_order_progress_gray=0x7f0201ca;
        public static final int icon_order_rate=0x7f0201cb;
        public static final int icon_order_rate_gray=0x7f0201cc;
        public static final int icon_order_release=0x7f0201cd;
        public static final int icon_order_release_gray=0x7f0201ce;
        public static final int icon_pay_record=0x7f0201cf;
        public static final int icon_period_gray=0x7f0201d0;
        public static final int icon_period_light=0x7f0201d1;
        public static final int icon_phone_specific=0x7f0201d2;
        public static final int icon_pro_dingzi=0x7f0201d3;
        public static final int icon_pro_lilv=0x7f0201d4;
        public static final int icon_pro_qixian=0x7f0201d5;
        public static final int icon_pro_yuyue=0x7f0201d6;
        public static final int icon_product_type_qfx=0x7f0201d7;
        public static final int icon_product_type_rys=0x7f0201d8;
        public static final int icon_product_type_sdt=0x7f0201d9;
        public static final int icon_product_type_xyb=0x7f0201da;
        public static final int icon_pwd=0x7f0201db;
        public static final int icon_pwd_err=0x7f0201dc;
        public static final int icon_qfx_apply_show=0x7f0201dd;
        public static final int icon_qfx_arrow=0x7f0201de;
        public static final int icon_qfx_no_list=0x7f0201df;
        public static final int icon_question=0x7f0201e0;
        public static final int icon_question_more=0x7f0201e1;
        public static final int icon_rate_limit=0x7f0201e2;
        public static final int icon_real_auth_bg=0x7f0201e3;
        public static final int icon_real_auth_sel=0x7f0201e4;
        public static final int icon_recommend=0x7f0201e5;
        public static final int icon_recommend_lef=0x7f0201e6;
        public static final int icon_recommend_rht=0x7f0201e7;
        public static final int icon_red_reward=0x7f0201e8;
        public static final int icon_reg_red1=0x7f0201e9;
        public static final int icon_reg_red2=0x7f0201ea;
        public static final int icon_remind=0x7f0201eb;
        public static final int icon_sdt_search=0x7f0201ec;
        public static final int icon_set=0x7f0201ed;
        public static final int icon_set_sqa_bg=0x7f0201ee;
        public static final int icon_set_sqa_sel=0x7f0201ef;
        public static final int icon_show1left=0x7f0201f0;
        public static final int icon_show2left=0x7f0201f1;
        public static final int icon_show3left=0x7f0201f2;
        public static final int icon_show4left=0x7f0201f3;
        public static final int icon_success=0x7f0201f4;
        public static final int icon_sucess=0x7f0201f5;
        public static final int icon_tele=0x7f0201f6;
        public static final int icon_tixing=0x7f0201f7;
        public static final int icon_used=0x7f0201f8;
        public static final int icon_user=0x7f0201f9;
        public static final int icon_view=0x7f0201fa;
        public static final int icon_vouchers=0x7f0201fb;
        public static final int icon_wenda=0x7f0201fc;
        public static final int icon_withdrawals_gray=0x7f0201fd;
        public static final int icon_wjmm=0x7f0201fe;
        public static final int icon_xinzd=0x7f0201ff;
        public static final int icon_yinhangka=0x7f020200;
        public static final int icon_youxiang=0x7f020201;
        public static final int icon_zhuanrang=0x7f020202;
        public static final int image_phone=0x7f020203;
        public static final int img_account_money=0x7f020204;
        public static final int img_arrow_bottom=0x7f020205;
        public static final int img_arrow_top=0x7f020206;
        public static final int img_btn_back=0x7f020207;
        public static final int img_btn_trans_border=0x7f020208;
        public static final int img_buyback=0x7f020209;
        public static final int img_check_press=0x7f02020a;
        public static final int img_count=0x7f02020b;
        public static final int img_count_detail=0x7f02020c;
        public static final int img_detail_award=0x7f02020d;
        public static final int img_detail_instr=0x7f02020e;
        public static final int img_detail_ques=0x7f02020f;
        public static final int img_dialog_cancel=0x7f020210;
        public static final int img_finace_list_title=0x7f020211;
        public static final int img_finance_base=0x7f020212;
        public static final int img_gesture=0x7f020213;
        public static final int img_guide_fir=0x7f020214;
        public static final int img_guide_sec=0x7f020215;
        public static final int img_guide_thr=0x7f020216;
        public static final int img_hongbao_close=0x7f020217;
        public static final int img_hongbao_share=0x7f020218;
        public static final int img_icon_refresh=0x7f020219;
        public static final int img_income=0x7f02021a;
        public static final int img_login_back=0x7f02021b;
        public static final int img_manjian=0x7f02021c;
        public static final int img_new_msg=0x7f02021d;
        public static final int img_phone=0x7f02021e;
        public static final int img_plan_def=0x7f02021f;
        public static final int img_plan_sel=0x7f020220;
        public static final int img_pull_up_top=0x7f020221;
        public static final int img_saft=0x7f020222;
        public static final int img_saft_edit=0x7f020223;
        public static final int img_star_gray=0x7f020224;
        public static final int img_star_half=0x7f020225;
        public static final int img_star_theme=0x7f020226;
        public static final int img_sucess=0x7f020227;
        public static final int img_theme_border=0x7f020228;
        public static final int img_title_wdtz=0x7f020229;
        public static final int img_underwrite=0x7f02022a;
        public static final int img_update=0x7f02022b;
        public static final int img_update_title=0x7f02022c;
        public static final int img_withdraw_success=0x7f02022d;
        public static final int info_bg=0x7f02022e;
        public static final int info_question=0x7f02022f;
        public static final int invest_confirm=0x7f020230;
        public static final int invest_record_bid=0x7f020231;
        public static final int invest_record_transfer=0x7f020232;
        public static final int invest_red=0x7f020233;
        public static final int is_transfer=0x7f020234;
        public static final int iv_used=0x7f020235;
        public static final int jiangli=0x7f020236;
        public static final int jsbchina=0x7f020237;
        public static final int ju=0x7f020238;
        public static final int kb_back_b=0x7f020239;
        public static final int kb_back_w=0x7f02023a;
        public static final int kb_hidde_b=0x7f02023b;
        public static final int kb_hidde_w=0x7f02023c;
        public static final int keyboard_bg=0x7f02023d;
        public static final int keyboard_num_bg=0x7f02023e;
        public static final int keyboard_press=0x7f02023f;
        public static final int keyboard_square_bg=0x7f020240;
        public static final int left=0x7f020241;
        public static final int limit_icon=0x7f020242;
        public static final int list_item_bg=0x7f020243;
        public static final int list_item_fram_bg_notop=0x7f020244;
        public static final int list_item_frame_bg=0x7f020245;
        public static final int list_item_frame_bg_no_top=0x7f020246;
        public static final int listview_divider=0x7f020247;
        public static final int listview_selector_item=0x7f020248;
        public static final int listview_selector_item_press=0x7f020249;
        public static final int ll_list_item_bg=0x7f02024a;
        public static final int loading=0x7f02024b;
        public static final int loading_rotate_v1=0x7f02024c;
        public static final int login_bg=0x7f02024d;
        public static final int logo_login=0x7f02024e;
        public static final int logo_qq=0x7f02024f;
        public static final int logo_shortmessage=0x7f020250;
        public static final int logo_sinaweibo=0x7f020251;
        public static final int logo_tencentweibo=0x7f020252;
        public static final int logo_wechat=0x7f020253;
        public static final int logo_wechatmoments=0x7f020254;
        public static final int mark=0x7f020255;
        public static final int mask=0x7f020256;
        public static final int menu_popup_window_selector_item=0x7f020257;
        public static final int mintai=0x7f020258;
        public static final int mobile=0x7f020259;
        public static final int more_aboutxhh=0x7f02025a;
        public static final int more_activity=0x7f02025b;
        public static final int more_dynamic=0x7f02025c;
        public static final int more_feedback=0x7f02025d;
        public static final int more_invite=0x7f02025e;
        public static final int more_news=0x7f02025f;
        public static final int more_questions=0x7f020260;
        public static final int more_recommend=0x7f020261;
        public static final int more_score=0x7f020262;
        public static final int more_shake=0x7f020263;
        public static final int more_version=0x7f020264;
        public static final int more_xinbake=0x7f020265;
        public static final int move_zone_bg=0x7f020266;
        public static final int nbcb=0x7f020267;
        public static final int new_re=0x7f020268;
        public static final int nian=0x7f020269;
        public static final int notice_home=0x7f02026a;
        public static final int orange=0x7f020304;
        public static final int pab=0x7f02026b;
        public static final int pause=0x7f02026c;
        public static final int pay_pwd_dot=0x7f02026d;
        public static final int period_hint_bg_xml=0x7f02026e;
        public static final int pop_err=0x7f02026f;
        public static final int pop_succ=0x7f020270;
        public static final int pop_warn=0x7f020271;
        public static final int press_circle_keyboard_bg=0x7f020272;
        public static final int press_circle_keyboard_bg_mx=0x7f020273;
        public static final int progressbar=0x7f020274;
        public static final int progressbar_1=0x7f020275;
        public static final int progressbar_bg=0x7f020276;
        public static final int progressbar_bg_half_gray=0x7f020277;
        public static final int progressbar_mini=0x7f020278;
        public static final int psbc=0x7f020279;
        public static final int pwd_invisible=0x7f02027a;
        public static final int pwd_visible=0x7f02027b;
        public static final int qi=0x7f02027c;
        public static final int qiyisheng_re=0x7f02027d;
        public static final int red_spot=0x7f02027e;
        public static final int repay_way_ex=0x7f02027f;
        public static final int repayment_s_bg=0x7f020280;
        public static final int repayment_title_left_none=0x7f020281;
        public static final int repayment_title_right_none=0x7f020282;
        public static final int resend_code_bg=0x7f020283;
        public static final int resend_submit_bg_press=0x7f020284;
        public static final int ri=0x7f020285;
        public static final int right=0x7f020286;
        public static final int riyisheng_re=0x7f020287;
        public static final int sdb=0x7f020288;
        public static final int security=0x7f020289;
        public static final int security_ex=0x7f02028a;
        public static final int security_re=0x7f02028b;
		public static final int segmengt_r_normal = 0x7f02028c;
		public static final int segment_l_normal = 0x7f02028d;
		public static final int segment_n = 0x7f02028e;
		public static final int segment_press = 0x7f02028f;
		public static final int segment_press_left = 0x7f020290;
		public static final int shake = 0x7f020291;
		public static final int shake_close = 0x7f020292;
		public static final int shake_first = 0x7f020293;
		public static final int shake_que = 0x7f020294;
		public static final int shape_finance_home_item = 0x7f020295;
		public static final int shape_menu_msg_bg = 0x7f020296;
		public static final int shape_notice_bg = 0x7f020297;
		public static final int shape_theme_border = 0x7f020298;
		public static final int share_cancel_bg = 0x7f020299;
		public static final int share_driver_bg = 0x7f02029a;
		public static final int share_friend_bg_xml = 0x7f02029b;
		public static final int share_pop_bg = 0x7f02029c;
		public static final int share_pop_bg_old = 0x7f02029d;
		public static final int share_qq = 0x7f02029e;
		public static final int share_qq_bg_xml = 0x7f02029f;
		public static final int share_qq_press = 0x7f0202a0;
		public static final int share_sina = 0x7f0202a1;
		public static final int share_sina_bg_xml = 0x7f0202a2;
		public static final int share_sina_press = 0x7f0202a3;
		public static final int share_sms_bg = 0x7f0202a4;
		public static final int share_sms_bg_press = 0x7f0202a5;
		public static final int share_sms_bg_xml = 0x7f0202a6;
		public static final int share_tb_back = 0x7f0202a7;
		public static final int share_tweibo = 0x7f0202a8;
		public static final int share_tweibo_bg_xml = 0x7f0202a9;
		public static final int share_tweibo_press = 0x7f0202aa;
		public static final int share_vp_back = 0x7f0202ab;
		public static final int share_weixin_bg_xml = 0x7f0202ac;
		public static final int sharesdk_black_while_normal = 0x7f0202ad;
		public static final int sharesdk_black_while_pressed = 0x7f0202ae;
		public static final int shrink_keyboard_bg = 0x7f0202af;
		public static final int shrink_keyboard_bg_press = 0x7f0202b0;
		public static final int shrink_keyboard_bkg = 0x7f0202b1;
		public static final int sleep = 0x7f0202b2;
		public static final int spdb = 0x7f0202b3;
		public static final int srcb = 0x7f0202b4;
		public static final int start_1 = 0x7f0202b5;
		public static final int start_2 = 0x7f0202b6;
		public static final int start_3 = 0x7f0202b7;
		public static final int start_a = 0x7f0202b8;
		public static final int start_b = 0x7f0202b9;
		public static final int start_c = 0x7f0202ba;
		public static final int start_d = 0x7f0202bb;
		public static final int start_e = 0x7f0202bc;
		public static final int sub_orange_fillet = 0x7f0202bd;
		public static final int sudt = 0x7f0202be;
		public static final int szpab = 0x7f0202bf;
		public static final int t3 = 0x7f0202c0;
		public static final int tab_icon_account = 0x7f0202c1;
		public static final int tab_icon_account_bg = 0x7f0202c2;
		public static final int tab_icon_account_sel = 0x7f0202c3;
		public static final int tab_icon_finance = 0x7f0202c4;
		public static final int tab_icon_finance_bg = 0x7f0202c5;
		public static final int tab_icon_finance_new = 0x7f0202c6;
		public static final int tab_icon_finance_new_bg = 0x7f0202c7;
		public static final int tab_icon_finance_new_bg_sel = 0x7f0202c8;
		public static final int tab_icon_finance_sel = 0x7f0202c9;
		public static final int tab_icon_home = 0x7f0202ca;
		public static final int tab_icon_home_bg = 0x7f0202cb;
		public static final int tab_icon_home_sel = 0x7f0202cc;
		public static final int tab_icon_more = 0x7f0202cd;
		public static final int tab_icon_more_bg = 0x7f0202ce;
		public static final int tab_icon_more_new = 0x7f0202cf;
		public static final int tab_icon_more_new_bg = 0x7f0202d0;
		public static final int tab_icon_more_new_sel = 0x7f0202d1;
		public static final int tab_icon_more_sel = 0x7f0202d2;
		public static final int tab_transfer = 0x7f0202d3;
		public static final int tab_transfer_sel = 0x7f0202d4;
		public static final int tabs_pattern = 0x7f0202d5;
		public static final int tabs_pattern_diagonal = 0x7f0202d6;
		public static final int tccb = 0x7f0202d7;
		public static final int textcolor_font_bg = 0x7f0202d8;
		public static final int tip = 0x7f0202d9;
		public static final int top_menu = 0x7f0202da;
		public static final int top_rate = 0x7f0202db;
		public static final int tra_down_flag = 0x7f0202dc;
		public static final int transfer = 0x7f0202dd;
		public static final int transfer_cn = 0x7f0202de;
		public static final int triangle = 0x7f0202df;
		public static final int triangle_tab_bg = 0x7f0202e0;
		public static final int tzbank = 0x7f0202e1;
		public static final int umeng_socialize_wechat = 0x7f0202e2;
		public static final int umeng_socialize_wechat_gray = 0x7f0202e3;
		public static final int umeng_socialize_wxcircle = 0x7f0202e4;
		public static final int umeng_socialize_wxcircle_gray = 0x7f0202e5;
		public static final int un_shakere = 0x7f0202e6;
		public static final int unstart_clock = 0x7f0202e7;
		public static final int urcb = 0x7f0202e8;
		public static final int user_card = 0x7f0202e9;
		public static final int user_head_bg = 0x7f0202ea;
		public static final int vertical_divider = 0x7f0202eb;
		public static final int vpi__tab_indicator = 0x7f0202ec;
		public static final int vpi__tab_selected_focused_holo = 0x7f0202ed;
		public static final int vpi__tab_selected_holo = 0x7f0202ee;
		public static final int vpi__tab_selected_pressed_holo = 0x7f0202ef;
		public static final int vpi__tab_unselected_focused_holo = 0x7f0202f0;
		public static final int vpi__tab_unselected_holo = 0x7f0202f1;
		public static final int vpi__tab_unselected_pressed_holo = 0x7f0202f2;
		public static final int web_redmoney_que = 0x7f0202f3;
		public static final int wenyibao = 0x7f0202f4;
		public static final int wenyibao_re = 0x7f0202f5;
		public static final int wheel_bg = 0x7f0202f6;
		public static final int wheel_bg_border = 0x7f0202f7;
		public static final int wheel_bg_left_div = 0x7f0202f8;
		public static final int wheel_bg_left_div_borderl = 0x7f0202f9;
		public static final int wheel_val = 0x7f0202fa;
		public static final int wrap_content_right = 0x7f0202fb;
		public static final int xin = 0x7f0202fc;
		public static final int xinbake = 0x7f0202fd;
		public static final int xlistview_arrow = 0x7f0202fe;
		public static final int yccustom_xuxian_img = 0x7f0202ff;
		public static final int yellow_frame = 0x7f020300;
		public static final int yue = 0x7f020301;
		public static final int zc_ban = 0x7f020302;
		public static final int zjtlcb = 0x7f020303;
		public static final int account_msg_point=0x7f020305;
		public static final int acctout_msg=0x7f020306;
		public static final int activity_icon=0x7f020307;
		public static final int bg_move_red_pp=0x7f020308;
		public static final int bg_move_red_pp_all=0x7f020309;
		public static final int bg_pay_pwd_pp=0x7f02030a;
		public static final int bg_pay_pwd_pp_all=0x7f02030b;
		public static final int egbank=0x7f02030c;
		public static final int exlist_indecator_down=0x7f02030d;
		public static final int exlist_indecator_up=0x7f02030e;
		public static final int exp_point_blue_bg=0x7f02030f;
		public static final int exp_point_gray_bg=0x7f020310;
		public static final int feedback_green_submit_bg=0x7f020311;
    }




	public static final class dimen {
		public static final int account_asset_size = 0x7f090030;
		public static final int account_item_margin = 0x7f090033;
		public static final int account_item_top = 0x7f090032;
		public static final int account_margin = 0x7f090031;
		public static final int activity_horizontal_margin = 0x7f090000;
		public static final int activity_icon_home = 0x7f090038;
		public static final int activity_icon_list = 0x7f090039;
		public static final int activity_icon_record = 0x7f09003a;
		public static final int activity_img_left = 0x7f09003b;
		public static final int activity_vertical_margin = 0x7f090001;
		public static final int bottom_menu_height = 0x7f090034;
		public static final int dimens_account_alert_green_ll_margin = 0x7f090018;
		public static final int dimens_account_alert_green_margin = 0x7f090017;
		public static final int dimens_account_alert_green_textsize = 0x7f090016;
		public static final int dimens_account_bottom_ll = 0x7f090013;
		public static final int dimens_account_bottom_margin_top_left = 0x7f090015;
		public static final int dimens_account_bottom_textsize = 0x7f090014;
		public static final int dimens_account_margin_top_left = 0x7f09003c;
		public static final int dimens_account_middle_margin = 0x7f09001a;
		public static final int dimens_account_middle_value_size = 0x7f090019;
		public static final int dimens_account_pay_pwd_margin = 0x7f09003d;
		public static final int dimens_first_bottom_height = 0x7f09001b;
		public static final int dimens_first_bottom_margin = 0x7f09001c;
		public static final int dimens_home_activity_height = 0x7f090002;
		public static final int dimens_home_bottom_textsize = 0x7f09000e;
		public static final int dimens_home_guess_bottom_padding = 0x7f090011;
		public static final int dimens_home_guess_grid_item_text = 0x7f090012;
		public static final int dimens_home_guess_grid_text_margin_top = 0x7f09002e;
		public static final int dimens_home_month_key = 0x7f090007;
		public static final int dimens_home_month_padding = 0x7f090006;
		public static final int dimens_home_month_value = 0x7f090008;
		public static final int dimens_home_new_timer_height = 0x7f090010;
		public static final int dimens_home_submit_height = 0x7f09000f;
		public static final int dimens_home_submit_margin = 0x7f09000a;
		public static final int dimens_home_submit_margin_top = 0x7f09000b;
		public static final int dimens_home_submit_padding = 0x7f09000d;
		public static final int dimens_home_submit_textsize = 0x7f09000c;
		public static final int dimens_home_timer_margin = 0x7f090009;
		public static final int dimens_home_top_percent = 0x7f090004;
		public static final int dimens_home_top_percent_right_marginbottom = 0x7f090005;
		public static final int dimens_home_top_type = 0x7f090003;
		public static final int dimens_investor_authentication_agree_textsize = 0x7f090022;
		public static final int dimens_investor_authentication_middle_textsize = 0x7f090021;
		public static final int dimens_investor_authentication_top_textsize = 0x7f090020;
		public static final int dimens_login_hongbao_textsize = 0x7f09002d;
		public static final int dimens_move_zone_textsize = 0x7f09003e;
		public static final int dimens_move_zone_value_textsize = 0x7f09003f;
		public static final int dimens_newfinance_submit_height = 0x7f09001e;
		public static final int dimens_newfinance_submit_textsize = 0x7f09001d;
		public static final int dimens_newfinance_submit_toppadding = 0x7f09001f;
		public static final int dimens_withdrawals_item_edit_hint = 0x7f090028;
		public static final int dimens_withdrawals_item_text_bank = 0x7f090026;
		public static final int dimens_withdrawals_item_text_free = 0x7f09002a;
		public static final int dimens_withdrawals_item_text_free_value = 0x7f090029;
		public static final int dimens_withdrawals_item_text_left = 0x7f090025;
		public static final int dimens_withdrawals_item_text_xiane = 0x7f090027;
		public static final int dimens_withdrawals_list_bottom_button_padding = 0x7f090024;
		public static final int dimens_withdrawals_list_bottom_padding = 0x7f090023;
		public static final int dimens_withdrawals_main_padding_bottom = 0x7f09002c;
		public static final int dimens_withdrawals_main_padding_top = 0x7f09002b;
		public static final int dp_home = 0x7f090036;
		public static final int dp_list = 0x7f090037;
		public static final int home_guess_dp = 0x7f090041;
		public static final int round_progress_margindp = 0x7f090040;
		public static final int round_progress_size = 0x7f090035;
		public static final int size_defult = 0x7f09002f;
	}

	public static final class color {
		public static final int DARK_ORANGE = 0x7f080021;
		public static final int DarkTurquoise = 0x7f080022;
		public static final int RED = 0x7f080025;
		public static final int account_finance_text1 = 0x7f080014;
		public static final int account_finance_text2 = 0x7f080015;
		public static final int account_finance_text3 = 0x7f080016;
		public static final int account_finance_text4 = 0x7f080017;
		public static final int account_finance_text5 = 0x7f080018;
		public static final int account_finance_text6 = 0x7f080019;
		public static final int account_finance_text7 = 0x7f08001a;
		public static final int account_finance_text8 = 0x7f08001b;
		public static final int account_fund_text1 = 0x7f08001e;
		public static final int account_fund_text2 = 0x7f08001f;
		public static final int account_manage_finance_text1 = 0x7f08001c;
		public static final int account_manage_finance_text2 = 0x7f08001d;
		public static final int account_text1 = 0x7f080013;
		public static final int background_tab_pressed = 0x7f08002c;
		public static final int background_window = 0x7f08002d;
		public static final int bg_button_enable = 0x7f080058;
		public static final int bg_float_count = 0x7f08005c;
		public static final int bg_float_gray = 0x7f08005a;
		public static final int bg_float_gray_title = 0x7f08005b;
		public static final int bg_main_gray = 0x7f080053;
		public static final int bg_question = 0x7f080030;
		public static final int black = 0x7f080003;
		public static final int blue = 0x7f080023;
		public static final int bluere = 0x7f080024;
		public static final int bottom_tvcolor = 0x7f080060;
		public static final int bottom_tvcolor2 = 0x7f080061;
		public static final int color_1 = 0x7f08003f;
		public static final int color_1_1 = 0x7f080044;
		public static final int color_1_2 = 0x7f080045;
		public static final int color_1_3 = 0x7f080046;
		public static final int color_2 = 0x7f080040;
		public static final int color_3 = 0x7f080041;
		public static final int color_4 = 0x7f080042;
		public static final int color_5 = 0x7f080043;
		public static final int color_6 = 0x7f080059;
		public static final int color_finance_base_blue = 0x7f080057;
		public static final int color_finance_child_gray = 0x7f080055;
		public static final int color_finance_child_yellow = 0x7f080054;
		public static final int color_finance_haikuan_1 = 0x7f080056;
		public static final int color_help_center_item_datetime = 0x7f08002b;
		public static final int color_login = 0x7f08005f;
		public static final int color_main_text = 0x7f080047;
		public static final int content_bg = 0x7f080000;
		public static final int dark_gray = 0x7f08000f;
		public static final int dark_orange = 0x7f080008;
		public static final int deep_green = 0x7f08000c;
		public static final int dialog_button_press = 0x7f08002a;
		public static final int dialog_tv1 = 0x7f080038;
		public static final int dialog_tv2 = 0x7f080039;
		public static final int dialog_tv3 = 0x7f08003a;
		public static final int dialog_tv4 = 0x7f08003b;
		public static final int dialog_xinzhengdian_title = 0x7f080037;
		public static final int feedback_dialog_item_press = 0x7f080029;
		public static final int gray = 0x7f080048;
		public static final int gray_bg = 0x7f08000d;
		public static final int green = 0x7f080007;
		public static final int half_transparent = 0x7f080005;
		public static final int help_center_bg = 0x7f080026;
		public static final int help_center_helpinfo = 0x7f080028;
		public static final int help_center_helptitle = 0x7f080027;
		public static final int help_phone = 0x7f08002e;
		public static final int help_tv = 0x7f08002f;
		public static final int hint_color = 0x7f08005d;
		public static final int home_text = 0x7f08000a;
		public static final int home_text1 = 0x7f080010;
		public static final int home_text2 = 0x7f080011;
		public static final int home_text3 = 0x7f080012;
		public static final int licaijin_1 = 0x7f08003d;
		public static final int licaijin_2 = 0x7f08003e;
		public static final int licaijin_moneny = 0x7f080036;
		public static final int light_gray = 0x7f08000e;
		public static final int light_orange = 0x7f080020;
		public static final int line = 0x7f08004c;
		public static final int line_1 = 0x7f08004d;
		public static final int line_listview = 0x7f08003c;
		public static final int login_orange = 0x7f080052;
		public static final int orange = 0x7f080006;
		public static final int repay_title_bg = 0x7f080050;
		public static final int repay_title_text = 0x7f080051;
		public static final int saft = 0x7f08004e;
		public static final int sended_color = 0x7f08005e;
		public static final int sub_title = 0x7f080001;
		public static final int text_color = 0x7f08004b;
		public static final int text_color_1 = 0x7f08004f;
		public static final int theme_color = 0x7f080049;
		public static final int theme_color_press = 0x7f08004a;
		public static final int toast_bg = 0x7f080032;
		public static final int toast_bg_2 = 0x7f080033;
		public static final int transparent = 0x7f080004;
		public static final int tv_default = 0x7f080031;
		public static final int warm_gray = 0x7f080009;
		public static final int white = 0x7f080002;
		public static final int xzd_fengqiang = 0x7f080035;
		public static final int xzd_qidai = 0x7f080034;
		public static final int yellow = 0x7f08000b;
	}

	public static final class attr {
		public static final int activeColor = 0x7f010011;
		public static final int activeType = 0x7f010017;
		public static final int arrowGreenUp = 0x7f01000e;
		public static final int arrowRedUp = 0x7f01000f;
		public static final int aspect = 0x7f010007;
		public static final int btnNormal = 0x7f010009;
		public static final int btnTouched = 0x7f01000a;
		public static final int buttonContent = 0x7f010025;
		public static final int centered = 0x7f010014;
		public static final int circleGreen = 0x7f01000c;
		public static final int circleNormal = 0x7f01000b;
		public static final int circleRed = 0x7f01000d;
		public static final int clipPadding = 0x7f010019;
		public static final int customTypeface = 0x7f010022;
		public static final int dividerColor = 0x7f010028;
		public static final int dividerPadding = 0x7f01002b;
		public static final int fadeOut = 0x7f010015;
		public static final int footerColor = 0x7f010020;
		public static final int footerLineHeight = 0x7f01001f;
		public static final int footerTriangleHeight = 0x7f010021;
		public static final int gif = 0x7f010031;
		public static final int gifMoviewViewStyle = 0x7f010034;
		public static final int gifViewStyle = 0x7f010033;
		public static final int inactiveColor = 0x7f010012;
		public static final int inactiveType = 0x7f010016;
		public static final int indicatorColor = 0x7f010026;
		public static final int indicatorHeight = 0x7f010029;
		public static final int is_blue = 0x7f010005;
		public static final int is_triangle = 0x7f010006;
		public static final int line = 0x7f010008;
		public static final int orientation = 0x7f010000;
		public static final int overFlipMode = 0x7f010001;
		public static final int paused = 0x7f010032;
		public static final int radius = 0x7f010013;
		public static final int scrollOffset = 0x7f01002d;
		public static final int selectedBold = 0x7f01001b;
		public static final int selectedColor = 0x7f01001a;
		public static final int selectedSize = 0x7f01001c;
		public static final int shouldExpand = 0x7f01002f;
		public static final int sidebuffer = 0x7f010010;
		public static final int tabBackground = 0x7f01002e;
		public static final int tabPaddingLeftRight = 0x7f01002c;
		public static final int textAllCaps = 0x7f010030;
		public static final int textColor = 0x7f01001d;
		public static final int textNormalColor = 0x7f010024;
		public static final int textPressColor = 0x7f010023;
		public static final int textSize = 0x7f01001e;
		public static final int titlePadding = 0x7f010018;
		public static final int underlineColor = 0x7f010027;
		public static final int underlineHeight = 0x7f01002a;
		public static final int vpiTabPageIndicatorStyle = 0x7f010002;
		public static final int vpiTabPageIndicatorStyleBule = 0x7f010003;
		public static final int vpiTabPageIndicatorStyleTriangle = 0x7f010004;
	}

	public static final class array {
		public static final int question_title = 0x7f070000;
		public static final int news_title = 0x7f070001;
		public static final int manage_finace_title = 0x7f070002;
		public static final int golden_title = 0x7f070003;
		public static final int finace_sec = 0x7f070004;
	}

	public static final class anim {
		public static final int activity_right_out = 0x7f040000;
		public static final int disappear = 0x7f040001;
		public static final int fade_dismiss = 0x7f040002;
		public static final int fade_show = 0x7f040003;
		public static final int grow_from_bottom = 0x7f040004;
		public static final int grow_from_bottomleft_to_topright = 0x7f040005;
		public static final int grow_from_bottomright_to_topleft = 0x7f040006;
		public static final int grow_from_top = 0x7f040007;
		public static final int grow_from_topleft_to_bottomright = 0x7f040008;
		public static final int grow_from_topright_to_bottomleft = 0x7f040009;
		public static final int hold = 0x7f04000a;
		public static final int interpolator_cycle = 0x7f04000b;
		public static final int left_out = 0x7f04000c;
		public static final int modal_in = 0x7f04000d;
		public static final int modal_out = 0x7f04000e;
		public static final int pop_dismiss = 0x7f04000f;
		public static final int pop_show = 0x7f040010;
		public static final int popup_enter = 0x7f040011;
		public static final int popup_exit = 0x7f040012;
		public static final int pump_bottom = 0x7f040013;
		public static final int pump_top = 0x7f040014;
		public static final int push_bottom_in = 0x7f040015;
		public static final int push_bottom_out = 0x7f040016;
		public static final int shrink_from_bottom = 0x7f040017;
		public static final int shrink_from_bottomleft_to_topright = 0x7f040018;
		public static final int shrink_from_bottomright_to_topleft = 0x7f040019;
		public static final int shrink_from_top = 0x7f04001a;
		public static final int shrink_from_topleft_to_bottomright = 0x7f04001b;
		public static final int shrink_from_topright_to_bottomleft = 0x7f04001c;
		public static final int wrong_alert_shake = 0x7f04001d;
	}
}
