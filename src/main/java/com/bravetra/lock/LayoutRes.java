/*
 * Integer IDs for 25 layout resources with prefix 0x7f04, from activity_main at 0x7f040000 to
 * title at 0x7f040018, valued in the same order as their sorted names.
 */
package com.bravetra.lock;

public final class LayoutRes {
    public static final int activity_main=0x7f040000;
    public static final int activity_options=0x7f040001;
    public static final int activity_usage_hint=0x7f040002;
    public static final int ad_view_item=0x7f040003;
    public static final int app_wall=0x7f040004;
    public static final int app_wall_item=0x7f040005;
    public static final int app_wall_title=0x7f040006;
    public static final int apps_locker_list_item=0x7f040007;
    /**
     * The three common_ dialog layouts take 0x7f040008 to 0x7f04000a. set_number_pwd_activity,
     * set_security_question_activity and set_timeout_activity sit at 0x7f040012 to 0x7f040014,
     * ahead of setpassword_activity at 0x7f040015, because the underscore sorts before letters.
     */
    public static final int common_custom_dialog=0x7f040008;
    public static final int common_sel_dir_dlg_layout=0x7f040009;
    public static final int common_sel_dlg_layout=0x7f04000a;
    public static final int exit_confirm_app_wall=0x7f04000b;
    public static final int fb_ad_item=0x7f04000c;
    public static final int login_activity=0x7f04000d;
    public static final int num_pwd_input=0x7f04000e;
    public static final int number_login_activity=0x7f04000f;
    public static final int security_question_activity=0x7f040010;
    public static final int sel_dir_list_item=0x7f040011;
    public static final int set_number_pwd_activity=0x7f040012;
    public static final int set_security_question_activity=0x7f040013;
    public static final int set_timeout_activity=0x7f040014;
    public static final int setpassword_activity=0x7f040015;
    public static final int settings_activity=0x7f040016;
    public static final int skins_activity=0x7f040017;
    public static final int title=0x7f040018;
}
