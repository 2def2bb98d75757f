/*
 * Holds a fixed table of named int IDs for drawables, read by other code through static field
 * access; there are no methods, and no field can change after class initialization. Most fields
 * are initialized with literals and so are compile-time constants, which Java copies into every
 * class that reads them, so those readers never load or initialize this class. The four fields
 * assigned in the static block are instead read from this class at run time, and the first such
 * read triggers its initialization. Taken in declaration order, with the four static-block values
 * in their declared positions, the values strictly increase and are all distinct. Changing a
 * literal therefore means rebuilding every class that reads it, while changing a static-block
 * value does not.
 */
package app.drawable;

/**
 * Drawable resource IDs.
 */
@SuppressWarnings("unused")
public final class DrawableIds {
    /**
     * Values in this first block run upward by one from 2131230755 through 2131230817, so
     * abc_btn_colored_material, the eighth field, is 2131230755 + 7 = 2131230762. Each initializer
     * is a literal, which makes the field a constant expression: it may appear as a switch case
     * label or an annotation element, and readers get the number compiled in rather than loading
     * it from this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230755;
    public static final int abc_action_bar_item_background_material = 2131230756;
    public static final int abc_btn_borderless_material = 2131230757;
    public static final int abc_btn_check_material = 2131230758;
    public static final int abc_btn_check_material_anim = 2131230759;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230760;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230761;
    public static final int abc_btn_colored_material = 2131230762;
    public static final int abc_btn_default_mtrl_shape = 2131230763;
    public static final int abc_btn_radio_material = 2131230764;
    public static final int abc_btn_radio_material_anim = 2131230765;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230768;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230769;
    public static final int abc_cab_background_internal_bg = 2131230770;
    public static final int abc_cab_background_top_material = 2131230771;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230772;
    public static final int abc_control_background_material = 2131230773;
    public static final int abc_dialog_material_background = 2131230774;
    public static final int abc_edit_text_material = 2131230775;
    public static final int abc_ic_ab_back_material = 2131230776;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230777;
    public static final int abc_ic_clear_material = 2131230778;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230779;
    public static final int abc_ic_go_search_api_material = 2131230780;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230781;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230782;
    public static final int abc_ic_menu_overflow_material = 2131230783;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230784;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230785;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230786;
    public static final int abc_ic_search_api_material = 2131230787;
    public static final int abc_ic_voice_search_api_material = 2131230788;
    public static final int abc_item_background_holo_dark = 2131230789;
    public static final int abc_item_background_holo_light = 2131230790;
    public static final int abc_list_divider_material = 2131230791;
    public static final int abc_list_divider_mtrl_alpha = 2131230792;
    public static final int abc_list_focused_holo = 2131230793;
    public static final int abc_list_longpressed_holo = 2131230794;
    public static final int abc_list_pressed_holo_dark = 2131230795;
    public static final int abc_list_pressed_holo_light = 2131230796;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230797;
    public static final int abc_list_selector_background_transition_holo_light = 2131230798;
    public static final int abc_list_selector_disabled_holo_dark = 2131230799;
    public static final int abc_list_selector_disabled_holo_light = 2131230800;
    public static final int abc_list_selector_holo_dark = 2131230801;
    public static final int abc_list_selector_holo_light = 2131230802;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230803;
    public static final int abc_popup_background_mtrl_mult = 2131230804;
    public static final int abc_ratingbar_indicator_material = 2131230805;
    public static final int abc_ratingbar_material = 2131230806;
    public static final int abc_ratingbar_small_material = 2131230807;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230808;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230809;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230810;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230811;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230812;
    public static final int abc_seekbar_thumb_material = 2131230813;
    public static final int abc_seekbar_tick_mark_material = 2131230814;
    public static final int abc_seekbar_track_material = 2131230815;
    public static final int abc_spinner_mtrl_am_alpha = 2131230816;
    public static final int abc_spinner_textfield_background_material = 2131230817;
    /**
     * The values jump here from 2131230817 to 2131230820, and again further down from 2131230824
     * to 2131230828, so the IDs in this class do not form one unbroken run; stepping from one ID
     * to the next by adding one is correct only inside a stretch whose literals happen to be
     * consecutive.
     */
    public static final int abc_switch_thumb_material = 2131230820;
    public static final int abc_switch_track_mtrl_alpha = 2131230821;
    public static final int abc_tab_indicator_material = 2131230822;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230823;
    public static final int abc_text_cursor_material = 2131230824;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230828;
    public static final int abc_textfield_default_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230830;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230831;
    public static final int abc_textfield_search_material = 2131230832;
    public static final int abc_vector_test = 2131230833;
    /**
     * Another jump, from 2131230833 to 2131231143. The four checkbox fields and the four radio
     * fields below form two consecutive runs of four, 2131231143 to 2131231146 and 2131231199 to
     * 2131231202.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231143;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231144;
    public static final int btn_checkbox_unchecked_mtrl = 2131231145;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231146;
    public static final int btn_radio_off_mtrl = 2131231199;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231200;
    public static final int btn_radio_on_mtrl = 2131231201;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231202;
    /**
     * Here and in most later pairs the _dark field comes first and its _light partner is exactly
     * one higher, as with 2131231764 and 2131231765; that pairing does not hold everywhere, as the
     * speaker fields further down show.
     */
    public static final int ic_audiotrack_dark = 2131231764;
    public static final int ic_audiotrack_light = 2131231765;
    public static final int ic_checked_checkbox = 2131231771;
    public static final int ic_dialog_close_dark = 2131231794;
    public static final int ic_dialog_close_light = 2131231795;
    /**
     * Sixteen fields with suffixes 00 to 15 take consecutive values, so the field with suffix n
     * equals 2131231817 + n; for suffix 05 that is 2131231822, matching its literal. The run ends
     * at 2131231832, and the expand run continues directly at 2131231833.
     */
    public static final int ic_group_collapse_00 = 2131231817;
    public static final int ic_group_collapse_01 = 2131231818;
    public static final int ic_group_collapse_02 = 2131231819;
    public static final int ic_group_collapse_03 = 2131231820;
    public static final int ic_group_collapse_04 = 2131231821;
    public static final int ic_group_collapse_05 = 2131231822;
    public static final int ic_group_collapse_06 = 2131231823;
    public static final int ic_group_collapse_07 = 2131231824;
    public static final int ic_group_collapse_08 = 2131231825;
    public static final int ic_group_collapse_09 = 2131231826;
    public static final int ic_group_collapse_10 = 2131231827;
    public static final int ic_group_collapse_11 = 2131231828;
    public static final int ic_group_collapse_12 = 2131231829;
    public static final int ic_group_collapse_13 = 2131231830;
    public static final int ic_group_collapse_14 = 2131231831;
    public static final int ic_group_collapse_15 = 2131231832;
    /**
     * The expand run mirrors the collapse run: suffix n is 2131231833 + n, ending at 2131231848
     * for suffix 15, after which the numbers jump to 2131231883.
     */
    public static final int ic_group_expand_00 = 2131231833;
    public static final int ic_group_expand_01 = 2131231834;
    public static final int ic_group_expand_02 = 2131231835;
    public static final int ic_group_expand_03 = 2131231836;
    public static final int ic_group_expand_04 = 2131231837;
    public static final int ic_group_expand_05 = 2131231838;
    public static final int ic_group_expand_06 = 2131231839;
    public static final int ic_group_expand_07 = 2131231840;
    public static final int ic_group_expand_08 = 2131231841;
    public static final int ic_group_expand_09 = 2131231842;
    public static final int ic_group_expand_10 = 2131231843;
    public static final int ic_group_expand_11 = 2131231844;
    public static final int ic_group_expand_12 = 2131231845;
    public static final int ic_group_expand_13 = 2131231846;
    public static final int ic_group_expand_14 = 2131231847;
    public static final int ic_group_expand_15 = 2131231848;
    /**
     * Three dark/light pairs with consecutive values from 2131231883 to 2131231888, dark before
     * light in each pair.
     */
    public static final int ic_media_pause_dark = 2131231883;
    public static final int ic_media_pause_light = 2131231884;
    public static final int ic_media_play_dark = 2131231885;
    public static final int ic_media_play_light = 2131231886;
    public static final int ic_media_stop_dark = 2131231887;
    public static final int ic_media_stop_light = 2131231888;
    /**
     * Frames 00 through 30 interleave dark and light, so each frame uses two consecutive values:
     * the dark field for frame n is 2131231893 + 2n and its light partner is one more. For frame
     * 10 that gives 2131231893 + 20 = 2131231913 for dark and 2131231914 for light, which the
     * literals below match. Thirty-one frames use 62 values, ending at 2131231954.
     */
    public static final int ic_mr_button_connected_00_dark = 2131231893;
    public static final int ic_mr_button_connected_00_light = 2131231894;
    public static final int ic_mr_button_connected_01_dark = 2131231895;
    public static final int ic_mr_button_connected_01_light = 2131231896;
    public static final int ic_mr_button_connected_02_dark = 2131231897;
    public static final int ic_mr_button_connected_02_light = 2131231898;
    public static final int ic_mr_button_connected_03_dark = 2131231899;
    public static final int ic_mr_button_connected_03_light = 2131231900;
    public static final int ic_mr_button_connected_04_dark = 2131231901;
    public static final int ic_mr_button_connected_04_light = 2131231902;
    public static final int ic_mr_button_connected_05_dark = 2131231903;
    public static final int ic_mr_button_connected_05_light = 2131231904;
    public static final int ic_mr_button_connected_06_dark = 2131231905;
    public static final int ic_mr_button_connected_06_light = 2131231906;
    public static final int ic_mr_button_connected_07_dark = 2131231907;
    public static final int ic_mr_button_connected_07_light = 2131231908;
    public static final int ic_mr_button_connected_08_dark = 2131231909;
    public static final int ic_mr_button_connected_08_light = 2131231910;
    public static final int ic_mr_button_connected_09_dark = 2131231911;
    public static final int ic_mr_button_connected_09_light = 2131231912;
    public static final int ic_mr_button_connected_10_dark = 2131231913;
    public static final int ic_mr_button_connected_10_light = 2131231914;
    public static final int ic_mr_button_connected_11_dark = 2131231915;
    public static final int ic_mr_button_connected_11_light = 2131231916;
    public static final int ic_mr_button_connected_12_dark = 2131231917;
    public static final int ic_mr_button_connected_12_light = 2131231918;
    public static final int ic_mr_button_connected_13_dark = 2131231919;
    public static final int ic_mr_button_connected_13_light = 2131231920;
    public static final int ic_mr_button_connected_14_dark = 2131231921;
    public static final int ic_mr_button_connected_14_light = 2131231922;
    public static final int ic_mr_button_connected_15_dark = 2131231923;
    public static final int ic_mr_button_connected_15_light = 2131231924;
    public static final int ic_mr_button_connected_16_dark = 2131231925;
    public static final int ic_mr_button_connected_16_light = 2131231926;
    public static final int ic_mr_button_connected_17_dark = 2131231927;
    public static final int ic_mr_button_connected_17_light = 2131231928;
    public static final int ic_mr_button_connected_18_dark = 2131231929;
    public static final int ic_mr_button_connected_18_light = 2131231930;
    public static final int ic_mr_button_connected_19_dark = 2131231931;
    public static final int ic_mr_button_connected_19_light = 2131231932;
    public static final int ic_mr_button_connected_20_dark = 2131231933;
    public static final int ic_mr_button_connected_20_light = 2131231934;
    public static final int ic_mr_button_connected_21_dark = 2131231935;
    public static final int ic_mr_button_connected_21_light = 2131231936;
    public static final int ic_mr_button_connected_22_dark = 2131231937;
    public static final int ic_mr_button_connected_22_light = 2131231938;
    public static final int ic_mr_button_connected_23_dark = 2131231939;
    public static final int ic_mr_button_connected_23_light = 2131231940;
    public static final int ic_mr_button_connected_24_dark = 2131231941;
    public static final int ic_mr_button_connected_24_light = 2131231942;
    public static final int ic_mr_button_connected_25_dark = 2131231943;
    public static final int ic_mr_button_connected_25_light = 2131231944;
    public static final int ic_mr_button_connected_26_dark = 2131231945;
    public static final int ic_mr_button_connected_26_light = 2131231946;
    public static final int ic_mr_button_connected_27_dark = 2131231947;
    public static final int ic_mr_button_connected_27_light = 2131231948;
    public static final int ic_mr_button_connected_28_dark = 2131231949;
    public static final int ic_mr_button_connected_28_light = 2131231950;
    public static final int ic_mr_button_connected_29_dark = 2131231951;
    public static final int ic_mr_button_connected_29_light = 2131231952;
    public static final int ic_mr_button_connected_30_dark = 2131231953;
    public static final int ic_mr_button_connected_30_light = 2131231954;
    /**
     * The connecting frames continue right after the connected ones with the same interleaving:
     * dark for frame n is 2131231955 + 2n, so frame 22 dark is 2131231955 + 44 = 2131231999 and
     * its light partner is 2131232000. Frame 30 light closes the run at 2131232016.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231955;
    public static final int ic_mr_button_connecting_00_light = 2131231956;
    public static final int ic_mr_button_connecting_01_dark = 2131231957;
    public static final int ic_mr_button_connecting_01_light = 2131231958;
    public static final int ic_mr_button_connecting_02_dark = 2131231959;
    public static final int ic_mr_button_connecting_02_light = 2131231960;
    public static final int ic_mr_button_connecting_03_dark = 2131231961;
    public static final int ic_mr_button_connecting_03_light = 2131231962;
    public static final int ic_mr_button_connecting_04_dark = 2131231963;
    public static final int ic_mr_button_connecting_04_light = 2131231964;
    public static final int ic_mr_button_connecting_05_dark = 2131231965;
    public static final int ic_mr_button_connecting_05_light = 2131231966;
    public static final int ic_mr_button_connecting_06_dark = 2131231967;
    public static final int ic_mr_button_connecting_06_light = 2131231968;
    public static final int ic_mr_button_connecting_07_dark = 2131231969;
    public static final int ic_mr_button_connecting_07_light = 2131231970;
    public static final int ic_mr_button_connecting_08_dark = 2131231971;
    public static final int ic_mr_button_connecting_08_light = 2131231972;
    public static final int ic_mr_button_connecting_09_dark = 2131231973;
    public static final int ic_mr_button_connecting_09_light = 2131231974;
    public static final int ic_mr_button_connecting_10_dark = 2131231975;
    public static final int ic_mr_button_connecting_10_light = 2131231976;
    public static final int ic_mr_button_connecting_11_dark = 2131231977;
    public static final int ic_mr_button_connecting_11_light = 2131231978;
    public static final int ic_mr_button_connecting_12_dark = 2131231979;
    public static final int ic_mr_button_connecting_12_light = 2131231980;
    public static final int ic_mr_button_connecting_13_dark = 2131231981;
    public static final int ic_mr_button_connecting_13_light = 2131231982;
    public static final int ic_mr_button_connecting_14_dark = 2131231983;
    public static final int ic_mr_button_connecting_14_light = 2131231984;
    public static final int ic_mr_button_connecting_15_dark = 2131231985;
    public static final int ic_mr_button_connecting_15_light = 2131231986;
    public static final int ic_mr_button_connecting_16_dark = 2131231987;
    public static final int ic_mr_button_connecting_16_light = 2131231988;
    public static final int ic_mr_button_connecting_17_dark = 2131231989;
    public static final int ic_mr_button_connecting_17_light = 2131231990;
    public static final int ic_mr_button_connecting_18_dark = 2131231991;
    public static final int ic_mr_button_connecting_18_light = 2131231992;
    public static final int ic_mr_button_connecting_19_dark = 2131231993;
    public static final int ic_mr_button_connecting_19_light = 2131231994;
    public static final int ic_mr_button_connecting_20_dark = 2131231995;
    public static final int ic_mr_button_connecting_20_light = 2131231996;
    public static final int ic_mr_button_connecting_21_dark = 2131231997;
    public static final int ic_mr_button_connecting_21_light = 2131231998;
    public static final int ic_mr_button_connecting_22_dark = 2131231999;
    public static final int ic_mr_button_connecting_22_light = 2131232000;
    public static final int ic_mr_button_connecting_23_dark = 2131232001;
    public static final int ic_mr_button_connecting_23_light = 2131232002;
    public static final int ic_mr_button_connecting_24_dark = 2131232003;
    public static final int ic_mr_button_connecting_24_light = 2131232004;
    public static final int ic_mr_button_connecting_25_dark = 2131232005;
    public static final int ic_mr_button_connecting_25_light = 2131232006;
    public static final int ic_mr_button_connecting_26_dark = 2131232007;
    public static final int ic_mr_button_connecting_26_light = 2131232008;
    public static final int ic_mr_button_connecting_27_dark = 2131232009;
    public static final int ic_mr_button_connecting_27_light = 2131232010;
    public static final int ic_mr_button_connecting_28_dark = 2131232011;
    public static final int ic_mr_button_connecting_28_light = 2131232012;
    public static final int ic_mr_button_connecting_29_dark = 2131232013;
    public static final int ic_mr_button_connecting_29_light = 2131232014;
    public static final int ic_mr_button_connecting_30_dark = 2131232015;
    public static final int ic_mr_button_connecting_30_light = 2131232016;
    /**
     * The run keeps going without a gap through these five fields, 2131232017 to 2131232021; the
     * grey field has no dark/light partner.
     */
    public static final int ic_mr_button_disabled_dark = 2131232017;
    public static final int ic_mr_button_disabled_light = 2131232018;
    public static final int ic_mr_button_disconnected_dark = 2131232019;
    public static final int ic_mr_button_disconnected_light = 2131232020;
    public static final int ic_mr_button_grey = 2131232021;
    /**
     * The values jump to 2131232077 and then to 2131232097, so these checkbox and volume fields do
     * not continue the preceding run.
     */
    public static final int ic_unchecked_checkbox = 2131232077;
    public static final int ic_vol_mute = 2131232097;
    /**
     * Unlike the earlier pairs, the speaker fields are not adjacent: speaker dark is 2131232098
     * and speaker light is 2131232101, with the speaker group pair at 2131232099 and 2131232100
     * between them, so a light value here cannot be found as dark plus one.
     */
    public static final int ic_vol_type_speaker_dark = 2131232098;
    public static final int ic_vol_type_speaker_group_dark = 2131232099;
    public static final int ic_vol_type_speaker_group_light = 2131232100;
    public static final int ic_vol_type_speaker_light = 2131232101;
    public static final int ic_vol_type_tv_dark = 2131232102;
    public static final int ic_vol_type_tv_light = 2131232103;
    public static final int ic_vol_unmute = 2131232104;
    /**
     * Eight consecutive values from 2131232208 to 2131232215. The run continues one by one up to
     * 2131232235, including the four fields assigned in the static block, whose values fill the
     * slots 2131232216, 2131232218, 2131232226 and 2131232227 between their literal neighbours.
     */
    public static final int mr_button_connected_dark = 2131232208;
    public static final int mr_button_connected_light = 2131232209;
    public static final int mr_button_connecting_dark = 2131232210;
    public static final int mr_button_connecting_light = 2131232211;
    public static final int mr_button_dark = 2131232212;
    public static final int mr_button_dark_static = 2131232213;
    public static final int mr_button_light = 2131232214;
    public static final int mr_button_light_static = 2131232215;
    /**
     * A blank final field with no initializer: Java requires it to be assigned exactly once in the
     * static block. Because it is not a constant expression, it cannot be used as a switch case
     * label or an annotation value, and each read goes through this class at run time,
     * initializing the class first if that has not yet happened.
     */
    public static final int mr_cast_checkbox;
    public static final int mr_cast_group_seekbar_track = 2131232217;
    /**
     * Like the checkbox field above, this is set in the static block and so stays outside the
     * compiled-in constants; its value 2131232218 sits between the literal 2131232217 before it
     * and 2131232219 after it.
     */
    public static final int mr_cast_mute_button;
    public static final int mr_cast_route_seekbar_track = 2131232219;
    public static final int mr_cast_stop = 2131232220;
    public static final int mr_cast_thumb = 2131232221;
    public static final int mr_dialog_close_dark = 2131232222;
    public static final int mr_dialog_close_light = 2131232223;
    public static final int mr_dialog_material_background_dark = 2131232224;
    public static final int mr_dialog_material_background_light = 2131232225;
    /**
     * Both group fields are blank finals set in the static block, to 2131232226 and 2131232227,
     * which keeps the ascending order intact between 2131232225 and 2131232228.
     */
    public static final int mr_group_collapse;
    public static final int mr_group_expand;
    public static final int mr_media_pause_dark = 2131232228;
    public static final int mr_media_pause_light = 2131232229;
    public static final int mr_media_play_dark = 2131232230;
    public static final int mr_media_play_light = 2131232231;
    public static final int mr_media_stop_dark = 2131232232;
    public static final int mr_media_stop_light = 2131232233;
    public static final int mr_vol_type_audiotrack_dark = 2131232234;
    public static final int mr_vol_type_audiotrack_light = 2131232235;
    /**
     * The values jump to 2131232288 and run by one through 2131232298; the last field of this
     * group then skips to 2131232300.
     */
    public static final int notification_action_background = 2131232288;
    public static final int notification_bg = 2131232289;
    public static final int notification_bg_low = 2131232290;
    public static final int notification_bg_low_normal = 2131232291;
    public static final int notification_bg_low_pressed = 2131232292;
    public static final int notification_bg_normal = 2131232293;
    public static final int notification_bg_normal_pressed = 2131232294;
    public static final int notification_icon_background = 2131232295;
    public static final int notification_template_icon_bg = 2131232296;
    public static final int notification_template_icon_low_bg = 2131232297;
    public static final int notification_tile_bg = 2131232298;
    public static final int notify_panel_notification_icon_bg = 2131232300;
    /**
     * The final pair holds the highest values, 2131232542 and 2131232543, still below the int
     * maximum of 2147483647, so every value in the class is a positive int.
     */
    public static final int tooltip_frame_dark = 2131232542;
    public static final int tooltip_frame_light = 2131232543;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each of the four blank finals must be assigned exactly once here; deleting an assignment
        // or adding a second one is a compile error. These assignments run once, when the JVM
        // initializes the class, which happens on the first read of a non-constant static field
        // such as this one and not when another class reads a literal-initialized field, since
        // those reads are inlined.
        mr_cast_checkbox = 2131232216;
        mr_cast_mute_button = 2131232218;
        // A changed value here reaches callers without rebuilding them, unlike the
        // literal-initialized fields, whose old values stay compiled into every class built
        // against them until that class is rebuilt.
        mr_group_collapse = 2131232226;
        mr_group_expand = 2131232227;
    }
}
