package com.ixtario.myrclportal.thirdparty;


public final class R {
    public static final class attr {
        public static final int buttonSize      = 2130772341;
        public static final int circleCrop      = 2130772287;
        public static final int colorScheme     = 2130772342;
        public static final int font            = 2130772277;
        public static final int fontProviderAuthority   = 2130772270;
        public static final int fontProviderCerts       = 2130772273;
        public static final int fontProviderFetchStrategy=2130772274;
        public static final int fontProviderFetchTimeout=2130772275;
        public static final int fontProviderPackage     = 2130772271;
        public static final int fontProviderQuery       = 2130772272;
        public static final int fontStyle               = 2130772276;
        public static final int fontWeight              = 2130772278;
        public static final int imageAspectRatio        = 2130772286;
        public static final int imageAspectRatioAdjust  = 2130772285;
        public static final int scopeUris               = 2130772343;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark                  = 2131689725;
        public static final int common_google_signin_btn_text_dark_default          = 2131689533;
        public static final int common_google_signin_btn_text_dark_disabled         = 2131689534;
        public static final int common_google_signin_btn_text_dark_focused          = 2131689535;
        public static final int common_google_signin_btn_text_dark_pressed          = 2131689536;
        public static final int common_google_signin_btn_text_light                 = 2131689726;
        public static final int common_google_signin_btn_text_light_default         = 2131689537;
        public static final int common_google_signin_btn_text_light_disabled        = 2131689538;
        public static final int common_google_signin_btn_text_light_focused         = 2131689539;
        public static final int common_google_signin_btn_text_light_pressed         = 2131689540;
        public static final int common_google_signin_btn_tint                       = 2131689727;
        public static final int notification_action_color_filter                    = 2131689472;
        public static final int notification_icon_bg_color                          = 2131689654;
        public static final int notification_material_background_media_default_color= 2131689655;
        public static final int primary_text_default_material_dark                  = 2131689663;
        public static final int ripple_material_light                               = 2131689673;
        public static final int secondary_text_default_material_dark                = 2131689674;
        public static final int secondary_text_default_material_light               = 2131689675;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs   = 2131558400;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material         = 2131427469;
        public static final int compat_button_inset_vertical_material           = 2131427470;
        public static final int compat_button_padding_horizontal_material       = 2131427471;
        public static final int compat_button_padding_vertical_material         = 2131427472;
        public static final int compat_control_corner_material                  = 2131427473;
        public static final int notification_action_icon_size                   = 2131427585;
        public static final int notification_action_text_size                   = 2131427586;
        public static final int notification_big_circle_margin                  = 2131427587;
        public static final int notification_content_margin_start               = 2131427399;
        public static final int notification_large_icon_height                  = 2131427588;
        public static final int notification_large_icon_width                   = 2131427589;
        public static final int notification_main_column_padding_top            = 2131427400;
        public static final int notification_media_narrow_margin                = 2131427401;
        public static final int notification_right_icon_size                    = 2131427590;
        public static final int notification_right_side_padding_top             = 2131427397;
        public static final int notification_small_icon_background_padding      = 2131427591;
        public static final int notification_small_icon_size_as_large           = 2131427592;
        public static final int notification_subtext_size                       = 2131427593;
        public static final int notification_top_pad                            = 2131427594;
        public static final int notification_top_pad_large_text                 = 2131427595;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone                       = 2130837624;
        public static final int common_google_signin_btn_icon_dark               = 2130837625;
        public static final int common_google_signin_btn_icon_dark_focused      = 2130837626;
        public static final int common_google_signin_btn_icon_dark_normal       = 2130837627;
        public static final int common_google_signin_btn_icon_dark_normal_background=2130837628;
        public static final int common_google_signin_btn_icon_disabled          = 2130837629;
        public static final int common_google_signin_btn_icon_light              = 2130837630;
        public static final int common_google_signin_btn_icon_light_focused     = 2130837631;
        public static final int common_google_signin_btn_icon_light_normal      = 2130837632;
        public static final int common_google_signin_btn_icon_light_normal_background=2130837633;
        public static final int common_google_signin_btn_text_dark              = 2130837634;
        public static final int common_google_signin_btn_text_dark_focused      = 2130837635;
        public static final int common_google_signin_btn_text_dark_normal       = 2130837636;
        public static final int common_google_signin_btn_text_dark_normal_background=2130837637;
        public static final int common_google_signin_btn_text_disabled          = 2130837638;
        public static final int common_google_signin_btn_text_light             = 2130837639;
        public static final int common_google_signin_btn_text_light_focused     = 2130837640;
        public static final int common_google_signin_btn_text_light_normal      = 2130837641;
        public static final int common_google_signin_btn_text_light_normal_background=2130837642;
        public static final int googleg_disabled_color_18                       = 2130837665;
        public static final int googleg_standard_color_18                       = 2130837666;
        public static final int notification_action_background                  = 2130837979;
        public static final int notification_bg                                 = 2130837980;
        public static final int notification_bg_low                             = 2130837981;
        public static final int notification_bg_low_normal                      = 2130837982;
        public static final int notification_bg_low_pressed                     = 2130837983;
        public static final int notification_bg_normal                          = 2130837984;
        public static final int notification_bg_normal_pressed                  = 2130837985;
        public static final int notification_icon_background                    = 2130837986;
        public static final int notification_template_icon_bg                   = 2130838038;
        public static final int notification_template_icon_low_bg               = 2130838039;
        public static final int notification_tile_bg                            = 2130837987;
        public static final int notify_panel_notification_icon_bg               = 2130837988;
    }

    public static final class id {
        public static final int action0                     = 2131755828;
        public static final int action_container            = 2131755825;
        public static final int action_divider              = 2131755832;
        public static final int action_image                = 2131755826;
        public static final int action_text                 = 2131755827;
        public static final int actions                     = 2131755840;
        public static final int adjust_height               = 2131755100;
        public static final int adjust_width                = 2131755101;
        public static final int async                       = 2131755094;
        public static final int auto                        = 2131755078;
        public static final int blocking                    = 2131755095;
        public static final int cancel_action               = 2131755829;
        public static final int chronometer                 = 2131755837;
        public static final int dark                        = 2131755118;
        public static final int end_padder                  = 2131755843;
        public static final int forever                     = 2131755096;
        public static final int icon                        = 2131755144;
        public static final int icon_group                  = 2131755841;
        public static final int icon_only                   = 2131755115;
        public static final int info                        = 2131755838;
        public static final int italic                      = 2131755097;
        public static final int light                       = 2131755119;
        public static final int line1                       = 2131755021;
        public static final int line3                       = 2131755022;
        public static final int media_actions               = 2131755831;
        public static final int none                        = 2131755057;
        public static final int normal                      = 2131755053;
        public static final int notification_background     = 2131755839;
        public static final int notification_main_column    = 2131755834;
        public static final int notification_main_column_container = 2131755833;
        public static final int right_icon                  = 2131755842;
        public static final int right_side                  = 2131755835;
        public static final int standard                    = 2131755116;
        public static final int status_bar_latest_event_content = 2131755830;
        public static final int text                        = 2131755034;
        public static final int text2                       = 2131755035;
        public static final int time                        = 2131755836;
        public static final int title                       = 2131755039;
        public static final int wide                        = 2131755117;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha                       = 2131623941;
        public static final int google_play_services_version                    = 2131623948;
        public static final int status_bar_notification_info_maxnum             = 2131623951;
    }

    public static final class layout {
        public static final int notification_action                             = 2130969017;
        public static final int notification_action_tombstone                   = 2130969018;
        public static final int notification_media_action                       = 2130969019;
        public static final int notification_media_cancel_action                = 2130969020;
        public static final int notification_template_big_media                 = 2130969021;
        public static final int notification_template_big_media_custom          = 2130969022;
        public static final int notification_template_big_media_narrow          = 2130969023;
        public static final int notification_template_big_media_narrow_custom   = 2130969024;
        public static final int notification_template_custom_big                = 2130969025;
        public static final int notification_template_icon_group                = 2130969026;
        public static final int notification_template_lines_media               = 2130969027;
        public static final int notification_template_media                     = 2130969028;
        public static final int notification_template_media_custom              = 2130969029;
        public static final int notification_template_part_chronometer          = 2130969030;
        public static final int notification_template_part_time                 = 2130969031;
    }

    public static final class string {
        public static final int app_name                                        = 2131230841;
        public static final int com_crashlytics_android_build_id                = 2131230883;
        public static final int common_google_play_services_enable_button       = 2131230739;
        public static final int common_google_play_services_enable_text         = 2131230740;
        public static final int common_google_play_services_enable_title        = 2131230741;
        public static final int common_google_play_services_install_button      = 2131230742;
        public static final int common_google_play_services_install_text        = 2131230743;
        public static final int common_google_play_services_install_title       = 2131230744;
        public static final int common_google_play_services_notification_channel_name=2131230745;
        public static final int common_google_play_services_notification_ticker = 2131230746;
        public static final int common_google_play_services_unknown_issue       = 2131230747;
        public static final int common_google_play_services_unsupported_text    = 2131230748;
        public static final int common_google_play_services_update_button       = 2131230749;
        public static final int common_google_play_services_update_text         = 2131230750;
        public static final int common_google_play_services_update_title        = 2131230751;
        public static final int common_google_play_services_updating_text       = 2131230752;
        public static final int common_google_play_services_wear_update_text    = 2131230753;
        public static final int common_open_on_phone                            = 2131230754;
        public static final int common_signin_button_text                       = 2131230755;
        public static final int common_signin_button_text_long                  = 2131230756;
        public static final int default_web_client_id                           = 2131230946;
        public static final int fcm_fallback_notification_channel_label         = 2131230757;
        public static final int firebase_database_url                           = 2131230954;
        public static final int gcm_defaultSenderId                             = 2131230959;
        public static final int google_api_key                                  = 2131230960;
        public static final int google_app_id                                   = 2131230961;
        public static final int google_crash_reporting_api_key                  = 2131230962;
        public static final int google_storage_bucket                           = 2131230963;
        public static final int status_bar_notification_info_overflow           = 2131230759;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification               = 2131493012;
        public static final int TextAppearance_Compat_Notification_Info         = 2131493013;
        public static final int TextAppearance_Compat_Notification_Info_Media   = 2131493014;
        public static final int TextAppearance_Compat_Notification_Line2        = 2131493220;
        public static final int TextAppearance_Compat_Notification_Line2_Media  = 2131493221;
        public static final int TextAppearance_Compat_Notification_Media        = 2131493015;
        public static final int TextAppearance_Compat_Notification_Time         = 2131493016;
        public static final int TextAppearance_Compat_Notification_Time_Media   = 2131493017;
        public static final int TextAppearance_Compat_Notification_Title        = 2131493018;
        public static final int TextAppearance_Compat_Notification_Title_Media  = 2131493019;
        public static final int Widget_Compat_NotificationActionContainer       = 2131493020;
        public static final int Widget_Compat_NotificationActionText            = 2131493021;
    }

    public static final class styleable {
        public static final int[] FontFamily                    = { 2130772270, 2130772271, 2130772272, 2130772273, 2130772274, 2130772275};
        public static final int FontFamily_fontProviderAuthority= 0;
        public static final int FontFamily_fontProviderCerts    = 3;
        public static final int FontFamily_fontProviderFetchStrategy    = 4;
        public static final int FontFamily_fontProviderFetchTimeout     = 5;
        public static final int FontFamily_fontProviderPackage          = 1;
        public static final int FontFamily_fontProviderQuery            = 2;
        public static final int[] FontFamilyFont                        = { 2130772276, 2130772277, 2130772278};
        public static final int FontFamilyFont_font                     = 1;
        public static final int FontFamilyFont_fontStyle                = 0;
        public static final int FontFamilyFont_fontWeight               = 2;
        public static final int[] LoadingImageView                      = { 2130772285, 2130772286, 2130772287};
        public static final int LoadingImageView_circleCrop             = 2;
        public static final int LoadingImageView_imageAspectRatio       = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust 	= 0;
        public static final int[] SignInButton                          = { 2130772341, 2130772342, 2130772343};
        public static final int SignInButton_buttonSize                 = 0;
        public static final int SignInButton_colorScheme                = 1;
        public static final int SignInButton_scopeUris                  = 2;
    }
}
