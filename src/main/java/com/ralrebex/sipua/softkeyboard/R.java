package com.ralrebex.sipua.softkeyboard;

public final class R {
	public static final class attr {
	}

	public static final class bool {
		public static final int im_is_default = 0x7f080000;
	}

	public static final class color {
		public static final int active_candidate_color = 0x7f090005;
		public static final int balloon_color = 0x7f090002;
		public static final int bg = 0x7f09000c;
		public static final int candidate_color = 0x7f090003;
		public static final int candidate_normal = 0x7f090004;
		public static final int composing_color = 0x7f090008;
		public static final int composing_color_hl = 0x7f090009;
		public static final int composing_color_idle = 0x7f09000a;
		public static final int footnote_color = 0x7f090007;
		public static final int label_color = 0x7f090000;
		public static final int label_color_hl0 = 0x7f090001;
		public static final int list_item_selected = 0x7f09000b;
		public static final int recommended_candidate_color = 0x7f090006;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f0a0009;
		public static final int candidate_font_height = 0x7f0a0005;
		public static final int candidate_margin_left_right = 0x7f0a0007;
		public static final int candidates_view_height = 0x7f0a0006;
		public static final int candview_background_padding = 0x7f0a0000;
		public static final int key_height = 0x7f0a0001;
		public static final int key_height_bottom_row = 0x7f0a0002;
		public static final int key_height_popup = 0x7f0a0003;
		public static final int key_height_zhuyin = 0x7f0a0004;
		public static final int composing_height = 0x7f0a0008;
	}

	public static final class drawable {
		public static final int app_icon = 0x7f020000;
		public static final int arrow_bg = 0x7f020001;
		public static final int arrow_left = 0x7f020002;
		public static final int arrow_right = 0x7f020003;
		public static final int btn_bg = 0x7f020004;
		public static final int candidate_balloon_bg = 0x7f020005;
		public static final int candidate_highlight = 0x7f020006;
		public static final int candidate_hl_bg = 0x7f020007;
		public static final int candidate_separator = 0x7f020008;
		public static final int candidates_area_bg = 0x7f020009;
		public static final int candidates_container_bg = 0x7f02000a;
		public static final int candidates_vertical_line = 0x7f02000b;
		public static final int cands_container_bg = 0x7f02000c;
		public static final int comma_full_icon = 0x7f02000d;
		public static final int comma_full_popup_icon = 0x7f02000e;
		public static final int composing_area_bg = 0x7f02000f;
		public static final int composing_area_cursor = 0x7f020010;
		public static final int composing_hl_bg = 0x7f020011;
		public static final int delete_icon = 0x7f020012;
		public static final int delete_popup_icon = 0x7f020013;
		public static final int dun_icon = 0x7f020014;
		public static final int dun_popup_icon = 0x7f020015;
		public static final int emotion_icon_00 = 0x7f020016;
		public static final int emotion_icon_00_popup = 0x7f020017;
		public static final int emotion_icon_01 = 0x7f020018;
		public static final int emotion_icon_01_popup = 0x7f020019;
		public static final int emotion_icon_02 = 0x7f02001a;
		public static final int emotion_icon_02_popup = 0x7f02001b;
		public static final int emotion_icon_03 = 0x7f02001c;
		public static final int emotion_icon_03_popup = 0x7f02001d;
		public static final int emotion_icon_04 = 0x7f02001e;
		public static final int emotion_icon_04_popup = 0x7f02001f;
		public static final int emotion_icon_05 = 0x7f020020;
		public static final int emotion_icon_05_popup = 0x7f020021;
		public static final int emotion_icon_06 = 0x7f020022;
		public static final int emotion_icon_06_popup = 0x7f020023;
		public static final int emotion_icon_10 = 0x7f020024;
		public static final int emotion_icon_10_popup = 0x7f020025;
		public static final int emotion_icon_11 = 0x7f020026;
		public static final int emotion_icon_11_popup = 0x7f020027;
		public static final int emotion_icon_12 = 0x7f020028;
		public static final int emotion_icon_12_popup = 0x7f020029;
		public static final int emotion_icon_13 = 0x7f02002a;
		public static final int emotion_icon_13_popup = 0x7f02002b;
		public static final int emotion_icon_14 = 0x7f02002c;
		public static final int emotion_icon_14_popup = 0x7f02002d;
		public static final int emotion_icon_15 = 0x7f02002e;
		public static final int emotion_icon_15_popup = 0x7f02002f;
		public static final int emotion_icon_16 = 0x7f020030;
		public static final int emotion_icon_16_popup = 0x7f020031;
		
		public static final int emotion_icon_20 = 0x7f020032;
		public static final int emotion_icon_20_popup = 0x7f020033;
		public static final int emotion_icon_21 = 0x7f020034;
		public static final int emotion_icon_21_popup = 0x7f020035;
		public static final int emotion_icon_22 = 0x7f020036;
		public static final int emotion_icon_22_popup = 0x7f020037;
		public static final int emotion_icon_23 = 0x7f020038;
		public static final int emotion_icon_23_popup = 0x7f020039;
		public static final int emotion_icon_24 = 0x7f02003a;
		public static final int emotion_icon_24_popup = 0x7f02003b;
		
		public static final int enter_icon = 0x7f02003c;
		public static final int enter_popup_icon = 0x7f02003d;
		public static final int ic_action_search = 0x7f02003e;
		public static final int ic_launcher = 0x7f02003f;
		public static final int icon = 0x7f020040;
		public static final int ime_en = 0x7f020041;
		public static final int ime_pinyin = 0x7f020042;
		public static final int key = 0x7f020043;
		public static final int key_balloon_bg = 0x7f020044;
		public static final int key_normal = 0x7f020045;
		public static final int key_normal_off = 0x7f020046;
		public static final int key_normal_on = 0x7f020047;
		public static final int key_pressed = 0x7f020048;
		public static final int key_pressed_off = 0x7f020049;
		public static final int key_pressed_on = 0x7f02004a;
		public static final int light_key_bg = 0x7f02004b;
		public static final int light_key_hl_bg = 0x7f02004c;
		public static final int light_key_up_bg = 0x7f02004d;
		public static final int light_key_up_hl_bg = 0x7f02004e;
		public static final int miniskb_bg = 0x7f02004f;
		public static final int next = 0x7f020050;
		public static final int normal_key_bg = 0x7f020051;
		public static final int normal_key_hl_bg = 0x7f020052;
		public static final int num0 = 0x7f020053;
		public static final int num1 = 0x7f020054;
		public static final int num2 = 0x7f020055;
		public static final int num3 = 0x7f020056;
		public static final int num4 = 0x7f020057;
		public static final int num5 = 0x7f020058;
		public static final int num6 = 0x7f020059;
		public static final int num7 = 0x7f02005a;
		public static final int num8 = 0x7f02005b;
		public static final int num9 = 0x7f02005c;
		public static final int numalt = 0x7f02005d;
		public static final int numpound = 0x7f02005e;
		public static final int numstar = 0x7f02005f;
		public static final int period_full_icon = 0x7f020060;
		public static final int period_full_popup_icon = 0x7f020061;
		public static final int period_icon = 0x7f020062;
		public static final int period_popup_icon = 0x7f020063;
		public static final int pre = 0x7f020064;
		public static final int search_icon = 0x7f020065;
		public static final int search_popup_icon = 0x7f020066;
		public static final int shift_icon = 0x7f020067;
		public static final int shift_off_icon = 0x7f020068;
		public static final int shift_off_popup_icon = 0x7f020069;
		public static final int shift_on_icon = 0x7f02006a;
		public static final int shift_on_popup_icon = 0x7f02006b;
		public static final int shift_popup_icon = 0x7f02006c;
		public static final int skb_bg = 0x7f02006d;
		public static final int skb_container_bg = 0x7f02006e;
		public static final int smiley_icon = 0x7f02006f;
		public static final int smiley_popup_icon = 0x7f020070;
		public static final int space_icon = 0x7f020071;
		public static final int space_popup_icon = 0x7f020072;
		public static final int toast_frame = 0x7f020073;
		public static final int toast_icon = 0x7f020074;
		public static final int ic_ime_switcher_dark = 0x7f020075;
	}

	public static final class id {
		public static final int action_settings = 0x7f0c0016;
		public static final int alpha_floatable = 0x7f0c0012;
		public static final int alpha_view1 = 0x7f0c0013;
		public static final int alpha_view2 = 0x7f0c0014;
		public static final int arrow_left = 0x7f0c0006;
		public static final int arrow_left_btn = 0x7f0c0009;
		public static final int arrow_right = 0x7f0c0008;
		public static final int arrow_right_btn = 0x7f0c000a;
		public static final int basic_input_item = 0x7f0c0000;
		public static final int basic_input_item_layout = 0x7f0c0004;
		public static final int basic_input_next = 0x7f0c0003;
		public static final int basic_input_pre = 0x7f0c0001;
		public static final int basic_page_desc = 0x7f0c0002;
		public static final int candidate_flipper = 0x7f0c000b;
		public static final int candidate_view = 0x7f0c0007;
		public static final int candidate_view1 = 0x7f0c000c;
		public static final int candidate_view2 = 0x7f0c000d;
		public static final int candidates_container = 0x7f0c0005;
		public static final int composing_view = 0x7f0c000f;
		public static final int floating_container = 0x7f0c000e;
		public static final int keyboard = 0x7f0c0010;
		public static final int license_view = 0x7f0c0011;
		public static final int menu_settings = 0x7f0c0015;
		public static final int inputpicker_cancel = 0x7f0c0017;
		public static final int inputpicker_radiogrp = 0x7f0c0018;
		public static final int id_input_abc = 0x7f0c0019;
		public static final int id_input_123 = 0x7f0c001a;
		public static final int id_input_cabc = 0x7f0c001b;
		public static final int id_input_cn = 0x7f0c001c;
		public static final int id_input_cj = 0x7f0c001d;
		public static final int id_input_zy = 0x7f0c001e;
		public static final int id_input_fr = 0x7f0c001f;
		public static final int id_input_es = 0x7f0c0020;
	}

	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int basic_input_item = 0x7f030001;
		public static final int basic_input_mehtod_layout = 0x7f030002;
		public static final int candidates = 0x7f030003;
		public static final int candidates_container = 0x7f030004;
		public static final int floating_container = 0x7f030005;
		public static final int input = 0x7f030006;
		public static final int input_poputext = 0x7f030007;
		public static final int licensing = 0x7f030008;
		public static final int skb_container = 0x7f030009;
		public static final int inputpicker_layout = 0x7f03000a;
	}

	public static final class menu {
		public static final int activity_main = 0x7f0b0000;
		public static final int pinyin_ime = 0x7f0b0001;
	}

	public static final class raw {
		public static final int dict_cangjie = 0x7f050000;
		public static final int dict_phrases = 0x7f050001;
		public static final int dict_pinyin = 0x7f050002;
		public static final int dict_zhuyin = 0x7f050003;
	}

	public static final class string {
		public static final int action_123 = 0x7f060032;
		public static final int action_abc = 0x7f060030;
		public static final int action_cabc = 0x7f060031;
		public static final int action_cj = 0x7f060036;
		public static final int action_cn = 0x7f060034;
		public static final int action_settings = 0x7f060004;
		public static final int action_softkeyb = 0x7f060037;
		public static final int action_symbol = 0x7f060033;
		public static final int action_zy = 0x7f060035;
		public static final int app_name = 0x7f060000;
		public static final int cangjie_ime_name = 0x7f060006;
		public static final int hello_world = 0x7f060001;
		public static final int ime_name = 0x7f060038;
		public static final int ime_settings_activity_name = 0x7f06000f;
		public static final int label_chinese = 0x7f060008;
		public static final int label_english = 0x7f060007;
		public static final int label_simplified = 0x7f060009;
		public static final int menu_settings = 0x7f060002;
		public static final int prefs_licensing = 0x7f06000a;
		public static final int prefs_sound_key = 0x7f06000e;
		public static final int prefs_sound_title = 0x7f06000d;
		public static final int prefs_vibrate_key = 0x7f06000c;
		public static final int prefs_vibrate_title = 0x7f06000b;
		public static final int setting = 0x7f060026;
		public static final int setting_advanced_key = 0x7f060025;
		public static final int setting_disabled = 0x7f06002d;
		public static final int setting_enabled = 0x7f06002c;
		public static final int setting_others = 0x7f06002e;
		public static final int setting_others_summary = 0x7f06002f;
		public static final int setting_prediction_key = 0x7f060023;
		public static final int setting_prediction_title = 0x7f060029;
		public static final int setting_sound_key = 0x7f060021;
		public static final int setting_sound_key_title = 0x7f060027;
		public static final int setting_switch_key = 0x7f060024;
		public static final int setting_switch_shift_space_title = 0x7f06002b;
		public static final int setting_switch_title = 0x7f06002a;
		public static final int setting_vibrate_key = 0x7f060022;
		public static final int setting_vibrate_title = 0x7f060028;
		public static final int title_activity_main = 0x7f060003;
		public static final int toggle_cn = 0x7f060010;
		public static final int toggle_cn_cand = 0x7f060011;
		public static final int toggle_en_lower = 0x7f060012;
		public static final int toggle_en_sym1 = 0x7f060014;
		public static final int toggle_en_sym2 = 0x7f060015;
		public static final int toggle_en_upper = 0x7f060013;
		public static final int toggle_enter_done = 0x7f06001b;
		public static final int toggle_enter_go = 0x7f060017;
		public static final int toggle_enter_next = 0x7f06001a;
		public static final int toggle_enter_search = 0x7f060018;
		public static final int toggle_enter_send = 0x7f060019;
		public static final int toggle_phone_sym = 0x7f060020;
		public static final int toggle_row_cn = 0x7f06001c;
		public static final int toggle_row_emailaddress = 0x7f06001f;
		public static final int toggle_row_en = 0x7f06001d;
		public static final int toggle_row_uri = 0x7f06001e;
		public static final int toggle_smiley = 0x7f060016;
		public static final int zhuyin_ime_name = 0x7f060005;
		public static final int english_ime_debug_settings = 0x7f060039;
		public static final int subtype_en_US = 0x7f06003a;
		public static final int subtype_generic = 0x7f06003b;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f070001;
		public static final int AppTheme = 0x7f070000;
	}

	public static final class xml {
		public static final int cangjie = 0x7f040000;
		public static final int method = 0x7f040001;
		public static final int popup_domain = 0x7f040002;
		public static final int popup_punctuation_ch = 0x7f040003;
		public static final int popup_punctuation_en = 0x7f040004;
		public static final int popup_smiley = 0x7f040005;
		public static final int prefs = 0x7f040006;
		public static final int qwerty = 0x7f040007;
		public static final int settings = 0x7f040008;
		public static final int skb_12key = 0x7f040009;
		public static final int skb_phone = 0x7f04000a;
		public static final int skb_qwerty = 0x7f04000b;
		public static final int skb_smiley = 0x7f04000c;
		public static final int skb_sym1 = 0x7f04000d;
		public static final int skb_sym2 = 0x7f04000e;
		public static final int skb_template1 = 0x7f04000f;
		public static final int symbols = 0x7f040010;
		public static final int symbols_shift = 0x7f040011;
		public static final int zhuyin = 0x7f040012;
	}
}
