/*
 * Holds integer identifiers for drawable resources as static final int fields, so other code can
 * name a drawable by field and pass the number to Android resource lookups. Most fields are set
 * where they are declared, which makes them compile-time constants that the Java compiler copies
 * into any class that uses them. The fields set in the static block are not constants, so each
 * read goes through this class and first triggers its initialization. No instance can be created,
 * and no state exists beyond these values. Across both groups the values rise in the same order as
 * the field names sort, with gaps between some neighbours.
 */
package com.lanvilio.ylmodulemeetinglayout;

/**
 * Declared final with only a private constructor, so it can neither be subclassed nor
 * instantiated, and all access goes through the static fields.
 */
public final class R$drawable {
   /**
    * Fields from here to the end of the inline list are constant variables. A change to one of
    * these numbers reaches callers only when those callers are recompiled, because their bytecode
    * already holds the literal value.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
   public static final int abc_action_bar_item_background_material = 2131230727;
   public static final int abc_btn_borderless_material = 2131230728;
   public static final int abc_btn_check_material = 2131230729;
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
   public static final int abc_btn_colored_material = 2131230732;
   public static final int abc_btn_default_mtrl_shape = 2131230733;
   public static final int abc_btn_radio_material = 2131230734;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
   public static final int abc_cab_background_internal_bg = 2131230739;
   public static final int abc_cab_background_top_material = 2131230740;
   public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
   public static final int abc_control_background_material = 2131230742;
   public static final int abc_dialog_material_background = 2131230743;
   public static final int abc_edit_text_material = 2131230744;
   public static final int abc_ic_ab_back_material = 2131230745;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
   public static final int abc_ic_clear_material = 2131230747;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
   public static final int abc_ic_go_search_api_material = 2131230749;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
   public static final int abc_ic_menu_overflow_material = 2131230752;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
   public static final int abc_ic_search_api_material = 2131230756;
   public static final int abc_ic_star_black_16dp = 2131230757;
   public static final int abc_ic_star_black_36dp = 2131230758;
   public static final int abc_ic_star_black_48dp = 2131230759;
   public static final int abc_ic_star_half_black_16dp = 2131230760;
   public static final int abc_ic_star_half_black_36dp = 2131230761;
   public static final int abc_ic_star_half_black_48dp = 2131230762;
   public static final int abc_ic_voice_search_api_material = 2131230763;
   public static final int abc_item_background_holo_dark = 2131230764;
   public static final int abc_item_background_holo_light = 2131230765;
   public static final int abc_list_divider_material = 2131230766;
   public static final int abc_list_divider_mtrl_alpha = 2131230767;
   public static final int abc_list_focused_holo = 2131230768;
   public static final int abc_list_longpressed_holo = 2131230769;
   public static final int abc_list_pressed_holo_dark = 2131230770;
   public static final int abc_list_pressed_holo_light = 2131230771;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
   public static final int abc_list_selector_background_transition_holo_light = 2131230773;
   public static final int abc_list_selector_disabled_holo_dark = 2131230774;
   public static final int abc_list_selector_disabled_holo_light = 2131230775;
   public static final int abc_list_selector_holo_dark = 2131230776;
   public static final int abc_list_selector_holo_light = 2131230777;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
   public static final int abc_popup_background_mtrl_mult = 2131230779;
   public static final int abc_ratingbar_indicator_material = 2131230780;
   public static final int abc_ratingbar_material = 2131230781;
   public static final int abc_ratingbar_small_material = 2131230782;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
   public static final int abc_seekbar_thumb_material = 2131230788;
   public static final int abc_seekbar_tick_mark_material = 2131230789;
   public static final int abc_seekbar_track_material = 2131230790;
   public static final int abc_spinner_mtrl_am_alpha = 2131230791;
   public static final int abc_spinner_textfield_background_material = 2131230792;
   public static final int abc_switch_thumb_material = 2131230793;
   public static final int abc_switch_track_mtrl_alpha = 2131230794;
   public static final int abc_tab_indicator_material = 2131230795;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
   public static final int abc_text_cursor_material = 2131230797;
   public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
   public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
   public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
   public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
   public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
   public static final int abc_textfield_default_mtrl_alpha = 2131230805;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
   public static final int abc_textfield_search_material = 2131230808;
   public static final int abc_vector_test = 2131230809;
   /**
    * The value jumps by more than one from the previous field here, so consecutive names do not
    * imply consecutive IDs. Code must not derive one ID from another by adding an offset.
    */
   public static final int bg_dialog_loading = 2131230890;
   /**
    * Within the bs_ entries some values also skip numbers. For example, bs_bg_dialog_input is
    * 2131230996 and the next field, bs_btn_input_delete_normal, is 2131230998.
    */
   public static final int bs_action_sheet_top_bg = 2131230992;
   public static final int bs_arrow_down = 2131230993;
   public static final int bs_arrow_up = 2131230994;
   public static final int bs_bg_alert_dialog = 2131230995;
   public static final int bs_bg_dialog_input = 2131230996;
   public static final int bs_btn_input_delete_normal = 2131230998;
   public static final int bs_btn_input_delete_pressed = 2131230999;
   public static final int bs_btn_setting_input_delete = 2131231000;
   public static final int bs_default_head = 2131231003;
   public static final int bs_default_picture = 2131231004;
   public static final int bs_default_picture_fail = 2131231005;
   public static final int bs_dialog_bg = 2131231006;
   public static final int bs_dialog_butn_bg = 2131231007;
   public static final int bs_dialog_button_divider = 2131231008;
   /**
    * The frame names sort as text, so loading1 is followed by loading10, 11 and 12 before
    * loading2. Their IDs follow that text order: frame 2 is 2131231013 while frame 10 is
    * 2131231010. Any animation that steps through the frames must list the fields by name rather
    * than count upward from the value of loading1.
    */
   public static final int bs_dialog_loading1 = 2131231009;
   public static final int bs_dialog_loading10 = 2131231010;
   public static final int bs_dialog_loading11 = 2131231011;
   public static final int bs_dialog_loading12 = 2131231012;
   public static final int bs_dialog_loading2 = 2131231013;
   public static final int bs_dialog_loading3 = 2131231014;
   public static final int bs_dialog_loading4 = 2131231015;
   public static final int bs_dialog_loading5 = 2131231016;
   public static final int bs_dialog_loading6 = 2131231017;
   public static final int bs_dialog_loading7 = 2131231018;
   public static final int bs_dialog_loading8 = 2131231019;
   public static final int bs_dialog_loading9 = 2131231020;
   public static final int bs_ic_pwd_hide = 2131231026;
   public static final int bs_ic_pwd_show = 2131231027;
   public static final int bs_icon_back_blue_normal = 2131231028;
   public static final int bs_icon_back_blue_press = 2131231029;
   public static final int bs_icon_back_blue_selector = 2131231030;
   public static final int bs_icon_back_white_normal = 2131231031;
   public static final int bs_icon_back_white_press = 2131231032;
   public static final int bs_icon_back_white_selector = 2131231033;
   public static final int bs_icon_clear_normal = 2131231034;
   public static final int bs_icon_clear_press = 2131231035;
   public static final int bs_icon_clear_red_normal = 2131231036;
   public static final int bs_icon_clear_red_press = 2131231037;
   public static final int bs_icon_clear_red_selector = 2131231038;
   public static final int bs_icon_clear_selector = 2131231039;
   public static final int bs_icon_default_picture_bg = 2131231041;
   public static final int bs_icon_input_arrow_down = 2131231042;
   public static final int bs_icon_input_arrow_up = 2131231043;
   public static final int bs_icon_picture_default = 2131231044;
   public static final int bs_icon_picture_default_fail = 2131231045;
   public static final int bs_icon_search = 2131231046;
   public static final int bs_list_item_selector = 2131231049;
   public static final int bs_loading = 2131231050;
   public static final int bs_pre_loading = 2131231052;
   public static final int bs_radius_white_bg = 2131231057;
   public static final int bs_selector_dialog_button_bg = 2131231061;
   public static final int bs_selector_dialog_button_bg_left = 2131231062;
   public static final int bs_selector_dialog_button_bg_right = 2131231063;
   public static final int bs_selector_pickerview_btn = 2131231065;
   public static final int bs_selector_pickerview_time_btn_textcolor = 2131231066;
   public static final int bs_setting_input_bg_normal = 2131231067;
   public static final int bs_strip = 2131231068;
   public static final int bs_text_cursor_bg = 2131231069;
   public static final int bs_tips_bg = 2131231070;
   /**
    * This inline constant falls between the statically assigned ic_faster (2131232298) and ic_help
    * (2131232345), so where a field is declared says nothing about its value range.
    */
   public static final int ic_fill_translate_white = 2131232321;
   public static final int ic_line_del = 2131232357;
   public static final int ic_png_edit = 2131232419;
   public static final int im_bg_pop_nav = 2131232501;
   /**
    * The same text-order rule applies as for the dialog loading frames above. im_icon_loding_10
    * through _12 take the IDs right after _1, so _2 is 2131232543, four above _1 rather than one.
    */
   public static final int im_icon_loding_1 = 2131232539;
   public static final int im_icon_loding_10 = 2131232540;
   public static final int im_icon_loding_11 = 2131232541;
   public static final int im_icon_loding_12 = 2131232542;
   public static final int im_icon_loding_2 = 2131232543;
   public static final int im_icon_loding_3 = 2131232544;
   public static final int im_icon_loding_4 = 2131232545;
   public static final int im_icon_loding_5 = 2131232546;
   public static final int im_icon_loding_6 = 2131232547;
   public static final int im_icon_loding_7 = 2131232548;
   public static final int im_icon_loding_8 = 2131232549;
   public static final int im_icon_loding_9 = 2131232550;
   public static final int layout_com_bg_gray_solid_with_radius = 2131232562;
   public static final int layout_tk_bg_arrow = 2131232564;
   public static final int layout_tk_bg_member_video_name = 2131232565;
   public static final int layout_tk_bg_member_video_presenter = 2131232566;
   /**
    * The four speaking frames differ only in their middle number and have the consecutive IDs
    * 2131232567 to 2131232570. Here numeric and name order agree because each number has two
    * digits.
    */
   public static final int layout_tk_ic_line_speaking01_3 = 2131232567;
   public static final int layout_tk_ic_line_speaking02_3 = 2131232568;
   public static final int layout_tk_ic_line_speaking03_3 = 2131232569;
   public static final int layout_tk_ic_line_speaking04_3 = 2131232570;
   public static final int layout_tk_ic_member_video_hoster = 2131232571;
   public static final int layout_tk_ic_menu_share_finish = 2131232572;
   public static final int layout_tk_ic_mic_off_white = 2131232573;
   public static final int layout_tk_ic_mic_on_white = 2131232574;
   /**
    * Only status 3 is a literal constant, while statuses 1, 2 and disconnect are set in the static
    * block. Even so, the four values 2131232575 to 2131232578 are consecutive, so the split into
    * two groups does not follow value order.
    */
   public static final int layout_tk_net_status_3 = 2131232577;
   public static final int layout_tk_pic_share = 2131232579;
   /**
    * The notification entries run without gaps from 2131232657 to 2131232668, one value per name
    * in sorted order.
    */
   public static final int notification_action_background = 2131232657;
   public static final int notification_bg = 2131232658;
   public static final int notification_bg_low = 2131232659;
   public static final int notification_bg_low_normal = 2131232660;
   public static final int notification_bg_low_pressed = 2131232661;
   public static final int notification_bg_normal = 2131232662;
   public static final int notification_bg_normal_pressed = 2131232663;
   public static final int notification_icon_background = 2131232664;
   public static final int notification_template_icon_bg = 2131232665;
   public static final int notification_template_icon_low_bg = 2131232666;
   public static final int notification_tile_bg = 2131232667;
   public static final int notify_panel_notification_icon_bg = 2131232668;
   public static final int select_pop_bg = 2131232729;
   public static final int tk_ic_member_video_presenter = 2131232880;
   /**
    * The two tooltip frames hold the highest values in the class, above every statically assigned
    * field, whose largest value is 2131232850.
    */
   public static final int tooltip_frame_dark = 2131233048;
   public static final int tooltip_frame_light = 2131233049;
   /**
    * From here on the fields are blank finals that get their values only in the static initializer
    * below. Because they are not constant variables, each reader loads the field from this class
    * at run time instead of carrying a copied literal.
    */
   public static final int ic_faster;
   public static final int ic_help;
   public static final int ic_leave;
   public static final int ic_no;
   public static final int ic_slower;
   public static final int ic_yes;
   public static final int layout_tk_anim_audio_volume_list_2;
   public static final int layout_tk_net_status_1;
   public static final int layout_tk_net_status_2;
   public static final int layout_tk_net_status_disconnect;
   public static final int layout_tk_select_mic_white;
   public static final int tk_bg_member_translation;
   public static final int tk_bg_member_translation_conmon;
   public static final int tk_bg_member_video_name;
   public static final int tk_bg_member_video_name_oem;

   static {
      // Each blank final above must be definitely assigned exactly once in this block, or the
      // class fails to compile. The assignments run once, when the class is first initialized,
      // before any reader sees the fields.
      ic_faster = 2131232298;
      ic_help = 2131232345;
      ic_leave = 2131232354;
      ic_no = 2131232418;
      ic_slower = 2131232428;
      ic_yes = 2131232460;
      // This value sits between layout_com_bg_gray_solid_with_radius (2131232562) and
      // layout_tk_bg_arrow (2131232564). The statically assigned IDs therefore interleave with the
      // inline ones in a single name-sorted sequence.
      layout_tk_anim_audio_volume_list_2 = 2131232563;
      layout_tk_net_status_1 = 2131232575;
      layout_tk_net_status_2 = 2131232576;
      layout_tk_net_status_disconnect = 2131232578;
      layout_tk_select_mic_white = 2131232580;
      // These four backgrounds take the consecutive IDs 2131232847 to 2131232850.
      // tk_ic_member_video_presenter follows later in name order at 2131232880, in the inline
      // list.
      tk_bg_member_translation = 2131232847;
      tk_bg_member_translation_conmon = 2131232848;
      tk_bg_member_video_name = 2131232849;
      tk_bg_member_video_name_oem = 2131232850;
   }

   /**
    * Private and empty, so no object of this class is ever created and the type exists only for
    * its static fields.
    */
   private R$drawable() {
   }
}
