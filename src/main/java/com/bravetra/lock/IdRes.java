/*
 * Integer IDs for views and layout options, all with prefix 0x7f0b. Unlike the other tables here,
 * the values do not follow the alphabetical declaration order: about_btn is 0x7f0b007f while
 * action_button is 0x7f0b0021. The lowest value is none at 0x7f0b0000 and the highest is
 * gift_promotion_text at 0x7f0b0085. Because they are static final int constants, each reading
 * class holds a copied value.
 */
package com.bravetra.lock;

public final class IdRes {
    public static final int about_btn=0x7f0b007f;
    public static final int action_button=0x7f0b0021;
    public static final int activity_name=0x7f0b002a;
    public static final int adChoicesParent=0x7f0b0020;
    public static final int adView=0x7f0b000d;
    public static final int ad_body=0x7f0b0023;
    public static final int ad_container=0x7f0b001c;
    public static final int ad_icon=0x7f0b001f;
    public static final int ad_parent=0x7f0b0025;
    public static final int ad_title=0x7f0b0022;
    /**
     * adjust_width is 0x7f0b0001 and adjust_height is 0x7f0b0002, the reverse of their declared
     * order. Together with none, expanded, collapsed, anchored and hidden, they fill 0x7f0b0000 to
     * 0x7f0b0006.
     */
    public static final int adjust_height=0x7f0b0002;
    public static final int adjust_width=0x7f0b0001;
    public static final int anchored=0x7f0b0005;
    public static final int app_icon=0x7f0b000a;
    public static final int app_name=0x7f0b002c;
    public static final int app_wall_item_title=0x7f0b0027;
    public static final int app_wall_promote_text=0x7f0b0028;
    public static final int apps_locker_list=0x7f0b000e;
    /**
     * The arrow_right_ numbers do not follow value order: 1 is 0x7f0b0070, 2 is 0x7f0b0078, 3 is
     * 0x7f0b007c and 4 is 0x7f0b0074. A suffix cannot be turned into an ID by arithmetic.
     */
    public static final int arrow_right_1=0x7f0b0070;
    public static final int arrow_right_2=0x7f0b0078;
    public static final int arrow_right_3=0x7f0b007c;
    public static final int arrow_right_4=0x7f0b0074;
    public static final int arrow_right_more_apps=0x7f0b0064;
    public static final int back_btn=0x7f0b0011;
    public static final int bottom_buttons=0x7f0b002f;
    public static final int change_num_lock=0x7f0b003b;
    public static final int change_pattern_lock=0x7f0b004f;
    public static final int change_skin_btn=0x7f0b006f;
    public static final int collapsed=0x7f0b0004;
    public static final int confirm_area=0x7f0b0033;
    public static final int custom_title_layout=0x7f0b0029;
    public static final int dlg_content=0x7f0b002d;
    public static final int dlg_msg=0x7f0b002e;
    public static final int expanded=0x7f0b0003;
    /**
     * Each of these buttons has its _sep entry at the very next value: options
     * 0x7f0b0012/0x7f0b0013, rate 0x7f0b0014/0x7f0b0015, share 0x7f0b0016/0x7f0b0017, feedback
     * 0x7f0b0018/0x7f0b0019 and privacy_policy 0x7f0b001a/0x7f0b001b.
     */
    public static final int feedback_button=0x7f0b0018;
    public static final int feedback_button_sep=0x7f0b0019;
    public static final int folder_img=0x7f0b0057;
    public static final int folder_name=0x7f0b0058;
    public static final int forget_pwd=0x7f0b0040;
    public static final int gift_btn=0x7f0b0083;
    public static final int gift_icon=0x7f0b0084;
    public static final int gift_promotion_text=0x7f0b0085;
    public static final int hidden=0x7f0b0006;
    public static final int hint_text_view=0x7f0b0054;
    public static final int item_touch_helper_previous_elevation=0x7f0b0007;
    /**
     * key_pad_layout is 0x7f0b0041, and keypad1_button to keypad9_button run 0x7f0b0042 to
     * 0x7f0b004a. For a digit d from 1 to 9 the ID is 0x7f0b0041 + d. That sum gives
     * key_pad_layout for 0, because keypad0_button is 0x7f0b004c, after keypad_exit_button at
     * 0x7f0b004b.
     */
    public static final int key_pad_layout=0x7f0b0041;
    public static final int keypad0_button=0x7f0b004c;
    public static final int keypad1_button=0x7f0b0042;
    public static final int keypad2_button=0x7f0b0043;
    public static final int keypad3_button=0x7f0b0044;
    public static final int keypad4_button=0x7f0b0045;
    public static final int keypad5_button=0x7f0b0046;
    public static final int keypad6_button=0x7f0b0047;
    public static final int keypad7_button=0x7f0b0048;
    public static final int keypad8_button=0x7f0b0049;
    public static final int keypad9_button=0x7f0b004a;
    public static final int keypad_back_button=0x7f0b004d;
    public static final int keypad_exit_button=0x7f0b004b;
    public static final int left_button=0x7f0b0055;
    public static final int lock_check_box=0x7f0b002b;
    public static final int lock_state_text=0x7f0b0061;
    public static final int main_setting=0x7f0b0062;
    public static final int main_title=0x7f0b0024;
    /**
     * mins (0x7f0b005f) and secs (0x7f0b0060) directly follow wheels at 0x7f0b005e.
     */
    public static final int mins=0x7f0b005f;
    public static final int more_apps_btn=0x7f0b0063;
    public static final int more_apps_title=0x7f0b0065;
    /**
     * positiveButton (0x7f0b0030), negativeButton (0x7f0b0031) and neutralButton (0x7f0b0032) are
     * consecutive by value in that order, which is not their alphabetical order.
     */
    public static final int negativeButton=0x7f0b0031;
    public static final int neutralButton=0x7f0b0032;
    public static final int none=0x7f0b0000;
    public static final int number_input_parent=0x7f0b004e;
    public static final int number_pwd_editor=0x7f0b003f;
    public static final int number_pwd_input_title=0x7f0b003e;
    public static final int numboard_infoslayout=0x7f0b003d;
    public static final int options_button=0x7f0b0012;
    public static final int options_button_sep=0x7f0b0013;
    public static final int parent_layout=0x7f0b0008;
    public static final int pattern_lock_view=0x7f0b003c;
    public static final int positiveButton=0x7f0b0030;
    public static final int privacy_policy_button=0x7f0b001a;
    public static final int privacy_policy_button_sep=0x7f0b001b;
    public static final int promote_hint=0x7f0b000f;
    public static final int promote_list=0x7f0b0026;
    public static final int pwd_hint_editor=0x7f0b005c;
    public static final int question_text_view=0x7f0b0051;
    public static final int rate_button=0x7f0b0014;
    public static final int rate_button_sep=0x7f0b0015;
    public static final int right_button=0x7f0b0056;
    public static final int secs=0x7f0b0060;
    public static final int security_answer_editor=0x7f0b0053;
    public static final int security_answer_title=0x7f0b0052;
    public static final int security_question_editor=0x7f0b005a;
    public static final int security_question_hint=0x7f0b005b;
    public static final int security_question_title=0x7f0b0050;
    /**
     * By value, the sel_dir_ IDs run from sel_dir_ok at 0x7f0b0034 through cancel, dir, path and
     * file_list to file_name at 0x7f0b0039. That order is unrelated to their names.
     */
    public static final int sel_dir_cancel=0x7f0b0035;
    public static final int sel_dir_dir=0x7f0b0036;
    public static final int sel_dir_file_list=0x7f0b0038;
    public static final int sel_dir_file_name=0x7f0b0039;
    public static final int sel_dir_ok=0x7f0b0034;
    public static final int sel_dir_path=0x7f0b0037;
    /**
     * separator_1 (0x7f0b006e), separator_2 (0x7f0b0072), separator_3 (0x7f0b0076), separator_4
     * (0x7f0b007a) and separator_6 (0x7f0b007e) step by four. separator_more_apps (0x7f0b0066) and
     * separator_switch (0x7f0b006a) fall outside that series.
     */
    public static final int separator_1=0x7f0b006e;
    public static final int separator_2=0x7f0b0072;
    public static final int separator_3=0x7f0b0076;
    public static final int separator_4=0x7f0b007a;
    public static final int separator_6=0x7f0b007e;
    public static final int separator_more_apps=0x7f0b0066;
    public static final int separator_switch=0x7f0b006a;
    public static final int set_password_btn=0x7f0b0073;
    public static final int set_pattern_lock_btn=0x7f0b0077;
    public static final int set_timeout_hint=0x7f0b005d;
    public static final int settings_btn=0x7f0b000c;
    /**
     * settings_title_1 to settings_title_5 are 0x7f0b006c, 0x7f0b0071, 0x7f0b0075, 0x7f0b0079 and
     * 0x7f0b007d. settings_title_8 at 0x7f0b0080 and settings_title_switch at 0x7f0b0068 do not
     * fit that spacing.
     */
    public static final int settings_title_1=0x7f0b006c;
    public static final int settings_title_2=0x7f0b0071;
    public static final int settings_title_3=0x7f0b0075;
    public static final int settings_title_4=0x7f0b0079;
    public static final int settings_title_5=0x7f0b007d;
    public static final int settings_title_8=0x7f0b0080;
    public static final int settings_title_switch=0x7f0b0068;
    public static final int share_button=0x7f0b0016;
    public static final int share_button_sep=0x7f0b0017;
    public static final int skin_hint=0x7f0b0081;
    public static final int skins=0x7f0b0082;
    public static final int state_text=0x7f0b003a;
    public static final int step_image=0x7f0b0059;
    public static final int switch_btn=0x7f0b0067;
    public static final int switch_checkbox=0x7f0b0069;
    public static final int title=0x7f0b0009;
    public static final int title_bar=0x7f0b0010;
    public static final int title_text=0x7f0b000b;
    /**
     * settings_title_1 (0x7f0b006c) lies between uninstall_prot_btn (0x7f0b006b) and
     * uninstall_prot_checkbox (0x7f0b006d). In the same way, settings_title_switch lies between
     * switch_btn and switch_checkbox.
     */
    public static final int uninstall_prot_btn=0x7f0b006b;
    public static final int uninstall_prot_checkbox=0x7f0b006d;
    public static final int unlock_timeout_btn=0x7f0b007b;
    public static final int usage_hint_button=0x7f0b001e;
    public static final int usage_hint_text=0x7f0b001d;
    public static final int wheels=0x7f0b005e;
}
