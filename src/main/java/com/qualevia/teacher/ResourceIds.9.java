/*
 * Holds fixed int constants, all inside the static nested class ColorRes of the final class
 * ResourceIds, with no methods, no changing state and no order of calls to keep. Callers read a
 * field by name, such as ResourceIds.ColorRes.resId2131100090, and get the int written here. Each
 * name after resId spells its own value, while mipmapO holds 2131099662. The 474 values are
 * distinct and run from 2131099648 to 2131100533. Because each field is a compile-time constant, a
 * change here reaches other classes only after they are recompiled too.
 */
package com.qualevia.teacher;

import androidx.annotation.o;

/**
 * The outer class is final and declares no fields or methods of its own, so it serves as a
 * namespace around ColorRes. Java gives it an implicit public no-argument constructor because none
 * is declared.
 */
public final class ResourceIds {

    /**
     * Being static, ColorRes needs no ResourceIds instance, and being final it cannot be
     * subclassed. Declaration order below is not numeric order. The fields come in runs where each
     * value is 52 above the one before, so a value V can be found by taking V minus 2131099648,
     * then the remainder and quotient of that offset divided by 52. For example, 2131100142 gives
     * offset 494 = 9×52 + 26, which is remainder 26 and step 9.
     */
    public static final class ColorRes {
        /**
         * Each field is public static final int with a literal initializer, so Java treats it as a
         * constant expression that can appear in switch case labels and annotation elements.
         * mipmapO has offset 2131099662 − 2131099648 = 14, and no other field has remainder 14
         * when divided by 52, so its value matches no other field.
         */
        @o
        public static final int mipmapO = 2131099662;
        /**
         * The first run has remainder 26 and starts at step 8: 2131099648 + 26 + 8×52 =
         * 2131100090. It ends at step 16, 2131100506, after eight additions of 52. Values with
         * remainder 26 and steps 0 to 7 do not appear in this class.
         */
        @o
        public static final int resId2131100090 = 2131100090;
        @o
        public static final int resId2131100142 = 2131100142;
        @o
        public static final int resId2131100194 = 2131100194;
        @o
        public static final int resId2131100246 = 2131100246;
        @o
        public static final int resId2131100298 = 2131100298;
        @o
        public static final int resId2131100350 = 2131100350;
        @o
        public static final int resId2131100402 = 2131100402;
        @o
        public static final int resId2131100454 = 2131100454;
        @o
        public static final int resId2131100506 = 2131100506;
        /**
         * Here the order drops by 831, from 2131100506 to 2131099675, which is offset 27 at step
         * 0. This run has 17 entries, ending at 2131099675 + 16×52 = 2131100507, just one above
         * the last value of the run before.
         */
        @o
        public static final int resId2131099675 = 2131099675;
        @o
        public static final int resId2131099727 = 2131099727;
        @o
        public static final int resId2131099779 = 2131099779;
        @o
        public static final int resId2131099831 = 2131099831;
        @o
        public static final int resId2131099883 = 2131099883;
        @o
        public static final int resId2131099935 = 2131099935;
        @o
        public static final int resId2131099987 = 2131099987;
        @o
        public static final int resId2131100039 = 2131100039;
        @o
        public static final int resId2131100091 = 2131100091;
        @o
        public static final int resId2131100143 = 2131100143;
        @o
        public static final int resId2131100195 = 2131100195;
        @o
        public static final int resId2131100247 = 2131100247;
        @o
        public static final int resId2131100299 = 2131100299;
        @o
        public static final int resId2131100351 = 2131100351;
        @o
        public static final int resId2131100403 = 2131100403;
        @o
        public static final int resId2131100455 = 2131100455;
        @o
        public static final int resId2131100507 = 2131100507;
        /**
         * Each run from here on starts one above the start of the run before it: 2131099675 + 1 =
         * 2131099676, offset 28. It ends at 2131099676 + 832 = 2131100508, so this drop from
         * 2131100507 to 2131099676 is again 831.
         */
        @o
        public static final int resId2131099676 = 2131099676;
        @o
        public static final int resId2131099728 = 2131099728;
        @o
        public static final int resId2131099780 = 2131099780;
        @o
        public static final int resId2131099832 = 2131099832;
        @o
        public static final int resId2131099884 = 2131099884;
        @o
        public static final int resId2131099936 = 2131099936;
        @o
        public static final int resId2131099988 = 2131099988;
        @o
        public static final int resId2131100040 = 2131100040;
        @o
        public static final int resId2131100092 = 2131100092;
        @o
        public static final int resId2131100144 = 2131100144;
        @o
        public static final int resId2131100196 = 2131100196;
        @o
        public static final int resId2131100248 = 2131100248;
        @o
        public static final int resId2131100300 = 2131100300;
        @o
        public static final int resId2131100352 = 2131100352;
        @o
        public static final int resId2131100404 = 2131100404;
        @o
        public static final int resId2131100456 = 2131100456;
        @o
        public static final int resId2131100508 = 2131100508;
        /**
         * Offset 29 begins this run at 2131099677. Its middle entry, step 8, is 2131099677 + 416 =
         * 2131100093, and its last entry is 2131100509.
         */
        @o
        public static final int resId2131099677 = 2131099677;
        @o
        public static final int resId2131099729 = 2131099729;
        @o
        public static final int resId2131099781 = 2131099781;
        @o
        public static final int resId2131099833 = 2131099833;
        @o
        public static final int resId2131099885 = 2131099885;
        @o
        public static final int resId2131099937 = 2131099937;
        @o
        public static final int resId2131099989 = 2131099989;
        @o
        public static final int resId2131100041 = 2131100041;
        @o
        public static final int resId2131100093 = 2131100093;
        @o
        public static final int resId2131100145 = 2131100145;
        @o
        public static final int resId2131100197 = 2131100197;
        @o
        public static final int resId2131100249 = 2131100249;
        @o
        public static final int resId2131100301 = 2131100301;
        @o
        public static final int resId2131100353 = 2131100353;
        @o
        public static final int resId2131100405 = 2131100405;
        @o
        public static final int resId2131100457 = 2131100457;
        @o
        public static final int resId2131100509 = 2131100509;
        /**
         * Offset 30 gives 2131099678, and the run ends at 2131100510. The value 2131100094 sits at
         * step 8 here because 2131100094 − 2131099648 = 446 = 8×52 + 30.
         */
        @o
        public static final int resId2131099678 = 2131099678;
        @o
        public static final int resId2131099730 = 2131099730;
        @o
        public static final int resId2131099782 = 2131099782;
        @o
        public static final int resId2131099834 = 2131099834;
        @o
        public static final int resId2131099886 = 2131099886;
        @o
        public static final int resId2131099938 = 2131099938;
        @o
        public static final int resId2131099990 = 2131099990;
        @o
        public static final int resId2131100042 = 2131100042;
        @o
        public static final int resId2131100094 = 2131100094;
        @o
        public static final int resId2131100146 = 2131100146;
        @o
        public static final int resId2131100198 = 2131100198;
        @o
        public static final int resId2131100250 = 2131100250;
        @o
        public static final int resId2131100302 = 2131100302;
        @o
        public static final int resId2131100354 = 2131100354;
        @o
        public static final int resId2131100406 = 2131100406;
        @o
        public static final int resId2131100458 = 2131100458;
        @o
        public static final int resId2131100510 = 2131100510;
        /**
         * This run starts at offset 31 with 2131099679 and ends at 2131100511. No earlier run
         * shares remainder 31, so none of its seventeen values repeats an earlier one.
         */
        @o
        public static final int resId2131099679 = 2131099679;
        @o
        public static final int resId2131099731 = 2131099731;
        @o
        public static final int resId2131099783 = 2131099783;
        @o
        public static final int resId2131099835 = 2131099835;
        @o
        public static final int resId2131099887 = 2131099887;
        @o
        public static final int resId2131099939 = 2131099939;
        @o
        public static final int resId2131099991 = 2131099991;
        @o
        public static final int resId2131100043 = 2131100043;
        @o
        public static final int resId2131100095 = 2131100095;
        @o
        public static final int resId2131100147 = 2131100147;
        @o
        public static final int resId2131100199 = 2131100199;
        @o
        public static final int resId2131100251 = 2131100251;
        @o
        public static final int resId2131100303 = 2131100303;
        @o
        public static final int resId2131100355 = 2131100355;
        @o
        public static final int resId2131100407 = 2131100407;
        @o
        public static final int resId2131100459 = 2131100459;
        @o
        public static final int resId2131100511 = 2131100511;
        /**
         * Offset 32 starts at 2131099680. Step 4 is 2131099680 + 208 = 2131099888, and the run
         * ends at 2131100512.
         */
        @o
        public static final int resId2131099680 = 2131099680;
        @o
        public static final int resId2131099732 = 2131099732;
        @o
        public static final int resId2131099784 = 2131099784;
        @o
        public static final int resId2131099836 = 2131099836;
        @o
        public static final int resId2131099888 = 2131099888;
        @o
        public static final int resId2131099940 = 2131099940;
        @o
        public static final int resId2131099992 = 2131099992;
        @o
        public static final int resId2131100044 = 2131100044;
        @o
        public static final int resId2131100096 = 2131100096;
        @o
        public static final int resId2131100148 = 2131100148;
        @o
        public static final int resId2131100200 = 2131100200;
        @o
        public static final int resId2131100252 = 2131100252;
        @o
        public static final int resId2131100304 = 2131100304;
        @o
        public static final int resId2131100356 = 2131100356;
        @o
        public static final int resId2131100408 = 2131100408;
        @o
        public static final int resId2131100460 = 2131100460;
        @o
        public static final int resId2131100512 = 2131100512;
        /**
         * The run with remainder 33 starts at 2131099681 and ends at 2131100513. Both endpoints
         * are one above those of the run with remainder 32.
         */
        @o
        public static final int resId2131099681 = 2131099681;
        @o
        public static final int resId2131099733 = 2131099733;
        @o
        public static final int resId2131099785 = 2131099785;
        @o
        public static final int resId2131099837 = 2131099837;
        @o
        public static final int resId2131099889 = 2131099889;
        @o
        public static final int resId2131099941 = 2131099941;
        @o
        public static final int resId2131099993 = 2131099993;
        @o
        public static final int resId2131100045 = 2131100045;
        @o
        public static final int resId2131100097 = 2131100097;
        @o
        public static final int resId2131100149 = 2131100149;
        @o
        public static final int resId2131100201 = 2131100201;
        @o
        public static final int resId2131100253 = 2131100253;
        @o
        public static final int resId2131100305 = 2131100305;
        @o
        public static final int resId2131100357 = 2131100357;
        @o
        public static final int resId2131100409 = 2131100409;
        @o
        public static final int resId2131100461 = 2131100461;
        @o
        public static final int resId2131100513 = 2131100513;
        /**
         * Offset 34 starts at 2131099682. The sixteenth addition of 52 gives 2131099682 + 832 =
         * 2131100514.
         */
        @o
        public static final int resId2131099682 = 2131099682;
        @o
        public static final int resId2131099734 = 2131099734;
        @o
        public static final int resId2131099786 = 2131099786;
        @o
        public static final int resId2131099838 = 2131099838;
        @o
        public static final int resId2131099890 = 2131099890;
        @o
        public static final int resId2131099942 = 2131099942;
        @o
        public static final int resId2131099994 = 2131099994;
        @o
        public static final int resId2131100046 = 2131100046;
        @o
        public static final int resId2131100098 = 2131100098;
        @o
        public static final int resId2131100150 = 2131100150;
        @o
        public static final int resId2131100202 = 2131100202;
        @o
        public static final int resId2131100254 = 2131100254;
        @o
        public static final int resId2131100306 = 2131100306;
        @o
        public static final int resId2131100358 = 2131100358;
        @o
        public static final int resId2131100410 = 2131100410;
        @o
        public static final int resId2131100462 = 2131100462;
        @o
        public static final int resId2131100514 = 2131100514;
        /**
         * The run with remainder 35 goes from 2131099683 to 2131100515. Step 12 is 2131099683 +
         * 624 = 2131100307.
         */
        @o
        public static final int resId2131099683 = 2131099683;
        @o
        public static final int resId2131099735 = 2131099735;
        @o
        public static final int resId2131099787 = 2131099787;
        @o
        public static final int resId2131099839 = 2131099839;
        @o
        public static final int resId2131099891 = 2131099891;
        @o
        public static final int resId2131099943 = 2131099943;
        @o
        public static final int resId2131099995 = 2131099995;
        @o
        public static final int resId2131100047 = 2131100047;
        @o
        public static final int resId2131100099 = 2131100099;
        @o
        public static final int resId2131100151 = 2131100151;
        @o
        public static final int resId2131100203 = 2131100203;
        @o
        public static final int resId2131100255 = 2131100255;
        @o
        public static final int resId2131100307 = 2131100307;
        @o
        public static final int resId2131100359 = 2131100359;
        @o
        public static final int resId2131100411 = 2131100411;
        @o
        public static final int resId2131100463 = 2131100463;
        @o
        public static final int resId2131100515 = 2131100515;
        /**
         * Offset 36 starts at 2131099684 and ends at 2131100516. Within it, the value 2131100100
         * is step 8, since 452 = 8×52 + 36.
         */
        @o
        public static final int resId2131099684 = 2131099684;
        @o
        public static final int resId2131099736 = 2131099736;
        @o
        public static final int resId2131099788 = 2131099788;
        @o
        public static final int resId2131099840 = 2131099840;
        @o
        public static final int resId2131099892 = 2131099892;
        @o
        public static final int resId2131099944 = 2131099944;
        @o
        public static final int resId2131099996 = 2131099996;
        @o
        public static final int resId2131100048 = 2131100048;
        @o
        public static final int resId2131100100 = 2131100100;
        @o
        public static final int resId2131100152 = 2131100152;
        @o
        public static final int resId2131100204 = 2131100204;
        @o
        public static final int resId2131100256 = 2131100256;
        @o
        public static final int resId2131100308 = 2131100308;
        @o
        public static final int resId2131100360 = 2131100360;
        @o
        public static final int resId2131100412 = 2131100412;
        @o
        public static final int resId2131100464 = 2131100464;
        @o
        public static final int resId2131100516 = 2131100516;
        /**
         * The run with remainder 37 starts at 2131099685. For example, 2131099737 has offset 89 =
         * 1×52 + 37, which makes it step 1, the second entry below. The run ends at 2131100517.
         */
        @o
        public static final int resId2131099685 = 2131099685;
        @o
        public static final int resId2131099737 = 2131099737;
        @o
        public static final int resId2131099789 = 2131099789;
        @o
        public static final int resId2131099841 = 2131099841;
        @o
        public static final int resId2131099893 = 2131099893;
        @o
        public static final int resId2131099945 = 2131099945;
        @o
        public static final int resId2131099997 = 2131099997;
        @o
        public static final int resId2131100049 = 2131100049;
        @o
        public static final int resId2131100101 = 2131100101;
        @o
        public static final int resId2131100153 = 2131100153;
        @o
        public static final int resId2131100205 = 2131100205;
        @o
        public static final int resId2131100257 = 2131100257;
        @o
        public static final int resId2131100309 = 2131100309;
        @o
        public static final int resId2131100361 = 2131100361;
        @o
        public static final int resId2131100413 = 2131100413;
        @o
        public static final int resId2131100465 = 2131100465;
        @o
        public static final int resId2131100517 = 2131100517;
        /**
         * Offset 38 starts at 2131099686 and ends at 2131100518. Its step 3 is 2131099686 + 156 =
         * 2131099842.
         */
        @o
        public static final int resId2131099686 = 2131099686;
        @o
        public static final int resId2131099738 = 2131099738;
        @o
        public static final int resId2131099790 = 2131099790;
        @o
        public static final int resId2131099842 = 2131099842;
        @o
        public static final int resId2131099894 = 2131099894;
        @o
        public static final int resId2131099946 = 2131099946;
        @o
        public static final int resId2131099998 = 2131099998;
        @o
        public static final int resId2131100050 = 2131100050;
        @o
        public static final int resId2131100102 = 2131100102;
        @o
        public static final int resId2131100154 = 2131100154;
        @o
        public static final int resId2131100206 = 2131100206;
        @o
        public static final int resId2131100258 = 2131100258;
        @o
        public static final int resId2131100310 = 2131100310;
        @o
        public static final int resId2131100362 = 2131100362;
        @o
        public static final int resId2131100414 = 2131100414;
        @o
        public static final int resId2131100466 = 2131100466;
        @o
        public static final int resId2131100518 = 2131100518;
        /**
         * The run with remainder 39 goes from 2131099687 to 2131100519. At step 6 its values cross
         * from below 2131100000 to above it: 2131099947 at step 5, then 2131099999 at step 6, then
         * 2131100051 at step 7.
         */
        @o
        public static final int resId2131099687 = 2131099687;
        @o
        public static final int resId2131099739 = 2131099739;
        @o
        public static final int resId2131099791 = 2131099791;
        @o
        public static final int resId2131099843 = 2131099843;
        @o
        public static final int resId2131099895 = 2131099895;
        @o
        public static final int resId2131099947 = 2131099947;
        @o
        public static final int resId2131099999 = 2131099999;
        @o
        public static final int resId2131100051 = 2131100051;
        @o
        public static final int resId2131100103 = 2131100103;
        @o
        public static final int resId2131100155 = 2131100155;
        @o
        public static final int resId2131100207 = 2131100207;
        @o
        public static final int resId2131100259 = 2131100259;
        @o
        public static final int resId2131100311 = 2131100311;
        @o
        public static final int resId2131100363 = 2131100363;
        @o
        public static final int resId2131100415 = 2131100415;
        @o
        public static final int resId2131100467 = 2131100467;
        @o
        public static final int resId2131100519 = 2131100519;
        /**
         * Offset 40 starts at 2131099688. The value 2131100000 is its step 6, since offset 352 =
         * 6×52 + 40. The run ends at 2131100520.
         */
        @o
        public static final int resId2131099688 = 2131099688;
        @o
        public static final int resId2131099740 = 2131099740;
        @o
        public static final int resId2131099792 = 2131099792;
        @o
        public static final int resId2131099844 = 2131099844;
        @o
        public static final int resId2131099896 = 2131099896;
        @o
        public static final int resId2131099948 = 2131099948;
        @o
        public static final int resId2131100000 = 2131100000;
        @o
        public static final int resId2131100052 = 2131100052;
        @o
        public static final int resId2131100104 = 2131100104;
        @o
        public static final int resId2131100156 = 2131100156;
        @o
        public static final int resId2131100208 = 2131100208;
        @o
        public static final int resId2131100260 = 2131100260;
        @o
        public static final int resId2131100312 = 2131100312;
        @o
        public static final int resId2131100364 = 2131100364;
        @o
        public static final int resId2131100416 = 2131100416;
        @o
        public static final int resId2131100468 = 2131100468;
        @o
        public static final int resId2131100520 = 2131100520;
        /**
         * The run with remainder 41 starts at 2131099689 and ends at 2131100521. Step 10 is
         * 2131099689 + 520 = 2131100209.
         */
        @o
        public static final int resId2131099689 = 2131099689;
        @o
        public static final int resId2131099741 = 2131099741;
        @o
        public static final int resId2131099793 = 2131099793;
        @o
        public static final int resId2131099845 = 2131099845;
        @o
        public static final int resId2131099897 = 2131099897;
        @o
        public static final int resId2131099949 = 2131099949;
        @o
        public static final int resId2131100001 = 2131100001;
        @o
        public static final int resId2131100053 = 2131100053;
        @o
        public static final int resId2131100105 = 2131100105;
        @o
        public static final int resId2131100157 = 2131100157;
        @o
        public static final int resId2131100209 = 2131100209;
        @o
        public static final int resId2131100261 = 2131100261;
        @o
        public static final int resId2131100313 = 2131100313;
        @o
        public static final int resId2131100365 = 2131100365;
        @o
        public static final int resId2131100417 = 2131100417;
        @o
        public static final int resId2131100469 = 2131100469;
        @o
        public static final int resId2131100521 = 2131100521;
        /**
         * Offset 42 starts at 2131099690. The run ends 832 higher, at 2131100522.
         */
        @o
        public static final int resId2131099690 = 2131099690;
        @o
        public static final int resId2131099742 = 2131099742;
        @o
        public static final int resId2131099794 = 2131099794;
        @o
        public static final int resId2131099846 = 2131099846;
        @o
        public static final int resId2131099898 = 2131099898;
        @o
        public static final int resId2131099950 = 2131099950;
        @o
        public static final int resId2131100002 = 2131100002;
        @o
        public static final int resId2131100054 = 2131100054;
        @o
        public static final int resId2131100106 = 2131100106;
        @o
        public static final int resId2131100158 = 2131100158;
        @o
        public static final int resId2131100210 = 2131100210;
        @o
        public static final int resId2131100262 = 2131100262;
        @o
        public static final int resId2131100314 = 2131100314;
        @o
        public static final int resId2131100366 = 2131100366;
        @o
        public static final int resId2131100418 = 2131100418;
        @o
        public static final int resId2131100470 = 2131100470;
        @o
        public static final int resId2131100522 = 2131100522;
        /**
         * The run with remainder 43 goes from 2131099691 to 2131100523. Step 14 is 2131099691 +
         * 728 = 2131100419.
         */
        @o
        public static final int resId2131099691 = 2131099691;
        @o
        public static final int resId2131099743 = 2131099743;
        @o
        public static final int resId2131099795 = 2131099795;
        @o
        public static final int resId2131099847 = 2131099847;
        @o
        public static final int resId2131099899 = 2131099899;
        @o
        public static final int resId2131099951 = 2131099951;
        @o
        public static final int resId2131100003 = 2131100003;
        @o
        public static final int resId2131100055 = 2131100055;
        @o
        public static final int resId2131100107 = 2131100107;
        @o
        public static final int resId2131100159 = 2131100159;
        @o
        public static final int resId2131100211 = 2131100211;
        @o
        public static final int resId2131100263 = 2131100263;
        @o
        public static final int resId2131100315 = 2131100315;
        @o
        public static final int resId2131100367 = 2131100367;
        @o
        public static final int resId2131100419 = 2131100419;
        @o
        public static final int resId2131100471 = 2131100471;
        @o
        public static final int resId2131100523 = 2131100523;
        /**
         * Offset 44 starts at 2131099692 and ends at 2131100524. The value 2131100160 is step 9
         * here, since 512 = 9×52 + 44.
         */
        @o
        public static final int resId2131099692 = 2131099692;
        @o
        public static final int resId2131099744 = 2131099744;
        @o
        public static final int resId2131099796 = 2131099796;
        @o
        public static final int resId2131099848 = 2131099848;
        @o
        public static final int resId2131099900 = 2131099900;
        @o
        public static final int resId2131099952 = 2131099952;
        @o
        public static final int resId2131100004 = 2131100004;
        @o
        public static final int resId2131100056 = 2131100056;
        @o
        public static final int resId2131100108 = 2131100108;
        @o
        public static final int resId2131100160 = 2131100160;
        @o
        public static final int resId2131100212 = 2131100212;
        @o
        public static final int resId2131100264 = 2131100264;
        @o
        public static final int resId2131100316 = 2131100316;
        @o
        public static final int resId2131100368 = 2131100368;
        @o
        public static final int resId2131100420 = 2131100420;
        @o
        public static final int resId2131100472 = 2131100472;
        @o
        public static final int resId2131100524 = 2131100524;
        /**
         * The run with remainder 45 starts at 2131099693 and ends at 2131100525. Its step 2 is
         * 2131099797.
         */
        @o
        public static final int resId2131099693 = 2131099693;
        @o
        public static final int resId2131099745 = 2131099745;
        @o
        public static final int resId2131099797 = 2131099797;
        @o
        public static final int resId2131099849 = 2131099849;
        @o
        public static final int resId2131099901 = 2131099901;
        @o
        public static final int resId2131099953 = 2131099953;
        @o
        public static final int resId2131100005 = 2131100005;
        @o
        public static final int resId2131100057 = 2131100057;
        @o
        public static final int resId2131100109 = 2131100109;
        @o
        public static final int resId2131100161 = 2131100161;
        @o
        public static final int resId2131100213 = 2131100213;
        @o
        public static final int resId2131100265 = 2131100265;
        @o
        public static final int resId2131100317 = 2131100317;
        @o
        public static final int resId2131100369 = 2131100369;
        @o
        public static final int resId2131100421 = 2131100421;
        @o
        public static final int resId2131100473 = 2131100473;
        @o
        public static final int resId2131100525 = 2131100525;
        /**
         * Offset 46 starts at 2131099694. The run ends at 2131100526, and step 8 is 2131100110.
         */
        @o
        public static final int resId2131099694 = 2131099694;
        @o
        public static final int resId2131099746 = 2131099746;
        @o
        public static final int resId2131099798 = 2131099798;
        @o
        public static final int resId2131099850 = 2131099850;
        @o
        public static final int resId2131099902 = 2131099902;
        @o
        public static final int resId2131099954 = 2131099954;
        @o
        public static final int resId2131100006 = 2131100006;
        @o
        public static final int resId2131100058 = 2131100058;
        @o
        public static final int resId2131100110 = 2131100110;
        @o
        public static final int resId2131100162 = 2131100162;
        @o
        public static final int resId2131100214 = 2131100214;
        @o
        public static final int resId2131100266 = 2131100266;
        @o
        public static final int resId2131100318 = 2131100318;
        @o
        public static final int resId2131100370 = 2131100370;
        @o
        public static final int resId2131100422 = 2131100422;
        @o
        public static final int resId2131100474 = 2131100474;
        @o
        public static final int resId2131100526 = 2131100526;
        /**
         * The run with remainder 47 goes from 2131099695 to 2131100527. Step 11 is 2131099695 +
         * 572 = 2131100267.
         */
        @o
        public static final int resId2131099695 = 2131099695;
        @o
        public static final int resId2131099747 = 2131099747;
        @o
        public static final int resId2131099799 = 2131099799;
        @o
        public static final int resId2131099851 = 2131099851;
        @o
        public static final int resId2131099903 = 2131099903;
        @o
        public static final int resId2131099955 = 2131099955;
        @o
        public static final int resId2131100007 = 2131100007;
        @o
        public static final int resId2131100059 = 2131100059;
        @o
        public static final int resId2131100111 = 2131100111;
        @o
        public static final int resId2131100163 = 2131100163;
        @o
        public static final int resId2131100215 = 2131100215;
        @o
        public static final int resId2131100267 = 2131100267;
        @o
        public static final int resId2131100319 = 2131100319;
        @o
        public static final int resId2131100371 = 2131100371;
        @o
        public static final int resId2131100423 = 2131100423;
        @o
        public static final int resId2131100475 = 2131100475;
        @o
        public static final int resId2131100527 = 2131100527;
        /**
         * Offset 48 starts at 2131099696 and ends at 2131100528. Its step 5 is 2131099696 + 260 =
         * 2131099956.
         */
        @o
        public static final int resId2131099696 = 2131099696;
        @o
        public static final int resId2131099748 = 2131099748;
        @o
        public static final int resId2131099800 = 2131099800;
        @o
        public static final int resId2131099852 = 2131099852;
        @o
        public static final int resId2131099904 = 2131099904;
        @o
        public static final int resId2131099956 = 2131099956;
        @o
        public static final int resId2131100008 = 2131100008;
        @o
        public static final int resId2131100060 = 2131100060;
        @o
        public static final int resId2131100112 = 2131100112;
        @o
        public static final int resId2131100164 = 2131100164;
        @o
        public static final int resId2131100216 = 2131100216;
        @o
        public static final int resId2131100268 = 2131100268;
        @o
        public static final int resId2131100320 = 2131100320;
        @o
        public static final int resId2131100372 = 2131100372;
        @o
        public static final int resId2131100424 = 2131100424;
        @o
        public static final int resId2131100476 = 2131100476;
        @o
        public static final int resId2131100528 = 2131100528;
        /**
         * The run with remainder 49 starts at 2131099697 and ends at 2131100529. The value
         * 2131100321 is step 13, since 673 = 13×52 + 49.
         */
        @o
        public static final int resId2131099697 = 2131099697;
        @o
        public static final int resId2131099749 = 2131099749;
        @o
        public static final int resId2131099801 = 2131099801;
        @o
        public static final int resId2131099853 = 2131099853;
        @o
        public static final int resId2131099905 = 2131099905;
        @o
        public static final int resId2131099957 = 2131099957;
        @o
        public static final int resId2131100009 = 2131100009;
        @o
        public static final int resId2131100061 = 2131100061;
        @o
        public static final int resId2131100113 = 2131100113;
        @o
        public static final int resId2131100165 = 2131100165;
        @o
        public static final int resId2131100217 = 2131100217;
        @o
        public static final int resId2131100269 = 2131100269;
        @o
        public static final int resId2131100321 = 2131100321;
        @o
        public static final int resId2131100373 = 2131100373;
        @o
        public static final int resId2131100425 = 2131100425;
        @o
        public static final int resId2131100477 = 2131100477;
        @o
        public static final int resId2131100529 = 2131100529;
        /**
         * Offset 50 starts at 2131099698. The run ends at 2131100530.
         */
        @o
        public static final int resId2131099698 = 2131099698;
        @o
        public static final int resId2131099750 = 2131099750;
        @o
        public static final int resId2131099802 = 2131099802;
        @o
        public static final int resId2131099854 = 2131099854;
        @o
        public static final int resId2131099906 = 2131099906;
        @o
        public static final int resId2131099958 = 2131099958;
        @o
        public static final int resId2131100010 = 2131100010;
        @o
        public static final int resId2131100062 = 2131100062;
        @o
        public static final int resId2131100114 = 2131100114;
        @o
        public static final int resId2131100166 = 2131100166;
        @o
        public static final int resId2131100218 = 2131100218;
        @o
        public static final int resId2131100270 = 2131100270;
        @o
        public static final int resId2131100322 = 2131100322;
        @o
        public static final int resId2131100374 = 2131100374;
        @o
        public static final int resId2131100426 = 2131100426;
        @o
        public static final int resId2131100478 = 2131100478;
        @o
        public static final int resId2131100530 = 2131100530;
        /**
         * Remainder 51 is the highest remainder before wrapping to 0. This run starts at
         * 2131099699, which is offset 51, and ends at 2131100531.
         */
        @o
        public static final int resId2131099699 = 2131099699;
        @o
        public static final int resId2131099751 = 2131099751;
        @o
        public static final int resId2131099803 = 2131099803;
        @o
        public static final int resId2131099855 = 2131099855;
        @o
        public static final int resId2131099907 = 2131099907;
        @o
        public static final int resId2131099959 = 2131099959;
        @o
        public static final int resId2131100011 = 2131100011;
        @o
        public static final int resId2131100063 = 2131100063;
        @o
        public static final int resId2131100115 = 2131100115;
        @o
        public static final int resId2131100167 = 2131100167;
        @o
        public static final int resId2131100219 = 2131100219;
        @o
        public static final int resId2131100271 = 2131100271;
        @o
        public static final int resId2131100323 = 2131100323;
        @o
        public static final int resId2131100375 = 2131100375;
        @o
        public static final int resId2131100427 = 2131100427;
        @o
        public static final int resId2131100479 = 2131100479;
        @o
        public static final int resId2131100531 = 2131100531;
        /**
         * The order now drops by 883, from 2131100531 to 2131099648, the smallest value in the
         * class, at offset 0. This run has eighteen entries, one more than the runs before it, so
         * it ends at 2131099648 + 17×52 = 2131100532.
         */
        @o
        public static final int resId2131099648 = 2131099648;
        @o
        public static final int resId2131099700 = 2131099700;
        @o
        public static final int resId2131099752 = 2131099752;
        @o
        public static final int resId2131099804 = 2131099804;
        @o
        public static final int resId2131099856 = 2131099856;
        @o
        public static final int resId2131099908 = 2131099908;
        @o
        public static final int resId2131099960 = 2131099960;
        @o
        public static final int resId2131100012 = 2131100012;
        @o
        public static final int resId2131100064 = 2131100064;
        @o
        public static final int resId2131100116 = 2131100116;
        @o
        public static final int resId2131100168 = 2131100168;
        @o
        public static final int resId2131100220 = 2131100220;
        @o
        public static final int resId2131100272 = 2131100272;
        @o
        public static final int resId2131100324 = 2131100324;
        @o
        public static final int resId2131100376 = 2131100376;
        @o
        public static final int resId2131100428 = 2131100428;
        @o
        public static final int resId2131100480 = 2131100480;
        @o
        public static final int resId2131100532 = 2131100532;
        /**
         * Remainder 1 starts at 2131099649 and also has eighteen entries. It ends at 2131099649 +
         * 884 = 2131100533, the largest value in the class.
         */
        @o
        public static final int resId2131099649 = 2131099649;
        @o
        public static final int resId2131099701 = 2131099701;
        @o
        public static final int resId2131099753 = 2131099753;
        @o
        public static final int resId2131099805 = 2131099805;
        @o
        public static final int resId2131099857 = 2131099857;
        @o
        public static final int resId2131099909 = 2131099909;
        @o
        public static final int resId2131099961 = 2131099961;
        @o
        public static final int resId2131100013 = 2131100013;
        @o
        public static final int resId2131100065 = 2131100065;
        @o
        public static final int resId2131100117 = 2131100117;
        @o
        public static final int resId2131100169 = 2131100169;
        @o
        public static final int resId2131100221 = 2131100221;
        @o
        public static final int resId2131100273 = 2131100273;
        @o
        public static final int resId2131100325 = 2131100325;
        @o
        public static final int resId2131100377 = 2131100377;
        @o
        public static final int resId2131100429 = 2131100429;
        @o
        public static final int resId2131100481 = 2131100481;
        @o
        public static final int resId2131100533 = 2131100533;
        /**
         * The run with remainder 2 holds only steps 0 to 2: 2131099650, 2131099650 + 52 =
         * 2131099702, and 2131099702 + 52 = 2131099754. Java does not check for repeated values,
         * so a new field's value has to be compared with the existing ones to keep every value
         * distinct.
         */
        @o
        public static final int resId2131099650 = 2131099650;
        @o
        public static final int resId2131099702 = 2131099702;
        @o
        public static final int resId2131099754 = 2131099754;
    }
}
