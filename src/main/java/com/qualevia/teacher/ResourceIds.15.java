/*
 * Declares fixed integer identifiers in two nested holder classes, one whose fields carry the
 * AnimRes annotation and one whose fields carry AttrRes, so callers can pass a named constant
 * where an annotated resource id of that kind is expected. No method runs here and no state
 * changes: every field is a public static final int set from a hexadecimal literal. That makes
 * each field a compile-time constant that javac copies into any class reading it. Every literal
 * begins with 0x7f, the holder fixes the next byte, and each field name ends in the literal's
 * decimal value.
 */
package com.qualevia.teacher;

/**
 * Only groups the two holders under one name and declares no field or method of its own; being
 * final it cannot be subclassed, so the constant sets change only by editing this source.
 */
public final class ResourceIds {

    /**
     * Holds 44 ids, one per field, running without a gap from 0x7f010000 to 0x7f01002b in
     * ascending order, so each value is exactly one above the previous field's value. Despite the
     * holder's name, every field is marked AnimRes, which lint reads as an animation resource
     * reference; an int from here passed to a parameter annotated AttrRes draws a lint warning.
     * The annotation changes nothing about the int value at run time.
     */
    public static final class AttrIds {
        /**
         * Lint uses this marker when the constant is passed or assigned to an annotated int; javac
         * itself does not check it, so code that ignores lint can still mix these values with any
         * other int.
         */
        @androidx.annotation.AnimRes
        public static final int attrId2130771968 = (int) 0x7f010000;
        @androidx.annotation.AnimRes
        public static final int attrId2130771969 = (int) 0x7f010001;
        @androidx.annotation.AnimRes
        public static final int attrId2130771970 = (int) 0x7f010002;
        @androidx.annotation.AnimRes
        public static final int attrId2130771971 = (int) 0x7f010003;
        @androidx.annotation.AnimRes
        public static final int attrId2130771972 = (int) 0x7f010004;
        @androidx.annotation.AnimRes
        public static final int attrId2130771973 = (int) 0x7f010005;
        @androidx.annotation.AnimRes
        public static final int attrId2130771974 = (int) 0x7f010006;
        @androidx.annotation.AnimRes
        public static final int attrId2130771975 = (int) 0x7f010007;
        @androidx.annotation.AnimRes
        public static final int attrId2130771976 = (int) 0x7f010008;
        @androidx.annotation.AnimRes
        public static final int attrId2130771977 = (int) 0x7f010009;
        @androidx.annotation.AnimRes
        public static final int attrId2130771978 = (int) 0x7f01000a;
        @androidx.annotation.AnimRes
        public static final int attrId2130771979 = (int) 0x7f01000b;
        @androidx.annotation.AnimRes
        public static final int attrId2130771980 = (int) 0x7f01000c;
        @androidx.annotation.AnimRes
        public static final int attrId2130771981 = (int) 0x7f01000d;
        @androidx.annotation.AnimRes
        public static final int attrId2130771982 = (int) 0x7f01000e;
        @androidx.annotation.AnimRes
        public static final int attrId2130771983 = (int) 0x7f01000f;
        @androidx.annotation.AnimRes
        public static final int attrId2130771984 = (int) 0x7f010010;
        @androidx.annotation.AnimRes
        public static final int attrId2130771985 = (int) 0x7f010011;
        @androidx.annotation.AnimRes
        public static final int attrId2130771986 = (int) 0x7f010012;
        @androidx.annotation.AnimRes
        public static final int attrId2130771987 = (int) 0x7f010013;
        @androidx.annotation.AnimRes
        public static final int attrId2130771988 = (int) 0x7f010014;
        @androidx.annotation.AnimRes
        public static final int attrId2130771989 = (int) 0x7f010015;
        @androidx.annotation.AnimRes
        public static final int attrId2130771990 = (int) 0x7f010016;
        @androidx.annotation.AnimRes
        public static final int attrId2130771991 = (int) 0x7f010017;
        @androidx.annotation.AnimRes
        public static final int attrId2130771992 = (int) 0x7f010018;
        @androidx.annotation.AnimRes
        public static final int attrId2130771993 = (int) 0x7f010019;
        @androidx.annotation.AnimRes
        public static final int attrId2130771994 = (int) 0x7f01001a;
        @androidx.annotation.AnimRes
        public static final int attrId2130771995 = (int) 0x7f01001b;
        @androidx.annotation.AnimRes
        public static final int attrId2130771996 = (int) 0x7f01001c;
        @androidx.annotation.AnimRes
        public static final int attrId2130771997 = (int) 0x7f01001d;
        @androidx.annotation.AnimRes
        public static final int attrId2130771998 = (int) 0x7f01001e;
        @androidx.annotation.AnimRes
        public static final int attrId2130771999 = (int) 0x7f01001f;
        @androidx.annotation.AnimRes
        public static final int attrId2130772000 = (int) 0x7f010020;
        @androidx.annotation.AnimRes
        public static final int attrId2130772001 = (int) 0x7f010021;
        @androidx.annotation.AnimRes
        public static final int attrId2130772002 = (int) 0x7f010022;
        @androidx.annotation.AnimRes
        public static final int attrId2130772003 = (int) 0x7f010023;
        @androidx.annotation.AnimRes
        public static final int attrId2130772004 = (int) 0x7f010024;
        @androidx.annotation.AnimRes
        public static final int attrId2130772005 = (int) 0x7f010025;
        @androidx.annotation.AnimRes
        public static final int attrId2130772006 = (int) 0x7f010026;
        @androidx.annotation.AnimRes
        public static final int attrId2130772007 = (int) 0x7f010027;
        @androidx.annotation.AnimRes
        public static final int attrId2130772008 = (int) 0x7f010028;
        @androidx.annotation.AnimRes
        public static final int attrId2130772009 = (int) 0x7f010029;
        @androidx.annotation.AnimRes
        public static final int attrId2130772010 = (int) 0x7f01002a;
        @androidx.annotation.AnimRes
        public static final int attrId2130772011 = (int) 0x7f01002b;
    }

    /**
     * Holds 279 ids marked AttrRes, strictly ascending from 0x7f030001 to 0x7f0303e8 but not
     * contiguous: one lone value, then nine runs of 14 consecutive values, ten runs of 15, and a
     * final run of 2, with gaps between runs. Code that steps from one field's value to the next
     * by adding one would land on numbers not declared here. The base for this holder is
     * 2130903040 (0x7f030000), which is 131072 (0x20000) above the first holder's base.
     */
    public static final class AttrIds2 {
        /**
         * AttrRes tells lint the int names an attribute resource; like the first holder's marker,
         * it has no effect on the stored number.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903041 = (int) 0x7f030001;
        @androidx.annotation.AttrRes
        public static final int resId2130903052 = (int) 0x7f03000c;
        @androidx.annotation.AttrRes
        public static final int resId2130903053 = (int) 0x7f03000d;
        @androidx.annotation.AttrRes
        public static final int resId2130903054 = (int) 0x7f03000e;
        @androidx.annotation.AttrRes
        public static final int resId2130903055 = (int) 0x7f03000f;
        @androidx.annotation.AttrRes
        public static final int resId2130903056 = (int) 0x7f030010;
        @androidx.annotation.AttrRes
        public static final int resId2130903057 = (int) 0x7f030011;
        @androidx.annotation.AttrRes
        public static final int resId2130903058 = (int) 0x7f030012;
        @androidx.annotation.AttrRes
        public static final int resId2130903059 = (int) 0x7f030013;
        @androidx.annotation.AttrRes
        public static final int resId2130903060 = (int) 0x7f030014;
        @androidx.annotation.AttrRes
        public static final int resId2130903061 = (int) 0x7f030015;
        @androidx.annotation.AttrRes
        public static final int resId2130903062 = (int) 0x7f030016;
        @androidx.annotation.AttrRes
        public static final int resId2130903063 = (int) 0x7f030017;
        @androidx.annotation.AttrRes
        public static final int resId2130903064 = (int) 0x7f030018;
        /**
         * End of the first 14-value run: 0x19 is 25, so 2130903040 + 25 = 2130903065. The next
         * field skips the 38 values 0x1a through 0x3f.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903065 = (int) 0x7f030019;
        /**
         * 0x40 is 64, giving 2130903104. This run starts 52 (0x34) above the previous run's start
         * of 12, and the next eight run starts keep that same spacing.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903104 = (int) 0x7f030040;
        @androidx.annotation.AttrRes
        public static final int resId2130903105 = (int) 0x7f030041;
        @androidx.annotation.AttrRes
        public static final int resId2130903106 = (int) 0x7f030042;
        @androidx.annotation.AttrRes
        public static final int resId2130903107 = (int) 0x7f030043;
        @androidx.annotation.AttrRes
        public static final int resId2130903108 = (int) 0x7f030044;
        @androidx.annotation.AttrRes
        public static final int resId2130903109 = (int) 0x7f030045;
        @androidx.annotation.AttrRes
        public static final int resId2130903110 = (int) 0x7f030046;
        @androidx.annotation.AttrRes
        public static final int resId2130903111 = (int) 0x7f030047;
        @androidx.annotation.AttrRes
        public static final int resId2130903112 = (int) 0x7f030048;
        @androidx.annotation.AttrRes
        public static final int resId2130903113 = (int) 0x7f030049;
        @androidx.annotation.AttrRes
        public static final int resId2130903114 = (int) 0x7f03004a;
        @androidx.annotation.AttrRes
        public static final int resId2130903115 = (int) 0x7f03004b;
        @androidx.annotation.AttrRes
        public static final int resId2130903116 = (int) 0x7f03004c;
        @androidx.annotation.AttrRes
        public static final int resId2130903117 = (int) 0x7f03004d;
        /**
         * 0x74 is 116, which is 64 + 52, giving 2130903156; the run again holds 14 values, ending
         * at 0x81.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903156 = (int) 0x7f030074;
        @androidx.annotation.AttrRes
        public static final int resId2130903157 = (int) 0x7f030075;
        @androidx.annotation.AttrRes
        public static final int resId2130903158 = (int) 0x7f030076;
        @androidx.annotation.AttrRes
        public static final int resId2130903159 = (int) 0x7f030077;
        @androidx.annotation.AttrRes
        public static final int resId2130903160 = (int) 0x7f030078;
        @androidx.annotation.AttrRes
        public static final int resId2130903161 = (int) 0x7f030079;
        @androidx.annotation.AttrRes
        public static final int resId2130903162 = (int) 0x7f03007a;
        @androidx.annotation.AttrRes
        public static final int resId2130903163 = (int) 0x7f03007b;
        @androidx.annotation.AttrRes
        public static final int resId2130903164 = (int) 0x7f03007c;
        @androidx.annotation.AttrRes
        public static final int resId2130903165 = (int) 0x7f03007d;
        @androidx.annotation.AttrRes
        public static final int resId2130903166 = (int) 0x7f03007e;
        @androidx.annotation.AttrRes
        public static final int resId2130903167 = (int) 0x7f03007f;
        @androidx.annotation.AttrRes
        public static final int resId2130903168 = (int) 0x7f030080;
        @androidx.annotation.AttrRes
        public static final int resId2130903169 = (int) 0x7f030081;
        /**
         * 0xa8 is 168, 52 above 116, giving 2130903208; fourteen consecutive values follow through
         * 0xb5.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903208 = (int) 0x7f0300a8;
        @androidx.annotation.AttrRes
        public static final int resId2130903209 = (int) 0x7f0300a9;
        @androidx.annotation.AttrRes
        public static final int resId2130903210 = (int) 0x7f0300aa;
        @androidx.annotation.AttrRes
        public static final int resId2130903211 = (int) 0x7f0300ab;
        @androidx.annotation.AttrRes
        public static final int resId2130903212 = (int) 0x7f0300ac;
        @androidx.annotation.AttrRes
        public static final int resId2130903213 = (int) 0x7f0300ad;
        @androidx.annotation.AttrRes
        public static final int resId2130903214 = (int) 0x7f0300ae;
        @androidx.annotation.AttrRes
        public static final int resId2130903215 = (int) 0x7f0300af;
        @androidx.annotation.AttrRes
        public static final int resId2130903216 = (int) 0x7f0300b0;
        @androidx.annotation.AttrRes
        public static final int resId2130903217 = (int) 0x7f0300b1;
        @androidx.annotation.AttrRes
        public static final int resId2130903218 = (int) 0x7f0300b2;
        @androidx.annotation.AttrRes
        public static final int resId2130903219 = (int) 0x7f0300b3;
        @androidx.annotation.AttrRes
        public static final int resId2130903220 = (int) 0x7f0300b4;
        @androidx.annotation.AttrRes
        public static final int resId2130903221 = (int) 0x7f0300b5;
        @androidx.annotation.AttrRes
        public static final int resId2130903260 = (int) 0x7f0300dc;
        @androidx.annotation.AttrRes
        public static final int resId2130903261 = (int) 0x7f0300dd;
        @androidx.annotation.AttrRes
        public static final int resId2130903262 = (int) 0x7f0300de;
        @androidx.annotation.AttrRes
        public static final int resId2130903263 = (int) 0x7f0300df;
        @androidx.annotation.AttrRes
        public static final int resId2130903264 = (int) 0x7f0300e0;
        @androidx.annotation.AttrRes
        public static final int resId2130903265 = (int) 0x7f0300e1;
        @androidx.annotation.AttrRes
        public static final int resId2130903266 = (int) 0x7f0300e2;
        @androidx.annotation.AttrRes
        public static final int resId2130903267 = (int) 0x7f0300e3;
        @androidx.annotation.AttrRes
        public static final int resId2130903268 = (int) 0x7f0300e4;
        @androidx.annotation.AttrRes
        public static final int resId2130903269 = (int) 0x7f0300e5;
        @androidx.annotation.AttrRes
        public static final int resId2130903270 = (int) 0x7f0300e6;
        @androidx.annotation.AttrRes
        public static final int resId2130903271 = (int) 0x7f0300e7;
        @androidx.annotation.AttrRes
        public static final int resId2130903272 = (int) 0x7f0300e8;
        @androidx.annotation.AttrRes
        public static final int resId2130903273 = (int) 0x7f0300e9;
        /**
         * 0x110 is 272, giving 2130903312. The literal's third byte reaches 0x01 here, yet the
         * second byte stays 0x03, so the holder test by shifting 16 bits still yields 3.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903312 = (int) 0x7f030110;
        @androidx.annotation.AttrRes
        public static final int resId2130903313 = (int) 0x7f030111;
        @androidx.annotation.AttrRes
        public static final int resId2130903314 = (int) 0x7f030112;
        @androidx.annotation.AttrRes
        public static final int resId2130903315 = (int) 0x7f030113;
        @androidx.annotation.AttrRes
        public static final int resId2130903316 = (int) 0x7f030114;
        @androidx.annotation.AttrRes
        public static final int resId2130903317 = (int) 0x7f030115;
        @androidx.annotation.AttrRes
        public static final int resId2130903318 = (int) 0x7f030116;
        @androidx.annotation.AttrRes
        public static final int resId2130903319 = (int) 0x7f030117;
        @androidx.annotation.AttrRes
        public static final int resId2130903320 = (int) 0x7f030118;
        @androidx.annotation.AttrRes
        public static final int resId2130903321 = (int) 0x7f030119;
        @androidx.annotation.AttrRes
        public static final int resId2130903322 = (int) 0x7f03011a;
        @androidx.annotation.AttrRes
        public static final int resId2130903323 = (int) 0x7f03011b;
        @androidx.annotation.AttrRes
        public static final int resId2130903324 = (int) 0x7f03011c;
        @androidx.annotation.AttrRes
        public static final int resId2130903325 = (int) 0x7f03011d;
        @androidx.annotation.AttrRes
        public static final int resId2130903364 = (int) 0x7f030144;
        @androidx.annotation.AttrRes
        public static final int resId2130903365 = (int) 0x7f030145;
        @androidx.annotation.AttrRes
        public static final int resId2130903366 = (int) 0x7f030146;
        @androidx.annotation.AttrRes
        public static final int resId2130903367 = (int) 0x7f030147;
        @androidx.annotation.AttrRes
        public static final int resId2130903368 = (int) 0x7f030148;
        @androidx.annotation.AttrRes
        public static final int resId2130903369 = (int) 0x7f030149;
        @androidx.annotation.AttrRes
        public static final int resId2130903370 = (int) 0x7f03014a;
        @androidx.annotation.AttrRes
        public static final int resId2130903371 = (int) 0x7f03014b;
        @androidx.annotation.AttrRes
        public static final int resId2130903372 = (int) 0x7f03014c;
        @androidx.annotation.AttrRes
        public static final int resId2130903373 = (int) 0x7f03014d;
        @androidx.annotation.AttrRes
        public static final int resId2130903374 = (int) 0x7f03014e;
        @androidx.annotation.AttrRes
        public static final int resId2130903375 = (int) 0x7f03014f;
        @androidx.annotation.AttrRes
        public static final int resId2130903376 = (int) 0x7f030150;
        @androidx.annotation.AttrRes
        public static final int resId2130903377 = (int) 0x7f030151;
        @androidx.annotation.AttrRes
        public static final int resId2130903416 = (int) 0x7f030178;
        @androidx.annotation.AttrRes
        public static final int resId2130903417 = (int) 0x7f030179;
        @androidx.annotation.AttrRes
        public static final int resId2130903418 = (int) 0x7f03017a;
        @androidx.annotation.AttrRes
        public static final int resId2130903419 = (int) 0x7f03017b;
        @androidx.annotation.AttrRes
        public static final int resId2130903420 = (int) 0x7f03017c;
        @androidx.annotation.AttrRes
        public static final int resId2130903421 = (int) 0x7f03017d;
        @androidx.annotation.AttrRes
        public static final int resId2130903422 = (int) 0x7f03017e;
        @androidx.annotation.AttrRes
        public static final int resId2130903423 = (int) 0x7f03017f;
        @androidx.annotation.AttrRes
        public static final int resId2130903424 = (int) 0x7f030180;
        @androidx.annotation.AttrRes
        public static final int resId2130903425 = (int) 0x7f030181;
        @androidx.annotation.AttrRes
        public static final int resId2130903426 = (int) 0x7f030182;
        @androidx.annotation.AttrRes
        public static final int resId2130903427 = (int) 0x7f030183;
        @androidx.annotation.AttrRes
        public static final int resId2130903428 = (int) 0x7f030184;
        @androidx.annotation.AttrRes
        public static final int resId2130903429 = (int) 0x7f030185;
        /**
         * 0x1ac is 428, giving 2130903468, the start of the ninth and last 14-value run.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903468 = (int) 0x7f0301ac;
        @androidx.annotation.AttrRes
        public static final int resId2130903469 = (int) 0x7f0301ad;
        @androidx.annotation.AttrRes
        public static final int resId2130903470 = (int) 0x7f0301ae;
        @androidx.annotation.AttrRes
        public static final int resId2130903471 = (int) 0x7f0301af;
        @androidx.annotation.AttrRes
        public static final int resId2130903472 = (int) 0x7f0301b0;
        @androidx.annotation.AttrRes
        public static final int resId2130903473 = (int) 0x7f0301b1;
        @androidx.annotation.AttrRes
        public static final int resId2130903474 = (int) 0x7f0301b2;
        @androidx.annotation.AttrRes
        public static final int resId2130903475 = (int) 0x7f0301b3;
        @androidx.annotation.AttrRes
        public static final int resId2130903476 = (int) 0x7f0301b4;
        @androidx.annotation.AttrRes
        public static final int resId2130903477 = (int) 0x7f0301b5;
        @androidx.annotation.AttrRes
        public static final int resId2130903478 = (int) 0x7f0301b6;
        @androidx.annotation.AttrRes
        public static final int resId2130903479 = (int) 0x7f0301b7;
        @androidx.annotation.AttrRes
        public static final int resId2130903480 = (int) 0x7f0301b8;
        /**
         * 0x1b9 is 441, giving 2130903481. The gap after it covers 0x1ba through 0x1de, 37 values,
         * one fewer than the earlier gaps.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903481 = (int) 0x7f0301b9;
        /**
         * 0x1df is 479, giving 2130903519. From here each run holds 15 values, and run ends keep
         * stepping by 52: 441 + 52 = 493, which is 0x1ed, the end of this run.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903519 = (int) 0x7f0301df;
        @androidx.annotation.AttrRes
        public static final int resId2130903520 = (int) 0x7f0301e0;
        @androidx.annotation.AttrRes
        public static final int resId2130903521 = (int) 0x7f0301e1;
        @androidx.annotation.AttrRes
        public static final int resId2130903522 = (int) 0x7f0301e2;
        @androidx.annotation.AttrRes
        public static final int resId2130903523 = (int) 0x7f0301e3;
        @androidx.annotation.AttrRes
        public static final int resId2130903524 = (int) 0x7f0301e4;
        @androidx.annotation.AttrRes
        public static final int resId2130903525 = (int) 0x7f0301e5;
        @androidx.annotation.AttrRes
        public static final int resId2130903526 = (int) 0x7f0301e6;
        @androidx.annotation.AttrRes
        public static final int resId2130903527 = (int) 0x7f0301e7;
        @androidx.annotation.AttrRes
        public static final int resId2130903528 = (int) 0x7f0301e8;
        @androidx.annotation.AttrRes
        public static final int resId2130903529 = (int) 0x7f0301e9;
        @androidx.annotation.AttrRes
        public static final int resId2130903530 = (int) 0x7f0301ea;
        @androidx.annotation.AttrRes
        public static final int resId2130903531 = (int) 0x7f0301eb;
        @androidx.annotation.AttrRes
        public static final int resId2130903532 = (int) 0x7f0301ec;
        /**
         * 0x1ed is 493, so 2130903040 + 493 = 2130903533, the last value of the first 15-value
         * run.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903533 = (int) 0x7f0301ed;
        /**
         * 0x213 is 531, which is 479 + 52, giving 2130903571; the 15-value runs start 52 apart
         * just as the 14-value runs did.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903571 = (int) 0x7f030213;
        @androidx.annotation.AttrRes
        public static final int resId2130903572 = (int) 0x7f030214;
        @androidx.annotation.AttrRes
        public static final int resId2130903573 = (int) 0x7f030215;
        @androidx.annotation.AttrRes
        public static final int resId2130903574 = (int) 0x7f030216;
        @androidx.annotation.AttrRes
        public static final int resId2130903575 = (int) 0x7f030217;
        @androidx.annotation.AttrRes
        public static final int resId2130903576 = (int) 0x7f030218;
        @androidx.annotation.AttrRes
        public static final int resId2130903577 = (int) 0x7f030219;
        @androidx.annotation.AttrRes
        public static final int resId2130903578 = (int) 0x7f03021a;
        @androidx.annotation.AttrRes
        public static final int resId2130903579 = (int) 0x7f03021b;
        @androidx.annotation.AttrRes
        public static final int resId2130903580 = (int) 0x7f03021c;
        @androidx.annotation.AttrRes
        public static final int resId2130903581 = (int) 0x7f03021d;
        @androidx.annotation.AttrRes
        public static final int resId2130903582 = (int) 0x7f03021e;
        @androidx.annotation.AttrRes
        public static final int resId2130903583 = (int) 0x7f03021f;
        /**
         * 0x220 is 544, giving 2130903584, which matches the name's suffix; this field sits in the
         * middle of the run begun at 0x213.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903584 = (int) 0x7f030220;
        @androidx.annotation.AttrRes
        public static final int resId2130903585 = (int) 0x7f030221;
        @androidx.annotation.AttrRes
        public static final int resId2130903623 = (int) 0x7f030247;
        @androidx.annotation.AttrRes
        public static final int resId2130903624 = (int) 0x7f030248;
        @androidx.annotation.AttrRes
        public static final int resId2130903625 = (int) 0x7f030249;
        @androidx.annotation.AttrRes
        public static final int resId2130903626 = (int) 0x7f03024a;
        @androidx.annotation.AttrRes
        public static final int resId2130903627 = (int) 0x7f03024b;
        @androidx.annotation.AttrRes
        public static final int resId2130903628 = (int) 0x7f03024c;
        @androidx.annotation.AttrRes
        public static final int resId2130903629 = (int) 0x7f03024d;
        @androidx.annotation.AttrRes
        public static final int resId2130903630 = (int) 0x7f03024e;
        @androidx.annotation.AttrRes
        public static final int resId2130903631 = (int) 0x7f03024f;
        /**
         * 0x250 is 592, giving 2130903632. Because the values ascend strictly, a sorted int array
         * built from these fields in declaration order needs no extra sorting before a binary
         * search.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903632 = (int) 0x7f030250;
        @androidx.annotation.AttrRes
        public static final int resId2130903633 = (int) 0x7f030251;
        @androidx.annotation.AttrRes
        public static final int resId2130903634 = (int) 0x7f030252;
        @androidx.annotation.AttrRes
        public static final int resId2130903635 = (int) 0x7f030253;
        @androidx.annotation.AttrRes
        public static final int resId2130903636 = (int) 0x7f030254;
        @androidx.annotation.AttrRes
        public static final int resId2130903637 = (int) 0x7f030255;
        @androidx.annotation.AttrRes
        public static final int resId2130903675 = (int) 0x7f03027b;
        @androidx.annotation.AttrRes
        public static final int resId2130903676 = (int) 0x7f03027c;
        @androidx.annotation.AttrRes
        public static final int resId2130903677 = (int) 0x7f03027d;
        @androidx.annotation.AttrRes
        public static final int resId2130903678 = (int) 0x7f03027e;
        @androidx.annotation.AttrRes
        public static final int resId2130903679 = (int) 0x7f03027f;
        @androidx.annotation.AttrRes
        public static final int resId2130903680 = (int) 0x7f030280;
        @androidx.annotation.AttrRes
        public static final int resId2130903681 = (int) 0x7f030281;
        @androidx.annotation.AttrRes
        public static final int resId2130903682 = (int) 0x7f030282;
        @androidx.annotation.AttrRes
        public static final int resId2130903683 = (int) 0x7f030283;
        @androidx.annotation.AttrRes
        public static final int resId2130903684 = (int) 0x7f030284;
        @androidx.annotation.AttrRes
        public static final int resId2130903685 = (int) 0x7f030285;
        @androidx.annotation.AttrRes
        public static final int resId2130903686 = (int) 0x7f030286;
        @androidx.annotation.AttrRes
        public static final int resId2130903687 = (int) 0x7f030287;
        @androidx.annotation.AttrRes
        public static final int resId2130903688 = (int) 0x7f030288;
        @androidx.annotation.AttrRes
        public static final int resId2130903689 = (int) 0x7f030289;
        /**
         * 0x2af is 687, which is 635 + 52, giving 2130903727; the run continues to 0x2bd (701).
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903727 = (int) 0x7f0302af;
        @androidx.annotation.AttrRes
        public static final int resId2130903728 = (int) 0x7f0302b0;
        @androidx.annotation.AttrRes
        public static final int resId2130903729 = (int) 0x7f0302b1;
        @androidx.annotation.AttrRes
        public static final int resId2130903730 = (int) 0x7f0302b2;
        @androidx.annotation.AttrRes
        public static final int resId2130903731 = (int) 0x7f0302b3;
        @androidx.annotation.AttrRes
        public static final int resId2130903732 = (int) 0x7f0302b4;
        @androidx.annotation.AttrRes
        public static final int resId2130903733 = (int) 0x7f0302b5;
        @androidx.annotation.AttrRes
        public static final int resId2130903734 = (int) 0x7f0302b6;
        @androidx.annotation.AttrRes
        public static final int resId2130903735 = (int) 0x7f0302b7;
        @androidx.annotation.AttrRes
        public static final int resId2130903736 = (int) 0x7f0302b8;
        @androidx.annotation.AttrRes
        public static final int resId2130903737 = (int) 0x7f0302b9;
        @androidx.annotation.AttrRes
        public static final int resId2130903738 = (int) 0x7f0302ba;
        @androidx.annotation.AttrRes
        public static final int resId2130903739 = (int) 0x7f0302bb;
        @androidx.annotation.AttrRes
        public static final int resId2130903740 = (int) 0x7f0302bc;
        @androidx.annotation.AttrRes
        public static final int resId2130903741 = (int) 0x7f0302bd;
        /**
         * 0x2e3 is 739, giving 2130903779, again 52 past the previous run's start of 687.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903779 = (int) 0x7f0302e3;
        @androidx.annotation.AttrRes
        public static final int resId2130903780 = (int) 0x7f0302e4;
        @androidx.annotation.AttrRes
        public static final int resId2130903781 = (int) 0x7f0302e5;
        @androidx.annotation.AttrRes
        public static final int resId2130903782 = (int) 0x7f0302e6;
        @androidx.annotation.AttrRes
        public static final int resId2130903783 = (int) 0x7f0302e7;
        @androidx.annotation.AttrRes
        public static final int resId2130903784 = (int) 0x7f0302e8;
        @androidx.annotation.AttrRes
        public static final int resId2130903785 = (int) 0x7f0302e9;
        @androidx.annotation.AttrRes
        public static final int resId2130903786 = (int) 0x7f0302ea;
        @androidx.annotation.AttrRes
        public static final int resId2130903787 = (int) 0x7f0302eb;
        @androidx.annotation.AttrRes
        public static final int resId2130903788 = (int) 0x7f0302ec;
        @androidx.annotation.AttrRes
        public static final int resId2130903789 = (int) 0x7f0302ed;
        @androidx.annotation.AttrRes
        public static final int resId2130903790 = (int) 0x7f0302ee;
        @androidx.annotation.AttrRes
        public static final int resId2130903791 = (int) 0x7f0302ef;
        @androidx.annotation.AttrRes
        public static final int resId2130903792 = (int) 0x7f0302f0;
        @androidx.annotation.AttrRes
        public static final int resId2130903793 = (int) 0x7f0302f1;
        @androidx.annotation.AttrRes
        public static final int resId2130903831 = (int) 0x7f030317;
        @androidx.annotation.AttrRes
        public static final int resId2130903832 = (int) 0x7f030318;
        @androidx.annotation.AttrRes
        public static final int resId2130903833 = (int) 0x7f030319;
        @androidx.annotation.AttrRes
        public static final int resId2130903834 = (int) 0x7f03031a;
        @androidx.annotation.AttrRes
        public static final int resId2130903835 = (int) 0x7f03031b;
        @androidx.annotation.AttrRes
        public static final int resId2130903836 = (int) 0x7f03031c;
        @androidx.annotation.AttrRes
        public static final int resId2130903837 = (int) 0x7f03031d;
        @androidx.annotation.AttrRes
        public static final int resId2130903838 = (int) 0x7f03031e;
        @androidx.annotation.AttrRes
        public static final int resId2130903839 = (int) 0x7f03031f;
        /**
         * 0x320 is 800, giving 2130903840, a field within the run that starts at 0x317 (791).
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903840 = (int) 0x7f030320;
        @androidx.annotation.AttrRes
        public static final int resId2130903841 = (int) 0x7f030321;
        @androidx.annotation.AttrRes
        public static final int resId2130903842 = (int) 0x7f030322;
        @androidx.annotation.AttrRes
        public static final int resId2130903843 = (int) 0x7f030323;
        @androidx.annotation.AttrRes
        public static final int resId2130903844 = (int) 0x7f030324;
        @androidx.annotation.AttrRes
        public static final int resId2130903845 = (int) 0x7f030325;
        @androidx.annotation.AttrRes
        public static final int resId2130903883 = (int) 0x7f03034b;
        @androidx.annotation.AttrRes
        public static final int resId2130903884 = (int) 0x7f03034c;
        @androidx.annotation.AttrRes
        public static final int resId2130903885 = (int) 0x7f03034d;
        @androidx.annotation.AttrRes
        public static final int resId2130903886 = (int) 0x7f03034e;
        @androidx.annotation.AttrRes
        public static final int resId2130903887 = (int) 0x7f03034f;
        @androidx.annotation.AttrRes
        public static final int resId2130903888 = (int) 0x7f030350;
        @androidx.annotation.AttrRes
        public static final int resId2130903889 = (int) 0x7f030351;
        @androidx.annotation.AttrRes
        public static final int resId2130903890 = (int) 0x7f030352;
        @androidx.annotation.AttrRes
        public static final int resId2130903891 = (int) 0x7f030353;
        @androidx.annotation.AttrRes
        public static final int resId2130903892 = (int) 0x7f030354;
        @androidx.annotation.AttrRes
        public static final int resId2130903893 = (int) 0x7f030355;
        @androidx.annotation.AttrRes
        public static final int resId2130903894 = (int) 0x7f030356;
        @androidx.annotation.AttrRes
        public static final int resId2130903895 = (int) 0x7f030357;
        @androidx.annotation.AttrRes
        public static final int resId2130903896 = (int) 0x7f030358;
        @androidx.annotation.AttrRes
        public static final int resId2130903897 = (int) 0x7f030359;
        /**
         * 0x37f is 895, giving 2130903935; this run holds 15 values ending at 0x38d (909).
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903935 = (int) 0x7f03037f;
        @androidx.annotation.AttrRes
        public static final int resId2130903936 = (int) 0x7f030380;
        @androidx.annotation.AttrRes
        public static final int resId2130903937 = (int) 0x7f030381;
        @androidx.annotation.AttrRes
        public static final int resId2130903938 = (int) 0x7f030382;
        @androidx.annotation.AttrRes
        public static final int resId2130903939 = (int) 0x7f030383;
        @androidx.annotation.AttrRes
        public static final int resId2130903940 = (int) 0x7f030384;
        @androidx.annotation.AttrRes
        public static final int resId2130903941 = (int) 0x7f030385;
        @androidx.annotation.AttrRes
        public static final int resId2130903942 = (int) 0x7f030386;
        @androidx.annotation.AttrRes
        public static final int resId2130903943 = (int) 0x7f030387;
        @androidx.annotation.AttrRes
        public static final int resId2130903944 = (int) 0x7f030388;
        @androidx.annotation.AttrRes
        public static final int resId2130903945 = (int) 0x7f030389;
        @androidx.annotation.AttrRes
        public static final int resId2130903946 = (int) 0x7f03038a;
        @androidx.annotation.AttrRes
        public static final int resId2130903947 = (int) 0x7f03038b;
        @androidx.annotation.AttrRes
        public static final int resId2130903948 = (int) 0x7f03038c;
        @androidx.annotation.AttrRes
        public static final int resId2130903949 = (int) 0x7f03038d;
        /**
         * 0x3b3 is 947, giving 2130903987, the start of the tenth and last 15-value run.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130903987 = (int) 0x7f0303b3;
        @androidx.annotation.AttrRes
        public static final int resId2130903988 = (int) 0x7f0303b4;
        @androidx.annotation.AttrRes
        public static final int resId2130903989 = (int) 0x7f0303b5;
        @androidx.annotation.AttrRes
        public static final int resId2130903990 = (int) 0x7f0303b6;
        @androidx.annotation.AttrRes
        public static final int resId2130903991 = (int) 0x7f0303b7;
        @androidx.annotation.AttrRes
        public static final int resId2130903992 = (int) 0x7f0303b8;
        @androidx.annotation.AttrRes
        public static final int resId2130903993 = (int) 0x7f0303b9;
        @androidx.annotation.AttrRes
        public static final int resId2130903994 = (int) 0x7f0303ba;
        @androidx.annotation.AttrRes
        public static final int resId2130903995 = (int) 0x7f0303bb;
        @androidx.annotation.AttrRes
        public static final int resId2130903996 = (int) 0x7f0303bc;
        @androidx.annotation.AttrRes
        public static final int resId2130903997 = (int) 0x7f0303bd;
        @androidx.annotation.AttrRes
        public static final int resId2130903998 = (int) 0x7f0303be;
        @androidx.annotation.AttrRes
        public static final int resId2130903999 = (int) 0x7f0303bf;
        @androidx.annotation.AttrRes
        public static final int resId2130904000 = (int) 0x7f0303c0;
        /**
         * 0x3c1 is 961, giving 2130904001, closing the last full run; the next field skips 0x3c2
         * through 0x3e6.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130904001 = (int) 0x7f0303c1;
        /**
         * 0x3e7 is 999, giving 2130904039; it begins a run of only two values.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130904039 = (int) 0x7f0303e7;
        /**
         * Highest value in the file: 0x3e8 is 1000, so 2130903040 + 1000 = 2130904040. It stays
         * below 2147483647, so the (int) cast here, as on every field, keeps the number as written
         * and positive.
         */
        @androidx.annotation.AttrRes
        public static final int resId2130904040 = (int) 0x7f0303e8;
    }
}
