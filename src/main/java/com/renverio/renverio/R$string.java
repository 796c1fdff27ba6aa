/*
 * Declares named integer identifiers for string entries. Each identifier maps one string key to a
 * distinct int handle, which code passes where a string resource ID is expected. The class keeps
 * no state and has no behaviour. Its only content is a block of compile-time constants whose
 * values rise by one from the first field to the last. Callers read the fields directly and never
 * create an instance.
 */
package com.renverio.renverio;

/**
 * The class is final and holds only static constants, so it is never meant to be subclassed. It
 * declares no constructor, which gives it the implicit public no-argument one. An instance of it
 * would carry no data. Because every field is a static final int initialised with a literal, the
 * Java compiler copies each value into any class that reads it. A caller compiled against one set
 * of values therefore keeps those numbers until the caller is itself recompiled.
 */
public final class R$string {
    /**
     * The first field has the lowest value in the block. Each later field is exactly one higher
     * than the one before it. For example, 0x7f11027f is followed by 0x7f110280, where the low
     * byte goes from 0x7f to 0x80. The last field in the class ends at 0x7f110408. Counting it
     * out, 0x408 minus 0x27f is 0x189, which is 393, so the block holds 394 consecutive values.
     * Because they are consecutive, no two fields in this class share a value.
     */
    public static final int avchat_mute_cancel=0x7f11027f;
    public static final int avchat_mute_start=0x7f110280;
    public static final int avchat_no_pick_up=0x7f110281;
    public static final int avchat_target_busy=0x7f110282;
    public static final int avchat_target_unreceive=0x7f110283;
    public static final int avchat_topics_tip=0x7f110284;
    public static final int avchat_trtc_quality_bad_tip=0x7f110285;
    public static final int avchat_trtc_quality_bad_tip_target=0x7f110286;
    public static final int avchat_use_follow_card_tips=0x7f110287;
    public static final int avchat_video=0x7f110288;
    /**
     * Fields are listed in alphabetical order of their names, and the values follow that listing
     * order. Related keys such as balance, balance_insufficient and
     * balance_insufficient_please_recharge therefore sit next to each other with adjacent values.
     * That adjacency comes only from the sorting; code must not step from one ID to the next by
     * arithmetic and expect a related message.
     */
    public static final int balance=0x7f110289;
    public static final int balance_insufficient=0x7f11028a;
    public static final int balance_insufficient_please_recharge=0x7f11028b;
    public static final int banned_dev=0x7f11028c;
    public static final int batch=0x7f11028d;
    public static final int batch_delete=0x7f11028e;
    public static final int bean_bill=0x7f11028f;
    public static final int bean_name=0x7f110290;
    public static final int bean_pay=0x7f110291;
    public static final int bed_mode_big=0x7f110292;
    public static final int bed_mode_cp=0x7f110293;
    public static final int behavior_home_title_bar=0x7f110294;
    public static final int bill=0x7f110295;
    public static final int bind_success=0x7f110296;
    public static final int bingo=0x7f110297;
    public static final int birthday_setting=0x7f110298;
    /**
     * The blacklist keys come in action, failure and success triples, for example black_list_join,
     * black_list_join_failed and black_list_join_success. Each member of a triple is its own
     * constant with its own value. A caller picks the variant it needs by name, since no method
     * here derives one from another.
     */
    public static final int black=0x7f110299;
    public static final int black_cancel=0x7f11029a;
    public static final int black_list_join=0x7f11029b;
    public static final int black_list_join_failed=0x7f11029c;
    public static final int black_list_join_success=0x7f11029d;
    public static final int black_list_remove=0x7f11029e;
    public static final int black_list_remove_failed=0x7f11029f;
    public static final int black_list_remove_success=0x7f1102a0;
    public static final int black_list_send_tip=0x7f1102a1;
    public static final int blacklist_title=0x7f1102a2;
    /**
     * The keys with the bottom_ prefix are consecutive in value because their names sort together.
     * One of them, bottom_sheet_behavior, falls inside the run only because of its spelling. Code
     * that treats every bottom_ key as one of a fixed group would pick it up too.
     */
    public static final int bottom_chat=0x7f1102a3;
    public static final int bottom_discover=0x7f1102a4;
    public static final int bottom_home=0x7f1102a5;
    public static final int bottom_match=0x7f1102a6;
    public static final int bottom_mine=0x7f1102a7;
    public static final int bottom_online=0x7f1102a8;
    public static final int bottom_room=0x7f1102a9;
    public static final int bottom_sheet_behavior=0x7f1102aa;
    public static final int bottom_trend=0x7f1102ab;
    public static final int boys=0x7f1102ac;
    /**
     * The button_ keys are plain int handles like every other field. Passing one where a string
     * resource ID is expected yields whatever text the resource table holds for that key, and
     * nothing in this class checks that the key exists.
     */
    public static final int button_allow=0x7f1102ad;
    public static final int button_apply=0x7f1102ae;
    public static final int button_apply_default=0x7f1102af;
    public static final int button_deny=0x7f1102b0;
    public static final int button_ok=0x7f1102b1;
    public static final int button_preview=0x7f1102b2;
    public static final int buy_bed_mode_tip=0x7f1102b3;
    /**
     * cancel and canceled are separate keys with different values, as are close and
     * closed_room_audio further on. Names that differ by a single suffix never share an ID here,
     * so swapping one for the other changes the text a caller gets.
     */
    public static final int cancel=0x7f1102b4;
    public static final int cancel_admin=0x7f1102b5;
    public static final int cancel_auto_send_dig_emoji=0x7f1102b6;
    public static final int cancel_close_room=0x7f1102b7;
    public static final int cancel_team_admin=0x7f1102b8;
    public static final int cancel_upload=0x7f1102b9;
    public static final int canceled=0x7f1102ba;
    public static final int cannot_be_used_in_closed_microphone_state=0x7f1102bb;
    public static final int capture_video_size_in_kb=0x7f1102bc;
    public static final int capture_video_size_in_mb=0x7f1102bd;
    public static final int card_sound_color_read_text_fake_listen_how_to_pronounce=0x7f1102be;
    public static final int card_sound_color_read_text_listen_how_to_pronounce=0x7f1102bf;
    public static final int care=0x7f1102c0;
    public static final int cash=0x7f1102c1;
    /**
     * The change_ group mixes outcome keys such as change_failed, change_phone_success and
     * change_pw_success with title and tip keys. Their values are adjacent only because of how the
     * names sort.
     */
    public static final int change_failed=0x7f1102c2;
    public static final int change_game_setting_with_start_tip=0x7f1102c3;
    public static final int change_gender_tip=0x7f1102c4;
    public static final int change_homeowner=0x7f1102c5;
    public static final int change_phone=0x7f1102c6;
    public static final int change_phone_success=0x7f1102c7;
    public static final int change_pw=0x7f1102c8;
    public static final int change_pw_success=0x7f1102c9;
    public static final int change_pw_title=0x7f1102ca;
    public static final int change_voice=0x7f1102cb;
    /**
     * These character_counter keys sort between change_voice and chat. Their values therefore sit
     * inside the same unbroken range as the rest of the app's keys.
     */
    public static final int character_counter_content_description=0x7f1102cc;
    public static final int character_counter_overflowed_content_description=0x7f1102cd;
    public static final int character_counter_pattern=0x7f1102ce;
    /**
     * The chat_ keys span from here to chat_unread_title and form the longest run with a single
     * prefix in this class. Within it, chat_family_ keys come first, before chat_member and the
     * other chat_ keys, because "f" sorts before "m".
     */
    public static final int chat=0x7f1102cf;
    public static final int chat_alias_success=0x7f1102d0;
    public static final int chat_black_list_join_tip=0x7f1102d1;
    public static final int chat_clear_chat_tip=0x7f1102d2;
    /**
     * Admin, blacklist and mute keys for chat families each come in set/cancel or action/success
     * forms. Every form is a separate constant, so a caller that reports an outcome must reference
     * the matching success or failure key explicitly.
     */
    public static final int chat_family_admin_cancel=0x7f1102d3;
    public static final int chat_family_admin_cancel_success=0x7f1102d4;
    public static final int chat_family_admin_set=0x7f1102d5;
    public static final int chat_family_admin_set_success=0x7f1102d6;
    public static final int chat_family_banned=0x7f1102d7;
    public static final int chat_family_be_muted=0x7f1102d8;
    public static final int chat_family_blacklist_cancel=0x7f1102d9;
    public static final int chat_family_blacklist_set=0x7f1102da;
    public static final int chat_family_clear_history=0x7f1102db;
    public static final int chat_family_clear_history_success=0x7f1102dc;
    public static final int chat_family_create=0x7f1102dd;
    public static final int chat_family_desc_empty=0x7f1102de;
    public static final int chat_family_desc_hint=0x7f1102df;
    public static final int chat_family_desc_tips=0x7f1102e0;
    public static final int chat_family_desc_title=0x7f1102e1;
    public static final int chat_family_dismiss=0x7f1102e2;
    public static final int chat_family_dismiss_success=0x7f1102e3;
    public static final int chat_family_dismiss_tips=0x7f1102e4;
    public static final int chat_family_dissolve=0x7f1102e5;
    public static final int chat_family_empty=0x7f1102e6;
    public static final int chat_family_exit=0x7f1102e7;
    public static final int chat_family_exit_tips=0x7f1102e8;
    public static final int chat_family_exited=0x7f1102e9;
    public static final int chat_family_friend_count=0x7f1102ea;
    public static final int chat_family_image_validity_tip=0x7f1102eb;
    public static final int chat_family_image_validity_tip_1=0x7f1102ec;
    public static final int chat_family_info=0x7f1102ed;
    public static final int chat_family_info_title=0x7f1102ee;
    public static final int chat_family_info_update_manager=0x7f1102ef;
    public static final int chat_family_info_update_master=0x7f1102f0;
    public static final int chat_family_input_hint=0x7f1102f1;
    public static final int chat_family_invite_permission_all=0x7f1102f2;
    public static final int chat_family_invite_permission_manager=0x7f1102f3;
    public static final int chat_family_invite_title=0x7f1102f4;
    public static final int chat_family_invited=0x7f1102f5;
    public static final int chat_family_join_verify_review=0x7f1102f6;
    public static final int chat_family_join_verify_visitor=0x7f1102f7;
    public static final int chat_family_join_verify_visitor_no=0x7f1102f8;
    public static final int chat_family_kick_out=0x7f1102f9;
    public static final int chat_family_kick_out_success=0x7f1102fa;
    public static final int chat_family_kick_out_tip=0x7f1102fb;
    public static final int chat_family_las_msg=0x7f1102fc;
    /**
     * The last-message keys are one per period name: one_day, three_day, one_week, one_month,
     * three_month and one_year. Their values follow the alphabetical order of those period names,
     * not the length of each period. That is why one_month comes before three_day, so code must
     * not rank periods by comparing these IDs.
     */
    public static final int chat_family_last_msg_one_day=0x7f1102fd;
    public static final int chat_family_last_msg_one_month=0x7f1102fe;
    public static final int chat_family_last_msg_one_week=0x7f1102ff;
    public static final int chat_family_last_msg_one_year=0x7f110300;
    public static final int chat_family_last_msg_three_day=0x7f110301;
    public static final int chat_family_last_msg_three_month=0x7f110302;
    public static final int chat_family_leaved=0x7f110303;
    public static final int chat_family_manager_add_success=0x7f110304;
    public static final int chat_family_manager_add_tips=0x7f110305;
    public static final int chat_family_manager_add_title=0x7f110306;
    public static final int chat_family_manager_ceiling=0x7f110307;
    public static final int chat_family_manager_count=0x7f110308;
    public static final int chat_family_manager_title=0x7f110309;
    public static final int chat_family_msg_alert=0x7f11030a;
    public static final int chat_family_msg_alert_all=0x7f11030b;
    public static final int chat_family_msg_alert_manager=0x7f11030c;
    public static final int chat_family_msg_alert_none=0x7f11030d;
    public static final int chat_family_mute_cancel=0x7f11030e;
    public static final int chat_family_mute_list=0x7f11030f;
    public static final int chat_family_mute_set=0x7f110310;
    public static final int chat_family_muted=0x7f110311;
    public static final int chat_family_name_hint=0x7f110312;
    public static final int chat_family_name_title=0x7f110313;
    public static final int chat_family_notice=0x7f110314;
    public static final int chat_family_notice_delete=0x7f110315;
    public static final int chat_family_notice_send_success=0x7f110316;
    public static final int chat_family_quit=0x7f110317;
    public static final int chat_family_quit_success=0x7f110318;
    public static final int chat_family_recommend_title=0x7f110319;
    public static final int chat_family_set_failed=0x7f11031a;
    public static final int chat_family_setting=0x7f11031b;
    public static final int chat_family_tags_title=0x7f11031c;
    public static final int chat_family_team_nick_hint=0x7f11031d;
    public static final int chat_family_team_nick_title=0x7f11031e;
    public static final int chat_family_text_sign_hint=0x7f11031f;
    public static final int chat_family_text_sign_title=0x7f110320;
    public static final int chat_family_text_validity_tip=0x7f110321;
    public static final int chat_family_text_validity_tip_1=0x7f110322;
    public static final int chat_family_topic_empty=0x7f110323;
    public static final int chat_family_total_count=0x7f110324;
    public static final int chat_family_transfer=0x7f110325;
    public static final int chat_family_transfer_tips=0x7f110326;
    public static final int chat_family_transfer_title=0x7f110327;
    public static final int chat_family_update_info_edit=0x7f110328;
    public static final int chat_family_update_info_title=0x7f110329;
    public static final int chat_family_user_info=0x7f11032a;
    /**
     * These are the chat_ keys after the chat_family_ run, starting with chat_member. They keep
     * the same rise of one per field with no gap, so the family block ends exactly where this
     * group begins.
     */
    public static final int chat_member=0x7f11032b;
    public static final int chat_msg_alert_closed=0x7f11032c;
    public static final int chat_msg_alert_opened=0x7f11032d;
    public static final int chat_mute_stranger_msg=0x7f11032e;
    public static final int chat_my_family=0x7f11032f;
    public static final int chat_pic_video=0x7f110330;
    public static final int chat_recorder_progress=0x7f110331;
    public static final int chat_recording=0x7f110332;
    public static final int chat_released_in=0x7f110333;
    public static final int chat_scrawl=0x7f110334;
    public static final int chat_select_tag_muilt=0x7f110335;
    public static final int chat_setting=0x7f110336;
    public static final int chat_setting_id=0x7f110337;
    public static final int chat_stranger_msg_receive=0x7f110338;
    public static final int chat_stranger_msg_receive_success=0x7f110339;
    public static final int chat_stranger_msg_shield=0x7f11033a;
    public static final int chat_stranger_msg_shield_success=0x7f11033b;
    public static final int chat_system_log_report=0x7f11033c;
    public static final int chat_system_log_violation=0x7f11033d;
    public static final int chat_target_stranger_msg=0x7f11033e;
    /**
     * The topic keys pair each topic with a _no variant, for example chat_topics_truth and
     * chat_topics_truth_no. Each variant has its own value, one above its base key.
     */
    public static final int chat_topics_normal_male=0x7f11033f;
    public static final int chat_topics_normal_male_no=0x7f110340;
    public static final int chat_topics_normal_woman=0x7f110341;
    public static final int chat_topics_normal_woman_no=0x7f110342;
    public static final int chat_topics_truth=0x7f110343;
    public static final int chat_topics_truth_no=0x7f110344;
    public static final int chat_unread=0x7f110345;
    public static final int chat_unread_tip=0x7f110346;
    public static final int chat_unread_title=0x7f110347;
    public static final int chip_text=0x7f110348;
    public static final int choose=0x7f110349;
    public static final int choose_coin_count=0x7f11034a;
    public static final int choose_from_photo_album=0x7f11034b;
    public static final int choosing_words=0x7f11034c;
    public static final int city=0x7f11034d;
    public static final int city_local=0x7f11034e;
    /**
     * clean, clean_cache_success and clean_cache_tips are distinct from clear and the clear_ keys
     * that follow. Despite the similar names, each resolves through its own ID.
     */
    public static final int clean=0x7f11034f;
    public static final int clean_cache_success=0x7f110350;
    public static final int clean_cache_tips=0x7f110351;
    public static final int clear=0x7f110352;
    public static final int clear_empty=0x7f110353;
    public static final int clear_report_log_tip=0x7f110354;
    public static final int clear_request_queue_tip=0x7f110355;
    public static final int clear_success=0x7f110356;
    public static final int clear_text_end_icon_content_description=0x7f110357;
    public static final int cleared_config=0x7f110358;
    public static final int click_record=0x7f110359;
    public static final int click_set=0x7f11035a;
    public static final int click_to_restart=0x7f11035b;
    public static final int click_too_fast_tip=0x7f11035c;
    /**
     * The close_ group includes both plain tip keys and force_tip keys, for example
     * close_iyato_tip and close_iyato_force_tip. Each is a separate constant that a caller selects
     * by name.
     */
    public static final int close=0x7f11035d;
    public static final int close_auction_tip=0x7f11035e;
    public static final int close_flash=0x7f11035f;
    public static final int close_gesture=0x7f110360;
    public static final int close_iyato_force_tip=0x7f110361;
    public static final int close_iyato_tip=0x7f110362;
    public static final int close_marry_force_tip=0x7f110363;
    public static final int close_read_hint=0x7f110364;
    public static final int close_room=0x7f110365;
    public static final int close_sing_tip=0x7f110366;
    public static final int close_success=0x7f110367;
    public static final int closed_room_audio=0x7f110368;
    /**
     * The coin keys and the earlier bean keys cover parallel ideas such as name and pay. They
     * occupy unrelated positions in the range because only the spelling of each name decides where
     * it falls.
     */
    public static final int coin=0x7f110369;
    public static final int coin_balance=0x7f11036a;
    public static final int coin_name=0x7f11036b;
    public static final int coin_pay=0x7f11036c;
    public static final int coin_tip_1=0x7f11036d;
    public static final int collapse=0x7f11036e;
    public static final int collect=0x7f11036f;
    public static final int collect_cancel=0x7f110370;
    public static final int collect_canceled=0x7f110371;
    public static final int collected=0x7f110372;
    public static final int comment=0x7f110373;
    public static final int comment_more_count=0x7f110374;
    public static final int comment_success=0x7f110375;
    public static final int common_dialog_title=0x7f110376;
    /**
     * The common_google_play_services_ keys form a contiguous block of button, text and title
     * variants. They get IDs from the same sequence as the app's own keys, so each has one stable
     * value inside this class like any other field.
     */
    public static final int common_google_play_services_enable_button=0x7f110377;
    public static final int common_google_play_services_enable_text=0x7f110378;
    public static final int common_google_play_services_enable_title=0x7f110379;
    public static final int common_google_play_services_install_button=0x7f11037a;
    public static final int common_google_play_services_install_text=0x7f11037b;
    public static final int common_google_play_services_install_title=0x7f11037c;
    public static final int common_google_play_services_notification_channel_name=0x7f11037d;
    public static final int common_google_play_services_notification_ticker=0x7f11037e;
    public static final int common_google_play_services_unknown_issue=0x7f11037f;
    public static final int common_google_play_services_unsupported_text=0x7f110380;
    public static final int common_google_play_services_update_button=0x7f110381;
    public static final int common_google_play_services_update_text=0x7f110382;
    public static final int common_google_play_services_update_title=0x7f110383;
    public static final int common_google_play_services_updating_text=0x7f110384;
    public static final int common_google_play_services_wear_update_text=0x7f110385;
    /**
     * After the Play Services block, the sequence continues without a gap into
     * common_open_on_phone and the sign-in button keys. The rise of one per field holds across
     * that boundary.
     */
    public static final int common_open_on_phone=0x7f110386;
    public static final int common_signin_button_text=0x7f110387;
    public static final int common_signin_button_text_long=0x7f110388;
    public static final int company_name=0x7f110389;
    public static final int complete_information=0x7f11038a;
    public static final int config_abnormal=0x7f11038b;
    public static final int confirm_activation=0x7f11038c;
    public static final int confirm_activation_rmb=0x7f11038d;
    public static final int confirm_recharge_rmb=0x7f11038e;
    public static final int connect_vedio_device_fail=0x7f11038f;
    public static final int consume_value=0x7f110390;
    public static final int contact_selector=0x7f110391;
    public static final int content_too_long=0x7f110392;
    public static final int copied=0x7f110393;
    public static final int copy=0x7f110394;
    public static final int copy_has_blank=0x7f110395;
    /**
     * The cpdd_ keys are sorted by their full names, not by the number at the end of each name.
     * For example, cpdd_aadotnh195 comes before cpdd_aahdhqb42 and cpdd_aakhfx23. The trailing
     * number therefore says nothing about the value assigned, and callers must use the names.
     */
    public static final int cpdd_aadotnh195=0x7f110396;
    public static final int cpdd_aahdhqb42=0x7f110397;
    public static final int cpdd_aakhfx23=0x7f110398;
    public static final int cpdd_abevyoi222=0x7f110399;
    public static final int cpdd_abfiytc71=0x7f11039a;
    public static final int cpdd_acslfmc64=0x7f11039b;
    public static final int cpdd_aednfzf155=0x7f11039c;
    public static final int cpdd_aiirzhc59=0x7f11039d;
    public static final int cpdd_ajxvdcb28=0x7f11039e;
    public static final int cpdd_ambmcgi214=0x7f11039f;
    public static final int cpdd_apqwyne117=0x7f1103a0;
    public static final int cpdd_aqgummb38=0x7f1103a1;
    public static final int cpdd_aqjuqbh183=0x7f1103a2;
    public static final int cpdd_axcfdxd101=0x7f1103a3;
    public static final int cpdd_axkvrrc69=0x7f1103a4;
    public static final int cpdd_ayhcdph197=0x7f1103a5;
    public static final int cpdd_ayouzce106=0x7f1103a6;
    public static final int cpdd_bhdvock262=0x7f1103a7;
    public static final int cpdd_biyomrd95=0x7f1103a8;
    public static final int cpdd_bjnngwe126=0x7f1103a9;
    public static final int cpdd_bkyvkhf137=0x7f1103aa;
    public static final int cpdd_bnnfyhi215=0x7f1103ab;
    public static final int cpdd_bqilzwf152=0x7f1103ac;
    public static final int cpdd_bsgxhcf132=0x7f1103ad;
    public static final int cpdd_btmpwjh191=0x7f1103ae;
    public static final int cpdd_bvqcaxg179=0x7f1103af;
    public static final int cpdd_bygzlzh207=0x7f1103b0;
    public static final int cpdd_cagqyrj251=0x7f1103b1;
    public static final int cpdd_ciloltd97=0x7f1103b2;
    public static final int cpdd_cojzrih190=0x7f1103b3;
    public static final int cpdd_cqzikxj257=0x7f1103b4;
    public static final int cpdd_csbtbli219=0x7f1103b5;
    public static final int cpdd_cszvcbe105=0x7f1103b6;
    public static final int cpdd_cvfecjf139=0x7f1103b7;
    public static final int cpdd_cybpqoc66=0x7f1103b8;
    public static final int cpdd_dbbgtgh188=0x7f1103b9;
    public static final int cpdd_dcjlauc72=0x7f1103ba;
    public static final int cpdd_djdqurh199=0x7f1103bb;
    public static final int cpdd_dkbwapg171=0x7f1103bc;
    public static final int cpdd_dngesmf142=0x7f1103bd;
    public static final int cpdd_dqepqkb36=0x7f1103be;
    public static final int cpdd_drdzbzg181=0x7f1103bf;
    public static final int cpdd_drqjlyb50=0x7f1103c0;
    public static final int cpdd_ekrglbb27=0x7f1103c1;
    public static final int cpdd_ekrpyk10=0x7f1103c2;
    public static final int cpdd_enrkcji217=0x7f1103c3;
    public static final int cpdd_eockmqj250=0x7f1103c4;
    public static final int cpdd_eovdvoh196=0x7f1103c5;
    public static final int cpdd_eovgivh203=0x7f1103c6;
    public static final int cpdd_epultdj237=0x7f1103c7;
    public static final int cpdd_euspxse122=0x7f1103c8;
    public static final int cpdd_ewhzrq16=0x7f1103c9;
    public static final int cpdd_eyakfri225=0x7f1103ca;
    public static final int cpdd_fdneaid86=0x7f1103cb;
    /**
     * Names of different lengths sort together here. cpdd_ffimmi8 falls between cpdd_fdneaid86 and
     * cpdd_fhrddig164 because the comparison is character by character, so a shorter name gets no
     * lower value.
     */
    public static final int cpdd_ffimmi8=0x7f1103cc;
    public static final int cpdd_fhrddig164=0x7f1103cd;
    public static final int cpdd_fpeqtch184=0x7f1103ce;
    public static final int cpdd_ftdgage110=0x7f1103cf;
    public static final int cpdd_fulcrld89=0x7f1103d0;
    public static final int cpdd_fvaiwfc57=0x7f1103d1;
    public static final int cpdd_fxzqdkd88=0x7f1103d2;
    public static final int cpdd_fzdeswb48=0x7f1103d3;
    public static final int cpdd_gbkgefj239=0x7f1103d4;
    public static final int cpdd_gcfcbfe109=0x7f1103d5;
    public static final int cpdd_gdirwsd96=0x7f1103d6;
    public static final int cpdd_gfmrhuf150=0x7f1103d7;
    public static final int cpdd_gfsmql11=0x7f1103d8;
    public static final int cpdd_gjinhn13=0x7f1103d9;
    public static final int cpdd_gmfkmxe127=0x7f1103da;
    public static final int cpdd_gpmfrhb33=0x7f1103db;
    public static final int cpdd_gsxezyh206=0x7f1103dc;
    public static final int cpdd_guhdexf153=0x7f1103dd;
    public static final int cpdd_hbihmfg161=0x7f1103de;
    public static final int cpdd_hkxmefi213=0x7f1103df;
    public static final int cpdd_hlggpmg168=0x7f1103e0;
    public static final int cpdd_hlqkqo14=0x7f1103e1;
    public static final int cpdd_hobldbg157=0x7f1103e2;
    public static final int cpdd_htvhlyf154=0x7f1103e3;
    public static final int cpdd_hzatfyi232=0x7f1103e4;
    public static final int cpdd_iahnwc2=0x7f1103e5;
    public static final int cpdd_iasmcqi224=0x7f1103e6;
    public static final int cpdd_icwibhg163=0x7f1103e7;
    public static final int cpdd_idfrof5=0x7f1103e8;
    public static final int cpdd_idhyesj252=0x7f1103e9;
    public static final int cpdd_ijbnalf141=0x7f1103ea;
    public static final int cpdd_injxolg167=0x7f1103eb;
    public static final int cpdd_inlxpth201=0x7f1103ec;
    public static final int cpdd_iokzwkc62=0x7f1103ed;
    public static final int cpdd_ipaofmd90=0x7f1103ee;
    public static final int cpdd_ipmgwub46=0x7f1103ef;
    public static final int cpdd_iqdpdui228=0x7f1103f0;
    public static final int cpdd_iqwkilh193=0x7f1103f1;
    public static final int cpdd_irldfif138=0x7f1103f2;
    public static final int cpdd_jarqtcg158=0x7f1103f3;
    public static final int cpdd_jekpcxi231=0x7f1103f4;
    public static final int cpdd_jftmqwi230=0x7f1103f5;
    public static final int cpdd_jlwdpod92=0x7f1103f6;
    public static final int cpdd_jmaljof144=0x7f1103f7;
    public static final int cpdd_jrwmkng169=0x7f1103f8;
    public static final int cpdd_jsmahbd79=0x7f1103f9;
    public static final int cpdd_jspkqff135=0x7f1103fa;
    public static final int cpdd_jtrdeqh198=0x7f1103fb;
    public static final int cpdd_kdtxkke114=0x7f1103fc;
    public static final int cpdd_kerhjyj258=0x7f1103fd;
    public static final int cpdd_kfbjzsc70=0x7f1103fe;
    public static final int cpdd_kfeibtg175=0x7f1103ff;
    public static final int cpdd_khgcsyc76=0x7f110400;
    public static final int cpdd_khyttbj235=0x7f110401;
    public static final int cpdd_kjghqvi229=0x7f110402;
    public static final int cpdd_klbjsti227=0x7f110403;
    public static final int cpdd_kndfjtf149=0x7f110404;
    public static final int cpdd_knfhdxh205=0x7f110405;
    public static final int cpdd_koexhzi233=0x7f110406;
    public static final int cpdd_kpbfgwh204=0x7f110407;
    /**
     * This is the final constant, and its value ends the consecutive range that began at the first
     * field. Since it also ends the sorted run of cpdd_ names, a key whose name sorts after it
     * would need a value above this one.
     */
    public static final int cpdd_kqdeqt19=0x7f110408;
}
