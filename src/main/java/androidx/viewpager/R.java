package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130903092;
        public static int font = 2130903652;
        public static int fontProviderAuthority = 2130903654;
        public static int fontProviderCerts = 2130903655;
        public static int fontProviderFetchStrategy = 2130903657;
        public static int fontProviderFetchTimeout = 2130903658;
        public static int fontProviderPackage = 2130903659;
        public static int fontProviderQuery = 2130903660;
        public static int fontStyle = 2130903662;
        public static int fontVariationSettings = 2130903663;
        public static int fontWeight = 2130903664;
        public static int ttcIndex = 2130904571;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131035162;
        public static int notification_icon_bg_color = 2131035163;
        public static int ripple_material_light = 2131035198;
        public static int secondary_text_default_material_light = 2131035207;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099737;
        public static int compat_button_inset_vertical_material = 2131099738;
        public static int compat_button_padding_horizontal_material = 2131099739;
        public static int compat_button_padding_vertical_material = 2131099740;
        public static int compat_control_corner_material = 2131099741;
        public static int compat_notification_large_icon_max_height = 2131099742;
        public static int compat_notification_large_icon_max_width = 2131099743;
        public static int notification_action_icon_size = 2131100684;
        public static int notification_action_text_size = 2131100685;
        public static int notification_big_circle_margin = 2131100686;
        public static int notification_content_margin_start = 2131100687;
        public static int notification_large_icon_height = 2131100688;
        public static int notification_large_icon_width = 2131100689;
        public static int notification_main_column_padding_top = 2131100690;
        public static int notification_media_narrow_margin = 2131100691;
        public static int notification_right_icon_size = 2131100692;
        public static int notification_right_side_padding_top = 2131100693;
        public static int notification_small_icon_background_padding = 2131100694;
        public static int notification_small_icon_size_as_large = 2131100695;
        public static int notification_subtext_size = 2131100696;
        public static int notification_top_pad = 2131100697;
        public static int notification_top_pad_large_text = 2131100698;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131165778;
        public static int notification_bg = 2131165779;
        public static int notification_bg_low = 2131165780;
        public static int notification_bg_low_normal = 2131165781;
        public static int notification_bg_low_pressed = 2131165782;
        public static int notification_bg_normal = 2131165783;
        public static int notification_bg_normal_pressed = 2131165784;
        public static int notification_icon_background = 2131165785;
        public static int notification_template_icon_bg = 2131165787;
        public static int notification_template_icon_low_bg = 2131165788;
        public static int notification_tile_bg = 2131165789;
        public static int notify_panel_notification_icon_bg = 2131165790;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131230791;
        public static int action_divider = 2131230793;
        public static int action_image = 2131230794;
        public static int action_text = 2131230800;
        public static int actions = 2131230801;
        public static int async = 2131230828;
        public static int blocking = 2131230848;
        public static int chronometer = 2131230883;
        public static int forever = 2131230985;
        public static int icon = 2131231018;
        public static int icon_group = 2131231019;
        public static int info = 2131231030;
        public static int italic = 2131231035;
        public static int line1 = 2131231047;
        public static int line3 = 2131231048;
        public static int normal = 2131231140;
        public static int notification_background = 2131231142;
        public static int notification_main_column = 2131231143;
        public static int notification_main_column_container = 2131231144;
        public static int right_icon = 2131231205;
        public static int right_side = 2131231206;
        public static int tag_transition_group = 2131231300;
        public static int tag_unhandled_key_event_manager = 2131231301;
        public static int tag_unhandled_key_listeners = 2131231302;
        public static int text = 2131231306;
        public static int text2 = 2131231307;
        public static int time = 2131231322;
        public static int title = 2131231323;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131296332;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131427441;
        public static int notification_action_tombstone = 2131427442;
        public static int notification_template_custom_big = 2131427443;
        public static int notification_template_icon_group = 2131427444;
        public static int notification_template_part_chronometer = 2131427445;
        public static int notification_template_part_time = 2131427446;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131755291;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131821111;
        public static int TextAppearance_Compat_Notification_Info = 2131821112;
        public static int TextAppearance_Compat_Notification_Line2 = 2131821113;
        public static int TextAppearance_Compat_Notification_Time = 2131821114;
        public static int TextAppearance_Compat_Notification_Title = 2131821115;
        public static int Widget_Compat_NotificationActionContainer = 2131821613;
        public static int Widget_Compat_NotificationActionText = 2131821614;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903092, 2130903788};
        public static int[] FontFamily = {2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903652, 2130903662, 2130903663, 2130903664, 2130904571};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
