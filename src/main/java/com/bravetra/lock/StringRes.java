/*
 * Integer IDs for 126 string resources with prefix 0x7f07, from 0x7f070000 to 0x7f07007d. The
 * declarations are sorted by name, but the values form separate alphabetical runs plus one lone
 * entry. The app-name, promotion and common_ strings take 0x7f070001 to 0x7f070044. The entries
 * from accessibility_hint to uninstall_lock_hint take 0x7f070045 to 0x7f070076. The entries from
 * debug_settings to video_autoplay_title take 0x7f070077 to 0x7f07007d. Names that sit next to
 * each other here can therefore have distant values.
 */
package com.bravetra.lock;

public final class StringRes {
    /**
     * accessibility_hint at 0x7f070045 opens the middle run, which continues with
     * change_number_input at 0x7f070049 and keypad_clear at 0x7f07004b.
     */
    public static final int accessibility_hint=0x7f070045;
    public static final int accessibility_hint_activity=0x7f070046;
    public static final int accessibility_service_description=0x7f070047;
    public static final int accessibility_services_title=0x7f070048;
    /**
     * Each _app_name string is followed by its _promotion_text at the next value, for example
     * apps_locker at 0x7f070001/0x7f070002 and call_recorder at 0x7f07000a/0x7f07000b. The same
     * holds for every such pair down to volume_control at 0x7f070043/0x7f070044.
     */
    public static final int apps_locker_app_name=0x7f070001;
    public static final int apps_locker_promotion_text=0x7f070002;
    public static final int audio_cutter_app_name=0x7f070003;
    public static final int audio_cutter_promotion_text=0x7f070004;
    public static final int back=0x7f070005;
    public static final int blue_light_filter_app_name=0x7f070006;
    public static final int blue_light_filter_promotion_text=0x7f070007;
    public static final int call_blocker_app_name=0x7f070008;
    public static final int call_blocker_promotion_text=0x7f070009;
    public static final int call_recorder_app_name=0x7f07000a;
    public static final int call_recorder_promotion_text=0x7f07000b;
    public static final int change_number_input=0x7f070049;
    public static final int change_patter_lock=0x7f07004a;
    public static final int change_skin=0x7f07000c;
    public static final int change_skin_hint=0x7f07000d;
    /**
     * The common_ strings run from common_about at 0x7f07000e to common_share_content at
     * 0x7f070020, with one exception.
     */
    public static final int common_about=0x7f07000e;
    public static final int common_about_content_fmt=0x7f07000f;
    public static final int common_about_ok=0x7f070010;
    public static final int common_dialog_cancel=0x7f070011;
    public static final int common_dialog_continue=0x7f070012;
    public static final int common_dialog_exit=0x7f070013;
    public static final int common_dialog_later=0x7f070014;
    public static final int common_dialog_never=0x7f070015;
    public static final int common_dialog_ok=0x7f070016;
    public static final int common_dialog_rate_us=0x7f070017;
    public static final int common_dialog_send_email=0x7f070018;
    public static final int common_exit_confirm=0x7f070019;
    public static final int common_feedback=0x7f07001a;
    public static final int common_feedback_prompt=0x7f07001b;
    public static final int common_give_5_start_prompt=0x7f07001c;
    /**
     * This entry is declared between common_give_5_start_prompt (0x7f07001c) and common_more_apps
     * (0x7f07001d), yet its value is 0x7f070000, below every other string ID here.
     */
    public static final int common_google_play_services_unknown_issue=0x7f070000;
    public static final int common_more_apps=0x7f07001d;
    public static final int common_settings=0x7f07001e;
    public static final int common_share=0x7f07001f;
    public static final int common_share_content=0x7f070020;
    /**
     * debug_settings at 0x7f070077 starts the last run. It sorts by name just before
     * device_storage at 0x7f070021, which belongs to the first run.
     */
    public static final int debug_settings=0x7f070077;
    public static final int default_autoplay_setting=0x7f070078;
    public static final int device_storage=0x7f070021;
    public static final int gift_promotion_text=0x7f070022;
    public static final int gift_title=0x7f070023;
    public static final int keypad_clear=0x7f07004b;
    public static final int keypad_exit=0x7f07004c;
    public static final int keypad_ok=0x7f07004d;
    public static final int loading=0x7f070024;
    public static final int lock_screen_app_name=0x7f070025;
    public static final int lock_screen_promotion_text=0x7f070026;
    public static final int lock_timeout=0x7f07004e;
    /**
     * The two lockpattern_settings_ titles take 0x7f07004f and 0x7f070050, right after
     * lock_timeout at 0x7f07004e.
     */
    public static final int lockpattern_settings_enable_tactile_feedback_title=0x7f07004f;
    public static final int lockpattern_settings_enable_visible_pattern_title=0x7f070050;
    public static final int num_pwd_saved=0x7f070051;
    public static final int number_enter_new_password=0x7f070052;
    public static final int number_enter_new_password_again=0x7f070053;
    public static final int number_enter_old_password=0x7f070054;
    /**
     * The number_ strings span 0x7f070052 to 0x7f070056. number_enter_password (0x7f070055) comes
     * after all three new and old variants.
     */
    public static final int number_enter_password=0x7f070055;
    public static final int number_forget_password=0x7f070056;
    /**
     * The thirteen entries from pattern_confirm_saved_pattern to pattern_setup_complete occupy
     * 0x7f070057 to 0x7f070063 in name order.
     */
    public static final int pattern_confirm_saved_pattern=0x7f070057;
    public static final int pattern_lock_btn_cancel=0x7f070058;
    public static final int pattern_lock_btn_confirm=0x7f070059;
    public static final int pattern_lock_btn_continue=0x7f07005a;
    public static final int pattern_lock_btn_retry=0x7f07005b;
    public static final int pattern_lock_draw_again_hint=0x7f07005c;
    public static final int pattern_lock_draw_hint=0x7f07005d;
    public static final int pattern_lock_new_hint=0x7f07005e;
    public static final int pattern_lock_password_too_short=0x7f07005f;
    public static final int pattern_lock_recorderd=0x7f070060;
    public static final int pattern_lock_release_hint=0x7f070061;
    public static final int pattern_lock_try_confirm=0x7f070062;
    public static final int pattern_setup_complete=0x7f070063;
    public static final int permit_app_usage_hint=0x7f070064;
    public static final int permit_app_usage_hint_activity=0x7f070065;
    public static final int permit_usage_access=0x7f070066;
    public static final int privacy_policy=0x7f070079;
    /**
     * promote_qr_code_scanner (0x7f070027) and promote_voice_recorder (0x7f070028) belong to the
     * first run, between lock_screen_promotion_text (0x7f070026) and qr_scanner_app_name
     * (0x7f070029).
     */
    public static final int promote_qr_code_scanner=0x7f070027;
    public static final int promote_voice_recorder=0x7f070028;
    /**
     * pwd_hint, pwd_hint_fmt and pwd_not_match take 0x7f070067 to 0x7f070069.
     */
    public static final int pwd_hint=0x7f070067;
    public static final int pwd_hint_fmt=0x7f070068;
    public static final int pwd_not_match=0x7f070069;
    public static final int qr_scanner_app_name=0x7f070029;
    public static final int qr_scanner_promotion_text=0x7f07002a;
    public static final int remove_ad=0x7f07002b;
    public static final int screenshot_app_name=0x7f07002c;
    public static final int screenshot_promotion_text=0x7f07002d;
    public static final int sd_memory_card=0x7f07002e;
    public static final int sd_not_installed=0x7f07002f;
    /**
     * sdk_version_title (0x7f07007a) belongs to the last run, although by name it sits between
     * sd_not_installed (0x7f07002f) and security_answer (0x7f07006a).
     */
    public static final int sdk_version_title=0x7f07007a;
    public static final int security_answer=0x7f07006a;
    public static final int security_question=0x7f07006b;
    public static final int sel_dir_dlg_cancel=0x7f070030;
    public static final int sel_dir_dlg_ok=0x7f070031;
    public static final int sel_dir_file_name=0x7f070032;
    public static final int sel_dir_save_dir=0x7f070033;
    public static final int sel_dir_specify_file_name=0x7f070034;
    public static final int set_pattern_lock=0x7f07006c;
    public static final int set_pattern_pwd_skip=0x7f07006d;
    public static final int set_pwd=0x7f07006e;
    public static final int set_security_question_back=0x7f07006f;
    public static final int set_timeout_hint=0x7f070070;
    public static final int shake_flashlight_app_name=0x7f070035;
    public static final int shake_flashlight_promotion_text=0x7f070036;
    /**
     * The three skin_name_ entries (0x7f070037 to 0x7f070039) match the black_, light_gray_ and
     * wood_ prefixes used in the color and drawable tables.
     */
    public static final int skin_name_black=0x7f070037;
    public static final int skin_name_light_gray=0x7f070038;
    public static final int skin_name_wood=0x7f070039;
    public static final int strong_button_close=0x7f07003a;
    public static final int strong_button_download=0x7f07003b;
    public static final int task_killer_app_name=0x7f07003c;
    public static final int task_killer_promotion_text=0x7f07003d;
    public static final int test_mode_title=0x7f07007b;
    /**
     * timeout_min, timeout_mins, timeout_sec and timeout_secs are four separate string IDs,
     * 0x7f070071 to 0x7f070074.
     */
    public static final int timeout_min=0x7f070071;
    public static final int timeout_mins=0x7f070072;
    public static final int timeout_sec=0x7f070073;
    public static final int timeout_secs=0x7f070074;
    public static final int top_new_free=0x7f07003e;
    /**
     * uninstall_lock (0x7f070075) and uninstall_lock_hint (0x7f070076) close the middle run.
     */
    public static final int uninstall_lock=0x7f070075;
    public static final int uninstall_lock_hint=0x7f070076;
    /**
     * url_prefix_title (0x7f07007c) and video_autoplay_title (0x7f07007d) end the last run.
     * video_autoplay_title holds the highest string ID.
     */
    public static final int url_prefix_title=0x7f07007c;
    public static final int video_autoplay_title=0x7f07007d;
    public static final int voice_changer_app_name=0x7f07003f;
    public static final int voice_changer_promotion_text=0x7f070040;
    public static final int voice_recorder_app_name=0x7f070041;
    public static final int voice_recorder_promotion_text=0x7f070042;
    public static final int volume_control_app_name=0x7f070043;
    public static final int volume_control_promotion_text=0x7f070044;
}
