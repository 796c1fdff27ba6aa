/*
 * Holds a flat table of named int constants, each public static final and written as a hex literal
 * whose upper sixteen bits are 0x7f09. No method in the class reads or writes them; other code
 * names them, and because each is a compile-time constant, javac copies the literal into the using
 * class instead of reading this class at run time. From download_info_progress to iv_download the
 * values rise by one per declaration, from 0x7f0901cd to 0x7f09039a, and iv_draw, declared first,
 * takes the next value 0x7f09039b, so the 463 constants cover one unbroken block with no value
 * repeated.
 */
package com.renverio.renverio;

/**
 * Final, with no constructor written, so Java supplies a public no-argument one and nothing can
 * extend the class; any instance would carry no state, because every member is static. The dollar
 * sign is a legal identifier character, but it is also how the binary name of a nested class id
 * inside a class R is spelled, so a top-level R$id and a nested R.id in this same package would
 * map to the same class file and clash.
 */
public final class R$id {
    /**
     * Declared first but holding the highest value in the class: 0x39b minus 0x1cd is 923 minus
     * 461, or 462, so iv_draw sits 462 steps above download_info_progress and one above
     * iv_download at the bottom. Java gives the source order of static fields no meaning, so code
     * that wants these constants in numeric order has to sort them by value rather than rely on
     * where they are written.
     */
    public static final int iv_draw = 0x7f09039b;

    /**
     * Lowest value in the class, 0x7f0901cd, with 461 in its low sixteen bits. Each constant after
     * this one is exactly one more than the one before, so the constant n declarations further
     * down holds 0x7f0901cd plus n; dragDown, two declarations down, is 0x7f0901cd plus 2, which
     * is 0x7f0901cf as written.
     */
    public static final int download_info_progress = 0x7f0901cd;

    public static final int download_view = 0x7f0901ce;

    public static final int dragDown = 0x7f0901cf;

    public static final int dragEnd = 0x7f0901d0;

    public static final int dragLeft = 0x7f0901d1;

    public static final int dragRight = 0x7f0901d2;

    public static final int dragStart = 0x7f0901d3;

    public static final int dragUp = 0x7f0901d4;

    public static final int draw_board_view = 0x7f0901d5;

    public static final int draw_frame_view = 0x7f0901d6;

    public static final int draw_panel = 0x7f0901d7;

    public static final int dropdown_menu = 0x7f0901d8;

    public static final int dsv_open = 0x7f0901d9;

    public static final int dsv_points = 0x7f0901da;

    public static final int duration_image_tip = 0x7f0901db;

    public static final int duration_progressbar = 0x7f0901dc;

    /**
     * Since these fields are compile-time constants they can serve directly as case labels in a
     * switch over an int. Distinct values matter there, because two case labels with the same
     * value are a compile error; easeIn, easeInOut and easeOut hold 0x7f0901dd, 0x7f0901de and
     * 0x7f0901df, so they can share one switch, as can any other group drawn from this class.
     */
    public static final int easeIn = 0x7f0901dd;

    public static final int easeInOut = 0x7f0901de;

    public static final int easeOut = 0x7f0901df;

    public static final int easy_alert_dialog_edit_text = 0x7f0901e0;

    public static final int easy_alert_dialog_layout = 0x7f0901e1;

    public static final int easy_dialog_btn_divide_view = 0x7f0901e2;

    public static final int easy_dialog_list_view = 0x7f0901e3;

    public static final int easy_dialog_message_2 = 0x7f0901e4;

    public static final int easy_dialog_message_text_view = 0x7f0901e5;

    public static final int easy_dialog_negative_btn = 0x7f0901e6;

    public static final int easy_dialog_positive_btn = 0x7f0901e7;

    public static final int easy_dialog_title_button = 0x7f0901e8;

    public static final int easy_dialog_title_text_view = 0x7f0901e9;

    public static final int easy_dialog_title_view = 0x7f0901ea;

    public static final int easy_edit_dialog_root = 0x7f0901eb;

    public static final int easy_progress_bar = 0x7f0901ec;

    public static final int easy_progress_dialog_message = 0x7f0901ed;

    public static final int editTextMessage = 0x7f0901ee;

    public static final int edit_day = 0x7f0901ef;

    public static final int edit_query = 0x7f0901f0;

    public static final int edit_reason = 0x7f0901f1;

    public static final int edit_text_content = 0x7f0901f2;

    public static final int edit_text_days = 0x7f0901f3;

    public static final int edit_text_length = 0x7f0901f4;

    public static final int edit_text_name = 0x7f0901f5;

    public static final int edit_text_title = 0x7f0901f6;

    public static final int emcee_seat_view = 0x7f0901f7;

    public static final int emoj_tab_view = 0x7f0901f8;

    public static final int emoj_tab_view_container = 0x7f0901f9;

    public static final int emoji = 0x7f0901fa;

    public static final int emojiLayout = 0x7f0901fb;

    public static final int emoji_button = 0x7f0901fc;

    public static final int emoticon_picker_view = 0x7f0901fd;

    public static final int emptyBg = 0x7f0901fe;

    public static final int emptyBg1 = 0x7f0901ff;

    /**
     * The third byte steps from 0x01 to 0x02 here while the low byte wraps from 0xff to 0x00:
     * emptyBg1 above is 0x7f0901ff, and 0x7f0901ff plus one is 0x7f090200. The sequence therefore
     * keeps rising by exactly one across the byte boundary, and code comparing these values as
     * plain ints sees no jump.
     */
    public static final int empty_egg_rank = 0x7f090200;

    public static final int empty_record = 0x7f090201;

    public static final int empty_view = 0x7f090202;

    public static final int empty_view_gift_list = 0x7f090203;

    public static final int empty_view_gift_log = 0x7f090204;

    public static final int empty_view_trend = 0x7f090205;

    public static final int enable_service_text = 0x7f090206;

    public static final int end = 0x7f090207;

    public static final int end_padder = 0x7f090208;

    public static final int enterAlways = 0x7f090209;

    public static final int enterAlwaysCollapsed = 0x7f09020a;

    /**
     * Sixty-two declarations below download_info_progress, and its value agrees: 0x20b is 523, and
     * 523 minus 461 is 62. A change to a literal such as this one reaches other classes only when
     * they are recompiled, because javac has already inlined the old number into their class
     * files; a class compiled earlier keeps the previous value, and the two then disagree with no
     * error.
     */
    public static final int et_account = 0x7f09020b;

    public static final int et_author = 0x7f09020c;

    public static final int et_bar_title = 0x7f09020d;

    public static final int et_bottom_audience_input = 0x7f09020e;

    public static final int et_bottom_input = 0x7f09020f;

    public static final int et_bottom_red_packet_input = 0x7f090210;

    public static final int et_code = 0x7f090211;

    public static final int et_command = 0x7f090212;

    public static final int et_comment = 0x7f090213;

    public static final int et_confirm_password = 0x7f090214;

    public static final int et_content = 0x7f090215;

    public static final int et_count = 0x7f090216;

    public static final int et_desc = 0x7f090217;

    public static final int et_exchange_count = 0x7f090218;

    public static final int et_gift_count = 0x7f090219;

    public static final int et_input = 0x7f09021a;

    public static final int et_input_answer = 0x7f09021b;

    public static final int et_input_count = 0x7f09021c;

    public static final int et_iyato_heart_value = 0x7f09021d;

    public static final int et_max = 0x7f09021e;

    public static final int et_miai_heart_value = 0x7f09021f;

    public static final int et_min = 0x7f090220;

    public static final int et_msg = 0x7f090221;

    public static final int et_name = 0x7f090222;

    public static final int et_new_password = 0x7f090223;

    public static final int et_nickname = 0x7f090224;

    public static final int et_notice = 0x7f090225;

    public static final int et_old_password = 0x7f090226;

    /**
     * Fields are plain ints, so the compiler will not stop one being passed where a different
     * constant was meant; et_password at 0x7f090227 and et_phone at 0x7f090228 differ by one and
     * are both accepted anywhere an int is.
     */
    public static final int et_password = 0x7f090227;

    public static final int et_phone = 0x7f090228;

    public static final int et_port = 0x7f090229;

    public static final int et_room_title = 0x7f09022a;

    public static final int et_scheme = 0x7f09022b;

    public static final int et_search = 0x7f09022c;

    public static final int et_server = 0x7f09022d;

    public static final int et_sign = 0x7f09022e;

    public static final int et_system_input = 0x7f09022f;

    public static final int et_text = 0x7f090230;

    public static final int et_title = 0x7f090231;

    public static final int et_user = 0x7f090232;

    public static final int et_value = 0x7f090233;

    public static final int et_word = 0x7f090234;

    public static final int et_word_tip = 0x7f090235;

    public static final int etv_content = 0x7f090236;

    /**
     * The offset reads the same way anywhere in the run: 0x237 is 567, and 567 minus 461 gives
     * 106, this constant's position after download_info_progress. If a constant is inserted or
     * removed in the middle without renumbering the rest, this one-per-step pattern breaks, and
     * any two constants left with the same literal can no longer share one switch.
     */
    public static final int exitUntilCollapsed = 0x7f090237;

    public static final int expand = 0x7f090238;

    public static final int expand_activities_button = 0x7f090239;

    public static final int expand_collapse = 0x7f09023a;

    public static final int expandable_text = 0x7f09023b;

    public static final int expanded_menu = 0x7f09023c;

    public static final int fab_release = 0x7f09023d;

    public static final int fade = 0x7f09023e;

    public static final int fake_shot_view = 0x7f09023f;

    public static final int family_room_view = 0x7f090240;

    public static final int family_tag_view = 0x7f090241;

    public static final int fast = 0x7f090242;

    public static final int fastest = 0x7f090243;

    public static final int fill = 0x7f090244;

    public static final int fill_horizontal = 0x7f090245;

    public static final int fill_vertical = 0x7f090246;

    public static final int filled = 0x7f090247;

    public static final int fitToContents = 0x7f090248;

    public static final int fit_center = 0x7f090249;

    public static final int fit_end = 0x7f09024a;

    public static final int fit_start = 0x7f09024b;

    public static final int fit_xy = 0x7f09024c;

    public static final int fixed = 0x7f09024d;

    public static final int fl_chat = 0x7f09024e;

    public static final int fl_content = 0x7f09024f;

    public static final int fl_indicator = 0x7f090250;

    public static final int fl_inner = 0x7f090251;

    public static final int fl_match = 0x7f090252;

    public static final int fl_mine = 0x7f090253;

    public static final int fl_record_control = 0x7f090254;

    public static final int fl_record_stop = 0x7f090255;

    public static final int fl_release = 0x7f090256;

    public static final int fl_room = 0x7f090257;

    public static final int fl_tips = 0x7f090258;

    public static final int fl_trend = 0x7f090259;

    public static final int flashLightIv = 0x7f09025a;

    public static final int flashLightLayout = 0x7f09025b;

    public static final int flashLightTv = 0x7f09025c;

    public static final int flip = 0x7f09025d;

    public static final int flipper_name = 0x7f09025e;

    public static final int floating = 0x7f09025f;

    public static final int flow_history = 0x7f090260;

    public static final int fm_robot_link = 0x7f090261;

    public static final int forever = 0x7f090262;

    public static final int fouce_view = 0x7f090263;

    public static final int fragment_container = 0x7f090264;

    public static final int fragment_page = 0x7f090265;

    public static final int frameContent = 0x7f090266;

    public static final int frameLayoutBg = 0x7f090267;

    public static final int frameLayoutHead = 0x7f090268;

    public static final int fullscreen = 0x7f090269;

    public static final int func_identify_voice = 0x7f09026a;

    public static final int func_match_audio = 0x7f09026b;

    public static final int func_match_chat = 0x7f09026c;

    public static final int func_online = 0x7f09026d;

    public static final int func_voice_control = 0x7f09026e;

    /**
     * All values in the class are positive ints: the largest, 0x7f09039b, is below
     * Integer.MAX_VALUE, 0x7fffffff, so the sign bit is never set and subtracting one constant
     * from another never goes negative or overflows. game_card here is 0x7f09026f, and 0x26f minus
     * 0x1cd is 0xa2, or 162, its position after download_info_progress.
     */
    public static final int game_card = 0x7f09026f;

    public static final int ghost_view = 0x7f090270;

    public static final int ghost_view_holder = 0x7f090271;

    public static final int glide_custom_view_target_tag = 0x7f090272;

    public static final int gone = 0x7f090273;

    public static final int graph = 0x7f090274;

    public static final int graph_wrap = 0x7f090275;

    public static final int group_campaign_police = 0x7f090276;

    public static final int group_common2 = 0x7f090277;

    public static final int group_divider = 0x7f090278;

    public static final int group_first_night = 0x7f090279;

    public static final int group_first_night_vote = 0x7f09027a;

    public static final int group_mid = 0x7f09027b;

    public static final int group_normal = 0x7f09027c;

    public static final int group_play = 0x7f09027d;

    public static final int group_ready = 0x7f09027e;

    public static final int group_sign_in = 0x7f09027f;

    public static final int group_sign_in_result = 0x7f090280;

    public static final int group_top = 0x7f090281;

    public static final int group_user_death = 0x7f090282;

    public static final int grouping = 0x7f090283;

    public static final int groups = 0x7f090284;

    public static final int guide_egg_bottom = 0x7f090285;

    public static final int guide_egg_left = 0x7f090286;

    public static final int guide_egg_right = 0x7f090287;

    public static final int guide_egg_top = 0x7f090288;

    public static final int head_layout = 0x7f090289;

    public static final int headerLayout = 0x7f09028a;

    public static final int hideable = 0x7f09028b;

    public static final int hms_message_text = 0x7f09028c;

    public static final int hms_progress_bar = 0x7f09028d;

    public static final int hms_progress_text = 0x7f09028e;

    public static final int holder = 0x7f09028f;

    public static final int home = 0x7f090290;

    public static final int homeAsUp = 0x7f090291;

    public static final int home_exit_view = 0x7f090292;

    public static final int honorRequest = 0x7f090293;

    public static final int hour = 0x7f090294;

    public static final int hv_avatar = 0x7f090295;

    public static final int icon = 0x7f090296;

    public static final int icon_group = 0x7f090297;

    public static final int icon_only = 0x7f090298;

    public static final int identity_container = 0x7f090299;

    public static final int ifRoom = 0x7f09029a;

    public static final int ignore = 0x7f09029b;

    public static final int ignoreRequest = 0x7f09029c;

    /**
     * im_lose and im_winner sit at 0x7f09029d and 0x7f09029e; 0x29d is 669, and 669 minus 461 is
     * 208, its position in the run. Nothing in the class ties the two together beyond being
     * adjacent values, so code that treats them as a pair has to name both constants explicitly.
     */
    public static final int im_lose = 0x7f09029d;

    public static final int im_winner = 0x7f09029e;

    public static final int image = 0x7f09029f;

    public static final int imageView = 0x7f0902a0;

    public static final int imageViewAdmin = 0x7f0902a1;

    public static final int imageViewDeleteTag = 0x7f0902a2;

    public static final int imageViewHeader = 0x7f0902a3;

    public static final int imageViewOwner = 0x7f0902a4;

    public static final int imageViewPreview = 0x7f0902a5;

    public static final int image_orientation = 0x7f0902a6;

    public static final int image_photo = 0x7f0902a7;

    public static final int image_switch = 0x7f0902a8;

    public static final int imgEmoji = 0x7f0902a9;

    public static final int imgSelect = 0x7f0902aa;

    public static final int img_head = 0x7f0902ab;

    public static final int img_hit_letter = 0x7f0902ac;

    public static final int img_msg_status = 0x7f0902ad;

    public static final int immersion_navigation_bar_view = 0x7f0902ae;

    public static final int indicator = 0x7f0902af;

    public static final int indicatorInside = 0x7f0902b0;

    public static final int indicator_container = 0x7f0902b1;

    public static final int indicator_gift = 0x7f0902b2;

    public static final int indicator_in_room = 0x7f0902b3;

    public static final int indicator_in_room_one = 0x7f0902b4;

    public static final int indicator_in_room_three = 0x7f0902b5;

    public static final int indicator_in_room_two = 0x7f0902b6;

    public static final int indicator_play = 0x7f0902b7;

    public static final int indicator_record = 0x7f0902b8;

    public static final int indicator_view = 0x7f0902b9;

    public static final int indicator_voice = 0x7f0902ba;

    public static final int indicator_winning_list = 0x7f0902bb;

    public static final int info = 0x7f0902bc;

    public static final int invalid_team_text = 0x7f0902bd;

    public static final int invalid_team_tip = 0x7f0902be;

    public static final int invisible = 0x7f0902bf;

    public static final int italic = 0x7f0902c0;

    public static final int item_detail = 0x7f0902c1;

    public static final int item_list = 0x7f0902c2;

    public static final int item_title = 0x7f0902c3;

    /**
     * 0x2c4 is 708, and 708 minus 461 is 247, this constant's place in the run. Subtracting
     * 0x7f0901cd maps the whole block onto zero-based indexes, giving 0 for
     * download_info_progress, 247 here and 462 for iv_draw, so an int array of length 463 could be
     * indexed by any of these constants after that subtraction, as long as the block stays
     * unbroken.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f0902c4;

    public static final int iv__mine_wallet = 0x7f0902c5;

    public static final int iv_action = 0x7f0902c6;

    public static final int iv_activity_image = 0x7f0902c7;

    public static final int iv_add = 0x7f0902c8;

    public static final int iv_addr = 0x7f0902c9;

    public static final int iv_ait = 0x7f0902ca;

    public static final int iv_anchor_sex = 0x7f0902cb;

    public static final int iv_anim = 0x7f0902cc;

    public static final int iv_anniversary_add = 0x7f0902cd;

    public static final int iv_answer_bad = 0x7f0902ce;

    public static final int iv_answer_draw = 0x7f0902cf;

    public static final int iv_answer_good = 0x7f0902d0;

    public static final int iv_answer_save = 0x7f0902d1;

    public static final int iv_answer_share = 0x7f0902d2;

    public static final int iv_answer_state = 0x7f0902d3;

    public static final int iv_arrow = 0x7f0902d4;

    public static final int iv_arrow_left = 0x7f0902d5;

    public static final int iv_arrow_right = 0x7f0902d6;

    public static final int iv_auction_avatar = 0x7f0902d7;

    public static final int iv_auction_bid_avatar = 0x7f0902d8;

    public static final int iv_auction_big_emoji = 0x7f0902d9;

    public static final int iv_auction_fail_crow = 0x7f0902da;

    public static final int iv_auction_gift = 0x7f0902db;

    public static final int iv_auction_liao_view = 0x7f0902dc;

    public static final int iv_auction_muted = 0x7f0902dd;

    public static final int iv_auction_sofa = 0x7f0902de;

    public static final int iv_auction_top_avatar = 0x7f0902df;

    public static final int iv_auction_top_count_down = 0x7f0902e0;

    public static final int iv_auction_top_gift = 0x7f0902e1;

    public static final int iv_audio_cover = 0x7f0902e2;

    public static final int iv_audio_note_1 = 0x7f0902e3;

    public static final int iv_audio_note_2 = 0x7f0902e4;

    public static final int iv_audio_note_3 = 0x7f0902e5;

    /**
     * A stretch of names sharing a prefix starts here, yet their values follow the single running
     * count: iv_avatar is 0x7f0902e6, iv_avatar_1 to iv_avatar_3 follow at 0x2e7 to 0x2e9, and
     * iv_avatar_auction comes next at 0x2ea, so nothing in a value marks which name group it
     * belongs to.
     */
    public static final int iv_avatar = 0x7f0902e6;

    public static final int iv_avatar_1 = 0x7f0902e7;

    public static final int iv_avatar_2 = 0x7f0902e8;

    public static final int iv_avatar_3 = 0x7f0902e9;

    public static final int iv_avatar_auction = 0x7f0902ea;

    public static final int iv_avatar_auction_fail = 0x7f0902eb;

    public static final int iv_avatar_auction_success = 0x7f0902ec;

    public static final int iv_avatar_cp = 0x7f0902ed;

    public static final int iv_avatar_iyato_confession_guess = 0x7f0902ee;

    public static final int iv_avatar_iyato_confession_master = 0x7f0902ef;

    public static final int iv_avatar_iyato_guess = 0x7f0902f0;

    public static final int iv_avatar_iyato_master = 0x7f0902f1;

    public static final int iv_avatar_left = 0x7f0902f2;

    public static final int iv_avatar_no = 0x7f0902f3;

    public static final int iv_avatar_one = 0x7f0902f4;

    public static final int iv_avatar_one_cp = 0x7f0902f5;

    public static final int iv_avatar_right = 0x7f0902f6;

    public static final int iv_avatar_three = 0x7f0902f7;

    public static final int iv_avatar_three_cp = 0x7f0902f8;

    public static final int iv_avatar_top = 0x7f0902f9;

    public static final int iv_avatar_turn = 0x7f0902fa;

    public static final int iv_avatar_tv = 0x7f0902fb;

    public static final int iv_avatar_two = 0x7f0902fc;

    public static final int iv_avatar_two_cp = 0x7f0902fd;

    public static final int iv_avatar_user_1 = 0x7f0902fe;

    public static final int iv_avatar_user_2 = 0x7f0902ff;

    /**
     * Another byte boundary: iv_avatar_user_2 above is 0x7f0902ff and this constant is 0x7f090300,
     * exactly one more, with the third byte moving from 0x02 to 0x03 as the low byte wraps to
     * 0x00. From here to the end of the class the third byte stays 0x03.
     */
    public static final int iv_avatar_win = 0x7f090300;

    public static final int iv_axe = 0x7f090301;

    public static final int iv_back = 0x7f090302;

    public static final int iv_back_parent = 0x7f090303;

    public static final int iv_back_rule = 0x7f090304;

    public static final int iv_back_white = 0x7f090305;

    public static final int iv_back_winning_list = 0x7f090306;

    public static final int iv_back_winning_record = 0x7f090307;

    public static final int iv_bar_arrow = 0x7f090308;

    public static final int iv_bar_back = 0x7f090309;

    public static final int iv_bar_back_white = 0x7f09030a;

    public static final int iv_bar_chat = 0x7f09030b;

    public static final int iv_bar_close = 0x7f09030c;

    public static final int iv_bar_create = 0x7f09030d;

    public static final int iv_bar_edit = 0x7f09030e;

    public static final int iv_bar_more = 0x7f09030f;

    public static final int iv_bar_rank = 0x7f090310;

    public static final int iv_bar_record = 0x7f090311;

    public static final int iv_bar_setting = 0x7f090312;

    public static final int iv_bar_sign = 0x7f090313;

    public static final int iv_bar_title_tip = 0x7f090314;

    public static final int iv_bar_voice_comment = 0x7f090315;

    public static final int iv_bar_voice_comment2 = 0x7f090316;

    public static final int iv_bar_voice_gift = 0x7f090317;

    public static final int iv_bar_voice_hot = 0x7f090318;

    public static final int iv_bar_voice_like = 0x7f090319;

    public static final int iv_bar_voice_play = 0x7f09031a;

    public static final int iv_bar_voice_play_filter = 0x7f09031b;

    public static final int iv_bar_voice_play_mode = 0x7f09031c;

    public static final int iv_bar_voice_play_next = 0x7f09031d;

    public static final int iv_bar_voice_play_pre = 0x7f09031e;

    public static final int iv_bar_voice_share = 0x7f09031f;

    public static final int iv_bed = 0x7f090320;

    public static final int iv_bed_full = 0x7f090321;

    public static final int iv_best_comment = 0x7f090322;

    public static final int iv_bg = 0x7f090323;

    public static final int iv_big_emoji = 0x7f090324;

    public static final int iv_birthday_more = 0x7f090325;

    public static final int iv_bottom_audience_admin = 0x7f090326;

    public static final int iv_bottom_audience_bgm_panel = 0x7f090327;

    public static final int iv_bottom_audience_big_emoji = 0x7f090328;

    public static final int iv_bottom_audience_gift = 0x7f090329;

    public static final int iv_bottom_audience_magic_voice = 0x7f09032a;

    public static final int iv_bottom_audience_mic = 0x7f09032b;

    public static final int iv_bottom_audience_mic_hand = 0x7f09032c;

    public static final int iv_bottom_audience_more = 0x7f09032d;

    public static final int iv_bottom_emoji = 0x7f09032e;

    public static final int iv_bottom_input_photo = 0x7f09032f;

    public static final int iv_bottom_master_bgm_panel = 0x7f090330;

    public static final int iv_bottom_master_big_emoji = 0x7f090331;

    public static final int iv_bottom_master_gift = 0x7f090332;

    public static final int iv_bottom_master_magic_voice = 0x7f090333;

    public static final int iv_bottom_master_mic = 0x7f090334;

    public static final int iv_bottom_master_more = 0x7f090335;

    /**
     * 0x336 is 822, and 822 minus 461 is 361, matching the count of declarations since
     * download_info_progress. The master and audience names around here differ only in text; in
     * value they are neighbours one apart like every other pair, so telling them apart takes a
     * comparison of whole values, not a test on part of a bit pattern.
     */
    public static final int iv_bottom_master_msg = 0x7f090336;

    public static final int iv_bottom_red_packet_ok = 0x7f090337;

    public static final int iv_bottom_tip = 0x7f090338;

    public static final int iv_bottom_tts = 0x7f090339;

    public static final int iv_box = 0x7f09033a;

    public static final int iv_box_light = 0x7f09033b;

    public static final int iv_bushow = 0x7f09033c;

    public static final int iv_buy_wish_10 = 0x7f09033d;

    public static final int iv_buy_wish_100 = 0x7f09033e;

    public static final int iv_card = 0x7f09033f;

    public static final int iv_card_follow = 0x7f090340;

    public static final int iv_card_message = 0x7f090341;

    public static final int iv_change = 0x7f090342;

    public static final int iv_chat = 0x7f090343;

    public static final int iv_chat_float = 0x7f090344;

    public static final int iv_chat_user_avatar = 0x7f090345;

    public static final int iv_check = 0x7f090346;

    public static final int iv_check_chinese_simplified = 0x7f090347;

    public static final int iv_check_chinese_tw = 0x7f090348;

    public static final int iv_check_dark = 0x7f090349;

    public static final int iv_check_english = 0x7f09034a;

    public static final int iv_check_follow_system = 0x7f09034b;

    public static final int iv_check_normal = 0x7f09034c;

    public static final int iv_clean = 0x7f09034d;

    public static final int iv_clean_input = 0x7f09034e;

    public static final int iv_clean_selected = 0x7f09034f;

    public static final int iv_clear = 0x7f090350;

    public static final int iv_close = 0x7f090351;

    public static final int iv_close_draw = 0x7f090352;

    public static final int iv_close_lucky_zodiac_tips = 0x7f090353;

    public static final int iv_close_tips = 0x7f090354;

    public static final int iv_close_wish_tips = 0x7f090355;

    public static final int iv_cloud = 0x7f090356;

    public static final int iv_coin = 0x7f090357;

    public static final int iv_coin_icon = 0x7f090358;

    public static final int iv_coin_type = 0x7f090359;

    public static final int iv_commander_apply = 0x7f09035a;

    public static final int iv_comment_command = 0x7f09035b;

    public static final int iv_comment_draw = 0x7f09035c;

    public static final int iv_comment_emoji = 0x7f09035d;

    public static final int iv_comment_get_gift = 0x7f09035e;

    /**
     * 0x35f is 863, and 863 minus 461 is 402. The iv_comment names from iv_comment_command at
     * 0x35b to iv_comment_voice at 0x363 span nine consecutive values, so a range test from
     * 0x7f09035b to 0x7f090363 inclusive matches exactly those nine constants while the block is
     * left as it is.
     */
    public static final int iv_comment_gift = 0x7f09035f;

    public static final int iv_comment_send = 0x7f090360;

    public static final int iv_comment_sort = 0x7f090361;

    public static final int iv_comment_take = 0x7f090362;

    public static final int iv_comment_voice = 0x7f090363;

    public static final int iv_congratulations = 0x7f090364;

    public static final int iv_constellation = 0x7f090365;

    public static final int iv_constellation_tag = 0x7f090366;

    public static final int iv_copy = 0x7f090367;

    public static final int iv_count_add = 0x7f090368;

    public static final int iv_count_arrow = 0x7f090369;

    public static final int iv_count_collect = 0x7f09036a;

    public static final int iv_count_comment = 0x7f09036b;

    public static final int iv_count_down = 0x7f09036c;

    public static final int iv_count_hot = 0x7f09036d;

    public static final int iv_count_like = 0x7f09036e;

    public static final int iv_count_minus = 0x7f09036f;

    public static final int iv_count_music = 0x7f090370;

    public static final int iv_count_play = 0x7f090371;

    public static final int iv_coupling_diary_sign = 0x7f090372;

    public static final int iv_cover = 0x7f090373;

    public static final int iv_cover_add = 0x7f090374;

    public static final int iv_cover_bg = 0x7f090375;

    public static final int iv_cover_change = 0x7f090376;

    public static final int iv_cp = 0x7f090377;

    public static final int iv_create_family = 0x7f090378;

    public static final int iv_crown_one = 0x7f090379;

    public static final int iv_current = 0x7f09037a;

    public static final int iv_death = 0x7f09037b;

    public static final int iv_death_avatar = 0x7f09037c;

    public static final int iv_death_role = 0x7f09037d;

    public static final int iv_delete = 0x7f09037e;

    public static final int iv_delete_gift = 0x7f09037f;

    public static final int iv_delete_topic = 0x7f090380;

    public static final int iv_desc_count = 0x7f090381;

    public static final int iv_desing = 0x7f090382;

    public static final int iv_detail_back = 0x7f090383;

    public static final int iv_detail_count_icon = 0x7f090384;

    public static final int iv_detail_head = 0x7f090385;

    /**
     * iv_dice through iv_dice_5 hold 0x7f090386 to 0x7f09038b, six consecutive values, so
     * subtracting iv_dice from iv_dice_3 yields 3; that difference depends only on the current
     * declaration order and would change if constants were added between them.
     */
    public static final int iv_dice = 0x7f090386;

    public static final int iv_dice_1 = 0x7f090387;

    public static final int iv_dice_2 = 0x7f090388;

    public static final int iv_dice_3 = 0x7f090389;

    public static final int iv_dice_4 = 0x7f09038a;

    public static final int iv_dice_5 = 0x7f09038b;

    public static final int iv_dice_arrow = 0x7f09038c;

    public static final int iv_dice_axe = 0x7f09038d;

    public static final int iv_dice_box = 0x7f09038e;

    public static final int iv_dice_call_avatar = 0x7f09038f;

    public static final int iv_dice_call_point = 0x7f090390;

    public static final int iv_dice_flee = 0x7f090391;

    public static final int iv_dice_not_show = 0x7f090392;

    public static final int iv_dice_point = 0x7f090393;

    public static final int iv_dice_punish = 0x7f090394;

    public static final int iv_dice_result = 0x7f090395;

    public static final int iv_dice_result_left = 0x7f090396;

    public static final int iv_dice_result_right = 0x7f090397;

    public static final int iv_dice_setting = 0x7f090398;

    public static final int iv_divide = 0x7f090399;

    /**
     * Last in the source and the top of the main run: 0x39a is 922, and 922 minus 461 is 461, its
     * position after download_info_progress. The one value above it, 0x7f09039b, belongs to
     * iv_draw at the top of the class, so a new constant taking the next free number would need
     * 0x7f09039c to stay distinct from every value here.
     */
    public static final int iv_download = 0x7f09039a;
}
