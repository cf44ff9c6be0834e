/*
 * Integer IDs for drawable resources with prefix 0x7f02. The values follow the sorted order of the
 * names without gaps, from about_icon at 0x7f020000 to wood_title at 0x7f020081, 130 entries.
 * Related images share a name stem, so their IDs sit side by side. As static final int constants,
 * they are copied by the Java compiler into every class that reads them, so a changed value only
 * takes effect once those classes are rebuilt.
 */
package com.bravetra.lock;

public final class DrawableRes {
    public static final int about_icon=0x7f020000;
    public static final int above_shadow=0x7f020001;
    public static final int app_settings_icon=0x7f020002;
    public static final int app_wall_list_selector=0x7f020003;
    public static final int apps_locker_logo=0x7f020004;
    public static final int arrow_right=0x7f020005;
    public static final int audio_cutter_logo=0x7f020006;
    /**
     * back_button, back_button_p and back_button_selector take 0x7f020007 to 0x7f020009. banner_bg
     * and banner_bg_p are followed by banner_button_selector at 0x7f02000c. green_button and
     * white_button repeat the same base, _p and _selector trio.
     */
    public static final int back_button=0x7f020007;
    public static final int back_button_p=0x7f020008;
    public static final int back_button_selector=0x7f020009;
    public static final int banner_bg=0x7f02000a;
    public static final int banner_bg_p=0x7f02000b;
    public static final int banner_button_selector=0x7f02000c;
    public static final int below_shadow=0x7f02000d;
    public static final int best_friends_logo=0x7f02000e;
    public static final int black_background=0x7f02000f;
    public static final int black_separator=0x7f020010;
    public static final int black_title=0x7f020011;
    public static final int blue_light_filter_logo=0x7f020012;
    public static final int btn_normal=0x7f020013;
    public static final int btn_press=0x7f020014;
    public static final int button_sel=0x7f020015;
    public static final int call_blocker_logo=0x7f020016;
    public static final int call_recorder_logo=0x7f020017;
    /**
     * check_box, check_box_lock and check_box_unlock (0x7f020018 to 0x7f02001a) are separate from
     * checkbox_off and checkbox_on (0x7f02001b, 0x7f02001c) and from lock_check_box at 0x7f020040.
     * The underscore alone changes where each name sorts.
     */
    public static final int check_box=0x7f020018;
    public static final int check_box_lock=0x7f020019;
    public static final int check_box_unlock=0x7f02001a;
    public static final int checkbox_off=0x7f02001b;
    public static final int checkbox_on=0x7f02001c;
    public static final int common_dialog_bg=0x7f02001d;
    /**
     * green, red and white each have a plain, _pressed and _sel entry, which gives nine IDs from
     * 0x7f02001e to 0x7f020026. The two _btn_text entries follow at 0x7f020027 and 0x7f020028.
     */
    public static final int common_dlg_btn_green=0x7f02001e;
    public static final int common_dlg_btn_green_pressed=0x7f02001f;
    public static final int common_dlg_btn_green_sel=0x7f020020;
    public static final int common_dlg_btn_red=0x7f020021;
    public static final int common_dlg_btn_red_pressed=0x7f020022;
    public static final int common_dlg_btn_red_sel=0x7f020023;
    public static final int common_dlg_btn_white=0x7f020024;
    public static final int common_dlg_btn_white_pressed=0x7f020025;
    public static final int common_dlg_btn_white_sel=0x7f020026;
    public static final int common_dlg_green_btn_text=0x7f020027;
    public static final int common_dlg_white_btn_text=0x7f020028;
    public static final int crazy_chef_app_icon=0x7f020029;
    public static final int edittext_bg=0x7f02002a;
    public static final int edittext_normal=0x7f02002b;
    public static final int edittext_pressed=0x7f02002c;
    /**
     * eyes_1 to eyes_3 hold 0x7f02002d to 0x7f02002f. hand_1 and hand_2 follow at 0x7f020036 and
     * 0x7f020037.
     */
    public static final int eyes_1=0x7f02002d;
    public static final int eyes_2=0x7f02002e;
    public static final int eyes_3=0x7f02002f;
    public static final int feedback_icon=0x7f020030;
    public static final int gift=0x7f020031;
    public static final int gift_app_icon=0x7f020032;
    public static final int green_button=0x7f020033;
    public static final int green_button_p=0x7f020034;
    public static final int green_button_selector=0x7f020035;
    public static final int hand_1=0x7f020036;
    public static final int hand_2=0x7f020037;
    public static final int help_icon=0x7f020038;
    public static final int light_gray_background=0x7f020039;
    public static final int light_gray_separator=0x7f02003a;
    public static final int light_gray_tile=0x7f02003b;
    public static final int light_gray_title=0x7f02003c;
    public static final int list_sel_bg=0x7f02003d;
    public static final int list_selector=0x7f02003e;
    public static final int loading_icon=0x7f02003f;
    public static final int lock_check_box=0x7f020040;
    public static final int lock_screen_logo=0x7f020041;
    /**
     * me_hiding and its numbered copies sort before me_hiding_p, so the plain forms take
     * 0x7f020042 to 0x7f020045, the _p forms 0x7f020046 to 0x7f020049 and the _sel forms
     * 0x7f02004a to 0x7f02004d. The first of each group carries no number.
     */
    public static final int me_hiding=0x7f020042;
    public static final int me_hiding_2=0x7f020043;
    public static final int me_hiding_3=0x7f020044;
    public static final int me_hiding_4=0x7f020045;
    public static final int me_hiding_p=0x7f020046;
    public static final int me_hiding_p_2=0x7f020047;
    public static final int me_hiding_p_3=0x7f020048;
    public static final int me_hiding_p_4=0x7f020049;
    public static final int me_hiding_sel=0x7f02004a;
    public static final int me_hiding_sel_2=0x7f02004b;
    public static final int me_hiding_sel_3=0x7f02004c;
    public static final int me_hiding_sel_4=0x7f02004d;
    /**
     * mouth_1 to mouth_4 hold 0x7f02004e to 0x7f020051.
     */
    public static final int mouth_1=0x7f02004e;
    public static final int mouth_2=0x7f02004f;
    public static final int mouth_3=0x7f020050;
    public static final int mouth_4=0x7f020051;
    public static final int new_app=0x7f020052;
    public static final int num_btn=0x7f020053;
    public static final int num_btn_press=0x7f020054;
    public static final int number_btn_sel=0x7f020055;
    public static final int panel=0x7f020056;
    /**
     * The nine pattern_lock_ drawables span 0x7f020057 to 0x7f02005f. dot_error (0x7f020059) sorts
     * ahead of dot_normal and dot_press. line_end_error (0x7f02005e) sits between line_end and
     * line_error.
     */
    public static final int pattern_lock_arrow=0x7f020057;
    public static final int pattern_lock_arrow_error=0x7f020058;
    public static final int pattern_lock_dot_error=0x7f020059;
    public static final int pattern_lock_dot_normal=0x7f02005a;
    public static final int pattern_lock_dot_press=0x7f02005b;
    public static final int pattern_lock_line=0x7f02005c;
    public static final int pattern_lock_line_end=0x7f02005d;
    public static final int pattern_lock_line_end_error=0x7f02005e;
    public static final int pattern_lock_line_error=0x7f02005f;
    public static final int qr_scanner_logo=0x7f020060;
    public static final int rate_icon=0x7f020061;
    public static final int screenshot_logo=0x7f020062;
    /**
     * scroll_1 to scroll_4 take 0x7f020063 to 0x7f020066. step1 to step4, written without an
     * underscore, take 0x7f02006e to 0x7f020071.
     */
    public static final int scroll_1=0x7f020063;
    public static final int scroll_2=0x7f020064;
    public static final int scroll_3=0x7f020065;
    public static final int scroll_4=0x7f020066;
    /**
     * The four sel_dir_ drawables run 0x7f020067 to 0x7f02006a.
     */
    public static final int sel_dir_dlg_back=0x7f020067;
    public static final int sel_dir_icon_folder=0x7f020068;
    public static final int sel_dir_icon_phone=0x7f020069;
    public static final int sel_dir_icon_sdcard=0x7f02006a;
    public static final int settings_icon=0x7f02006b;
    public static final int shake_flashlight_logo=0x7f02006c;
    public static final int share_icon=0x7f02006d;
    public static final int step1=0x7f02006e;
    public static final int step2=0x7f02006f;
    public static final int step3=0x7f020070;
    public static final int step4=0x7f020071;
    public static final int super_white_app_icon=0x7f020072;
    public static final int talk_bg=0x7f020073;
    public static final int task_killer_logo=0x7f020074;
    public static final int top_head=0x7f020075;
    public static final int voice_changer_logo=0x7f020076;
    public static final int voice_recorder_logo=0x7f020077;
    public static final int volume_control_logo=0x7f020078;
    /**
     * wheel_bg, wheel_val and wheel_val_img take 0x7f020079 to 0x7f02007b.
     */
    public static final int wheel_bg=0x7f020079;
    public static final int wheel_val=0x7f02007a;
    public static final int wheel_val_img=0x7f02007b;
    public static final int white_button=0x7f02007c;
    public static final int white_button_p=0x7f02007d;
    public static final int white_button_selector=0x7f02007e;
    /**
     * wood_background, wood_separator and wood_title (0x7f02007f to 0x7f020081) mirror black_ at
     * 0x7f02000f to 0x7f020011. light_gray_ has one more entry, light_gray_tile at 0x7f02003b,
     * between its separator and title.
     */
    public static final int wood_background=0x7f02007f;
    public static final int wood_separator=0x7f020080;
    public static final int wood_title=0x7f020081;
}
