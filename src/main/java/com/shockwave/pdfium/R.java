package com.shockwave.pdfium;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 2130969106;

    public static final int fontProviderAuthority = 2130969108;

    public static final int fontProviderCerts = 2130969109;

    public static final int fontProviderFetchStrategy = 2130969110;

    public static final int fontProviderFetchTimeout = 2130969111;

    public static final int fontProviderPackage = 2130969112;

    public static final int fontProviderQuery = 2130969113;

    public static final int fontStyle = 2130969115;

    public static final int fontWeight = 2130969117;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2131034112;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131100404;

    public static final int notification_icon_bg_color = 2131100405;

    public static final int notification_material_background_media_default_color = 2131100406;

    public static final int primary_text_default_material_dark = 2131100424;

    public static final int ripple_material_light = 2131100443;

    public static final int secondary_text_default_material_dark = 2131100446;

    public static final int secondary_text_default_material_light = 2131100447;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131166052;

    public static final int compat_button_inset_vertical_material = 2131166053;

    public static final int compat_button_padding_horizontal_material = 2131166054;

    public static final int compat_button_padding_vertical_material = 2131166055;

    public static final int compat_control_corner_material = 2131166056;

    public static final int notification_action_icon_size = 2131166691;

    public static final int notification_action_text_size = 2131166692;

    public static final int notification_big_circle_margin = 2131166693;

    public static final int notification_content_margin_start = 2131166694;

    public static final int notification_large_icon_height = 2131166695;

    public static final int notification_large_icon_width = 2131166696;

    public static final int notification_main_column_padding_top = 2131166697;

    public static final int notification_media_narrow_margin = 2131166698;

    public static final int notification_right_icon_size = 2131166699;

    public static final int notification_right_side_padding_top = 2131166700;

    public static final int notification_small_icon_background_padding = 2131166701;

    public static final int notification_small_icon_size_as_large = 2131166702;

    public static final int notification_subtext_size = 2131166703;

    public static final int notification_top_pad = 2131166704;

    public static final int notification_top_pad_large_text = 2131166705;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131231136;

    public static final int notification_bg = 2131231137;

    public static final int notification_bg_low = 2131231138;

    public static final int notification_bg_low_normal = 2131231139;

    public static final int notification_bg_low_pressed = 2131231140;

    public static final int notification_bg_normal = 2131231141;

    public static final int notification_bg_normal_pressed = 2131231142;

    public static final int notification_icon_background = 2131231143;

    public static final int notification_template_icon_bg = 2131231144;

    public static final int notification_template_icon_low_bg = 2131231145;

    public static final int notification_tile_bg = 2131231146;

    public static final int notify_panel_notification_icon_bg = 2131231147;
  }

  public static final class id {
    private id() {}

    public static final int action0 = 2131361844;

    public static final int action_container = 2131361855;

    public static final int action_divider = 2131361857;

    public static final int action_image = 2131361859;

    public static final int action_text = 2131361865;

    public static final int actions = 2131361868;

    public static final int async = 2131361897;

    public static final int blocking = 2131361913;

    public static final int cancel_action = 2131361948;

    public static final int chronometer = 2131361972;

    public static final int end_padder = 2131362095;

    public static final int forever = 2131362179;

    public static final int icon = 2131362212;

    public static final int icon_group = 2131362213;

    public static final int info = 2131362224;

    public static final int italic = 2131362229;

    public static final int line1 = 2131362251;

    public static final int line3 = 2131362252;

    public static final int media_actions = 2131362292;

    public static final int normal = 2131362363;

    public static final int notification_background = 2131362366;

    public static final int notification_main_column = 2131362367;

    public static final int notification_main_column_container = 2131362368;

    public static final int right_icon = 2131362448;

    public static final int right_side = 2131362449;

    public static final int status_bar_latest_event_content = 2131362567;

    public static final int text = 2131362615;

    public static final int text2 = 2131362616;

    public static final int time = 2131362634;

    public static final int title = 2131362636;
  }

  public static final class integer {
    private integer() {}

    public static final int cancel_button_image_alpha = 2131427333;

    public static final int status_bar_notification_info_maxnum = 2131427394;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131558597;

    public static final int notification_action_tombstone = 2131558598;

    public static final int notification_media_action = 2131558599;

    public static final int notification_media_cancel_action = 2131558600;

    public static final int notification_template_big_media = 2131558601;

    public static final int notification_template_big_media_custom = 2131558602;

    public static final int notification_template_big_media_narrow = 2131558603;

    public static final int notification_template_big_media_narrow_custom = 2131558604;

    public static final int notification_template_custom_big = 2131558605;

    public static final int notification_template_icon_group = 2131558606;

    public static final int notification_template_lines_media = 2131558607;

    public static final int notification_template_media = 2131558608;

    public static final int notification_template_media_custom = 2131558609;

    public static final int notification_template_part_chronometer = 2131558610;

    public static final int notification_template_part_time = 2131558611;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2131821947;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131886586;

    public static final int TextAppearance_Compat_Notification_Info = 2131886587;

    public static final int TextAppearance_Compat_Notification_Info_Media = 2131886588;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131886589;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886590;

    public static final int TextAppearance_Compat_Notification_Media = 2131886591;

    public static final int TextAppearance_Compat_Notification_Time = 2131886592;

    public static final int TextAppearance_Compat_Notification_Time_Media = 2131886593;

    public static final int TextAppearance_Compat_Notification_Title = 2131886594;

    public static final int TextAppearance_Compat_Notification_Title_Media = 2131886595;

    public static final int Widget_Compat_NotificationActionContainer = 2131886954;

    public static final int Widget_Compat_NotificationActionText = 2131886955;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = { 2130969108, 2130969109, 2130969110,
        2130969111, 2130969112, 2130969113, 2130969114 };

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

    public static final int[] FontFamilyFont = { 16844082, 16844083,
        16844095, 16844143, 16844144,
        2130969106, 2130969115, 2130969116, 2130969117, 2130969894 };
  }
}
