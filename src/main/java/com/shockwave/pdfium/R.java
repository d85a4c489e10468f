package com.shockwave.pdfium;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static final int font = 2130969030;
        public static final int fontProviderAuthority = 2130969032;
        public static final int fontProviderCerts = 2130969033;
        public static final int fontProviderFetchStrategy = 2130969034;
        public static final int fontProviderFetchTimeout = 2130969035;
        public static final int fontProviderPackage = 2130969036;
        public static final int fontProviderQuery = 2130969037;
        public static final int fontStyle = 2130969039;
        public static final int fontWeight = 2130969041;
    }

    public static final class bool {
        private bool() {}
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}
        public static final int notification_action_color_filter = 2131099939;
        public static final int notification_icon_bg_color = 2131099940;
        public static final int notification_material_background_media_default_color = 2131099941;
        public static final int primary_text_default_material_dark = 2131099986;
        public static final int ripple_material_light = 2131100006;
        public static final int secondary_text_default_material_dark = 2131100013;
        public static final int secondary_text_default_material_light = 2131100014;
    }

    public static final class dimen {
        private dimen() {}
        public static final int compat_button_inset_horizontal_material = 2131165289;
        public static final int compat_button_inset_vertical_material = 2131165290;
        public static final int compat_button_padding_horizontal_material = 2131165291;
        public static final int compat_button_padding_vertical_material = 2131165292;
        public static final int compat_control_corner_material = 2131165293;
        public static final int notification_action_icon_size = 2131165680;
        public static final int notification_action_text_size = 2131165681;
        public static final int notification_big_circle_margin = 2131165682;
        public static final int notification_content_margin_start = 2131165683;
        public static final int notification_large_icon_height = 2131165684;
        public static final int notification_large_icon_width = 2131165685;
        public static final int notification_main_column_padding_top = 2131165686;
        public static final int notification_media_narrow_margin = 2131165687;
        public static final int notification_right_icon_size = 2131165688;
        public static final int notification_right_side_padding_top = 2131165689;
        public static final int notification_small_icon_background_padding = 2131165690;
        public static final int notification_small_icon_size_as_large = 2131165691;
        public static final int notification_subtext_size = 2131165692;
        public static final int notification_top_pad = 2131165693;
        public static final int notification_top_pad_large_text = 2131165694;
    }

    public static final class drawable {
        private drawable() {}
        public static final int notification_action_background = 2131231055;
        public static final int notification_bg = 2131231056;
        public static final int notification_bg_low = 2131231057;
        public static final int notification_bg_low_normal = 2131231058;
        public static final int notification_bg_low_pressed = 2131231059;
        public static final int notification_bg_normal = 2131231060;
        public static final int notification_bg_normal_pressed = 2131231061;
        public static final int notification_icon_background = 2131231062;
        public static final int notification_template_icon_bg = 2131231063;
        public static final int notification_template_icon_low_bg = 2131231064;
        public static final int notification_tile_bg = 2131231065;
        public static final int notify_panel_notification_icon_bg = 2131231066;
    }

    public static final class id {
        private id() {}
        public static final int action0 = 2131296322;
        public static final int action_container = 2131296330;
        public static final int action_divider = 2131296332;
        public static final int action_image = 2131296333;
        public static final int action_text = 2131296339;
        public static final int actions = 2131296340;
        public static final int async = 2131296384;
        public static final int blocking = 2131296419;
        public static final int cancel_action = 2131296495;
        public static final int chronometer = 2131296547;
        public static final int end_padder = 2131296716;
        public static final int forever = 2131296797;
        public static final int icon = 2131297104;
        public static final int icon_group = 2131297106;
        public static final int info = 2131297144;
        public static final int italic = 2131297148;
        public static final int line1 = 2131297265;
        public static final int line3 = 2131297266;
        public static final int media_actions = 2131297411;
        public static final int normal = 2131297474;
        public static final int notification_background = 2131297475;
        public static final int notification_main_column = 2131297476;
        public static final int notification_main_column_container = 2131297477;
        public static final int right_icon = 2131297624;
        public static final int right_side = 2131297625;
        public static final int status_bar_latest_event_content = 2131297763;
        public static final int text = 2131297812;
        public static final int text2 = 2131297813;
        public static final int time = 2131297841;
        public static final int title = 2131297846;
    }

    public static final class integer {
        private integer() {}
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int status_bar_notification_info_maxnum = 2131361823;
    }

    public static final class layout {
        private layout() {}
        public static final int notification_action = 2131493279;
        public static final int notification_action_tombstone = 2131493280;
        public static final int notification_media_action = 2131493281;
        public static final int notification_media_cancel_action = 2131493282;
        public static final int notification_template_big_media = 2131493283;
        public static final int notification_template_big_media_custom = 2131493284;
        public static final int notification_template_big_media_narrow = 2131493285;
        public static final int notification_template_big_media_narrow_custom = 2131493286;
        public static final int notification_template_custom_big = 2131493287;
        public static final int notification_template_icon_group = 2131493288;
        public static final int notification_template_lines_media = 2131493289;
        public static final int notification_template_media = 2131493290;
        public static final int notification_template_media_custom = 2131493291;
        public static final int notification_template_part_chronometer = 2131493292;
        public static final int notification_template_part_time = 2131493293;
    }

    public static final class string {
        private string() {}
        public static final int status_bar_notification_info_overflow = 2131821361;
    }

    public static final class style {
        private style() {}
        public static final int TextAppearance_Compat_Notification = 2131886498;
        public static final int TextAppearance_Compat_Notification_Info = 2131886499;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131886500;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886501;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886502;
        public static final int TextAppearance_Compat_Notification_Media = 2131886503;
        public static final int TextAppearance_Compat_Notification_Time = 2131886504;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131886505;
        public static final int TextAppearance_Compat_Notification_Title = 2131886506;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131886507;
        public static final int Widget_Compat_NotificationActionContainer = 2131886767;
        public static final int Widget_Compat_NotificationActionText = 2131886768;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] FontFamily = {
                2130969032, 2130969033,
                2130969034, 2130969035,
                2130969036, 2130969037,
                2130969038
        };
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095,
                16844143, 16844144, 2130969030,
                2130969039, 2130969040,
                2130969041, 2130969917
        };

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
    }
}
