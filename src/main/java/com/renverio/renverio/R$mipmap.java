/*
 * Maps image names to fixed int resource identifiers, one public static final int per name, with
 * no methods, no instance state and no run-time logic. The values start at 0x7f0e0000 and rise by
 * exactly one per declared field, ending at 0x7f0e0763, so the table holds 0x764 = 1892 distinct
 * IDs. Every value here is a constant expression, so javac copies it into each class that reads
 * it, and nothing in this file runs at lookup time.
 */
package com.renverio.renverio;

/**
 * Holds only constants, so there is no initialization order to respect and no shared mutable
 * state. Each constant is a compile-time constant, so it can serve as a case label in a switch
 * statement. Callers compiled against an older copy keep their old numbers until they are rebuilt.
 * Each value differs from every other because they are consecutive, so no two names ever resolve
 * to the same image.
 */
public final class R$mipmap {
    /**
     * The first nine fields, bg_home_baby through bg_user_score_guide, take 0x7f0e0000 to
     * 0x7f0e0008. Because values rise by one per line, a field's offset from 0x7f0e0000 equals its
     * zero-based position in the file. For example, bg_user_score_guide at 0x7f0e0008 is the ninth
     * field.
     */
    public static final int bg_home_baby = 0x7f0e0000;
    public static final int bg_home_header = 0x7f0e0001;
    public static final int bg_logo = 0x7f0e0002;
    public static final int bg_match = 0x7f0e0003;
    public static final int bg_popup_trend_release = 0x7f0e0004;
    public static final int bg_splash = 0x7f0e0005;
    public static final int bg_trend_player = 0x7f0e0006;
    public static final int bg_trend_player_circle = 0x7f0e0007;
    public static final int bg_user_score_guide = 0x7f0e0008;
    /**
     * gif_2 takes 0x7f0e0009 on its own, between the bg_ run and the ic_ run. No gif_1 is
     * declared, so code that builds a name by changing the digit would find nothing.
     */
    public static final int gif_2 = 0x7f0e0009;
    /**
     * There are four accompany-gift IDs, 0x7f0e000a to 0x7f0e000d. The _icon and _icon_1 variants
     * are separate values, 0x7f0e000c and 0x7f0e000d, and nothing here links them beyond being
     * adjacent.
     */
    public static final int ic_accompany_gift_get = 0x7f0e000a;
    public static final int ic_accompany_gift_help = 0x7f0e000b;
    public static final int ic_accompany_gift_icon = 0x7f0e000c;
    public static final int ic_accompany_gift_icon_1 = 0x7f0e000d;
    /**
     * ic_add_account_child through ic_add_super_power occupy 0x7f0e000e to 0x7f0e0011, in name
     * order.
     */
    public static final int ic_add_account_child = 0x7f0e000e;
    public static final int ic_add_game_card = 0x7f0e000f;
    public static final int ic_add_gray = 0x7f0e0010;
    public static final int ic_add_super_power = 0x7f0e0011;
    /**
     * The four address icons take 0x7f0e0012 to 0x7f0e0015. ic_addr_normal and ic_addr_pressed are
     * adjacent, so the pressed state is normal plus one: 0x7f0e0014 then 0x7f0e0015.
     */
    public static final int ic_addr = 0x7f0e0012;
    public static final int ic_addr_bar = 0x7f0e0013;
    public static final int ic_addr_normal = 0x7f0e0014;
    public static final int ic_addr_pressed = 0x7f0e0015;
    /**
     * The ranked anchor icons follow name order, not rank order: one is 0x7f0e0017, three is
     * 0x7f0e0018 and two is 0x7f0e0019. Adding (rank − 1) to ic_anchor_rank_one therefore gives
     * the wrong image for ranks two and three.
     */
    public static final int ic_anchor_rank = 0x7f0e0016;
    public static final int ic_anchor_rank_one = 0x7f0e0017;
    public static final int ic_anchor_rank_three = 0x7f0e0018;
    public static final int ic_anchor_rank_two = 0x7f0e0019;
    /**
     * Ten arrow variants fill 0x7f0e001a to 0x7f0e0023. Each has its own ID, so swapping the
     * colour or direction means naming a different field, not computing an offset.
     */
    public static final int ic_arrow_99fff = 0x7f0e001a;
    public static final int ic_arrow_black_bottom = 0x7f0e001b;
    public static final int ic_arrow_black_right = 0x7f0e001c;
    public static final int ic_arrow_blue_right = 0x7f0e001d;
    public static final int ic_arrow_global_broadcast = 0x7f0e001e;
    public static final int ic_arrow_gray_bottom = 0x7f0e001f;
    public static final int ic_arrow_gray_right = 0x7f0e0020;
    public static final int ic_arrow_gray_top = 0x7f0e0021;
    public static final int ic_arrow_primary = 0x7f0e0022;
    public static final int ic_arrow_white_right = 0x7f0e0023;
    /**
     * The avatar editor control icons, back through save, are the six values 0x7f0e0024 to
     * 0x7f0e0029.
     */
    public static final int ic_avatar_back = 0x7f0e0024;
    public static final int ic_avatar_body_clear = 0x7f0e0025;
    public static final int ic_avatar_color_clear = 0x7f0e0026;
    public static final int ic_avatar_next = 0x7f0e0027;
    public static final int ic_avatar_random = 0x7f0e0028;
    public static final int ic_avatar_save = 0x7f0e0029;
    /**
     * Nineteen avatar part types each have a normal and a selected icon, filling 38 slots from
     * 0x7f0e002a to 0x7f0e004f. Within this run, selected is always normal plus one. For example,
     * eye normal is 0x7f0e0036 and eye selected is 0x7f0e0037. The type at zero-based position k
     * has normal = 0x7f0e002a + 2k.
     */
    public static final int ic_avatar_type_beard_normal = 0x7f0e002a;
    public static final int ic_avatar_type_beard_selected = 0x7f0e002b;
    public static final int ic_avatar_type_bg_normal = 0x7f0e002c;
    public static final int ic_avatar_type_bg_selected = 0x7f0e002d;
    public static final int ic_avatar_type_blusher_normal = 0x7f0e002e;
    public static final int ic_avatar_type_blusher_selected = 0x7f0e002f;
    public static final int ic_avatar_type_brow_normal = 0x7f0e0030;
    public static final int ic_avatar_type_brow_selected = 0x7f0e0031;
    public static final int ic_avatar_type_clothes_normal = 0x7f0e0032;
    public static final int ic_avatar_type_clothes_selected = 0x7f0e0033;
    public static final int ic_avatar_type_earrings_normal = 0x7f0e0034;
    public static final int ic_avatar_type_earrings_selected = 0x7f0e0035;
    public static final int ic_avatar_type_eye_normal = 0x7f0e0036;
    public static final int ic_avatar_type_eye_selected = 0x7f0e0037;
    public static final int ic_avatar_type_eyelid_normal = 0x7f0e0038;
    public static final int ic_avatar_type_eyelid_selected = 0x7f0e0039;
    public static final int ic_avatar_type_face_normal = 0x7f0e003a;
    public static final int ic_avatar_type_face_selected = 0x7f0e003b;
    public static final int ic_avatar_type_freckle_normal = 0x7f0e003c;
    public static final int ic_avatar_type_freckle_selected = 0x7f0e003d;
    public static final int ic_avatar_type_glasses_normal = 0x7f0e003e;
    public static final int ic_avatar_type_glasses_selected = 0x7f0e003f;
    public static final int ic_avatar_type_hair_normal = 0x7f0e0040;
    public static final int ic_avatar_type_hair_selected = 0x7f0e0041;
    public static final int ic_avatar_type_hat_normal = 0x7f0e0042;
    public static final int ic_avatar_type_hat_selected = 0x7f0e0043;
    public static final int ic_avatar_type_headwear_normal = 0x7f0e0044;
    public static final int ic_avatar_type_headwear_selected = 0x7f0e0045;
    public static final int ic_avatar_type_mask_normal = 0x7f0e0046;
    public static final int ic_avatar_type_mask_selected = 0x7f0e0047;
    public static final int ic_avatar_type_mole_normal = 0x7f0e0048;
    public static final int ic_avatar_type_mole_selected = 0x7f0e0049;
    public static final int ic_avatar_type_mouth_normal = 0x7f0e004a;
    public static final int ic_avatar_type_mouth_selected = 0x7f0e004b;
    public static final int ic_avatar_type_necklace_normal = 0x7f0e004c;
    public static final int ic_avatar_type_necklace_selected = 0x7f0e004d;
    public static final int ic_avatar_type_nose_normal = 0x7f0e004e;
    public static final int ic_avatar_type_nose_selected = 0x7f0e004f;
    /**
     * The avchat group spans 0x7f0e0050 to 0x7f0e006e. Call state, chat, control, function, pop
     * and topic icons are interleaved by name, not grouped by screen.
     */
    public static final int ic_avchat_call_state = 0x7f0e0050;
    public static final int ic_avchat_chat_float = 0x7f0e0051;
    public static final int ic_avchat_chat_follow_card = 0x7f0e0052;
    public static final int ic_avchat_chat_report = 0x7f0e0053;
    /**
     * The call control icons run from 0x7f0e0054 to 0x7f0e005f. switch_audio and
     * switch_audio_no_frame are distinct IDs, 0x7f0e005c and 0x7f0e005d.
     */
    public static final int ic_avchat_control_audio_handfree = 0x7f0e0054;
    public static final int ic_avchat_control_audio_handset = 0x7f0e0055;
    public static final int ic_avchat_control_audio_more = 0x7f0e0056;
    public static final int ic_avchat_control_camera_close = 0x7f0e0057;
    public static final int ic_avchat_control_camera_open = 0x7f0e0058;
    public static final int ic_avchat_control_floating_window = 0x7f0e0059;
    public static final int ic_avchat_control_phone_accept = 0x7f0e005a;
    public static final int ic_avchat_control_phone_cancel = 0x7f0e005b;
    public static final int ic_avchat_control_switch_audio = 0x7f0e005c;
    public static final int ic_avchat_control_switch_audio_no_frame = 0x7f0e005d;
    public static final int ic_avchat_control_switch_camera = 0x7f0e005e;
    public static final int ic_avchat_control_video_accept = 0x7f0e005f;
    public static final int ic_avchat_follow = 0x7f0e0060;
    public static final int ic_avchat_function_emoji = 0x7f0e0061;
    public static final int ic_avchat_function_gift = 0x7f0e0062;
    /**
     * The in-call mute icon and its selected form are adjacent, 0x7f0e0063 and 0x7f0e0064, so the
     * toggled state is the base plus one.
     */
    public static final int ic_avchat_function_mute = 0x7f0e0063;
    public static final int ic_avchat_function_mute_selected = 0x7f0e0064;
    public static final int ic_avchat_function_photo = 0x7f0e0065;
    public static final int ic_avchat_function_truth = 0x7f0e0066;
    public static final int ic_avchat_gift = 0x7f0e0067;
    /**
     * The popup mute pair repeats the same pattern at 0x7f0e0068 and 0x7f0e0069. It is separate
     * from the function mute pair at 0x7f0e0063 and 0x7f0e0064.
     */
    public static final int ic_avchat_pop_mute_normal = 0x7f0e0068;
    public static final int ic_avchat_pop_mute_selected = 0x7f0e0069;
    public static final int ic_avchat_pop_scrawl = 0x7f0e006a;
    public static final int ic_avchat_pop_topic_normal = 0x7f0e006b;
    public static final int ic_avchat_pop_topic_truth = 0x7f0e006c;
    /**
     * The topics-close and unfollow icons close the avchat run at 0x7f0e006d and 0x7f0e006e.
     * ic_avchat_follow sits earlier at 0x7f0e0060, so follow and unfollow are not adjacent.
     */
    public static final int ic_avchat_topics_close = 0x7f0e006d;
    public static final int ic_avchat_unfollow = 0x7f0e006e;
    /**
     * The three back icons take 0x7f0e006f to 0x7f0e0071.
     */
    public static final int ic_back = 0x7f0e006f;
    public static final int ic_back_gray = 0x7f0e0070;
    public static final int ic_back_grey_left = 0x7f0e0071;
    /**
     * The two numbered banner images are consecutive, 0x7f0e0072 and 0x7f0e0073, so _2 equals _1
     * plus one.
     */
    public static final int ic_banner_vip_visitor_1 = 0x7f0e0072;
    public static final int ic_banner_vip_visitor_2 = 0x7f0e0073;
    /**
     * Forty-three title-bar icons span 0x7f0e0074 to 0x7f0e009e. Colour variants such as more,
     * more_black and more_white are separate adjacent IDs.
     */
    public static final int ic_bar_add = 0x7f0e0074;
    public static final int ic_bar_back_picker = 0x7f0e0075;
    public static final int ic_bar_chat = 0x7f0e0076;
    public static final int ic_bar_chat_info = 0x7f0e0077;
    public static final int ic_bar_chat_more = 0x7f0e0078;
    public static final int ic_bar_close = 0x7f0e0079;
    public static final int ic_bar_close_1 = 0x7f0e007a;
    public static final int ic_bar_close_white = 0x7f0e007b;
    public static final int ic_bar_create = 0x7f0e007c;
    public static final int ic_bar_edit = 0x7f0e007d;
    public static final int ic_bar_edit_black = 0x7f0e007e;
    public static final int ic_bar_edit_trend = 0x7f0e007f;
    public static final int ic_bar_filter = 0x7f0e0080;
    public static final int ic_bar_follow = 0x7f0e0081;
    public static final int ic_bar_help = 0x7f0e0082;
    public static final int ic_bar_help_white = 0x7f0e0083;
    public static final int ic_bar_more = 0x7f0e0084;
    public static final int ic_bar_more_black = 0x7f0e0085;
    public static final int ic_bar_more_point = 0x7f0e0086;
    public static final int ic_bar_more_white = 0x7f0e0087;
    public static final int ic_bar_open_live = 0x7f0e0088;
    public static final int ic_bar_order = 0x7f0e0089;
    public static final int ic_bar_rank = 0x7f0e008a;
    public static final int ic_bar_recent_logs = 0x7f0e008b;
    public static final int ic_bar_record = 0x7f0e008c;
    public static final int ic_bar_search = 0x7f0e008d;
    public static final int ic_bar_setting_white = 0x7f0e008e;
    public static final int ic_bar_share = 0x7f0e008f;
    public static final int ic_bar_sign = 0x7f0e0090;
    public static final int ic_bar_submit = 0x7f0e0091;
    public static final int ic_bar_trend = 0x7f0e0092;
    /**
     * The voice-player bar subgroup runs from 0x7f0e0093 to 0x7f0e009e inside the bar run.
     */
    public static final int ic_bar_voice_back = 0x7f0e0093;
    public static final int ic_bar_voice_close = 0x7f0e0094;
    public static final int ic_bar_voice_follow = 0x7f0e0095;
    public static final int ic_bar_voice_play = 0x7f0e0096;
    public static final int ic_bar_voice_play_filter = 0x7f0e0097;
    public static final int ic_bar_voice_play_mode_one = 0x7f0e0098;
    /**
     * The three play-mode icons are ordered one, order, random at 0x7f0e0098, 0x7f0e0099 and
     * 0x7f0e009a. The same three names recur under ic_home_voice_play_ at 0x7f0e0277 to
     * 0x7f0e0279, exactly 0x1df higher.
     */
    public static final int ic_bar_voice_play_mode_order = 0x7f0e0099;
    public static final int ic_bar_voice_play_mode_random = 0x7f0e009a;
    public static final int ic_bar_voice_play_next = 0x7f0e009b;
    public static final int ic_bar_voice_play_pre = 0x7f0e009c;
    public static final int ic_bar_voice_release = 0x7f0e009d;
    public static final int ic_bar_voice_stop = 0x7f0e009e;
    /**
     * The bean, wallet and best-comment icons fill 0x7f0e009f to 0x7f0e00a1.
     */
    public static final int ic_bean_84 = 0x7f0e009f;
    public static final int ic_bean_wallet = 0x7f0e00a0;
    public static final int ic_best_comment = 0x7f0e00a1;
    /**
     * Seven background-music icons span 0x7f0e00a2 to 0x7f0e00a8. Progress and progress_disable
     * are adjacent at 0x7f0e00a5 and 0x7f0e00a6... correction by code: progress is 0x7f0e00a4,
     * progress_disable 0x7f0e00a5 and thumb 0x7f0e00a6.
     */
    public static final int ic_bgm_pause = 0x7f0e00a2;
    public static final int ic_bgm_play = 0x7f0e00a3;
    public static final int ic_bgm_progress = 0x7f0e00a4;
    public static final int ic_bgm_progress_disable = 0x7f0e00a5;
    public static final int ic_bgm_progress_thumb = 0x7f0e00a6;
    public static final int ic_bgm_upload = 0x7f0e00a7;
    public static final int ic_bgm_volume = 0x7f0e00a8;
    /**
     * The calendar arrows left and right are 0x7f0e00a9 and 0x7f0e00aa. The call, camera and
     * capture icons follow up to 0x7f0e00b0.
     */
    public static final int ic_calendar_arrow_left = 0x7f0e00a9;
    public static final int ic_calendar_arrow_right = 0x7f0e00aa;
    public static final int ic_call = 0x7f0e00ab;
    public static final int ic_camera = 0x7f0e00ac;
    public static final int ic_cameras_switch = 0x7f0e00ad;
    public static final int ic_capture_cancel = 0x7f0e00ae;
    public static final int ic_capture_close = 0x7f0e00af;
    public static final int ic_capture_ok = 0x7f0e00b0;
    /**
     * The base card icon is 0x7f0e00b1. The black, gold and silver variants follow in name order
     * at 0x7f0e00b2 to 0x7f0e00b4.
     */
    public static final int ic_card = 0x7f0e00b1;
    public static final int ic_card_black = 0x7f0e00b2;
    public static final int ic_card_gold = 0x7f0e00b3;
    public static final int ic_card_silver = 0x7f0e00b4;
    public static final int ic_charm_value = 0x7f0e00b5;
    /**
     * The four chat action icons take 0x7f0e00b6 to 0x7f0e00b9.
     */
    public static final int ic_chat_action_call = 0x7f0e00b6;
    public static final int ic_chat_action_capture = 0x7f0e00b7;
    public static final int ic_chat_action_photo = 0x7f0e00b8;
    public static final int ic_chat_action_video = 0x7f0e00b9;
    public static final int ic_chat_add_custom_emoji = 0x7f0e00ba;
    /**
     * The voice-bubble play and pause icons come in left and right forms. The order is pause_left
     * 0x7f0e00bb, pause_right 0x7f0e00bc, play_left 0x7f0e00bd and play_right 0x7f0e00be, so play
     * for a side is pause for that side plus two.
     */
    public static final int ic_chat_audio_pause_left = 0x7f0e00bb;
    public static final int ic_chat_audio_pause_right = 0x7f0e00bc;
    public static final int ic_chat_audio_play_left = 0x7f0e00bd;
    public static final int ic_chat_audio_play_right = 0x7f0e00be;
    /**
     * The eight call-result icons vary by media (audio, video), outcome (failed, success) and tint
     * (black, white), and run from 0x7f0e00bf to 0x7f0e00c6. The white form is the black form plus
     * one. For example, video success black is 0x7f0e00c5 and white is 0x7f0e00c6.
     */
    public static final int ic_chat_avchat_audio_failed_black = 0x7f0e00bf;
    public static final int ic_chat_avchat_audio_failed_white = 0x7f0e00c0;
    public static final int ic_chat_avchat_audio_success_black = 0x7f0e00c1;
    public static final int ic_chat_avchat_audio_success_white = 0x7f0e00c2;
    public static final int ic_chat_avchat_video_failed_black = 0x7f0e00c3;
    public static final int ic_chat_avchat_video_failed_white = 0x7f0e00c4;
    public static final int ic_chat_avchat_video_success_black = 0x7f0e00c5;
    public static final int ic_chat_avchat_video_success_white = 0x7f0e00c6;
    /**
     * The chat bottom-bar, card, dialog and emoji-manager icons occupy 0x7f0e00c7 to 0x7f0e00cd.
     */
    public static final int ic_chat_bottom_bar_voice = 0x7f0e00c7;
    public static final int ic_chat_call = 0x7f0e00c8;
    public static final int ic_chat_card_chat = 0x7f0e00c9;
    public static final int ic_chat_card_follow = 0x7f0e00ca;
    public static final int ic_chat_dialog_anim = 0x7f0e00cb;
    public static final int ic_chat_dialog_record = 0x7f0e00cc;
    public static final int ic_chat_emoji_manager_add = 0x7f0e00cd;
    /**
     * Eight family-chat icons fill 0x7f0e00ce to 0x7f0e00d5. The names are kept exactly as
     * declared, because callers must use them verbatim.
     */
    public static final int ic_chat_family_clear_message = 0x7f0e00ce;
    public static final int ic_chat_family_more_home = 0x7f0e00cf;
    public static final int ic_chat_family_more_info = 0x7f0e00d0;
    public static final int ic_chat_family_more_msg_alert = 0x7f0e00d1;
    public static final int ic_chat_family_notice = 0x7f0e00d2;
    public static final int ic_chat_family_notify = 0x7f0e00d3;
    public static final int ic_chat_family_sahre = 0x7f0e00d4;
    public static final int ic_chat_family_topic = 0x7f0e00d5;
    public static final int ic_chat_hello = 0x7f0e00d6;
    /**
     * The chat input icons mostly come in enabled/disabled pairs, with disabled equal to enabled
     * plus one. For example, send is 0x7f0e00f0 and send_disable is 0x7f0e00f1. The back, gift and
     * keyboard icons at 0x7f0e00d9, 0x7f0e00ea and 0x7f0e00eb have no disabled partner, so the
     * plus-one rule does not apply to them.
     */
    public static final int ic_chat_input_audio = 0x7f0e00d7;
    public static final int ic_chat_input_audio_disable = 0x7f0e00d8;
    public static final int ic_chat_input_back = 0x7f0e00d9;
    public static final int ic_chat_input_call_audio = 0x7f0e00da;
    public static final int ic_chat_input_call_audio_disable = 0x7f0e00db;
    public static final int ic_chat_input_call_video = 0x7f0e00dc;
    public static final int ic_chat_input_call_video_disable = 0x7f0e00dd;
    public static final int ic_chat_input_camera = 0x7f0e00de;
    public static final int ic_chat_input_camera_disable = 0x7f0e00df;
    public static final int ic_chat_input_cycles = 0x7f0e00e0;
    public static final int ic_chat_input_cycles_disable = 0x7f0e00e1;
    public static final int ic_chat_input_dice = 0x7f0e00e2;
    public static final int ic_chat_input_dice_disable = 0x7f0e00e3;
    public static final int ic_chat_input_draw = 0x7f0e00e4;
    public static final int ic_chat_input_draw_disable = 0x7f0e00e5;
    public static final int ic_chat_input_emoji = 0x7f0e00e6;
    public static final int ic_chat_input_emoji_disable = 0x7f0e00e7;
    public static final int ic_chat_input_game = 0x7f0e00e8;
    public static final int ic_chat_input_game_disable = 0x7f0e00e9;
    public static final int ic_chat_input_gift = 0x7f0e00ea;
    public static final int ic_chat_input_keyboard = 0x7f0e00eb;
    public static final int ic_chat_input_more = 0x7f0e00ec;
    public static final int ic_chat_input_more_disable = 0x7f0e00ed;
    public static final int ic_chat_input_photo = 0x7f0e00ee;
    public static final int ic_chat_input_photo_disable = 0x7f0e00ef;
    public static final int ic_chat_input_send = 0x7f0e00f0;
    public static final int ic_chat_input_send_disable = 0x7f0e00f1;
    public static final int ic_chat_input_topic = 0x7f0e00f2;
    public static final int ic_chat_input_topic_disable = 0x7f0e00f3;
    public static final int ic_chat_input_tv = 0x7f0e00f4;
    public static final int ic_chat_input_tv_disable = 0x7f0e00f5;
    /**
     * The message, no-disturbing, normal, official and phone icons take 0x7f0e00f6 to 0x7f0e00fa.
     */
    public static final int ic_chat_message_cp = 0x7f0e00f6;
    public static final int ic_chat_no_disturbing = 0x7f0e00f7;
    public static final int ic_chat_normal = 0x7f0e00f8;
    public static final int ic_chat_official = 0x7f0e00f9;
    public static final int ic_chat_phone = 0x7f0e00fa;
    /**
     * The three cycles frames are 0x7f0e00fb to 0x7f0e00fd, so frame n is 0x7f0e00fb + n for n
     * from 0 to 2.
     */
    public static final int ic_chat_random_cycles_0 = 0x7f0e00fb;
    public static final int ic_chat_random_cycles_1 = 0x7f0e00fc;
    public static final int ic_chat_random_cycles_2 = 0x7f0e00fd;
    /**
     * The dice faces 1 to 6 run 0x7f0e00fe to 0x7f0e0103, so face n is 0x7f0e00fd + n. For
     * example, face 4 is 0x7f0e0101. The room-chat copies at 0x7f0e0401 to 0x7f0e0409 are exactly
     * 0x306 higher.
     */
    public static final int ic_chat_random_dice_1 = 0x7f0e00fe;
    public static final int ic_chat_random_dice_2 = 0x7f0e00ff;
    public static final int ic_chat_random_dice_3 = 0x7f0e0100;
    public static final int ic_chat_random_dice_4 = 0x7f0e0101;
    public static final int ic_chat_random_dice_5 = 0x7f0e0102;
    public static final int ic_chat_random_dice_6 = 0x7f0e0103;
    /**
     * The recent-family logo and the record-cancel icon are 0x7f0e0104 and 0x7f0e0105.
     */
    public static final int ic_chat_recent_family_logo = 0x7f0e0104;
    public static final int ic_chat_record_cancel = 0x7f0e0105;
    /**
     * Seven relation-state icons fill 0x7f0e0106 to 0x7f0e010c in name order.
     */
    public static final int ic_chat_relation_cp = 0x7f0e0106;
    public static final int ic_chat_relation_finish = 0x7f0e0107;
    public static final int ic_chat_relation_gays = 0x7f0e0108;
    public static final int ic_chat_relation_girls = 0x7f0e0109;
    public static final int ic_chat_relation_master = 0x7f0e010a;
    public static final int ic_chat_relation_teacher = 0x7f0e010b;
    public static final int ic_chat_relation_timeout = 0x7f0e010c;
    /**
     * The report, selected, stranger-message, system-log, trend background, unknown and unread
     * icons run 0x7f0e010d to 0x7f0e0115.
     */
    public static final int ic_chat_report = 0x7f0e010d;
    public static final int ic_chat_selected = 0x7f0e010e;
    public static final int ic_chat_stranger_msg_receive = 0x7f0e010f;
    public static final int ic_chat_stranger_msg_shield = 0x7f0e0110;
    public static final int ic_chat_system_log_report = 0x7f0e0111;
    public static final int ic_chat_system_log_violation = 0x7f0e0112;
    public static final int ic_chat_trend_bg = 0x7f0e0113;
    public static final int ic_chat_unknown = 0x7f0e0114;
    public static final int ic_chat_unread = 0x7f0e0115;
    /**
     * Twenty-eight check and checkbox variants span 0x7f0e0116 to 0x7f0e0131. They are ordered by
     * full name, so a checked form is not always adjacent to its normal form. For example,
     * ic_check_empty_checked is 0x7f0e011c while ic_check_empty_normal is 0x7f0e0121.
     */
    public static final int ic_check_box = 0x7f0e0116;
    public static final int ic_check_circle_checked = 0x7f0e0117;
    public static final int ic_check_circle_normal = 0x7f0e0118;
    public static final int ic_check_circle_primary_checked = 0x7f0e0119;
    public static final int ic_check_circle_primary_normal = 0x7f0e011a;
    public static final int ic_check_disable = 0x7f0e011b;
    public static final int ic_check_empty_checked = 0x7f0e011c;
    /**
     * The sized variants _42 and _48 are separate IDs. empty_checked_42 is 0x7f0e011d and
     * empty_normal_42 is 0x7f0e0122, which differ by five.
     */
    public static final int ic_check_empty_checked_42 = 0x7f0e011d;
    public static final int ic_check_empty_checked_48 = 0x7f0e011e;
    public static final int ic_check_empty_disable = 0x7f0e011f;
    public static final int ic_check_empty_green_checked = 0x7f0e0120;
    public static final int ic_check_empty_normal = 0x7f0e0121;
    public static final int ic_check_empty_normal_42 = 0x7f0e0122;
    public static final int ic_check_empty_normal_48 = 0x7f0e0123;
    public static final int ic_check_gray_40 = 0x7f0e0124;
    public static final int ic_check_gray_40_selected = 0x7f0e0125;
    public static final int ic_check_gray_checked = 0x7f0e0126;
    public static final int ic_check_gray_disable = 0x7f0e0127;
    public static final int ic_check_gray_normal = 0x7f0e0128;
    public static final int ic_check_normal = 0x7f0e0129;
    public static final int ic_check_pay_checked = 0x7f0e012a;
    public static final int ic_check_pay_normal = 0x7f0e012b;
    public static final int ic_check_right = 0x7f0e012c;
    public static final int ic_check_selected = 0x7f0e012d;
    public static final int ic_check_white = 0x7f0e012e;
    public static final int ic_check_white_60 = 0x7f0e012f;
    public static final int ic_checkbox_normal_gray = 0x7f0e0130;
    public static final int ic_checkbox_selected_gray = 0x7f0e0131;
    /**
     * The three clear icons for input, search and topic take 0x7f0e0132 to 0x7f0e0134.
     */
    public static final int ic_clear_input = 0x7f0e0132;
    public static final int ic_clear_search = 0x7f0e0133;
    public static final int ic_clear_topic = 0x7f0e0134;
    /**
     * Sixteen close-button variants run 0x7f0e0135 to 0x7f0e0144. Each colour or context is its
     * own field, so none is derived from ic_close.
     */
    public static final int ic_close = 0x7f0e0135;
    public static final int ic_close_alert_tips = 0x7f0e0136;
    public static final int ic_close_dialog = 0x7f0e0137;
    public static final int ic_close_dialog_blue = 0x7f0e0138;
    public static final int ic_close_dialog_miai = 0x7f0e0139;
    public static final int ic_close_dialog_white = 0x7f0e013a;
    public static final int ic_close_dialog_win = 0x7f0e013b;
    public static final int ic_close_draw = 0x7f0e013c;
    public static final int ic_close_family_topic = 0x7f0e013d;
    public static final int ic_close_gray = 0x7f0e013e;
    public static final int ic_close_room = 0x7f0e013f;
    public static final int ic_close_room_topic = 0x7f0e0140;
    public static final int ic_close_tips = 0x7f0e0141;
    public static final int ic_close_trend_topic = 0x7f0e0142;
    public static final int ic_close_web = 0x7f0e0143;
    public static final int ic_close_white = 0x7f0e0144;
    /**
     * The five coin icons, plain, sized 36 and 84, red-packet and wallet, fill 0x7f0e0145 to
     * 0x7f0e0149.
     */
    public static final int ic_coin = 0x7f0e0145;
    public static final int ic_coin_36 = 0x7f0e0146;
    public static final int ic_coin_84 = 0x7f0e0147;
    public static final int ic_coin_red_packet = 0x7f0e0148;
    public static final int ic_coin_wallet = 0x7f0e0149;
    /**
     * The comment icons take 0x7f0e014a to 0x7f0e014c. The two common icons follow at 0x7f0e014d
     * and 0x7f0e014e.
     */
    public static final int ic_comment = 0x7f0e014a;
    public static final int ic_comment_send = 0x7f0e014b;
    public static final int ic_comment_voice = 0x7f0e014c;
    public static final int ic_common_arrow_16 = 0x7f0e014d;
    public static final int ic_common_menu_grey_16 = 0x7f0e014e;
    /**
     * The common rank medals 1 to 3 are consecutive, so rank n is 0x7f0e014e + n. For example,
     * rank 3 is 0x7f0e0151.
     */
    public static final int ic_common_rank_1 = 0x7f0e014f;
    public static final int ic_common_rank_2 = 0x7f0e0150;
    public static final int ic_common_rank_3 = 0x7f0e0151;
    /**
     * The contribution-room icon is 0x7f0e0152. The coupling diary run that follows spans
     * 0x7f0e0153 to 0x7f0e0183.
     */
    public static final int ic_contribution_room = 0x7f0e0152;
    public static final int ic_coupling_diary_add_pen = 0x7f0e0153;
    /**
     * The anniversary icons cover 0x7f0e0154 to 0x7f0e015c. add and add_2 are distinct adjacent
     * IDs.
     */
    public static final int ic_coupling_diary_anniversary_add = 0x7f0e0154;
    public static final int ic_coupling_diary_anniversary_add_2 = 0x7f0e0155;
    public static final int ic_coupling_diary_anniversary_be_friend = 0x7f0e0156;
    public static final int ic_coupling_diary_anniversary_birthday = 0x7f0e0157;
    public static final int ic_coupling_diary_anniversary_commom = 0x7f0e0158;
    public static final int ic_coupling_diary_anniversary_date = 0x7f0e0159;
    public static final int ic_coupling_diary_anniversary_delete = 0x7f0e015a;
    public static final int ic_coupling_diary_anniversary_embrace = 0x7f0e015b;
    public static final int ic_coupling_diary_anniversary_kiss = 0x7f0e015c;
    public static final int ic_coupling_diary_footprint = 0x7f0e015d;
    public static final int ic_coupling_diary_hart = 0x7f0e015e;
    public static final int ic_coupling_diary_hart_small = 0x7f0e015f;
    /**
     * Eight moods each have a big icon at 0x7f0e0160 to 0x7f0e0167 and a small one at 0x7f0e0168
     * to 0x7f0e016f, in the same name order. So small equals big plus eight. For example, big
     * 0x7f0e0163 pairs with small 0x7f0e016b.
     */
    public static final int ic_coupling_diary_mood_big_aini = 0x7f0e0160;
    public static final int ic_coupling_diary_mood_big_kaixin = 0x7f0e0161;
    public static final int ic_coupling_diary_mood_big_keai = 0x7f0e0162;
    public static final int ic_coupling_diary_mood_big_nanguo = 0x7f0e0163;
    public static final int ic_coupling_diary_mood_big_semimi = 0x7f0e0164;
    public static final int ic_coupling_diary_mood_big_tiaopi = 0x7f0e0165;
    public static final int ic_coupling_diary_mood_big_weiqu = 0x7f0e0166;
    public static final int ic_coupling_diary_mood_big_zhuakuang = 0x7f0e0167;
    public static final int ic_coupling_diary_mood_small_aini = 0x7f0e0168;
    public static final int ic_coupling_diary_mood_small_kaixin = 0x7f0e0169;
    public static final int ic_coupling_diary_mood_small_keai = 0x7f0e016a;
    public static final int ic_coupling_diary_mood_small_nanguo = 0x7f0e016b;
    public static final int ic_coupling_diary_mood_small_semimi = 0x7f0e016c;
    public static final int ic_coupling_diary_mood_small_tiaopi = 0x7f0e016d;
    public static final int ic_coupling_diary_mood_small_weiqu = 0x7f0e016e;
    public static final int ic_coupling_diary_mood_small_zhuakuang = 0x7f0e016f;
    /**
     * The private, publish-button and send-message icons take 0x7f0e0170 to 0x7f0e0172.
     */
    public static final int ic_coupling_diary_private = 0x7f0e0170;
    public static final int ic_coupling_diary_publish_button = 0x7f0e0171;
    public static final int ic_coupling_diary_send_msg = 0x7f0e0172;
    /**
     * The sign-in state and reward icons run 0x7f0e0173 to 0x7f0e017a. date_selected sits at
     * 0x7f0e0175 between cp and me, which breaks any fixed step between the state icons.
     */
    public static final int ic_coupling_diary_sign_in_all = 0x7f0e0173;
    public static final int ic_coupling_diary_sign_in_cp = 0x7f0e0174;
    public static final int ic_coupling_diary_sign_in_date_selected = 0x7f0e0175;
    public static final int ic_coupling_diary_sign_in_me = 0x7f0e0176;
    public static final int ic_coupling_diary_sign_in_none = 0x7f0e0177;
    public static final int ic_coupling_diary_sign_in_reward_bean = 0x7f0e0178;
    public static final int ic_coupling_diary_sign_in_reward_card = 0x7f0e0179;
    public static final int ic_coupling_diary_sign_in_reward_exp = 0x7f0e017a;
    public static final int ic_coupling_diary_sign_middle = 0x7f0e017b;
    /**
     * The four time-capsule icons fill 0x7f0e017c to 0x7f0e017f. disable and selected are the base
     * plus one and plus two.
     */
    public static final int ic_coupling_diary_time_capsule = 0x7f0e017c;
    public static final int ic_coupling_diary_time_capsule_disable = 0x7f0e017d;
    public static final int ic_coupling_diary_time_capsule_selected = 0x7f0e017e;
    public static final int ic_coupling_diary_time_capsule_small = 0x7f0e017f;
    /**
     * The weekly sign-in icons at 0x7f0e0180 to 0x7f0e0183 mirror all, cp, me and none, but the
     * offset from the daily set is not constant. all and cp differ by 0xd (0x7f0e0173 to
     * 0x7f0e0180), while me and none differ by 0xc (0x7f0e0176 to 0x7f0e0182), because of the
     * extra daily date_selected entry.
     */
    public static final int ic_coupling_diary_week_sign_in_all = 0x7f0e0180;
    public static final int ic_coupling_diary_week_sign_in_cp = 0x7f0e0181;
    public static final int ic_coupling_diary_week_sign_in_me = 0x7f0e0182;
    public static final int ic_coupling_diary_week_sign_in_none = 0x7f0e0183;
    /**
     * ic_cp is 0x7f0e0184. From here the ID order follows declaration order rather than name
     * order: the next field takes 0x7f0e0185 before ic_crop_bg_hide at 0x7f0e0186.
     */
    public static final int ic_cp = 0x7f0e0184;
    public static final int ic_peldanex_icon = 0x7f0e0185;
    public static final int ic_crop_bg_hide = 0x7f0e0186;
    /**
     * The two delete icons are 0x7f0e0187 and 0x7f0e0188. The three dial parts follow at
     * 0x7f0e0189 to 0x7f0e018b.
     */
    public static final int ic_delete = 0x7f0e0187;
    public static final int ic_delete_trend_photo = 0x7f0e0188;
    public static final int ic_dial_bg = 0x7f0e0189;
    public static final int ic_dial_bg_small = 0x7f0e018a;
    public static final int ic_dial_pointer = 0x7f0e018b;
    /**
     * The dice arrow is 0x7f0e018c and starts the dice run, which ends at 0x7f0e01b8.
     */
    public static final int ic_dice_arrow = 0x7f0e018c;
    /**
     * The big dice faces alternate normal and disabled, so face n is 0x7f0e018b + 2n and its
     * disabled form is one more. For example, face 3 is 0x7f0e0191 and 3_disable is 0x7f0e0192.
     */
    public static final int ic_dice_big_1 = 0x7f0e018d;
    public static final int ic_dice_big_1_disable = 0x7f0e018e;
    public static final int ic_dice_big_2 = 0x7f0e018f;
    public static final int ic_dice_big_2_disable = 0x7f0e0190;
    public static final int ic_dice_big_3 = 0x7f0e0191;
    public static final int ic_dice_big_3_disable = 0x7f0e0192;
    public static final int ic_dice_big_4 = 0x7f0e0193;
    public static final int ic_dice_big_4_disable = 0x7f0e0194;
    public static final int ic_dice_big_5 = 0x7f0e0195;
    public static final int ic_dice_big_5_disable = 0x7f0e0196;
    public static final int ic_dice_big_6 = 0x7f0e0197;
    public static final int ic_dice_big_6_disable = 0x7f0e0198;
    /**
     * The flee icon is 0x7f0e0199. The five guide steps follow at 0x7f0e019a to 0x7f0e019e, so
     * guide n is 0x7f0e0199 + n.
     */
    public static final int ic_dice_flee = 0x7f0e0199;
    public static final int ic_dice_guide_1 = 0x7f0e019a;
    public static final int ic_dice_guide_2 = 0x7f0e019b;
    public static final int ic_dice_guide_3 = 0x7f0e019c;
    public static final int ic_dice_guide_4 = 0x7f0e019d;
    public static final int ic_dice_guide_5 = 0x7f0e019e;
    /**
     * The loser big, small and text icons take 0x7f0e019f to 0x7f0e01a1. The matching winner trio
     * sits at 0x7f0e01b6 to 0x7f0e01b8, 0x17 higher.
     */
    public static final int ic_dice_loser_big = 0x7f0e019f;
    public static final int ic_dice_loser_small = 0x7f0e01a0;
    public static final int ic_dice_loser_text = 0x7f0e01a1;
    /**
     * The not-shown, PK-result and result icons come next at 0x7f0e01a2 to 0x7f0e01a4. The four
     * seat icons follow at 0x7f0e01a5 to 0x7f0e01a8.
     */
    public static final int ic_dice_not_show_small = 0x7f0e01a2;
    public static final int ic_dice_pk_result = 0x7f0e01a3;
    public static final int ic_dice_result = 0x7f0e01a4;
    public static final int ic_dice_seat_fan_pi = 0x7f0e01a5;
    public static final int ic_dice_seat_open = 0x7f0e01a6;
    public static final int ic_dice_seat_pi = 0x7f0e01a7;
    public static final int ic_dice_seat_pi_jing = 0x7f0e01a8;
    /**
     * The small dice faces use the same alternating layout as the big ones: face n is 0x7f0e01a7 +
     * 2n and its disabled form is one more. For example, face 6 is 0x7f0e01b3.
     */
    public static final int ic_dice_small_1 = 0x7f0e01a9;
    public static final int ic_dice_small_1_disable = 0x7f0e01aa;
    public static final int ic_dice_small_2 = 0x7f0e01ab;
    public static final int ic_dice_small_2_disable = 0x7f0e01ac;
    public static final int ic_dice_small_3 = 0x7f0e01ad;
    public static final int ic_dice_small_3_disable = 0x7f0e01ae;
    public static final int ic_dice_small_4 = 0x7f0e01af;
    public static final int ic_dice_small_4_disable = 0x7f0e01b0;
    public static final int ic_dice_small_5 = 0x7f0e01b1;
    public static final int ic_dice_small_5_disable = 0x7f0e01b2;
    public static final int ic_dice_small_6 = 0x7f0e01b3;
    public static final int ic_dice_small_6_disable = 0x7f0e01b4;
    /**
     * The unknown small face, 0x7f0e01b5, comes after all six numbered faces, so it is not reached
     * by the face formula.
     */
    public static final int ic_dice_small_unknown = 0x7f0e01b5;
    public static final int ic_dice_winner_big = 0x7f0e01b6;
    public static final int ic_dice_winner_small = 0x7f0e01b7;
    public static final int ic_dice_winner_text = 0x7f0e01b8;
    /**
     * Twenty-four discover-page icons span 0x7f0e01b9 to 0x7f0e01d0. The match_audio subgroup at
     * 0x7f0e01c0 to 0x7f0e01c3 is part of that run.
     */
    public static final int ic_discover_bean = 0x7f0e01b9;
    public static final int ic_discover_coin = 0x7f0e01ba;
    public static final int ic_discover_coin_add = 0x7f0e01bb;
    public static final int ic_discover_draw = 0x7f0e01bc;
    public static final int ic_discover_headset = 0x7f0e01bd;
    public static final int ic_discover_identify = 0x7f0e01be;
    public static final int ic_discover_match = 0x7f0e01bf;
    public static final int ic_discover_match_audio_bg = 0x7f0e01c0;
    public static final int ic_discover_match_audio_line = 0x7f0e01c1;
    public static final int ic_discover_match_audio_setting = 0x7f0e01c2;
    public static final int ic_discover_match_audio_star = 0x7f0e01c3;
    public static final int ic_discover_mic = 0x7f0e01c4;
    public static final int ic_discover_music = 0x7f0e01c5;
    public static final int ic_discover_pause = 0x7f0e01c6;
    public static final int ic_discover_play = 0x7f0e01c7;
    public static final int ic_discover_rank = 0x7f0e01c8;
    public static final int ic_discover_score = 0x7f0e01c9;
    public static final int ic_discover_setting = 0x7f0e01ca;
    public static final int ic_discover_sign = 0x7f0e01cb;
    public static final int ic_discover_task = 0x7f0e01cc;
    public static final int ic_discover_undercover = 0x7f0e01cd;
    public static final int ic_discover_vip = 0x7f0e01ce;
    public static final int ic_discover_voice = 0x7f0e01cf;
    public static final int ic_discover_wedding = 0x7f0e01d0;
    /**
     * The drawing-game icons run 0x7f0e01d1 to 0x7f0e01f0. The action-frame icon and its selected
     * form are adjacent at 0x7f0e01d1 and 0x7f0e01d2.
     */
    public static final int ic_draw_action_frame = 0x7f0e01d1;
    public static final int ic_draw_action_frame_selected = 0x7f0e01d2;
    public static final int ic_draw_action_last = 0x7f0e01d3;
    public static final int ic_draw_action_next = 0x7f0e01d4;
    /**
     * The answer ratings bad and good each have a disabled form one higher: bad 0x7f0e01d5 with
     * 0x7f0e01d6, and good 0x7f0e01d8 with 0x7f0e01d9. The error icon between them breaks a
     * uniform stride.
     */
    public static final int ic_draw_answer_bad = 0x7f0e01d5;
    public static final int ic_draw_answer_bad_disable = 0x7f0e01d6;
    public static final int ic_draw_answer_error = 0x7f0e01d7;
    public static final int ic_draw_answer_good = 0x7f0e01d8;
    public static final int ic_draw_answer_good_disable = 0x7f0e01d9;
    public static final int ic_draw_answer_right = 0x7f0e01da;
    public static final int ic_draw_answer_save = 0x7f0e01db;
    public static final int ic_draw_answer_share = 0x7f0e01dc;
    public static final int ic_draw_auto_voice_pause = 0x7f0e01dd;
    public static final int ic_draw_auto_voice_play = 0x7f0e01de;
    public static final int ic_draw_bg = 0x7f0e01df;
    public static final int ic_draw_chat_voice_pause = 0x7f0e01e0;
    public static final int ic_draw_chat_voice_play = 0x7f0e01e1;
    public static final int ic_draw_clear = 0x7f0e01e2;
    public static final int ic_draw_count_down = 0x7f0e01e3;
    public static final int ic_draw_eraser = 0x7f0e01e4;
    public static final int ic_draw_game_end = 0x7f0e01e5;
    /**
     * The drawing-game rank icons use name order: one is 0x7f0e01e6, three is 0x7f0e01e7 and two
     * is 0x7f0e01e8, so rank cannot be added to a base.
     */
    public static final int ic_draw_game_rank_one = 0x7f0e01e6;
    public static final int ic_draw_game_rank_three = 0x7f0e01e7;
    public static final int ic_draw_game_rank_two = 0x7f0e01e8;
    public static final int ic_draw_paint_color = 0x7f0e01e9;
    public static final int ic_draw_paint_size = 0x7f0e01ea;
    public static final int ic_draw_share = 0x7f0e01eb;
    public static final int ic_draw_show_good = 0x7f0e01ec;
    public static final int ic_draw_skin = 0x7f0e01ed;
    /**
     * The three drawing tips take 0x7f0e01ee to 0x7f0e01f0 and end the drawing run.
     */
    public static final int ic_draw_tip_drawing = 0x7f0e01ee;
    public static final int ic_draw_tip_error = 0x7f0e01ef;
    public static final int ic_draw_tip_right = 0x7f0e01f0;
    /**
     * The edit and emoji-delete icons take 0x7f0e01f1 to 0x7f0e01f3.
     */
    public static final int ic_edit = 0x7f0e01f1;
    public static final int ic_emoji_delete = 0x7f0e01f2;
    public static final int ic_emoji_delete_white = 0x7f0e01f3;
    /**
     * Seven empty-state images run 0x7f0e01f4 to 0x7f0e01fa.
     */
    public static final int ic_empty_dialog = 0x7f0e01f4;
    public static final int ic_empty_normal = 0x7f0e01f5;
    public static final int ic_empty_rank = 0x7f0e01f6;
    public static final int ic_empty_room = 0x7f0e01f7;
    public static final int ic_empty_room_wait = 0x7f0e01f8;
    public static final int ic_empty_sing_mask = 0x7f0e01f9;
    public static final int ic_empty_sofa = 0x7f0e01fa;
    public static final int ic_explorer_back = 0x7f0e01fb;
    /**
     * The family icons fill 0x7f0e01fc to 0x7f0e0209. The edit-member checked and uncheck icons
     * are adjacent at 0x7f0e01fd and 0x7f0e01fe.
     */
    public static final int ic_family_all_member = 0x7f0e01fc;
    public static final int ic_family_edit_member_checked = 0x7f0e01fd;
    public static final int ic_family_edit_member_uncheck = 0x7f0e01fe;
    public static final int ic_family_female = 0x7f0e01ff;
    /**
     * The four family game icons dice, draw, spy and wolf are 0x7f0e0200 to 0x7f0e0203. The same
     * four names appear under ic_game_record_ at 0x7f0e0216 to 0x7f0e0219, each 0x16 higher.
     */
    public static final int ic_family_game_dice = 0x7f0e0200;
    public static final int ic_family_game_draw = 0x7f0e0201;
    public static final int ic_family_game_spy = 0x7f0e0202;
    public static final int ic_family_game_wolf = 0x7f0e0203;
    public static final int ic_family_info_header_default = 0x7f0e0204;
    public static final int ic_family_male = 0x7f0e0205;
    public static final int ic_family_new = 0x7f0e0206;
    public static final int ic_family_notice_delete = 0x7f0e0207;
    public static final int ic_family_notice_send = 0x7f0e0208;
    public static final int ic_family_notice_update = 0x7f0e0209;
    /**
     * The filter, floating-call, flower and follow icons take 0x7f0e020a to 0x7f0e020e.
     */
    public static final int ic_filter_match = 0x7f0e020a;
    public static final int ic_float_audio_calling = 0x7f0e020b;
    public static final int ic_flower = 0x7f0e020c;
    public static final int ic_follow_fans = 0x7f0e020d;
    public static final int ic_follow_trend = 0x7f0e020e;
    /**
     * The game icons span 0x7f0e020f to 0x7f0e0240. The auto-play pair is normal 0x7f0e0210 with
     * selected 0x7f0e0211.
     */
    public static final int ic_game_add_word = 0x7f0e020f;
    public static final int ic_game_auto_play_normal = 0x7f0e0210;
    public static final int ic_game_auto_play_selected = 0x7f0e0211;
    public static final int ic_game_draw_vote_ready = 0x7f0e0212;
    public static final int ic_game_lock = 0x7f0e0213;
    public static final int ic_game_mic_muted = 0x7f0e0214;
    public static final int ic_game_ready = 0x7f0e0215;
    public static final int ic_game_record_dice = 0x7f0e0216;
    public static final int ic_game_record_draw = 0x7f0e0217;
    public static final int ic_game_record_spy = 0x7f0e0218;
    public static final int ic_game_record_wolf = 0x7f0e0219;
    public static final int ic_game_seat = 0x7f0e021a;
    public static final int ic_game_setting = 0x7f0e021b;
    public static final int ic_game_skin = 0x7f0e021c;
    /**
     * The spy-game icons run from 0x7f0e021d to 0x7f0e023e in name order. The death, guess, PK and
     * vote states each have their own field.
     */
    public static final int ic_game_spy_click_vote = 0x7f0e021d;
    public static final int ic_game_spy_cloud = 0x7f0e021e;
    public static final int ic_game_spy_death_gen = 0x7f0e021f;
    public static final int ic_game_spy_death_left = 0x7f0e0220;
    public static final int ic_game_spy_death_right = 0x7f0e0221;
    public static final int ic_game_spy_death_spy = 0x7f0e0222;
    public static final int ic_game_spy_dec_arrow = 0x7f0e0223;
    /**
     * The three numbered desing images are consecutive, 0x7f0e0224 to 0x7f0e0226.
     */
    public static final int ic_game_spy_desing_1 = 0x7f0e0224;
    public static final int ic_game_spy_desing_2 = 0x7f0e0225;
    public static final int ic_game_spy_desing_3 = 0x7f0e0226;
    public static final int ic_game_spy_drawn = 0x7f0e0227;
    public static final int ic_game_spy_guess_fail = 0x7f0e0228;
    public static final int ic_game_spy_guess_success = 0x7f0e0229;
    public static final int ic_game_spy_pk = 0x7f0e022a;
    public static final int ic_game_spy_pk_seat = 0x7f0e022b;
    public static final int ic_game_spy_ready = 0x7f0e022c;
    public static final int ic_game_spy_record = 0x7f0e022d;
    public static final int ic_game_spy_speaking_mic = 0x7f0e022e;
    public static final int ic_game_spy_start = 0x7f0e022f;
    /**
     * The base start_desc is 0x7f0e0230, and the numbered 1 to 9 follow directly, so desc_k is
     * 0x7f0e0230 + k. For example, desc_7 is 0x7f0e0237. desc_n is 0x7f0e023a, one past desc_9.
     */
    public static final int ic_game_spy_start_desc = 0x7f0e0230;
    public static final int ic_game_spy_start_desc_1 = 0x7f0e0231;
    public static final int ic_game_spy_start_desc_2 = 0x7f0e0232;
    public static final int ic_game_spy_start_desc_3 = 0x7f0e0233;
    public static final int ic_game_spy_start_desc_4 = 0x7f0e0234;
    public static final int ic_game_spy_start_desc_5 = 0x7f0e0235;
    public static final int ic_game_spy_start_desc_6 = 0x7f0e0236;
    public static final int ic_game_spy_start_desc_7 = 0x7f0e0237;
    public static final int ic_game_spy_start_desc_8 = 0x7f0e0238;
    public static final int ic_game_spy_start_desc_9 = 0x7f0e0239;
    public static final int ic_game_spy_start_desc_n = 0x7f0e023a;
    public static final int ic_game_spy_start_vote = 0x7f0e023b;
    public static final int ic_game_spy_voteing = 0x7f0e023c;
    /**
     * The two win outcome icons are 0x7f0e023d and 0x7f0e023e. The system and wait icons close the
     * game run at 0x7f0e023f and 0x7f0e0240.
     */
    public static final int ic_game_spy_win_plebs = 0x7f0e023d;
    public static final int ic_game_spy_win_spy = 0x7f0e023e;
    public static final int ic_game_system = 0x7f0e023f;
    public static final int ic_game_wait = 0x7f0e0240;
    /**
     * The four gift icons take 0x7f0e0241 to 0x7f0e0244. The two chat-room guide images follow at
     * 0x7f0e0245 and 0x7f0e0246.
     */
    public static final int ic_gift = 0x7f0e0241;
    public static final int ic_gift_user = 0x7f0e0242;
    public static final int ic_gift_user_info = 0x7f0e0243;
    public static final int ic_gift_voice = 0x7f0e0244;
    public static final int ic_guide_main_chat_room = 0x7f0e0245;
    public static final int ic_guide_main_chat_room_online = 0x7f0e0246;
    public static final int ic_hello = 0x7f0e0247;
    /**
     * The home-screen run spans 0x7f0e0248 to 0x7f0e027b. The six action icons come first, at
     * 0x7f0e0248 to 0x7f0e024d.
     */
    public static final int ic_home_action_draw = 0x7f0e0248;
    public static final int ic_home_action_identify = 0x7f0e0249;
    public static final int ic_home_action_match = 0x7f0e024a;
    public static final int ic_home_action_online = 0x7f0e024b;
    public static final int ic_home_action_spy = 0x7f0e024c;
    public static final int ic_home_action_wolf = 0x7f0e024d;
    /**
     * The three exit-voice guide steps are consecutive, 0x7f0e024e to 0x7f0e0250.
     */
    public static final int ic_home_exit_voice_guide_1 = 0x7f0e024e;
    public static final int ic_home_exit_voice_guide_2 = 0x7f0e024f;
    public static final int ic_home_exit_voice_guide_3 = 0x7f0e0250;
    /**
     * The six home function icons fill 0x7f0e0251 to 0x7f0e0256.
     */
    public static final int ic_home_func_draw = 0x7f0e0251;
    public static final int ic_home_func_lottery = 0x7f0e0252;
    public static final int ic_home_func_rank = 0x7f0e0253;
    public static final int ic_home_func_spy = 0x7f0e0254;
    public static final int ic_home_func_voice_ctrl = 0x7f0e0255;
    public static final int ic_home_func_voice_identify = 0x7f0e0256;
    public static final int ic_home_identify_voice = 0x7f0e0257;
    public static final int ic_home_match_audio = 0x7f0e0258;
    public static final int ic_home_online = 0x7f0e0259;
    public static final int ic_home_rank = 0x7f0e025a;
    public static final int ic_home_room_count = 0x7f0e025b;
    public static final int ic_home_room_lock = 0x7f0e025c;
    public static final int ic_home_sign = 0x7f0e025d;
    public static final int ic_home_sign_cp = 0x7f0e025e;
    /**
     * The five bottom tabs, chat, discover, mine, room and trend, each have normal and selected
     * icons in that order. The tab at zero-based position k has normal = 0x7f0e025f + 2k and
     * selected one higher. For example, trend (k = 4) is 0x7f0e0267 and 0x7f0e0268.
     */
    public static final int ic_home_tab_chat_normal = 0x7f0e025f;
    public static final int ic_home_tab_chat_selected = 0x7f0e0260;
    public static final int ic_home_tab_discover_normal = 0x7f0e0261;
    public static final int ic_home_tab_discover_selected = 0x7f0e0262;
    public static final int ic_home_tab_mine_normal = 0x7f0e0263;
    public static final int ic_home_tab_mine_selected = 0x7f0e0264;
    public static final int ic_home_tab_room_normal = 0x7f0e0265;
    public static final int ic_home_tab_room_selected = 0x7f0e0266;
    public static final int ic_home_tab_trend_normal = 0x7f0e0267;
    public static final int ic_home_tab_trend_selected = 0x7f0e0268;
    /**
     * The home voice icons run 0x7f0e0269 to 0x7f0e027b.
     */
    public static final int ic_home_voice = 0x7f0e0269;
    public static final int ic_home_voice_control = 0x7f0e026a;
    /**
     * The count icons interleave header and plain forms by name: comment 0x7f0e026b,
     * header_comment 0x7f0e026c, header_hot, header_like, then hot 0x7f0e026f and like 0x7f0e0270.
     * A plain form and its header form are therefore not a fixed distance apart.
     */
    public static final int ic_home_voice_count_comment = 0x7f0e026b;
    public static final int ic_home_voice_count_header_comment = 0x7f0e026c;
    public static final int ic_home_voice_count_header_hot = 0x7f0e026d;
    public static final int ic_home_voice_count_header_like = 0x7f0e026e;
    public static final int ic_home_voice_count_hot = 0x7f0e026f;
    public static final int ic_home_voice_count_like = 0x7f0e0270;
    public static final int ic_home_voice_count_music = 0x7f0e0271;
    public static final int ic_home_voice_count_play = 0x7f0e0272;
    /**
     * The exit normal and selected icons are adjacent at 0x7f0e0273 and 0x7f0e0274.
     */
    public static final int ic_home_voice_exit_normal = 0x7f0e0273;
    public static final int ic_home_voice_exit_selected = 0x7f0e0274;
    public static final int ic_home_voice_next = 0x7f0e0275;
    public static final int ic_home_voice_play = 0x7f0e0276;
    public static final int ic_home_voice_play_one = 0x7f0e0277;
    public static final int ic_home_voice_play_order = 0x7f0e0278;
    public static final int ic_home_voice_play_random = 0x7f0e0279;
    public static final int ic_home_voice_playing = 0x7f0e027a;
    public static final int ic_home_voice_prev = 0x7f0e027b;
    /**
     * The honor, hot, hot-voice and id-copy icons take 0x7f0e027c to 0x7f0e027f.
     */
    public static final int ic_honor = 0x7f0e027c;
    public static final int ic_hot = 0x7f0e027d;
    public static final int ic_hot_voice = 0x7f0e027e;
    public static final int ic_id_copy = 0x7f0e027f;
    /**
     * The six test icons run 0x7f0e0280 to 0x7f0e0285. The seven tag icons follow at 0x7f0e0286 to
     * 0x7f0e028c. A test icon plus six lands on the tag at the same position, such as career
     * 0x7f0e0280 and tag_career 0x7f0e0286, even where the two names differ.
     */
    public static final int ic_identify_test_career = 0x7f0e0280;
    public static final int ic_identify_test_character = 0x7f0e0281;
    public static final int ic_identify_test_fake = 0x7f0e0282;
    public static final int ic_identify_test_love = 0x7f0e0283;
    public static final int ic_identify_test_psychology = 0x7f0e0284;
    public static final int ic_identify_test_social = 0x7f0e0285;
    public static final int ic_identify_test_tag_career = 0x7f0e0286;
    public static final int ic_identify_test_tag_character = 0x7f0e0287;
    public static final int ic_identify_test_tag_fake = 0x7f0e0288;
    public static final int ic_identify_test_tag_love = 0x7f0e0289;
    public static final int ic_identify_test_tag_mind = 0x7f0e028a;
    public static final int ic_identify_test_tag_social = 0x7f0e028b;
    public static final int ic_identify_test_tag_voice = 0x7f0e028c;
    /**
     * The voice test icon sits at 0x7f0e028d after the tag run, not beside the other test icons.
     * The zodiac tag follows at 0x7f0e028e.
     */
    public static final int ic_identify_test_voice = 0x7f0e028d;
    public static final int ic_identify_zodiac_tag = 0x7f0e028e;
    /**
     * The three image placeholders take 0x7f0e028f to 0x7f0e0291.
     */
    public static final int ic_image_place = 0x7f0e028f;
    public static final int ic_image_place_avatar = 0x7f0e0290;
    public static final int ic_image_place_trend = 0x7f0e0291;
    /**
     * The short-named input icons mirror part of the chat_input set. A disabled form is one higher
     * only where one exists: audio 0x7f0e0292 and 0x7f0e0293, take 0x7f0e02a1 and 0x7f0e02a2.
     * emoji, gift, keyboard, more, send and voice have no disabled partner.
     */
    public static final int ic_input_audio = 0x7f0e0292;
    public static final int ic_input_audio_disable = 0x7f0e0293;
    public static final int ic_input_call_audio = 0x7f0e0294;
    public static final int ic_input_call_audio_disable = 0x7f0e0295;
    public static final int ic_input_call_video = 0x7f0e0296;
    public static final int ic_input_call_video_disable = 0x7f0e0297;
    public static final int ic_input_draw = 0x7f0e0298;
    public static final int ic_input_draw_disable = 0x7f0e0299;
    public static final int ic_input_emoji = 0x7f0e029a;
    public static final int ic_input_gift = 0x7f0e029b;
    public static final int ic_input_keyboard = 0x7f0e029c;
    public static final int ic_input_more = 0x7f0e029d;
    public static final int ic_input_photo = 0x7f0e029e;
    public static final int ic_input_photo_disable = 0x7f0e029f;
    public static final int ic_input_send = 0x7f0e02a0;
    public static final int ic_input_take = 0x7f0e02a1;
    public static final int ic_input_take_disable = 0x7f0e02a2;
    public static final int ic_input_voice = 0x7f0e02a3;
    /**
     * The three launcher icons are 0x7f0e02a4 to 0x7f0e02a6.
     */
    public static final int ic_launcher = 0x7f0e02a4;
    public static final int ic_launcher_foreground = 0x7f0e02a5;
    public static final int ic_launcher_round = 0x7f0e02a6;
    /**
     * Four level families, consume, contribution, exp and heart, each hold digits 0 to 9 followed
     * by a bg, so eleven IDs each. Digit d of consume is 0x7f0e02a7 + d. Each later family is
     * eleven higher, so contribution_d = consume_d + 11, exp_d = consume_d + 22 and heart_d =
     * consume_d + 33.
     */
    public static final int ic_level_consume_0 = 0x7f0e02a7;
    public static final int ic_level_consume_1 = 0x7f0e02a8;
    public static final int ic_level_consume_2 = 0x7f0e02a9;
    public static final int ic_level_consume_3 = 0x7f0e02aa;
    public static final int ic_level_consume_4 = 0x7f0e02ab;
    public static final int ic_level_consume_5 = 0x7f0e02ac;
    public static final int ic_level_consume_6 = 0x7f0e02ad;
    public static final int ic_level_consume_7 = 0x7f0e02ae;
    public static final int ic_level_consume_8 = 0x7f0e02af;
    public static final int ic_level_consume_9 = 0x7f0e02b0;
    public static final int ic_level_consume_bg = 0x7f0e02b1;
    /**
     * The contribution family starts at 0x7f0e02b2, which is consume_0 + 11. For example,
     * contribution_4 is 0x7f0e02b6.
     */
    public static final int ic_level_contribution_0 = 0x7f0e02b2;
    public static final int ic_level_contribution_1 = 0x7f0e02b3;
    public static final int ic_level_contribution_2 = 0x7f0e02b4;
    public static final int ic_level_contribution_3 = 0x7f0e02b5;
    public static final int ic_level_contribution_4 = 0x7f0e02b6;
    public static final int ic_level_contribution_5 = 0x7f0e02b7;
    public static final int ic_level_contribution_6 = 0x7f0e02b8;
    public static final int ic_level_contribution_7 = 0x7f0e02b9;
    public static final int ic_level_contribution_8 = 0x7f0e02ba;
    public static final int ic_level_contribution_9 = 0x7f0e02bb;
    public static final int ic_level_contribution_bg = 0x7f0e02bc;
    /**
     * The exp family starts at 0x7f0e02bd. For example, exp_5 = 0x7f0e02a7 + 22 + 5 = 0x7f0e02c2,
     * which matches the declared value.
     */
    public static final int ic_level_exp_0 = 0x7f0e02bd;
    public static final int ic_level_exp_1 = 0x7f0e02be;
    public static final int ic_level_exp_2 = 0x7f0e02bf;
    public static final int ic_level_exp_3 = 0x7f0e02c0;
    public static final int ic_level_exp_4 = 0x7f0e02c1;
    public static final int ic_level_exp_5 = 0x7f0e02c2;
    public static final int ic_level_exp_6 = 0x7f0e02c3;
    public static final int ic_level_exp_7 = 0x7f0e02c4;
    public static final int ic_level_exp_8 = 0x7f0e02c5;
    public static final int ic_level_exp_9 = 0x7f0e02c6;
    public static final int ic_level_exp_bg = 0x7f0e02c7;
    /**
     * The heart family starts at 0x7f0e02c8, which is consume_0 + 33. Its bg at 0x7f0e02d2 is the
     * last of the four families.
     */
    public static final int ic_level_heart_0 = 0x7f0e02c8;
    public static final int ic_level_heart_1 = 0x7f0e02c9;
    public static final int ic_level_heart_2 = 0x7f0e02ca;
    public static final int ic_level_heart_3 = 0x7f0e02cb;
    public static final int ic_level_heart_4 = 0x7f0e02cc;
    public static final int ic_level_heart_5 = 0x7f0e02cd;
    public static final int ic_level_heart_6 = 0x7f0e02ce;
    public static final int ic_level_heart_7 = 0x7f0e02cf;
    public static final int ic_level_heart_8 = 0x7f0e02d0;
    public static final int ic_level_heart_9 = 0x7f0e02d1;
    public static final int ic_level_heart_bg = 0x7f0e02d2;
    /**
     * The like normal and selected icons are 0x7f0e02d3 and 0x7f0e02d4. The voice like icon
     * follows at 0x7f0e02d5.
     */
    public static final int ic_like_normal = 0x7f0e02d3;
    public static final int ic_like_selected = 0x7f0e02d4;
    public static final int ic_like_voice = 0x7f0e02d5;
    /**
     * The two login icons are 0x7f0e02d6 and 0x7f0e02d7.
     */
    public static final int ic_login_hi = 0x7f0e02d6;
    public static final int ic_login_wx = 0x7f0e02d7;
    /**
     * The four lucky cards 12, 16, 20 and 28 take consecutive IDs 0x7f0e02d8 to 0x7f0e02db. The
     * numbers in the names do not map onto the ID step.
     */
    public static final int ic_lucky_card_12 = 0x7f0e02d8;
    public static final int ic_lucky_card_16 = 0x7f0e02d9;
    public static final int ic_lucky_card_20 = 0x7f0e02da;
    public static final int ic_lucky_card_28 = 0x7f0e02db;
    /**
     * The lucky-zodiac run spans 0x7f0e02dc to 0x7f0e02ea. The buy-button selected, buy normal and
     * buy selected icons are 0x7f0e02dd to 0x7f0e02df.
     */
    public static final int ic_lucky_zodiac_bottom = 0x7f0e02dc;
    public static final int ic_lucky_zodiac_buy_btn_selected = 0x7f0e02dd;
    public static final int ic_lucky_zodiac_buy_normal = 0x7f0e02de;
    public static final int ic_lucky_zodiac_buy_selected = 0x7f0e02df;
    public static final int ic_lucky_zodiac_coin = 0x7f0e02e0;
    /**
     * increase and reduce each have a disabled form one higher: increase 0x7f0e02e1 with
     * 0x7f0e02e2, and reduce 0x7f0e02e7 with 0x7f0e02e8.
     */
    public static final int ic_lucky_zodiac_increase = 0x7f0e02e1;
    public static final int ic_lucky_zodiac_increase_disable = 0x7f0e02e2;
    public static final int ic_lucky_zodiac_logo = 0x7f0e02e3;
    public static final int ic_lucky_zodiac_open_bg = 0x7f0e02e4;
    public static final int ic_lucky_zodiac_open_logo = 0x7f0e02e5;
    public static final int ic_lucky_zodiac_open_title = 0x7f0e02e6;
    public static final int ic_lucky_zodiac_reduce = 0x7f0e02e7;
    public static final int ic_lucky_zodiac_reduce_disable = 0x7f0e02e8;
    public static final int ic_lucky_zodiac_star = 0x7f0e02e9;
    public static final int ic_lucky_zodiac_top = 0x7f0e02ea;
    /**
     * The two male icons are 0x7f0e02eb and 0x7f0e02ec.
     */
    public static final int ic_male = 0x7f0e02eb;
    public static final int ic_male_blue = 0x7f0e02ec;
    /**
     * The three audio notes are consecutive, 0x7f0e02ed to 0x7f0e02ef. The match run continues to
     * 0x7f0e0304.
     */
    public static final int ic_match_audio_note_1 = 0x7f0e02ed;
    public static final int ic_match_audio_note_2 = 0x7f0e02ee;
    public static final int ic_match_audio_note_3 = 0x7f0e02ef;
    public static final int ic_match_bubble = 0x7f0e02f0;
    public static final int ic_match_buy = 0x7f0e02f1;
    /**
     * The calling arrows 1 to 3 take 0x7f0e02f2 to 0x7f0e02f4, so arrow n is 0x7f0e02f1 + n.
     */
    public static final int ic_match_calling_arrow_1 = 0x7f0e02f2;
    public static final int ic_match_calling_arrow_2 = 0x7f0e02f3;
    public static final int ic_match_calling_arrow_3 = 0x7f0e02f4;
    public static final int ic_match_calling_bg = 0x7f0e02f5;
    public static final int ic_match_calling_star = 0x7f0e02f6;
    public static final int ic_match_coin_bg = 0x7f0e02f7;
    public static final int ic_match_guide_bg = 0x7f0e02f8;
    /**
     * The line and star icons cover accost, audio and party in the same order. Line takes
     * 0x7f0e02f9 to 0x7f0e02fb and star takes 0x7f0e02fc to 0x7f0e02fe, so the star form is the
     * line form plus three.
     */
    public static final int ic_match_line_accost = 0x7f0e02f9;
    public static final int ic_match_line_audio = 0x7f0e02fa;
    public static final int ic_match_line_party = 0x7f0e02fb;
    public static final int ic_match_star_accost = 0x7f0e02fc;
    public static final int ic_match_star_audio = 0x7f0e02fd;
    public static final int ic_match_star_party = 0x7f0e02fe;
    public static final int ic_match_start = 0x7f0e02ff;
    public static final int ic_match_vip = 0x7f0e0300;
    /**
     * The four matching icons fill 0x7f0e0301 to 0x7f0e0304.
     */
    public static final int ic_matching_accost = 0x7f0e0301;
    public static final int ic_matching_angel = 0x7f0e0302;
    public static final int ic_matching_audio = 0x7f0e0303;
    public static final int ic_matching_demon = 0x7f0e0304;
    /**
     * The seven menu icons run 0x7f0e0305 to 0x7f0e030b.
     */
    public static final int ic_menu_player = 0x7f0e0305;
    public static final int ic_menu_service = 0x7f0e0306;
    public static final int ic_menu_setting = 0x7f0e0307;
    public static final int ic_menu_sign = 0x7f0e0308;
    public static final int ic_menu_trend = 0x7f0e0309;
    public static final int ic_menu_vip = 0x7f0e030a;
    public static final int ic_menu_wallet = 0x7f0e030b;
    /**
     * The three meteor frames are consecutive, 0x7f0e030c to 0x7f0e030e.
     */
    public static final int ic_meteor_1 = 0x7f0e030c;
    public static final int ic_meteor_2 = 0x7f0e030d;
    public static final int ic_meteor_3 = 0x7f0e030e;
    /**
     * The mic lock is 0x7f0e030f. The seventeen mine-page icons follow at 0x7f0e0310 to
     * 0x7f0e0320.
     */
    public static final int ic_mic_lock = 0x7f0e030f;
    public static final int ic_mine_anchor = 0x7f0e0310;
    public static final int ic_mine_culture = 0x7f0e0311;
    public static final int ic_mine_edit = 0x7f0e0312;
    public static final int ic_mine_gift = 0x7f0e0313;
    public static final int ic_mine_head_bg = 0x7f0e0314;
    public static final int ic_mine_record = 0x7f0e0315;
    public static final int ic_mine_scan = 0x7f0e0316;
    public static final int ic_mine_service = 0x7f0e0317;
    public static final int ic_mine_setting = 0x7f0e0318;
    public static final int ic_mine_shop = 0x7f0e0319;
    public static final int ic_mine_sign = 0x7f0e031a;
    public static final int ic_mine_task = 0x7f0e031b;
    public static final int ic_mine_title = 0x7f0e031c;
    public static final int ic_mine_trend = 0x7f0e031d;
    public static final int ic_mine_vip = 0x7f0e031e;
    public static final int ic_mine_voice = 0x7f0e031f;
    public static final int ic_mine_wallet = 0x7f0e0320;
    /**
     * The two more icons take 0x7f0e0321 and 0x7f0e0322. The music icons then run 0x7f0e0323 to
     * 0x7f0e032e.
     */
    public static final int ic_more_family_user = 0x7f0e0321;
    public static final int ic_more_list = 0x7f0e0322;
    public static final int ic_music_cloud = 0x7f0e0323;
    public static final int ic_music_cloud_gray = 0x7f0e0324;
    public static final int ic_music_explorer_dir = 0x7f0e0325;
    public static final int ic_music_explorer_music = 0x7f0e0326;
    public static final int ic_music_explorer_other = 0x7f0e0327;
    public static final int ic_music_menu = 0x7f0e0328;
    public static final int ic_music_scan = 0x7f0e0329;
    public static final int ic_music_scan_auto = 0x7f0e032a;
    public static final int ic_music_scan_manual = 0x7f0e032b;
    /**
     * The three music states are ordered disable, normal, selected at 0x7f0e032c to 0x7f0e032e, so
     * normal is the middle value, not the first.
     */
    public static final int ic_music_state_disable = 0x7f0e032c;
    public static final int ic_music_state_normal = 0x7f0e032d;
    public static final int ic_music_state_selected = 0x7f0e032e;
    /**
     * The notification and online icons take 0x7f0e032f to 0x7f0e0333. online normal and selected
     * are adjacent at 0x7f0e0332 and 0x7f0e0333.
     */
    public static final int ic_notification = 0x7f0e032f;
    public static final int ic_notification_white = 0x7f0e0330;
    public static final int ic_online_count = 0x7f0e0331;
    public static final int ic_online_normal = 0x7f0e0332;
    public static final int ic_online_selected = 0x7f0e0333;
    /**
     * The ten panel icons run 0x7f0e0334 to 0x7f0e033d. The ear normal and selected forms are
     * 0x7f0e0335 and 0x7f0e0336.
     */
    public static final int ic_panel_add = 0x7f0e0334;
    public static final int ic_panel_ear_normal = 0x7f0e0335;
    public static final int ic_panel_ear_selected = 0x7f0e0336;
    public static final int ic_panel_emoji = 0x7f0e0337;
    public static final int ic_panel_emoji_chat_add = 0x7f0e0338;
    public static final int ic_panel_emoji_chat_back = 0x7f0e0339;
    public static final int ic_panel_emoji_chat_custom = 0x7f0e033a;
    public static final int ic_panel_emoji_chat_system = 0x7f0e033b;
    public static final int ic_panel_emoji_custom_add = 0x7f0e033c;
    public static final int ic_panel_keyboard = 0x7f0e033d;
    /**
     * The two payment icons are 0x7f0e033e and 0x7f0e033f.
     */
    public static final int ic_pay_ali = 0x7f0e033e;
    public static final int ic_pay_wx = 0x7f0e033f;
    /**
     * The pet, phone, photo-rotate and picker-origin icons take 0x7f0e0340 to 0x7f0e0346. The
     * picker normal and selected forms are adjacent at 0x7f0e0345 and 0x7f0e0346.
     */
    public static final int ic_pet_backpack_item_bg = 0x7f0e0340;
    public static final int ic_phone = 0x7f0e0341;
    public static final int ic_phone_line = 0x7f0e0342;
    public static final int ic_phone_matching = 0x7f0e0343;
    public static final int ic_photo_rotate = 0x7f0e0344;
    public static final int ic_picker_origin_normal = 0x7f0e0345;
    public static final int ic_picker_origin_selected = 0x7f0e0346;
    /**
     * The six play icons run 0x7f0e0347 to 0x7f0e034c. The new-user trend play icon and its
     * selected form are 0x7f0e034b and 0x7f0e034c.
     */
    public static final int ic_play = 0x7f0e0347;
    public static final int ic_play_border = 0x7f0e0348;
    public static final int ic_play_comment = 0x7f0e0349;
    public static final int ic_play_trend = 0x7f0e034a;
    public static final int ic_play_trend_new_user = 0x7f0e034b;
    public static final int ic_play_trend_new_user_selected = 0x7f0e034c;
    /**
     * The popup arrow is 0x7f0e034d. The five postcard actions follow at 0x7f0e034e to 0x7f0e0352.
     */
    public static final int ic_popup_arrow = 0x7f0e034d;
    public static final int ic_postcard_change = 0x7f0e034e;
    public static final int ic_postcard_city = 0x7f0e034f;
    public static final int ic_postcard_save = 0x7f0e0350;
    public static final int ic_postcard_share = 0x7f0e0351;
    public static final int ic_postcard_view = 0x7f0e0352;
    /**
     * The present count add, minus and minus_disable icons take 0x7f0e0353 to 0x7f0e0355. Only
     * minus has a disabled form.
     */
    public static final int ic_present_count_add = 0x7f0e0353;
    public static final int ic_present_count_minus = 0x7f0e0354;
    public static final int ic_present_count_minus_disable = 0x7f0e0355;
    /**
     * The privacy icon is 0x7f0e0356. The six prop icons follow at 0x7f0e0357 to 0x7f0e035c, with
     * avatar and avatar_select adjacent.
     */
    public static final int ic_privacy = 0x7f0e0356;
    public static final int ic_prop_avatar = 0x7f0e0357;
    public static final int ic_prop_avatar_select = 0x7f0e0358;
    public static final int ic_prop_follow = 0x7f0e0359;
    public static final int ic_prop_msg = 0x7f0e035a;
    public static final int ic_prop_name = 0x7f0e035b;
    public static final int ic_prop_sign = 0x7f0e035c;
    /**
     * The password hide and show icons are 0x7f0e035d and 0x7f0e035e.
     */
    public static final int ic_pw_hide = 0x7f0e035d;
    public static final int ic_pw_show = 0x7f0e035e;
    /**
     * The four radio icons take 0x7f0e035f to 0x7f0e0362. The range thumb follows at 0x7f0e0363.
     */
    public static final int ic_radio_checked = 0x7f0e035f;
    public static final int ic_radio_normal = 0x7f0e0360;
    public static final int ic_radio_normal_gray = 0x7f0e0361;
    public static final int ic_radio_selected_gray = 0x7f0e0362;
    public static final int ic_range_thumb = 0x7f0e0363;
    /**
     * The rank run spans 0x7f0e0364 to 0x7f0e038c.
     */
    public static final int ic_rank_avatar_empty = 0x7f0e0364;
    public static final int ic_rank_close = 0x7f0e0365;
    public static final int ic_rank_consume = 0x7f0e0366;
    public static final int ic_rank_contribution_one = 0x7f0e0367;
    /**
     * The crown icons are in name order: one 0x7f0e0368, three 0x7f0e0369, two 0x7f0e036a. The
     * home crowns repeat that order at 0x7f0e036e to 0x7f0e0370, six higher.
     */
    public static final int ic_rank_crown_one = 0x7f0e0368;
    public static final int ic_rank_crown_three = 0x7f0e0369;
    public static final int ic_rank_crown_two = 0x7f0e036a;
    public static final int ic_rank_guard_one = 0x7f0e036b;
    public static final int ic_rank_heart = 0x7f0e036c;
    public static final int ic_rank_heart_one = 0x7f0e036d;
    public static final int ic_rank_home_crown_one = 0x7f0e036e;
    public static final int ic_rank_home_crown_three = 0x7f0e036f;
    public static final int ic_rank_home_crown_two = 0x7f0e0370;
    /**
     * The numeric index icons 1 to 3 are in rank order at 0x7f0e0371 to 0x7f0e0373. The worded
     * ones are one 0x7f0e0374, three 0x7f0e0375, two 0x7f0e0376. So index_2 and index_two are
     * different IDs four apart.
     */
    public static final int ic_rank_index_1 = 0x7f0e0371;
    public static final int ic_rank_index_2 = 0x7f0e0372;
    public static final int ic_rank_index_3 = 0x7f0e0373;
    public static final int ic_rank_index_one = 0x7f0e0374;
    public static final int ic_rank_index_three = 0x7f0e0375;
    public static final int ic_rank_index_two = 0x7f0e0376;
    /**
     * The rank one, three and two sets each hold seven icons in the same suffix order. rank_shadow
     * at 0x7f0e037e sits between them, so rank_three_X = rank_one_X + 8 and rank_two_X =
     * rank_one_X + 15. For example, rank_one_close is 0x7f0e0378 and rank_two_close is 0x7f0e0387.
     */
    public static final int ic_rank_one = 0x7f0e0377;
    public static final int ic_rank_one_close = 0x7f0e0378;
    public static final int ic_rank_one_contribution = 0x7f0e0379;
    public static final int ic_rank_one_heart = 0x7f0e037a;
    public static final int ic_rank_one_rich = 0x7f0e037b;
    public static final int ic_rank_one_room = 0x7f0e037c;
    public static final int ic_rank_one_topic = 0x7f0e037d;
    public static final int ic_rank_shadow = 0x7f0e037e;
    public static final int ic_rank_three = 0x7f0e037f;
    public static final int ic_rank_three_close = 0x7f0e0380;
    public static final int ic_rank_three_contribution = 0x7f0e0381;
    public static final int ic_rank_three_heart = 0x7f0e0382;
    public static final int ic_rank_three_rich = 0x7f0e0383;
    public static final int ic_rank_three_room = 0x7f0e0384;
    public static final int ic_rank_three_topic = 0x7f0e0385;
    public static final int ic_rank_two = 0x7f0e0386;
    public static final int ic_rank_two_close = 0x7f0e0387;
    public static final int ic_rank_two_contribution = 0x7f0e0388;
    public static final int ic_rank_two_heart = 0x7f0e0389;
    public static final int ic_rank_two_rich = 0x7f0e038a;
    public static final int ic_rank_two_room = 0x7f0e038b;
    public static final int ic_rank_two_topic = 0x7f0e038c;
    /**
     * The recommend-emoji add and added icons are 0x7f0e038d and 0x7f0e038e.
     */
    public static final int ic_recommend_emoji_add = 0x7f0e038d;
    public static final int ic_recommend_emoji_added = 0x7f0e038e;
    /**
     * The record icons run 0x7f0e038f to 0x7f0e039c. Each _indentify variant directly follows its
     * plain form, such as play 0x7f0e0397 and play_indentify 0x7f0e0398.
     */
    public static final int ic_record = 0x7f0e038f;
    public static final int ic_record_bgm_add = 0x7f0e0390;
    public static final int ic_record_delete = 0x7f0e0391;
    public static final int ic_record_delete_full = 0x7f0e0392;
    public static final int ic_record_indentify = 0x7f0e0393;
    public static final int ic_record_music = 0x7f0e0394;
    public static final int ic_record_ok = 0x7f0e0395;
    public static final int ic_record_ok_full = 0x7f0e0396;
    public static final int ic_record_play = 0x7f0e0397;
    public static final int ic_record_play_indentify = 0x7f0e0398;
    public static final int ic_record_play_stop = 0x7f0e0399;
    public static final int ic_record_play_stop_indentify = 0x7f0e039a;
    public static final int ic_recording = 0x7f0e039b;
    public static final int ic_recording_indentify = 0x7f0e039c;
    /**
     * The eight red-packet icons fill 0x7f0e039d to 0x7f0e03a4.
     */
    public static final int ic_red_packet = 0x7f0e039d;
    public static final int ic_red_packet_chat = 0x7f0e039e;
    public static final int ic_red_packet_chat_arrow = 0x7f0e039f;
    public static final int ic_red_packet_chat_selected = 0x7f0e03a0;
    public static final int ic_red_packet_chat_small = 0x7f0e03a1;
    public static final int ic_red_packet_close = 0x7f0e03a2;
    public static final int ic_red_packet_result = 0x7f0e03a3;
    public static final int ic_red_packet_wait = 0x7f0e03a4;
    /**
     * The refresh, remove and two report icons take 0x7f0e03a5 to 0x7f0e03a8.
     */
    public static final int ic_refresh_room = 0x7f0e03a5;
    public static final int ic_remove = 0x7f0e03a6;
    public static final int ic_report_room = 0x7f0e03a7;
    public static final int ic_report_upload = 0x7f0e03a8;
    /**
     * The room run is the largest block, from 0x7f0e03a9 to 0x7f0e0562. The address icon and its
     * dark form start it.
     */
    public static final int ic_room_addr = 0x7f0e03a9;
    public static final int ic_room_addr_dark = 0x7f0e03aa;
    public static final int ic_room_arrow_right = 0x7f0e03ab;
    /**
     * The auction bid icons follow name order, not amount: 1 is 0x7f0e03ac, 10 is 0x7f0e03ad, 100
     * is 0x7f0e03ae and 5 is 0x7f0e03af. A bid of 5 therefore maps to a higher ID than 100.
     */
    public static final int ic_room_auction_bid_1 = 0x7f0e03ac;
    public static final int ic_room_auction_bid_10 = 0x7f0e03ad;
    public static final int ic_room_auction_bid_100 = 0x7f0e03ae;
    public static final int ic_room_auction_bid_5 = 0x7f0e03af;
    public static final int ic_room_auction_bid_top = 0x7f0e03b0;
    public static final int ic_room_auction_content_bg = 0x7f0e03b1;
    public static final int ic_room_auction_content_bg_dark = 0x7f0e03b2;
    public static final int ic_room_auction_content_header = 0x7f0e03b3;
    public static final int ic_room_auction_content_header_dark = 0x7f0e03b4;
    /**
     * The countdown base is 0x7f0e03b5, then _1 0x7f0e03b6 and _10 0x7f0e03b7. Digits 2 to 9
     * follow, so count_down_n is 0x7f0e03b6 + n only for n from 2 to 9. For example, _4 is
     * 0x7f0e03ba.
     */
    public static final int ic_room_auction_count_down = 0x7f0e03b5;
    public static final int ic_room_auction_count_down_1 = 0x7f0e03b6;
    public static final int ic_room_auction_count_down_10 = 0x7f0e03b7;
    public static final int ic_room_auction_count_down_2 = 0x7f0e03b8;
    public static final int ic_room_auction_count_down_3 = 0x7f0e03b9;
    public static final int ic_room_auction_count_down_4 = 0x7f0e03ba;
    public static final int ic_room_auction_count_down_5 = 0x7f0e03bb;
    public static final int ic_room_auction_count_down_6 = 0x7f0e03bc;
    public static final int ic_room_auction_count_down_7 = 0x7f0e03bd;
    public static final int ic_room_auction_count_down_8 = 0x7f0e03be;
    public static final int ic_room_auction_count_down_9 = 0x7f0e03bf;
    /**
     * The failed background and three crow frames take 0x7f0e03c0 to 0x7f0e03c3, so crow n is
     * 0x7f0e03c0 + n.
     */
    public static final int ic_room_auction_failed_bg = 0x7f0e03c0;
    public static final int ic_room_auction_failed_crow_1 = 0x7f0e03c1;
    public static final int ic_room_auction_failed_crow_2 = 0x7f0e03c2;
    public static final int ic_room_auction_failed_crow_3 = 0x7f0e03c3;
    /**
     * The hammer, lights, success, user and wait icons end the auction set at 0x7f0e03cb.
     */
    public static final int ic_room_auction_hammer = 0x7f0e03c4;
    public static final int ic_room_auction_hammer_panel = 0x7f0e03c5;
    public static final int ic_room_auction_light_bottom = 0x7f0e03c6;
    public static final int ic_room_auction_light_left = 0x7f0e03c7;
    public static final int ic_room_auction_light_right = 0x7f0e03c8;
    public static final int ic_room_auction_success = 0x7f0e03c9;
    public static final int ic_room_auction_user = 0x7f0e03ca;
    public static final int ic_room_auction_wait = 0x7f0e03cb;
    /**
     * The bar user count and three bed icons take 0x7f0e03cc to 0x7f0e03cf.
     */
    public static final int ic_room_bar_user_count = 0x7f0e03cc;
    public static final int ic_room_bed_cp = 0x7f0e03cd;
    public static final int ic_room_bed_empty = 0x7f0e03ce;
    public static final int ic_room_bed_speak = 0x7f0e03cf;
    /**
     * The room background-music icons run 0x7f0e03d0 to 0x7f0e03e4. The card add normal and
     * selected forms are adjacent at 0x7f0e03d0 and 0x7f0e03d1.
     */
    public static final int ic_room_bgm_card_add_normal = 0x7f0e03d0;
    public static final int ic_room_bgm_card_add_selected = 0x7f0e03d1;
    public static final int ic_room_bgm_card_next = 0x7f0e03d2;
    public static final int ic_room_bgm_card_pause = 0x7f0e03d3;
    public static final int ic_room_bgm_card_play = 0x7f0e03d4;
    public static final int ic_room_bgm_card_previous = 0x7f0e03d5;
    public static final int ic_room_bgm_delete = 0x7f0e03d6;
    public static final int ic_room_bgm_ear = 0x7f0e03d7;
    public static final int ic_room_bgm_edit = 0x7f0e03d8;
    public static final int ic_room_bgm_group = 0x7f0e03d9;
    public static final int ic_room_bgm_lrc = 0x7f0e03da;
    public static final int ic_room_bgm_order = 0x7f0e03db;
    public static final int ic_room_bgm_pause = 0x7f0e03dc;
    public static final int ic_room_bgm_pick = 0x7f0e03dd;
    public static final int ic_room_bgm_play = 0x7f0e03de;
    public static final int ic_room_bgm_progress = 0x7f0e03df;
    public static final int ic_room_bgm_progress_disable = 0x7f0e03e0;
    public static final int ic_room_bgm_random = 0x7f0e03e1;
    public static final int ic_room_bgm_single = 0x7f0e03e2;
    public static final int ic_room_bgm_volume = 0x7f0e03e3;
    public static final int ic_room_bgm_zoom = 0x7f0e03e4;
    /**
     * The fifteen bottom-bar icons fill 0x7f0e03e5 to 0x7f0e03f3. audio, mic and seat each have a
     * selected form one above normal.
     */
    public static final int ic_room_bottom_audio_normal = 0x7f0e03e5;
    public static final int ic_room_bottom_audio_selected = 0x7f0e03e6;
    public static final int ic_room_bottom_bgm = 0x7f0e03e7;
    public static final int ic_room_bottom_bgm_panel = 0x7f0e03e8;
    public static final int ic_room_bottom_big_emoji = 0x7f0e03e9;
    public static final int ic_room_bottom_gift = 0x7f0e03ea;
    public static final int ic_room_bottom_magic_voice = 0x7f0e03eb;
    public static final int ic_room_bottom_mic_hand = 0x7f0e03ec;
    public static final int ic_room_bottom_mic_normal = 0x7f0e03ed;
    public static final int ic_room_bottom_mic_selected = 0x7f0e03ee;
    public static final int ic_room_bottom_more = 0x7f0e03ef;
    public static final int ic_room_bottom_msg = 0x7f0e03f0;
    public static final int ic_room_bottom_red_packet = 0x7f0e03f1;
    public static final int ic_room_bottom_seat_normal = 0x7f0e03f2;
    public static final int ic_room_bottom_seat_selected = 0x7f0e03f3;
    /**
     * Twelve voice-change preset icons run 0x7f0e03f4 to 0x7f0e03ff, one per preset name.
     */
    public static final int ic_room_change_voice_dashu = 0x7f0e03f4;
    public static final int ic_room_change_voice_ganmao = 0x7f0e03f5;
    public static final int ic_room_change_voice_kongling = 0x7f0e03f6;
    public static final int ic_room_change_voice_kunshou = 0x7f0e03f7;
    public static final int ic_room_change_voice_luoli = 0x7f0e03f8;
    public static final int ic_room_change_voice_qiangdianliu = 0x7f0e03f9;
    public static final int ic_room_change_voice_sifeizhai = 0x7f0e03fa;
    public static final int ic_room_change_voice_waiguoren = 0x7f0e03fb;
    public static final int ic_room_change_voice_xionghaizi = 0x7f0e03fc;
    public static final int ic_room_change_voice_yuansheng = 0x7f0e03fd;
    public static final int ic_room_change_voice_zhongjinshu = 0x7f0e03fe;
    public static final int ic_room_change_voice_zhongjixie = 0x7f0e03ff;
    /**
     * The love icon is 0x7f0e0400. The room random cycles 0 to 2 and dice 1 to 6 follow at
     * 0x7f0e0401 to 0x7f0e0409, each exactly 0x306 above the matching ic_chat_random_ field.
     */
    public static final int ic_room_chat_love = 0x7f0e0400;
    public static final int ic_room_chat_random_cycles_0 = 0x7f0e0401;
    public static final int ic_room_chat_random_cycles_1 = 0x7f0e0402;
    public static final int ic_room_chat_random_cycles_2 = 0x7f0e0403;
    public static final int ic_room_chat_random_dice_1 = 0x7f0e0404;
    public static final int ic_room_chat_random_dice_2 = 0x7f0e0405;
    public static final int ic_room_chat_random_dice_3 = 0x7f0e0406;
    public static final int ic_room_chat_random_dice_4 = 0x7f0e0407;
    public static final int ic_room_chat_random_dice_5 = 0x7f0e0408;
    public static final int ic_room_chat_random_dice_6 = 0x7f0e0409;
    /**
     * The clear, contribution background and hot cover icons take 0x7f0e040a to 0x7f0e040c.
     */
    public static final int ic_room_clear = 0x7f0e040a;
    public static final int ic_room_contribution_bg = 0x7f0e040b;
    public static final int ic_room_cover_hot = 0x7f0e040c;
    /**
     * The dialog mic pair is 0x7f0e040d and 0x7f0e040e. The tags consume, contribution and heart
     * follow at 0x7f0e040f to 0x7f0e0411. ic_room_tag_ repeats those three names 0xf3 higher and
     * adds level.
     */
    public static final int ic_room_dialog_mic_normal = 0x7f0e040d;
    public static final int ic_room_dialog_mic_selected = 0x7f0e040e;
    public static final int ic_room_dialog_tag_consume = 0x7f0e040f;
    public static final int ic_room_dialog_tag_contribution = 0x7f0e0410;
    public static final int ic_room_dialog_tag_heart = 0x7f0e0411;
    /**
     * The room dice icons run 0x7f0e0412 to 0x7f0e0422. The header punish and punish_selected pair
     * is adjacent at 0x7f0e0414 and 0x7f0e0415.
     */
    public static final int ic_room_dice_call_wheel = 0x7f0e0412;
    public static final int ic_room_dice_header_count_down = 0x7f0e0413;
    public static final int ic_room_dice_header_punish = 0x7f0e0414;
    public static final int ic_room_dice_header_punish_selected = 0x7f0e0415;
    public static final int ic_room_dice_header_setting = 0x7f0e0416;
    public static final int ic_room_dice_open_multi = 0x7f0e0417;
    public static final int ic_room_dice_punish_reject = 0x7f0e0418;
    public static final int ic_room_dice_record = 0x7f0e0419;
    public static final int ic_room_dice_seat_axe_left = 0x7f0e041a;
    public static final int ic_room_dice_seat_axe_right = 0x7f0e041b;
    public static final int ic_room_dice_seat_box = 0x7f0e041c;
    public static final int ic_room_dice_seat_jump = 0x7f0e041d;
    public static final int ic_room_dice_seat_jump_user = 0x7f0e041e;
    public static final int ic_room_dice_seat_reverse = 0x7f0e041f;
    /**
     * The three dice settings are consecutive, 0x7f0e0420 to 0x7f0e0422, so setting n is
     * 0x7f0e041f + n.
     */
    public static final int ic_room_dice_setting_1 = 0x7f0e0420;
    public static final int ic_room_dice_setting_2 = 0x7f0e0421;
    public static final int ic_room_dice_setting_3 = 0x7f0e0422;
    /**
     * Twelve sound-effect icons take 0x7f0e0423 to 0x7f0e042e, one per effect name.
     */
    public static final int ic_room_effect_bulukexiao = 0x7f0e0423;
    public static final int ic_room_effect_dj = 0x7f0e0424;
    public static final int ic_room_effect_guzhanghuanxiao = 0x7f0e0425;
    public static final int ic_room_effect_huanchangyinyue = 0x7f0e0426;
    public static final int ic_room_effect_huanhujianjiao = 0x7f0e0427;
    public static final int ic_room_effect_huidacuowu = 0x7f0e0428;
    public static final int ic_room_effect_qunzhonghuansheng = 0x7f0e0429;
    public static final int ic_room_effect_reliezhangsheng = 0x7f0e042a;
    public static final int ic_room_effect_tanhuang = 0x7f0e042b;
    public static final int ic_room_effect_wuya = 0x7f0e042c;
    public static final int ic_room_effect_xiangwen = 0x7f0e042d;
    public static final int ic_room_effect_xieedexiao = 0x7f0e042e;
    /**
     * The broken-egg frames 0 to 2 are 0x7f0e042f to 0x7f0e0431, so frame n is 0x7f0e042f + n. The
     * rest of the egg icons run to 0x7f0e043a.
     */
    public static final int ic_room_egg_broken_0 = 0x7f0e042f;
    public static final int ic_room_egg_broken_1 = 0x7f0e0430;
    public static final int ic_room_egg_broken_2 = 0x7f0e0431;
    public static final int ic_room_egg_coin_small = 0x7f0e0432;
    public static final int ic_room_egg_congratulations = 0x7f0e0433;
    public static final int ic_room_egg_hammer_button = 0x7f0e0434;
    public static final int ic_room_egg_hammer_magic = 0x7f0e0435;
    public static final int ic_room_egg_hammer_ordinary = 0x7f0e0436;
    public static final int ic_room_egg_light = 0x7f0e0437;
    public static final int ic_room_egg_magic_hammer_button = 0x7f0e0438;
    public static final int ic_room_egg_ordinary_hammer_button = 0x7f0e0439;
    public static final int ic_room_egg_shell = 0x7f0e043a;
    /**
     * The five exit-panel icons take 0x7f0e043b to 0x7f0e043f. mute and mute_selected are
     * adjacent.
     */
    public static final int ic_room_exit_close = 0x7f0e043b;
    public static final int ic_room_exit_float = 0x7f0e043c;
    public static final int ic_room_exit_mute = 0x7f0e043d;
    public static final int ic_room_exit_mute_selected = 0x7f0e043e;
    public static final int ic_room_exit_share = 0x7f0e043f;
    /**
     * Sixteen extra-feature icons span 0x7f0e0440 to 0x7f0e044f.
     */
    public static final int ic_room_extra_accompany_gift = 0x7f0e0440;
    public static final int ic_room_extra_adventure = 0x7f0e0441;
    public static final int ic_room_extra_constellation = 0x7f0e0442;
    public static final int ic_room_extra_draw = 0x7f0e0443;
    public static final int ic_room_extra_eight_sofa = 0x7f0e0444;
    public static final int ic_room_extra_golden_egg = 0x7f0e0445;
    public static final int ic_room_extra_heart_mode = 0x7f0e0446;
    public static final int ic_room_extra_lottery = 0x7f0e0447;
    public static final int ic_room_extra_lucky_num = 0x7f0e0448;
    public static final int ic_room_extra_random_cycles = 0x7f0e0449;
    public static final int ic_room_extra_random_dice = 0x7f0e044a;
    public static final int ic_room_extra_red_packet = 0x7f0e044b;
    public static final int ic_room_extra_sentence = 0x7f0e044c;
    public static final int ic_room_extra_setting = 0x7f0e044d;
    public static final int ic_room_extra_truth = 0x7f0e044e;
    public static final int ic_room_extra_wish = 0x7f0e044f;
    /**
     * The follow, gift-sing, golden-egg, rule and header red-packet icons take 0x7f0e0450 to
     * 0x7f0e0456.
     */
    public static final int ic_room_follow = 0x7f0e0450;
    public static final int ic_room_gift_sing_left = 0x7f0e0451;
    public static final int ic_room_gift_sing_right = 0x7f0e0452;
    public static final int ic_room_golden_egg_bg = 0x7f0e0453;
    public static final int ic_room_golden_egg_coin = 0x7f0e0454;
    public static final int ic_room_golder_egg_rule = 0x7f0e0455;
    public static final int ic_room_header_red_packet = 0x7f0e0456;
    /**
     * Fourteen home-list room-type icons run 0x7f0e0457 to 0x7f0e0464.
     */
    public static final int ic_room_home_list_auction = 0x7f0e0457;
    public static final int ic_room_home_list_bed_big = 0x7f0e0458;
    public static final int ic_room_home_list_bed_cp = 0x7f0e0459;
    public static final int ic_room_home_list_chat = 0x7f0e045a;
    public static final int ic_room_home_list_dice = 0x7f0e045b;
    public static final int ic_room_home_list_draw = 0x7f0e045c;
    public static final int ic_room_home_list_iyato = 0x7f0e045d;
    public static final int ic_room_home_list_miai = 0x7f0e045e;
    public static final int ic_room_home_list_radio = 0x7f0e045f;
    public static final int ic_room_home_list_sing = 0x7f0e0460;
    public static final int ic_room_home_list_spy = 0x7f0e0461;
    public static final int ic_room_home_list_video_pub = 0x7f0e0462;
    public static final int ic_room_home_list_wedding = 0x7f0e0463;
    public static final int ic_room_home_list_wolf = 0x7f0e0464;
    /**
     * The room input emoji, keyboard, photo and photo_disable icons take 0x7f0e0465 to 0x7f0e0468.
     * Only photo has a disabled form.
     */
    public static final int ic_room_input_emoji = 0x7f0e0465;
    public static final int ic_room_input_keyboard = 0x7f0e0466;
    public static final int ic_room_input_photo = 0x7f0e0467;
    public static final int ic_room_input_photo_disable = 0x7f0e0468;
    /**
     * The iyato icons span 0x7f0e0469 to 0x7f0e0482.
     */
    public static final int ic_room_iyato_bg = 0x7f0e0469;
    public static final int ic_room_iyato_close = 0x7f0e046a;
    public static final int ic_room_iyato_desc = 0x7f0e046b;
    public static final int ic_room_iyato_desc_explain = 0x7f0e046c;
    public static final int ic_room_iyato_desc_flow = 0x7f0e046d;
    public static final int ic_room_iyato_desc_heart = 0x7f0e046e;
    public static final int ic_room_iyato_failed = 0x7f0e046f;
    public static final int ic_room_iyato_flow = 0x7f0e0470;
    public static final int ic_room_iyato_guest_light = 0x7f0e0471;
    /**
     * The four guest light icons are man keep, man leave, woman keep and woman leave at 0x7f0e0472
     * to 0x7f0e0475. The seat light set uses the same order 0x55 higher.
     */
    public static final int ic_room_iyato_guest_man_light_keep = 0x7f0e0472;
    public static final int ic_room_iyato_guest_man_light_leave = 0x7f0e0473;
    public static final int ic_room_iyato_guest_woman_light_keep = 0x7f0e0474;
    public static final int ic_room_iyato_guest_woman_light_leave = 0x7f0e0475;
    /**
     * Each header has a dark form one above it: man 0x7f0e0476 with 0x7f0e0477, and woman
     * 0x7f0e0478 with 0x7f0e0479. The left and right lights repeat that pattern at 0x7f0e047b to
     * 0x7f0e047e.
     */
    public static final int ic_room_iyato_header_man = 0x7f0e0476;
    public static final int ic_room_iyato_header_man_dark = 0x7f0e0477;
    public static final int ic_room_iyato_header_woman = 0x7f0e0478;
    public static final int ic_room_iyato_header_woman_dark = 0x7f0e0479;
    public static final int ic_room_iyato_heart_value = 0x7f0e047a;
    public static final int ic_room_iyato_light_left = 0x7f0e047b;
    public static final int ic_room_iyato_light_left_dark = 0x7f0e047c;
    public static final int ic_room_iyato_light_right = 0x7f0e047d;
    public static final int ic_room_iyato_light_right_dark = 0x7f0e047e;
    public static final int ic_room_iyato_logo = 0x7f0e047f;
    public static final int ic_room_iyato_save = 0x7f0e0480;
    public static final int ic_room_iyato_seat_bg = 0x7f0e0481;
    public static final int ic_room_iyato_wait = 0x7f0e0482;
    /**
     * The linked, locked-list, living, lottery, lyric and lucky-number icons take 0x7f0e0483 to
     * 0x7f0e048b.
     */
    public static final int ic_room_linked = 0x7f0e0483;
    public static final int ic_room_list_locked = 0x7f0e0484;
    public static final int ic_room_living = 0x7f0e0485;
    public static final int ic_room_lottery_bg = 0x7f0e0486;
    public static final int ic_room_lottery_point = 0x7f0e0487;
    public static final int ic_room_lrc_close = 0x7f0e0488;
    public static final int ic_room_lrc_move = 0x7f0e0489;
    public static final int ic_room_lrc_zoom = 0x7f0e048a;
    public static final int ic_room_lucky_num_bg = 0x7f0e048b;
    /**
     * The two magic-voice icons are 0x7f0e048c and 0x7f0e048d.
     */
    public static final int ic_room_magic_voice_vip = 0x7f0e048c;
    public static final int ic_room_magic_voicepower_consumption = 0x7f0e048d;
    /**
     * The miai countdown 1 to 5 runs 0x7f0e048e to 0x7f0e0492, so step n is 0x7f0e048d + n. For
     * example, 3 is 0x7f0e0490.
     */
    public static final int ic_room_miai_count_down_1 = 0x7f0e048e;
    public static final int ic_room_miai_count_down_2 = 0x7f0e048f;
    public static final int ic_room_miai_count_down_3 = 0x7f0e0490;
    public static final int ic_room_miai_count_down_4 = 0x7f0e0491;
    public static final int ic_room_miai_count_down_5 = 0x7f0e0492;
    /**
     * The hand, heart and match icons take 0x7f0e0493 to 0x7f0e049d. Each _dark variant directly
     * follows its plain form.
     */
    public static final int ic_room_miai_hand_fail = 0x7f0e0493;
    public static final int ic_room_miai_hand_success = 0x7f0e0494;
    public static final int ic_room_miai_heart = 0x7f0e0495;
    public static final int ic_room_miai_heart_border = 0x7f0e0496;
    public static final int ic_room_miai_heart_border_dark = 0x7f0e0497;
    public static final int ic_room_miai_heart_dark = 0x7f0e0498;
    public static final int ic_room_miai_match = 0x7f0e0499;
    public static final int ic_room_miai_match_arrow = 0x7f0e049a;
    public static final int ic_room_miai_match_light = 0x7f0e049b;
    public static final int ic_room_miai_match_light_dark = 0x7f0e049c;
    public static final int ic_room_miai_selected = 0x7f0e049d;
    /**
     * Each of the four steps has normal, selected and selected_dark in that order, so step k
     * normal is 0x7f0e049b + 3k, selected is one more and dark is two more. For example, step 4
     * normal is 0x7f0e04a7 and dark is 0x7f0e04a9.
     */
    public static final int ic_room_miai_step_1_normal = 0x7f0e049e;
    public static final int ic_room_miai_step_1_selected = 0x7f0e049f;
    public static final int ic_room_miai_step_1_selected_dark = 0x7f0e04a0;
    public static final int ic_room_miai_step_2_normal = 0x7f0e04a1;
    public static final int ic_room_miai_step_2_selected = 0x7f0e04a2;
    public static final int ic_room_miai_step_2_selected_dark = 0x7f0e04a3;
    public static final int ic_room_miai_step_3_normal = 0x7f0e04a4;
    public static final int ic_room_miai_step_3_selected = 0x7f0e04a5;
    public static final int ic_room_miai_step_3_selected_dark = 0x7f0e04a6;
    public static final int ic_room_miai_step_4_normal = 0x7f0e04a7;
    public static final int ic_room_miai_step_4_selected = 0x7f0e04a8;
    public static final int ic_room_miai_step_4_selected_dark = 0x7f0e04a9;
    /**
     * The two miai title images close that set at 0x7f0e04aa and 0x7f0e04ab.
     */
    public static final int ic_room_miai_title_hand_success = 0x7f0e04aa;
    public static final int ic_room_miai_title_select = 0x7f0e04ab;
    /**
     * The mic control icon and its two guides take 0x7f0e04ac to 0x7f0e04ae. The muted background
     * follows at 0x7f0e04af.
     */
    public static final int ic_room_mic_control = 0x7f0e04ac;
    public static final int ic_room_mic_control_guide_1 = 0x7f0e04ad;
    public static final int ic_room_mic_control_guide_2 = 0x7f0e04ae;
    public static final int ic_room_mic_muted_bg = 0x7f0e04af;
    /**
     * The normal, not-has and notice icons run 0x7f0e04b0 to 0x7f0e04b4. notice_tip has a dark
     * form one above it.
     */
    public static final int ic_room_normal = 0x7f0e04b0;
    public static final int ic_room_not_has = 0x7f0e04b1;
    public static final int ic_room_notice_submit = 0x7f0e04b2;
    public static final int ic_room_notice_tip = 0x7f0e04b3;
    public static final int ic_room_notice_tip_dark = 0x7f0e04b4;
    /**
     * The quality, rank, rank-home, record and red-packet background icons take 0x7f0e04b5 to
     * 0x7f0e04bb.
     */
    public static final int ic_room_quality_setting = 0x7f0e04b5;
    public static final int ic_room_rank = 0x7f0e04b6;
    public static final int ic_room_rank_bg = 0x7f0e04b7;
    public static final int ic_room_rank_home_bg_1 = 0x7f0e04b8;
    public static final int ic_room_rank_home_bg_2 = 0x7f0e04b9;
    public static final int ic_room_record = 0x7f0e04ba;
    public static final int ic_room_red_packet_bg = 0x7f0e04bb;
    /**
     * Eight reverb preset icons fill 0x7f0e04bc to 0x7f0e04c3.
     */
    public static final int ic_room_reverberation_cixing = 0x7f0e04bc;
    public static final int ic_room_reverberation_dahuitang = 0x7f0e04bd;
    public static final int ic_room_reverberation_dichen = 0x7f0e04be;
    public static final int ic_room_reverberation_hongliang = 0x7f0e04bf;
    public static final int ic_room_reverberation_jinshusheng = 0x7f0e04c0;
    public static final int ic_room_reverberation_ktv = 0x7f0e04c1;
    public static final int ic_room_reverberation_wuxiaoguo = 0x7f0e04c2;
    public static final int ic_room_reverberation_xiaofangjian = 0x7f0e04c3;
    /**
     * The rtt, seat and seat_dark icons take 0x7f0e04c4 to 0x7f0e04c6.
     */
    public static final int ic_room_rtt = 0x7f0e04c4;
    public static final int ic_room_seat = 0x7f0e04c5;
    public static final int ic_room_seat_dark = 0x7f0e04c6;
    /**
     * The seat lights use the guest-light order (man keep, man leave, woman keep, woman leave) at
     * 0x7f0e04c7 to 0x7f0e04ca.
     */
    public static final int ic_room_seat_light_man_keep = 0x7f0e04c7;
    public static final int ic_room_seat_light_man_leave = 0x7f0e04c8;
    public static final int ic_room_seat_light_woman_keep = 0x7f0e04c9;
    public static final int ic_room_seat_light_woman_leave = 0x7f0e04ca;
    /**
     * The super lock and super sofa seats are 0x7f0e04cb and 0x7f0e04cc. The selected icon follows
     * at 0x7f0e04cd.
     */
    public static final int ic_room_seat_super_lock = 0x7f0e04cb;
    public static final int ic_room_seat_super_sofa = 0x7f0e04cc;
    public static final int ic_room_selected = 0x7f0e04cd;
    /**
     * Twenty-four room-setting icons run 0x7f0e04ce to 0x7f0e04e5. broadcast has a disabled form
     * one above it, at 0x7f0e04cf and 0x7f0e04d0.
     */
    public static final int ic_room_setting_big_room = 0x7f0e04ce;
    public static final int ic_room_setting_broadcast = 0x7f0e04cf;
    public static final int ic_room_setting_broadcast_disable = 0x7f0e04d0;
    public static final int ic_room_setting_divide = 0x7f0e04d1;
    public static final int ic_room_setting_game_draw = 0x7f0e04d2;
    public static final int ic_room_setting_game_spy = 0x7f0e04d3;
    public static final int ic_room_setting_gift_recoed = 0x7f0e04d4;
    public static final int ic_room_setting_home = 0x7f0e04d5;
    public static final int ic_room_setting_lock = 0x7f0e04d6;
    public static final int ic_room_setting_love = 0x7f0e04d7;
    public static final int ic_room_setting_manager = 0x7f0e04d8;
    /**
     * The five mode icons take 0x7f0e04d9 to 0x7f0e04dd inside the settings run.
     */
    public static final int ic_room_setting_mode_auction = 0x7f0e04d9;
    public static final int ic_room_setting_mode_dice = 0x7f0e04da;
    public static final int ic_room_setting_mode_iyato = 0x7f0e04db;
    public static final int ic_room_setting_mode_miai = 0x7f0e04dc;
    public static final int ic_room_setting_mode_sing = 0x7f0e04dd;
    public static final int ic_room_setting_notice = 0x7f0e04de;
    public static final int ic_room_setting_private_msg = 0x7f0e04df;
    public static final int ic_room_setting_shutup = 0x7f0e04e0;
    public static final int ic_room_setting_sponsor = 0x7f0e04e1;
    public static final int ic_room_setting_stat = 0x7f0e04e2;
    public static final int ic_room_setting_switch_type = 0x7f0e04e3;
    public static final int ic_room_setting_theme = 0x7f0e04e4;
    public static final int ic_room_setting_unlocked = 0x7f0e04e5;
    /**
     * The share icon is 0x7f0e04e6. The singing-room icons follow from 0x7f0e04e7 to 0x7f0e04f9.
     */
    public static final int ic_room_share = 0x7f0e04e6;
    public static final int ic_room_sing_bg = 0x7f0e04e7;
    public static final int ic_room_sing_header_bg_normal = 0x7f0e04e8;
    public static final int ic_room_sing_header_bg_selected = 0x7f0e04e9;
    public static final int ic_room_sing_light = 0x7f0e04ea;
    /**
     * The score icons are in name order: 1 is 0x7f0e04eb and 10 is 0x7f0e04ec, then 2 to 9 at
     * 0x7f0e04ed to 0x7f0e04f4. So score n is 0x7f0e04eb + n only for n from 2 to 9.
     */
    public static final int ic_room_sing_score_1 = 0x7f0e04eb;
    public static final int ic_room_sing_score_10 = 0x7f0e04ec;
    public static final int ic_room_sing_score_2 = 0x7f0e04ed;
    public static final int ic_room_sing_score_3 = 0x7f0e04ee;
    public static final int ic_room_sing_score_4 = 0x7f0e04ef;
    public static final int ic_room_sing_score_5 = 0x7f0e04f0;
    public static final int ic_room_sing_score_6 = 0x7f0e04f1;
    public static final int ic_room_sing_score_7 = 0x7f0e04f2;
    public static final int ic_room_sing_score_8 = 0x7f0e04f3;
    public static final int ic_room_sing_score_9 = 0x7f0e04f4;
    /**
     * The star empty, fill and half icons are 0x7f0e04f5 to 0x7f0e04f7. The sound-colour stars use
     * the same order at 0x7f0e05c0 to 0x7f0e05c2.
     */
    public static final int ic_room_sing_score_star_empty = 0x7f0e04f5;
    public static final int ic_room_sing_score_star_fill = 0x7f0e04f6;
    public static final int ic_room_sing_score_star_half = 0x7f0e04f7;
    public static final int ic_room_sing_score_thumb = 0x7f0e04f8;
    public static final int ic_room_sing_wait = 0x7f0e04f9;
    /**
     * The small seat and its dark form are 0x7f0e04fa and 0x7f0e04fb. The two sponsor icons
     * follow.
     */
    public static final int ic_room_small_seat = 0x7f0e04fa;
    public static final int ic_room_small_seat_dark = 0x7f0e04fb;
    public static final int ic_room_sponsor_light = 0x7f0e04fc;
    public static final int ic_room_sponsor_null = 0x7f0e04fd;
    /**
     * The four stat icons exit, gift, seat and time fill 0x7f0e04fe to 0x7f0e0501.
     */
    public static final int ic_room_stat_exit = 0x7f0e04fe;
    public static final int ic_room_stat_gift = 0x7f0e04ff;
    public static final int ic_room_stat_seat = 0x7f0e0500;
    public static final int ic_room_stat_time = 0x7f0e0501;
    /**
     * The room tags consume, contribution, heart and level take 0x7f0e0502 to 0x7f0e0505. The
     * first three are 0xf3 above the dialog tags.
     */
    public static final int ic_room_tag_consume = 0x7f0e0502;
    public static final int ic_room_tag_contribution = 0x7f0e0503;
    public static final int ic_room_tag_heart = 0x7f0e0504;
    public static final int ic_room_tag_level = 0x7f0e0505;
    /**
     * The three theme icons and the treasure background take 0x7f0e0506 to 0x7f0e0509.
     */
    public static final int ic_room_theme_add = 0x7f0e0506;
    public static final int ic_room_theme_delete = 0x7f0e0507;
    public static final int ic_room_theme_help = 0x7f0e0508;
    public static final int ic_room_treasure_bg = 0x7f0e0509;
    /**
     * The text-to-speech voice icons fall into four numbered name groups: 1 with five IDs
     * (0x7f0e050a to 0x7f0e050e), 2 with eighteen (0x7f0e050f to 0x7f0e0520), 3 with sixteen
     * (0x7f0e0521 to 0x7f0e0530) and 4 with five (0x7f0e0531 to 0x7f0e0535).
     */
    public static final int ic_room_tts_1_aicheng = 0x7f0e050a;
    public static final int ic_room_tts_1_aida = 0x7f0e050b;
    public static final int ic_room_tts_1_aisuo = 0x7f0e050c;
    public static final int ic_room_tts_1_sicheng = 0x7f0e050d;
    public static final int ic_room_tts_1_xiaogang = 0x7f0e050e;
    public static final int ic_room_tts_2_aijia = 0x7f0e050f;
    public static final int ic_room_tts_2_aijing = 0x7f0e0510;
    public static final int ic_room_tts_2_aimei = 0x7f0e0511;
    public static final int ic_room_tts_2_aina = 0x7f0e0512;
    public static final int ic_room_tts_2_aiqi = 0x7f0e0513;
    public static final int ic_room_tts_2_aixia = 0x7f0e0514;
    public static final int ic_room_tts_2_aiya = 0x7f0e0515;
    public static final int ic_room_tts_2_aiyu = 0x7f0e0516;
    public static final int ic_room_tts_2_aiyue = 0x7f0e0517;
    public static final int ic_room_tts_2_ninger = 0x7f0e0518;
    public static final int ic_room_tts_2_ruoxi = 0x7f0e0519;
    public static final int ic_room_tts_2_sijia = 0x7f0e051a;
    public static final int ic_room_tts_2_sijing = 0x7f0e051b;
    public static final int ic_room_tts_2_siqi = 0x7f0e051c;
    public static final int ic_room_tts_2_siyue = 0x7f0e051d;
    public static final int ic_room_tts_2_xiaomei = 0x7f0e051e;
    public static final int ic_room_tts_2_xiaoyun = 0x7f0e051f;
    public static final int ic_room_tts_2_yina = 0x7f0e0520;
    public static final int ic_room_tts_3_abby = 0x7f0e0521;
    public static final int ic_room_tts_3_aibao = 0x7f0e0522;
    public static final int ic_room_tts_3_aitong = 0x7f0e0523;
    public static final int ic_room_tts_3_aiwei = 0x7f0e0524;
    public static final int ic_room_tts_3_andy = 0x7f0e0525;
    public static final int ic_room_tts_3_emily = 0x7f0e0526;
    public static final int ic_room_tts_3_eric = 0x7f0e0527;
    public static final int ic_room_tts_3_harry = 0x7f0e0528;
    public static final int ic_room_tts_3_luca = 0x7f0e0529;
    public static final int ic_room_tts_3_luna = 0x7f0e052a;
    public static final int ic_room_tts_3_lydia = 0x7f0e052b;
    public static final int ic_room_tts_3_olivia = 0x7f0e052c;
    public static final int ic_room_tts_3_sitong = 0x7f0e052d;
    public static final int ic_room_tts_3_wendy = 0x7f0e052e;
    public static final int ic_room_tts_3_william = 0x7f0e052f;
    public static final int ic_room_tts_3_xiaobei = 0x7f0e0530;
    public static final int ic_room_tts_4_db_cuijie = 0x7f0e0531;
    public static final int ic_room_tts_4_gd_shangshang = 0x7f0e0532;
    public static final int ic_room_tts_4_hn_xiaoze = 0x7f0e0533;
    public static final int ic_room_tts_4_sc_xiaoyue = 0x7f0e0534;
    public static final int ic_room_tts_4_tw_qingqing = 0x7f0e0535;
    /**
     * The speech and text icons each have a selected form one above: 0x7f0e0536 with 0x7f0e0537,
     * and 0x7f0e0538 with 0x7f0e0539. The try-listen pair follows.
     */
    public static final int ic_room_tts_icon_speech = 0x7f0e0536;
    public static final int ic_room_tts_icon_speech_selected = 0x7f0e0537;
    public static final int ic_room_tts_icon_text = 0x7f0e0538;
    public static final int ic_room_tts_icon_text_selected = 0x7f0e0539;
    public static final int ic_room_tts_try_listen = 0x7f0e053a;
    public static final int ic_room_tts_try_listen_stop = 0x7f0e053b;
    /**
     * The invite and usercp background icons are 0x7f0e053c and 0x7f0e053d.
     */
    public static final int ic_room_user_invite = 0x7f0e053c;
    public static final int ic_room_usercp_bg = 0x7f0e053d;
    /**
     * The room video icons span 0x7f0e053e to 0x7f0e0557.
     */
    public static final int ic_room_video_back = 0x7f0e053e;
    public static final int ic_room_video_exit = 0x7f0e053f;
    /**
     * Nine video-source icons run 0x7f0e0540 to 0x7f0e0548, each under its own name.
     */
    public static final int ic_room_video_fetch_acfun = 0x7f0e0540;
    public static final int ic_room_video_fetch_aiqiyi = 0x7f0e0541;
    public static final int ic_room_video_fetch_bilibiili = 0x7f0e0542;
    public static final int ic_room_video_fetch_hanju = 0x7f0e0543;
    public static final int ic_room_video_fetch_manguo = 0x7f0e0544;
    public static final int ic_room_video_fetch_renren = 0x7f0e0545;
    public static final int ic_room_video_fetch_tencent = 0x7f0e0546;
    public static final int ic_room_video_fetch_xigua = 0x7f0e0547;
    public static final int ic_room_video_fetch_youku = 0x7f0e0548;
    /**
     * The input-setting, invite and minimize icons take 0x7f0e0549 to 0x7f0e054b.
     */
    public static final int ic_room_video_input_setting = 0x7f0e0549;
    public static final int ic_room_video_invite = 0x7f0e054a;
    public static final int ic_room_video_minimize = 0x7f0e054b;
    /**
     * The four play-type icons fill 0x7f0e054c to 0x7f0e054f.
     */
    public static final int ic_room_video_play_type_app = 0x7f0e054c;
    public static final int ic_room_video_play_type_baidu = 0x7f0e054d;
    public static final int ic_room_video_play_type_search = 0x7f0e054e;
    public static final int ic_room_video_play_type_web = 0x7f0e054f;
    /**
     * The player fullscreen and its cancel form are 0x7f0e0550 and 0x7f0e0551. pause and play
     * follow at 0x7f0e0552 and 0x7f0e0553.
     */
    public static final int ic_room_video_player_fullscreen = 0x7f0e0550;
    public static final int ic_room_video_player_fullscreen_cancel = 0x7f0e0551;
    public static final int ic_room_video_player_pause = 0x7f0e0552;
    public static final int ic_room_video_player_play = 0x7f0e0553;
    /**
     * The report, search, tip and web icons end the video set at 0x7f0e0557.
     */
    public static final int ic_room_video_report = 0x7f0e0554;
    public static final int ic_room_video_search_logo = 0x7f0e0555;
    public static final int ic_room_video_search_tip = 0x7f0e0556;
    public static final int ic_room_video_web_discover = 0x7f0e0557;
    /**
     * The vip tip, wait and wait_dark icons take 0x7f0e0558 to 0x7f0e055a.
     */
    public static final int ic_room_vip_tip = 0x7f0e0558;
    public static final int ic_room_wait = 0x7f0e0559;
    public static final int ic_room_wait_dark = 0x7f0e055a;
    /**
     * The four wedding headers are 0x7f0e055b to 0x7f0e055e. The previews follow at 0x7f0e055f to
     * 0x7f0e0562, so preview n is header n plus four. This closes the room run.
     */
    public static final int ic_room_wedding_header_1 = 0x7f0e055b;
    public static final int ic_room_wedding_header_2 = 0x7f0e055c;
    public static final int ic_room_wedding_header_3 = 0x7f0e055d;
    public static final int ic_room_wedding_header_4 = 0x7f0e055e;
    public static final int ic_room_wedding_preview_1 = 0x7f0e055f;
    public static final int ic_room_wedding_preview_2 = 0x7f0e0560;
    public static final int ic_room_wedding_preview_3 = 0x7f0e0561;
    public static final int ic_room_wedding_preview_4 = 0x7f0e0562;
    /**
     * The score icons span 0x7f0e0563 to 0x7f0e056c. The guide arrows and leaves come in left and
     * right pairs.
     */
    public static final int ic_score_guide_arrow_left = 0x7f0e0563;
    public static final int ic_score_guide_arrow_right = 0x7f0e0564;
    public static final int ic_score_guide_leaf_left = 0x7f0e0565;
    public static final int ic_score_guide_leaf_right = 0x7f0e0566;
    public static final int ic_score_not_finish = 0x7f0e0567;
    public static final int ic_score_photo = 0x7f0e0568;
    public static final int ic_score_sign = 0x7f0e0569;
    public static final int ic_score_text = 0x7f0e056a;
    public static final int ic_score_tone = 0x7f0e056b;
    public static final int ic_score_trend = 0x7f0e056c;
    /**
     * The three search icons take 0x7f0e056d to 0x7f0e056f.
     */
    public static final int ic_search_gray = 0x7f0e056d;
    public static final int ic_search_nation = 0x7f0e056e;
    public static final int ic_search_topic = 0x7f0e056f;
    /**
     * The send-all icons are ordered by name: checked 0x7f0e0570, mic_checked 0x7f0e0571,
     * mic_normal 0x7f0e0572, mic_room 0x7f0e0573, normal 0x7f0e0574. So the plain checked and
     * normal pair is four apart while the mic pair is adjacent.
     */
    public static final int ic_send_all_checked = 0x7f0e0570;
    public static final int ic_send_all_mic_checked = 0x7f0e0571;
    public static final int ic_send_all_mic_normal = 0x7f0e0572;
    public static final int ic_send_all_mic_room = 0x7f0e0573;
    public static final int ic_send_all_normal = 0x7f0e0574;
    /**
     * The volume icon is 0x7f0e0575. The four sex icons follow at 0x7f0e0576 to 0x7f0e0579.
     */
    public static final int ic_setting_volume = 0x7f0e0575;
    public static final int ic_sex_man_user_info = 0x7f0e0576;
    public static final int ic_sex_set_man = 0x7f0e0577;
    public static final int ic_sex_set_woman = 0x7f0e0578;
    public static final int ic_sex_woman_user_info = 0x7f0e0579;
    /**
     * Eighteen share icons run 0x7f0e057a to 0x7f0e058b. They are not strictly in name order,
     * because the declared sequence fixes the IDs.
     */
    public static final int ic_share = 0x7f0e057a;
    public static final int ic_share_bar_family = 0x7f0e057b;
    public static final int ic_share_bar_friend = 0x7f0e057c;
    public static final int ic_share_bar_recent = 0x7f0e057d;
    public static final int ic_share_circle_friend = 0x7f0e057e;
    public static final int ic_share_circle_more = 0x7f0e057f;
    public static final int ic_share_circle_wx = 0x7f0e0580;
    public static final int ic_share_copy = 0x7f0e0581;
    public static final int ic_share_peldanex = 0x7f0e0582;
    public static final int ic_share_dice = 0x7f0e0583;
    public static final int ic_share_friend = 0x7f0e0584;
    public static final int ic_share_game_draw = 0x7f0e0585;
    public static final int ic_share_game_spy = 0x7f0e0586;
    public static final int ic_share_game_wolf = 0x7f0e0587;
    public static final int ic_share_qq = 0x7f0e0588;
    public static final int ic_share_sj = 0x7f0e0589;
    public static final int ic_share_tv = 0x7f0e058a;
    public static final int ic_share_wx = 0x7f0e058b;
    /**
     * The sheet-selected icon is 0x7f0e058c. The eleven sign icons follow at 0x7f0e058d to
     * 0x7f0e0597.
     */
    public static final int ic_sheet_selected = 0x7f0e058c;
    public static final int ic_sign_bean = 0x7f0e058d;
    public static final int ic_sign_cp = 0x7f0e058e;
    public static final int ic_sign_exp = 0x7f0e058f;
    public static final int ic_sign_follow = 0x7f0e0590;
    public static final int ic_sign_in = 0x7f0e0591;
    public static final int ic_sign_in_play = 0x7f0e0592;
    public static final int ic_sign_in_stop = 0x7f0e0593;
    public static final int ic_sign_match = 0x7f0e0594;
    public static final int ic_sign_mine = 0x7f0e0595;
    public static final int ic_sign_pause = 0x7f0e0596;
    public static final int ic_sign_play = 0x7f0e0597;
    /**
     * The singing lights and masks come in left and right pairs at 0x7f0e0598 to 0x7f0e059b.
     */
    public static final int ic_sing_light_left = 0x7f0e0598;
    public static final int ic_sing_light_right = 0x7f0e0599;
    public static final int ic_sing_mask_left = 0x7f0e059a;
    public static final int ic_sing_mask_right = 0x7f0e059b;
    /**
     * The sound-colour icons span 0x7f0e059c to 0x7f0e05c9, forty-six IDs in name order.
     */
    public static final int ic_sound_color_avatar_bg = 0x7f0e059c;
    public static final int ic_sound_color_avatar_null = 0x7f0e059d;
    public static final int ic_sound_color_back = 0x7f0e059e;
    public static final int ic_sound_color_btn_audio = 0x7f0e059f;
    public static final int ic_sound_color_card_1 = 0x7f0e05a0;
    public static final int ic_sound_color_close = 0x7f0e05a1;
    public static final int ic_sound_color_fake_bg = 0x7f0e05a2;
    public static final int ic_sound_color_icon = 0x7f0e05a3;
    public static final int ic_sound_color_identifying = 0x7f0e05a4;
    public static final int ic_sound_color_identifying_avatar = 0x7f0e05a5;
    public static final int ic_sound_color_identifying_bg = 0x7f0e05a6;
    public static final int ic_sound_color_indetify_result_fake_wave = 0x7f0e05a7;
    public static final int ic_sound_color_like = 0x7f0e05a8;
    public static final int ic_sound_color_listen_other = 0x7f0e05a9;
    public static final int ic_sound_color_listen_play = 0x7f0e05aa;
    public static final int ic_sound_color_listen_stop = 0x7f0e05ab;
    public static final int ic_sound_color_listen_wave = 0x7f0e05ac;
    public static final int ic_sound_color_loudspeaker_left = 0x7f0e05ad;
    public static final int ic_sound_color_loudspeaker_right = 0x7f0e05ae;
    public static final int ic_sound_color_magnifier = 0x7f0e05af;
    /**
     * The other_like normal and selected icons are adjacent at 0x7f0e05b0 and 0x7f0e05b1.
     */
    public static final int ic_sound_color_other_like_normal = 0x7f0e05b0;
    public static final int ic_sound_color_other_like_selected = 0x7f0e05b1;
    public static final int ic_sound_color_other_refresh = 0x7f0e05b2;
    public static final int ic_sound_color_other_start = 0x7f0e05b3;
    public static final int ic_sound_color_other_stop = 0x7f0e05b4;
    public static final int ic_sound_color_pause = 0x7f0e05b5;
    public static final int ic_sound_color_play = 0x7f0e05b6;
    public static final int ic_sound_color_player_other = 0x7f0e05b7;
    public static final int ic_sound_color_power_cable = 0x7f0e05b8;
    public static final int ic_sound_color_read_content_bg = 0x7f0e05b9;
    public static final int ic_sound_color_record = 0x7f0e05ba;
    public static final int ic_sound_color_record_delete = 0x7f0e05bb;
    public static final int ic_sound_color_record_ok = 0x7f0e05bc;
    public static final int ic_sound_color_recorder_identifying = 0x7f0e05bd;
    public static final int ic_sound_color_recorder_normal = 0x7f0e05be;
    public static final int ic_sound_color_score_circle = 0x7f0e05bf;
    /**
     * These star icons repeat the room singing star order, empty, fill, half, and are exactly 0xcb
     * higher.
     */
    public static final int ic_sound_color_score_star_empty = 0x7f0e05c0;
    public static final int ic_sound_color_score_star_fill = 0x7f0e05c1;
    public static final int ic_sound_color_score_star_half = 0x7f0e05c2;
    public static final int ic_sound_color_table_bg = 0x7f0e05c3;
    public static final int ic_sound_color_title_2 = 0x7f0e05c4;
    public static final int ic_sound_color_top_bg = 0x7f0e05c5;
    public static final int ic_sound_color_try_read = 0x7f0e05c6;
    public static final int ic_sound_color_unlike = 0x7f0e05c7;
    public static final int ic_sound_color_welcome = 0x7f0e05c8;
    public static final int ic_sound_color_wishes = 0x7f0e05c9;
    /**
     * The four splash images take 0x7f0e05ca to 0x7f0e05cd.
     */
    public static final int ic_splash = 0x7f0e05ca;
    public static final int ic_splash_bg = 0x7f0e05cb;
    public static final int ic_splash_logo = 0x7f0e05cc;
    public static final int ic_splash_logo_new_year = 0x7f0e05cd;
    /**
     * The sponsor head default is 0x7f0e05ce. The spy images follow at 0x7f0e05cf to 0x7f0e05d2.
     */
    public static final int ic_sponsor_head_default = 0x7f0e05ce;
    public static final int ic_spy_bg = 0x7f0e05cf;
    public static final int ic_spy_guess_min = 0x7f0e05d0;
    public static final int ic_spy_guess_none = 0x7f0e05d1;
    public static final int ic_spy_guess_spy = 0x7f0e05d2;
    /**
     * The plain star is 0x7f0e05d3, then stars 1 to 3. So star_n is 0x7f0e05d3 + n.
     */
    public static final int ic_star = 0x7f0e05d3;
    public static final int ic_star_1 = 0x7f0e05d4;
    public static final int ic_star_2 = 0x7f0e05d5;
    public static final int ic_star_3 = 0x7f0e05d6;
    /**
     * The switch off icon precedes on, at 0x7f0e05d7 and 0x7f0e05d8, so on is off plus one.
     */
    public static final int ic_switch_off = 0x7f0e05d7;
    public static final int ic_switch_on = 0x7f0e05d8;
    /**
     * The two sex-switch icons and the two system icons take 0x7f0e05d9 to 0x7f0e05dc.
     */
    public static final int ic_switch_sex_man = 0x7f0e05d9;
    public static final int ic_switch_sex_woman = 0x7f0e05da;
    public static final int ic_system = 0x7f0e05db;
    public static final int ic_system_notification = 0x7f0e05dc;
    /**
     * The task icons run 0x7f0e05dd to 0x7f0e05e9. Name order puts box_10 at 0x7f0e05df, box_100
     * at 0x7f0e05e0, box_100_selected at 0x7f0e05e1 and box_10_selected at 0x7f0e05e2. So selected
     * is box plus one for 40, 70 and 100, but plus three for 10.
     */
    public static final int ic_task_bean = 0x7f0e05dd;
    public static final int ic_task_beans = 0x7f0e05de;
    public static final int ic_task_box_10 = 0x7f0e05df;
    public static final int ic_task_box_100 = 0x7f0e05e0;
    public static final int ic_task_box_100_selected = 0x7f0e05e1;
    public static final int ic_task_box_10_selected = 0x7f0e05e2;
    public static final int ic_task_box_40 = 0x7f0e05e3;
    public static final int ic_task_box_40_selected = 0x7f0e05e4;
    public static final int ic_task_box_70 = 0x7f0e05e5;
    public static final int ic_task_box_70_selected = 0x7f0e05e6;
    public static final int ic_task_box_light = 0x7f0e05e7;
    public static final int ic_task_exp = 0x7f0e05e8;
    public static final int ic_task_score = 0x7f0e05e9;
    /**
     * The colour thumb and four tip icons take 0x7f0e05ea to 0x7f0e05ee.
     */
    public static final int ic_thumb_color = 0x7f0e05ea;
    public static final int ic_tips = 0x7f0e05eb;
    public static final int ic_tips_alert = 0x7f0e05ec;
    public static final int ic_tips_ring = 0x7f0e05ed;
    public static final int ic_tips_ring_white = 0x7f0e05ee;
    /**
     * The title background is 0x7f0e05ef. The five toast icons follow at 0x7f0e05f0 to 0x7f0e05f4.
     */
    public static final int ic_title_get_new_title_bg = 0x7f0e05ef;
    public static final int ic_toast_error = 0x7f0e05f0;
    public static final int ic_toast_failed = 0x7f0e05f1;
    public static final int ic_toast_load_error = 0x7f0e05f2;
    public static final int ic_toast_load_success = 0x7f0e05f3;
    public static final int ic_toast_success = 0x7f0e05f4;
    /**
     * The treasure-room icon is 0x7f0e05f5. The trend icons then run 0x7f0e05f6 to 0x7f0e0614.
     */
    public static final int ic_treasure_room = 0x7f0e05f5;
    public static final int ic_trend_add = 0x7f0e05f6;
    public static final int ic_trend_command = 0x7f0e05f7;
    /**
     * The comment-sort icon and its selected form are adjacent at 0x7f0e05f8 and 0x7f0e05f9.
     */
    public static final int ic_trend_comment_sort = 0x7f0e05f8;
    public static final int ic_trend_comment_sort_selected = 0x7f0e05f9;
    public static final int ic_trend_floating = 0x7f0e05fa;
    public static final int ic_trend_msg_audio = 0x7f0e05fb;
    public static final int ic_trend_new_user_chat = 0x7f0e05fc;
    /**
     * The four trend player icons take 0x7f0e05fd to 0x7f0e0600.
     */
    public static final int ic_trend_player_favour = 0x7f0e05fd;
    public static final int ic_trend_player_next = 0x7f0e05fe;
    public static final int ic_trend_player_pause = 0x7f0e05ff;
    public static final int ic_trend_player_play = 0x7f0e0600;
    /**
     * The release icons fill 0x7f0e0601 to 0x7f0e060d. emoji has a pressed form one above it, at
     * 0x7f0e0604 and 0x7f0e0605.
     */
    public static final int ic_trend_release_ait = 0x7f0e0601;
    public static final int ic_trend_release_audio_play = 0x7f0e0602;
    public static final int ic_trend_release_audio_stop = 0x7f0e0603;
    public static final int ic_trend_release_emoji = 0x7f0e0604;
    public static final int ic_trend_release_emoji_pressed = 0x7f0e0605;
    public static final int ic_trend_release_gift_add = 0x7f0e0606;
    public static final int ic_trend_release_image_delete = 0x7f0e0607;
    public static final int ic_trend_release_photo = 0x7f0e0608;
    public static final int ic_trend_release_take = 0x7f0e0609;
    public static final int ic_trend_release_topic = 0x7f0e060a;
    /**
     * voice is 0x7f0e060b, followed by its disable and pressed forms at 0x7f0e060c and 0x7f0e060d.
     */
    public static final int ic_trend_release_voice = 0x7f0e060b;
    public static final int ic_trend_release_voice_disable = 0x7f0e060c;
    public static final int ic_trend_release_voice_pressed = 0x7f0e060d;
    /**
     * The reward, topic, user-info tag and voice-cover icons end the trend run at 0x7f0e0614.
     */
    public static final int ic_trend_reward = 0x7f0e060e;
    public static final int ic_trend_topic_hot = 0x7f0e060f;
    public static final int ic_trend_topic_icon = 0x7f0e0610;
    public static final int ic_trend_user_info_tag_cp = 0x7f0e0611;
    public static final int ic_trend_user_info_tag_level = 0x7f0e0612;
    public static final int ic_trend_user_info_tag_score = 0x7f0e0613;
    public static final int ic_trend_voice_cover_add = 0x7f0e0614;
    /**
     * The user icons span 0x7f0e0615 to 0x7f0e066f. The account icons come first, at 0x7f0e0615 to
     * 0x7f0e0617.
     */
    public static final int ic_user_account_consume = 0x7f0e0615;
    public static final int ic_user_account_heart = 0x7f0e0616;
    public static final int ic_user_account_liang = 0x7f0e0617;
    /**
     * The eight user dialog icons take 0x7f0e0618 to 0x7f0e061f.
     */
    public static final int ic_user_dialog_avatar = 0x7f0e0618;
    public static final int ic_user_dialog_bg = 0x7f0e0619;
    public static final int ic_user_dialog_cp = 0x7f0e061a;
    public static final int ic_user_dialog_follow = 0x7f0e061b;
    public static final int ic_user_dialog_message = 0x7f0e061c;
    public static final int ic_user_dialog_name = 0x7f0e061d;
    public static final int ic_user_dialog_relation = 0x7f0e061e;
    public static final int ic_user_dialog_sign = 0x7f0e061f;
    /**
     * The gift add and subtract icons are 0x7f0e0620 and 0x7f0e0621.
     */
    public static final int ic_user_gift_add = 0x7f0e0620;
    public static final int ic_user_gift_subtract = 0x7f0e0621;
    /**
     * The user-info icons run 0x7f0e0622 to 0x7f0e064c.
     */
    public static final int ic_user_info = 0x7f0e0622;
    public static final int ic_user_info_care = 0x7f0e0623;
    public static final int ic_user_info_consume = 0x7f0e0624;
    public static final int ic_user_info_cp = 0x7f0e0625;
    public static final int ic_user_info_cp_add = 0x7f0e0626;
    public static final int ic_user_info_cp_bg = 0x7f0e0627;
    /**
     * Each of the four games, dice, draw, spy and wolf, has an icon then a title. So the game at
     * zero-based position k has icon 0x7f0e0628 + 2k and title one more. For example, spy (k = 2)
     * is 0x7f0e062c and 0x7f0e062d.
     */
    public static final int ic_user_info_data_game_dice_icon = 0x7f0e0628;
    public static final int ic_user_info_data_game_dice_title = 0x7f0e0629;
    public static final int ic_user_info_data_game_draw_icon = 0x7f0e062a;
    public static final int ic_user_info_data_game_draw_title = 0x7f0e062b;
    public static final int ic_user_info_data_game_spy_icon = 0x7f0e062c;
    public static final int ic_user_info_data_game_spy_title = 0x7f0e062d;
    public static final int ic_user_info_data_game_wolf_icon = 0x7f0e062e;
    public static final int ic_user_info_data_game_wolf_title = 0x7f0e062f;
    /**
     * The six game-account icons take 0x7f0e0630 to 0x7f0e0635.
     */
    public static final int ic_user_info_game_aov = 0x7f0e0630;
    public static final int ic_user_info_game_copy = 0x7f0e0631;
    public static final int ic_user_info_game_create = 0x7f0e0632;
    public static final int ic_user_info_game_edit = 0x7f0e0633;
    public static final int ic_user_info_game_lol = 0x7f0e0634;
    public static final int ic_user_info_game_pubg = 0x7f0e0635;
    /**
     * The guard, header, heart and level icons run 0x7f0e0636 to 0x7f0e063c.
     */
    public static final int ic_user_info_guard_add = 0x7f0e0636;
    public static final int ic_user_info_guard_bg = 0x7f0e0637;
    public static final int ic_user_info_header_default = 0x7f0e0638;
    public static final int ic_user_info_heart = 0x7f0e0639;
    public static final int ic_user_info_level = 0x7f0e063a;
    public static final int ic_user_info_level_consume = 0x7f0e063b;
    public static final int ic_user_info_level_heart = 0x7f0e063c;
    /**
     * The msg and music icons take 0x7f0e063d to 0x7f0e0640. The music disable form is two above
     * music, because music_delete sits between them.
     */
    public static final int ic_user_info_msg = 0x7f0e063d;
    public static final int ic_user_info_music = 0x7f0e063e;
    public static final int ic_user_info_music_delete = 0x7f0e063f;
    public static final int ic_user_info_music_disable = 0x7f0e0640;
    /**
     * The sign count and five tags consume, heart, level, score and sign take 0x7f0e0641 to
     * 0x7f0e0646.
     */
    public static final int ic_user_info_sign_count = 0x7f0e0641;
    public static final int ic_user_info_tag_consume = 0x7f0e0642;
    public static final int ic_user_info_tag_heart = 0x7f0e0643;
    public static final int ic_user_info_tag_level = 0x7f0e0644;
    public static final int ic_user_info_tag_score = 0x7f0e0645;
    public static final int ic_user_info_tag_sign = 0x7f0e0646;
    /**
     * The trend, union, vip-year and voice icons end the user-info set at 0x7f0e064c.
     */
    public static final int ic_user_info_trend_then = 0x7f0e0647;
    public static final int ic_user_info_trend_top = 0x7f0e0648;
    public static final int ic_user_info_union_divide = 0x7f0e0649;
    public static final int ic_user_info_vip_year = 0x7f0e064a;
    public static final int ic_user_info_voice_identify_no = 0x7f0e064b;
    public static final int ic_user_info_voice_play = 0x7f0e064c;
    /**
     * The prop background is 0x7f0e064d. The relation icons follow at 0x7f0e064e to 0x7f0e0661.
     */
    public static final int ic_user_prop_bg = 0x7f0e064d;
    public static final int ic_user_relation_add = 0x7f0e064e;
    public static final int ic_user_relation_add_cp = 0x7f0e064f;
    public static final int ic_user_relation_add_teacher = 0x7f0e0650;
    public static final int ic_user_relation_avatar = 0x7f0e0651;
    public static final int ic_user_relation_avatar_bg = 0x7f0e0652;
    public static final int ic_user_relation_avatar_bg_1 = 0x7f0e0653;
    public static final int ic_user_relation_bg_cp = 0x7f0e0654;
    public static final int ic_user_relation_bg_guard = 0x7f0e0655;
    public static final int ic_user_relation_bg_teacher = 0x7f0e0656;
    public static final int ic_user_relation_close = 0x7f0e0657;
    public static final int ic_user_relation_close_adapter = 0x7f0e0658;
    /**
     * Eight relation type icons fill 0x7f0e0659 to 0x7f0e0660.
     */
    public static final int ic_user_relation_icon_cp = 0x7f0e0659;
    public static final int ic_user_relation_icon_gay = 0x7f0e065a;
    public static final int ic_user_relation_icon_girls = 0x7f0e065b;
    public static final int ic_user_relation_icon_guard = 0x7f0e065c;
    public static final int ic_user_relation_icon_master = 0x7f0e065d;
    public static final int ic_user_relation_icon_pet = 0x7f0e065e;
    public static final int ic_user_relation_icon_teacher = 0x7f0e065f;
    public static final int ic_user_relation_icon_tudi = 0x7f0e0660;
    public static final int ic_user_relation_insufficient = 0x7f0e0661;
    /**
     * The eleven user task icons run 0x7f0e0662 to 0x7f0e066c.
     */
    public static final int ic_user_task_add = 0x7f0e0662;
    public static final int ic_user_task_comment = 0x7f0e0663;
    public static final int ic_user_task_consume = 0x7f0e0664;
    public static final int ic_user_task_heart = 0x7f0e0665;
    public static final int ic_user_task_level = 0x7f0e0666;
    public static final int ic_user_task_like = 0x7f0e0667;
    public static final int ic_user_task_match_voice = 0x7f0e0668;
    public static final int ic_user_task_receive_gift = 0x7f0e0669;
    public static final int ic_user_task_send_gift = 0x7f0e066a;
    public static final int ic_user_task_sign = 0x7f0e066b;
    public static final int ic_user_task_tend = 0x7f0e066c;
    /**
     * The update arrow and the two vip home header images take 0x7f0e066d to 0x7f0e066f.
     */
    public static final int ic_user_update_arrow = 0x7f0e066d;
    public static final int ic_user_vip_home_header_bg = 0x7f0e066e;
    public static final int ic_user_vip_home_header_card = 0x7f0e066f;
    /**
     * The usercp room icon is 0x7f0e0670. The five video icons follow at 0x7f0e0671 to 0x7f0e0675.
     */
    public static final int ic_usercp_room = 0x7f0e0670;
    public static final int ic_video_float_close = 0x7f0e0671;
    public static final int ic_video_float_full = 0x7f0e0672;
    public static final int ic_video_pause = 0x7f0e0673;
    public static final int ic_video_play = 0x7f0e0674;
    public static final int ic_video_play_trend = 0x7f0e0675;
    /**
     * The five vip crown icons take 0x7f0e0676 to 0x7f0e067a. The _1 variants directly follow
     * month and year.
     */
    public static final int ic_vip_crown = 0x7f0e0676;
    public static final int ic_vip_crown_month = 0x7f0e0677;
    public static final int ic_vip_crown_month_1 = 0x7f0e0678;
    public static final int ic_vip_crown_year = 0x7f0e0679;
    public static final int ic_vip_crown_year_1 = 0x7f0e067a;
    /**
     * Eighteen vip privilege icons run 0x7f0e067b to 0x7f0e068c.
     */
    public static final int ic_vip_privilege_chat = 0x7f0e067b;
    public static final int ic_vip_privilege_cool_brand = 0x7f0e067c;
    public static final int ic_vip_privilege_entrance_alert = 0x7f0e067d;
    public static final int ic_vip_privilege_entrance_focus = 0x7f0e067e;
    public static final int ic_vip_privilege_friend_label = 0x7f0e067f;
    public static final int ic_vip_privilege_gift = 0x7f0e0680;
    public static final int ic_vip_privilege_head_month = 0x7f0e0681;
    public static final int ic_vip_privilege_head_year = 0x7f0e0682;
    public static final int ic_vip_privilege_matching = 0x7f0e0683;
    public static final int ic_vip_privilege_name_flash = 0x7f0e0684;
    public static final int ic_vip_privilege_new_function = 0x7f0e0685;
    public static final int ic_vip_privilege_online_hide = 0x7f0e0686;
    public static final int ic_vip_privilege_online_user = 0x7f0e0687;
    public static final int ic_vip_privilege_read = 0x7f0e0688;
    public static final int ic_vip_privilege_red_name = 0x7f0e0689;
    public static final int ic_vip_privilege_say_hello = 0x7f0e068a;
    public static final int ic_vip_privilege_visit = 0x7f0e068b;
    public static final int ic_vip_privilege_visitor_time = 0x7f0e068c;
    /**
     * The vip title and year icons are 0x7f0e068d and 0x7f0e068e.
     */
    public static final int ic_vip_title_bg = 0x7f0e068d;
    public static final int ic_vip_year = 0x7f0e068e;
    /**
     * The voice icons span 0x7f0e068f to 0x7f0e06d7. The bgm volume icon has a disabled form one
     * above it, at 0x7f0e0694 and 0x7f0e0695.
     */
    public static final int ic_voice = 0x7f0e068f;
    public static final int ic_voice_add_music = 0x7f0e0690;
    public static final int ic_voice_bgm = 0x7f0e0691;
    public static final int ic_voice_bgm_play = 0x7f0e0692;
    public static final int ic_voice_bgm_stop = 0x7f0e0693;
    public static final int ic_voice_bgm_volume = 0x7f0e0694;
    public static final int ic_voice_bgm_volume_disable = 0x7f0e0695;
    public static final int ic_voice_card_play = 0x7f0e0696;
    public static final int ic_voice_close = 0x7f0e0697;
    public static final int ic_voice_cover = 0x7f0e0698;
    public static final int ic_voice_cover_change = 0x7f0e0699;
    public static final int ic_voice_delete = 0x7f0e069a;
    public static final int ic_voice_delete_selected = 0x7f0e069b;
    /**
     * The voice-friend icons run 0x7f0e069c to 0x7f0e06b2. The card play icon and its selected
     * form are 0x7f0e069c and 0x7f0e069d.
     */
    public static final int ic_voice_friend_card_play = 0x7f0e069c;
    public static final int ic_voice_friend_card_play_selected = 0x7f0e069d;
    public static final int ic_voice_friend_card_report = 0x7f0e069e;
    public static final int ic_voice_friend_card_share = 0x7f0e069f;
    public static final int ic_voice_friend_change = 0x7f0e06a0;
    public static final int ic_voice_friend_change_disable = 0x7f0e06a1;
    /**
     * The create-page images are split into bottom and title sets, each covering mood, read and
     * sing. Bottom is 0x7f0e06a2 to 0x7f0e06a4 and title is 0x7f0e06a5 to 0x7f0e06a7, so title
     * equals bottom plus three.
     */
    public static final int ic_voice_friend_create_bottom_mood = 0x7f0e06a2;
    public static final int ic_voice_friend_create_bottom_read = 0x7f0e06a3;
    public static final int ic_voice_friend_create_bottom_sing = 0x7f0e06a4;
    public static final int ic_voice_friend_create_title_mood = 0x7f0e06a5;
    public static final int ic_voice_friend_create_title_read = 0x7f0e06a6;
    public static final int ic_voice_friend_create_title_sing = 0x7f0e06a7;
    public static final int ic_voice_friend_delete_full = 0x7f0e06a8;
    /**
     * The home follow and reply icons each have a selected or pressed form one above them.
     */
    public static final int ic_voice_friend_home_change = 0x7f0e06a9;
    public static final int ic_voice_friend_home_follow = 0x7f0e06aa;
    public static final int ic_voice_friend_home_follow_selected = 0x7f0e06ab;
    public static final int ic_voice_friend_home_reply = 0x7f0e06ac;
    public static final int ic_voice_friend_home_reply_pressed = 0x7f0e06ad;
    public static final int ic_voice_friend_ok_full = 0x7f0e06ae;
    public static final int ic_voice_friend_play = 0x7f0e06af;
    public static final int ic_voice_friend_play_stop = 0x7f0e06b0;
    public static final int ic_voice_friend_record = 0x7f0e06b1;
    public static final int ic_voice_friend_recording = 0x7f0e06b2;
    /**
     * The group cover, headset, hello, like, line and list-delete icons take 0x7f0e06b3 to
     * 0x7f0e06ba.
     */
    public static final int ic_voice_group_cover = 0x7f0e06b3;
    public static final int ic_voice_headset = 0x7f0e06b4;
    public static final int ic_voice_headset_disable = 0x7f0e06b5;
    public static final int ic_voice_hello = 0x7f0e06b6;
    public static final int ic_voice_like = 0x7f0e06b7;
    public static final int ic_voice_like_big = 0x7f0e06b8;
    public static final int ic_voice_line = 0x7f0e06b9;
    public static final int ic_voice_list_delete = 0x7f0e06ba;
    /**
     * The more-menu icons take 0x7f0e06bb to 0x7f0e06be. collect has a selected form one above it.
     */
    public static final int ic_voice_more_collect = 0x7f0e06bb;
    public static final int ic_voice_more_collect_selected = 0x7f0e06bc;
    public static final int ic_voice_more_share = 0x7f0e06bd;
    public static final int ic_voice_more_view = 0x7f0e06be;
    public static final int ic_voice_next = 0x7f0e06bf;
    public static final int ic_voice_panel_cd = 0x7f0e06c0;
    public static final int ic_voice_panel_pointer = 0x7f0e06c1;
    public static final int ic_voice_play = 0x7f0e06c2;
    public static final int ic_voice_play_list = 0x7f0e06c3;
    public static final int ic_voice_player_pause = 0x7f0e06c4;
    public static final int ic_voice_player_player = 0x7f0e06c5;
    /**
     * The record, recorder, release and share icons run 0x7f0e06c6 to 0x7f0e06d2.
     */
    public static final int ic_voice_re_record = 0x7f0e06c6;
    public static final int ic_voice_record = 0x7f0e06c7;
    public static final int ic_voice_record_listen_stop = 0x7f0e06c8;
    public static final int ic_voice_record_selected = 0x7f0e06c9;
    public static final int ic_voice_record_stop = 0x7f0e06ca;
    public static final int ic_voice_record_try_listen = 0x7f0e06cb;
    public static final int ic_voice_recorder_bottom = 0x7f0e06cc;
    public static final int ic_voice_recorder_cover_left = 0x7f0e06cd;
    public static final int ic_voice_recorder_cover_right = 0x7f0e06ce;
    public static final int ic_voice_recorder_left = 0x7f0e06cf;
    public static final int ic_voice_recorder_right = 0x7f0e06d0;
    public static final int ic_voice_release = 0x7f0e06d1;
    public static final int ic_voice_share = 0x7f0e06d2;
    /**
     * The static, stop, progress and unlike icons end the voice run at 0x7f0e06d7.
     */
    public static final int ic_voice_static = 0x7f0e06d3;
    public static final int ic_voice_stop = 0x7f0e06d4;
    public static final int ic_voice_try_listen_progress = 0x7f0e06d5;
    public static final int ic_voice_unlike = 0x7f0e06d6;
    public static final int ic_voice_unlike_big = 0x7f0e06d7;
    /**
     * The watcher and watermark icons take 0x7f0e06d8 to 0x7f0e06da.
     */
    public static final int ic_watcher_chat_more = 0x7f0e06d8;
    public static final int ic_watcher_save_photo = 0x7f0e06d9;
    public static final int ic_water_mark = 0x7f0e06da;
    /**
     * The werewolf-game icons span 0x7f0e06db to 0x7f0e0708.
     */
    public static final int ic_werewolf__campaign_police = 0x7f0e06db;
    public static final int ic_werewolf_be_guard = 0x7f0e06dc;
    public static final int ic_werewolf_be_hunter = 0x7f0e06dd;
    public static final int ic_werewolf_be_witch_poison = 0x7f0e06de;
    public static final int ic_werewolf_be_witch_rescue = 0x7f0e06df;
    public static final int ic_werewolf_be_wolf = 0x7f0e06e0;
    public static final int ic_werewolf_click = 0x7f0e06e1;
    public static final int ic_werewolf_commander_apply = 0x7f0e06e2;
    public static final int ic_werewolf_commander_cancel = 0x7f0e06e3;
    public static final int ic_werewolf_delay = 0x7f0e06e4;
    /**
     * The four guess icons fill 0x7f0e06e5 to 0x7f0e06e8, under the names exactly as declared.
     */
    public static final int ic_werewolf_guess_god = 0x7f0e06e5;
    public static final int ic_werewolf_guess_ming = 0x7f0e06e6;
    public static final int ic_werewolf_guess_none = 0x7f0e06e7;
    public static final int ic_werewolf_guess_wlof = 0x7f0e06e8;
    /**
     * The hand, paw, mic, poison, poison_empty and record icons take 0x7f0e06e9 to 0x7f0e06ee.
     */
    public static final int ic_werewolf_hand = 0x7f0e06e9;
    public static final int ic_werewolf_kill_paw = 0x7f0e06ea;
    public static final int ic_werewolf_mic = 0x7f0e06eb;
    public static final int ic_werewolf_poison = 0x7f0e06ec;
    public static final int ic_werewolf_poison_empty = 0x7f0e06ed;
    public static final int ic_werewolf_record = 0x7f0e06ee;
    /**
     * Six roles appear in the same name order at three sizes: big 0x7f0e06ef to 0x7f0e06f4, middle
     * six higher and small twelve higher. For example, the third role is big 0x7f0e06f1, middle
     * 0x7f0e06f7 and small 0x7f0e06fd.
     */
    public static final int ic_werewolf_role_big_langren = 0x7f0e06ef;
    public static final int ic_werewolf_role_big_lieren = 0x7f0e06f0;
    public static final int ic_werewolf_role_big_nvwu = 0x7f0e06f1;
    public static final int ic_werewolf_role_big_pingmin = 0x7f0e06f2;
    public static final int ic_werewolf_role_big_shouwei = 0x7f0e06f3;
    public static final int ic_werewolf_role_big_yuyanjia = 0x7f0e06f4;
    public static final int ic_werewolf_role_middle_langren = 0x7f0e06f5;
    public static final int ic_werewolf_role_middle_lieren = 0x7f0e06f6;
    public static final int ic_werewolf_role_middle_nvwu = 0x7f0e06f7;
    public static final int ic_werewolf_role_middle_pingmin = 0x7f0e06f8;
    public static final int ic_werewolf_role_middle_shouwei = 0x7f0e06f9;
    public static final int ic_werewolf_role_middle_yuyanjia = 0x7f0e06fa;
    public static final int ic_werewolf_role_small_langren = 0x7f0e06fb;
    public static final int ic_werewolf_role_small_lieren = 0x7f0e06fc;
    public static final int ic_werewolf_role_small_nvwu = 0x7f0e06fd;
    public static final int ic_werewolf_role_small_pingmin = 0x7f0e06fe;
    public static final int ic_werewolf_role_small_shouwei = 0x7f0e06ff;
    public static final int ic_werewolf_role_small_yuyanjia = 0x7f0e0700;
    /**
     * The two seer icons take 0x7f0e0701 and 0x7f0e0702. The speaking, step and vote-arrow icons
     * follow.
     */
    public static final int ic_werewolf_seer_good = 0x7f0e0701;
    public static final int ic_werewolf_seer_wolf = 0x7f0e0702;
    public static final int ic_werewolf_speaking_bg = 0x7f0e0703;
    public static final int ic_werewolf_step = 0x7f0e0704;
    public static final int ic_werewolf_vote_arrow = 0x7f0e0705;
    /**
     * The two win icons and the wolf vote icon end the werewolf set at 0x7f0e0708.
     */
    public static final int ic_werewolf_win_ming = 0x7f0e0706;
    public static final int ic_werewolf_win_wolf = 0x7f0e0707;
    public static final int ic_werewolf_wolf_vote = 0x7f0e0708;
    /**
     * The wing icon is 0x7f0e0709. The wish icons follow at 0x7f0e070a to 0x7f0e0715.
     */
    public static final int ic_wing = 0x7f0e0709;
    public static final int ic_wish_bg = 0x7f0e070a;
    public static final int ic_wish_btn = 0x7f0e070b;
    public static final int ic_wish_btn_continue = 0x7f0e070c;
    public static final int ic_wish_btn_help = 0x7f0e070d;
    public static final int ic_wish_btn_share = 0x7f0e070e;
    /**
     * The wish buy icons 10 and 100 are consecutive at 0x7f0e070f and 0x7f0e0710. The numbers in
     * the names are not ID offsets.
     */
    public static final int ic_wish_buy_10 = 0x7f0e070f;
    public static final int ic_wish_buy_100 = 0x7f0e0710;
    public static final int ic_wish_current = 0x7f0e0711;
    public static final int ic_wish_disable = 0x7f0e0712;
    public static final int ic_wish_result = 0x7f0e0713;
    public static final int ic_wish_share = 0x7f0e0714;
    public static final int ic_wish_win = 0x7f0e0715;
    /**
     * The wolf delay, two woman icons and two wx icons take 0x7f0e0716 to 0x7f0e071a.
     */
    public static final int ic_wolf_delay_speak = 0x7f0e0716;
    public static final int ic_woman = 0x7f0e0717;
    public static final int ic_woman_pink = 0x7f0e0718;
    public static final int ic_wx = 0x7f0e0719;
    public static final int ic_wx_login = 0x7f0e071a;
    /**
     * Twelve zodiac signs each have a full and a small icon, in name order. The sign at zero-based
     * position k has its full icon at 0x7f0e071b + 2k and its small icon one higher. For example,
     * leo (k = 5) is 0x7f0e0725 and 0x7f0e0726.
     */
    public static final int ic_zodiac_aquarius = 0x7f0e071b;
    public static final int ic_zodiac_aquarius_small = 0x7f0e071c;
    public static final int ic_zodiac_aries = 0x7f0e071d;
    public static final int ic_zodiac_aries_small = 0x7f0e071e;
    public static final int ic_zodiac_cacer = 0x7f0e071f;
    public static final int ic_zodiac_cacer_small = 0x7f0e0720;
    public static final int ic_zodiac_capricorn = 0x7f0e0721;
    public static final int ic_zodiac_capricorn_small = 0x7f0e0722;
    public static final int ic_zodiac_gemini = 0x7f0e0723;
    public static final int ic_zodiac_gemini_small = 0x7f0e0724;
    public static final int ic_zodiac_leo = 0x7f0e0725;
    public static final int ic_zodiac_leo_small = 0x7f0e0726;
    public static final int ic_zodiac_libra = 0x7f0e0727;
    public static final int ic_zodiac_libra_small = 0x7f0e0728;
    public static final int ic_zodiac_pisces = 0x7f0e0729;
    public static final int ic_zodiac_pisces_small = 0x7f0e072a;
    public static final int ic_zodiac_sagittarius = 0x7f0e072b;
    public static final int ic_zodiac_sagittarius_small = 0x7f0e072c;
    public static final int ic_zodiac_scorpio = 0x7f0e072d;
    public static final int ic_zodiac_scorpio_small = 0x7f0e072e;
    public static final int ic_zodiac_taurus = 0x7f0e072f;
    public static final int ic_zodiac_taurus_small = 0x7f0e0730;
    public static final int ic_zodiac_virgo = 0x7f0e0731;
    public static final int ic_zodiac_virgo_small = 0x7f0e0732;
    /**
     * The left animation frames 1 to 3 are 0x7f0e0733 to 0x7f0e0735. The right frames follow at
     * 0x7f0e0736 to 0x7f0e0738, so right frame n is left frame n plus three.
     */
    public static final int nim_audio_animation_list_left_1 = 0x7f0e0733;
    public static final int nim_audio_animation_list_left_2 = 0x7f0e0734;
    public static final int nim_audio_animation_list_left_3 = 0x7f0e0735;
    public static final int nim_audio_animation_list_right_1 = 0x7f0e0736;
    public static final int nim_audio_animation_list_right_2 = 0x7f0e0737;
    public static final int nim_audio_animation_list_right_3 = 0x7f0e0738;
    /**
     * The refresh gif and static images are 0x7f0e0739 and 0x7f0e073a.
     */
    public static final int refresh_gif = 0x7f0e0739;
    public static final int refresh_static = 0x7f0e073a;
    /**
     * The forty-one room emoji are sorted as text, not as numbers: 1, 10 to 19, 2, 20 to 29, 3, 30
     * to 39, 4, 40, 41, then 5 to 9. So room_emoji1 plus one is room_emoji10 (0x7f0e073c), not
     * room_emoji2 (0x7f0e0746). Index arithmetic on these IDs picks the wrong emoji.
     */
    public static final int room_emoji1 = 0x7f0e073b;
    public static final int room_emoji10 = 0x7f0e073c;
    public static final int room_emoji11 = 0x7f0e073d;
    public static final int room_emoji12 = 0x7f0e073e;
    public static final int room_emoji13 = 0x7f0e073f;
    public static final int room_emoji14 = 0x7f0e0740;
    public static final int room_emoji15 = 0x7f0e0741;
    public static final int room_emoji16 = 0x7f0e0742;
    public static final int room_emoji17 = 0x7f0e0743;
    public static final int room_emoji18 = 0x7f0e0744;
    public static final int room_emoji19 = 0x7f0e0745;
    public static final int room_emoji2 = 0x7f0e0746;
    public static final int room_emoji20 = 0x7f0e0747;
    public static final int room_emoji21 = 0x7f0e0748;
    public static final int room_emoji22 = 0x7f0e0749;
    public static final int room_emoji23 = 0x7f0e074a;
    public static final int room_emoji24 = 0x7f0e074b;
    public static final int room_emoji25 = 0x7f0e074c;
    public static final int room_emoji26 = 0x7f0e074d;
    public static final int room_emoji27 = 0x7f0e074e;
    public static final int room_emoji28 = 0x7f0e074f;
    public static final int room_emoji29 = 0x7f0e0750;
    public static final int room_emoji3 = 0x7f0e0751;
    public static final int room_emoji30 = 0x7f0e0752;
    public static final int room_emoji31 = 0x7f0e0753;
    public static final int room_emoji32 = 0x7f0e0754;
    public static final int room_emoji33 = 0x7f0e0755;
    public static final int room_emoji34 = 0x7f0e0756;
    public static final int room_emoji35 = 0x7f0e0757;
    public static final int room_emoji36 = 0x7f0e0758;
    public static final int room_emoji37 = 0x7f0e0759;
    public static final int room_emoji38 = 0x7f0e075a;
    public static final int room_emoji39 = 0x7f0e075b;
    /**
     * room_emoji4 is 0x7f0e075c. Only 40 and 41 follow it before the single digits 5 to 9 resume
     * at 0x7f0e075f.
     */
    public static final int room_emoji4 = 0x7f0e075c;
    public static final int room_emoji40 = 0x7f0e075d;
    public static final int room_emoji41 = 0x7f0e075e;
    public static final int room_emoji5 = 0x7f0e075f;
    public static final int room_emoji6 = 0x7f0e0760;
    public static final int room_emoji7 = 0x7f0e0761;
    public static final int room_emoji8 = 0x7f0e0762;
    /**
     * room_emoji9 holds the highest value in the table, 0x7f0e0763. With the base 0x7f0e0000, that
     * gives 0x763 + 1 = 1892 fields.
     */
    public static final int room_emoji9 = 0x7f0e0763;
}
