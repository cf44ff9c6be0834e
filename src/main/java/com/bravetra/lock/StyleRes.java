/*
 * Integer IDs for style resources with prefix 0x7f08, from 0x7f080000 to 0x7f080012. The values
 * form two runs, each in character order with capital letters first. Theme through
 * title_text_style hold 0x7f080000 to 0x7f080009. Common_Custom_Dialog through options_button hold
 * 0x7f08000a to 0x7f080012.
 */
package com.bravetra.lock;

public final class StyleRes {
    public static final int Common_Custom_Dialog=0x7f08000a;
    public static final int Common_Custom_Dialog_Text=0x7f08000b;
    public static final int Common_Custom_Dialog_Text_Title=0x7f08000c;
    public static final int Theme=0x7f080000;
    public static final int Theme_IAPTheme=0x7f08000d;
    public static final int Theme_Transparent=0x7f080001;
    public static final int app_wall_item_title_text=0x7f08000e;
    public static final int bottom_big_white_button_style=0x7f080002;
    public static final int bottom_green_button_style=0x7f080003;
    public static final int bottom_white_button_style=0x7f080004;
    public static final int common_black_text_shadow=0x7f08000f;
    public static final int common_gray_text_shadow=0x7f080010;
    public static final int keypad_button=0x7f080005;
    public static final int keypad_ok_button=0x7f080006;
    public static final int keypad_row=0x7f080007;
    public static final int keypad_text_button=0x7f080008;
    public static final int mytransparent_windowNoTitle=0x7f080011;
    public static final int options_button=0x7f080012;
    public static final int title_text_style=0x7f080009;
}
