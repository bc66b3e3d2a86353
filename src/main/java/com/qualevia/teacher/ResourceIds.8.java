/*
 * Holds integer identifiers as compile-time constants in three nested holder classes, with one of
 * three imported annotations on each field, and has no methods, shared mutable state or required
 * call order. Each field is static final and set from an int literal, so Java copies the value
 * into any class that reads it; after changing a number here, every caller must be recompiled or
 * it keeps the old value. Within each nested class the numbers follow one arithmetic rule: a
 * per-letter base plus 52 times a suffix index. No suffix counts as index 0, the digits 0 to 9 as
 * 1 to 10, and the letters a onward as 11 upward. The three classes use separate numeric bands, so
 * no value from one class equals a value from another.
 */
package com.qualevia.teacher;

import androidx.annotation.o;
import androidx.annotation.q;
import androidx.annotation.w;

// Resource id constants, grouped by resource type.
public final class ResourceIds {

    public static final class Drawable1 {
        /**
         * resourceIdW10 is the W base itself at suffix index 0. The later W fields build on it:
         * resourceIdLowerWd is 2131230742 plus 14 times 52, which is 728, giving 2131231470.
         */
        @w
        public static final int resourceIdW10 = 2131230742;
        /**
         * Suffix d is index 14, since digits 0 to 9 take indexes 1 to 10 and a, b, c, d take 11 to
         * 14. The same d suffix on X, Y and Z gives 2131231471, 2131231472 and 2131231473, one
         * apart, as the Xd, Yd and Zd fields below show.
         */
        @w
        public static final int resourceIdLowerWd = 2131231470;
        @w
        public static final int resourceIdLowerWe = 2131231522;
        @w
        public static final int resourceIdLowerWf = 2131231574;
        /**
         * The Wg value follows the same rule: g is index 17, so 2131230742 plus 884 gives
         * 2131231626.
         */
        @w
        public static final int resourceIdLowerWg = 2131231626;
        @w
        public static final int resourceIdLowerWh = 2131231678;
        @w
        public static final int resourceIdLowerWi = 2131231730;
        /**
         * resourceIdLowerWj closes the W run at index 20: 2131230742 plus 1040 gives 2131231782,
         * one below Xj's 2131231783.
         */
        @w
        public static final int resourceIdLowerWj = 2131231782;
        /**
         * resourceIdLowerX starts the X run one above the W base, at 2131230743. The bases sit in
         * consecutive slots and each suffix step is 52, so two fields in this class share a value
         * only if both their letter and their suffix match.
         */
        @w
        public static final int resourceIdLowerX = 2131230743;
        /**
         * X0 is index 1: 2131230743 plus 52 gives 2131230795. X1 adds another 52 for 2131230847,
         * and each digit after it keeps the same step.
         */
        @w
        public static final int resourceIdLowerX0 = 2131230795;
        @w
        public static final int resourceIdLowerX1 = 2131230847;
        @w
        public static final int resourceIdLowerX2 = 2131230899;
        @w
        public static final int resourceIdLowerX3 = 2131230951;
        @w
        public static final int resourceIdLowerX4 = 2131231003;
        @w
        public static final int resourceIdLowerX5 = 2131231055;
        @w
        public static final int resourceIdLowerX6 = 2131231107;
        @w
        public static final int resourceIdLowerX7 = 2131231159;
        @w
        public static final int resourceIdLowerX8 = 2131231211;
        /**
         * X9 is index 10: 2131230743 plus 520 gives 2131231263, the last digit-suffixed X value.
         */
        @w
        public static final int resourceIdLowerX9 = 2131231263;
        /**
         * Xa is index 11, so it lies exactly 52 above X9 at 2131231315. Letter suffixes carry on
         * from the digit suffixes at the same step.
         */
        @w
        public static final int resourceIdLowerXa = 2131231315;
        @w
        public static final int resourceIdLowerXb = 2131231367;
        @w
        public static final int resourceIdLowerXc = 2131231419;
        @w
        public static final int resourceIdLowerXd = 2131231471;
        @w
        public static final int resourceIdLowerXe = 2131231523;
        @w
        public static final int resourceIdLowerXf = 2131231575;
        @w
        public static final int resourceIdLowerXg = 2131231627;
        @w
        public static final int resourceIdLowerXh = 2131231679;
        @w
        public static final int resourceIdLowerXi = 2131231731;
        /**
         * Xj is index 20: 2131230743 plus 1040 gives 2131231783, the end of the X run.
         */
        @w
        public static final int resourceIdLowerXj = 2131231783;
        /**
         * resourceIdLowerY is the Y base, 2131230744, which the Y0 to Yj fields below extend in
         * steps of 52.
         */
        @w
        public static final int resourceIdLowerY = 2131230744;
        @w
        public static final int resourceIdLowerY0 = 2131230796;
        @w
        public static final int resourceIdLowerY1 = 2131230848;
        @w
        public static final int resourceIdLowerY2 = 2131230900;
        @w
        public static final int resourceIdLowerY3 = 2131230952;
        /**
         * Y4 is index 5: 2131230744 plus 260 gives 2131231004, one above X4 and one below Z4.
         */
        @w
        public static final int resourceIdLowerY4 = 2131231004;
        @w
        public static final int resourceIdLowerY5 = 2131231056;
        @w
        public static final int resourceIdLowerY6 = 2131231108;
        @w
        public static final int resourceIdLowerY7 = 2131231160;
        @w
        public static final int resourceIdLowerY8 = 2131231212;
        @w
        public static final int resourceIdLowerY9 = 2131231264;
        /**
         * Ya is index 11: 2131230744 plus 572 gives 2131231316, sitting between Xa 2131231315 and
         * Za 2131231317.
         */
        @w
        public static final int resourceIdLowerYa = 2131231316;
        @w
        public static final int resourceIdLowerYb = 2131231368;
        @w
        public static final int resourceIdLowerYc = 2131231420;
        @w
        public static final int resourceIdLowerYd = 2131231472;
        @w
        public static final int resourceIdLowerYe = 2131231524;
        @w
        public static final int resourceIdLowerYf = 2131231576;
        @w
        public static final int resourceIdLowerYg = 2131231628;
        @w
        public static final int resourceIdLowerYh = 2131231680;
        @w
        public static final int resourceIdLowerYi = 2131231732;
        /**
         * Yj is index 20: 2131230744 plus 1040 gives 2131231784, the largest value in Drawable1
         * and the top of its band.
         */
        @w
        public static final int resourceIdLowerYj = 2131231784;
        /**
         * resourceIdLowerZ is the Z base, 2131230745, the highest of the four letter bases in this
         * class.
         */
        @w
        public static final int resourceIdLowerZ = 2131230745;
        @w
        public static final int resourceIdLowerZ0 = 2131230797;
        @w
        public static final int resourceIdLowerZ1 = 2131230849;
        @w
        public static final int resourceIdLowerZ2 = 2131230901;
        @w
        public static final int resourceIdLowerZ3 = 2131230953;
        @w
        public static final int resourceIdLowerZ4 = 2131231005;
        @w
        public static final int resourceIdLowerZ5 = 2131231057;
        @w
        public static final int resourceIdLowerZ6 = 2131231109;
        @w
        public static final int resourceIdLowerZ7 = 2131231161;
        @w
        public static final int resourceIdLowerZ8 = 2131231213;
        /**
         * Z9 is index 10: 2131230745 plus 520 gives 2131231265.
         */
        @w
        public static final int resourceIdLowerZ9 = 2131231265;
        @w
        public static final int resourceIdLowerZa = 2131231317;
        @w
        public static final int resourceIdLowerZb = 2131231369;
        @w
        public static final int resourceIdLowerZc = 2131231421;
        /**
         * Zd is index 14: 2131230745 plus 728 gives 2131231473, matching the d-suffix sequence
         * begun by Wd.
         */
        @w
        public static final int resourceIdLowerZd = 2131231473;
        @w
        public static final int resourceIdLowerZe = 2131231525;
        @w
        public static final int resourceIdLowerZf = 2131231577;
        @w
        public static final int resourceIdLowerZg = 2131231629;
        @w
        public static final int resourceIdLowerZh = 2131231681;
        /**
         * resourceIdLowerZi is index 19: 2131230745 plus 988 gives 2131231733. It is the last
         * field of Drawable1, and the Z run stops at suffix i.
         */
        @w
        public static final int resourceIdLowerZi = 2131231733;
    }

    public static final class DimenIds {
        /**
         * dimenUpperA is 2131165216, one above dimenLowerZ at 2131165215, so the uppercase bases
         * continue straight on from the lowercase ones.
         */
        @q
        public static final int dimenUpperA = 2131165216;
        /**
         * A0 is index 1: 2131165216 plus 52 gives 2131165268, one above dimenLowerZ0 at
         * 2131165267.
         */
        @q
        public static final int dimenUpperA0 = 2131165268;
        @q
        public static final int dimenUpperA1 = 2131165320;
        @q
        public static final int dimenUpperA2 = 2131165372;
        @q
        public static final int dimenUpperA3 = 2131165424;
        @q
        public static final int dimenUpperA4 = 2131165476;
        /**
         * A5 is index 6: 2131165216 plus 312 gives 2131165528.
         */
        @q
        public static final int dimenUpperA5 = 2131165528;
        /**
         * A6 is index 7: 2131165216 plus 364 gives 2131165580. Only A and B among the uppercase
         * letters have a suffix 6 field.
         */
        @q
        public static final int dimenUpperA6 = 2131165580;
        /**
         * dimenUpperB is 2131165217, and its suffix run repeats the A pattern one higher.
         */
        @q
        public static final int dimenUpperB = 2131165217;
        @q
        public static final int dimenUpperB0 = 2131165269;
        @q
        public static final int dimenUpperB1 = 2131165321;
        @q
        public static final int dimenUpperB2 = 2131165373;
        @q
        public static final int dimenUpperB3 = 2131165425;
        @q
        public static final int dimenUpperB4 = 2131165477;
        @q
        public static final int dimenUpperB5 = 2131165529;
        /**
         * B6 is index 7: 2131165217 plus 364 gives 2131165581, the largest value in DimenIds.
         */
        @q
        public static final int dimenUpperB6 = 2131165581;
        /**
         * C is the first uppercase letter whose run stops at suffix 5, giving seven fields from
         * 2131165218 up to C5 at 2131165530.
         */
        @q
        public static final int dimenUpperC = 2131165218;
        @q
        public static final int dimenUpperC0 = 2131165270;
        @q
        public static final int dimenUpperC1 = 2131165322;
        @q
        public static final int dimenUpperC2 = 2131165374;
        @q
        public static final int dimenUpperC3 = 2131165426;
        @q
        public static final int dimenUpperC4 = 2131165478;
        @q
        public static final int dimenUpperC5 = 2131165530;
        /**
         * D's base is 2131165219, and D5 at index 6 adds 312 for 2131165531.
         */
        @q
        public static final int dimenUpperD = 2131165219;
        @q
        public static final int dimenUpperD0 = 2131165271;
        @q
        public static final int dimenUpperD1 = 2131165323;
        @q
        public static final int dimenUpperD2 = 2131165375;
        @q
        public static final int dimenUpperD3 = 2131165427;
        @q
        public static final int dimenUpperD4 = 2131165479;
        @q
        public static final int dimenUpperD5 = 2131165531;
        @q
        public static final int dimenUpperE = 2131165220;
        @q
        public static final int dimenUpperE0 = 2131165272;
        @q
        public static final int dimenUpperE1 = 2131165324;
        @q
        public static final int dimenUpperE2 = 2131165376;
        @q
        public static final int dimenUpperE3 = 2131165428;
        @q
        public static final int dimenUpperE4 = 2131165480;
        @q
        public static final int dimenUpperE5 = 2131165532;
        /**
         * F's base is 2131165221, and F3 at index 4 adds 208 for 2131165429.
         */
        @q
        public static final int dimenUpperF = 2131165221;
        @q
        public static final int dimenUpperF0 = 2131165273;
        @q
        public static final int dimenUpperF1 = 2131165325;
        @q
        public static final int dimenUpperF2 = 2131165377;
        @q
        public static final int dimenUpperF3 = 2131165429;
        @q
        public static final int dimenUpperF4 = 2131165481;
        @q
        public static final int dimenUpperF5 = 2131165533;
        @q
        public static final int dimenUpperG = 2131165222;
        @q
        public static final int dimenUpperG0 = 2131165274;
        @q
        public static final int dimenUpperG1 = 2131165326;
        @q
        public static final int dimenUpperG2 = 2131165378;
        @q
        public static final int dimenUpperG3 = 2131165430;
        @q
        public static final int dimenUpperG4 = 2131165482;
        @q
        public static final int dimenUpperG5 = 2131165534;
        /**
         * H's base is 2131165223, and H2 at index 3 adds 156 for 2131165379.
         */
        @q
        public static final int dimenUpperH = 2131165223;
        @q
        public static final int dimenUpperH0 = 2131165275;
        @q
        public static final int dimenUpperH1 = 2131165327;
        @q
        public static final int dimenUpperH2 = 2131165379;
        @q
        public static final int dimenUpperH3 = 2131165431;
        @q
        public static final int dimenUpperH4 = 2131165483;
        @q
        public static final int dimenUpperH5 = 2131165535;
        @q
        public static final int dimenUpperI = 2131165224;
        @q
        public static final int dimenUpperI0 = 2131165276;
        @q
        public static final int dimenUpperI1 = 2131165328;
        @q
        public static final int dimenUpperI2 = 2131165380;
        @q
        public static final int dimenUpperI3 = 2131165432;
        @q
        public static final int dimenUpperI4 = 2131165484;
        @q
        public static final int dimenUpperI5 = 2131165536;
        /**
         * J's base is 2131165225, and J4 at index 5 adds 260 for 2131165485.
         */
        @q
        public static final int dimenUpperJ = 2131165225;
        @q
        public static final int dimenUpperJ0 = 2131165277;
        @q
        public static final int dimenUpperJ1 = 2131165329;
        @q
        public static final int dimenUpperJ2 = 2131165381;
        @q
        public static final int dimenUpperJ3 = 2131165433;
        @q
        public static final int dimenUpperJ4 = 2131165485;
        @q
        public static final int dimenUpperJ5 = 2131165537;
        @q
        public static final int dimenUpperK = 2131165226;
        @q
        public static final int dimenUpperK0 = 2131165278;
        @q
        public static final int dimenUpperK1 = 2131165330;
        @q
        public static final int dimenUpperK2 = 2131165382;
        @q
        public static final int dimenUpperK3 = 2131165434;
        @q
        public static final int dimenUpperK4 = 2131165486;
        @q
        public static final int dimenUpperK5 = 2131165538;
        /**
         * L's base is 2131165227, and L1 at index 2 adds 104 for 2131165331.
         */
        @q
        public static final int dimenUpperL = 2131165227;
        @q
        public static final int dimenUpperL0 = 2131165279;
        @q
        public static final int dimenUpperL1 = 2131165331;
        @q
        public static final int dimenUpperL2 = 2131165383;
        @q
        public static final int dimenUpperL3 = 2131165435;
        @q
        public static final int dimenUpperL4 = 2131165487;
        @q
        public static final int dimenUpperL5 = 2131165539;
        @q
        public static final int dimenUpperM = 2131165228;
        @q
        public static final int dimenUpperM0 = 2131165280;
        @q
        public static final int dimenUpperM1 = 2131165332;
        @q
        public static final int dimenUpperM2 = 2131165384;
        @q
        public static final int dimenUpperM3 = 2131165436;
        @q
        public static final int dimenUpperM4 = 2131165488;
        @q
        public static final int dimenUpperM5 = 2131165540;
        /**
         * N's base is 2131165229, and N5 at index 6 adds 312 for 2131165541.
         */
        @q
        public static final int dimenUpperN = 2131165229;
        @q
        public static final int dimenUpperN0 = 2131165281;
        @q
        public static final int dimenUpperN1 = 2131165333;
        @q
        public static final int dimenUpperN2 = 2131165385;
        @q
        public static final int dimenUpperN3 = 2131165437;
        @q
        public static final int dimenUpperN4 = 2131165489;
        @q
        public static final int dimenUpperN5 = 2131165541;
        @q
        public static final int dimenUpperO = 2131165230;
        @q
        public static final int dimenUpperO0 = 2131165282;
        @q
        public static final int dimenUpperO1 = 2131165334;
        @q
        public static final int dimenUpperO2 = 2131165386;
        @q
        public static final int dimenUpperO3 = 2131165438;
        @q
        public static final int dimenUpperO4 = 2131165490;
        @q
        public static final int dimenUpperO5 = 2131165542;
        /**
         * P's base is 2131165231, and P3 at index 4 adds 208 for 2131165439.
         */
        @q
        public static final int dimenUpperP = 2131165231;
        @q
        public static final int dimenUpperP0 = 2131165283;
        @q
        public static final int dimenUpperP1 = 2131165335;
        @q
        public static final int dimenUpperP2 = 2131165387;
        @q
        public static final int dimenUpperP3 = 2131165439;
        @q
        public static final int dimenUpperP4 = 2131165491;
        @q
        public static final int dimenUpperP5 = 2131165543;
        @q
        public static final int dimenUpperQ = 2131165232;
        @q
        public static final int dimenUpperQ0 = 2131165284;
        @q
        public static final int dimenUpperQ1 = 2131165336;
        @q
        public static final int dimenUpperQ2 = 2131165388;
        @q
        public static final int dimenUpperQ3 = 2131165440;
        @q
        public static final int dimenUpperQ4 = 2131165492;
        @q
        public static final int dimenUpperQ5 = 2131165544;
        /**
         * R's base is 2131165233, and R4 at index 5 adds 260 for 2131165493.
         */
        @q
        public static final int dimenUpperR = 2131165233;
        @q
        public static final int dimenUpperR0 = 2131165285;
        @q
        public static final int dimenUpperR1 = 2131165337;
        @q
        public static final int dimenUpperR2 = 2131165389;
        @q
        public static final int dimenUpperR3 = 2131165441;
        @q
        public static final int dimenUpperR4 = 2131165493;
        @q
        public static final int dimenUpperR5 = 2131165545;
        @q
        public static final int dimenUpperS = 2131165234;
        @q
        public static final int dimenUpperS0 = 2131165286;
        @q
        public static final int dimenUpperS1 = 2131165338;
        @q
        public static final int dimenUpperS2 = 2131165390;
        @q
        public static final int dimenUpperS3 = 2131165442;
        @q
        public static final int dimenUpperS4 = 2131165494;
        @q
        public static final int dimenUpperS5 = 2131165546;
        /**
         * T's base is 2131165235, and T2 at index 3 adds 156 for 2131165391.
         */
        @q
        public static final int dimenUpperT = 2131165235;
        @q
        public static final int dimenUpperT0 = 2131165287;
        @q
        public static final int dimenUpperT1 = 2131165339;
        @q
        public static final int dimenUpperT2 = 2131165391;
        @q
        public static final int dimenUpperT3 = 2131165443;
        @q
        public static final int dimenUpperT4 = 2131165495;
        @q
        public static final int dimenUpperT5 = 2131165547;
        @q
        public static final int dimenUpperU = 2131165236;
        @q
        public static final int dimenUpperU0 = 2131165288;
        @q
        public static final int dimenUpperU1 = 2131165340;
        @q
        public static final int dimenUpperU2 = 2131165392;
        @q
        public static final int dimenUpperU3 = 2131165444;
        @q
        public static final int dimenUpperU4 = 2131165496;
        @q
        public static final int dimenUpperU5 = 2131165548;
        /**
         * V's base is 2131165237, and V0 at index 1 adds 52 for 2131165289.
         */
        @q
        public static final int dimenUpperV = 2131165237;
        @q
        public static final int dimenUpperV0 = 2131165289;
        @q
        public static final int dimenUpperV1 = 2131165341;
        @q
        public static final int dimenUpperV2 = 2131165393;
        @q
        public static final int dimenUpperV3 = 2131165445;
        @q
        public static final int dimenUpperV4 = 2131165497;
        @q
        public static final int dimenUpperV5 = 2131165549;
        @q
        public static final int dimenUpperW = 2131165238;
        @q
        public static final int dimenUpperW0 = 2131165290;
        @q
        public static final int dimenUpperW1 = 2131165342;
        @q
        public static final int dimenUpperW2 = 2131165394;
        @q
        public static final int dimenUpperW3 = 2131165446;
        @q
        public static final int dimenUpperW4 = 2131165498;
        @q
        public static final int dimenUpperW5 = 2131165550;
        /**
         * X's base is 2131165239, and X5 at index 6 adds 312 for 2131165551.
         */
        @q
        public static final int dimenUpperX = 2131165239;
        @q
        public static final int dimenUpperX0 = 2131165291;
        @q
        public static final int dimenUpperX1 = 2131165343;
        @q
        public static final int dimenUpperX2 = 2131165395;
        @q
        public static final int dimenUpperX3 = 2131165447;
        @q
        public static final int dimenUpperX4 = 2131165499;
        @q
        public static final int dimenUpperX5 = 2131165551;
        @q
        public static final int dimenUpperY = 2131165240;
        @q
        public static final int dimenUpperY0 = 2131165292;
        @q
        public static final int dimenUpperY1 = 2131165344;
        @q
        public static final int dimenUpperY2 = 2131165396;
        @q
        public static final int dimenUpperY3 = 2131165448;
        @q
        public static final int dimenUpperY4 = 2131165500;
        @q
        public static final int dimenUpperY5 = 2131165552;
        /**
         * dimenUpperZ is 2131165241, the last of the 52 base slots. The next slot, 2131165242, is
         * dimenLowerA0.
         */
        @q
        public static final int dimenUpperZ = 2131165241;
        @q
        public static final int dimenUpperZ0 = 2131165293;
        @q
        public static final int dimenUpperZ1 = 2131165345;
        @q
        public static final int dimenUpperZ2 = 2131165397;
        @q
        public static final int dimenUpperZ3 = 2131165449;
        @q
        public static final int dimenUpperZ4 = 2131165501;
        /**
         * Z5 is index 6: 2131165241 plus 312 gives 2131165553, directly below dimenLowerA6 at
         * 2131165554.
         */
        @q
        public static final int dimenUpperZ5 = 2131165553;
        /**
         * dimenLowerA is 2131165190, the smallest value in DimenIds and the start of its band.
         */
        @q
        public static final int dimenLowerA = 2131165190;
        @q
        public static final int dimenLowerA0 = 2131165242;
        @q
        public static final int dimenLowerA1 = 2131165294;
        @q
        public static final int dimenLowerA2 = 2131165346;
        @q
        public static final int dimenLowerA3 = 2131165398;
        @q
        public static final int dimenLowerA4 = 2131165450;
        @q
        public static final int dimenLowerA5 = 2131165502;
        /**
         * a6 is index 7: 2131165190 plus 364 gives 2131165554. Every lowercase letter has a suffix
         * 6 field, unlike most uppercase letters.
         */
        @q
        public static final int dimenLowerA6 = 2131165554;
        @q
        public static final int dimenLowerB = 2131165191;
        @q
        public static final int dimenLowerB0 = 2131165243;
        @q
        public static final int dimenLowerB1 = 2131165295;
        @q
        public static final int dimenLowerB2 = 2131165347;
        @q
        public static final int dimenLowerB3 = 2131165399;
        @q
        public static final int dimenLowerB4 = 2131165451;
        @q
        public static final int dimenLowerB5 = 2131165503;
        @q
        public static final int dimenLowerB6 = 2131165555;
        @q
        public static final int dimenLowerC = 2131165192;
        @q
        public static final int dimenLowerC0 = 2131165244;
        @q
        public static final int dimenLowerC1 = 2131165296;
        @q
        public static final int dimenLowerC2 = 2131165348;
        @q
        public static final int dimenLowerC3 = 2131165400;
        @q
        public static final int dimenLowerC4 = 2131165452;
        @q
        public static final int dimenLowerC5 = 2131165504;
        @q
        public static final int dimenLowerC6 = 2131165556;
        /**
         * d's base is 2131165193, and d3 at index 4 adds 208 for 2131165401.
         */
        @q
        public static final int dimenLowerD = 2131165193;
        @q
        public static final int dimenLowerD0 = 2131165245;
        @q
        public static final int dimenLowerD1 = 2131165297;
        @q
        public static final int dimenLowerD2 = 2131165349;
        @q
        public static final int dimenLowerD3 = 2131165401;
        @q
        public static final int dimenLowerD4 = 2131165453;
        @q
        public static final int dimenLowerD5 = 2131165505;
        @q
        public static final int dimenLowerD6 = 2131165557;
        @q
        public static final int dimenLowerE = 2131165194;
        @q
        public static final int dimenLowerE0 = 2131165246;
        @q
        public static final int dimenLowerE1 = 2131165298;
        @q
        public static final int dimenLowerE2 = 2131165350;
        @q
        public static final int dimenLowerE3 = 2131165402;
        @q
        public static final int dimenLowerE4 = 2131165454;
        @q
        public static final int dimenLowerE5 = 2131165506;
        @q
        public static final int dimenLowerE6 = 2131165558;
        @q
        public static final int dimenLowerF = 2131165195;
        @q
        public static final int dimenLowerF0 = 2131165247;
        @q
        public static final int dimenLowerF1 = 2131165299;
        @q
        public static final int dimenLowerF2 = 2131165351;
        @q
        public static final int dimenLowerF3 = 2131165403;
        @q
        public static final int dimenLowerF4 = 2131165455;
        @q
        public static final int dimenLowerF5 = 2131165507;
        @q
        public static final int dimenLowerF6 = 2131165559;
        /**
         * g's base is 2131165196, and g5 at index 6 adds 312 for 2131165508.
         */
        @q
        public static final int dimenLowerG = 2131165196;
        @q
        public static final int dimenLowerG0 = 2131165248;
        @q
        public static final int dimenLowerG1 = 2131165300;
        @q
        public static final int dimenLowerG2 = 2131165352;
        @q
        public static final int dimenLowerG3 = 2131165404;
        @q
        public static final int dimenLowerG4 = 2131165456;
        @q
        public static final int dimenLowerG5 = 2131165508;
        @q
        public static final int dimenLowerG6 = 2131165560;
        @q
        public static final int dimenLowerH = 2131165197;
        @q
        public static final int dimenLowerH0 = 2131165249;
        @q
        public static final int dimenLowerH1 = 2131165301;
        @q
        public static final int dimenLowerH2 = 2131165353;
        @q
        public static final int dimenLowerH3 = 2131165405;
        @q
        public static final int dimenLowerH4 = 2131165457;
        @q
        public static final int dimenLowerH5 = 2131165509;
        @q
        public static final int dimenLowerH6 = 2131165561;
        @q
        public static final int dimenLowerI = 2131165198;
        @q
        public static final int dimenLowerI0 = 2131165250;
        @q
        public static final int dimenLowerI1 = 2131165302;
        @q
        public static final int dimenLowerI2 = 2131165354;
        @q
        public static final int dimenLowerI3 = 2131165406;
        @q
        public static final int dimenLowerI4 = 2131165458;
        @q
        public static final int dimenLowerI5 = 2131165510;
        @q
        public static final int dimenLowerI6 = 2131165562;
        /**
         * j's base is 2131165199, and j2 at index 3 adds 156 for 2131165355.
         */
        @q
        public static final int dimenLowerJ = 2131165199;
        @q
        public static final int dimenLowerJ0 = 2131165251;
        @q
        public static final int dimenLowerJ1 = 2131165303;
        @q
        public static final int dimenLowerJ2 = 2131165355;
        @q
        public static final int dimenLowerJ3 = 2131165407;
        @q
        public static final int dimenLowerJ4 = 2131165459;
        @q
        public static final int dimenLowerJ5 = 2131165511;
        @q
        public static final int dimenLowerJ6 = 2131165563;
        @q
        public static final int dimenLowerK = 2131165200;
        @q
        public static final int dimenLowerK0 = 2131165252;
        @q
        public static final int dimenLowerK1 = 2131165304;
        @q
        public static final int dimenLowerK2 = 2131165356;
        @q
        public static final int dimenLowerK3 = 2131165408;
        @q
        public static final int dimenLowerK4 = 2131165460;
        @q
        public static final int dimenLowerK5 = 2131165512;
        @q
        public static final int dimenLowerK6 = 2131165564;
        @q
        public static final int dimenLowerL = 2131165201;
        @q
        public static final int dimenLowerL0 = 2131165253;
        @q
        public static final int dimenLowerL1 = 2131165305;
        @q
        public static final int dimenLowerL2 = 2131165357;
        @q
        public static final int dimenLowerL3 = 2131165409;
        @q
        public static final int dimenLowerL4 = 2131165461;
        @q
        public static final int dimenLowerL5 = 2131165513;
        @q
        public static final int dimenLowerL6 = 2131165565;
        /**
         * m's base is 2131165202, and m4 at index 5 adds 260 for 2131165462.
         */
        @q
        public static final int dimenLowerM = 2131165202;
        @q
        public static final int dimenLowerM0 = 2131165254;
        @q
        public static final int dimenLowerM1 = 2131165306;
        @q
        public static final int dimenLowerM2 = 2131165358;
        @q
        public static final int dimenLowerM3 = 2131165410;
        @q
        public static final int dimenLowerM4 = 2131165462;
        @q
        public static final int dimenLowerM5 = 2131165514;
        @q
        public static final int dimenLowerM6 = 2131165566;
        @q
        public static final int dimenLowerN = 2131165203;
        @q
        public static final int dimenLowerN0 = 2131165255;
        @q
        public static final int dimenLowerN1 = 2131165307;
        @q
        public static final int dimenLowerN2 = 2131165359;
        @q
        public static final int dimenLowerN3 = 2131165411;
        @q
        public static final int dimenLowerN4 = 2131165463;
        @q
        public static final int dimenLowerN5 = 2131165515;
        @q
        public static final int dimenLowerN6 = 2131165567;
        @q
        public static final int dimenLowerO = 2131165204;
        @q
        public static final int dimenLowerO0 = 2131165256;
        @q
        public static final int dimenLowerO1 = 2131165308;
        @q
        public static final int dimenLowerO2 = 2131165360;
        @q
        public static final int dimenLowerO3 = 2131165412;
        @q
        public static final int dimenLowerO4 = 2131165464;
        @q
        public static final int dimenLowerO5 = 2131165516;
        @q
        public static final int dimenLowerO6 = 2131165568;
        /**
         * p's base is 2131165205, and p6 at index 7 adds 364 for 2131165569.
         */
        @q
        public static final int dimenLowerP = 2131165205;
        @q
        public static final int dimenLowerP0 = 2131165257;
        @q
        public static final int dimenLowerP1 = 2131165309;
        @q
        public static final int dimenLowerP2 = 2131165361;
        @q
        public static final int dimenLowerP3 = 2131165413;
        @q
        public static final int dimenLowerP4 = 2131165465;
        @q
        public static final int dimenLowerP5 = 2131165517;
        @q
        public static final int dimenLowerP6 = 2131165569;
        @q
        public static final int dimenLowerQ = 2131165206;
        @q
        public static final int dimenLowerQ0 = 2131165258;
        @q
        public static final int dimenLowerQ1 = 2131165310;
        @q
        public static final int dimenLowerQ2 = 2131165362;
        @q
        public static final int dimenLowerQ3 = 2131165414;
        @q
        public static final int dimenLowerQ4 = 2131165466;
        @q
        public static final int dimenLowerQ5 = 2131165518;
        @q
        public static final int dimenLowerQ6 = 2131165570;
        @q
        public static final int dimenLowerR = 2131165207;
        @q
        public static final int dimenLowerR0 = 2131165259;
        @q
        public static final int dimenLowerR1 = 2131165311;
        @q
        public static final int dimenLowerR2 = 2131165363;
        @q
        public static final int dimenLowerR3 = 2131165415;
        @q
        public static final int dimenLowerR4 = 2131165467;
        @q
        public static final int dimenLowerR5 = 2131165519;
        @q
        public static final int dimenLowerR6 = 2131165571;
        /**
         * s's base is 2131165208, and s1 at index 2 adds 104 for 2131165312.
         */
        @q
        public static final int dimenLowerS = 2131165208;
        @q
        public static final int dimenLowerS0 = 2131165260;
        @q
        public static final int dimenLowerS1 = 2131165312;
        @q
        public static final int dimenLowerS2 = 2131165364;
        @q
        public static final int dimenLowerS3 = 2131165416;
        @q
        public static final int dimenLowerS4 = 2131165468;
        @q
        public static final int dimenLowerS5 = 2131165520;
        @q
        public static final int dimenLowerS6 = 2131165572;
        @q
        public static final int dimenLowerT = 2131165209;
        @q
        public static final int dimenLowerT0 = 2131165261;
        @q
        public static final int dimenLowerT1 = 2131165313;
        @q
        public static final int dimenLowerT2 = 2131165365;
        @q
        public static final int dimenLowerT3 = 2131165417;
        @q
        public static final int dimenLowerT4 = 2131165469;
        @q
        public static final int dimenLowerT5 = 2131165521;
        @q
        public static final int dimenLowerT6 = 2131165573;
        @q
        public static final int dimenLowerU = 2131165210;
        @q
        public static final int dimenLowerU0 = 2131165262;
        @q
        public static final int dimenLowerU1 = 2131165314;
        @q
        public static final int dimenLowerU2 = 2131165366;
        @q
        public static final int dimenLowerU3 = 2131165418;
        @q
        public static final int dimenLowerU4 = 2131165470;
        @q
        public static final int dimenLowerU5 = 2131165522;
        @q
        public static final int dimenLowerU6 = 2131165574;
        /**
         * v's base is 2131165211, and v5 at index 6 adds 312 for 2131165523.
         */
        @q
        public static final int dimenLowerV = 2131165211;
        @q
        public static final int dimenLowerV0 = 2131165263;
        @q
        public static final int dimenLowerV1 = 2131165315;
        @q
        public static final int dimenLowerV2 = 2131165367;
        @q
        public static final int dimenLowerV3 = 2131165419;
        @q
        public static final int dimenLowerV4 = 2131165471;
        @q
        public static final int dimenLowerV5 = 2131165523;
        @q
        public static final int dimenLowerV6 = 2131165575;
        @q
        public static final int dimenLowerW = 2131165212;
        @q
        public static final int dimenLowerW0 = 2131165264;
        @q
        public static final int dimenLowerW1 = 2131165316;
        @q
        public static final int dimenLowerW2 = 2131165368;
        @q
        public static final int dimenLowerW3 = 2131165420;
        @q
        public static final int dimenLowerW4 = 2131165472;
        @q
        public static final int dimenLowerW5 = 2131165524;
        @q
        public static final int dimenLowerW6 = 2131165576;
        @q
        public static final int dimenLowerX = 2131165213;
        @q
        public static final int dimenLowerX0 = 2131165265;
        @q
        public static final int dimenLowerX1 = 2131165317;
        @q
        public static final int dimenLowerX2 = 2131165369;
        @q
        public static final int dimenLowerX3 = 2131165421;
        @q
        public static final int dimenLowerX4 = 2131165473;
        @q
        public static final int dimenLowerX5 = 2131165525;
        @q
        public static final int dimenLowerX6 = 2131165577;
        /**
         * y's base is 2131165214, and y3 at index 4 adds 208 for 2131165422.
         */
        @q
        public static final int dimenLowerY = 2131165214;
        @q
        public static final int dimenLowerY0 = 2131165266;
        @q
        public static final int dimenLowerY1 = 2131165318;
        @q
        public static final int dimenLowerY2 = 2131165370;
        @q
        public static final int dimenLowerY3 = 2131165422;
        @q
        public static final int dimenLowerY4 = 2131165474;
        @q
        public static final int dimenLowerY5 = 2131165526;
        @q
        public static final int dimenLowerY6 = 2131165578;
        /**
         * dimenLowerZ is 2131165215, the last lowercase base, sitting directly below dimenUpperA.
         */
        @q
        public static final int dimenLowerZ = 2131165215;
        @q
        public static final int dimenLowerZ0 = 2131165267;
        @q
        public static final int dimenLowerZ1 = 2131165319;
        @q
        public static final int dimenLowerZ2 = 2131165371;
        @q
        public static final int dimenLowerZ3 = 2131165423;
        @q
        public static final int dimenLowerZ4 = 2131165475;
        @q
        public static final int dimenLowerZ5 = 2131165527;
        /**
         * z6 is index 7: 2131165215 plus 364 gives 2131165579, followed by dimenUpperA6 at
         * 2131165580 and dimenUpperB6 at 2131165581.
         */
        @q
        public static final int dimenLowerZ6 = 2131165579;
    }

    public static final class ColorRes {
        /**
         * mipmapO is 2131099662, 12 below mipmapA. Each value in the A run is 2131099674 plus a
         * non-negative multiple of 52, so none of them can equal mipmapO.
         */
        @o
        public static final int mipmapO = 2131099662;
        /**
         * mipmapA is the base of the A run, 2131099674, which the A0 to A6 fields extend in steps
         * of 52.
         */
        @o
        public static final int mipmapA = 2131099674;
        /**
         * A0 is index 1: 2131099674 plus 52 gives 2131099726, and each following digit adds
         * another 52.
         */
        @o
        public static final int mipmapA0 = 2131099726;
        @o
        public static final int mipmapA1 = 2131099778;
        @o
        public static final int mipmapA2 = 2131099830;
        /**
         * A3 is index 4: 2131099674 plus 208 gives 2131099882.
         */
        @o
        public static final int mipmapA3 = 2131099882;
        @o
        public static final int mipmapA4 = 2131099934;
        /**
         * A5 is index 6: 2131099674 plus 312 gives 2131099986.
         */
        @o
        public static final int mipmapA5 = 2131099986;
        /**
         * A6 is index 7: 2131099674 plus 364 gives 2131100038, the largest value in ColorRes.
         * Adding 364 pushes the value past the 2131099xxx range into 2131100xxx, so a range check
         * on these constants needs the full bounds, not a shared leading pattern.
         */
        @o
        public static final int mipmapA6 = 2131100038;
    }
}
