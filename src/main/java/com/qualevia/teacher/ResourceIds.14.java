/*
 * Holds compile-time int constants that identify Android attribute resources, grouped in the
 * nested AttrIds2 holder; there are no methods, no mutable state and no call order, and other code
 * simply reads the fields. Each value follows Android's 0xPPTTEEEE resource id layout. Every
 * constant here has 0x7f03 in its upper 16 bits, so the values differ only in the low 16-bit entry
 * index; for example 2130903040 is 0x7f030000, entry 0. Because each field is static final with a
 * literal initializer, javac copies the number into every class that uses it, so changing a value
 * here only reaches classes that are recompiled.
 */
package com.qualevia.teacher;

import androidx.annotation.AttrRes;

// Attribute resource identifiers; most constants are named after their hexadecimal value.
public final class ResourceIds {

  /**
   * Holds only constants. The declaration order is not ascending. Within a run, the entry index
   * grows by 52 (0x34) per field, and each new run restarts at the next remainder modulo 52, so
   * 0x7f0303d7 (entry 983) is followed by 0x7f030030 (entry 48). A new constant cannot be placed
   * by value order alone, so search for its value first to avoid declaring the same id twice.
   */
  public static final class AttrIds2 {

    @AttrRes
    public static final int attr_7f03019b = 2130903451;

    /**
     * Shows the in-run step: entry 0x1cf is 463, which is 411 + 52, so the value is 2130903451 +
     * 52 = 2130903503.
     */
    @AttrRes
    public static final int attr_7f0301cf = 2130903503;

    @AttrRes
    public static final int attr_7f030203 = 2130903555;

    @AttrRes
    public static final int attr_7f030237 = 2130903607;

    @AttrRes
    public static final int attr_7f03026b = 2130903659;

    @AttrRes
    public static final int attr_7f03029f = 2130903711;

    @AttrRes
    public static final int attr_7f0302d3 = 2130903763;

    @AttrRes
    public static final int attr_7f030307 = 2130903815;

    /**
     * Uses a descriptive name rather than the hex pattern, but its value still fits the run: the
     * previous entry 0x307 (775) plus 52 gives 827, which is 0x33b, so this is 0x7f03033b.
     */
    @AttrRes
    public static final int attr_spanLastLail = 2130903867;

    @AttrRes
    public static final int attr_7f03036f = 2130903919;

    @AttrRes
    public static final int attr_7f0303a3 = 2130903971;

    /**
     * Ends the remainder-47 run at entry 0x3d7 = 983. A further step of 52 would give 1035
     * (0x40b), and no field in this class uses it.
     */
    @AttrRes
    public static final int attr_7f0303d7 = 2130904023;

    /**
     * Starts the remainder-48 run at entry 0x030 = 48, so the value is 2130903040 + 48 =
     * 2130903088. That is smaller than the field just above, so lookups by position or order
     * cannot assume sorting.
     */
    @AttrRes
    public static final int attr_7f030030 = 2130903088;

    @AttrRes
    public static final int attr_7f030064 = 2130903140;

    @AttrRes
    public static final int attr_7f030098 = 2130903192;

    @AttrRes
    public static final int attr_7f0300cc = 2130903244;

    @AttrRes
    public static final int attr_7f030100 = 2130903296;

    @AttrRes
    public static final int attr_7f030134 = 2130903348;

    @AttrRes
    public static final int attr_7f030168 = 2130903400;

    @AttrRes
    public static final int attr_7f03019c = 2130903452;

    @AttrRes
    public static final int attr_7f0301d0 = 2130903504;

    @AttrRes
    public static final int attr_7f030204 = 2130903556;

    @AttrRes
    public static final int attr_7f030238 = 2130903608;

    @AttrRes
    public static final int attr_7f03026c = 2130903660;

    @AttrRes
    public static final int attr_7f0302a0 = 2130903712;

    @AttrRes
    public static final int attr_7f0302d4 = 2130903764;

    @AttrRes
    public static final int attr_7f030308 = 2130903816;

    /**
     * Entry 0x33c = 828, one above the similarly named constant in the previous run (0x33b = 827).
     * The two names differ in only their last letters and refer to adjacent attribute ids, so
     * swapping them silently selects the neighbouring attribute.
     */
    @AttrRes
    public static final int attr_spanLastLine = 2130903868;

    @AttrRes
    public static final int attr_7f030370 = 2130903920;

    @AttrRes
    public static final int attr_7f0303a4 = 2130903972;

    /**
     * Closes the remainder-48 run at 0x3d8 = 984, which is 48 + 18 × 52, so this run holds 19
     * constants.
     */
    @AttrRes
    public static final int attr_7f0303d8 = 2130904024;

    @AttrRes
    public static final int attr_7f030031 = 2130903089;

    @AttrRes
    public static final int attr_7f030065 = 2130903141;

    @AttrRes
    public static final int attr_7f030099 = 2130903193;

    @AttrRes
    public static final int attr_7f0300cd = 2130903245;

    @AttrRes
    public static final int attr_7f030101 = 2130903297;

    @AttrRes
    public static final int attr_7f030135 = 2130903349;

    @AttrRes
    public static final int attr_7f030169 = 2130903401;

    @AttrRes
    public static final int attr_7f03019d = 2130903453;

    @AttrRes
    public static final int attr_7f0301d1 = 2130903505;

    @AttrRes
    public static final int attr_7f030205 = 2130903557;

    @AttrRes
    public static final int attr_7f030239 = 2130903609;

    @AttrRes
    public static final int attr_7f03026d = 2130903661;

    @AttrRes
    public static final int attr_7f0302a1 = 2130903713;

    @AttrRes
    public static final int attr_7f0302d5 = 2130903765;

    @AttrRes
    public static final int attr_7f030309 = 2130903817;

    /**
     * Entry 0x33d = 829, at the same position in its run as the two descriptively named constants,
     * but named by its hex value like the others.
     */
    @AttrRes
    public static final int attr_7f03033d = 2130903869;

    @AttrRes
    public static final int attr_7f030371 = 2130903921;

    @AttrRes
    public static final int attr_7f0303a5 = 2130903973;

    @AttrRes
    public static final int attr_7f0303d9 = 2130904025;

    /**
     * The remainder-50 run begins here at entry 0x032 = 50, value 2130903090.
     */
    @AttrRes
    public static final int attr_7f030032 = 2130903090;

    @AttrRes
    public static final int attr_7f030066 = 2130903142;

    @AttrRes
    public static final int attr_7f03009a = 2130903194;

    @AttrRes
    public static final int attr_7f0300ce = 2130903246;

    @AttrRes
    public static final int attr_7f030102 = 2130903298;

    @AttrRes
    public static final int attr_7f030136 = 2130903350;

    @AttrRes
    public static final int attr_7f03016a = 2130903402;

    @AttrRes
    public static final int attr_7f03019e = 2130903454;

    @AttrRes
    public static final int attr_7f0301d2 = 2130903506;

    @AttrRes
    public static final int attr_7f030206 = 2130903558;

    @AttrRes
    public static final int attr_7f03023a = 2130903610;

    @AttrRes
    public static final int attr_7f03026e = 2130903662;

    @AttrRes
    public static final int attr_7f0302a2 = 2130903714;

    @AttrRes
    public static final int attr_7f0302d6 = 2130903766;

    @AttrRes
    public static final int attr_7f03030a = 2130903818;

    @AttrRes
    public static final int attr_7f03033e = 2130903870;

    @AttrRes
    public static final int attr_7f030372 = 2130903922;

    @AttrRes
    public static final int attr_7f0303a6 = 2130903974;

    @AttrRes
    public static final int attr_7f0303da = 2130904026;

    /**
     * Starts the remainder-51 run at 0x033 = 51, the highest remainder possible with a step of 52.
     * After this run the next one wraps to remainder 0.
     */
    @AttrRes
    public static final int attr_7f030033 = 2130903091;

    @AttrRes
    public static final int attr_7f030067 = 2130903143;

    @AttrRes
    public static final int attr_7f03009b = 2130903195;

    @AttrRes
    public static final int attr_7f0300cf = 2130903247;

    @AttrRes
    public static final int attr_7f030103 = 2130903299;

    @AttrRes
    public static final int attr_7f030137 = 2130903351;

    @AttrRes
    public static final int attr_7f03016b = 2130903403;

    @AttrRes
    public static final int attr_7f03019f = 2130903455;

    @AttrRes
    public static final int attr_7f0301d3 = 2130903507;

    @AttrRes
    public static final int attr_7f030207 = 2130903559;

    @AttrRes
    public static final int attr_7f03023b = 2130903611;

    @AttrRes
    public static final int attr_7f03026f = 2130903663;

    @AttrRes
    public static final int attr_7f0302a3 = 2130903715;

    @AttrRes
    public static final int attr_7f0302d7 = 2130903767;

    @AttrRes
    public static final int attr_7f03030b = 2130903819;

    @AttrRes
    public static final int attr_7f03033f = 2130903871;

    @AttrRes
    public static final int attr_7f030373 = 2130903923;

    @AttrRes
    public static final int attr_7f0303a7 = 2130903975;

    /**
     * Last constant of the remainder-51 run: 51 + 18 × 52 = 987 = 0x3db, giving 2130903040 + 987 =
     * 2130904027.
     */
    @AttrRes
    public static final int attr_7f0303db = 2130904027;

    /**
     * Entry 0 makes this the smallest value in the class: 0x7f030000 is exactly 2130903040, the
     * base every other constant adds its entry to. The runs for remainders 0 through 10 start
     * here.
     */
    @AttrRes
    public static final int attr_7f030000 = 2130903040;

    /**
     * Second step of the remainder-0 run: 0 + 52 = 52 = 0x034, value 2130903092.
     */
    @AttrRes
    public static final int attr_7f030034 = 2130903092;

    @AttrRes
    public static final int attr_7f030068 = 2130903144;

    @AttrRes
    public static final int attr_7f03009c = 2130903196;

    @AttrRes
    public static final int attr_7f0300d0 = 2130903248;

    @AttrRes
    public static final int attr_7f030104 = 2130903300;

    @AttrRes
    public static final int attr_7f030138 = 2130903352;

    @AttrRes
    public static final int attr_7f03016c = 2130903404;

    @AttrRes
    public static final int attr_7f0301a0 = 2130903456;

    @AttrRes
    public static final int attr_7f0301d4 = 2130903508;

    @AttrRes
    public static final int attr_7f030208 = 2130903560;

    @AttrRes
    public static final int attr_7f03023c = 2130903612;

    @AttrRes
    public static final int attr_7f030270 = 2130903664;

    @AttrRes
    public static final int attr_7f0302a4 = 2130903716;

    @AttrRes
    public static final int attr_7f0302d8 = 2130903768;

    @AttrRes
    public static final int attr_7f03030c = 2130903820;

    @AttrRes
    public static final int attr_7f030340 = 2130903872;

    @AttrRes
    public static final int attr_7f030374 = 2130903924;

    @AttrRes
    public static final int attr_7f0303a8 = 2130903976;

    /**
     * Ends the remainder-0 run at 0x3dc = 988, that is 19 steps of 52, so this run has 20
     * constants, one more than the remainder-48 run.
     */
    @AttrRes
    public static final int attr_7f0303dc = 2130904028;

    /**
     * Remainder-1 run start: entry 1 gives 2130903041, exactly one above the remainder-0 start, so
     * neighbouring runs interleave by one entry.
     */
    @AttrRes
    public static final int attr_7f030001 = 2130903041;

    @AttrRes
    public static final int attr_7f030035 = 2130903093;

    @AttrRes
    public static final int attr_7f030069 = 2130903145;

    @AttrRes
    public static final int attr_7f03009d = 2130903197;

    @AttrRes
    public static final int attr_7f0300d1 = 2130903249;

    @AttrRes
    public static final int attr_7f030105 = 2130903301;

    @AttrRes
    public static final int attr_7f030139 = 2130903353;

    @AttrRes
    public static final int attr_7f03016d = 2130903405;

    @AttrRes
    public static final int attr_7f0301a1 = 2130903457;

    @AttrRes
    public static final int attr_7f0301d5 = 2130903509;

    @AttrRes
    public static final int attr_7f030209 = 2130903561;

    @AttrRes
    public static final int attr_7f03023d = 2130903613;

    @AttrRes
    public static final int attr_7f030271 = 2130903665;

    @AttrRes
    public static final int attr_7f0302a5 = 2130903717;

    @AttrRes
    public static final int attr_7f0302d9 = 2130903769;

    @AttrRes
    public static final int attr_7f03030d = 2130903821;

    @AttrRes
    public static final int attr_7f030341 = 2130903873;

    @AttrRes
    public static final int attr_7f030375 = 2130903925;

    @AttrRes
    public static final int attr_7f0303a9 = 2130903977;

    @AttrRes
    public static final int attr_7f0303dd = 2130904029;

    /**
     * Remainder-2 run begins at 0x002, value 2130903042; each run from here on starts one entry
     * higher than the one before.
     */
    @AttrRes
    public static final int attr_7f030002 = 2130903042;

    @AttrRes
    public static final int attr_7f030036 = 2130903094;

    @AttrRes
    public static final int attr_7f03006a = 2130903146;

    @AttrRes
    public static final int attr_7f03009e = 2130903198;

    @AttrRes
    public static final int attr_7f0300d2 = 2130903250;

    @AttrRes
    public static final int attr_7f030106 = 2130903302;

    @AttrRes
    public static final int attr_7f03013a = 2130903354;

    @AttrRes
    public static final int attr_7f03016e = 2130903406;

    @AttrRes
    public static final int attr_7f0301a2 = 2130903458;

    @AttrRes
    public static final int attr_7f0301d6 = 2130903510;

    @AttrRes
    public static final int attr_7f03020a = 2130903562;

    @AttrRes
    public static final int attr_7f03023e = 2130903614;

    @AttrRes
    public static final int attr_7f030272 = 2130903666;

    @AttrRes
    public static final int attr_7f0302a6 = 2130903718;

    @AttrRes
    public static final int attr_7f0302da = 2130903770;

    @AttrRes
    public static final int attr_7f03030e = 2130903822;

    @AttrRes
    public static final int attr_7f030342 = 2130903874;

    @AttrRes
    public static final int attr_7f030376 = 2130903926;

    @AttrRes
    public static final int attr_7f0303aa = 2130903978;

    @AttrRes
    public static final int attr_7f0303de = 2130904030;

    @AttrRes
    public static final int attr_7f030003 = 2130903043;

    @AttrRes
    public static final int attr_7f030037 = 2130903095;

    @AttrRes
    public static final int attr_7f03006b = 2130903147;

    @AttrRes
    public static final int attr_7f03009f = 2130903199;

    @AttrRes
    public static final int attr_7f0300d3 = 2130903251;

    /**
     * Mid-run check: remainder 3 plus 5 × 52 is 263 = 0x107, so the value is 2130903040 + 263 =
     * 2130903303.
     */
    @AttrRes
    public static final int attr_7f030107 = 2130903303;

    @AttrRes
    public static final int attr_7f03013b = 2130903355;

    @AttrRes
    public static final int attr_7f03016f = 2130903407;

    @AttrRes
    public static final int attr_7f0301a3 = 2130903459;

    @AttrRes
    public static final int attr_7f0301d7 = 2130903511;

    @AttrRes
    public static final int attr_7f03020b = 2130903563;

    @AttrRes
    public static final int attr_7f03023f = 2130903615;

    @AttrRes
    public static final int attr_7f030273 = 2130903667;

    @AttrRes
    public static final int attr_7f0302a7 = 2130903719;

    @AttrRes
    public static final int attr_7f0302db = 2130903771;

    @AttrRes
    public static final int attr_7f03030f = 2130903823;

    @AttrRes
    public static final int attr_7f030343 = 2130903875;

    @AttrRes
    public static final int attr_7f030377 = 2130903927;

    @AttrRes
    public static final int attr_7f0303ab = 2130903979;

    @AttrRes
    public static final int attr_7f0303df = 2130904031;

    /**
     * Remainder-4 run start, entry 4, value 2130903044.
     */
    @AttrRes
    public static final int attr_7f030004 = 2130903044;

    @AttrRes
    public static final int attr_7f030038 = 2130903096;

    @AttrRes
    public static final int attr_7f03006c = 2130903148;

    @AttrRes
    public static final int attr_7f0300a0 = 2130903200;

    @AttrRes
    public static final int attr_7f0300d4 = 2130903252;

    @AttrRes
    public static final int attr_7f030108 = 2130903304;

    @AttrRes
    public static final int attr_7f03013c = 2130903356;

    @AttrRes
    public static final int attr_7f030170 = 2130903408;

    @AttrRes
    public static final int attr_7f0301a4 = 2130903460;

    @AttrRes
    public static final int attr_7f0301d8 = 2130903512;

    @AttrRes
    public static final int attr_7f03020c = 2130903564;

    @AttrRes
    public static final int attr_7f030240 = 2130903616;

    @AttrRes
    public static final int attr_7f030274 = 2130903668;

    @AttrRes
    public static final int attr_7f0302a8 = 2130903720;

    @AttrRes
    public static final int attr_7f0302dc = 2130903772;

    @AttrRes
    public static final int attr_7f030310 = 2130903824;

    @AttrRes
    public static final int attr_7f030344 = 2130903876;

    @AttrRes
    public static final int attr_7f030378 = 2130903928;

    @AttrRes
    public static final int attr_7f0303ac = 2130903980;

    @AttrRes
    public static final int attr_7f0303e0 = 2130904032;

    /**
     * Remainder-5 run start at 0x005, value 2130903045.
     */
    @AttrRes
    public static final int attr_7f030005 = 2130903045;

    @AttrRes
    public static final int attr_7f030039 = 2130903097;

    @AttrRes
    public static final int attr_7f03006d = 2130903149;

    @AttrRes
    public static final int attr_7f0300a1 = 2130903201;

    @AttrRes
    public static final int attr_7f0300d5 = 2130903253;

    /**
     * Entry 0x109 = 265 = 5 + 5 × 52, the sixth constant of the remainder-5 run.
     */
    @AttrRes
    public static final int attr_7f030109 = 2130903305;

    @AttrRes
    public static final int attr_7f03013d = 2130903357;

    @AttrRes
    public static final int attr_7f030171 = 2130903409;

    @AttrRes
    public static final int attr_7f0301a5 = 2130903461;

    @AttrRes
    public static final int attr_7f0301d9 = 2130903513;

    @AttrRes
    public static final int attr_7f03020d = 2130903565;

    @AttrRes
    public static final int attr_7f030241 = 2130903617;

    @AttrRes
    public static final int attr_7f030275 = 2130903669;

    @AttrRes
    public static final int attr_7f0302a9 = 2130903721;

    @AttrRes
    public static final int attr_7f0302dd = 2130903773;

    @AttrRes
    public static final int attr_7f030311 = 2130903825;

    @AttrRes
    public static final int attr_7f030345 = 2130903877;

    @AttrRes
    public static final int attr_7f030379 = 2130903929;

    @AttrRes
    public static final int attr_7f0303ad = 2130903981;

    @AttrRes
    public static final int attr_7f0303e1 = 2130904033;

    /**
     * Remainder-6 run start at 0x006, value 2130903046.
     */
    @AttrRes
    public static final int attr_7f030006 = 2130903046;

    @AttrRes
    public static final int attr_7f03003a = 2130903098;

    @AttrRes
    public static final int attr_7f03006e = 2130903150;

    @AttrRes
    public static final int attr_7f0300a2 = 2130903202;

    @AttrRes
    public static final int attr_7f0300d6 = 2130903254;

    @AttrRes
    public static final int attr_7f03010a = 2130903306;

    @AttrRes
    public static final int attr_7f03013e = 2130903358;

    @AttrRes
    public static final int attr_7f030172 = 2130903410;

    @AttrRes
    public static final int attr_7f0301a6 = 2130903462;

    @AttrRes
    public static final int attr_7f0301da = 2130903514;

    @AttrRes
    public static final int attr_7f03020e = 2130903566;

    @AttrRes
    public static final int attr_7f030242 = 2130903618;

    @AttrRes
    public static final int attr_7f030276 = 2130903670;

    @AttrRes
    public static final int attr_7f0302aa = 2130903722;

    @AttrRes
    public static final int attr_7f0302de = 2130903774;

    @AttrRes
    public static final int attr_7f030312 = 2130903826;

    @AttrRes
    public static final int attr_7f030346 = 2130903878;

    @AttrRes
    public static final int attr_7f03037a = 2130903930;

    @AttrRes
    public static final int attr_7f0303ae = 2130903982;

    @AttrRes
    public static final int attr_7f0303e2 = 2130904034;

    @AttrRes
    public static final int attr_7f030007 = 2130903047;

    @AttrRes
    public static final int attr_7f03003b = 2130903099;

    /**
     * Entry 0x06f = 111 = 7 + 2 × 52, value 2130903151, the third constant of the remainder-7 run.
     */
    @AttrRes
    public static final int attr_7f03006f = 2130903151;

    @AttrRes
    public static final int attr_7f0300a3 = 2130903203;

    @AttrRes
    public static final int attr_7f0300d7 = 2130903255;

    @AttrRes
    public static final int attr_7f03010b = 2130903307;

    @AttrRes
    public static final int attr_7f03013f = 2130903359;

    @AttrRes
    public static final int attr_7f030173 = 2130903411;

    @AttrRes
    public static final int attr_7f0301a7 = 2130903463;

    @AttrRes
    public static final int attr_7f0301db = 2130903515;

    @AttrRes
    public static final int attr_7f03020f = 2130903567;

    @AttrRes
    public static final int attr_7f030243 = 2130903619;

    @AttrRes
    public static final int attr_7f030277 = 2130903671;

    @AttrRes
    public static final int attr_7f0302ab = 2130903723;

    @AttrRes
    public static final int attr_7f0302df = 2130903775;

    @AttrRes
    public static final int attr_7f030313 = 2130903827;

    @AttrRes
    public static final int attr_7f030347 = 2130903879;

    @AttrRes
    public static final int attr_7f03037b = 2130903931;

    @AttrRes
    public static final int attr_7f0303af = 2130903983;

    @AttrRes
    public static final int attr_7f0303e3 = 2130904035;

    /**
     * Remainder-8 run start, entry 8, value 2130903048.
     */
    @AttrRes
    public static final int attr_7f030008 = 2130903048;

    @AttrRes
    public static final int attr_7f03003c = 2130903100;

    @AttrRes
    public static final int attr_7f030070 = 2130903152;

    @AttrRes
    public static final int attr_7f0300a4 = 2130903204;

    @AttrRes
    public static final int attr_7f0300d8 = 2130903256;

    @AttrRes
    public static final int attr_7f03010c = 2130903308;

    @AttrRes
    public static final int attr_7f030140 = 2130903360;

    @AttrRes
    public static final int attr_7f030174 = 2130903412;

    @AttrRes
    public static final int attr_7f0301a8 = 2130903464;

    @AttrRes
    public static final int attr_7f0301dc = 2130903516;

    @AttrRes
    public static final int attr_7f030210 = 2130903568;

    @AttrRes
    public static final int attr_7f030244 = 2130903620;

    @AttrRes
    public static final int attr_7f030278 = 2130903672;

    @AttrRes
    public static final int attr_7f0302ac = 2130903724;

    @AttrRes
    public static final int attr_7f0302e0 = 2130903776;

    @AttrRes
    public static final int attr_7f030314 = 2130903828;

    @AttrRes
    public static final int attr_7f030348 = 2130903880;

    @AttrRes
    public static final int attr_7f03037c = 2130903932;

    @AttrRes
    public static final int attr_7f0303b0 = 2130903984;

    /**
     * Ends the remainder-8 run at 8 + 19 × 52 = 996 = 0x3e4, value 2130904036.
     */
    @AttrRes
    public static final int attr_7f0303e4 = 2130904036;

    @AttrRes
    public static final int attr_7f030009 = 2130903049;

    @AttrRes
    public static final int attr_7f03003d = 2130903101;

    @AttrRes
    public static final int attr_7f030071 = 2130903153;

    @AttrRes
    public static final int attr_7f0300a5 = 2130903205;

    @AttrRes
    public static final int attr_7f0300d9 = 2130903257;

    @AttrRes
    public static final int attr_7f03010d = 2130903309;

    @AttrRes
    public static final int attr_7f030141 = 2130903361;

    @AttrRes
    public static final int attr_7f030175 = 2130903413;

    @AttrRes
    public static final int attr_7f0301a9 = 2130903465;

    @AttrRes
    public static final int attr_7f0301dd = 2130903517;

    @AttrRes
    public static final int attr_7f030211 = 2130903569;

    @AttrRes
    public static final int attr_7f030245 = 2130903621;

    @AttrRes
    public static final int attr_7f030279 = 2130903673;

    @AttrRes
    public static final int attr_7f0302ad = 2130903725;

    @AttrRes
    public static final int attr_7f0302e1 = 2130903777;

    @AttrRes
    public static final int attr_7f030315 = 2130903829;

    @AttrRes
    public static final int attr_7f030349 = 2130903881;

    /**
     * Entry 0x37d = 893 = 9 + 17 × 52, value 2130903933.
     */
    @AttrRes
    public static final int attr_7f03037d = 2130903933;

    @AttrRes
    public static final int attr_7f0303b1 = 2130903985;

    @AttrRes
    public static final int attr_7f0303e5 = 2130904037;

    /**
     * Remainder-10 run start at entry 0x00a = 10, value 2130903050.
     */
    @AttrRes
    public static final int attr_7f03000a = 2130903050;

    @AttrRes
    public static final int attr_7f03003e = 2130903102;

    @AttrRes
    public static final int attr_7f030072 = 2130903154;

    @AttrRes
    public static final int attr_7f0300a6 = 2130903206;

    @AttrRes
    public static final int attr_7f0300da = 2130903258;

    @AttrRes
    public static final int attr_7f03010e = 2130903310;

    @AttrRes
    public static final int attr_7f030142 = 2130903362;

    @AttrRes
    public static final int attr_7f030176 = 2130903414;

    @AttrRes
    public static final int attr_7f0301aa = 2130903466;

    @AttrRes
    public static final int attr_7f0301de = 2130903518;

    @AttrRes
    public static final int attr_7f030212 = 2130903570;

    @AttrRes
    public static final int attr_7f030246 = 2130903622;

    @AttrRes
    public static final int attr_7f03027a = 2130903674;

    @AttrRes
    public static final int attr_7f0302ae = 2130903726;

    @AttrRes
    public static final int attr_7f0302e2 = 2130903778;

    @AttrRes
    public static final int attr_7f030316 = 2130903830;

    @AttrRes
    public static final int attr_7f03034a = 2130903882;

    @AttrRes
    public static final int attr_7f03037e = 2130903934;

    @AttrRes
    public static final int attr_7f0303b2 = 2130903986;

    /**
     * Largest value in the class: 10 + 19 × 52 = 998 = 0x3e6, giving 2130904038. Every entry shown
     * therefore lies between 0 and 998 and fits well inside the 16-bit entry field.
     */
    @AttrRes
    public static final int attr_7f0303e6 = 2130904038;

    /**
     * Remainder-11 run start at entry 0x00b = 11, value 2130903051.
     */
    @AttrRes
    public static final int attr_7f03000b = 2130903051;

    @AttrRes
    public static final int attr_7f03003f = 2130903103;

    @AttrRes
    public static final int attr_7f030073 = 2130903155;

    @AttrRes
    public static final int attr_7f0300a7 = 2130903207;

    @AttrRes
    public static final int attr_7f0300db = 2130903259;

    /**
     * Descriptive name without the underscore used elsewhere, but the value fits the run: 11 + 5 ×
     * 52 = 271 = 0x10f, so this is 0x7f03010f = 2130903311.
     */
    @AttrRes
    public static final int attrBackgroundTintMode = 2130903311;

    @AttrRes
    public static final int attr_7f030143 = 2130903363;

    @AttrRes
    public static final int attr_7f030177 = 2130903415;

    /**
     * Last declared field: 11 + 8 × 52 = 427 = 0x1ab, value 2130903467. Its run has nine constants
     * here, fewer than the complete runs above.
     */
    @AttrRes
    public static final int attr_7f0301ab = 2130903467;
  }
}
