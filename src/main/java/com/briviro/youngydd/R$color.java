/*
 * Declares compile-time int constants that identify color resources for lookups such as
 * Resources.getColor or ContextCompat.getColor. The number itself is an identifier, not an ARGB
 * color, so it must pass through such a lookup before it is used to paint anything. Every field is
 * static final and set from a literal, so javac copies the value into each caller's bytecode, and
 * a changed value only reaches classes that are recompiled. The class keeps no mutable state and
 * needs no instance and no order of initialization.
 */
package com.briviro.youngydd;

/**
 * Final and holding only static members, it serves as a namespace: callers write the class name
 * and field, and because each field is a constant expression it can also appear as a switch case
 * label or an annotation argument.
 */
public final class R$color {
    /**
     * Declaration order does not follow numeric order: aliceblue is 2131230865, which lies between
     * honeydew (2131230864) and khaki (2131230866) far further down, so find an id by its name and
     * never by its position in this list.
     */
    public static final int aliceblue = 2131230865;
    /**
     * Neighbouring numbers carry no relation of meaning: white + 1 gives 2131230804, which is this
     * btn_color_audio, not black or another shade, so never derive one id from another by
     * arithmetic.
     */
    public static final int btn_color_audio = 2131230804;
    public static final int color_pagertab_indicate = 2131230976;
    public static final int dialog_white_bg = 2131230980;
    public static final int limegreen = 2131230943;
    public static final int list_bg_myorder = 2131230795;
    public static final int lv_bg = 2131230817;
    public static final int frendslistitemselect = 2131230806;
    public static final int my_holo_green_dark = 2131230808;
    public static final int title_back = 2131230807;
    public static final int yishow_nick_name = 2131230989;
    /**
     * 2131230720 is the lowest color id in this file, and the next three abc_ entries follow at
     * 2131230721 to 2131230723.
     */
    public static final int abc_search_url_text_normal = 2131230720;
    public static final int abc_search_url_text_selected = 2131230721;
    public static final int abc_search_url_text_pressed = 2131230722;
    public static final int abc_input_method_navigation_guard = 2131230723;
    /**
     * These abc_ entries jump to 2131230991 through 2131230999, the top of the range used here,
     * while the abc_ entries above sit at the bottom; entries sharing a name prefix therefore do
     * not form one contiguous block, and the disable_only pair (2131230993, 2131230994) is even
     * declared after 2131230999.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131230991;
    public static final int abc_background_cache_hint_selector_material_light = 2131230992;
    public static final int abc_primary_text_material_dark = 2131230995;
    public static final int abc_primary_text_material_light = 2131230996;
    public static final int abc_search_url_text = 2131230997;
    public static final int abc_secondary_text_material_dark = 2131230998;
    public static final int abc_secondary_text_material_light = 2131230999;
    public static final int abc_primary_text_disable_only_material_dark = 2131230993;
    public static final int abc_primary_text_disable_only_material_light = 2131230994;
    /**
     * From here dark and light variants mostly come as pairs one apart with dark first, for
     * example background_material_dark 2131230724 and background_material_light 2131230725.
     */
    public static final int background_material_dark = 2131230724;
    public static final int background_material_light = 2131230725;
    public static final int background_floating_material_dark = 2131230726;
    public static final int background_floating_material_light = 2131230727;
    public static final int primary_material_dark = 2131230728;
    public static final int primary_material_light = 2131230729;
    public static final int primary_dark_material_dark = 2131230730;
    public static final int primary_dark_material_light = 2131230731;
    public static final int ripple_material_dark = 2131230732;
    public static final int ripple_material_light = 2131230733;
    /**
     * accent_material_light 2131230734 precedes accent_material_dark 2131230735, the reverse of
     * the neighbouring pairs, so mapping a dark id to its light partner by adding one would pick
     * the wrong entry here.
     */
    public static final int accent_material_light = 2131230734;
    public static final int accent_material_dark = 2131230735;
    public static final int button_material_dark = 2131230736;
    public static final int button_material_light = 2131230737;
    public static final int switch_thumb_normal_material_dark = 2131230738;
    public static final int switch_thumb_normal_material_light = 2131230739;
    public static final int bright_foreground_material_dark = 2131230740;
    public static final int bright_foreground_material_light = 2131230741;
    public static final int bright_foreground_disabled_material_dark = 2131230742;
    public static final int bright_foreground_disabled_material_light = 2131230743;
    public static final int bright_foreground_inverse_material_dark = 2131230744;
    public static final int bright_foreground_inverse_material_light = 2131230745;
    public static final int dim_foreground_material_dark = 2131230746;
    public static final int dim_foreground_material_light = 2131230747;
    public static final int dim_foreground_disabled_material_dark = 2131230748;
    public static final int dim_foreground_disabled_material_light = 2131230749;
    public static final int hint_foreground_material_dark = 2131230750;
    public static final int hint_foreground_material_light = 2131230751;
    public static final int highlighted_text_material_dark = 2131230752;
    public static final int highlighted_text_material_light = 2131230753;
    public static final int link_text_material_dark = 2131230754;
    public static final int link_text_material_light = 2131230755;
    /**
     * This group puts the light pair first (primary 2131230756, secondary 2131230757) and the dark
     * pair after (2131230758, 2131230759), so the offset from light to dark is two here rather
     * than the one seen in the pairs above.
     */
    public static final int primary_text_default_material_light = 2131230756;
    public static final int secondary_text_default_material_light = 2131230757;
    public static final int primary_text_default_material_dark = 2131230758;
    public static final int secondary_text_default_material_dark = 2131230759;
    public static final int primary_text_disabled_material_light = 2131230760;
    public static final int secondary_text_disabled_material_light = 2131230761;
    public static final int primary_text_disabled_material_dark = 2131230762;
    public static final int secondary_text_disabled_material_dark = 2131230763;
    public static final int material_deep_teal_200 = 2131230764;
    public static final int material_deep_teal_500 = 2131230765;
    public static final int material_blue_grey_800 = 2131230766;
    public static final int material_blue_grey_900 = 2131230767;
    public static final int material_blue_grey_950 = 2131230768;
    public static final int left_divide = 2131230769;
    public static final int left_school = 2131230770;
    /**
     * swipf1 to swipf5 hold 2131230771 to 2131230775 and swip1 to swip4 follow at 2131230776 to
     * 2131230779; code that walks such a series should list the fields in an array rather than
     * compute swipf1 + i, because nothing shown here ties the run to stay consecutive.
     */
    public static final int swipf1 = 2131230771;
    public static final int swipf2 = 2131230772;
    public static final int swipf3 = 2131230773;
    public static final int swipf4 = 2131230774;
    public static final int swipf5 = 2131230775;
    public static final int swip1 = 2131230776;
    public static final int swip2 = 2131230777;
    public static final int swip3 = 2131230778;
    public static final int swip4 = 2131230779;
    /**
     * addfriend 2131230782 and click_addfriend 2131230783 are declared before agree_blue
     * 2131230780 and bg_popu 2131230781, another place where reading order and numeric order part
     * ways.
     */
    public static final int addfriend = 2131230782;
    public static final int click_addfriend = 2131230783;
    public static final int agree_blue = 2131230780;
    public static final int bg_popu = 2131230781;
    public static final int background_content = 2131230784;
    public static final int background_main = 2131230785;
    public static final int background_select = 2131230786;
    public static final int red_button = 2131230787;
    public static final int red_button_select = 2131230788;
    public static final int white_button = 2131230789;
    public static final int white_button_select = 2131230790;
    public static final int grey_bg_retangle_select = 2131230791;
    public static final int blue_700 = 2131230792;
    public static final int pink_a200 = 2131230793;
    public static final int background_tab_pressed = 2131230794;
    public static final int agree_n = 2131230796;
    public static final int ts_back_green = 2131230797;
    public static final int ts_color_text_tabhost_rb_f = 2131230798;
    public static final int ts_color_text_tabhost_rb_s = 2131230799;
    public static final int color_text_white_f = 2131230800;
    public static final int color_text_title_black = 2131230801;
    /**
     * white (2131230803) is declared before black (2131230802); they are separate entries, so a
     * test such as id == R$color.white matches this field alone.
     */
    public static final int white = 2131230803;
    public static final int black = 2131230802;
    public static final int dividerColor = 2131230805;
    public static final int color_main_orange = 2131230809;
    public static final int transparent_background = 2131230810;
    public static final int color_text_black_s = 2131230811;
    public static final int color_text_orange_s = 2131230812;
    public static final int color_text_grey = 2131230813;
    public static final int color_text_grey_s = 2131230814;
    /**
     * Like every field here this is a plain int, so the compiler also accepts an R$dimen or
     * R$integer id wherever a color id is expected; such a mix-up only shows when the resource
     * lookup runs.
     */
    public static final int translucent = 2131230815;
    public static final int tabselectcolor = 2131230816;
    public static final int home_back = 2131230818;
    public static final int tabselect = 2131230819;
    public static final int linecolor = 2131230820;
    public static final int profiletextColor = 2131230821;
    public static final int ivory = 2131230822;
    /**
     * yellow 2131230824 is declared ahead of lightyellow 2131230823, so sorting these lines would
     * change their order without changing any value.
     */
    public static final int yellow = 2131230824;
    public static final int lightyellow = 2131230823;
    public static final int snow = 2131230825;
    public static final int floralwhite = 2131230826;
    public static final int lemonchiffon = 2131230827;
    public static final int cornsilk = 2131230828;
    public static final int seashell = 2131230829;
    public static final int lavenderblush = 2131230830;
    public static final int papayawhip = 2131230831;
    public static final int blanchedalmond = 2131230832;
    public static final int mistyrose = 2131230833;
    public static final int bisque = 2131230834;
    public static final int moccasin = 2131230835;
    public static final int navajowhite = 2131230836;
    public static final int peachpuff = 2131230837;
    public static final int gold = 2131230838;
    public static final int pink = 2131230839;
    public static final int lightpink = 2131230840;
    public static final int orange = 2131230841;
    public static final int lightsalmon = 2131230842;
    public static final int darkorange = 2131230843;
    public static final int coral = 2131230844;
    public static final int hotpink = 2131230845;
    public static final int tomato = 2131230846;
    public static final int orangered = 2131230847;
    public static final int deeppink = 2131230848;
    public static final int fuchsia = 2131230849;
    public static final int magenta = 2131230850;
    public static final int red = 2131230851;
    public static final int oldlace = 2131230852;
    public static final int lightgoldenrodyellow = 2131230853;
    public static final int linen = 2131230854;
    public static final int antiquewhite = 2131230855;
    public static final int salmon = 2131230856;
    public static final int ghostwhite = 2131230857;
    public static final int mintcream = 2131230858;
    public static final int whitesmoke = 2131230859;
    public static final int beige = 2131230860;
    public static final int wheat = 2131230861;
    public static final int sandybrown = 2131230862;
    public static final int azure = 2131230863;
    public static final int honeydew = 2131230864;
    public static final int khaki = 2131230866;
    public static final int lightcoral = 2131230867;
    public static final int palegoldenrod = 2131230868;
    public static final int violet = 2131230869;
    public static final int darksalmon = 2131230870;
    public static final int lavender = 2131230871;
    public static final int lightcyan = 2131230872;
    public static final int burlywood = 2131230873;
    public static final int plum = 2131230874;
    public static final int gainsboro = 2131230875;
    public static final int crimson = 2131230876;
    public static final int palevioletred = 2131230877;
    public static final int goldenrod = 2131230878;
    public static final int orchid = 2131230879;
    public static final int thistle = 2131230880;
    /**
     * lightgray (2131230881) and lightgrey (2131230882) are distinct ids, so comparing ids with ==
     * tells the two spellings apart even where the resolved colors are equal; compare the resolved
     * colors when spelling should not matter.
     */
    public static final int lightgray = 2131230881;
    public static final int lightgrey = 2131230882;
    public static final int tan = 2131230883;
    public static final int chocolate = 2131230884;
    public static final int peru = 2131230885;
    public static final int indianred = 2131230886;
    public static final int mediumvioletred = 2131230887;
    public static final int silver = 2131230888;
    public static final int darkkhaki = 2131230889;
    public static final int rosybrown = 2131230890;
    public static final int mediumorchid = 2131230891;
    public static final int darkgoldenrod = 2131230892;
    public static final int firebrick = 2131230893;
    public static final int powderblue = 2131230894;
    public static final int lightsteelblue = 2131230895;
    public static final int paleturquoise = 2131230896;
    public static final int greenyellow = 2131230897;
    public static final int lightblue = 2131230898;
    /**
     * darkgray 2131230899 and darkgrey 2131230900 follow the same rule as the lightgray pair: two
     * ids, never equal as ints.
     */
    public static final int darkgray = 2131230899;
    public static final int darkgrey = 2131230900;
    public static final int brown = 2131230901;
    public static final int sienna = 2131230902;
    public static final int darkorchid = 2131230903;
    public static final int palegreen = 2131230904;
    public static final int darkviolet = 2131230905;
    public static final int mediumpurple = 2131230906;
    public static final int lightgreen = 2131230907;
    public static final int darkseagreen = 2131230908;
    public static final int saddlebrown = 2131230909;
    public static final int darkmagenta = 2131230910;
    public static final int darkred = 2131230911;
    public static final int blueviolet = 2131230912;
    public static final int lightskyblue = 2131230913;
    public static final int skyblue = 2131230914;
    /**
     * gray 2131230915 and grey 2131230916 are likewise two separate ids.
     */
    public static final int gray = 2131230915;
    public static final int grey = 2131230916;
    public static final int olive = 2131230917;
    public static final int purple = 2131230918;
    public static final int maroon = 2131230919;
    public static final int aquamarine = 2131230920;
    public static final int chartreuse = 2131230921;
    public static final int lawngreen = 2131230922;
    public static final int mediumslateblue = 2131230923;
    public static final int lightslategray = 2131230924;
    public static final int lightslategrey = 2131230925;
    public static final int slategray = 2131230926;
    public static final int slategrey = 2131230927;
    public static final int olivedrab = 2131230928;
    public static final int slateblue = 2131230929;
    public static final int dimgray = 2131230930;
    public static final int dimgrey = 2131230931;
    public static final int mediumaquamarine = 2131230932;
    public static final int cornflowerblue = 2131230933;
    public static final int cadetblue = 2131230934;
    public static final int darkolivegreen = 2131230935;
    public static final int indigo = 2131230936;
    public static final int mediumturquoise = 2131230937;
    public static final int darkslateblue = 2131230938;
    public static final int steelblue = 2131230939;
    public static final int royalblue = 2131230940;
    public static final int turquoise = 2131230941;
    public static final int mediumseagreen = 2131230942;
    /**
     * forestgreen 2131230947 is declared before seagreen 2131230946, and the id 2131230943 between
     * mediumseagreen and darkslategray belongs to limegreen, declared near the top of the class.
     */
    public static final int forestgreen = 2131230947;
    public static final int seagreen = 2131230946;
    /**
     * darkslategray 2131230944 and darkslategrey 2131230945 are again distinct ids for the two
     * spellings.
     */
    public static final int darkslategray = 2131230944;
    public static final int darkslategrey = 2131230945;
    public static final int lightseagreen = 2131230948;
    public static final int dodgerblue = 2131230949;
    public static final int midnightblue = 2131230950;
    public static final int aqua = 2131230951;
    public static final int cyan = 2131230952;
    public static final int springgreen = 2131230953;
    public static final int lime = 2131230954;
    public static final int mediumspringgreen = 2131230955;
    public static final int darkturquoise = 2131230956;
    public static final int deepskyblue = 2131230957;
    public static final int darkcyan = 2131230958;
    public static final int teal = 2131230959;
    public static final int green = 2131230960;
    public static final int darkgreen = 2131230961;
    public static final int blue = 2131230962;
    public static final int mediumblue = 2131230963;
    public static final int darkblue = 2131230964;
    public static final int navy = 2131230965;
    /**
     * Entries from here run roughly in order from 2131230966, but 2131230976 and 2131230980 belong
     * to color_pagertab_indicate and dialog_white_bg, declared near the top, so a search by number
     * must cover the whole class.
     */
    public static final int bg_order_coment = 2131230966;
    public static final int price_color = 2131230967;
    public static final int price_label = 2131230968;
    public static final int six_six = 2131230969;
    public static final int color_address = 2131230970;
    public static final int color_title_text = 2131230971;
    public static final int rippelColor = 2131230972;
    public static final int color_share_bg = 2131230973;
    public static final int color_bottom_text = 2131230974;
    public static final int color_profile_text = 2131230975;
    /**
     * color_login_active 2131230977 is declared before color_login 2131230978; each name maps to
     * its own id, and swapping these two references would still compile.
     */
    public static final int color_login_active = 2131230977;
    public static final int color_login = 2131230978;
    public static final int black_p50 = 2131230979;
    public static final int page_back = 2131230981;
    public static final int logo_text_color = 2131230982;
    public static final int login_with_other_plat_text_color = 2131230983;
    public static final int ratingbar_bg = 2131230984;
    public static final int order_track_text = 2131230985;
    public static final int six_e = 2131230986;
    public static final int approve_hint_color = 2131230987;
    public static final int yishow_text = 2131230988;
    /**
     * yishow_text 2131230988, yishow_nick_name 2131230989 and yishow_time 2131230990 are
     * consecutive ids, yet yishow_nick_name is declared near the top, so look up related entries
     * by name when adding or changing one.
     */
    public static final int yishow_time = 2131230990;
}
