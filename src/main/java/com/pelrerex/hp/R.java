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

    }


}
