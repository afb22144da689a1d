/*
 * Declares int constants identifying dimension resources, read through lookups such as
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which return a float,
 * a rounded pixel count or a truncated pixel count. The int is an identifier, never a size. As
 * with the color ids, the values are constant expressions inlined into callers, so callers must be
 * recompiled when a value changes, and the type system does not keep color and dimension ids
 * apart.
 */
package com.briviro.youngydd;

public final class R$dimen {
    /**
     * RatingBarH, RatingBarStarW and RatingBarStarH take 2131296309 to 2131296311, while
     * RatingBarW, numerically first at 2131296308, is declared further down, and the small star
     * variants (2131296312, 2131296313) are declared apart again.
     */
    public static final int RatingBarH = 2131296309;
    public static final int RatingBarStarW = 2131296310;
    public static final int RatingBarStarH = 2131296311;
    public static final int abc_action_bar_default_height_material = 2131296281;
    /**
     * Pick the lookup to match how the layout uses these margins: a resolved value of 10.5 pixels
     * comes back as 11 from getDimensionPixelSize, which rounds, and as 10 from
     * getDimensionPixelOffset, which truncates.
     */
    public static final int activity_horizontal_margin = 2131296304;
    public static final int activity_vertical_margin = 2131296305;
    public static final int abc_action_bar_progress_bar_size = 2131296261;
    public static final int adver_f_height = 2131296321;
    public static final int abc_config_prefDialogWidth = 2131296258;
    public static final int adver_height = 2131296322;
    public static final int adver_marginTop = 2131296323;
    public static final int comment_padding = 2131296314;
    public static final int diot_marTop_bottom = 2131296324;
    /**
     * disabled_alpha_material_dark (2131296257) is declared before disabled_alpha_material_light
     * (2131296256), the lowest dimen id in this file, so line order says nothing about id order.
     */
    public static final int disabled_alpha_material_dark = 2131296257;
    public static final int disabled_alpha_material_light = 2131296256;
    public static final int good_descript_font_size = 2131296315;
    public static final int goods_recyclerview_bottom = 2131296317;
    /**
     * ll_clock_margin_right, 2131296328, is the highest dimen id here, yet it is declared among
     * entries near the top.
     */
    public static final int ll_clock_margin_right = 2131296328;
    public static final int profileHeader = 2131296306;
    public static final int profile_icon_size = 2131296307;
    public static final int profile_text_size = 2131296318;
    public static final int RatingBarW = 2131296308;
    public static final int spacing = 2131296316;
    /**
     * The tv_content margins are declared bottom, right, top but numbered right 2131296325, bottom
     * 2131296326, top 2131296327, so refer to each one by name.
     */
    public static final int tv_content_margin_bottom = 2131296326;
    public static final int tv_content_margin_right = 2131296325;
    public static final int tv_content_margin_top = 2131296327;
    public static final int yishow_pic_width = 2131296319;
    public static final int abc_dropdownitem_icon_width = 2131296267;
    public static final int yishow_pic_height = 2131296320;
    public static final int RatingBarStarHsmall = 2131296313;
    public static final int abc_action_bar_stacked_max_height = 2131296260;
    public static final int abc_search_view_preferred_width = 2131296264;
    public static final int abc_text_size_subtitle_material_toolbar = 2131296280;
    public static final int abc_control_padding_material = 2131296277;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296283;
    public static final int abc_panel_menu_list_width = 2131296262;
    public static final int abc_control_inset_material = 2131296276;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296259;
    public static final int abc_search_view_text_min_width = 2131296263;
    public static final int abc_text_size_medium_material = 2131296302;
    public static final int abc_dropdownitem_text_padding_right = 2131296266;
    public static final int abc_text_size_display_2_material = 2131296291;
    public static final int abc_action_button_min_width_material = 2131296287;
    public static final int RatingBarStarWsmall = 2131296312;
    public static final int abc_action_button_min_width_overflow_material = 2131296286;
    public static final int abc_text_size_subhead_material = 2131296295;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296284;
    public static final int abc_text_size_title_material_toolbar = 2131296279;
    public static final int abc_text_size_display_4_material = 2131296289;
    public static final int abc_button_padding_horizontal_material = 2131296275;
    /**
     * The four dialog_fixed entries are numbered width major 2131296268, width minor 2131296269,
     * height major 2131296270 and height minor 2131296271, yet are declared on scattered lines.
     */
    public static final int dialog_fixed_width_major = 2131296268;
    public static final int abc_text_size_button_material = 2131296300;
    public static final int abc_text_size_body_1_material = 2131296298;
    public static final int abc_action_button_min_height_material = 2131296288;
    public static final int abc_text_size_large_material = 2131296301;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296285;
    public static final int abc_control_corner_material = 2131296278;
    public static final int abc_text_size_display_3_material = 2131296290;
    public static final int abc_dropdownitem_text_padding_left = 2131296265;
    public static final int abc_text_size_caption_material = 2131296299;
    public static final int abc_text_size_small_material = 2131296303;
    public static final int abc_text_size_title_material = 2131296294;
    public static final int abc_text_size_headline_material = 2131296293;
    public static final int abc_action_bar_default_padding_material = 2131296282;
    public static final int abc_text_size_body_2_material = 2131296297;
    public static final int dialog_fixed_height_major = 2131296270;
    public static final int abc_text_size_display_1_material = 2131296292;
    public static final int abc_button_inset_vertical_material = 2131296272;
    public static final int abc_button_inset_horizontal_material = 2131296273;
    public static final int abc_text_size_menu_material = 2131296296;
    public static final int abc_button_padding_vertical_material = 2131296274;
    public static final int dialog_fixed_width_minor = 2131296269;
    public static final int dialog_fixed_height_minor = 2131296271;
}
