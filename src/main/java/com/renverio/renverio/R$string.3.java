/*
 * Maps string resource names to int IDs for the Android resource system, which turns an ID into
 * localized text through calls such as Resources.getString. The class holds no state and has no
 * methods, only 324 public static final int constants. Their values run from 0x7f11055e to
 * 0x7f1106a1 with no gaps, each one higher than the one before. The values rise in the same order
 * as the names sort character by character, so digits come before underscores, underscores before
 * lowercase letters, and a name that is a prefix of another comes first.
 */
package com.renverio.renverio;

/**
 * The dollar sign is a legal Java identifier character, so this is an ordinary top-level final
 * class, and nothing here needs an instance. Every field is a compile-time constant, so javac
 * copies each value into any class that reads it. A value changed here reaches those classes only
 * after they are recompiled, so the IDs and every class that uses them must be rebuilt together.
 */
public final class R$string {
    /**
     * Android packs a resource ID as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. Here 0x7f11055e splits into 0x7f, 0x11 and entry 0x055e, which is 1374. Every
     * constant in this class shares the upper half 0x7f11, so only the low 16 bits tell the
     * entries apart.
     */
    public static final int dialog_match_filter_age_range = 0x7f11055e;
    public static final int dialog_match_filter_gender = 0x7f11055f;
    public static final int dialog_match_filter_match_filter = 0x7f110560;
    public static final int dialog_match_filter_match_people_nearby_first = 0x7f110561;
    public static final int dialog_match_filter_unlimited = 0x7f110562;
    public static final int dialog_match_filter_voice_matching_call_reminder = 0x7f110563;
    /**
     * The numbers in these names are not their values. dialog_match_guide_103 holds entry 0x564
     * (1380), six past the first constant, and the seven guide numbers 103 to 109 take the
     * consecutive entries 0x564 to 0x56a.
     */
    public static final int dialog_match_guide_103 = 0x7f110564;
    public static final int dialog_match_guide_104 = 0x7f110565;
    public static final int dialog_match_guide_105 = 0x7f110566;
    public static final int dialog_match_guide_106 = 0x7f110567;
    public static final int dialog_match_guide_107 = 0x7f110568;
    public static final int dialog_match_guide_108 = 0x7f110569;
    public static final int dialog_match_guide_109 = 0x7f11056a;
    public static final int dialog_match_guide_i_see = 0x7f11056b;
    public static final int dialog_match_vip_110 = 0x7f11056c;
    public static final int dialog_match_vip_111 = 0x7f11056d;
    public static final int dialog_match_vip_member_activation = 0x7f11056e;
    /**
     * dialog_online sorts after every dialog_match name because 'o' comes after 'm', so its entry
     * 0x56f directly follows dialog_match_vip_member_activation at 0x56e.
     */
    public static final int dialog_online_filter_unlimited = 0x7f11056f;
    /**
     * dialog_pay_0 comes before dialog_pay_rmb_0_00 because '0' (0x30) sorts below 'r'. Their
     * entries are 0x570 and 0x571.
     */
    public static final int dialog_pay_0 = 0x7f110570;
    public static final int dialog_pay_rmb_0_00 = 0x7f110571;
    public static final int dialog_privacy_112 = 0x7f110572;
    public static final int dialog_privacy_agree = 0x7f110573;
    public static final int dialog_privacy_not_in_use = 0x7f110574;
    /**
     * Within dialog_reward, the digit suffixes 0 and 1 come first, then plus before sub because
     * 'p' sorts below 's', giving entries 0x575 to 0x578.
     */
    public static final int dialog_reward_0 = 0x7f110575;
    public static final int dialog_reward_1 = 0x7f110576;
    public static final int dialog_reward_plus = 0x7f110577;
    public static final int dialog_reward_sub = 0x7f110578;
    /**
     * The dialog_room names start here and run without a break to dialog_room_wedding_theme_sure
     * at 0x7f110672. That is 0x672 - 0x579 + 1 = 250 constants.
     */
    public static final int dialog_room_admin_administrator_0 = 0x7f110579;
    public static final int dialog_room_admin_empty = 0x7f11057a;
    public static final int dialog_room_auction_setting_auction_content = 0x7f11057b;
    public static final int dialog_room_auction_setting_auction_settings = 0x7f11057c;
    public static final int dialog_room_auction_setting_sure = 0x7f11057d;
    public static final int dialog_room_auction_success_bid = 0x7f11057e;
    public static final int dialog_room_auction_success_shot = 0x7f11057f;
    public static final int dialog_room_auction_success_transaction_time = 0x7f110580;
    public static final int dialog_room_auction_success_x1 = 0x7f110581;
    /**
     * apply_for_auction comes before current_queue_number_0 and pause_the_queue, matching the
     * order of their first letters a, c and p.
     */
    public static final int dialog_room_auction_wait_apply_for_auction = 0x7f110582;
    public static final int dialog_room_auction_wait_current_queue_number_0 = 0x7f110583;
    public static final int dialog_room_auction_wait_pause_the_queue = 0x7f110584;
    public static final int dialog_room_bed_select_image_of_datongpu = 0x7f110585;
    /**
     * In this group, dialog_room_bgm_0 and dialog_room_bgm_50_percent come before the word
     * suffixes because digits sort below lowercase letters. The group spans 0x586 to 0x593, which
     * is 14 entries.
     */
    public static final int dialog_room_bgm_0 = 0x7f110586;
    public static final int dialog_room_bgm_50_percent = 0x7f110587;
    public static final int dialog_room_bgm_agree = 0x7f110588;
    public static final int dialog_room_bgm_cancel = 0x7f110589;
    public static final int dialog_room_bgm_delete = 0x7f11058a;
    public static final int dialog_room_bgm_ear_return = 0x7f11058b;
    public static final int dialog_room_bgm_from = 0x7f11058c;
    public static final int dialog_room_bgm_head = 0x7f11058d;
    public static final int dialog_room_bgm_lyrics = 0x7f11058e;
    public static final int dialog_room_bgm_manage = 0x7f11058f;
    public static final int dialog_room_bgm_pointed = 0x7f110590;
    public static final int dialog_room_bgm_recommended_music_list = 0x7f110591;
    public static final int dialog_room_bgm_select_all = 0x7f110592;
    public static final int dialog_room_bgm_song_order = 0x7f110593;
    /**
     * The digit suffixes 113 to 115 take entries 0x594 to 0x596, ahead of cancel,
     * friends_seeking_broadcast and release.
     */
    public static final int dialog_room_broadcast_113 = 0x7f110594;
    public static final int dialog_room_broadcast_114 = 0x7f110595;
    public static final int dialog_room_broadcast_115 = 0x7f110596;
    public static final int dialog_room_broadcast_cancel = 0x7f110597;
    public static final int dialog_room_broadcast_friends_seeking_broadcast = 0x7f110598;
    public static final int dialog_room_broadcast_release = 0x7f110599;
    /**
     * The dice names cover 0x59a to 0x5b8, which is 31 entries. They sort into these runs:
     * call_point, call_record, handle_request, not_call_point, punish, punish_setting, result and
     * setting. punish_setting follows punish_reverse_split because 's' sorts after 'r'.
     */
    public static final int dialog_room_dice_call_point_fast = 0x7f11059a;
    public static final int dialog_room_dice_call_point_indivual = 0x7f11059b;
    public static final int dialog_room_dice_call_point_reverse = 0x7f11059c;
    public static final int dialog_room_dice_call_point_specify = 0x7f11059d;
    public static final int dialog_room_dice_call_record_dice_record_book = 0x7f11059e;
    public static final int dialog_room_dice_handle_request_by = 0x7f11059f;
    public static final int dialog_room_dice_handle_request_hack = 0x7f1105a0;
    public static final int dialog_room_dice_handle_request_not_affected_by = 0x7f1105a1;
    public static final int dialog_room_dice_not_call_point_hack = 0x7f1105a2;
    public static final int dialog_room_dice_not_call_point_open = 0x7f1105a3;
    public static final int dialog_room_dice_punish_chopped = 0x7f1105a4;
    public static final int dialog_room_dice_punish_entertainment_bureau = 0x7f1105a5;
    public static final int dialog_room_dice_punish_hack = 0x7f1105a6;
    public static final int dialog_room_dice_punish_i_see = 0x7f1105a7;
    public static final int dialog_room_dice_punish_open = 0x7f1105a8;
    public static final int dialog_room_dice_punish_punishment_in_this_round = 0x7f1105a9;
    public static final int dialog_room_dice_punish_reverse_split = 0x7f1105aa;
    public static final int dialog_room_dice_punish_setting_penalty_setting = 0x7f1105ab;
    public static final int dialog_room_dice_punish_setting_sure = 0x7f1105ac;
    /**
     * result_1_plus (0x5ad) comes before result_1_sub (0x5ae) because 'p' sorts below 's'.
     * result_3 follows both because '3' sorts above '1'.
     */
    public static final int dialog_room_dice_result_1_plus = 0x7f1105ad;
    public static final int dialog_room_dice_result_1_sub = 0x7f1105ae;
    public static final int dialog_room_dice_result_3 = 0x7f1105af;
    public static final int dialog_room_dice_result_chopped = 0x7f1105b0;
    public static final int dialog_room_dice_result_cp = 0x7f1105b1;
    public static final int dialog_room_dice_result_indivual = 0x7f1105b2;
    public static final int dialog_room_dice_result_multi_open = 0x7f1105b3;
    public static final int dialog_room_dice_result_multi_sure = 0x7f1105b4;
    public static final int dialog_room_dice_result_on_the_field = 0x7f1105b5;
    public static final int dialog_room_dice_result_open = 0x7f1105b6;
    public static final int dialog_room_dice_result_punishment_in_this_round = 0x7f1105b7;
    public static final int dialog_room_dice_setting_view_current_gameplay = 0x7f1105b8;
    /**
     * The digit suffixes 1, 2 and 3 come first, at entries 0x5b9 to 0x5bb, followed by the word
     * suffixes from contribution_list to sound_quality_settings.
     */
    public static final int dialog_room_exit_1 = 0x7f1105b9;
    public static final int dialog_room_exit_2 = 0x7f1105ba;
    public static final int dialog_room_exit_3 = 0x7f1105bb;
    public static final int dialog_room_exit_contribution_list = 0x7f1105bc;
    public static final int dialog_room_exit_force_exit_debug = 0x7f1105bd;
    public static final int dialog_room_exit_put_away = 0x7f1105be;
    public static final int dialog_room_exit_quit = 0x7f1105bf;
    public static final int dialog_room_exit_share = 0x7f1105c0;
    public static final int dialog_room_exit_sound_quality_settings = 0x7f1105c1;
    /**
     * The gift suffixes sort as text, not as numbers: 0, 1, 10, 116, 117, 1314, 188, 30, 520, 66.
     * So dialog_room_gift_1314 (0x5c7) comes before dialog_room_gift_188 (0x5c8) and
     * dialog_room_gift_30 (0x5c9), and the order of these IDs says nothing about the size of the
     * numbers in their names.
     */
    public static final int dialog_room_gift_0 = 0x7f1105c2;
    public static final int dialog_room_gift_1 = 0x7f1105c3;
    public static final int dialog_room_gift_10 = 0x7f1105c4;
    public static final int dialog_room_gift_116 = 0x7f1105c5;
    public static final int dialog_room_gift_117 = 0x7f1105c6;
    public static final int dialog_room_gift_1314 = 0x7f1105c7;
    public static final int dialog_room_gift_188 = 0x7f1105c8;
    public static final int dialog_room_gift_30 = 0x7f1105c9;
    public static final int dialog_room_gift_520 = 0x7f1105ca;
    public static final int dialog_room_gift_66 = 0x7f1105cb;
    public static final int dialog_room_gift_all_the_best = 0x7f1105cc;
    public static final int dialog_room_gift_balance = 0x7f1105cd;
    public static final int dialog_room_gift_custom_quantity = 0x7f1105ce;
    public static final int dialog_room_gift_forever = 0x7f1105cf;
    public static final int dialog_room_gift_give_to = 0x7f1105d0;
    public static final int dialog_room_gift_i_love_you = 0x7f1105d1;
    public static final int dialog_room_gift_miss_you = 0x7f1105d2;
    public static final int dialog_room_gift_perfect = 0x7f1105d3;
    public static final int dialog_room_gift_sure = 0x7f1105d4;
    public static final int dialog_room_gift_to_hug = 0x7f1105d5;
    public static final int dialog_room_gift_wholeheartedly = 0x7f1105d6;
    /**
     * golden_egg follows every gift name because 'o' sorts after 'i' in the second letter.
     */
    public static final int dialog_room_golden_egg_0 = 0x7f1105d7;
    public static final int dialog_room_golden_egg_acquisition_118 = 0x7f1105d8;
    /**
     * dialog_room_iyato_desc_3__guest_interaction sorts after desc_128 because '3' is above '1' in
     * the first differing character. Its double underscore is part of the name and must be spelled
     * exactly when it is referenced.
     */
    public static final int dialog_room_iyato_desc_119 = 0x7f1105d9;
    public static final int dialog_room_iyato_desc_120 = 0x7f1105da;
    public static final int dialog_room_iyato_desc_122 = 0x7f1105db;
    public static final int dialog_room_iyato_desc_123 = 0x7f1105dc;
    public static final int dialog_room_iyato_desc_124 = 0x7f1105dd;
    public static final int dialog_room_iyato_desc_125 = 0x7f1105de;
    public static final int dialog_room_iyato_desc_126 = 0x7f1105df;
    public static final int dialog_room_iyato_desc_127 = 0x7f1105e0;
    public static final int dialog_room_iyato_desc_128 = 0x7f1105e1;
    public static final int dialog_room_iyato_desc_3__guest_interaction = 0x7f1105e2;
    public static final int dialog_room_iyato_guest_light_lights_off = 0x7f1105e3;
    public static final int dialog_room_iyato_guest_light_stay_light = 0x7f1105e4;
    public static final int dialog_room_iyato_guest_light_sure = 0x7f1105e5;
    public static final int dialog_room_iyato_setting_129 = 0x7f1105e6;
    public static final int dialog_room_iyato_setting_cancel = 0x7f1105e7;
    public static final int dialog_room_iyato_setting_goddess_field = 0x7f1105e8;
    public static final int dialog_room_iyato_setting_male_god_field = 0x7f1105e9;
    public static final int dialog_room_iyato_setting_sure = 0x7f1105ea;
    public static final int dialog_room_iyato_setting_tips = 0x7f1105eb;
    /**
     * The bid names follow character order, in which '0' (0x30) is below '3' (0x33) and '3' is
     * below '_' (0x5f). That gives 100_plus, 10_plus, 1314, 1_plus at entries 0x5ec to 0x5ef.
     */
    public static final int dialog_room_live_auction_bid_100_plus = 0x7f1105ec;
    public static final int dialog_room_live_auction_bid_10_plus = 0x7f1105ed;
    public static final int dialog_room_live_auction_bid_1314 = 0x7f1105ee;
    public static final int dialog_room_live_auction_bid_1_plus = 0x7f1105ef;
    public static final int dialog_room_live_auction_bid_apply_for_auction = 0x7f1105f0;
    public static final int dialog_room_live_auction_bid_current_bid = 0x7f1105f1;
    public static final int dialog_room_live_auction_bid_x1 = 0x7f1105f2;
    public static final int dialog_room_lock_set_130 = 0x7f1105f3;
    public static final int dialog_room_lock_set_cancel = 0x7f1105f4;
    public static final int dialog_room_lock_set_hidden_room = 0x7f1105f5;
    public static final int dialog_room_lock_set_set_room_password = 0x7f1105f6;
    public static final int dialog_room_lock_set_sure = 0x7f1105f7;
    /**
     * lucky_draw (0x5fd) comes before lucky_draw_range (0x5fe) because a name that is a prefix of
     * another sorts first. maishang_staff then precedes the result_ names because 'm' is below
     * 'r'.
     */
    public static final int dialog_room_lottery_1_person = 0x7f1105f8;
    public static final int dialog_room_lottery_2_people = 0x7f1105f9;
    public static final int dialog_room_lottery_3_people = 0x7f1105fa;
    public static final int dialog_room_lottery_everyone_in_the_room = 0x7f1105fb;
    public static final int dialog_room_lottery_lottery_number = 0x7f1105fc;
    public static final int dialog_room_lottery_lucky_draw = 0x7f1105fd;
    public static final int dialog_room_lottery_lucky_draw_range = 0x7f1105fe;
    public static final int dialog_room_lottery_maishang_staff = 0x7f1105ff;
    public static final int dialog_room_lottery_result_0 = 0x7f110600;
    public static final int dialog_room_lottery_result_131 = 0x7f110601;
    public static final int dialog_room_lottery_result_lucky_draw = 0x7f110602;
    public static final int dialog_room_lottery_result_lucky_draw_title = 0x7f110603;
    public static final int dialog_room_lottery_result_number_of_draws = 0x7f110604;
    public static final int dialog_room_lottery_start_the_lottery = 0x7f110605;
    /**
     * love sorts after lottery because 'v' is above 't', and lottery sorts after lock because 't'
     * is above 'c'. That puts dialog_room_love_132 at 0x606.
     */
    public static final int dialog_room_love_132 = 0x7f110606;
    /**
     * The digit suffixes 1 and 8 come before lucky_number, number_range, sure and to, at entries
     * 0x607 to 0x60c.
     */
    public static final int dialog_room_lucky_num_1 = 0x7f110607;
    public static final int dialog_room_lucky_num_8 = 0x7f110608;
    public static final int dialog_room_lucky_num_lucky_number = 0x7f110609;
    public static final int dialog_room_lucky_num_number_range = 0x7f11060a;
    public static final int dialog_room_lucky_num_sure = 0x7f11060b;
    public static final int dialog_room_lucky_num_to = 0x7f11060c;
    public static final int dialog_room_magic_voice_50 = 0x7f11060d;
    public static final int dialog_room_miai_select_133 = 0x7f11060e;
    public static final int dialog_room_miai_select_selected_as_heartbeat = 0x7f11060f;
    public static final int dialog_room_miai_setting_134 = 0x7f110610;
    public static final int dialog_room_miai_setting_135 = 0x7f110611;
    public static final int dialog_room_miai_setting_cancel = 0x7f110612;
    public static final int dialog_room_miai_setting_sure = 0x7f110613;
    public static final int dialog_room_miai_setting_tips = 0x7f110614;
    public static final int dialog_room_notice_136 = 0x7f110615;
    public static final int dialog_room_notice_announcement = 0x7f110616;
    public static final int dialog_room_open_please_select_room_mode = 0x7f110617;
    public static final int dialog_room_private_msg_137 = 0x7f110618;
    public static final int dialog_room_private_msg_138 = 0x7f110619;
    public static final int dialog_room_private_msg_send_private_messages = 0x7f11061a;
    public static final int dialog_room_push_msg_0_200 = 0x7f11061b;
    public static final int dialog_room_push_msg_forward_news = 0x7f11061c;
    public static final int dialog_room_push_msg_release = 0x7f11061d;
    /**
     * password_red_envelope (0x620) comes directly before password_red_envelope_1 (0x621) because
     * the shorter name is a prefix of the longer one.
     */
    public static final int dialog_room_red_packet_139 = 0x7f11061e;
    public static final int dialog_room_red_packet_140 = 0x7f11061f;
    public static final int dialog_room_red_packet_password_red_envelope = 0x7f110620;
    public static final int dialog_room_red_packet_password_red_envelope_1 = 0x7f110621;
    public static final int dialog_room_red_packet_view_collection_details = 0x7f110622;
    /**
     * The room settings span 0x623 to 0x642, which is 32 entries. 10_countdown_to_end comes before
     * 141 because '0' is below '4' in the second character. 4_people and 8_person_wheat_position
     * come after 146 because their first characters are above '1'.
     */
    public static final int dialog_room_setting_10_countdown_to_end = 0x7f110623;
    public static final int dialog_room_setting_141 = 0x7f110624;
    public static final int dialog_room_setting_142 = 0x7f110625;
    public static final int dialog_room_setting_143 = 0x7f110626;
    public static final int dialog_room_setting_144 = 0x7f110627;
    public static final int dialog_room_setting_145 = 0x7f110628;
    public static final int dialog_room_setting_146 = 0x7f110629;
    public static final int dialog_room_setting_4_people = 0x7f11062a;
    public static final int dialog_room_setting_8_person_wheat_position = 0x7f11062b;
    public static final int dialog_room_setting_auction_settings = 0x7f11062c;
    public static final int dialog_room_setting_auto_delay_end_shot = 0x7f11062d;
    public static final int dialog_room_setting_automatic_wheat = 0x7f11062e;
    public static final int dialog_room_setting_blind_date_settings = 0x7f11062f;
    public static final int dialog_room_setting_couple_room = 0x7f110630;
    public static final int dialog_room_setting_datongpu = 0x7f110631;
    public static final int dialog_room_setting_double = 0x7f110632;
    public static final int dialog_room_setting_end_immediately = 0x7f110633;
    public static final int dialog_room_setting_goddess_field = 0x7f110634;
    public static final int dialog_room_setting_individual = 0x7f110635;
    public static final int dialog_room_setting_male_god_field = 0x7f110636;
    public static final int dialog_room_setting_marriage_setting = 0x7f110637;
    public static final int dialog_room_setting_music_room_settings = 0x7f110638;
    public static final int dialog_room_setting_not_open = 0x7f110639;
    public static final int dialog_room_setting_number_of_performers = 0x7f11063a;
    public static final int dialog_room_setting_open = 0x7f11063b;
    public static final int dialog_room_setting_room_settings = 0x7f11063c;
    public static final int dialog_room_setting_room_title = 0x7f11063d;
    public static final int dialog_room_setting_secret_singer = 0x7f11063e;
    public static final int dialog_room_setting_small_talk = 0x7f11063f;
    public static final int dialog_room_setting_sure = 0x7f110640;
    public static final int dialog_room_setting_talented_singer = 0x7f110641;
    public static final int dialog_room_setting_wheat_position_setting = 0x7f110642;
    /**
     * score_statistics under log comes before every mark_ name, and inside mark_ the order is 1,
     * 10, minute, ok_10, please_rate_the_performers.
     */
    public static final int dialog_room_sing_score_log_score_statistics = 0x7f110643;
    public static final int dialog_room_sing_score_mark_1 = 0x7f110644;
    public static final int dialog_room_sing_score_mark_10 = 0x7f110645;
    public static final int dialog_room_sing_score_mark_minute = 0x7f110646;
    public static final int dialog_room_sing_score_mark_ok_10 = 0x7f110647;
    public static final int dialog_room_sing_score_mark_please_rate_the_performers = 0x7f110648;
    public static final int dialog_room_sing_score_result_147 = 0x7f110649;
    public static final int dialog_room_sing_score_result_minute = 0x7f11064a;
    public static final int dialog_room_sing_score_result_scoring_result = 0x7f11064b;
    /**
     * Many of these suffixes repeat those under dialog_room_setting, yet each is a separate
     * constant with its own entry. For example, dialog_room_setting_double is 0x7f110632 and
     * dialog_room_sing_setting_double is 0x7f11064e, so using one name in place of the other looks
     * up a different resource.
     */
    public static final int dialog_room_sing_setting_148 = 0x7f11064c;
    public static final int dialog_room_sing_setting_cancel = 0x7f11064d;
    public static final int dialog_room_sing_setting_double = 0x7f11064e;
    public static final int dialog_room_sing_setting_individual = 0x7f11064f;
    public static final int dialog_room_sing_setting_music_room_settings = 0x7f110650;
    public static final int dialog_room_sing_setting_not_open = 0x7f110651;
    public static final int dialog_room_sing_setting_number_of_performers = 0x7f110652;
    public static final int dialog_room_sing_setting_open = 0x7f110653;
    public static final int dialog_room_sing_setting_secret_singer = 0x7f110654;
    public static final int dialog_room_sing_setting_sure = 0x7f110655;
    public static final int dialog_room_sing_setting_talented_singer = 0x7f110656;
    /**
     * The three n0 names differ only in their last digit, so they take consecutive entries 0x657
     * to 0x659, ahead of room_naming.
     */
    public static final int dialog_room_sponsor_n0_1 = 0x7f110657;
    public static final int dialog_room_sponsor_n0_2 = 0x7f110658;
    public static final int dialog_room_sponsor_n0_3 = 0x7f110659;
    public static final int dialog_room_sponsor_room_naming = 0x7f11065a;
    public static final int dialog_room_switch_master_149 = 0x7f11065b;
    public static final int dialog_room_switch_please_select_room_mode = 0x7f11065c;
    public static final int dialog_room_switch_sure = 0x7f11065d;
    /**
     * Within user_info, 0, 1 and 150 come before aut_ta. charm_level comes before
     * contribution_level and create_a_playlist because "ch" is below "co" and "co" is below "cr".
     */
    public static final int dialog_room_user_info_0 = 0x7f11065e;
    public static final int dialog_room_user_info_1 = 0x7f11065f;
    public static final int dialog_room_user_info_150 = 0x7f110660;
    public static final int dialog_room_user_info_aut_ta = 0x7f110661;
    public static final int dialog_room_user_info_charm_level = 0x7f110662;
    public static final int dialog_room_user_info_contribution_level = 0x7f110663;
    public static final int dialog_room_user_info_create_a_playlist = 0x7f110664;
    public static final int dialog_room_user_info_follow = 0x7f110665;
    public static final int dialog_room_user_info_give_gifts_to_ta = 0x7f110666;
    public static final int dialog_room_user_info_id = 0x7f110667;
    public static final int dialog_room_user_info_personal_dynamics = 0x7f110668;
    public static final int dialog_room_user_info_wealth_level = 0x7f110669;
    /**
     * user_online sorts after every user_info name because 'o' is above 'i', so it sits at 0x66a,
     * between the last user_info entry and the wait names.
     */
    public static final int dialog_room_user_online_online = 0x7f11066a;
    public static final int dialog_room_wait_apply_for_lianmai = 0x7f11066b;
    public static final int dialog_room_wait_automatic_wheat = 0x7f11066c;
    public static final int dialog_room_wait_automatically_connect_wheat = 0x7f11066d;
    public static final int dialog_room_wait_connect = 0x7f11066e;
    public static final int dialog_room_wait_current_queue_number_0 = 0x7f11066f;
    public static final int dialog_room_wait_empty = 0x7f110670;
    public static final int dialog_room_wedding_theme_change_background_image = 0x7f110671;
    public static final int dialog_room_wedding_theme_sure = 0x7f110672;
    /**
     * dialog_share follows the last dialog_room name because 's' is above 'r' in the eighth
     * character, so share_copy at 0x673 follows wedding_theme_sure at 0x672.
     */
    public static final int dialog_share_copy = 0x7f110673;
    public static final int dialog_share_friend = 0x7f110674;
    public static final int dialog_share_more = 0x7f110675;
    public static final int dialog_share_qq = 0x7f110676;
    public static final int dialog_share_sj = 0x7f110677;
    public static final int dialog_share_title = 0x7f110678;
    public static final int dialog_share_wx = 0x7f110679;
    public static final int dialog_spy_commit_desc_151 = 0x7f11067a;
    public static final int dialog_spy_commit_desc_send_0 = 0x7f11067b;
    public static final int dialog_spy_commit_desc_your_words_radish_guard = 0x7f11067c;
    public static final int dialog_spy_commit_word_152 = 0x7f11067d;
    public static final int dialog_spy_commit_word_153 = 0x7f11067e;
    public static final int dialog_spy_commit_word_add_question_bank = 0x7f11067f;
    public static final int dialog_spy_commit_word_please_enter_civilian_words = 0x7f110680;
    public static final int dialog_spy_commit_word_submit_to_background_review = 0x7f110681;
    public static final int dialog_spy_record_history_book = 0x7f110682;
    /**
     * dialog_task falls between the dialog_spy names and dialog_time_capsule because 'a' is below
     * 'i' and 't' is above 's'.
     */
    public static final int dialog_task_fetch_bean_accept = 0x7f110683;
    public static final int dialog_task_fetch_bean_congratulations = 0x7f110684;
    public static final int dialog_task_fetch_bean_obtained_coin_x10 = 0x7f110685;
    public static final int dialog_time_capsule_154 = 0x7f110686;
    public static final int dialog_time_capsule_155 = 0x7f110687;
    public static final int dialog_time_capsule_cancel = 0x7f110688;
    public static final int dialog_time_capsule_sure = 0x7f110689;
    public static final int dialog_time_capsule_time_capsule = 0x7f11068a;
    /**
     * dialog_title comes after every dialog_time_capsule name because "tit" is above "tim". It
     * comes before dialog_title_new_156 because it is a prefix of that name.
     */
    public static final int dialog_title = 0x7f11068b;
    public static final int dialog_title_new_156 = 0x7f11068c;
    public static final int dialog_title_new_check = 0x7f11068d;
    public static final int dialog_title_new_ok = 0x7f11068e;
    public static final int dialog_trend_postcard_setting_157 = 0x7f11068f;
    public static final int dialog_trend_postcard_setting_158 = 0x7f110690;
    public static final int dialog_trend_postcard_setting_blank = 0x7f110691;
    public static final int dialog_trend_postcard_setting_do_not_show = 0x7f110692;
    public static final int dialog_trend_postcard_setting_fill_up = 0x7f110693;
    public static final int dialog_trend_postcard_setting_left_side = 0x7f110694;
    public static final int dialog_trend_postcard_setting_picture_frame = 0x7f110695;
    public static final int dialog_trend_postcard_setting_right = 0x7f110696;
    public static final int dialog_trend_postcard_setting_show = 0x7f110697;
    public static final int dialog_trend_postcard_setting_whether_to_display_positioning = 0x7f110698;
    /**
     * The single gift_0 name (0x699) comes before the release_setting names because 'g' is below
     * 's'.
     */
    public static final int dialog_trend_release_gift_0 = 0x7f110699;
    public static final int dialog_trend_release_setting_0 = 0x7f11069a;
    public static final int dialog_trend_release_setting_100 = 0x7f11069b;
    public static final int dialog_trend_release_setting_159 = 0x7f11069c;
    public static final int dialog_trend_release_setting_160 = 0x7f11069d;
    public static final int dialog_trend_release_setting_161 = 0x7f11069e;
    public static final int dialog_trend_release_setting_162 = 0x7f11069f;
    public static final int dialog_trend_release_setting_3 = 0x7f1106a0;
    /**
     * This last constant holds entry 0x6a1, which is 1697. Counting from the first entry 1374
     * gives 1697 - 1374 + 1 = 324 constants. closure comes after the digit suffix 3 because
     * lowercase letters sort above digits.
     */
    public static final int dialog_trend_release_setting_closure = 0x7f1106a1;
}
