/*
 * Gives each listed name a fixed int value, laid out in runs of consecutive numbers with gaps
 * between the runs, and the values strictly rise from the first field to the last. Callers read
 * the fields statically and pass the numbers on; nothing here resolves or checks them. Each field
 * is a static final int with a literal initializer, so it is a compile-time constant that javac
 * copies into every class that references it. A changed value therefore only reaches code that is
 * recompiled against this class, while the old number stays baked into stale class files.
 */
package app.res;

/**
 * The class is final and declares no instance fields or methods, so it carries no per-object state
 * and its only use is static access to the constants below.
 */
public final class DimenIds {
    /**
     * The first run holds 78 consecutive values, from 2131165844 here to 2131165921 at the end of
     * the text_size names. An entry's offset from the start equals its position in the run:
     * abc_action_bar_elevation_material is sixth, so it is 2131165844 + 5 = 2131165849.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    public static final int abc_action_bar_default_height_material = 2131165846;
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    public static final int abc_action_bar_elevation_material = 2131165849;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    public static final int abc_action_bar_stacked_max_height = 2131165853;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    public static final int abc_alert_dialog_button_dimen = 2131165861;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    public static final int abc_cascading_menus_min_smallest_width = 2131165866;
    public static final int abc_config_prefDialogWidth = 2131165867;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_corner_radius_material = 2131165871;
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    public static final int abc_dialog_title_divider_material = 2131165882;
    /**
     * These two values, 2131165883 and 2131165884, are separate from the similarly named
     * unprefixed pair further down, 2131165984 and 2131165985, so code must pick the exact field
     * it means.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    public static final int abc_dropdownitem_icon_width = 2131165885;
    public static final int abc_dropdownitem_text_padding_left = 2131165886;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_height_large_material = 2131165892;
    public static final int abc_list_item_height_material = 2131165893;
    public static final int abc_list_item_height_small_material = 2131165894;
    public static final int abc_list_item_padding_horizontal_material = 2131165895;
    public static final int abc_panel_menu_list_width = 2131165896;
    public static final int abc_progress_bar_height_material = 2131165897;
    public static final int abc_search_view_preferred_height = 2131165898;
    public static final int abc_search_view_preferred_width = 2131165899;
    public static final int abc_seekbar_track_background_height_material = 2131165900;
    public static final int abc_seekbar_track_progress_height_material = 2131165901;
    public static final int abc_select_dialog_padding_start_material = 2131165902;
    public static final int abc_switch_padding = 2131165903;
    /**
     * The text_size names fill the last 18 slots of the first run, 2131165904 through 2131165921,
     * and each keeps the one-step increase; for example, display_1 is 2131165904 + 4 = 2131165908.
     */
    public static final int abc_text_size_body_1_material = 2131165904;
    public static final int abc_text_size_body_2_material = 2131165905;
    public static final int abc_text_size_button_material = 2131165906;
    public static final int abc_text_size_caption_material = 2131165907;
    public static final int abc_text_size_display_1_material = 2131165908;
    public static final int abc_text_size_display_2_material = 2131165909;
    public static final int abc_text_size_display_3_material = 2131165910;
    public static final int abc_text_size_display_4_material = 2131165911;
    public static final int abc_text_size_headline_material = 2131165912;
    public static final int abc_text_size_large_material = 2131165913;
    public static final int abc_text_size_medium_material = 2131165914;
    public static final int abc_text_size_menu_header_material = 2131165915;
    public static final int abc_text_size_menu_material = 2131165916;
    public static final int abc_text_size_small_material = 2131165917;
    public static final int abc_text_size_subhead_material = 2131165918;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165919;
    public static final int abc_text_size_title_material = 2131165920;
    public static final int abc_text_size_title_material_toolbar = 2131165921;
    /**
     * The values jump from 2131165921 to 2131165930, a gap of 9, so the numbers in between belong
     * to none of these fields. This run has 7 values, ending at 2131165936.
     */
    public static final int compat_button_inset_horizontal_material = 2131165930;
    public static final int compat_button_inset_vertical_material = 2131165931;
    public static final int compat_button_padding_horizontal_material = 2131165932;
    public static final int compat_button_padding_vertical_material = 2131165933;
    public static final int compat_control_corner_material = 2131165934;
    public static final int compat_notification_large_icon_max_height = 2131165935;
    public static final int compat_notification_large_icon_max_width = 2131165936;
    /**
     * A larger gap of 48 separates 2131165936 from 2131165984, and this pair of fields only uses
     * the two adjacent numbers 2131165984 and 2131165985.
     */
    public static final int disabled_alpha_material_dark = 2131165984;
    public static final int disabled_alpha_material_light = 2131165985;
    /**
     * The highlight and hint names together form one unbroken run of seven values, 2131165993
     * through 2131165999, even though they carry two different prefixes.
     */
    public static final int highlight_alpha_material_colored = 2131165993;
    public static final int highlight_alpha_material_dark = 2131165994;
    public static final int highlight_alpha_material_light = 2131165995;
    public static final int hint_alpha_material_dark = 2131165996;
    public static final int hint_alpha_material_light = 2131165997;
    public static final int hint_pressed_alpha_material_dark = 2131165998;
    public static final int hint_pressed_alpha_material_light = 2131165999;
    /**
     * The notification names take 15 consecutive values, 2131166171 through 2131166185, after a
     * gap of 172 from the previous run.
     */
    public static final int notification_action_icon_size = 2131166171;
    public static final int notification_action_text_size = 2131166172;
    public static final int notification_big_circle_margin = 2131166173;
    public static final int notification_content_margin_start = 2131166174;
    public static final int notification_large_icon_height = 2131166175;
    public static final int notification_large_icon_width = 2131166176;
    public static final int notification_main_column_padding_top = 2131166177;
    public static final int notification_media_narrow_margin = 2131166178;
    public static final int notification_right_icon_size = 2131166179;
    public static final int notification_right_side_padding_top = 2131166180;
    public static final int notification_small_icon_background_padding = 2131166181;
    public static final int notification_small_icon_size_as_large = 2131166182;
    public static final int notification_subtext_size = 2131166183;
    public static final int notification_top_pad = 2131166184;
    public static final int notification_top_pad_large_text = 2131166185;
    /**
     * The tooltip run of eight values, 2131166201 through 2131166208, closes the class. That makes
     * 2131166208 the largest number here, so every field lies between 2131165844 and 2131166208.
     */
    public static final int tooltip_corner_radius = 2131166201;
    public static final int tooltip_horizontal_padding = 2131166202;
    public static final int tooltip_margin = 2131166203;
    public static final int tooltip_precise_anchor_extra_offset = 2131166204;
    public static final int tooltip_precise_anchor_threshold = 2131166205;
    public static final int tooltip_vertical_padding = 2131166206;
    public static final int tooltip_y_offset_non_touch = 2131166207;
    public static final int tooltip_y_offset_touch = 2131166208;
}
