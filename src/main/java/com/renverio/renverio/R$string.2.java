/*
 * Declares 341 int constants that serve as handles of the kind Android's Resources.getString(int)
 * accepts. The class has no logic and no mutable state. The values form one unbroken run from
 * 2131821577 to 2131821917, and each field is exactly one above the field before it, so no two
 * handles are equal. Each field is a static final int with a constant initializer, so Java copies
 * its value into any class that reads it when that class is built. Readers must therefore be
 * rebuilt whenever a value here changes.
 */
package com.renverio.renverio;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would be pointless, because every member is static. Fields are read as R$string.name.
 * None of them can be reassigned, so any thread may read them without locking or ordering
 * concerns.
 */
public final class R$string {
    /**
     * This is the first and lowest handle, 2131821577. Each later field climbs by one, so a
     * field's value equals this number plus its position after this field; for example,
     * cpdd_text_55 just below is 2131821578. That arithmetic only describes the layout, and
     * nothing in the class lets a caller step from one name to another by adding offsets.
     */
    public static final int cpdd_text_94 = 2131821577;
    public static final int cpdd_text_55 = 2131821578;
    public static final int cpdd_text_189 = 2131821579;
    public static final int cpdd_text_240 = 2131821580;
    public static final int cpdd_text_82 = 2131821581;
    public static final int cpdd_text_146 = 2131821582;
    public static final int cpdd_text_37 = 2131821583;
    public static final int cpdd_text_60 = 2131821584;
    public static final int cpdd_text_98 = 2131821585;
    public static final int cpdd_text_192 = 2131821586;
    public static final int cpdd_text_248 = 2131821587;
    public static final int cpdd_text_170 = 2131821588;
    public static final int cpdd_text_121 = 2131821589;
    /**
     * The numeric suffix does not track the value. cpdd_text_9 here is 2131821590, while
     * cpdd_text_7 two fields later is 2131821592, so a larger suffix can carry a smaller handle.
     * Code that needs a given entry must name its field directly instead of computing it from a
     * suffix.
     */
    public static final int cpdd_text_9 = 2131821590;
    public static final int cpdd_text_172 = 2131821591;
    public static final int cpdd_text_7 = 2131821592;
    public static final int cpdd_text_21 = 2131821593;
    public static final int cpdd_text_118 = 2131821594;
    public static final int cpdd_text_73 = 2131821595;
    public static final int cpdd_text_22 = 2131821596;
    public static final int cpdd_text_39 = 2131821597;
    public static final int cpdd_text_120 = 2131821598;
    public static final int cpdd_text_259 = 2131821599;
    public static final int cpdd_text_176 = 2131821600;
    public static final int cpdd_text_74 = 2131821601;
    public static final int cpdd_text_56 = 2131821602;
    public static final int cpdd_text_241 = 2131821603;
    public static final int cpdd_text_134 = 2131821604;
    public static final int cpdd_text_202 = 2131821605;
    public static final int cpdd_text_165 = 2131821606;
    public static final int cpdd_text_221 = 2131821607;
    public static final int cpdd_text_125 = 2131821608;
    public static final int cpdd_text_147 = 2131821609;
    public static final int cpdd_text_133 = 2131821610;
    public static final int cpdd_text_187 = 2131821611;
    public static final int cpdd_text_220 = 2131821612;
    public static final int cpdd_text_52 = 2131821613;
    public static final int cpdd_text_234 = 2131821614;
    public static final int cpdd_text_40 = 2131821615;
    public static final int cpdd_text_67 = 2131821616;
    public static final int cpdd_text_20 = 2131821617;
    public static final int cpdd_text_253 = 2131821618;
    public static final int cpdd_text_53 = 2131821619;
    public static final int cpdd_text_173 = 2131821620;
    public static final int cpdd_text_111 = 2131821621;
    public static final int cpdd_text_30 = 2131821622;
    public static final int cpdd_text_75 = 2131821623;
    public static final int cpdd_text_194 = 2131821624;
    public static final int cpdd_text_3 = 2131821625;
    public static final int cpdd_text_140 = 2131821626;
    public static final int cpdd_text_6 = 2131821627;
    public static final int cpdd_text_209 = 2131821628;
    public static final int cpdd_text_15 = 2131821629;
    public static final int cpdd_text_58 = 2131821630;
    public static final int cpdd_text_180 = 2131821631;
    public static final int cpdd_text_85 = 2131821632;
    public static final int cpdd_text_99 = 2131821633;
    public static final int cpdd_text_185 = 2131821634;
    public static final int cpdd_text_47 = 2131821635;
    public static final int cpdd_text_108 = 2131821636;
    public static final int cpdd_text_246 = 2131821637;
    public static final int cpdd_text_210 = 2131821638;
    public static final int cpdd_text_260 = 2131821639;
    public static final int cpdd_text_18 = 2131821640;
    /**
     * cpdd_text_1 is 2131821641. The handle one above it, 2131821642, belongs to cpdd_text_35 on
     * the next field, not to a field with suffix 2. Adding 1 to a handle therefore lands on an
     * unrelated entry.
     */
    public static final int cpdd_text_1 = 2131821641;
    public static final int cpdd_text_35 = 2131821642;
    public static final int cpdd_text_238 = 2131821643;
    public static final int cpdd_text_256 = 2131821644;
    public static final int cpdd_text_123 = 2131821645;
    public static final int cpdd_text_17 = 2131821646;
    public static final int cpdd_text_49 = 2131821647;
    public static final int cpdd_text_226 = 2131821648;
    public static final int cpdd_text_223 = 2131821649;
    public static final int cpdd_text_4 = 2131821650;
    public static final int cpdd_text_34 = 2131821651;
    public static final int cpdd_text_218 = 2131821652;
    public static final int cpdd_text_45 = 2131821653;
    public static final int cpdd_text_162 = 2131821654;
    public static final int cpdd_text_65 = 2131821655;
    public static final int cpdd_text_44 = 2131821656;
    public static final int cpdd_text_178 = 2131821657;
    public static final int cpdd_text_243 = 2131821658;
    public static final int cpdd_text_68 = 2131821659;
    public static final int cpdd_text_255 = 2131821660;
    public static final int cpdd_text_244 = 2131821661;
    public static final int cpdd_text_26 = 2131821662;
    public static final int cpdd_text_51 = 2131821663;
    public static final int cpdd_text_128 = 2131821664;
    public static final int cpdd_text_212 = 2131821665;
    public static final int cpdd_text_78 = 2131821666;
    public static final int cpdd_text_249 = 2131821667;
    public static final int cpdd_text_91 = 2131821668;
    public static final int cpdd_text_113 = 2131821669;
    public static final int cpdd_text_236 = 2131821670;
    public static final int cpdd_text_81 = 2131821671;
    public static final int cpdd_text_151 = 2131821672;
    public static final int cpdd_text_112 = 2131821673;
    public static final int cpdd_text_182 = 2131821674;
    public static final int cpdd_text_174 = 2131821675;
    public static final int cpdd_text_93 = 2131821676;
    public static final int cpdd_text_119 = 2131821677;
    public static final int cpdd_text_186 = 2131821678;
    public static final int cpdd_text_242 = 2131821679;
    public static final int cpdd_text_247 = 2131821680;
    public static final int cpdd_text_24 = 2131821681;
    public static final int cpdd_text_87 = 2131821682;
    public static final int cpdd_text_177 = 2131821683;
    public static final int cpdd_text_31 = 2131821684;
    public static final int cpdd_text_136 = 2131821685;
    public static final int cpdd_text_32 = 2131821686;
    public static final int cpdd_text_12 = 2131821687;
    public static final int cpdd_text_25 = 2131821688;
    public static final int cpdd_text_63 = 2131821689;
    public static final int cpdd_text_129 = 2131821690;
    public static final int cpdd_text_84 = 2131821691;
    public static final int cpdd_text_61 = 2131821692;
    public static final int cpdd_text_104 = 2131821693;
    public static final int cpdd_text_156 = 2131821694;
    public static final int cpdd_text_43 = 2131821695;
    public static final int cpdd_text_29 = 2131821696;
    public static final int cpdd_text_83 = 2131821697;
    public static final int cpdd_text_124 = 2131821698;
    public static final int cpdd_text_200 = 2131821699;
    public static final int cpdd_text_102 = 2131821700;
    public static final int cpdd_text_159 = 2131821701;
    public static final int cpdd_text_143 = 2131821702;
    public static final int cpdd_text_54 = 2131821703;
    public static final int cpdd_text_148 = 2131821704;
    public static final int cpdd_text_211 = 2131821705;
    public static final int cpdd_text_115 = 2131821706;
    public static final int cpdd_text_245 = 2131821707;
    public static final int cpdd_text_131 = 2131821708;
    public static final int cpdd_text_216 = 2131821709;
    public static final int cpdd_text_160 = 2131821710;
    public static final int cpdd_text_103 = 2131821711;
    public static final int cpdd_text_166 = 2131821712;
    public static final int cpdd_text_208 = 2131821713;
    public static final int cpdd_text_107 = 2131821714;
    public static final int cpdd_text_100 = 2131821715;
    public static final int cpdd_text_145 = 2131821716;
    public static final int cpdd_text_77 = 2131821717;
    public static final int cpdd_text_261 = 2131821718;
    public static final int cpdd_text_41 = 2131821719;
    /**
     * cpdd_text_0 is 2131821720, which is 79 above cpdd_text_1 at 2131821641. This shows again
     * that suffix zero is neither the lowest handle nor adjacent to suffix one.
     */
    public static final int cpdd_text_0 = 2131821720;
    public static final int cpdd_text_80 = 2131821721;
    public static final int cpdd_text_130 = 2131821722;
    public static final int cpdd_text_116 = 2131821723;
    /**
     * This is the last of the 148 cpdd_text fields, at 2131821724. Suffixes in this group reach as
     * high as 261, so the largest suffix is not a count of the group.
     */
    public static final int cpdd_text_254 = 2131821724;
    /**
     * The four peldanex fields continue the run without a gap, starting one above cpdd_text_254.
     * They occupy 2131821725 through 2131821728.
     */
    public static final int peldanex_res_load_failed = 2131821725;
    public static final int peldanex_reward_rank = 2131821726;
    public static final int peldanex_reward_title = 2131821727;
    public static final int peldanex_visitor_count = 2131821728;
    /**
     * From create onward, every name sorts as plain text after the one before it, and the handles
     * rise in that same order. create is 2131821729, and the final field,
     * dialog_lucky_zodiac_leo_nx1, is 188 above it at 2131821917.
     */
    public static final int create = 2131821729;
    public static final int create_advanced_team = 2131821730;
    public static final int create_failed = 2131821731;
    public static final int create_love_room_tip = 2131821732;
    public static final int create_playlist = 2131821733;
    public static final int create_success = 2131821734;
    public static final int create_team = 2131821735;
    public static final int created = 2131821736;
    public static final int credit_score_tip = 2131821737;
    public static final int crop = 2131821738;
    public static final int current_auction_not_mine_bid = 2131821739;
    public static final int current_buy_part = 2131821740;
    public static final int current_comment = 2131821741;
    public static final int current_play_music = 2131821742;
    /**
     * currently_ ends in an underscore and still sorts before currently_unable_to_queue, because
     * it is a prefix of that name. The two are separate fields with handles 2131821743 and
     * 2131821744.
     */
    public static final int currently_ = 2131821743;
    public static final int currently_unable_to_queue = 2131821744;
    /**
     * The five dailog_ names come before dark_title because dai sorts before dar. Their spelling
     * is part of each field name, so every reference must match it character for character.
     */
    public static final int dailog_family_ait_closure = 2131821745;
    public static final int dailog_family_ait_group_chat = 2131821746;
    public static final int dailog_family_ait_multiple_choice = 2131821747;
    public static final int dailog_family_request_closure = 2131821748;
    public static final int dailog_family_request_group_notification = 2131821749;
    public static final int dark_title = 2131821750;
    public static final int dear_annual_fee_member = 2131821751;
    public static final int dear_member = 2131821752;
    public static final int dear_user = 2131821753;
    public static final int default_nation = 2131821754;
    /**
     * Despite its _id suffix, this field is just one more handle in the run, 2131821755. The text
     * it names is not stored in this class.
     */
    public static final int default_web_client_id = 2131821755;
    public static final int delete = 2131821756;
    public static final int delete_has_blank = 2131821757;
    public static final int delete_success = 2131821758;
    /**
     * Suffixes here sort as text, not as numbers: _0, _100, _120_minutes, _240_minutes, _3, then
     * _30_minutes. As a result, dialog_accompany_gift_3 at 2131821763 lies above
     * dialog_accompany_gift_100 at 2131821760, even though 3 is smaller than 100.
     */
    public static final int dialog_accompany_gift_0 = 2131821759;
    public static final int dialog_accompany_gift_100 = 2131821760;
    public static final int dialog_accompany_gift_120_minutes = 2131821761;
    public static final int dialog_accompany_gift_240_minutes = 2131821762;
    public static final int dialog_accompany_gift_3 = 2131821763;
    public static final int dialog_accompany_gift_30_minutes = 2131821764;
    public static final int dialog_accompany_gift_60_minutes = 2131821765;
    public static final int dialog_accompany_gift_86 = 2131821766;
    public static final int dialog_accompany_gift_87 = 2131821767;
    public static final int dialog_accompany_gift_88 = 2131821768;
    public static final int dialog_accompany_gift_89 = 2131821769;
    public static final int dialog_accompany_gift_accompanying_gift_description = 2131821770;
    public static final int dialog_accompany_gift_indivual = 2131821771;
    public static final int dialog_accompany_gift_number_of_gifts = 2131821772;
    public static final int dialog_accompany_gift_publish_gifts = 2131821773;
    public static final int dialog_accompany_gift_remaining = 2131821774;
    public static final int dialog_accompany_gift_sure = 2131821775;
    /**
     * Each dialog keeps its own cancel handle. dialog_action_sheet_cancel is 2131821776, and
     * dialog_ban_manage_cancel, the next field, is 2131821777. Names that end alike still need
     * their own fields, and this class does not fix the text behind either one.
     */
    public static final int dialog_action_sheet_cancel = 2131821776;
    public static final int dialog_ban_manage_cancel = 2131821777;
    public static final int dialog_ban_manage_prohibited_days = 2131821778;
    public static final int dialog_ban_manage_reason_for_prohibition = 2131821779;
    public static final int dialog_ban_manage_sky = 2131821780;
    public static final int dialog_ban_manage_sure = 2131821781;
    public static final int dialog_ban_manage_title = 2131821782;
    /**
     * Every value here is a constant expression, so any field may serve as a case label in a
     * switch on an int handle. No two fields share a value, so mixing labels such as
     * dialog_common_msg_content (2131821783) and dialog_custom_alert_content (2131821789) never
     * causes a duplicate-label compile error.
     */
    public static final int dialog_common_msg_content = 2131821783;
    public static final int dialog_common_msg_i_see = 2131821784;
    public static final int dialog_common_msg_title = 2131821785;
    public static final int dialog_coupling_diary_select_mood_90 = 2131821786;
    public static final int dialog_coupling_diary_select_mood_91 = 2131821787;
    public static final int dialog_custom_alert_cancel = 2131821788;
    public static final int dialog_custom_alert_content = 2131821789;
    public static final int dialog_custom_alert_sure = 2131821790;
    public static final int dialog_custom_alert_title = 2131821791;
    /**
     * Reading a field by reflection, for example
     * R$string.class.getField("dialog_dev_config_server").getInt(null), goes through this class at
     * run time and yields 2131821796. A direct reference to the same field is replaced by that
     * number when the reading class is built.
     */
    public static final int dialog_dev_config_formal_service = 2131821792;
    public static final int dialog_dev_config_https = 2131821793;
    public static final int dialog_dev_config_port = 2131821794;
    public static final int dialog_dev_config_protocol = 2131821795;
    public static final int dialog_dev_config_server = 2131821796;
    public static final int dialog_dev_config_server_configuration = 2131821797;
    public static final int dialog_dev_config_sure = 2131821798;
    public static final int dialog_dev_config_test_suit = 2131821799;
    public static final int dialog_dev_log_pull_log = 2131821800;
    public static final int dialog_dev_log_sure = 2131821801;
    public static final int dialog_dev_log_user_id = 2131821802;
    public static final int dialog_draw_commit_word_92 = 2131821803;
    public static final int dialog_draw_commit_word_93 = 2131821804;
    public static final int dialog_draw_commit_word_add_question_bank = 2131821805;
    public static final int dialog_draw_commit_word_submit_to_background_review = 2131821806;
    public static final int dialog_emoticons_zhang_fei = 2131821807;
    /**
     * dialog_family_game_94 at 2131821808 and cpdd_text_94 at 2131821577 share a suffix but are
     * 231 apart. A matching suffix across groups links nothing.
     */
    public static final int dialog_family_game_94 = 2131821808;
    public static final int dialog_family_game_big_talk_dice = 2131821809;
    public static final int dialog_family_game_brain_burning_reasoning = 2131821810;
    public static final int dialog_family_game_let_draw_and_guess = 2131821811;
    public static final int dialog_family_game_realistic_infernal_affairs = 2131821812;
    public static final int dialog_family_game_werewolf = 2131821813;
    public static final int dialog_family_game_who_is_undercover = 2131821814;
    public static final int dialog_family_game_win_one_gai = 2131821815;
    public static final int dialog_family_game_you_draw_i_guess = 2131821816;
    public static final int dialog_family_user_info_0 = 2131821817;
    public static final int dialog_family_user_info_1 = 2131821818;
    public static final int dialog_family_user_info_95 = 2131821819;
    public static final int dialog_family_user_info_ait_ta = 2131821820;
    public static final int dialog_family_user_info_charm_level = 2131821821;
    public static final int dialog_family_user_info_create_a_playlist = 2131821822;
    public static final int dialog_family_user_info_follow = 2131821823;
    public static final int dialog_family_user_info_give_gifts_to_ta = 2131821824;
    public static final int dialog_family_user_info_id = 2131821825;
    public static final int dialog_family_user_info_personal_dynamics = 2131821826;
    public static final int dialog_family_user_info_tone_peach_level = 2131821827;
    public static final int dialog_family_user_info_wealth_level = 2131821828;
    public static final int dialog_gain_item_decoration_i_see = 2131821829;
    public static final int dialog_gain_item_i_see = 2131821830;
    public static final int dialog_gain_item_items_received = 2131821831;
    public static final int dialog_game_create_cancel = 2131821832;
    public static final int dialog_game_create_create = 2131821833;
    public static final int dialog_game_create_please_choose_a_game = 2131821834;
    public static final int dialog_game_create_who_is_undercover = 2131821835;
    public static final int dialog_game_create_you_draw_i_guess = 2131821836;
    /**
     * Text order applies here too. 120_seconds (2131821837) precedes 60_seconds (2131821838) and
     * 90_seconds (2131821839), because the digit 1 sorts before 6 and 9.
     */
    public static final int dialog_game_draw_setting_120_seconds = 2131821837;
    public static final int dialog_game_draw_setting_60_seconds = 2131821838;
    public static final int dialog_game_draw_setting_90_seconds = 2131821839;
    public static final int dialog_game_draw_setting_96 = 2131821840;
    public static final int dialog_game_draw_setting_97 = 2131821841;
    public static final int dialog_game_draw_setting_cancel = 2131821842;
    public static final int dialog_game_draw_setting_display_simple = 2131821843;
    public static final int dialog_game_draw_setting_does_not_show_difficult = 2131821844;
    public static final int dialog_game_draw_setting_painting_time = 2131821845;
    public static final int dialog_game_draw_setting_soul_painter = 2131821846;
    public static final int dialog_game_draw_setting_sure = 2131821847;
    public static final int dialog_game_draw_setting_word_count_hint_difficulty = 2131821848;
    public static final int dialog_game_draw_setting_you_draw_i_guess = 2131821849;
    /**
     * Of the nine numeric gift suffixes, 1314 at 2131821853 sorts ahead of 188 at 2131821854. The
     * comparison is settled at the second character, where 3 comes before 8.
     */
    public static final int dialog_game_gift_0 = 2131821850;
    public static final int dialog_game_gift_1 = 2131821851;
    public static final int dialog_game_gift_10 = 2131821852;
    public static final int dialog_game_gift_1314 = 2131821853;
    public static final int dialog_game_gift_188 = 2131821854;
    public static final int dialog_game_gift_30 = 2131821855;
    public static final int dialog_game_gift_520 = 2131821856;
    public static final int dialog_game_gift_66 = 2131821857;
    public static final int dialog_game_gift_98 = 2131821858;
    public static final int dialog_game_gift_all_the_best = 2131821859;
    public static final int dialog_game_gift_balance = 2131821860;
    public static final int dialog_game_gift_custom_quantity = 2131821861;
    public static final int dialog_game_gift_forever = 2131821862;
    public static final int dialog_game_gift_give_to = 2131821863;
    public static final int dialog_game_gift_i_love_you = 2131821864;
    public static final int dialog_game_gift_miss_you = 2131821865;
    public static final int dialog_game_gift_perfect = 2131821866;
    public static final int dialog_game_gift_sure = 2131821867;
    public static final int dialog_game_gift_to_hug = 2131821868;
    public static final int dialog_game_gift_wholeheartedly = 2131821869;
    /**
     * The dialog_game_room_draw_setting group repeats most suffixes of dialog_game_draw_setting
     * but gets its own handles. For example, 120_seconds is 2131821870 here and 2131821837 in the
     * other group, 33 apart, so code must pick the group it means.
     */
    public static final int dialog_game_room_draw_setting_120_seconds = 2131821870;
    public static final int dialog_game_room_draw_setting_60_seconds = 2131821871;
    public static final int dialog_game_room_draw_setting_90_seconds = 2131821872;
    public static final int dialog_game_room_draw_setting_display_simple = 2131821873;
    public static final int dialog_game_room_draw_setting_does_not_show_difficult = 2131821874;
    public static final int dialog_game_room_draw_setting_painting_time = 2131821875;
    public static final int dialog_game_room_draw_setting_play_settings = 2131821876;
    public static final int dialog_game_room_draw_setting_room_settings = 2131821877;
    public static final int dialog_game_room_draw_setting_room_title = 2131821878;
    public static final int dialog_game_room_draw_setting_soul_painter = 2131821879;
    public static final int dialog_game_room_draw_setting_sure = 2131821880;
    public static final int dialog_game_room_draw_setting_word_count_hint_difficulty = 2131821881;
    public static final int dialog_game_room_draw_setting_you_draw_i_guess = 2131821882;
    public static final int dialog_game_room_setting_room_settings = 2131821883;
    public static final int dialog_game_room_setting_room_title = 2131821884;
    /**
     * Fields ending in _sure recur across the game dialogs, for instance this one at 2131821885
     * and dialog_game_room_spy_setting_sure at 2131821892. Equal suffixes never mean equal
     * handles.
     */
    public static final int dialog_game_room_setting_sure = 2131821885;
    public static final int dialog_game_room_spy_setting_order_setting = 2131821886;
    public static final int dialog_game_room_spy_setting_play_settings = 2131821887;
    public static final int dialog_game_room_spy_setting_random_description = 2131821888;
    public static final int dialog_game_room_spy_setting_room_settings = 2131821889;
    public static final int dialog_game_room_spy_setting_room_title = 2131821890;
    public static final int dialog_game_room_spy_setting_sequence_description = 2131821891;
    public static final int dialog_game_room_spy_setting_sure = 2131821892;
    public static final int dialog_game_room_spy_setting_text_undercover = 2131821893;
    public static final int dialog_game_room_spy_setting_voice_undercover = 2131821894;
    /**
     * dialog_game_spy_guess_100 at 2131821895 sits below dialog_game_spy_guess_99 at 2131821896,
     * because 1 sorts before 9 in text order.
     */
    public static final int dialog_game_spy_guess_100 = 2131821895;
    public static final int dialog_game_spy_guess_99 = 2131821896;
    public static final int dialog_game_spy_guess_sure = 2131821897;
    public static final int dialog_game_spy_setting_80 = 2131821898;
    public static final int dialog_game_spy_setting_81 = 2131821899;
    public static final int dialog_game_spy_setting_cancel = 2131821900;
    public static final int dialog_game_spy_setting_order_setting = 2131821901;
    public static final int dialog_game_spy_setting_random_description = 2131821902;
    public static final int dialog_game_spy_setting_sequence_description = 2131821903;
    public static final int dialog_game_spy_setting_sure = 2131821904;
    public static final int dialog_game_spy_setting_text_undercover = 2131821905;
    public static final int dialog_game_spy_setting_voice_undercover = 2131821906;
    public static final int dialog_game_spy_win_civilian = 2131821907;
    public static final int dialog_game_spy_win_common_peoples_words = 2131821908;
    public static final int dialog_game_spy_win_undercover = 2131821909;
    public static final int dialog_game_spy_win_undercover_word = 2131821910;
    public static final int dialog_game_werewolf_result_nice_guy = 2131821911;
    public static final int dialog_game_werewolf_result_werewolf = 2131821912;
    /**
     * Every handle in the class is a positive, nonzero int. Android treats 0 as meaning no
     * resource, so none of these values collides with that marker.
     */
    public static final int dialog_loading_is_submitting = 2131821913;
    public static final int dialog_loading_pay_purchasing = 2131821914;
    /**
     * These three names follow text order, because digits sort before lowercase letters and c
     * sorts before l. Their handles are 2131821915, 2131821916 and 2131821917.
     */
    public static final int dialog_lucky_zodiac_101 = 2131821915;
    public static final int dialog_lucky_zodiac_count_custom_102 = 2131821916;
    /**
     * This is the highest handle in the class, 2131821917. Integer.MAX_VALUE is 2147483647, so
     * adding more than 15661730 to this value overflows into negative ints. Handles should be used
     * only as opaque keys and never combined arithmetically.
     */
    public static final int dialog_lucky_zodiac_leo_nx1 = 2131821917;
}
