/*
 * Integer IDs for color resources with prefix 0x7f0a, valued in the same order as their sorted
 * names. They run from app_wall_title_color at 0x7f0a0000 to wood_title_text_color at 0x7f0a001c.
 * As static final int constants, they are copied by the Java compiler into every class that reads
 * them.
 */
package com.bravetra.lock;

public final class ColorRes {
    public static final int app_wall_title_color=0x7f0a0000;
    /**
     * The black_, light_gray_ and wood_ groups each hold list, normal, settings and title text
     * colors on four consecutive IDs: black 0x7f0a0001 to 0x7f0a0004, light_gray 0x7f0a0009 to
     * 0x7f0a000c, and wood 0x7f0a0019 to 0x7f0a001c.
     */
    public static final int black_list_text_color=0x7f0a0001;
    public static final int black_normal_text_color=0x7f0a0002;
    public static final int black_settings_text_color=0x7f0a0003;
    public static final int black_title_text_color=0x7f0a0004;
    /**
     * The four custom_dialog_ colors (green button, red button, translucent background, white
     * button) take 0x7f0a0005 to 0x7f0a0008.
     */
    public static final int custom_dialog_green_button_color=0x7f0a0005;
    public static final int custom_dialog_red_button_color=0x7f0a0006;
    public static final int custom_dialog_translucent_background=0x7f0a0007;
    public static final int custom_dialog_white_button_color=0x7f0a0008;
    public static final int light_gray_list_text_color=0x7f0a0009;
    public static final int light_gray_normal_text_color=0x7f0a000a;
    public static final int light_gray_settings_text_color=0x7f0a000b;
    public static final int light_gray_title_text_color=0x7f0a000c;
    public static final int list_group_text_color=0x7f0a000d;
    public static final int list_record_text_color=0x7f0a000e;
    public static final int list_sel_color=0x7f0a000f;
    public static final int notification_text_color=0x7f0a0010;
    public static final int record_detail_contact=0x7f0a0011;
    public static final int red_button_text_color=0x7f0a0012;
    public static final int sel_dir_dlg_bg=0x7f0a0013;
    public static final int sel_dir_file_path=0x7f0a0014;
    public static final int setting_first_line=0x7f0a0015;
    public static final int setting_second_line=0x7f0a0016;
    public static final int translucent_background=0x7f0a0017;
    public static final int white_button_text_color=0x7f0a0018;
    public static final int wood_list_text_color=0x7f0a0019;
    public static final int wood_normal_text_color=0x7f0a001a;
    public static final int wood_settings_text_color=0x7f0a001b;
    public static final int wood_title_text_color=0x7f0a001c;
}
