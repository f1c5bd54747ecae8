package com.dortezo.mountainslockscreen;

public final class R {

    public static final class anim {
        public static final int aleft_out = 2130771980;
        public static final int anim_larger = 2130771981;
        public static final int aright_in = 2130771982;
        public static final int cycle = 2130771995;
        public static final int error_frame_in = 2130772000;
        public static final int error_x_in = 2130772001;
        public static final int hold = 2130772003;
        public static final int left_out = 2130772004;
        public static final int modal_in = 2130772005;
        public static final int modal_out = 2130772006;
        public static final int right_in = 2130772010;
        public static final int shake = 2130772011;
        public static final int success_bow_roate = 2130772012;
        public static final int success_mask_layout = 2130772013;
        public static final int translate_scale = 2130772014;

        private anim() {
        }
    }

    public static final class array {
        public static final int MediaControlView_playback_speeds = 2130903040;
        public static final int media2_widget_speed_multiplied_by_100 = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static final int crl_padding = 2130968883;
        public static final int crl_rippleBgColor = 2130968884;
        public static final int crl_rippleColor = 2130968885;
        public static final int cropAspectRatioX = 2130968886;
        public static final int cropAspectRatioY = 2130968887;
        public static final int cropAutoZoomEnabled = 2130968888;
        public static final int cropBackgroundColor = 2130968889;
        public static final int cropBorderCornerColor = 2130968890;
        public static final int cropBorderCornerLength = 2130968891;
        public static final int cropBorderCornerOffset = 2130968892;
        public static final int cropBorderCornerThickness = 2130968893;
        public static final int cropBorderLineColor = 2130968894;
        public static final int cropBorderLineThickness = 2130968895;
        public static final int cropFixAspectRatio = 2130968896;
        public static final int cropFlipHorizontally = 2130968897;
        public static final int cropFlipVertically = 2130968898;
        public static final int cropGuidelines = 2130968899;
        public static final int cropGuidelinesColor = 2130968900;
        public static final int cropGuidelinesThickness = 2130968901;
        public static final int cropInitialCropWindowPaddingRatio = 2130968902;
        public static final int cropMaxCropResultHeightPX = 2130968903;
        public static final int cropMaxCropResultWidthPX = 2130968904;
        public static final int cropMaxZoom = 2130968905;
        public static final int cropMinCropResultHeightPX = 2130968906;
        public static final int cropMinCropResultWidthPX = 2130968907;
        public static final int cropMinCropWindowHeight = 2130968908;
        public static final int cropMinCropWindowWidth = 2130968909;
        public static final int cropMultiTouchEnabled = 2130968910;
        public static final int cropSaveBitmapToInstanceState = 2130968911;
        public static final int cropScaleType = 2130968912;
        public static final int cropShape = 2130968913;
        public static final int cropShowCropOverlay = 2130968914;
        public static final int cropShowProgressBar = 2130968915;
        public static final int cropSnapRadius = 2130968916;
        public static final int cropTouchRadius = 2130968917;
        public static final int fromDeg = 2130969073;
        public static final int imageResource = 2130969115;
        public static final int pivotX = 2130969405;
        public static final int pivotY = 2130969406;
        public static final int rollType = 2130969445;
        public static final int sh_color = 2130969464;
        public static final int toDeg = 2130969669;

        private attr() {
        }
    }

    public static final class color {
        public static final int ColorPrimary = 2131099648;
        public static final int ColorPrimaryDark = 2131099649;
        public static final int black = 2131099683;
        public static final int blue_btn_bg_color = 2131099684;
        public static final int blue_btn_bg_pressed_color = 2131099685;
        public static final int button_material_dark = 2131099696;
        public static final int button_material_light = 2131099697;
        public static final int button_text_color = 2131099698;
        public static final int colorAccent = 2131099704;
        public static final int colorPrimary = 2131099705;
        public static final int colorPrimaryDark = 2131099706;
        public static final int color_bg = 2131099707;
        public static final int error_color_material_dark = 2131099761;
        public static final int error_color_material_light = 2131099762;
        public static final int error_stroke_color = 2131099763;
        public static final int float_transparent = 2131099764;
        public static final int gray_btn_bg_color = 2131099767;
        public static final int gray_btn_bg_pressed_color = 2131099768;
        public static final int red_btn_bg_color = 2131100255;
        public static final int red_btn_bg_pressed_color = 2131100256;
        public static final int success_stroke_color = 2131100263;
        public static final int sweet_dialog_bg_color = 2131100264;
        public static final int trans_success_stroke_color = 2131100276;
        public static final int warning_stroke_color = 2131100277;
        public static final int white = 2131100278;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int alert_width = 2131165268;
        public static final int appcompat_dialog_background_inset = 2131165269;
        public static final int big_confetti_size = 2131165270;
        public static final int clock_face_margin_start = 2131165276;
        public static final int common_circle_width = 2131165277;
        public static final int image_header_dimen = 2131165347;
        public static final int image_header_top_margin = 2131165348;
        public static final int margin_4dp = 2131165511;
        public static final int margin_8dp = 2131165512;
        public static final int patternmargin = 2131165762;
        public static final int pinh = 2131165763;
        public static final int pinm = 2131165764;
        public static final int test_mtrl_calendar_day_cornerSize = 2131165766;
        public static final int textbig = 2131165778;
        public static final int textsmall = 2131165779;
        public static final int typesize_headline = 2131165788;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int a1 = 2131230726;
        public static final int a10 = 2131230727;
        public static final int a11 = 2131230728;
        public static final int a12 = 2131230729;
        public static final int a13 = 2131230730;
        public static final int a14 = 2131230731;
        public static final int a15 = 2131230732;
        public static final int a16 = 2131230733;
        public static final int a17 = 2131230734;
        public static final int a18 = 2131230735;
        public static final int a19 = 2131230736;
        public static final int a2 = 2131230737;
        public static final int a20 = 2131230738;
        public static final int a21 = 2131230739;
        public static final int a22 = 2131230740;
        public static final int a23 = 2131230741;
        public static final int a24 = 2131230742;
        public static final int a25 = 2131230743;
        public static final int a26 = 2131230744;
        public static final int a27 = 2131230745;
        public static final int a28 = 2131230746;
        public static final int a29 = 2131230747;
        public static final int a3 = 2131230748;
        public static final int a30 = 2131230749;
        public static final int a31 = 2131230750;
        public static final int a32 = 2131230751;
        public static final int a33 = 2131230752;
        public static final int a34 = 2131230753;
        public static final int a35 = 2131230754;
        public static final int a36 = 2131230755;
        public static final int a37 = 2131230756;
        public static final int a38 = 2131230757;
        public static final int a39 = 2131230758;
        public static final int a4 = 2131230759;
        public static final int a40 = 2131230760;
        public static final int a41 = 2131230761;
        public static final int a42 = 2131230762;
        public static final int a43 = 2131230763;
        public static final int a44 = 2131230764;
        public static final int a45 = 2131230765;
        public static final int a46 = 2131230766;
        public static final int a47 = 2131230767;
        public static final int a48 = 2131230768;
        public static final int a49 = 2131230769;
        public static final int a5 = 2131230770;
        public static final int a50 = 2131230771;
        public static final int a51 = 2131230772;
        public static final int a52 = 2131230773;
        public static final int a53 = 2131230774;
        public static final int a54 = 2131230775;
        public static final int a55 = 2131230776;
        public static final int a56 = 2131230777;
        public static final int a57 = 2131230778;
        public static final int a6 = 2131230779;
        public static final int a7 = 2131230780;
        public static final int a8 = 2131230781;
        public static final int a9 = 2131230782;
        public static final int back = 2131230866;
        public static final int blue_button_background = 2131230867;
        public static final int circle_indigo = 2131230876;
        public static final int circle_white_alpha = 2131230877;
        public static final int colorcircle = 2131230878;
        public static final int dialog_background = 2131230903;
        public static final int dot_empty = 2131230904;
        public static final int dot_filled = 2131230905;
        public static final int empty_dot = 2131230906;
        public static final int error_center_x = 2131230907;
        public static final int error_circle = 2131230908;
        public static final int filled_dot = 2131230909;
        public static final int gall_24dp = 2131230910;
        public static final int gray_button_background = 2131230913;
        public static final int ic_apps_black_24dp = 2131230914;
        public static final int ic_done_black_24dp = 2131230916;
        public static final int ic_mic_button = 2131230921;
        public static final int ic_mic_button_press = 2131230922;
        public static final int ic_mic_lock_button = 2131230923;
        public static final int ic_mic_lock_button_press = 2131230924;
        public static final int ic_rotate_right_black_24dp = 2131230929;
        public static final int ic_security_24dp = 2131230930;
        public static final int ic_share_black_24dp = 2131230931;
        public static final int ic_star_black_24dp = 2131230932;
        public static final int icon200 = 2131230933;
        public static final int mic_red = 2131230952;
        public static final int mic_white = 2131230953;
        public static final int pack10_0 = 2131230977;
        public static final int pack10_1 = 2131230978;
        public static final int pack10_2 = 2131230979;
        public static final int pack10_3 = 2131230980;
        public static final int pack10_4 = 2131230981;
        public static final int pack10_5 = 2131230982;
        public static final int pack10_6 = 2131230983;
        public static final int pack10_7 = 2131230984;
        public static final int pack10_8 = 2131230985;
        public static final int pack10_9 = 2131230986;
        public static final int pack11_0 = 2131230987;
        public static final int pack11_1 = 2131230988;
        public static final int pack11_2 = 2131230989;
        public static final int pack11_3 = 2131230990;
        public static final int pack11_4 = 2131230991;
        public static final int pack11_5 = 2131230992;
        public static final int pack11_6 = 2131230993;
        public static final int pack11_7 = 2131230994;
        public static final int pack11_8 = 2131230995;
        public static final int pack11_9 = 2131230996;
        public static final int pack12_0 = 2131230997;
        public static final int pack12_1 = 2131230998;
        public static final int pack12_2 = 2131230999;
        public static final int pack12_3 = 2131231000;
        public static final int pack12_4 = 2131231001;
        public static final int pack12_5 = 2131231002;
        public static final int pack12_6 = 2131231003;
        public static final int pack12_7 = 2131231004;
        public static final int pack12_8 = 2131231005;
        public static final int pack12_9 = 2131231006;
        public static final int pack13_0 = 2131231007;
        public static final int pack13_1 = 2131231008;
        public static final int pack13_2 = 2131231009;
        public static final int pack13_3 = 2131231010;
        public static final int pack13_4 = 2131231011;
        public static final int pack13_5 = 2131231012;
        public static final int pack13_6 = 2131231013;
        public static final int pack13_7 = 2131231014;
        public static final int pack13_8 = 2131231015;
        public static final int pack13_9 = 2131231016;
        public static final int pack14_0 = 2131231017;
        public static final int pack14_1 = 2131231018;
        public static final int pack14_2 = 2131231019;
        public static final int pack14_3 = 2131231020;
        public static final int pack14_4 = 2131231021;
        public static final int pack14_5 = 2131231022;
        public static final int pack14_6 = 2131231023;
        public static final int pack14_7 = 2131231024;
        public static final int pack14_8 = 2131231025;
        public static final int pack14_9 = 2131231026;
        public static final int pack15_0 = 2131231027;
        public static final int pack15_1 = 2131231028;
        public static final int pack15_2 = 2131231029;
        public static final int pack15_3 = 2131231030;
        public static final int pack15_4 = 2131231031;
        public static final int pack15_5 = 2131231032;
        public static final int pack15_6 = 2131231033;
        public static final int pack15_7 = 2131231034;
        public static final int pack15_8 = 2131231035;
        public static final int pack15_9 = 2131231036;
        public static final int pack16_0 = 2131231037;
        public static final int pack16_1 = 2131231038;
        public static final int pack16_2 = 2131231039;
        public static final int pack16_3 = 2131231040;
        public static final int pack16_4 = 2131231041;
        public static final int pack16_5 = 2131231042;
        public static final int pack16_6 = 2131231043;
        public static final int pack16_7 = 2131231044;
        public static final int pack16_8 = 2131231045;
        public static final int pack16_9 = 2131231046;
        public static final int pack17_0 = 2131231047;
        public static final int pack17_1 = 2131231048;
        public static final int pack17_2 = 2131231049;
        public static final int pack17_3 = 2131231050;
        public static final int pack17_4 = 2131231051;
        public static final int pack17_5 = 2131231052;
        public static final int pack17_6 = 2131231053;
        public static final int pack17_7 = 2131231054;
        public static final int pack17_8 = 2131231055;
        public static final int pack17_9 = 2131231056;
        public static final int pack18_0 = 2131231057;
        public static final int pack18_1 = 2131231058;
        public static final int pack18_2 = 2131231059;
        public static final int pack18_3 = 2131231060;
        public static final int pack18_4 = 2131231061;
        public static final int pack18_5 = 2131231062;
        public static final int pack18_6 = 2131231063;
        public static final int pack18_7 = 2131231064;
        public static final int pack18_8 = 2131231065;
        public static final int pack18_9 = 2131231066;
        public static final int pack19_0 = 2131231067;
        public static final int pack19_1 = 2131231068;
        public static final int pack19_2 = 2131231069;
        public static final int pack19_3 = 2131231070;
        public static final int pack19_4 = 2131231071;
        public static final int pack19_5 = 2131231072;
        public static final int pack19_6 = 2131231073;
        public static final int pack19_7 = 2131231074;
        public static final int pack19_8 = 2131231075;
        public static final int pack19_9 = 2131231076;
        public static final int pack1_0 = 2131231077;
        public static final int pack1_1 = 2131231078;
        public static final int pack1_2 = 2131231079;
        public static final int pack1_3 = 2131231080;
        public static final int pack1_4 = 2131231081;
        public static final int pack1_5 = 2131231082;
        public static final int pack1_6 = 2131231083;
        public static final int pack1_7 = 2131231084;
        public static final int pack1_8 = 2131231085;
        public static final int pack1_9 = 2131231086;
        public static final int pack2_0 = 2131231087;
        public static final int pack2_1 = 2131231088;
        public static final int pack2_2 = 2131231089;
        public static final int pack2_3 = 2131231090;
        public static final int pack2_4 = 2131231091;
        public static final int pack2_5 = 2131231092;
        public static final int pack2_6 = 2131231093;
        public static final int pack2_7 = 2131231094;
        public static final int pack2_8 = 2131231095;
        public static final int pack2_9 = 2131231096;
        public static final int pack3_0 = 2131231097;
        public static final int pack3_1 = 2131231098;
        public static final int pack3_2 = 2131231099;
        public static final int pack3_3 = 2131231100;
        public static final int pack3_4 = 2131231101;
        public static final int pack3_5 = 2131231102;
        public static final int pack3_6 = 2131231103;
        public static final int pack3_7 = 2131231104;
        public static final int pack3_8 = 2131231105;
        public static final int pack3_9 = 2131231106;
        public static final int pack4_0 = 2131231107;
        public static final int pack4_1 = 2131231108;
        public static final int pack4_2 = 2131231109;
        public static final int pack4_3 = 2131231110;
        public static final int pack4_4 = 2131231111;
        public static final int pack4_5 = 2131231112;
        public static final int pack4_6 = 2131231113;
        public static final int pack4_7 = 2131231114;
        public static final int pack4_8 = 2131231115;
        public static final int pack4_9 = 2131231116;
        public static final int pack5_0 = 2131231117;
        public static final int pack5_1 = 2131231118;
        public static final int pack5_2 = 2131231119;
        public static final int pack5_3 = 2131231120;
        public static final int pack5_4 = 2131231121;
        public static final int pack5_5 = 2131231122;
        public static final int pack5_6 = 2131231123;
        public static final int pack5_7 = 2131231124;
        public static final int pack5_8 = 2131231125;
        public static final int pack5_9 = 2131231126;
        public static final int pack6_0 = 2131231127;
        public static final int pack6_1 = 2131231128;
        public static final int pack6_2 = 2131231129;
        public static final int pack6_3 = 2131231130;
        public static final int pack6_4 = 2131231131;
        public static final int pack6_5 = 2131231132;
        public static final int pack6_6 = 2131231133;
        public static final int pack6_7 = 2131231134;
        public static final int pack6_8 = 2131231135;
        public static final int pack6_9 = 2131231136;
        public static final int pack7_0 = 2131231137;
        public static final int pack7_1 = 2131231138;
        public static final int pack7_2 = 2131231139;
        public static final int pack7_3 = 2131231140;
        public static final int pack7_4 = 2131231141;
        public static final int pack7_5 = 2131231142;
        public static final int pack7_6 = 2131231143;
        public static final int pack7_7 = 2131231144;
        public static final int pack7_8 = 2131231145;
        public static final int pack7_9 = 2131231146;
        public static final int pack8_0 = 2131231147;
        public static final int pack8_1 = 2131231148;
        public static final int pack8_2 = 2131231149;
        public static final int pack8_3 = 2131231150;
        public static final int pack8_4 = 2131231151;
        public static final int pack8_5 = 2131231152;
        public static final int pack8_6 = 2131231153;
        public static final int pack8_7 = 2131231154;
        public static final int pack8_8 = 2131231155;
        public static final int pack8_9 = 2131231156;
        public static final int pack9_0 = 2131231157;
        public static final int pack9_1 = 2131231158;
        public static final int pack9_2 = 2131231159;
        public static final int pack9_3 = 2131231160;
        public static final int pack9_4 = 2131231161;
        public static final int pack9_5 = 2131231162;
        public static final int pack9_6 = 2131231163;
        public static final int pack9_7 = 2131231164;
        public static final int pack9_8 = 2131231165;
        public static final int pack9_9 = 2131231166;
        public static final int pack_e_1 = 2131231167;
        public static final int pack_e_10 = 2131231168;
        public static final int pack_e_11 = 2131231169;
        public static final int pack_e_12 = 2131231170;
        public static final int pack_e_13 = 2131231171;
        public static final int pack_e_14 = 2131231172;
        public static final int pack_e_15 = 2131231173;
        public static final int pack_e_16 = 2131231174;
        public static final int pack_e_17 = 2131231175;
        public static final int pack_e_18 = 2131231176;
        public static final int pack_e_19 = 2131231177;
        public static final int pack_e_2 = 2131231178;
        public static final int pack_e_20 = 2131231179;
        public static final int pack_e_3 = 2131231180;
        public static final int pack_e_4 = 2131231181;
        public static final int pack_e_5 = 2131231182;
        public static final int pack_e_6 = 2131231183;
        public static final int pack_e_7 = 2131231184;
        public static final int pack_e_8 = 2131231185;
        public static final int pack_e_9 = 2131231186;
        public static final int pack_g_3_0 = 2131231187;
        public static final int pack_g_3_1 = 2131231188;
        public static final int pack_g_3_2 = 2131231189;
        public static final int pack_g_3_3 = 2131231190;
        public static final int pack_g_3_4 = 2131231191;
        public static final int pack_g_3_5 = 2131231192;
        public static final int pack_g_3_6 = 2131231193;
        public static final int pack_g_3_7 = 2131231194;
        public static final int pack_g_3_8 = 2131231195;
        public static final int pack_g_3_9 = 2131231196;
        public static final int pack_g_4_0 = 2131231197;
        public static final int pack_g_4_1 = 2131231198;
        public static final int pack_g_4_2 = 2131231199;
        public static final int pack_g_4_3 = 2131231200;
        public static final int pack_g_4_4 = 2131231201;
        public static final int pack_g_4_5 = 2131231202;
        public static final int pack_g_4_6 = 2131231203;
        public static final int pack_g_4_7 = 2131231204;
        public static final int pack_g_4_8 = 2131231205;
        public static final int pack_g_4_9 = 2131231206;
        public static final int patter_24dp = 2131231207;
        public static final int pin_24dp = 2131231208;
        public static final int pin_g_10 = 2131231209;
        public static final int pin_g_11 = 2131231210;
        public static final int pin_g_12 = 2131231211;
        public static final int pin_g_13 = 2131231212;
        public static final int pin_g_14 = 2131231213;
        public static final int pin_g_15 = 2131231214;
        public static final int pin_g_16 = 2131231215;
        public static final int pin_g_17 = 2131231216;
        public static final int pin_g_18 = 2131231217;
        public static final int pin_g_19 = 2131231218;
        public static final int pin_g_20 = 2131231219;
        public static final int pin_g_21 = 2131231220;
        public static final int pin_g_22 = 2131231221;
        public static final int pin_g_23 = 2131231222;
        public static final int pin_g_3 = 2131231223;
        public static final int pin_g_4 = 2131231224;
        public static final int pin_g_5 = 2131231225;
        public static final int pin_g_6 = 2131231226;
        public static final int pin_g_7 = 2131231227;
        public static final int pin_g_8 = 2131231228;
        public static final int pin_g_9 = 2131231229;
        public static final int press_red = 2131231230;
        public static final int press_trans = 2131231231;
        public static final int rect = 2131231232;
        public static final int rectangle1 = 2131231233;
        public static final int red_button_background = 2131231234;
        public static final int select = 2131231235;
        public static final int select_background = 2131231236;
        public static final int success_bow = 2131231237;
        public static final int success_circle = 2131231238;
        public static final int transparent = 2131231243;
        public static final int triangle = 2131231244;
        public static final int warning_circle = 2131231245;
        public static final int warning_sigh = 2131231246;

        private drawable() {
        }
    }

    public static final class font {
        public static final int a = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static final int CropImageView = 2131361796;
        public static final int CropOverlayView = 2131361797;
        public static final int ImageView_image = 2131361799;
        public static final int bannerAd = 2131361884;
        public static final int bg = 2131361890;
        public static final int btn2 = 2131361902;
        public static final int btn3 = 2131361903;
        public static final int btn4 = 2131361904;
        public static final int btn5 = 2131361905;
        public static final int btnPatterOne = 2131361906;
        public static final int btnPatterTwo = 2131361907;
        public static final int btnPatternNext = 2131361908;
        public static final int buttonDeleteBack = 2131361909;
        public static final int c = 2131361911;
        public static final int cancel_button = 2131361914;
        public static final int cbutton = 2131361916;
        public static final int center = 2131361917;
        public static final int centerCrop = 2131361918;
        public static final int centerInside = 2131361919;
        public static final int con = 2131361941;
        public static final int confirm_button = 2131361942;
        public static final int content_text = 2131361947;
        public static final int custom_image = 2131361956;
        public static final int done = 2131361980;
        public static final int drawer_layout = 2131361989;
        public static final int error = 2131362005;
        public static final int error_frame = 2131362006;
        public static final int error_x = 2131362007;
        public static final int exitLinearLayout = 2131362008;
        public static final int fitCenter = 2131362017;
        public static final int fm = 2131362025;
        public static final int format = 2131362027;
        public static final int gall = 2131362031;
        public static final int grid_view = 2131362038;
        public static final int gridpintheme = 2131362039;
        public static final int header_icon = 2131362044;
        public static final int imageView22 = 2131362058;
        public static final int imbg = 2131362059;
        public static final int imgAdImage = 2131362060;
        public static final int imgEmoji0 = 2131362061;
        public static final int imgEmoji1 = 2131362062;
        public static final int imgEmoji2 = 2131362063;
        public static final int imgEmoji3 = 2131362064;
        public static final int imgEmoji4 = 2131362065;
        public static final int imgEmoji5 = 2131362066;
        public static final int imgEmoji6 = 2131362067;
        public static final int imgEmoji7 = 2131362068;
        public static final int imgEmoji8 = 2131362069;
        public static final int imgEmoji9 = 2131362070;
        public static final int imgMic = 2131362071;
        public static final int imgMicLock = 2131362072;
        public static final int imgPatterOne = 2131362073;
        public static final int imgPatterTwo = 2131362074;
        public static final int imgViewPatternShape = 2131362075;
        public static final int insert_pattern_continue = 2131362079;
        public static final int listExitApp = 2131362095;
        public static final int lock_pattern_view = 2131362098;
        public static final int lock_text_info = 2131362099;
        public static final int lstHome = 2131362100;
        public static final int ltt = 2131362101;
        public static final int mainLayout = 2131362102;
        public static final int mask_left = 2131362103;
        public static final int mask_right = 2131362104;
        public static final int nav_view = 2131362162;
        public static final int off = 2131362181;
        public static final int on = 2131362182;
        public static final int onTouch = 2131362186;
        public static final int oval = 2131362189;
        public static final int pager = 2131362192;
        public static final int pinBox0 = 2131362204;
        public static final int pinBox1 = 2131362205;
        public static final int pinBox2 = 2131362206;
        public static final int pinBox3 = 2131362207;
        public static final int pp = 2131362210;
        public static final int prev = 2131362211;
        public static final int preving = 2131362212;
        public static final int progress_dialog = 2131362214;
        public static final int rate = 2131362217;
        public static final int rcyviewPatternEmoji = 2131362219;
        public static final int rectangle = 2131362220;
        public static final int relClickHere = 2131362222;
        public static final int rotate = 2131362228;
        public static final int rv = 2131362231;
        public static final int scVoiceLock = 2131362235;
        public static final int security = 2131362253;
        public static final int sequ = 2131362257;
        public static final int setpattern = 2131362258;
        public static final int setpin = 2131362259;
        public static final int share = 2131362260;
        public static final int shimmer_tv = 2131362263;
        public static final int simpleWebView = 2131362268;
        public static final int sound = 2131362277;
        public static final int statusMessage = 2131362297;
        public static final int success_frame = 2131362302;
        public static final int success_tick = 2131362303;
        public static final int systemlock = 2131362305;
        public static final int textView = 2131362331;
        public static final int textView1 = 2131362332;
        public static final int textView2 = 2131362333;
        public static final int textView5 = 2131362334;
        public static final int thumbImage = 2131362345;
        public static final int titleBox = 2131362348;
        public static final int title_text = 2131362351;
        public static final int tl = 2131362352;
        public static final int toolbar = 2131362354;
        public static final int txtAdInstall = 2131362366;
        public static final int txtAdText = 2131362367;
        public static final int txtDiaCancel = 2131362368;
        public static final int txtDiaExit = 2131362369;
        public static final int txtRecordStatus = 2131362370;
        public static final int txtShowPass = 2131362371;
        public static final int vib = 2131362378;
        public static final int visb = 2131362385;
        public static final int voicelock = 2131362388;
        public static final int warning_frame = 2131362389;
        public static final int x = 2131362397;
        public static final int y = 2131362400;
        public static final int z = 2131362401;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_demo = 2131558428;
        public static final int activity_splash_screen = 2131558429;
        public static final int adapter_exit_ad = 2131558430;
        public static final int alert_dialog = 2131558431;
        public static final int bottom_emoji_dialog = 2131558432;
        public static final int bottom_exit_dialog = 2131558433;
        public static final int crop_activity = 2131558436;
        public static final int crop_image_view = 2131558437;
        public static final int dailogfullscreen = 2131558439;
        public static final int folderview = 2131558455;
        public static final int fragmenttab1 = 2131558456;
        public static final int fragmenttab2 = 2131558457;
        public static final int grid_layout = 2131558458;
        public static final int grid_layout_pintheme = 2131558459;
        public static final int insert_pattern = 2131558460;
        public static final int insertemoji = 2131558461;
        public static final int item = 2131558462;
        public static final int layout_pattern_design = 2131558463;
        public static final int main = 2131558468;
        public static final int nav_header_main = 2131558513;
        public static final int pingv = 2131558520;
        public static final int pintheme = 2131558521;
        public static final int pplayout = 2131558522;
        public static final int row_pattern_emoji_recycleview = 2131558523;
        public static final int screen = 2131558524;
        public static final int texttittle = 2131558545;
        public static final int voice_lock_activity = 2131558546;

        private layout() {
        }
    }

    public static final class menu {
        public static final int galmenu = 2131623936;
        public static final int menu = 2131623937;
        public static final int menu_nav = 2131623938;

        private menu() {
        }
    }

    public static final class raw {
        public static final int a = 2131755008;

        private raw() {
        }
    }

    public static final class string {
        public static final int BANNER_AD_PUB_ID = 2131820544;
        public static final int INTRESTITIAL_AD_PUB_ID = 2131820545;
        public static final int abc = 2131820546;
        public static final int alp_lockscreen_access_pattern_cell_added = 2131820574;
        public static final int alp_lockscreen_access_pattern_cleared = 2131820575;
        public static final int alp_lockscreen_access_pattern_detected = 2131820576;
        public static final int alp_lockscreen_access_pattern_start = 2131820577;
        public static final int app_name = 2131820579;
        public static final int cancel = 2131820583;
        public static final int confirm = 2131820607;
        public static final int connect_4dots_message = 2131820608;
        public static final int continue_to_next = 2131820609;
        public static final int default_notification_channel_name = 2131820611;
        public static final int disable_system_lock = 2131820612;
        public static final int draw_pattern_and_press_continue = 2131820613;
        public static final int emoji = 2131820614;
        public static final int emoji_not_match = 2131820615;
        public static final int enter_emoji = 2131820616;
        public static final int enter_new_emoji = 2131820617;
        public static final int enter_new_pin = 2131820618;
        public static final int enter_pattern = 2131820619;
        public static final int enter_pin = 2131820620;
        public static final int enter_voice_lock = 2131820621;
        public static final int error_icon_content_description = 2131820622;
        public static final int exit = 2131820623;
        public static final int got = 2131820630;
        public static final int icon_content_description = 2131820632;
        public static final int item_view_role_description = 2131820633;
        public static final int like = 2131820635;
        public static final int lock_enable = 2131820636;
        public static final int more_apps = 2131820672;
        public static final int none = 2131820709;
        public static final int patter = 2131820722;
        public static final int patter_design = 2131820723;
        public static final int pattern_record_message = 2131820724;
        public static final int pause_button_content_description = 2131820725;
        public static final int pin = 2131820726;
        public static final int pin_not_match = 2131820727;
        public static final int play_button_content_description = 2131820728;
        public static final int pp = 2131820729;
        public static final int pp_link = 2131820730;
        public static final int preview = 2131820731;
        public static final int rate_us = 2131820732;
        public static final int re_enter_emoji = 2131820733;
        public static final int re_enter_pin = 2131820734;
        public static final int redraw_pattern_to_confirm_message = 2131820735;
        public static final int release_finger_when_done_message = 2131820736;
        public static final int rotate = 2131820737;
        public static final int save = 2131820745;
        public static final int search_menu_title = 2131820746;
        public static final int security_lock = 2131820747;
        public static final int set_background_from_gallery = 2131820748;
        public static final int set_pattern = 2131820749;
        public static final int set_pin = 2131820750;
        public static final int share = 2131820751;
        public static final int skip_to_next_item_button_content_description = 2131820752;
        public static final int skip_to_previous_item_button_content_description = 2131820753;
        public static final int slide_to_unlock = 2131820754;
        public static final int sound = 2131820755;
        public static final int t = 2131820757;
        public static final int txt = 2131820758;
        public static final int vibration = 2131820759;
        public static final int visible_pattern = 2131820760;
        public static final int voice = 2131820761;
        public static final int voice_lock = 2131820762;
        public static final int wall = 2131820763;
        public static final int wrong_pattern = 2131820764;
        public static final int wrong_pin = 2131820765;
        public static final int your_new_unlock_pattern_message = 2131820766;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886088;
        public static final int AppThemeNoactionBar = 2131886089;
        public static final int AppThemeNotittle = 2131886090;
        public static final int AppTheme_AppBarOverlay = 2131886091;
        public static final int AppTheme_PopupOverlay = 2131886092;
        public static final int Dialog_No_Border = 2131886357;
        public static final int ToolbarColoredBackArrow = 2131886792;
        public static final int TransparentTheme = 2131886793;
        public static final int alert_dialog = 2131887142;
        public static final int blue_button = 2131887143;
        public static final int dialog_blue_button = 2131887144;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleRippleLayout_crl_padding = 0;
        public static final int CircleRippleLayout_crl_rippleBgColor = 1;
        public static final int CircleRippleLayout_crl_rippleColor = 2;
        public static final int CropImageView_cropAspectRatioX = 0;
        public static final int CropImageView_cropAspectRatioY = 1;
        public static final int CropImageView_cropAutoZoomEnabled = 2;
        public static final int CropImageView_cropBackgroundColor = 3;
        public static final int CropImageView_cropBorderCornerColor = 4;
        public static final int CropImageView_cropBorderCornerLength = 5;
        public static final int CropImageView_cropBorderCornerOffset = 6;
        public static final int CropImageView_cropBorderCornerThickness = 7;
        public static final int CropImageView_cropBorderLineColor = 8;
        public static final int CropImageView_cropBorderLineThickness = 9;
        public static final int CropImageView_cropFixAspectRatio = 10;
        public static final int CropImageView_cropFlipHorizontally = 11;
        public static final int CropImageView_cropFlipVertically = 12;
        public static final int CropImageView_cropGuidelines = 13;
        public static final int CropImageView_cropGuidelinesColor = 14;
        public static final int CropImageView_cropGuidelinesThickness = 15;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;
        public static final int CropImageView_cropMaxCropResultHeightPX = 17;
        public static final int CropImageView_cropMaxCropResultWidthPX = 18;
        public static final int CropImageView_cropMaxZoom = 19;
        public static final int CropImageView_cropMinCropResultHeightPX = 20;
        public static final int CropImageView_cropMinCropResultWidthPX = 21;
        public static final int CropImageView_cropMinCropWindowHeight = 22;
        public static final int CropImageView_cropMinCropWindowWidth = 23;
        public static final int CropImageView_cropMultiTouchEnabled = 24;
        public static final int CropImageView_cropSaveBitmapToInstanceState = 25;
        public static final int CropImageView_cropScaleType = 26;
        public static final int CropImageView_cropShape = 27;
        public static final int CropImageView_cropShowCropOverlay = 28;
        public static final int CropImageView_cropShowProgressBar = 29;
        public static final int CropImageView_cropSnapRadius = 30;
        public static final int CropImageView_cropTouchRadius = 31;
        public static final int CropImageView_imageResource = 32;
        public static final int Rotate3dAnimation_fromDeg = 0;
        public static final int Rotate3dAnimation_pivotX = 1;
        public static final int Rotate3dAnimation_pivotY = 2;
        public static final int Rotate3dAnimation_rollType = 3;
        public static final int Rotate3dAnimation_toDeg = 4;
        public static final int ShimmerView_sh_color = 0;
        public static final int[] CircleRippleLayout = {R.attr.crl_padding, R.attr.crl_rippleBgColor, R.attr.crl_rippleColor};
        public static final int[] CropImageView = {R.attr.cropAspectRatioX, R.attr.cropAspectRatioY, R.attr.cropAutoZoomEnabled, R.attr.cropBackgroundColor, R.attr.cropBorderCornerColor, R.attr.cropBorderCornerLength, R.attr.cropBorderCornerOffset, R.attr.cropBorderCornerThickness, R.attr.cropBorderLineColor, R.attr.cropBorderLineThickness, R.attr.cropFixAspectRatio, R.attr.cropFlipHorizontally, R.attr.cropFlipVertically, R.attr.cropGuidelines, R.attr.cropGuidelinesColor, R.attr.cropGuidelinesThickness, R.attr.cropInitialCropWindowPaddingRatio, R.attr.cropMaxCropResultHeightPX, R.attr.cropMaxCropResultWidthPX, R.attr.cropMaxZoom, R.attr.cropMinCropResultHeightPX, R.attr.cropMinCropResultWidthPX, R.attr.cropMinCropWindowHeight, R.attr.cropMinCropWindowWidth, R.attr.cropMultiTouchEnabled, R.attr.cropSaveBitmapToInstanceState, R.attr.cropScaleType, R.attr.cropShape, R.attr.cropShowCropOverlay, R.attr.cropShowProgressBar, R.attr.cropSnapRadius, R.attr.cropTouchRadius, R.attr.imageResource};
        public static final int[] Rotate3dAnimation = {R.attr.fromDeg, R.attr.pivotX, R.attr.pivotY, R.attr.rollType, R.attr.toDeg};
        public static final int[] ShimmerView = {R.attr.sh_color};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
