/*
 * Integer IDs for 21 dimension resources with prefix 0x7f0c, valued 0x7f0c0000 to 0x7f0c0014 in
 * the same order as their sorted names.
 */
package com.bravetra.lock;

public final class DimenRes {
    public static final int back_btn_height=0x7f0c0000;
    public static final int button_height=0x7f0c0001;
    public static final int button_text_size=0x7f0c0002;
    public static final int common_custom_dialog_button_text_size=0x7f0c0003;
    public static final int common_custom_dialog_content_text_size=0x7f0c0004;
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0c0005;
    public static final int record_item_date_text_size=0x7f0c0006;
    public static final int record_item_record_date=0x7f0c0007;
    public static final int record_item_record_time=0x7f0c0008;
    public static final int record_item_text_size=0x7f0c0009;
    /**
     * The setting_ dimensions take 0x7f0c000a to 0x7f0c0011. settings_item_paddings (0x7f0c0012)
     * and settings_title_text_size (0x7f0c0013) come after them because the extra s sorts later.
     */
    public static final int setting_icon_left_margin=0x7f0c000a;
    public static final int setting_item_height=0x7f0c000b;
    public static final int setting_item_left_margin=0x7f0c000c;
    public static final int setting_item_right_margin=0x7f0c000d;
    public static final int setting_title_bottom_margin=0x7f0c000e;
    public static final int setting_title_left_margin=0x7f0c000f;
    public static final int setting_title_size=0x7f0c0010;
    public static final int setting_title_top_margin=0x7f0c0011;
    public static final int settings_item_paddings=0x7f0c0012;
    public static final int settings_title_text_size=0x7f0c0013;
    public static final int title_height=0x7f0c0014;
}
