/*
 * Declares a table of 316 named int constants nested in ResourceIds.AttrIds2, each carrying an
 * androidx.annotation.f_2 marker and holding the exact number its name ends with. There is no
 * method, no mutable state and no call order; code elsewhere simply reads a field by name. Because
 * every field is a static final int with a literal initializer, it is a compile-time constant:
 * javac copies the number into each class that reads it, so changing a value here only reaches
 * callers that are recompiled. The values are listed in runs that climb by 52, not in numeric
 * order.
 */
package com.qualevia.teacher;

/**
 * Being final, the outer class cannot be subclassed, and it declares no constructor, so Java
 * supplies a public no-argument one whose instances carry no state. It serves only as a namespace
 * for the nested class, which callers reach as ResourceIds.AttrIds2.
 */
public final class ResourceIds {
    /**
     * A static nested class needs no ResourceIds instance, so its fields are read as
     * ResourceIds.AttrIds2.resIdNNN without creating anything. Each name here is the prefix resId
     * followed by the same digits as its value. Java rejects two fields with one name in a class,
     * so as long as that name-to-value match holds, no two fields can share a value. A maintainer
     * adding a field should keep the digits of the name equal to the literal, or that reasoning no
     * longer applies.
     */
    public static final class AttrIds2 {
        /**
         * This first field, 2130903041, sits apart from the pattern that follows: the next value,
         * 2130903850, is 809 higher rather than 52. The smallest value in the table is 2130903041
         * and the largest is 2130904022. Both are below Integer.MAX_VALUE, 2147483647, so every
         * literal fits in an int without overflow or a long suffix.
         */
        @androidx.annotation.f_2
        public static final int resId2130903041 = 2130903041;
        /**
         * From 2130903850 the values climb by 52 per field: 2130903850, 2130903902, 2130903954,
         * 2130904006. The run ends after these four because the next step would give 2130904058,
         * which lies past the largest value in the table.
         */
        @androidx.annotation.f_2
        public static final int resId2130903850 = 2130903850;
        @androidx.annotation.f_2
        public static final int resId2130903902 = 2130903902;
        @androidx.annotation.f_2
        public static final int resId2130903954 = 2130903954;
        @androidx.annotation.f_2
        public static final int resId2130904006 = 2130904006;
        /**
         * Each full run starts here, at 2130903071, which is 30 above the table's first value. A
         * full run has 19 fields and ends at start + 18 × 52; here that is 2130903071 + 936 =
         * 2130904007.
         */
        @androidx.annotation.f_2
        public static final int resId2130903071 = 2130903071;
        @androidx.annotation.f_2
        public static final int resId2130903123 = 2130903123;
        @androidx.annotation.f_2
        public static final int resId2130903175 = 2130903175;
        @androidx.annotation.f_2
        public static final int resId2130903227 = 2130903227;
        @androidx.annotation.f_2
        public static final int resId2130903279 = 2130903279;
        @androidx.annotation.f_2
        public static final int resId2130903331 = 2130903331;
        @androidx.annotation.f_2
        public static final int resId2130903383 = 2130903383;
        @androidx.annotation.f_2
        public static final int resId2130903435 = 2130903435;
        @androidx.annotation.f_2
        public static final int resId2130903487 = 2130903487;
        @androidx.annotation.f_2
        public static final int resId2130903539 = 2130903539;
        @androidx.annotation.f_2
        public static final int resId2130903591 = 2130903591;
        /**
         * Mid-run check of the step: 2130903591 + 52 = 2130903643, the field below. This makes it
         * easy to spot a mistyped literal, since the gap to each neighbour inside a run should be
         * exactly 52.
         */
        @androidx.annotation.f_2
        public static final int resId2130903643 = 2130903643;
        @androidx.annotation.f_2
        public static final int resId2130903695 = 2130903695;
        @androidx.annotation.f_2
        public static final int resId2130903747 = 2130903747;
        @androidx.annotation.f_2
        public static final int resId2130903799 = 2130903799;
        @androidx.annotation.f_2
        public static final int resId2130903851 = 2130903851;
        @androidx.annotation.f_2
        public static final int resId2130903903 = 2130903903;
        @androidx.annotation.f_2
        public static final int resId2130903955 = 2130903955;
        @androidx.annotation.f_2
        public static final int resId2130904007 = 2130904007;
        /**
         * The second full run begins at 2130903072, one above the first run's start 2130903071. It
         * ends 936 higher, at 2130904008. Each later run starts one higher again, so the runs
         * interleave and every field below sits exactly one above the field 19 positions earlier.
         */
        @androidx.annotation.f_2
        public static final int resId2130903072 = 2130903072;
        @androidx.annotation.f_2
        public static final int resId2130903124 = 2130903124;
        @androidx.annotation.f_2
        public static final int resId2130903176 = 2130903176;
        @androidx.annotation.f_2
        public static final int resId2130903228 = 2130903228;
        @androidx.annotation.f_2
        public static final int resId2130903280 = 2130903280;
        @androidx.annotation.f_2
        public static final int resId2130903332 = 2130903332;
        @androidx.annotation.f_2
        public static final int resId2130903384 = 2130903384;
        @androidx.annotation.f_2
        public static final int resId2130903436 = 2130903436;
        @androidx.annotation.f_2
        public static final int resId2130903488 = 2130903488;
        @androidx.annotation.f_2
        public static final int resId2130903540 = 2130903540;
        @androidx.annotation.f_2
        public static final int resId2130903592 = 2130903592;
        @androidx.annotation.f_2
        public static final int resId2130903644 = 2130903644;
        @androidx.annotation.f_2
        public static final int resId2130903696 = 2130903696;
        @androidx.annotation.f_2
        public static final int resId2130903748 = 2130903748;
        @androidx.annotation.f_2
        public static final int resId2130903800 = 2130903800;
        @androidx.annotation.f_2
        public static final int resId2130903852 = 2130903852;
        @androidx.annotation.f_2
        public static final int resId2130903904 = 2130903904;
        @androidx.annotation.f_2
        public static final int resId2130903956 = 2130903956;
        @androidx.annotation.f_2
        public static final int resId2130904008 = 2130904008;
        /**
         * Third full run: 2130903073 up to 2130903073 + 936 = 2130904009. A field's position
         * inside its run fixes the hundreds-and-below part of its value, so 2130903125 follows
         * 2130903073 just as 2130903124 followed 2130903072 above.
         */
        @androidx.annotation.f_2
        public static final int resId2130903073 = 2130903073;
        @androidx.annotation.f_2
        public static final int resId2130903125 = 2130903125;
        @androidx.annotation.f_2
        public static final int resId2130903177 = 2130903177;
        @androidx.annotation.f_2
        public static final int resId2130903229 = 2130903229;
        @androidx.annotation.f_2
        public static final int resId2130903281 = 2130903281;
        @androidx.annotation.f_2
        public static final int resId2130903333 = 2130903333;
        @androidx.annotation.f_2
        public static final int resId2130903385 = 2130903385;
        @androidx.annotation.f_2
        public static final int resId2130903437 = 2130903437;
        @androidx.annotation.f_2
        public static final int resId2130903489 = 2130903489;
        @androidx.annotation.f_2
        public static final int resId2130903541 = 2130903541;
        @androidx.annotation.f_2
        public static final int resId2130903593 = 2130903593;
        @androidx.annotation.f_2
        public static final int resId2130903645 = 2130903645;
        @androidx.annotation.f_2
        public static final int resId2130903697 = 2130903697;
        @androidx.annotation.f_2
        public static final int resId2130903749 = 2130903749;
        @androidx.annotation.f_2
        public static final int resId2130903801 = 2130903801;
        @androidx.annotation.f_2
        public static final int resId2130903853 = 2130903853;
        @androidx.annotation.f_2
        public static final int resId2130903905 = 2130903905;
        @androidx.annotation.f_2
        public static final int resId2130903957 = 2130903957;
        @androidx.annotation.f_2
        public static final int resId2130904009 = 2130904009;
        /**
         * Fourth full run, from 2130903074 to 2130904010. Only the declaration order differs from
         * numeric order; lookups by name are unaffected, since each access resolves to its own
         * constant.
         */
        @androidx.annotation.f_2
        public static final int resId2130903074 = 2130903074;
        @androidx.annotation.f_2
        public static final int resId2130903126 = 2130903126;
        @androidx.annotation.f_2
        public static final int resId2130903178 = 2130903178;
        @androidx.annotation.f_2
        public static final int resId2130903230 = 2130903230;
        @androidx.annotation.f_2
        public static final int resId2130903282 = 2130903282;
        @androidx.annotation.f_2
        public static final int resId2130903334 = 2130903334;
        @androidx.annotation.f_2
        public static final int resId2130903386 = 2130903386;
        @androidx.annotation.f_2
        public static final int resId2130903438 = 2130903438;
        @androidx.annotation.f_2
        public static final int resId2130903490 = 2130903490;
        @androidx.annotation.f_2
        public static final int resId2130903542 = 2130903542;
        @androidx.annotation.f_2
        public static final int resId2130903594 = 2130903594;
        @androidx.annotation.f_2
        public static final int resId2130903646 = 2130903646;
        @androidx.annotation.f_2
        public static final int resId2130903698 = 2130903698;
        @androidx.annotation.f_2
        public static final int resId2130903750 = 2130903750;
        @androidx.annotation.f_2
        public static final int resId2130903802 = 2130903802;
        @androidx.annotation.f_2
        public static final int resId2130903854 = 2130903854;
        @androidx.annotation.f_2
        public static final int resId2130903906 = 2130903906;
        @androidx.annotation.f_2
        public static final int resId2130903958 = 2130903958;
        @androidx.annotation.f_2
        public static final int resId2130904010 = 2130904010;
        /**
         * Fifth full run, from 2130903075 to 2130904011. As an example of the run rule, the tenth
         * field of this run is 2130903075 + 9 × 52 = 2130903543, which matches the value listed
         * further down.
         */
        @androidx.annotation.f_2
        public static final int resId2130903075 = 2130903075;
        @androidx.annotation.f_2
        public static final int resId2130903127 = 2130903127;
        @androidx.annotation.f_2
        public static final int resId2130903179 = 2130903179;
        @androidx.annotation.f_2
        public static final int resId2130903231 = 2130903231;
        @androidx.annotation.f_2
        public static final int resId2130903283 = 2130903283;
        @androidx.annotation.f_2
        public static final int resId2130903335 = 2130903335;
        @androidx.annotation.f_2
        public static final int resId2130903387 = 2130903387;
        @androidx.annotation.f_2
        public static final int resId2130903439 = 2130903439;
        @androidx.annotation.f_2
        public static final int resId2130903491 = 2130903491;
        @androidx.annotation.f_2
        public static final int resId2130903543 = 2130903543;
        @androidx.annotation.f_2
        public static final int resId2130903595 = 2130903595;
        @androidx.annotation.f_2
        public static final int resId2130903647 = 2130903647;
        @androidx.annotation.f_2
        public static final int resId2130903699 = 2130903699;
        @androidx.annotation.f_2
        public static final int resId2130903751 = 2130903751;
        @androidx.annotation.f_2
        public static final int resId2130903803 = 2130903803;
        @androidx.annotation.f_2
        public static final int resId2130903855 = 2130903855;
        @androidx.annotation.f_2
        public static final int resId2130903907 = 2130903907;
        @androidx.annotation.f_2
        public static final int resId2130903959 = 2130903959;
        @androidx.annotation.f_2
        public static final int resId2130904011 = 2130904011;
        /**
         * Sixth full run, from 2130903076 to 2130904012. Because these are constant variables,
         * they can also appear as case labels in a switch on an int, which plain final fields set
         * at run time could not.
         */
        @androidx.annotation.f_2
        public static final int resId2130903076 = 2130903076;
        @androidx.annotation.f_2
        public static final int resId2130903128 = 2130903128;
        @androidx.annotation.f_2
        public static final int resId2130903180 = 2130903180;
        @androidx.annotation.f_2
        public static final int resId2130903232 = 2130903232;
        @androidx.annotation.f_2
        public static final int resId2130903284 = 2130903284;
        @androidx.annotation.f_2
        public static final int resId2130903336 = 2130903336;
        @androidx.annotation.f_2
        public static final int resId2130903388 = 2130903388;
        @androidx.annotation.f_2
        public static final int resId2130903440 = 2130903440;
        @androidx.annotation.f_2
        public static final int resId2130903492 = 2130903492;
        @androidx.annotation.f_2
        public static final int resId2130903544 = 2130903544;
        @androidx.annotation.f_2
        public static final int resId2130903596 = 2130903596;
        @androidx.annotation.f_2
        public static final int resId2130903648 = 2130903648;
        @androidx.annotation.f_2
        public static final int resId2130903700 = 2130903700;
        @androidx.annotation.f_2
        public static final int resId2130903752 = 2130903752;
        @androidx.annotation.f_2
        public static final int resId2130903804 = 2130903804;
        @androidx.annotation.f_2
        public static final int resId2130903856 = 2130903856;
        @androidx.annotation.f_2
        public static final int resId2130903908 = 2130903908;
        @androidx.annotation.f_2
        public static final int resId2130903960 = 2130903960;
        @androidx.annotation.f_2
        public static final int resId2130904012 = 2130904012;
        /**
         * Seventh full run, from 2130903077 to 2130904013. The twentieth value from 2130903077
         * would be 2130904065, past the table's maximum, which is why every full run stops at 19
         * fields.
         */
        @androidx.annotation.f_2
        public static final int resId2130903077 = 2130903077;
        @androidx.annotation.f_2
        public static final int resId2130903129 = 2130903129;
        @androidx.annotation.f_2
        public static final int resId2130903181 = 2130903181;
        @androidx.annotation.f_2
        public static final int resId2130903233 = 2130903233;
        @androidx.annotation.f_2
        public static final int resId2130903285 = 2130903285;
        @androidx.annotation.f_2
        public static final int resId2130903337 = 2130903337;
        @androidx.annotation.f_2
        public static final int resId2130903389 = 2130903389;
        @androidx.annotation.f_2
        public static final int resId2130903441 = 2130903441;
        @androidx.annotation.f_2
        public static final int resId2130903493 = 2130903493;
        @androidx.annotation.f_2
        public static final int resId2130903545 = 2130903545;
        @androidx.annotation.f_2
        public static final int resId2130903597 = 2130903597;
        @androidx.annotation.f_2
        public static final int resId2130903649 = 2130903649;
        @androidx.annotation.f_2
        public static final int resId2130903701 = 2130903701;
        @androidx.annotation.f_2
        public static final int resId2130903753 = 2130903753;
        @androidx.annotation.f_2
        public static final int resId2130903805 = 2130903805;
        @androidx.annotation.f_2
        public static final int resId2130903857 = 2130903857;
        @androidx.annotation.f_2
        public static final int resId2130903909 = 2130903909;
        @androidx.annotation.f_2
        public static final int resId2130903961 = 2130903961;
        @androidx.annotation.f_2
        public static final int resId2130904013 = 2130904013;
        /**
         * Eighth full run, from 2130903078 to 2130904014. A new field dropped into the middle of a
         * run would not change any existing value, since every constant is a separate literal with
         * no computation linking it to its neighbours.
         */
        @androidx.annotation.f_2
        public static final int resId2130903078 = 2130903078;
        @androidx.annotation.f_2
        public static final int resId2130903130 = 2130903130;
        @androidx.annotation.f_2
        public static final int resId2130903182 = 2130903182;
        @androidx.annotation.f_2
        public static final int resId2130903234 = 2130903234;
        @androidx.annotation.f_2
        public static final int resId2130903286 = 2130903286;
        @androidx.annotation.f_2
        public static final int resId2130903338 = 2130903338;
        @androidx.annotation.f_2
        public static final int resId2130903390 = 2130903390;
        @androidx.annotation.f_2
        public static final int resId2130903442 = 2130903442;
        @androidx.annotation.f_2
        public static final int resId2130903494 = 2130903494;
        @androidx.annotation.f_2
        public static final int resId2130903546 = 2130903546;
        @androidx.annotation.f_2
        public static final int resId2130903598 = 2130903598;
        @androidx.annotation.f_2
        public static final int resId2130903650 = 2130903650;
        @androidx.annotation.f_2
        public static final int resId2130903702 = 2130903702;
        @androidx.annotation.f_2
        public static final int resId2130903754 = 2130903754;
        @androidx.annotation.f_2
        public static final int resId2130903806 = 2130903806;
        @androidx.annotation.f_2
        public static final int resId2130903858 = 2130903858;
        @androidx.annotation.f_2
        public static final int resId2130903910 = 2130903910;
        @androidx.annotation.f_2
        public static final int resId2130903962 = 2130903962;
        @androidx.annotation.f_2
        public static final int resId2130904014 = 2130904014;
        /**
         * Ninth full run, from 2130903079 to 2130904015. Its last field, 2130904015, comes
         * directly before 2130903080, a drop of 935 that marks the boundary to the next run.
         */
        @androidx.annotation.f_2
        public static final int resId2130903079 = 2130903079;
        @androidx.annotation.f_2
        public static final int resId2130903131 = 2130903131;
        @androidx.annotation.f_2
        public static final int resId2130903183 = 2130903183;
        @androidx.annotation.f_2
        public static final int resId2130903235 = 2130903235;
        @androidx.annotation.f_2
        public static final int resId2130903287 = 2130903287;
        @androidx.annotation.f_2
        public static final int resId2130903339 = 2130903339;
        @androidx.annotation.f_2
        public static final int resId2130903391 = 2130903391;
        @androidx.annotation.f_2
        public static final int resId2130903443 = 2130903443;
        @androidx.annotation.f_2
        public static final int resId2130903495 = 2130903495;
        @androidx.annotation.f_2
        public static final int resId2130903547 = 2130903547;
        @androidx.annotation.f_2
        public static final int resId2130903599 = 2130903599;
        @androidx.annotation.f_2
        public static final int resId2130903651 = 2130903651;
        @androidx.annotation.f_2
        public static final int resId2130903703 = 2130903703;
        @androidx.annotation.f_2
        public static final int resId2130903755 = 2130903755;
        @androidx.annotation.f_2
        public static final int resId2130903807 = 2130903807;
        @androidx.annotation.f_2
        public static final int resId2130903859 = 2130903859;
        @androidx.annotation.f_2
        public static final int resId2130903911 = 2130903911;
        @androidx.annotation.f_2
        public static final int resId2130903963 = 2130903963;
        @androidx.annotation.f_2
        public static final int resId2130904015 = 2130904015;
        /**
         * Tenth full run, from 2130903080 to 2130904016. Here, as in each run, the first value
         * ends in the run's counter and each of the following 18 adds 52 to the one before.
         */
        @androidx.annotation.f_2
        public static final int resId2130903080 = 2130903080;
        @androidx.annotation.f_2
        public static final int resId2130903132 = 2130903132;
        @androidx.annotation.f_2
        public static final int resId2130903184 = 2130903184;
        @androidx.annotation.f_2
        public static final int resId2130903236 = 2130903236;
        @androidx.annotation.f_2
        public static final int resId2130903288 = 2130903288;
        @androidx.annotation.f_2
        public static final int resId2130903340 = 2130903340;
        @androidx.annotation.f_2
        public static final int resId2130903392 = 2130903392;
        @androidx.annotation.f_2
        public static final int resId2130903444 = 2130903444;
        @androidx.annotation.f_2
        public static final int resId2130903496 = 2130903496;
        @androidx.annotation.f_2
        public static final int resId2130903548 = 2130903548;
        @androidx.annotation.f_2
        public static final int resId2130903600 = 2130903600;
        @androidx.annotation.f_2
        public static final int resId2130903652 = 2130903652;
        @androidx.annotation.f_2
        public static final int resId2130903704 = 2130903704;
        @androidx.annotation.f_2
        public static final int resId2130903756 = 2130903756;
        @androidx.annotation.f_2
        public static final int resId2130903808 = 2130903808;
        @androidx.annotation.f_2
        public static final int resId2130903860 = 2130903860;
        @androidx.annotation.f_2
        public static final int resId2130903912 = 2130903912;
        @androidx.annotation.f_2
        public static final int resId2130903964 = 2130903964;
        @androidx.annotation.f_2
        public static final int resId2130904016 = 2130904016;
        /**
         * Eleventh full run, from 2130903081 to 2130904017. Its eighth field is 2130903081 + 7 ×
         * 52 = 2130903445, as listed below.
         */
        @androidx.annotation.f_2
        public static final int resId2130903081 = 2130903081;
        @androidx.annotation.f_2
        public static final int resId2130903133 = 2130903133;
        @androidx.annotation.f_2
        public static final int resId2130903185 = 2130903185;
        @androidx.annotation.f_2
        public static final int resId2130903237 = 2130903237;
        @androidx.annotation.f_2
        public static final int resId2130903289 = 2130903289;
        @androidx.annotation.f_2
        public static final int resId2130903341 = 2130903341;
        @androidx.annotation.f_2
        public static final int resId2130903393 = 2130903393;
        @androidx.annotation.f_2
        public static final int resId2130903445 = 2130903445;
        @androidx.annotation.f_2
        public static final int resId2130903497 = 2130903497;
        @androidx.annotation.f_2
        public static final int resId2130903549 = 2130903549;
        @androidx.annotation.f_2
        public static final int resId2130903601 = 2130903601;
        @androidx.annotation.f_2
        public static final int resId2130903653 = 2130903653;
        @androidx.annotation.f_2
        public static final int resId2130903705 = 2130903705;
        @androidx.annotation.f_2
        public static final int resId2130903757 = 2130903757;
        @androidx.annotation.f_2
        public static final int resId2130903809 = 2130903809;
        @androidx.annotation.f_2
        public static final int resId2130903861 = 2130903861;
        @androidx.annotation.f_2
        public static final int resId2130903913 = 2130903913;
        @androidx.annotation.f_2
        public static final int resId2130903965 = 2130903965;
        @androidx.annotation.f_2
        public static final int resId2130904017 = 2130904017;
        /**
         * Twelfth full run, from 2130903082 to 2130904018. Removing a field here would break only
         * code that names it, at compile time; code already compiled keeps its inlined copy of the
         * number.
         */
        @androidx.annotation.f_2
        public static final int resId2130903082 = 2130903082;
        @androidx.annotation.f_2
        public static final int resId2130903134 = 2130903134;
        @androidx.annotation.f_2
        public static final int resId2130903186 = 2130903186;
        @androidx.annotation.f_2
        public static final int resId2130903238 = 2130903238;
        @androidx.annotation.f_2
        public static final int resId2130903290 = 2130903290;
        @androidx.annotation.f_2
        public static final int resId2130903342 = 2130903342;
        @androidx.annotation.f_2
        public static final int resId2130903394 = 2130903394;
        @androidx.annotation.f_2
        public static final int resId2130903446 = 2130903446;
        @androidx.annotation.f_2
        public static final int resId2130903498 = 2130903498;
        @androidx.annotation.f_2
        public static final int resId2130903550 = 2130903550;
        @androidx.annotation.f_2
        public static final int resId2130903602 = 2130903602;
        @androidx.annotation.f_2
        public static final int resId2130903654 = 2130903654;
        @androidx.annotation.f_2
        public static final int resId2130903706 = 2130903706;
        @androidx.annotation.f_2
        public static final int resId2130903758 = 2130903758;
        @androidx.annotation.f_2
        public static final int resId2130903810 = 2130903810;
        @androidx.annotation.f_2
        public static final int resId2130903862 = 2130903862;
        @androidx.annotation.f_2
        public static final int resId2130903914 = 2130903914;
        @androidx.annotation.f_2
        public static final int resId2130903966 = 2130903966;
        @androidx.annotation.f_2
        public static final int resId2130904018 = 2130904018;
        /**
         * Thirteenth full run, from 2130903083 to 2130904019. The gap between this run's start and
         * the previous run's end, 2130904018 to 2130903083, is 935 downward, the same boundary
         * step seen between every pair of full runs.
         */
        @androidx.annotation.f_2
        public static final int resId2130903083 = 2130903083;
        @androidx.annotation.f_2
        public static final int resId2130903135 = 2130903135;
        @androidx.annotation.f_2
        public static final int resId2130903187 = 2130903187;
        @androidx.annotation.f_2
        public static final int resId2130903239 = 2130903239;
        @androidx.annotation.f_2
        public static final int resId2130903291 = 2130903291;
        @androidx.annotation.f_2
        public static final int resId2130903343 = 2130903343;
        @androidx.annotation.f_2
        public static final int resId2130903395 = 2130903395;
        @androidx.annotation.f_2
        public static final int resId2130903447 = 2130903447;
        @androidx.annotation.f_2
        public static final int resId2130903499 = 2130903499;
        @androidx.annotation.f_2
        public static final int resId2130903551 = 2130903551;
        @androidx.annotation.f_2
        public static final int resId2130903603 = 2130903603;
        @androidx.annotation.f_2
        public static final int resId2130903655 = 2130903655;
        @androidx.annotation.f_2
        public static final int resId2130903707 = 2130903707;
        @androidx.annotation.f_2
        public static final int resId2130903759 = 2130903759;
        @androidx.annotation.f_2
        public static final int resId2130903811 = 2130903811;
        @androidx.annotation.f_2
        public static final int resId2130903863 = 2130903863;
        @androidx.annotation.f_2
        public static final int resId2130903915 = 2130903915;
        @androidx.annotation.f_2
        public static final int resId2130903967 = 2130903967;
        @androidx.annotation.f_2
        public static final int resId2130904019 = 2130904019;
        /**
         * Fourteenth full run, from 2130903084 to 2130904020. Each field keeps the same marker
         * annotation, so any tooling that reads that annotation sees the whole table uniformly.
         */
        @androidx.annotation.f_2
        public static final int resId2130903084 = 2130903084;
        @androidx.annotation.f_2
        public static final int resId2130903136 = 2130903136;
        @androidx.annotation.f_2
        public static final int resId2130903188 = 2130903188;
        @androidx.annotation.f_2
        public static final int resId2130903240 = 2130903240;
        @androidx.annotation.f_2
        public static final int resId2130903292 = 2130903292;
        @androidx.annotation.f_2
        public static final int resId2130903344 = 2130903344;
        @androidx.annotation.f_2
        public static final int resId2130903396 = 2130903396;
        @androidx.annotation.f_2
        public static final int resId2130903448 = 2130903448;
        @androidx.annotation.f_2
        public static final int resId2130903500 = 2130903500;
        @androidx.annotation.f_2
        public static final int resId2130903552 = 2130903552;
        @androidx.annotation.f_2
        public static final int resId2130903604 = 2130903604;
        @androidx.annotation.f_2
        public static final int resId2130903656 = 2130903656;
        @androidx.annotation.f_2
        public static final int resId2130903708 = 2130903708;
        @androidx.annotation.f_2
        public static final int resId2130903760 = 2130903760;
        @androidx.annotation.f_2
        public static final int resId2130903812 = 2130903812;
        @androidx.annotation.f_2
        public static final int resId2130903864 = 2130903864;
        @androidx.annotation.f_2
        public static final int resId2130903916 = 2130903916;
        @androidx.annotation.f_2
        public static final int resId2130903968 = 2130903968;
        @androidx.annotation.f_2
        public static final int resId2130904020 = 2130904020;
        /**
         * Fifteenth full run, from 2130903085 to 2130904021. Its middle, tenth field is 2130903085
         * + 468 = 2130903553.
         */
        @androidx.annotation.f_2
        public static final int resId2130903085 = 2130903085;
        @androidx.annotation.f_2
        public static final int resId2130903137 = 2130903137;
        @androidx.annotation.f_2
        public static final int resId2130903189 = 2130903189;
        @androidx.annotation.f_2
        public static final int resId2130903241 = 2130903241;
        @androidx.annotation.f_2
        public static final int resId2130903293 = 2130903293;
        @androidx.annotation.f_2
        public static final int resId2130903345 = 2130903345;
        @androidx.annotation.f_2
        public static final int resId2130903397 = 2130903397;
        @androidx.annotation.f_2
        public static final int resId2130903449 = 2130903449;
        @androidx.annotation.f_2
        public static final int resId2130903501 = 2130903501;
        @androidx.annotation.f_2
        public static final int resId2130903553 = 2130903553;
        @androidx.annotation.f_2
        public static final int resId2130903605 = 2130903605;
        @androidx.annotation.f_2
        public static final int resId2130903657 = 2130903657;
        @androidx.annotation.f_2
        public static final int resId2130903709 = 2130903709;
        @androidx.annotation.f_2
        public static final int resId2130903761 = 2130903761;
        @androidx.annotation.f_2
        public static final int resId2130903813 = 2130903813;
        @androidx.annotation.f_2
        public static final int resId2130903865 = 2130903865;
        @androidx.annotation.f_2
        public static final int resId2130903917 = 2130903917;
        @androidx.annotation.f_2
        public static final int resId2130903969 = 2130903969;
        @androidx.annotation.f_2
        public static final int resId2130904021 = 2130904021;
        /**
         * Sixteenth and last full run, from 2130903086 to 2130904022. Its final field holds the
         * largest value in the table.
         */
        @androidx.annotation.f_2
        public static final int resId2130903086 = 2130903086;
        @androidx.annotation.f_2
        public static final int resId2130903138 = 2130903138;
        @androidx.annotation.f_2
        public static final int resId2130903190 = 2130903190;
        @androidx.annotation.f_2
        public static final int resId2130903242 = 2130903242;
        @androidx.annotation.f_2
        public static final int resId2130903294 = 2130903294;
        @androidx.annotation.f_2
        public static final int resId2130903346 = 2130903346;
        @androidx.annotation.f_2
        public static final int resId2130903398 = 2130903398;
        @androidx.annotation.f_2
        public static final int resId2130903450 = 2130903450;
        @androidx.annotation.f_2
        public static final int resId2130903502 = 2130903502;
        @androidx.annotation.f_2
        public static final int resId2130903554 = 2130903554;
        @androidx.annotation.f_2
        public static final int resId2130903606 = 2130903606;
        @androidx.annotation.f_2
        public static final int resId2130903658 = 2130903658;
        @androidx.annotation.f_2
        public static final int resId2130903710 = 2130903710;
        @androidx.annotation.f_2
        public static final int resId2130903762 = 2130903762;
        @androidx.annotation.f_2
        public static final int resId2130903814 = 2130903814;
        @androidx.annotation.f_2
        public static final int resId2130903866 = 2130903866;
        @androidx.annotation.f_2
        public static final int resId2130903918 = 2130903918;
        @androidx.annotation.f_2
        public static final int resId2130903970 = 2130903970;
        @androidx.annotation.f_2
        public static final int resId2130904022 = 2130904022;
        /**
         * The closing run is partial: it starts at 2130903087 and stops after seven fields at
         * 2130903087 + 6 × 52 = 2130903399. With the five fields of the opening run and 16 full
         * runs of 19, this makes 5 + 304 + 7 = 316 constants in all.
         */
        @androidx.annotation.f_2
        public static final int resId2130903087 = 2130903087;
        @androidx.annotation.f_2
        public static final int resId2130903139 = 2130903139;
        @androidx.annotation.f_2
        public static final int resId2130903191 = 2130903191;
        @androidx.annotation.f_2
        public static final int resId2130903243 = 2130903243;
        @androidx.annotation.f_2
        public static final int resId2130903295 = 2130903295;
        @androidx.annotation.f_2
        public static final int resId2130903347 = 2130903347;
        /**
         * Last constant of the table, 2130903399. A field appended after it that continues this
         * run would be 2130903451.
         */
        @androidx.annotation.f_2
        public static final int resId2130903399 = 2130903399;
    }
}
