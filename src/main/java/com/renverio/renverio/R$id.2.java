/*
 * Declares a flat table of int constants, one per name. The values climb by exactly one from
 * 0x7f09055f to 0x7f090731, and the names run in character-code order, so a field's position in
 * the list and its value always agree. Every field is public static final with a hexadecimal
 * literal, which makes each one a compile-time constant. The Java compiler copies such a number
 * into any class that reads it instead of loading this class at run time. The class holds no
 * mutable state, has no methods of its own, and needs no setup or call order before its fields are
 * read.
 */
package com.renverio.renverio;

// Integer resource identifiers, mostly for layouts and views.
public final class R$id {
    /**
     * Lowest value in the table. Every later field is the one above it plus one:
     * layout_bottom_audience is 0x7f09055f, layout_bottom_audience_admin is 0x7f090560 and
     * layout_bottom_audience_bgm is 0x7f090561. In general, the n-th field counting from zero here
     * equals 0x7f09055f + n.
     */
    public static final int layout_bottom_audience = 0x7f09055f;
    /**
     * These initializers are constant expressions, so a class compiled against this one embeds the
     * literal, here the number 0x7f090560 itself, rather than reading the field. Changing a value
     * here therefore has no effect on already-compiled readers until they are recompiled too.
     */
    public static final int layout_bottom_audience_admin = 0x7f090560;
    public static final int layout_bottom_audience_bgm = 0x7f090561;
    public static final int layout_bottom_audience_mic = 0x7f090562;
    /**
     * Both ordering rules show here. A name that is a prefix of others sorts before them, and
     * otherwise names compare character by character. That is why layout_bottom_audience_mic
     * (0x7f090562) comes before layout_bottom_bar (0x7f090563): after the shared text
     * layout_bottom_, 'a' is lower than 'b'.
     */
    public static final int layout_bottom_bar = 0x7f090563;
    public static final int layout_bottom_master = 0x7f090564;
    public static final int layout_bottom_master_bgm = 0x7f090565;
    public static final int layout_bottom_red_packet = 0x7f090566;
    /**
     * layout_btn precedes layout_button because after layout_b the next characters are 't' and
     * 'u', and 't' has the lower code. Their values, 0x7f090567 and 0x7f090568, follow that order.
     */
    public static final int layout_btn = 0x7f090567;
    public static final int layout_button = 0x7f090568;
    public static final int layout_buy = 0x7f090569;
    public static final int layout_buy_bean = 0x7f09056a;
    public static final int layout_buy_coin = 0x7f09056b;
    public static final int layout_call = 0x7f09056c;
    public static final int layout_call_history = 0x7f09056d;
    public static final int layout_call_point = 0x7f09056e;
    public static final int layout_call_point_group = 0x7f09056f;
    public static final int layout_call_receive = 0x7f090570;
    public static final int layout_card = 0x7f090571;
    public static final int layout_card_follow = 0x7f090572;
    public static final int layout_card_message = 0x7f090573;
    public static final int layout_cd = 0x7f090574;
    public static final int layout_change_voice = 0x7f090575;
    public static final int layout_chat = 0x7f090576;
    public static final int layout_chat_follow_card = 0x7f090577;
    public static final int layout_chat_user_info = 0x7f090578;
    public static final int layout_chinese_simplified = 0x7f090579;
    public static final int layout_chinese_tw = 0x7f09057a;
    public static final int layout_choose_user = 0x7f09057b;
    public static final int layout_classics = 0x7f09057c;
    public static final int layout_clear_history = 0x7f09057d;
    public static final int layout_click = 0x7f09057e;
    public static final int layout_close = 0x7f09057f;
    public static final int layout_code = 0x7f090580;
    public static final int layout_coin = 0x7f090581;
    public static final int layout_comment = 0x7f090582;
    public static final int layout_comment_get_gift = 0x7f090583;
    public static final int layout_comment_gift = 0x7f090584;
    public static final int layout_consume = 0x7f090585;
    /**
     * Inserting a new name inside the list while keeping both the sort and the step of one would
     * push every value below it up by one. For example, layout_container would move from
     * 0x7f090586 to 0x7f090587. Such a change alters many constants at once, and every reader
     * compiled against the old numbers must be rebuilt.
     */
    public static final int layout_container = 0x7f090586;
    public static final int layout_container_normal = 0x7f090587;
    public static final int layout_container_tiny = 0x7f090588;
    public static final int layout_content = 0x7f090589;
    public static final int layout_control_bar = 0x7f09058a;
    public static final int layout_count = 0x7f09058b;
    public static final int layout_count_down = 0x7f09058c;
    public static final int layout_count_input = 0x7f09058d;
    public static final int layout_cover = 0x7f09058e;
    public static final int layout_cover_recent = 0x7f09058f;
    public static final int layout_cp_diary = 0x7f090590;
    public static final int layout_current_comment = 0x7f090591;
    public static final int layout_current_dir = 0x7f090592;
    public static final int layout_dark = 0x7f090593;
    public static final int layout_dark_manual = 0x7f090594;
    public static final int layout_dark_mode = 0x7f090595;
    public static final int layout_death = 0x7f090596;
    public static final int layout_delay_speak = 0x7f090597;
    public static final int layout_des = 0x7f090598;
    public static final int layout_desc = 0x7f090599;
    public static final int layout_detail = 0x7f09059a;
    public static final int layout_dice = 0x7f09059b;
    public static final int layout_dice_punish = 0x7f09059c;
    public static final int layout_dice_setting = 0x7f09059d;
    /**
     * Underscore (0x5f) sorts below every lowercase letter. So layout_dice_setting (0x7f09059d) is
     * placed before layout_dices (0x7f09059e), even though dices is the shorter name.
     */
    public static final int layout_dices = 0x7f09059e;
    public static final int layout_discover_identify = 0x7f09059f;
    public static final int layout_discover_match = 0x7f0905a0;
    public static final int layout_discover_video = 0x7f0905a1;
    public static final int layout_discover_voice = 0x7f0905a2;
    public static final int layout_discover_wedding = 0x7f0905a3;
    public static final int layout_divide = 0x7f0905a4;
    public static final int layout_draw = 0x7f0905a5;
    public static final int layout_draw_board = 0x7f0905a6;
    public static final int layout_edit = 0x7f0905a7;
    public static final int layout_effects = 0x7f0905a8;
    public static final int layout_egg = 0x7f0905a9;
    public static final int layout_empty = 0x7f0905aa;
    public static final int layout_english = 0x7f0905ab;
    public static final int layout_exit = 0x7f0905ac;
    public static final int layout_family = 0x7f0905ad;
    public static final int layout_family_member = 0x7f0905ae;
    public static final int layout_fans = 0x7f0905af;
    public static final int layout_fetch_app = 0x7f0905b0;
    public static final int layout_fetch_baidu = 0x7f0905b1;
    public static final int layout_fetch_search = 0x7f0905b2;
    public static final int layout_fetch_web = 0x7f0905b3;
    public static final int layout_fight = 0x7f0905b4;
    public static final int layout_fight_group = 0x7f0905b5;
    public static final int layout_finger = 0x7f0905b6;
    public static final int layout_finish = 0x7f0905b7;
    public static final int layout_float = 0x7f0905b8;
    public static final int layout_follow_system = 0x7f0905b9;
    public static final int layout_fragment = 0x7f0905ba;
    public static final int layout_friend = 0x7f0905bb;
    public static final int layout_game = 0x7f0905bc;
    public static final int layout_game_account = 0x7f0905bd;
    public static final int layout_game_config = 0x7f0905be;
    public static final int layout_game_tags = 0x7f0905bf;
    public static final int layout_gift = 0x7f0905c0;
    public static final int layout_gift_coin = 0x7f0905c1;
    public static final int layout_group = 0x7f0905c2;
    public static final int layout_guide = 0x7f0905c3;
    public static final int layout_has_coin = 0x7f0905c4;
    public static final int layout_header = 0x7f0905c5;
    public static final int layout_heart = 0x7f0905c6;
    public static final int layout_height_stereo = 0x7f0905c7;
    public static final int layout_help = 0x7f0905c8;
    public static final int layout_history = 0x7f0905c9;
    public static final int layout_icon = 0x7f0905ca;
    public static final int layout_id_addr = 0x7f0905cb;
    public static final int layout_image = 0x7f0905cc;
    public static final int layout_image_container = 0x7f0905cd;
    public static final int layout_info = 0x7f0905ce;
    public static final int layout_info_update = 0x7f0905cf;
    public static final int layout_input = 0x7f0905d0;
    public static final int layout_input_action = 0x7f0905d1;
    public static final int layout_input_answer = 0x7f0905d2;
    public static final int layout_input_count = 0x7f0905d3;
    public static final int layout_input_extra = 0x7f0905d4;
    public static final int layout_invite_permission = 0x7f0905d5;
    /**
     * layout_item (0x7f0905d6) and layout_items (0x7f0905d7) differ only by a trailing letter, and
     * the shorter name sorts first. The same prefix rule puts layout_iyato at 0x7f0905d8, ahead of
     * all its longer variants.
     */
    public static final int layout_item = 0x7f0905d6;
    public static final int layout_items = 0x7f0905d7;
    public static final int layout_iyato = 0x7f0905d8;
    public static final int layout_iyato_confession = 0x7f0905d9;
    public static final int layout_iyato_confession_count_down = 0x7f0905da;
    public static final int layout_iyato_confession_info = 0x7f0905db;
    public static final int layout_iyato_setting = 0x7f0905dc;
    public static final int layout_iyato_success = 0x7f0905dd;
    public static final int layout_iyato_success_count_down = 0x7f0905de;
    public static final int layout_iyato_success_info = 0x7f0905df;
    public static final int layout_iyato_wait = 0x7f0905e0;
    public static final int layout_join_verify = 0x7f0905e1;
    public static final int layout_keep = 0x7f0905e2;
    public static final int layout_language_mode = 0x7f0905e3;
    public static final int layout_last_msg_time = 0x7f0905e4;
    public static final int layout_leave = 0x7f0905e5;
    public static final int layout_level_1 = 0x7f0905e6;
    public static final int layout_level_2 = 0x7f0905e7;
    public static final int layout_light = 0x7f0905e8;
    public static final int layout_like = 0x7f0905e9;
    public static final int layout_link_wait = 0x7f0905ea;
    public static final int layout_loading = 0x7f0905eb;
    public static final int layout_login_wx = 0x7f0905ec;
    public static final int layout_logo = 0x7f0905ed;
    public static final int layout_lottery = 0x7f0905ee;
    public static final int layout_low = 0x7f0905ef;
    public static final int layout_lrc = 0x7f0905f0;
    public static final int layout_lucky_zodiac = 0x7f0905f1;
    public static final int layout_main = 0x7f0905f2;
    /**
     * Comparison is by character code, not by meaning. layout_male, layout_manger and layout_mask
     * sit at 0x7f0905f3, 0x7f0905f4 and 0x7f0905f5 because after layout_ma their next letters are
     * 'l', 'n' and 's'.
     */
    public static final int layout_male = 0x7f0905f3;
    public static final int layout_manger = 0x7f0905f4;
    public static final int layout_mask = 0x7f0905f5;
    public static final int layout_mask_info = 0x7f0905f6;
    public static final int layout_master_bar = 0x7f0905f7;
    public static final int layout_match = 0x7f0905f8;
    public static final int layout_matching = 0x7f0905f9;
    public static final int layout_member_add = 0x7f0905fa;
    public static final int layout_miai_setting = 0x7f0905fb;
    public static final int layout_mic_control_guide = 0x7f0905fc;
    public static final int layout_mine_culture = 0x7f0905fd;
    public static final int layout_mine_gift = 0x7f0905fe;
    public static final int layout_mine_record = 0x7f0905ff;
    public static final int layout_mine_room_stat = 0x7f090600;
    public static final int layout_mine_scan = 0x7f090601;
    public static final int layout_mine_service = 0x7f090602;
    public static final int layout_mine_setting = 0x7f090603;
    public static final int layout_mine_shop = 0x7f090604;
    public static final int layout_mine_task = 0x7f090605;
    public static final int layout_mine_title = 0x7f090606;
    public static final int layout_mine_trend = 0x7f090607;
    public static final int layout_mine_user = 0x7f090608;
    public static final int layout_mine_vip = 0x7f090609;
    public static final int layout_mine_voice = 0x7f09060a;
    public static final int layout_mine_wallet = 0x7f09060b;
    public static final int layout_more = 0x7f09060c;
    public static final int layout_mount = 0x7f09060d;
    public static final int layout_msg_alert = 0x7f09060e;
    public static final int layout_music = 0x7f09060f;
    public static final int layout_music_info = 0x7f090610;
    public static final int layout_mute = 0x7f090611;
    public static final int layout_my_coin = 0x7f090612;
    public static final int layout_my_name = 0x7f090613;
    public static final int layout_my_rank = 0x7f090614;
    public static final int layout_name = 0x7f090615;
    public static final int layout_name_city = 0x7f090616;
    /**
     * layout_no_vip (0x7f090617) comes before layout_normal (0x7f090618) because, right after
     * layout_no, the underscore is lower than 'r'.
     */
    public static final int layout_no_vip = 0x7f090617;
    public static final int layout_normal = 0x7f090618;
    public static final int layout_notice = 0x7f090619;
    public static final int layout_offline = 0x7f09061a;
    public static final int layout_one = 0x7f09061b;
    public static final int layout_online_user = 0x7f09061c;
    public static final int layout_open = 0x7f09061d;
    public static final int layout_other = 0x7f09061e;
    public static final int layout_parent = 0x7f09061f;
    public static final int layout_pay_ali = 0x7f090620;
    public static final int layout_pay_coin = 0x7f090621;
    public static final int layout_pay_wx = 0x7f090622;
    public static final int layout_percent = 0x7f090623;
    public static final int layout_pk = 0x7f090624;
    public static final int layout_place = 0x7f090625;
    public static final int layout_planet = 0x7f090626;
    public static final int layout_play_audio = 0x7f090627;
    public static final int layout_play_other = 0x7f090628;
    public static final int layout_player = 0x7f090629;
    public static final int layout_preview = 0x7f09062a;
    public static final int layout_progress_control = 0x7f09062b;
    public static final int layout_punish = 0x7f09062c;
    public static final int layout_quiet_setting = 0x7f09062d;
    public static final int layout_rain = 0x7f09062e;
    public static final int layout_rain_1 = 0x7f09062f;
    public static final int layout_rain_2 = 0x7f090630;
    public static final int layout_rain_3 = 0x7f090631;
    public static final int layout_rank = 0x7f090632;
    public static final int layout_rank_one = 0x7f090633;
    public static final int layout_rank_three = 0x7f090634;
    public static final int layout_rank_two = 0x7f090635;
    public static final int layout_ready = 0x7f090636;
    public static final int layout_ready_invite = 0x7f090637;
    public static final int layout_reason = 0x7f090638;
    public static final int layout_reason_1 = 0x7f090639;
    public static final int layout_reason_2 = 0x7f09063a;
    public static final int layout_reason_3 = 0x7f09063b;
    public static final int layout_reason_4 = 0x7f09063c;
    public static final int layout_recent_user = 0x7f09063d;
    public static final int layout_recommend = 0x7f09063e;
    public static final int layout_recommend_control = 0x7f09063f;
    public static final int layout_recommend_user = 0x7f090640;
    /**
     * The same underscore rule applies at the character after layout_record. So
     * layout_record_title (0x7f090641) precedes layout_recorder (0x7f090642).
     */
    public static final int layout_record_title = 0x7f090641;
    public static final int layout_recorder = 0x7f090642;
    public static final int layout_red_packet_code = 0x7f090643;
    public static final int layout_relation = 0x7f090644;
    public static final int layout_relation_data = 0x7f090645;
    public static final int layout_replay = 0x7f090646;
    public static final int layout_reply = 0x7f090647;
    public static final int layout_report = 0x7f090648;
    public static final int layout_request = 0x7f090649;
    public static final int layout_result = 0x7f09064a;
    public static final int layout_result_fake = 0x7f09064b;
    public static final int layout_reverberation = 0x7f09064c;
    public static final int layout_reward_today = 0x7f09064d;
    public static final int layout_reward_tomorrow = 0x7f09064e;
    public static final int layout_right = 0x7f09064f;
    /**
     * The values strictly increase down the list, so no two fields share a number. Any group of
     * these fields can therefore serve together as case labels in one switch statement, which Java
     * allows only for distinct constant values.
     */
    public static final int layout_room = 0x7f090650;
    public static final int layout_room_extra = 0x7f090651;
    public static final int layout_room_extra_adventure = 0x7f090652;
    public static final int layout_room_extra_eight_sofa = 0x7f090653;
    public static final int layout_room_extra_golden_egg = 0x7f090654;
    public static final int layout_room_extra_heart_mode = 0x7f090655;
    public static final int layout_room_extra_lottery = 0x7f090656;
    public static final int layout_room_extra_random_cycles = 0x7f090657;
    public static final int layout_room_extra_random_dice = 0x7f090658;
    public static final int layout_room_extra_red_packet = 0x7f090659;
    public static final int layout_room_extra_truth = 0x7f09065a;
    public static final int layout_room_info = 0x7f09065b;
    public static final int layout_room_parent = 0x7f09065c;
    public static final int layout_room_setting = 0x7f09065d;
    public static final int layout_rule = 0x7f09065e;
    public static final int layout_scan_auto = 0x7f09065f;
    public static final int layout_scan_manual = 0x7f090660;
    public static final int layout_scr_bottom = 0x7f090661;
    public static final int layout_scroll = 0x7f090662;
    public static final int layout_search = 0x7f090663;
    public static final int layout_seat = 0x7f090664;
    public static final int layout_seat_left = 0x7f090665;
    /**
     * Digits (0x30 to 0x39) sort below both the underscore and lowercase letters. So the numbered
     * layout_seat_match_ names run 1, 1_1, 1_2, 2, and so on to 3_2, covering 0x7f090666 to
     * 0x7f09066e. layout_seat_match_value_1 follows at 0x7f09066f because 'v' is above '3'.
     */
    public static final int layout_seat_match_1 = 0x7f090666;
    public static final int layout_seat_match_1_1 = 0x7f090667;
    public static final int layout_seat_match_1_2 = 0x7f090668;
    public static final int layout_seat_match_2 = 0x7f090669;
    public static final int layout_seat_match_2_1 = 0x7f09066a;
    public static final int layout_seat_match_2_2 = 0x7f09066b;
    public static final int layout_seat_match_3 = 0x7f09066c;
    public static final int layout_seat_match_3_1 = 0x7f09066d;
    public static final int layout_seat_match_3_2 = 0x7f09066e;
    public static final int layout_seat_match_value_1 = 0x7f09066f;
    public static final int layout_seat_match_value_2 = 0x7f090670;
    public static final int layout_seat_match_value_3 = 0x7f090671;
    public static final int layout_seat_miai_1 = 0x7f090672;
    public static final int layout_seat_miai_2 = 0x7f090673;
    public static final int layout_seat_miai_3 = 0x7f090674;
    public static final int layout_seat_miai_4 = 0x7f090675;
    public static final int layout_seat_miai_5 = 0x7f090676;
    public static final int layout_seat_miai_6 = 0x7f090677;
    public static final int layout_seat_normal = 0x7f090678;
    public static final int layout_seat_right = 0x7f090679;
    public static final int layout_seat_setting = 0x7f09067a;
    public static final int layout_seat_small = 0x7f09067b;
    public static final int layout_seat_user = 0x7f09067c;
    public static final int layout_select_gift = 0x7f09067d;
    public static final int layout_select_word = 0x7f09067e;
    public static final int layout_selected = 0x7f09067f;
    /**
     * layout_set_num (0x7f090680) precedes layout_setting (0x7f090681), again because the
     * underscore is lower than 't'.
     */
    public static final int layout_set_num = 0x7f090680;
    public static final int layout_setting = 0x7f090681;
    public static final int layout_share = 0x7f090682;
    public static final int layout_share_container = 0x7f090683;
    public static final int layout_show = 0x7f090684;
    public static final int layout_show_container = 0x7f090685;
    public static final int layout_show_my_role = 0x7f090686;
    public static final int layout_sing_setting = 0x7f090687;
    public static final int layout_sing_wait = 0x7f090688;
    public static final int layout_smart = 0x7f090689;
    public static final int layout_sound_color_identifying = 0x7f09068a;
    public static final int layout_sound_color_identifying_fake = 0x7f09068b;
    public static final int layout_special_switch = 0x7f09068c;
    public static final int layout_sponsor = 0x7f09068d;
    public static final int layout_spy = 0x7f09068e;
    public static final int layout_spy_guess = 0x7f09068f;
    public static final int layout_spy_setting = 0x7f090690;
    public static final int layout_start = 0x7f090691;
    public static final int layout_start_desc = 0x7f090692;
    public static final int layout_system_bar = 0x7f090693;
    public static final int layout_system_volume = 0x7f090694;
    public static final int layout_tab = 0x7f090695;
    public static final int layout_tab_sign = 0x7f090696;
    public static final int layout_tag = 0x7f090697;
    public static final int layout_tally_down = 0x7f090698;
    public static final int layout_text = 0x7f090699;
    public static final int layout_theme = 0x7f09069a;
    public static final int layout_three = 0x7f09069b;
    public static final int layout_tip = 0x7f09069c;
    public static final int layout_tip_hangup = 0x7f09069d;
    /**
     * layout_tip, layout_tip_hangup and layout_tips take 0x7f09069c, 0x7f09069d and 0x7f09069e.
     * The bare prefix comes first, then the underscore branch, then the letter branch.
     */
    public static final int layout_tips = 0x7f09069e;
    public static final int layout_tool_bar = 0x7f09069f;
    public static final int layout_tools = 0x7f0906a0;
    public static final int layout_top = 0x7f0906a1;
    public static final int layout_top_bar = 0x7f0906a2;
    public static final int layout_topic = 0x7f0906a3;
    public static final int layout_treasure = 0x7f0906a4;
    public static final int layout_trend = 0x7f0906a5;
    public static final int layout_trend_photo = 0x7f0906a6;
    public static final int layout_trend_tip = 0x7f0906a7;
    public static final int layout_try_listen = 0x7f0906a8;
    public static final int layout_tv_state = 0x7f0906a9;
    public static final int layout_two = 0x7f0906aa;
    public static final int layout_type = 0x7f0906ab;
    public static final int layout_update_id = 0x7f0906ac;
    public static final int layout_upload = 0x7f0906ad;
    public static final int layout_user = 0x7f0906ae;
    public static final int layout_user_1 = 0x7f0906af;
    public static final int layout_user_2 = 0x7f0906b0;
    public static final int layout_user_death = 0x7f0906b1;
    public static final int layout_user_info = 0x7f0906b2;
    public static final int layout_user_left = 0x7f0906b3;
    public static final int layout_user_right = 0x7f0906b4;
    public static final int layout_value = 0x7f0906b5;
    public static final int layout_version = 0x7f0906b6;
    public static final int layout_video = 0x7f0906b7;
    public static final int layout_video_container = 0x7f0906b8;
    public static final int layout_view = 0x7f0906b9;
    public static final int layout_vip = 0x7f0906ba;
    public static final int layout_vip_info = 0x7f0906bb;
    public static final int layout_vip_open = 0x7f0906bc;
    public static final int layout_visible = 0x7f0906bd;
    public static final int layout_visitor = 0x7f0906be;
    public static final int layout_voice = 0x7f0906bf;
    public static final int layout_voice_desc = 0x7f0906c0;
    public static final int layout_voice_effect = 0x7f0906c1;
    public static final int layout_voice_sub = 0x7f0906c2;
    public static final int layout_volume = 0x7f0906c3;
    public static final int layout_vote_ready = 0x7f0906c4;
    public static final int layout_vote_user = 0x7f0906c5;
    public static final int layout_wait = 0x7f0906c6;
    public static final int layout_wait_button = 0x7f0906c7;
    public static final int layout_wait_link = 0x7f0906c8;
    public static final int layout_wait_linking = 0x7f0906c9;
    public static final int layout_who_turn = 0x7f0906ca;
    public static final int layout_winning_list = 0x7f0906cb;
    public static final int layout_winning_record = 0x7f0906cc;
    public static final int layout_wish = 0x7f0906cd;
    public static final int layout_wish_make = 0x7f0906ce;
    public static final int layout_wish_make_continue = 0x7f0906cf;
    public static final int layout_wish_make_count = 0x7f0906d0;
    public static final int layout_wish_make_help = 0x7f0906d1;
    public static final int layout_wish_progress = 0x7f0906d2;
    public static final int layout_wish_wait = 0x7f0906d3;
    public static final int layout_wish_win = 0x7f0906d4;
    public static final int layout_wolf = 0x7f0906d5;
    public static final int layout_woman = 0x7f0906d6;
    public static final int layout_wx = 0x7f0906d7;
    /**
     * lblVideoFileInfo (0x7f0906d8) continues straight from layout_wx (0x7f0906d7). A change of
     * name prefix neither starts a new block nor leaves a gap, so no range of values is set aside
     * for the layout_ names; they simply end here.
     */
    public static final int lblVideoFileInfo = 0x7f0906d8;
    public static final int lblVideoTimes = 0x7f0906d9;
    public static final int left = 0x7f0906da;
    public static final int left_overlay = 0x7f0906db;
    public static final int level_consume_view = 0x7f0906dc;
    public static final int level_contribution_view = 0x7f0906dd;
    public static final int level_exp_view = 0x7f0906de;
    public static final int level_heart_view = 0x7f0906df;
    public static final int light = 0x7f0906e0;
    public static final int line = 0x7f0906e1;
    /**
     * line, line1 and line3 take 0x7f0906e1, 0x7f0906e2 and 0x7f0906e3. There is no line2, yet no
     * value is skipped, because values follow list position and not the digit in the name.
     */
    public static final int line1 = 0x7f0906e2;
    public static final int line3 = 0x7f0906e3;
    public static final int line_author = 0x7f0906e4;
    public static final int line_name = 0x7f0906e5;
    public static final int line_server_dan = 0x7f0906e6;
    /**
     * linear (0x7f0906e7) comes after line_server_dan (0x7f0906e6). At the fifth character, the
     * underscore (0x5f) is below 'a' (0x61).
     */
    public static final int linear = 0x7f0906e7;
    /**
     * Uppercase letters sort below both the underscore and lowercase letters, so the order is not
     * case-insensitive. listItemLayout (0x7f0906e8) and listMode (0x7f0906e9) come ahead of
     * list_item (0x7f0906ea), since 'I' is 0x49, 'M' is 0x4d and '_' is 0x5f.
     */
    public static final int listItemLayout = 0x7f0906e8;
    public static final int listMode = 0x7f0906e9;
    public static final int list_item = 0x7f0906ea;
    /**
     * liv_index (0x7f0906eb) precedes live_view (0x7f0906ec) because the underscore is below 'e'.
     */
    public static final int liv_index = 0x7f0906eb;
    public static final int live_view = 0x7f0906ec;
    /**
     * The ll_ names start at 0x7f0906ed, directly after live_view at 0x7f0906ec. Their second
     * character, 'l', is above 'i', which places them after every name beginning with li.
     */
    public static final int ll_about_sj = 0x7f0906ed;
    public static final int ll_account = 0x7f0906ee;
    public static final int ll_account_and_security = 0x7f0906ef;
    public static final int ll_account_child = 0x7f0906f0;
    public static final int ll_account_logout = 0x7f0906f1;
    public static final int ll_account_manager = 0x7f0906f2;
    public static final int ll_audio_call = 0x7f0906f3;
    public static final int ll_audio_online = 0x7f0906f4;
    public static final int ll_audio_receive = 0x7f0906f5;
    public static final int ll_avatar = 0x7f0906f6;
    public static final int ll_bar = 0x7f0906f7;
    public static final int ll_bar_back = 0x7f0906f8;
    public static final int ll_bar_title = 0x7f0906f9;
    public static final int ll_bind_wx = 0x7f0906fa;
    public static final int ll_birth_day = 0x7f0906fb;
    public static final int ll_blacklist = 0x7f0906fc;
    public static final int ll_bottom_bar = 0x7f0906fd;
    public static final int ll_bottom_btn = 0x7f0906fe;
    public static final int ll_call_denoise = 0x7f0906ff;
    public static final int ll_cancel = 0x7f090700;
    public static final int ll_clean_cache = 0x7f090701;
    public static final int ll_comment_input = 0x7f090702;
    public static final int ll_confirm_password = 0x7f090703;
    public static final int ll_content_des = 0x7f090704;
    public static final int ll_family_notify = 0x7f090705;
    public static final int ll_family_topic = 0x7f090706;
    /**
     * ll_family_notify and ll_family_topic come before ll_fans because, after ll_fa, 'm' is lower
     * than 'n'. The values run 0x7f090705, 0x7f090706, 0x7f090707.
     */
    public static final int ll_fans = 0x7f090707;
    public static final int ll_filter = 0x7f090708;
    public static final int ll_follow = 0x7f090709;
    public static final int ll_follow_bar = 0x7f09070a;
    public static final int ll_gallery = 0x7f09070b;
    public static final int ll_grade = 0x7f09070c;
    public static final int ll_harassment_mode = 0x7f09070d;
    public static final int ll_header = 0x7f09070e;
    public static final int ll_make_friends = 0x7f09070f;
    public static final int ll_mic_tone_quality = 0x7f090710;
    public static final int ll_msg_alert = 0x7f090711;
    public static final int ll_msg_notification_setting = 0x7f090712;
    public static final int ll_my_wallet = 0x7f090713;
    public static final int ll_new_password = 0x7f090714;
    public static final int ll_nick_name = 0x7f090715;
    public static final int ll_old_password = 0x7f090716;
    public static final int ll_online = 0x7f090717;
    public static final int ll_optimized = 0x7f090718;
    public static final int ll_origin_layout = 0x7f090719;
    public static final int ll_other_interaction = 0x7f09071a;
    public static final int ll_password = 0x7f09071b;
    public static final int ll_phone = 0x7f09071c;
    public static final int ll_photo = 0x7f09071d;
    public static final int ll_player = 0x7f09071e;
    public static final int ll_preview_bar = 0x7f09071f;
    public static final int ll_privacy_policy = 0x7f090720;
    public static final int ll_quiet_end = 0x7f090721;
    public static final int ll_quiet_start = 0x7f090722;
    public static final int ll_report = 0x7f090723;
    public static final int ll_reward_recent = 0x7f090724;
    public static final int ll_room_setting = 0x7f090725;
    public static final int ll_say_hello = 0x7f090726;
    public static final int ll_select_voice = 0x7f090727;
    public static final int ll_service = 0x7f090728;
    public static final int ll_setting = 0x7f090729;
    public static final int ll_sex = 0x7f09072a;
    public static final int ll_shield_tips = 0x7f09072b;
    public static final int ll_sign = 0x7f09072c;
    public static final int ll_signature = 0x7f09072d;
    public static final int ll_sound_color = 0x7f09072e;
    public static final int ll_sub_comment = 0x7f09072f;
    public static final int ll_sub_comment_layout = 0x7f090730;
    /**
     * Highest value in the table, 0x7f090731. From 0x7f09055f to here is 0x731 − 0x55f = 466
     * steps, which matches the 467 fields. Every value stays below Integer.MAX_VALUE (0x7fffffff),
     * so each hexadecimal literal is a positive int with no sign wrap.
     */
    public static final int ll_tag = 0x7f090731;
}
