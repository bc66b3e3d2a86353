/*
 * Holds a flat set of int constants in the nested Entries class, and each constant's name repeats
 * its own value. Every field is static final and set from an int literal, so each is a
 * compile-time constant. The compiler copies the value into any class that reads it, so changing a
 * value here has no effect on callers that are already compiled until they are recompiled. The
 * fields can also serve as case labels in a switch. There are no methods and no mutable state, so
 * no call order has to be kept.
 */
package com.qualevia.teacher;

// Resource identifier constants.
public final class ResourceIds {

    /**
     * The values are declared in runs, not in numeric order. Inside a run each value is 52 above
     * the one before. The run openings climb by one from 2131034142 to 2131034163, then start
     * again at 2131034112 and climb to 2131034118. The runs opening at 2131034157 through
     * 2131034163 hold eleven values each, the final run holds eight and every other run holds
     * twelve. Code must not assume a fixed run length, and must not treat declaration order as
     * sorted order.
     */
    public static final class Entries {
        /**
         * Every constant in Entries carries this same annotation, so a constant added without it
         * would differ from all of its neighbours. Because the name repeats the value digit for
         * digit, changing a value without renaming the field leaves a name that states a different
         * number from the one the field holds.
         */
        @androidx.annotation.m
        public static final int resId2131034142 = 2131034142;
        @androidx.annotation.m
        public static final int resId2131034194 = 2131034194;
        @androidx.annotation.m
        public static final int resId2131034246 = 2131034246;
        @androidx.annotation.m
        public static final int resId2131034298 = 2131034298;
        @androidx.annotation.m
        public static final int resId2131034350 = 2131034350;
        @androidx.annotation.m
        public static final int resId2131034402 = 2131034402;
        @androidx.annotation.m
        public static final int resId2131034454 = 2131034454;
        @androidx.annotation.m
        public static final int resId2131034506 = 2131034506;
        @androidx.annotation.m
        public static final int resId2131034558 = 2131034558;
        @androidx.annotation.m
        public static final int resId2131034610 = 2131034610;
        @androidx.annotation.m
        public static final int resId2131034662 = 2131034662;
        @androidx.annotation.m
        public static final int resId2131034714 = 2131034714;
        /**
         * This run opens at 2131034143, one above the previous opening of 2131034142, and then
         * steps by 52: 2131034143 + 52 gives 2131034195, the next field.
         */
        @androidx.annotation.m
        public static final int resId2131034143 = 2131034143;
        @androidx.annotation.m
        public static final int resId2131034195 = 2131034195;
        @androidx.annotation.m
        public static final int resId2131034247 = 2131034247;
        @androidx.annotation.m
        public static final int resId2131034299 = 2131034299;
        @androidx.annotation.m
        public static final int resId2131034351 = 2131034351;
        @androidx.annotation.m
        public static final int resId2131034403 = 2131034403;
        @androidx.annotation.m
        public static final int resId2131034455 = 2131034455;
        @androidx.annotation.m
        public static final int resId2131034507 = 2131034507;
        @androidx.annotation.m
        public static final int resId2131034559 = 2131034559;
        @androidx.annotation.m
        public static final int resId2131034611 = 2131034611;
        @androidx.annotation.m
        public static final int resId2131034663 = 2131034663;
        @androidx.annotation.m
        public static final int resId2131034715 = 2131034715;
        /**
         * This run opens at 2131034144 and ends at 2131034716, which is 2131034144 + 11 × 52, so
         * it holds twelve values.
         */
        @androidx.annotation.m
        public static final int resId2131034144 = 2131034144;
        @androidx.annotation.m
        public static final int resId2131034196 = 2131034196;
        @androidx.annotation.m
        public static final int resId2131034248 = 2131034248;
        @androidx.annotation.m
        public static final int resId2131034300 = 2131034300;
        @androidx.annotation.m
        public static final int resId2131034352 = 2131034352;
        @androidx.annotation.m
        public static final int resId2131034404 = 2131034404;
        @androidx.annotation.m
        public static final int resId2131034456 = 2131034456;
        @androidx.annotation.m
        public static final int resId2131034508 = 2131034508;
        @androidx.annotation.m
        public static final int resId2131034560 = 2131034560;
        @androidx.annotation.m
        public static final int resId2131034612 = 2131034612;
        @androidx.annotation.m
        public static final int resId2131034664 = 2131034664;
        @androidx.annotation.m
        public static final int resId2131034716 = 2131034716;
        /**
         * No two constants in this class share a value. Each run steps by 52, and the openings
         * 2131034142–2131034163 and 2131034112–2131034118 all leave different remainders modulo
         * 52. Because of that, all of these constants can appear together as case labels in one
         * switch without a duplicate-label compile error. A new value must keep this property to
         * stay usable that way.
         */
        @androidx.annotation.m
        public static final int resId2131034145 = 2131034145;
        @androidx.annotation.m
        public static final int resId2131034197 = 2131034197;
        @androidx.annotation.m
        public static final int resId2131034249 = 2131034249;
        @androidx.annotation.m
        public static final int resId2131034301 = 2131034301;
        @androidx.annotation.m
        public static final int resId2131034353 = 2131034353;
        @androidx.annotation.m
        public static final int resId2131034405 = 2131034405;
        @androidx.annotation.m
        public static final int resId2131034457 = 2131034457;
        @androidx.annotation.m
        public static final int resId2131034509 = 2131034509;
        @androidx.annotation.m
        public static final int resId2131034561 = 2131034561;
        @androidx.annotation.m
        public static final int resId2131034613 = 2131034613;
        @androidx.annotation.m
        public static final int resId2131034665 = 2131034665;
        @androidx.annotation.m
        public static final int resId2131034717 = 2131034717;
        /**
         * This run opens at 2131034146. Its last value, 2131034718, is 572 above the opening,
         * which is 11 steps of 52.
         */
        @androidx.annotation.m
        public static final int resId2131034146 = 2131034146;
        @androidx.annotation.m
        public static final int resId2131034198 = 2131034198;
        @androidx.annotation.m
        public static final int resId2131034250 = 2131034250;
        @androidx.annotation.m
        public static final int resId2131034302 = 2131034302;
        @androidx.annotation.m
        public static final int resId2131034354 = 2131034354;
        @androidx.annotation.m
        public static final int resId2131034406 = 2131034406;
        @androidx.annotation.m
        public static final int resId2131034458 = 2131034458;
        @androidx.annotation.m
        public static final int resId2131034510 = 2131034510;
        @androidx.annotation.m
        public static final int resId2131034562 = 2131034562;
        @androidx.annotation.m
        public static final int resId2131034614 = 2131034614;
        @androidx.annotation.m
        public static final int resId2131034666 = 2131034666;
        @androidx.annotation.m
        public static final int resId2131034718 = 2131034718;
        /**
         * This run opens at 2131034147 and steps by 52 through 2131034719. Its values interleave
         * with the earlier runs, so a value's field is not found by its position in the list.
         */
        @androidx.annotation.m
        public static final int resId2131034147 = 2131034147;
        @androidx.annotation.m
        public static final int resId2131034199 = 2131034199;
        @androidx.annotation.m
        public static final int resId2131034251 = 2131034251;
        @androidx.annotation.m
        public static final int resId2131034303 = 2131034303;
        @androidx.annotation.m
        public static final int resId2131034355 = 2131034355;
        @androidx.annotation.m
        public static final int resId2131034407 = 2131034407;
        @androidx.annotation.m
        public static final int resId2131034459 = 2131034459;
        @androidx.annotation.m
        public static final int resId2131034511 = 2131034511;
        @androidx.annotation.m
        public static final int resId2131034563 = 2131034563;
        @androidx.annotation.m
        public static final int resId2131034615 = 2131034615;
        @androidx.annotation.m
        public static final int resId2131034667 = 2131034667;
        @androidx.annotation.m
        public static final int resId2131034719 = 2131034719;
        @androidx.annotation.m
        public static final int resId2131034148 = 2131034148;
        @androidx.annotation.m
        public static final int resId2131034200 = 2131034200;
        @androidx.annotation.m
        public static final int resId2131034252 = 2131034252;
        @androidx.annotation.m
        public static final int resId2131034304 = 2131034304;
        @androidx.annotation.m
        public static final int resId2131034356 = 2131034356;
        @androidx.annotation.m
        public static final int resId2131034408 = 2131034408;
        @androidx.annotation.m
        public static final int resId2131034460 = 2131034460;
        @androidx.annotation.m
        public static final int resId2131034512 = 2131034512;
        @androidx.annotation.m
        public static final int resId2131034564 = 2131034564;
        @androidx.annotation.m
        public static final int resId2131034616 = 2131034616;
        @androidx.annotation.m
        public static final int resId2131034668 = 2131034668;
        @androidx.annotation.m
        public static final int resId2131034720 = 2131034720;
        /**
         * This run opens at 2131034149, and its second value is 2131034149 + 52 = 2131034201,
         * which matches the next field's name and value.
         */
        @androidx.annotation.m
        public static final int resId2131034149 = 2131034149;
        @androidx.annotation.m
        public static final int resId2131034201 = 2131034201;
        @androidx.annotation.m
        public static final int resId2131034253 = 2131034253;
        @androidx.annotation.m
        public static final int resId2131034305 = 2131034305;
        @androidx.annotation.m
        public static final int resId2131034357 = 2131034357;
        @androidx.annotation.m
        public static final int resId2131034409 = 2131034409;
        @androidx.annotation.m
        public static final int resId2131034461 = 2131034461;
        @androidx.annotation.m
        public static final int resId2131034513 = 2131034513;
        @androidx.annotation.m
        public static final int resId2131034565 = 2131034565;
        @androidx.annotation.m
        public static final int resId2131034617 = 2131034617;
        @androidx.annotation.m
        public static final int resId2131034669 = 2131034669;
        @androidx.annotation.m
        public static final int resId2131034721 = 2131034721;
        @androidx.annotation.m
        public static final int resId2131034150 = 2131034150;
        @androidx.annotation.m
        public static final int resId2131034202 = 2131034202;
        @androidx.annotation.m
        public static final int resId2131034254 = 2131034254;
        @androidx.annotation.m
        public static final int resId2131034306 = 2131034306;
        @androidx.annotation.m
        public static final int resId2131034358 = 2131034358;
        @androidx.annotation.m
        public static final int resId2131034410 = 2131034410;
        @androidx.annotation.m
        public static final int resId2131034462 = 2131034462;
        @androidx.annotation.m
        public static final int resId2131034514 = 2131034514;
        @androidx.annotation.m
        public static final int resId2131034566 = 2131034566;
        @androidx.annotation.m
        public static final int resId2131034618 = 2131034618;
        @androidx.annotation.m
        public static final int resId2131034670 = 2131034670;
        @androidx.annotation.m
        public static final int resId2131034722 = 2131034722;
        /**
         * This run opens at 2131034151. The whole twelve-value run spans 2131034151 to 2131034723.
         */
        @androidx.annotation.m
        public static final int resId2131034151 = 2131034151;
        @androidx.annotation.m
        public static final int resId2131034203 = 2131034203;
        @androidx.annotation.m
        public static final int resId2131034255 = 2131034255;
        @androidx.annotation.m
        public static final int resId2131034307 = 2131034307;
        @androidx.annotation.m
        public static final int resId2131034359 = 2131034359;
        @androidx.annotation.m
        public static final int resId2131034411 = 2131034411;
        @androidx.annotation.m
        public static final int resId2131034463 = 2131034463;
        @androidx.annotation.m
        public static final int resId2131034515 = 2131034515;
        @androidx.annotation.m
        public static final int resId2131034567 = 2131034567;
        @androidx.annotation.m
        public static final int resId2131034619 = 2131034619;
        @androidx.annotation.m
        public static final int resId2131034671 = 2131034671;
        @androidx.annotation.m
        public static final int resId2131034723 = 2131034723;
        @androidx.annotation.m
        public static final int resId2131034152 = 2131034152;
        @androidx.annotation.m
        public static final int resId2131034204 = 2131034204;
        @androidx.annotation.m
        public static final int resId2131034256 = 2131034256;
        @androidx.annotation.m
        public static final int resId2131034308 = 2131034308;
        @androidx.annotation.m
        public static final int resId2131034360 = 2131034360;
        @androidx.annotation.m
        public static final int resId2131034412 = 2131034412;
        @androidx.annotation.m
        public static final int resId2131034464 = 2131034464;
        @androidx.annotation.m
        public static final int resId2131034516 = 2131034516;
        @androidx.annotation.m
        public static final int resId2131034568 = 2131034568;
        @androidx.annotation.m
        public static final int resId2131034620 = 2131034620;
        @androidx.annotation.m
        public static final int resId2131034672 = 2131034672;
        @androidx.annotation.m
        public static final int resId2131034724 = 2131034724;
        /**
         * The largest value in the class, 2131034728, is 16448919 below Integer.MAX_VALUE
         * (2147483647). No constant here is zero or negative, and adding a 52 step to any of them
         * stays inside the int range without overflow.
         */
        @androidx.annotation.m
        public static final int resId2131034153 = 2131034153;
        @androidx.annotation.m
        public static final int resId2131034205 = 2131034205;
        @androidx.annotation.m
        public static final int resId2131034257 = 2131034257;
        @androidx.annotation.m
        public static final int resId2131034309 = 2131034309;
        @androidx.annotation.m
        public static final int resId2131034361 = 2131034361;
        @androidx.annotation.m
        public static final int resId2131034413 = 2131034413;
        @androidx.annotation.m
        public static final int resId2131034465 = 2131034465;
        @androidx.annotation.m
        public static final int resId2131034517 = 2131034517;
        @androidx.annotation.m
        public static final int resId2131034569 = 2131034569;
        @androidx.annotation.m
        public static final int resId2131034621 = 2131034621;
        @androidx.annotation.m
        public static final int resId2131034673 = 2131034673;
        @androidx.annotation.m
        public static final int resId2131034725 = 2131034725;
        @androidx.annotation.m
        public static final int resId2131034154 = 2131034154;
        @androidx.annotation.m
        public static final int resId2131034206 = 2131034206;
        @androidx.annotation.m
        public static final int resId2131034258 = 2131034258;
        @androidx.annotation.m
        public static final int resId2131034310 = 2131034310;
        @androidx.annotation.m
        public static final int resId2131034362 = 2131034362;
        @androidx.annotation.m
        public static final int resId2131034414 = 2131034414;
        @androidx.annotation.m
        public static final int resId2131034466 = 2131034466;
        @androidx.annotation.m
        public static final int resId2131034518 = 2131034518;
        @androidx.annotation.m
        public static final int resId2131034570 = 2131034570;
        @androidx.annotation.m
        public static final int resId2131034622 = 2131034622;
        @androidx.annotation.m
        public static final int resId2131034674 = 2131034674;
        @androidx.annotation.m
        public static final int resId2131034726 = 2131034726;
        /**
         * This run opens at 2131034155 and ends at 2131034727, twelve values in steps of 52.
         */
        @androidx.annotation.m
        public static final int resId2131034155 = 2131034155;
        @androidx.annotation.m
        public static final int resId2131034207 = 2131034207;
        @androidx.annotation.m
        public static final int resId2131034259 = 2131034259;
        @androidx.annotation.m
        public static final int resId2131034311 = 2131034311;
        @androidx.annotation.m
        public static final int resId2131034363 = 2131034363;
        @androidx.annotation.m
        public static final int resId2131034415 = 2131034415;
        @androidx.annotation.m
        public static final int resId2131034467 = 2131034467;
        @androidx.annotation.m
        public static final int resId2131034519 = 2131034519;
        @androidx.annotation.m
        public static final int resId2131034571 = 2131034571;
        @androidx.annotation.m
        public static final int resId2131034623 = 2131034623;
        @androidx.annotation.m
        public static final int resId2131034675 = 2131034675;
        @androidx.annotation.m
        public static final int resId2131034727 = 2131034727;
        /**
         * This run opens at 2131034156 and is the last twelve-value run before the shorter ones.
         * It ends at 2131034728, the largest value declared in Entries.
         */
        @androidx.annotation.m
        public static final int resId2131034156 = 2131034156;
        @androidx.annotation.m
        public static final int resId2131034208 = 2131034208;
        @androidx.annotation.m
        public static final int resId2131034260 = 2131034260;
        @androidx.annotation.m
        public static final int resId2131034312 = 2131034312;
        @androidx.annotation.m
        public static final int resId2131034364 = 2131034364;
        @androidx.annotation.m
        public static final int resId2131034416 = 2131034416;
        @androidx.annotation.m
        public static final int resId2131034468 = 2131034468;
        @androidx.annotation.m
        public static final int resId2131034520 = 2131034520;
        @androidx.annotation.m
        public static final int resId2131034572 = 2131034572;
        @androidx.annotation.m
        public static final int resId2131034624 = 2131034624;
        @androidx.annotation.m
        public static final int resId2131034676 = 2131034676;
        @androidx.annotation.m
        public static final int resId2131034728 = 2131034728;
        /**
         * This run opens at 2131034157 and stops after eleven values at 2131034677 (2131034157 +
         * 10 × 52). It does not go on to 2131034729.
         */
        @androidx.annotation.m
        public static final int resId2131034157 = 2131034157;
        @androidx.annotation.m
        public static final int resId2131034209 = 2131034209;
        @androidx.annotation.m
        public static final int resId2131034261 = 2131034261;
        @androidx.annotation.m
        public static final int resId2131034313 = 2131034313;
        @androidx.annotation.m
        public static final int resId2131034365 = 2131034365;
        @androidx.annotation.m
        public static final int resId2131034417 = 2131034417;
        @androidx.annotation.m
        public static final int resId2131034469 = 2131034469;
        @androidx.annotation.m
        public static final int resId2131034521 = 2131034521;
        @androidx.annotation.m
        public static final int resId2131034573 = 2131034573;
        @androidx.annotation.m
        public static final int resId2131034625 = 2131034625;
        @androidx.annotation.m
        public static final int resId2131034677 = 2131034677;
        /**
         * This run opens at 2131034158 and also holds eleven values, ending at 2131034678 before
         * the next run begins.
         */
        @androidx.annotation.m
        public static final int resId2131034158 = 2131034158;
        @androidx.annotation.m
        public static final int resId2131034210 = 2131034210;
        @androidx.annotation.m
        public static final int resId2131034262 = 2131034262;
        @androidx.annotation.m
        public static final int resId2131034314 = 2131034314;
        @androidx.annotation.m
        public static final int resId2131034366 = 2131034366;
        @androidx.annotation.m
        public static final int resId2131034418 = 2131034418;
        @androidx.annotation.m
        public static final int resId2131034470 = 2131034470;
        @androidx.annotation.m
        public static final int resId2131034522 = 2131034522;
        @androidx.annotation.m
        public static final int resId2131034574 = 2131034574;
        @androidx.annotation.m
        public static final int resId2131034626 = 2131034626;
        @androidx.annotation.m
        public static final int resId2131034678 = 2131034678;
        @androidx.annotation.m
        public static final int resId2131034159 = 2131034159;
        @androidx.annotation.m
        public static final int resId2131034211 = 2131034211;
        @androidx.annotation.m
        public static final int resId2131034263 = 2131034263;
        @androidx.annotation.m
        public static final int resId2131034315 = 2131034315;
        @androidx.annotation.m
        public static final int resId2131034367 = 2131034367;
        @androidx.annotation.m
        public static final int resId2131034419 = 2131034419;
        @androidx.annotation.m
        public static final int resId2131034471 = 2131034471;
        @androidx.annotation.m
        public static final int resId2131034523 = 2131034523;
        @androidx.annotation.m
        public static final int resId2131034575 = 2131034575;
        @androidx.annotation.m
        public static final int resId2131034627 = 2131034627;
        @androidx.annotation.m
        public static final int resId2131034679 = 2131034679;
        /**
         * This run opens at 2131034160 and ends at 2131034680 after eleven values, the same length
         * as its neighbouring runs.
         */
        @androidx.annotation.m
        public static final int resId2131034160 = 2131034160;
        @androidx.annotation.m
        public static final int resId2131034212 = 2131034212;
        @androidx.annotation.m
        public static final int resId2131034264 = 2131034264;
        @androidx.annotation.m
        public static final int resId2131034316 = 2131034316;
        @androidx.annotation.m
        public static final int resId2131034368 = 2131034368;
        @androidx.annotation.m
        public static final int resId2131034420 = 2131034420;
        @androidx.annotation.m
        public static final int resId2131034472 = 2131034472;
        @androidx.annotation.m
        public static final int resId2131034524 = 2131034524;
        @androidx.annotation.m
        public static final int resId2131034576 = 2131034576;
        @androidx.annotation.m
        public static final int resId2131034628 = 2131034628;
        @androidx.annotation.m
        public static final int resId2131034680 = 2131034680;
        @androidx.annotation.m
        public static final int resId2131034161 = 2131034161;
        @androidx.annotation.m
        public static final int resId2131034213 = 2131034213;
        @androidx.annotation.m
        public static final int resId2131034265 = 2131034265;
        @androidx.annotation.m
        public static final int resId2131034317 = 2131034317;
        @androidx.annotation.m
        public static final int resId2131034369 = 2131034369;
        @androidx.annotation.m
        public static final int resId2131034421 = 2131034421;
        @androidx.annotation.m
        public static final int resId2131034473 = 2131034473;
        @androidx.annotation.m
        public static final int resId2131034525 = 2131034525;
        @androidx.annotation.m
        public static final int resId2131034577 = 2131034577;
        @androidx.annotation.m
        public static final int resId2131034629 = 2131034629;
        @androidx.annotation.m
        public static final int resId2131034681 = 2131034681;
        /**
         * This run opens at 2131034162 and ends at 2131034682. The next run, opening at
         * 2131034163, is the last one with an opening above 2131034142.
         */
        @androidx.annotation.m
        public static final int resId2131034162 = 2131034162;
        @androidx.annotation.m
        public static final int resId2131034214 = 2131034214;
        @androidx.annotation.m
        public static final int resId2131034266 = 2131034266;
        @androidx.annotation.m
        public static final int resId2131034318 = 2131034318;
        @androidx.annotation.m
        public static final int resId2131034370 = 2131034370;
        @androidx.annotation.m
        public static final int resId2131034422 = 2131034422;
        @androidx.annotation.m
        public static final int resId2131034474 = 2131034474;
        @androidx.annotation.m
        public static final int resId2131034526 = 2131034526;
        @androidx.annotation.m
        public static final int resId2131034578 = 2131034578;
        @androidx.annotation.m
        public static final int resId2131034630 = 2131034630;
        @androidx.annotation.m
        public static final int resId2131034682 = 2131034682;
        @androidx.annotation.m
        public static final int resId2131034163 = 2131034163;
        @androidx.annotation.m
        public static final int resId2131034215 = 2131034215;
        @androidx.annotation.m
        public static final int resId2131034267 = 2131034267;
        @androidx.annotation.m
        public static final int resId2131034319 = 2131034319;
        @androidx.annotation.m
        public static final int resId2131034371 = 2131034371;
        @androidx.annotation.m
        public static final int resId2131034423 = 2131034423;
        @androidx.annotation.m
        public static final int resId2131034475 = 2131034475;
        @androidx.annotation.m
        public static final int resId2131034527 = 2131034527;
        @androidx.annotation.m
        public static final int resId2131034579 = 2131034579;
        @androidx.annotation.m
        public static final int resId2131034631 = 2131034631;
        @androidx.annotation.m
        public static final int resId2131034683 = 2131034683;
        /**
         * The run openings restart here at 2131034112, which is lower than every value declared so
         * far and is the smallest constant in the class. The run again steps by 52, reaching
         * 2131034684 after twelve values.
         */
        @androidx.annotation.m
        public static final int resId2131034112 = 2131034112;
        @androidx.annotation.m
        public static final int resId2131034164 = 2131034164;
        @androidx.annotation.m
        public static final int resId2131034216 = 2131034216;
        @androidx.annotation.m
        public static final int resId2131034268 = 2131034268;
        @androidx.annotation.m
        public static final int resId2131034320 = 2131034320;
        @androidx.annotation.m
        public static final int resId2131034372 = 2131034372;
        @androidx.annotation.m
        public static final int resId2131034424 = 2131034424;
        @androidx.annotation.m
        public static final int resId2131034476 = 2131034476;
        @androidx.annotation.m
        public static final int resId2131034528 = 2131034528;
        @androidx.annotation.m
        public static final int resId2131034580 = 2131034580;
        @androidx.annotation.m
        public static final int resId2131034632 = 2131034632;
        @androidx.annotation.m
        public static final int resId2131034684 = 2131034684;
        @androidx.annotation.m
        public static final int resId2131034113 = 2131034113;
        @androidx.annotation.m
        public static final int resId2131034165 = 2131034165;
        @androidx.annotation.m
        public static final int resId2131034217 = 2131034217;
        @androidx.annotation.m
        public static final int resId2131034269 = 2131034269;
        @androidx.annotation.m
        public static final int resId2131034321 = 2131034321;
        @androidx.annotation.m
        public static final int resId2131034373 = 2131034373;
        @androidx.annotation.m
        public static final int resId2131034425 = 2131034425;
        @androidx.annotation.m
        public static final int resId2131034477 = 2131034477;
        @androidx.annotation.m
        public static final int resId2131034529 = 2131034529;
        @androidx.annotation.m
        public static final int resId2131034581 = 2131034581;
        @androidx.annotation.m
        public static final int resId2131034633 = 2131034633;
        @androidx.annotation.m
        public static final int resId2131034685 = 2131034685;
        /**
         * This run opens at 2131034114 and ends at 2131034686 (2131034114 + 11 × 52), twelve
         * values.
         */
        @androidx.annotation.m
        public static final int resId2131034114 = 2131034114;
        @androidx.annotation.m
        public static final int resId2131034166 = 2131034166;
        @androidx.annotation.m
        public static final int resId2131034218 = 2131034218;
        @androidx.annotation.m
        public static final int resId2131034270 = 2131034270;
        @androidx.annotation.m
        public static final int resId2131034322 = 2131034322;
        @androidx.annotation.m
        public static final int resId2131034374 = 2131034374;
        @androidx.annotation.m
        public static final int resId2131034426 = 2131034426;
        @androidx.annotation.m
        public static final int resId2131034478 = 2131034478;
        @androidx.annotation.m
        public static final int resId2131034530 = 2131034530;
        @androidx.annotation.m
        public static final int resId2131034582 = 2131034582;
        @androidx.annotation.m
        public static final int resId2131034634 = 2131034634;
        @androidx.annotation.m
        public static final int resId2131034686 = 2131034686;
        @androidx.annotation.m
        public static final int resId2131034115 = 2131034115;
        @androidx.annotation.m
        public static final int resId2131034167 = 2131034167;
        @androidx.annotation.m
        public static final int resId2131034219 = 2131034219;
        @androidx.annotation.m
        public static final int resId2131034271 = 2131034271;
        @androidx.annotation.m
        public static final int resId2131034323 = 2131034323;
        @androidx.annotation.m
        public static final int resId2131034375 = 2131034375;
        @androidx.annotation.m
        public static final int resId2131034427 = 2131034427;
        @androidx.annotation.m
        public static final int resId2131034479 = 2131034479;
        @androidx.annotation.m
        public static final int resId2131034531 = 2131034531;
        @androidx.annotation.m
        public static final int resId2131034583 = 2131034583;
        @androidx.annotation.m
        public static final int resId2131034635 = 2131034635;
        @androidx.annotation.m
        public static final int resId2131034687 = 2131034687;
        /**
         * This run opens at 2131034116, and its second value is 2131034116 + 52 = 2131034168.
         */
        @androidx.annotation.m
        public static final int resId2131034116 = 2131034116;
        @androidx.annotation.m
        public static final int resId2131034168 = 2131034168;
        @androidx.annotation.m
        public static final int resId2131034220 = 2131034220;
        @androidx.annotation.m
        public static final int resId2131034272 = 2131034272;
        @androidx.annotation.m
        public static final int resId2131034324 = 2131034324;
        @androidx.annotation.m
        public static final int resId2131034376 = 2131034376;
        @androidx.annotation.m
        public static final int resId2131034428 = 2131034428;
        @androidx.annotation.m
        public static final int resId2131034480 = 2131034480;
        @androidx.annotation.m
        public static final int resId2131034532 = 2131034532;
        @androidx.annotation.m
        public static final int resId2131034584 = 2131034584;
        @androidx.annotation.m
        public static final int resId2131034636 = 2131034636;
        @androidx.annotation.m
        public static final int resId2131034688 = 2131034688;
        @androidx.annotation.m
        public static final int resId2131034117 = 2131034117;
        @androidx.annotation.m
        public static final int resId2131034169 = 2131034169;
        @androidx.annotation.m
        public static final int resId2131034221 = 2131034221;
        @androidx.annotation.m
        public static final int resId2131034273 = 2131034273;
        @androidx.annotation.m
        public static final int resId2131034325 = 2131034325;
        @androidx.annotation.m
        public static final int resId2131034377 = 2131034377;
        @androidx.annotation.m
        public static final int resId2131034429 = 2131034429;
        @androidx.annotation.m
        public static final int resId2131034481 = 2131034481;
        @androidx.annotation.m
        public static final int resId2131034533 = 2131034533;
        @androidx.annotation.m
        public static final int resId2131034585 = 2131034585;
        @androidx.annotation.m
        public static final int resId2131034637 = 2131034637;
        @androidx.annotation.m
        public static final int resId2131034689 = 2131034689;
        /**
         * The final run opens at 2131034118 and holds only eight values, ending at 2131034482
         * (2131034118 + 7 × 52). After it, the nested class and the outer class close with no
         * further members.
         */
        @androidx.annotation.m
        public static final int resId2131034118 = 2131034118;
        @androidx.annotation.m
        public static final int resId2131034170 = 2131034170;
        @androidx.annotation.m
        public static final int resId2131034222 = 2131034222;
        @androidx.annotation.m
        public static final int resId2131034274 = 2131034274;
        @androidx.annotation.m
        public static final int resId2131034326 = 2131034326;
        @androidx.annotation.m
        public static final int resId2131034378 = 2131034378;
        @androidx.annotation.m
        public static final int resId2131034430 = 2131034430;
        @androidx.annotation.m
        public static final int resId2131034482 = 2131034482;
    }
}
