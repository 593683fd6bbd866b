/*
 * Maps string entry names to fixed int identifiers, held as public static final constants on one
 * class that cannot be instantiated. Nothing here runs beyond constant assignment, and no method
 * reads or changes the values. Every value shares the upper half 0x7f0f, and the lower half rises
 * strictly as the names run in alphabetical order, so each identifier is unique. The sequence has
 * holes, however, so an identifier can only be taken by its name and never computed from a
 * neighbouring entry.
 */
package com.lanvilio.ylmodulemeetinglayout;

/**
 * Final, with only a private constructor, so the class can be neither subclassed nor instantiated
 * and exists only to hold constants. Every field is static final with a constant initializer,
 * which makes each one a compile-time constant. The Java compiler copies the number into every
 * class that reads it, so a changed value here reaches those classes only after they are
 * recompiled too. The fields can also serve as case labels in a switch.
 */
public final class R$string {

    /**
     * The abc_ entries are the one run with no hole: 39 names take every lower value from 0x0000
     * through 0x0026. Here, and only here, an entry's position in the list equals its lower half;
     * for example, abc_capital_off is the seventh entry and its value is 0x0006.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0000;
    public static final int abc_action_bar_up_description = 0x7f0f0001;
    public static final int abc_action_menu_overflow_description = 0x7f0f0002;
    public static final int abc_action_mode_done = 0x7f0f0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0005;
    public static final int abc_capital_off = 0x7f0f0006;
    public static final int abc_capital_on = 0x7f0f0007;
    public static final int abc_font_family_body_1_material = 0x7f0f0008;
    public static final int abc_font_family_body_2_material = 0x7f0f0009;
    public static final int abc_font_family_button_material = 0x7f0f000a;
    public static final int abc_font_family_caption_material = 0x7f0f000b;
    public static final int abc_font_family_display_1_material = 0x7f0f000c;
    public static final int abc_font_family_display_2_material = 0x7f0f000d;
    public static final int abc_font_family_display_3_material = 0x7f0f000e;
    public static final int abc_font_family_display_4_material = 0x7f0f000f;
    public static final int abc_font_family_headline_material = 0x7f0f0010;
    public static final int abc_font_family_menu_material = 0x7f0f0011;
    public static final int abc_font_family_subhead_material = 0x7f0f0012;
    public static final int abc_font_family_title_material = 0x7f0f0013;
    public static final int abc_menu_alt_shortcut_label = 0x7f0f0014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f0015;
    public static final int abc_menu_delete_shortcut_label = 0x7f0f0016;
    public static final int abc_menu_enter_shortcut_label = 0x7f0f0017;
    public static final int abc_menu_function_shortcut_label = 0x7f0f0018;
    public static final int abc_menu_meta_shortcut_label = 0x7f0f0019;
    public static final int abc_menu_shift_shortcut_label = 0x7f0f001a;
    public static final int abc_menu_space_shortcut_label = 0x7f0f001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f0f001c;
    public static final int abc_prepend_shortcut_label = 0x7f0f001d;
    public static final int abc_search_hint = 0x7f0f001e;
    public static final int abc_searchview_description_clear = 0x7f0f001f;
    public static final int abc_searchview_description_query = 0x7f0f0020;
    public static final int abc_searchview_description_search = 0x7f0f0021;
    public static final int abc_searchview_description_submit = 0x7f0f0022;
    public static final int abc_searchview_description_voice = 0x7f0f0023;
    public static final int abc_shareactionprovider_share_with = 0x7f0f0024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f0025;
    public static final int abc_toolbar_collapse_description = 0x7f0f0026;
    /**
     * The lower half jumps from 0x0026 to 0x0048 here, so the 33 values 0x0027 through 0x0047
     * belong to no constant in this class. This is why no identifier may be derived by adding one
     * to the value before it.
     */
    public static final int april = 0x7f0f0048;
    public static final int august = 0x7f0f0051;
    /**
     * The bs_ entries run from 0x0056 to 0x009e with a single hole at 0x006d, between
     * bs_image_too_large_tip (0x006c) and bs_notice (0x006e). Every other bs_ value is its
     * predecessor plus one.
     */
    public static final int bs_address = 0x7f0f0056;
    public static final int bs_apply_permission = 0x7f0f0057;
    public static final int bs_apply_permission_tip = 0x7f0f0058;
    public static final int bs_back = 0x7f0f0059;
    public static final int bs_cancel = 0x7f0f005a;
    public static final int bs_close = 0x7f0f005b;
    public static final int bs_conference_share_address = 0x7f0f005c;
    public static final int bs_conference_share_join0 = 0x7f0f005d;
    public static final int bs_conference_share_join1 = 0x7f0f005e;
    public static final int bs_conference_share_join2 = 0x7f0f005f;
    public static final int bs_conference_share_join2_cloud = 0x7f0f0060;
    public static final int bs_conference_share_join2_only_exaddr = 0x7f0f0061;
    public static final int bs_conference_share_join3 = 0x7f0f0062;
    public static final int bs_conference_share_join3_cloud = 0x7f0f0063;
    public static final int bs_conference_share_join4_cloud = 0x7f0f0064;
    public static final int bs_conference_share_no = 0x7f0f0065;
    public static final int bs_conference_share_password = 0x7f0f0066;
    public static final int bs_conference_share_subject = 0x7f0f0067;
    public static final int bs_conference_share_time = 0x7f0f0068;
    public static final int bs_confirm = 0x7f0f0069;
    public static final int bs_finish_time = 0x7f0f006a;
    public static final int bs_had_copy = 0x7f0f006b;
    public static final int bs_image_too_large_tip = 0x7f0f006c;
    public static final int bs_notice = 0x7f0f006e;
    /**
     * The bs_notice_ and bs_permission_ groups carry the same 14 suffixes in the same sorted
     * order, so each bs_permission_ value is its bs_notice_ twin plus 14; for example,
     * bs_notice_camera is 0x0071 and bs_permission_camera is 0x007f. That offset holds only as
     * these lists stand, so pair the two groups by suffix rather than by arithmetic.
     */
    public static final int bs_notice_alert = 0x7f0f006f;
    public static final int bs_notice_bluetooth_connect = 0x7f0f0070;
    public static final int bs_notice_camera = 0x7f0f0071;
    public static final int bs_notice_contact_read = 0x7f0f0072;
    public static final int bs_notice_contact_write = 0x7f0f0073;
    public static final int bs_notice_device = 0x7f0f0074;
    public static final int bs_notice_mic = 0x7f0f0075;
    public static final int bs_notice_notification_policy = 0x7f0f0076;
    public static final int bs_notice_phone = 0x7f0f0077;
    public static final int bs_notice_schedule_read = 0x7f0f0078;
    public static final int bs_notice_schedule_write = 0x7f0f0079;
    public static final int bs_notice_sdcard = 0x7f0f007a;
    public static final int bs_notice_shortcut = 0x7f0f007b;
    public static final int bs_notice_system_logs = 0x7f0f007c;
    public static final int bs_permission_alert = 0x7f0f007d;
    public static final int bs_permission_bluetooth_connect = 0x7f0f007e;
    public static final int bs_permission_camera = 0x7f0f007f;
    public static final int bs_permission_contact_read = 0x7f0f0080;
    public static final int bs_permission_contact_write = 0x7f0f0081;
    public static final int bs_permission_device = 0x7f0f0082;
    public static final int bs_permission_mic = 0x7f0f0083;
    public static final int bs_permission_notification_policy = 0x7f0f0084;
    public static final int bs_permission_phone = 0x7f0f0085;
    public static final int bs_permission_schedule_read = 0x7f0f0086;
    public static final int bs_permission_schedule_write = 0x7f0f0087;
    public static final int bs_permission_sdcard = 0x7f0f0088;
    public static final int bs_permission_shortcut = 0x7f0f0089;
    public static final int bs_permission_system_logs = 0x7f0f008a;
    /**
     * The nine bs_pickerview_ entries take 0x008b through 0x0093 in alphabetical order. The units
     * therefore appear as day, hours, minutes, month, seconds, year rather than by size, and
     * picking one by its position in this run would mix up units.
     */
    public static final int bs_pickerview_cancel = 0x7f0f008b;
    public static final int bs_pickerview_clear = 0x7f0f008c;
    public static final int bs_pickerview_day = 0x7f0f008d;
    public static final int bs_pickerview_hours = 0x7f0f008e;
    public static final int bs_pickerview_minutes = 0x7f0f008f;
    public static final int bs_pickerview_month = 0x7f0f0090;
    public static final int bs_pickerview_seconds = 0x7f0f0091;
    public static final int bs_pickerview_submit = 0x7f0f0092;
    public static final int bs_pickerview_year = 0x7f0f0093;
    public static final int bs_pop_up_authorization = 0x7f0f0094;
    public static final int bs_send_log = 0x7f0f0095;
    public static final int bs_server_address = 0x7f0f0096;
    public static final int bs_server_type_cloud = 0x7f0f0097;
    public static final int bs_server_type_key = 0x7f0f0098;
    public static final int bs_server_type_yms = 0x7f0f0099;
    public static final int bs_start_time = 0x7f0f009a;
    public static final int bs_subject = 0x7f0f009b;
    public static final int bs_sure = 0x7f0f009c;
    public static final int bs_time = 0x7f0f009d;
    public static final int bs_to_setting = 0x7f0f009e;
    /**
     * From here on the entries are widely spaced. day, at 0x01af, is 273 values above
     * bs_to_setting at 0x009e. The plain names such as months, weekdays, hour and year sit far
     * apart and mix with the prefixed groups only by spelling.
     */
    public static final int day = 0x7f0f01af;
    public static final int december = 0x7f0f01b0;
    public static final int delete = 0x7f0f01b1;
    public static final int duration = 0x7f0f01e3;
    public static final int february = 0x7f0f03ec;
    public static final int footer_hint_load_normal = 0x7f0f0429;
    public static final int footer_hint_load_ready = 0x7f0f042a;
    public static final int friday = 0x7f0f0433;
    public static final int header_hint_refresh_loading = 0x7f0f048b;
    public static final int header_hint_refresh_normal = 0x7f0f048c;
    public static final int header_hint_refresh_ready = 0x7f0f048d;
    public static final int header_hint_refresh_time = 0x7f0f048e;
    public static final int hour = 0x7f0f049a;
    public static final int january = 0x7f0f050d;
    public static final int july = 0x7f0f0516;
    public static final int june = 0x7f0f0517;
    /**
     * The layout_ entries fill 0x051d through 0x0533 without a hole: 23 names, with the layout_ic_
     * ones sorted ahead of layout_tk_ because i comes before t.
     */
    public static final int layout_ic_fill_layout_broadcast = 0x7f0f051d;
    public static final int layout_ic_fill_layout_conf_speaker = 0x7f0f051e;
    public static final int layout_ic_fill_layout_gallery = 0x7f0f051f;
    public static final int layout_ic_fill_layout_inpicture = 0x7f0f0520;
    public static final int layout_ic_fill_layout_share = 0x7f0f0521;
    public static final int layout_ic_fill_layout_speaker = 0x7f0f0522;
    public static final int layout_ic_line_next_page = 0x7f0f0523;
    public static final int layout_ic_line_previous_page = 0x7f0f0524;
    public static final int layout_ic_triangle_left = 0x7f0f0525;
    public static final int layout_ic_triangle_right = 0x7f0f0526;
    public static final int layout_tk_annotate_scale_max = 0x7f0f0527;
    public static final int layout_tk_annotate_scale_min = 0x7f0f0528;
    public static final int layout_tk_can_not_choose_the_member_who_is_focused = 0x7f0f0529;
    public static final int layout_tk_connecting_loading = 0x7f0f052a;
    public static final int layout_tk_custom_layout_remote_waiting = 0x7f0f052b;
    public static final int layout_tk_page_assist_flow = 0x7f0f052c;
    public static final int layout_tk_page_custom = 0x7f0f052d;
    public static final int layout_tk_page_gallery = 0x7f0f052e;
    public static final int layout_tk_page_invalid = 0x7f0f052f;
    public static final int layout_tk_page_pip = 0x7f0f0530;
    public static final int layout_tk_page_share = 0x7f0f0531;
    public static final int layout_tk_page_speaker = 0x7f0f0532;
    public static final int layout_tk_waiting_room = 0x7f0f0533;
    public static final int login_history_clear = 0x7f0f057e;
    public static final int march = 0x7f0f05e6;
    public static final int may = 0x7f0f05e8;
    public static final int minute = 0x7f0f060b;
    public static final int monday = 0x7f0f0613;
    public static final int month = 0x7f0f0614;
    public static final int november = 0x7f0f0649;
    public static final int october = 0x7f0f064a;
    public static final int paste = 0x7f0f06a7;
    public static final int pick_date_error_tips = 0x7f0f06af;
    public static final int pick_time_error_tips = 0x7f0f06b0;
    public static final int saturday = 0x7f0f06de;
    public static final int search_menu_title = 0x7f0f0759;
    public static final int second = 0x7f0f075f;
    public static final int september = 0x7f0f0774;
    public static final int sip_client_info = 0x7f0f081b;
    public static final int sip_user_agent = 0x7f0f081c;
    public static final int sl_at_all = 0x7f0f081d;
    public static final int status_bar_notification_info_overflow = 0x7f0f0821;
    public static final int sunday = 0x7f0f0823;
    public static final int this_month = 0x7f0f082d;
    public static final int this_week = 0x7f0f082e;
    public static final int thursday = 0x7f0f082f;
    public static final int tk_sharing_notice = 0x7f0f0bd5;
    public static final int tk_some_one_meeting = 0x7f0f0bdc;
    /**
     * The 18 tk_translation_ entries spread over the 23 values from 0x0bfd to 0x0c13, leaving five
     * unused: 0x0c06 between it and ja, 0x0c09 between ko and ms, and 0x0c10 to 0x0c12 between vi
     * and zh. Stepping through this run by adding one therefore lands on values no constant here
     * holds.
     */
    public static final int tk_translation_ar = 0x7f0f0bfd;
    public static final int tk_translation_bn = 0x7f0f0bfe;
    public static final int tk_translation_de = 0x7f0f0bff;
    public static final int tk_translation_en = 0x7f0f0c00;
    public static final int tk_translation_es = 0x7f0f0c01;
    public static final int tk_translation_fr = 0x7f0f0c02;
    public static final int tk_translation_hi = 0x7f0f0c03;
    public static final int tk_translation_id = 0x7f0f0c04;
    public static final int tk_translation_it = 0x7f0f0c05;
    public static final int tk_translation_ja = 0x7f0f0c07;
    public static final int tk_translation_ko = 0x7f0f0c08;
    public static final int tk_translation_ms = 0x7f0f0c0a;
    public static final int tk_translation_pt = 0x7f0f0c0b;
    public static final int tk_translation_ru = 0x7f0f0c0c;
    public static final int tk_translation_th = 0x7f0f0c0d;
    public static final int tk_translation_tr = 0x7f0f0c0e;
    public static final int tk_translation_vi = 0x7f0f0c0f;
    public static final int tk_translation_zh = 0x7f0f0c13;
    public static final int today = 0x7f0f0c6c;
    public static final int tomorrow = 0x7f0f0c6d;
    public static final int tuesday = 0x7f0f0c77;
    public static final int wednesday = 0x7f0f0c99;
    public static final int year = 0x7f0f0c9d;
    public static final int yesterday = 0x7f0f0c9e;
    /**
     * The ten yllg_ entries close the class with consecutive values 0x0c9f through 0x0ca8,
     * directly after yesterday at 0x0c9e. yllg_technical_support_hotline carries the highest
     * identifier in the class.
     */
    public static final int yllg_cloud_experience_lobby = 0x7f0f0c9f;
    public static final int yllg_cloud_meeting_room = 0x7f0f0ca0;
    public static final int yllg_favorite_contact = 0x7f0f0ca1;
    public static final int yllg_favorite_federation = 0x7f0f0ca2;
    public static final int yllg_org_contacts = 0x7f0f0ca3;
    public static final int yllg_org_third = 0x7f0f0ca4;
    public static final int yllg_org_vcs = 0x7f0f0ca5;
    public static final int yllg_org_vmr = 0x7f0f0ca6;
    public static final int yllg_service = 0x7f0f0ca7;
    public static final int yllg_technical_support_hotline = 0x7f0f0ca8;

    /**
     * Private and empty, so no instance can be made from outside the class, and nothing inside it
     * creates one.
     */
    private R$string() {}
}
