/*
 * Holds fixed int identifiers as public static final fields spread across three nested holder
 * classes, and each field's name spells out the number it carries. The file declares no methods,
 * and every field is final, so nothing here reads, computes or reassigns a value. Callers only
 * read the constants. Within each holder the numbers are laid out in runs that rise by 52, and the
 * start of each run is offset by one from the run before. That layout is what keeps every value
 * inside a holder distinct, and it also means declaration order is not numeric order. The three
 * holders occupy separate numeric bands that do not overlap.
 */
package com.qualevia.teacher;

/**
 * Declared final, so it cannot be subclassed. It has no fields of its own and declares no
 * constructor. It only serves as the outer name that qualifies the nested holders, as in
 * ResourceIds.BoolIds.resId2130968576, and nothing in it depends on being instantiated.
 */
public final class ResourceIds {

    /**
     * Holds 92 constants. A lone first value, 2130903041, is followed by five runs whose members
     * each add 52 to the one before. The runs start at 2130903066, 2130903067, 2130903068,
     * 2130903069 and 2130903070. The first four runs have 19 members each and the fifth has 15,
     * giving 1 + 4 × 19 + 15 = 92. The smallest value is 2130903041 and the largest is 2130904005,
     * at the end of the fourth run.
     */
    public final static class AttrIds2 {
        /**
         * Every field in this holder carries the same f_2 annotation. A field added here should
         * carry it too, so the holder stays uniform for whatever reads that annotation. The other
         * two holders each use their own single annotation in the same way.
         */
        @androidx.annotation.f_2
        public final static int resId2130903041 = 2130903041;
        /**
         * Starts the first run, 25 above the lone value (2130903066 − 2130903041 = 25). Each
         * following field adds 52: 2130903066, 2130903118, 2130903170, and so on. After 18 steps
         * the run reaches 2130904002, since 18 × 52 = 936.
         */
        @androidx.annotation.f_2
        public final static int resId2130903066 = 2130903066;
        /**
         * These fields are static final ints initialised with literals, so they are compile-time
         * constants, and javac copies the number straight into any class that references them. If
         * a value here changes, classes compiled against the old value keep the old number until
         * they are recompiled.
         */
        @androidx.annotation.f_2
        public final static int resId2130903118 = 2130903118;
        /**
         * The name after the resId prefix is the field's own value. Any edit to the number must
         * rename the field to match, or the name will point readers to a number the field no
         * longer holds.
         */
        @androidx.annotation.f_2
        public final static int resId2130903170 = 2130903170;
        /**
         * Worked check of the run rule: 2130903066 + 3 × 52 = 2130903066 + 156 = 2130903222, which
         * is the fourth member declared here.
         */
        @androidx.annotation.f_2
        public final static int resId2130903222 = 2130903222;
        @androidx.annotation.f_2
        public final static int resId2130903274 = 2130903274;
        @androidx.annotation.f_2
        public final static int resId2130903326 = 2130903326;
        @androidx.annotation.f_2
        public final static int resId2130903378 = 2130903378;
        /**
         * Eighth member of the first run: 2130903066 + 7 × 52 = 2130903066 + 364 = 2130903430. Any
         * member can be rebuilt the same way from its run start and its position.
         */
        @androidx.annotation.f_2
        public final static int resId2130903430 = 2130903430;
        @androidx.annotation.f_2
        public final static int resId2130903482 = 2130903482;
        @androidx.annotation.f_2
        public final static int resId2130903534 = 2130903534;
        @androidx.annotation.f_2
        public final static int resId2130903586 = 2130903586;
        @androidx.annotation.f_2
        public final static int resId2130903638 = 2130903638;
        /**
         * How the holder stays free of duplicates: subtract 2130903066 from any value in a run and
         * divide by 52. The remainder is 0, 1, 2, 3 or 4 and names the run, and the quotient is
         * the position. For 2130903690 the difference is 624 = 12 × 52, remainder 0, so it is the
         * thirteenth member of the first run. No two fields share both run and position, so none
         * share a value.
         */
        @androidx.annotation.f_2
        public final static int resId2130903690 = 2130903690;
        @androidx.annotation.f_2
        public final static int resId2130903742 = 2130903742;
        @androidx.annotation.f_2
        public final static int resId2130903794 = 2130903794;
        @androidx.annotation.f_2
        public final static int resId2130903846 = 2130903846;
        @androidx.annotation.f_2
        public final static int resId2130903898 = 2130903898;
        @androidx.annotation.f_2
        public final static int resId2130903950 = 2130903950;
        /**
         * Closes the first run at 2130904002, its largest member. The next field drops back to
         * 2130903067, so code must not assume the fields in this holder are sorted or that the
         * last declared is the largest.
         */
        @androidx.annotation.f_2
        public final static int resId2130904002 = 2130904002;
        /**
         * Starts the second run. Each member equals the first-run member at the same position plus
         * 1, for example 2130903119 = 2130903118 + 1. That offset of one keeps the two runs from
         * landing on the same number while both still step by 52.
         */
        @androidx.annotation.f_2
        public final static int resId2130903067 = 2130903067;
        @androidx.annotation.f_2
        public final static int resId2130903119 = 2130903119;
        @androidx.annotation.f_2
        public final static int resId2130903171 = 2130903171;
        @androidx.annotation.f_2
        public final static int resId2130903223 = 2130903223;
        @androidx.annotation.f_2
        public final static int resId2130903275 = 2130903275;
        /**
         * Sixth member of the second run: 2130903067 + 5 × 52 = 2130903067 + 260 = 2130903327,
         * remainder 1 against the first run's start.
         */
        @androidx.annotation.f_2
        public final static int resId2130903327 = 2130903327;
        @androidx.annotation.f_2
        public final static int resId2130903379 = 2130903379;
        @androidx.annotation.f_2
        public final static int resId2130903431 = 2130903431;
        @androidx.annotation.f_2
        public final static int resId2130903483 = 2130903483;
        @androidx.annotation.f_2
        public final static int resId2130903535 = 2130903535;
        @androidx.annotation.f_2
        public final static int resId2130903587 = 2130903587;
        @androidx.annotation.f_2
        public final static int resId2130903639 = 2130903639;
        @androidx.annotation.f_2
        public final static int resId2130903691 = 2130903691;
        @androidx.annotation.f_2
        public final static int resId2130903743 = 2130903743;
        @androidx.annotation.f_2
        public final static int resId2130903795 = 2130903795;
        @androidx.annotation.f_2
        public final static int resId2130903847 = 2130903847;
        @androidx.annotation.f_2
        public final static int resId2130903899 = 2130903899;
        @androidx.annotation.f_2
        public final static int resId2130903951 = 2130903951;
        /**
         * Ends the second run at 2130904003 after 19 members, one above the first run's last value
         * 2130904002.
         */
        @androidx.annotation.f_2
        public final static int resId2130904003 = 2130904003;
        /**
         * Starts the third run, offset by 2 from the first run: 2130903068, then 2130903120, and
         * so on to 2130904004. Subtracting 2130903066 from any member and dividing by 52 leaves
         * remainder 2.
         */
        @androidx.annotation.f_2
        public final static int resId2130903068 = 2130903068;
        @androidx.annotation.f_2
        public final static int resId2130903120 = 2130903120;
        @androidx.annotation.f_2
        public final static int resId2130903172 = 2130903172;
        @androidx.annotation.f_2
        public final static int resId2130903224 = 2130903224;
        @androidx.annotation.f_2
        public final static int resId2130903276 = 2130903276;
        @androidx.annotation.f_2
        public final static int resId2130903328 = 2130903328;
        @androidx.annotation.f_2
        public final static int resId2130903380 = 2130903380;
        @androidx.annotation.f_2
        public final static int resId2130903432 = 2130903432;
        /**
         * Ninth member of the third run: 2130903068 + 8 × 52 = 2130903068 + 416 = 2130903484.
         */
        @androidx.annotation.f_2
        public final static int resId2130903484 = 2130903484;
        @androidx.annotation.f_2
        public final static int resId2130903536 = 2130903536;
        @androidx.annotation.f_2
        public final static int resId2130903588 = 2130903588;
        @androidx.annotation.f_2
        public final static int resId2130903640 = 2130903640;
        @androidx.annotation.f_2
        public final static int resId2130903692 = 2130903692;
        @androidx.annotation.f_2
        public final static int resId2130903744 = 2130903744;
        @androidx.annotation.f_2
        public final static int resId2130903796 = 2130903796;
        @androidx.annotation.f_2
        public final static int resId2130903848 = 2130903848;
        @androidx.annotation.f_2
        public final static int resId2130903900 = 2130903900;
        @androidx.annotation.f_2
        public final static int resId2130903952 = 2130903952;
        @androidx.annotation.f_2
        public final static int resId2130904004 = 2130904004;
        /**
         * Starts the fourth run, offset by 3: 2130903069 up to 2130904005 in 19 members. Its last
         * value is the largest number anywhere in this holder.
         */
        @androidx.annotation.f_2
        public final static int resId2130903069 = 2130903069;
        @androidx.annotation.f_2
        public final static int resId2130903121 = 2130903121;
        @androidx.annotation.f_2
        public final static int resId2130903173 = 2130903173;
        @androidx.annotation.f_2
        public final static int resId2130903225 = 2130903225;
        @androidx.annotation.f_2
        public final static int resId2130903277 = 2130903277;
        @androidx.annotation.f_2
        public final static int resId2130903329 = 2130903329;
        @androidx.annotation.f_2
        public final static int resId2130903381 = 2130903381;
        @androidx.annotation.f_2
        public final static int resId2130903433 = 2130903433;
        @androidx.annotation.f_2
        public final static int resId2130903485 = 2130903485;
        /**
         * Tenth member of the fourth run: 2130903069 + 9 × 52 = 2130903069 + 468 = 2130903537.
         */
        @androidx.annotation.f_2
        public final static int resId2130903537 = 2130903537;
        @androidx.annotation.f_2
        public final static int resId2130903589 = 2130903589;
        @androidx.annotation.f_2
        public final static int resId2130903641 = 2130903641;
        @androidx.annotation.f_2
        public final static int resId2130903693 = 2130903693;
        @androidx.annotation.f_2
        public final static int resId2130903745 = 2130903745;
        @androidx.annotation.f_2
        public final static int resId2130903797 = 2130903797;
        @androidx.annotation.f_2
        public final static int resId2130903849 = 2130903849;
        @androidx.annotation.f_2
        public final static int resId2130903901 = 2130903901;
        @androidx.annotation.f_2
        public final static int resId2130903953 = 2130903953;
        /**
         * Ends the fourth run at 2130904005, which is 2130903069 + 936. The next declaration
         * restarts low at 2130903070.
         */
        @androidx.annotation.f_2
        public final static int resId2130904005 = 2130904005;
        /**
         * Starts the fifth and shortest run, offset by 4, with 15 members from 2130903070 to
         * 2130903798 (14 × 52 = 728). A further member following the same rule would be
         * 2130903850, and its remainder of 4 shows it would not clash with any other run.
         */
        @androidx.annotation.f_2
        public final static int resId2130903070 = 2130903070;
        @androidx.annotation.f_2
        public final static int resId2130903122 = 2130903122;
        @androidx.annotation.f_2
        public final static int resId2130903174 = 2130903174;
        @androidx.annotation.f_2
        public final static int resId2130903226 = 2130903226;
        @androidx.annotation.f_2
        public final static int resId2130903278 = 2130903278;
        @androidx.annotation.f_2
        public final static int resId2130903330 = 2130903330;
        @androidx.annotation.f_2
        public final static int resId2130903382 = 2130903382;
        /**
         * Eighth member of the fifth run: 2130903070 + 7 × 52 = 2130903070 + 364 = 2130903434.
         */
        @androidx.annotation.f_2
        public final static int resId2130903434 = 2130903434;
        @androidx.annotation.f_2
        public final static int resId2130903486 = 2130903486;
        @androidx.annotation.f_2
        public final static int resId2130903538 = 2130903538;
        @androidx.annotation.f_2
        public final static int resId2130903590 = 2130903590;
        @androidx.annotation.f_2
        public final static int resId2130903642 = 2130903642;
        @androidx.annotation.f_2
        public final static int resId2130903694 = 2130903694;
        @androidx.annotation.f_2
        public final static int resId2130903746 = 2130903746;
        /**
         * Last field of the holder, declared last but not its largest value. 2130903798 =
         * 2130903070 + 14 × 52.
         */
        @androidx.annotation.f_2
        public final static int resId2130903798 = 2130903798;
    }

    /**
     * Holds five consecutive values, 2130968576 through 2130968580, with no gaps and no stepping
     * by 52. Unlike the other two holders, declaration order here matches ascending numeric order.
     * Its lowest value is 64571 above the highest value in AttrIds2 (2130968576 − 2130904005). Its
     * highest is 65539 below the lowest in ColorIds (2131034119 − 2130968580), so no value can
     * belong to two holders.
     */
    public final static class BoolIds {
        /**
         * All five fields here carry the h_2 annotation, and a new field should match its
         * siblings.
         */
        @androidx.annotation.h_2
        public final static int resId2130968576 = 2130968576;
        @androidx.annotation.h_2
        public final static int resId2130968577 = 2130968577;
        /**
         * Third of the five: 2130968576 + 2 = 2130968578. Each field is its predecessor plus 1.
         */
        @androidx.annotation.h_2
        public final static int resId2130968578 = 2130968578;
        @androidx.annotation.h_2
        public final static int resId2130968579 = 2130968579;
        /**
         * Last and largest in the holder: 2130968576 + 4 = 2130968580. The next value in sequence
         * would be 2130968581.
         */
        @androidx.annotation.h_2
        public final static int resId2130968580 = 2130968580;
    }

    /**
     * Holds 232 constants. A lead run of four values comes first, from 2131034534 to 2131034690 in
     * steps of 52. It is followed by 19 runs of 12 members each, starting at 2131034119,
     * 2131034120 and so on up to 2131034137, and each run also steps by 52. That gives 4 + 19 × 12
     * = 232. Values span from 2131034119 to 2131034709, a range of 590.
     */
    public final static class ColorIds {
        /**
         * Every field in this holder carries the m annotation, and new fields should match. This
         * lead run holds 2131034534, 2131034586, 2131034638 and 2131034690, which is 2131034534 +
         * 3 × 52.
         */
        @androidx.annotation.m
        public final static int resId2131034534 = 2131034534;
        /**
         * Why the lead run cannot collide with the rest: 2131034534 − 2131034119 = 415 = 7 × 52 +
         * 51, so its remainder against the first main run is 51. The 19 main runs use remainders 0
         * to 18, so no lead value can equal a main-run value.
         */
        @androidx.annotation.m
        public final static int resId2131034586 = 2131034586;
        @androidx.annotation.m
        public final static int resId2131034638 = 2131034638;
        @androidx.annotation.m
        public final static int resId2131034690 = 2131034690;
        /**
         * Starts the first main run at 2131034119, the smallest value in the holder. It ends 11
         * steps later at 2131034119 + 572 = 2131034691, one above the lead run's last value.
         */
        @androidx.annotation.m
        public final static int resId2131034119 = 2131034119;
        @androidx.annotation.m
        public final static int resId2131034171 = 2131034171;
        @androidx.annotation.m
        public final static int resId2131034223 = 2131034223;
        @androidx.annotation.m
        public final static int resId2131034275 = 2131034275;
        @androidx.annotation.m
        public final static int resId2131034327 = 2131034327;
        @androidx.annotation.m
        public final static int resId2131034379 = 2131034379;
        @androidx.annotation.m
        public final static int resId2131034431 = 2131034431;
        @androidx.annotation.m
        public final static int resId2131034483 = 2131034483;
        @androidx.annotation.m
        public final static int resId2131034535 = 2131034535;
        @androidx.annotation.m
        public final static int resId2131034587 = 2131034587;
        @androidx.annotation.m
        public final static int resId2131034639 = 2131034639;
        @androidx.annotation.m
        public final static int resId2131034691 = 2131034691;
        /**
         * Starts the second main run, offset by 1: 2131034120 to 2131034692. Each member is the
         * first run's member at the same position plus 1.
         */
        @androidx.annotation.m
        public final static int resId2131034120 = 2131034120;
        @androidx.annotation.m
        public final static int resId2131034172 = 2131034172;
        @androidx.annotation.m
        public final static int resId2131034224 = 2131034224;
        @androidx.annotation.m
        public final static int resId2131034276 = 2131034276;
        @androidx.annotation.m
        public final static int resId2131034328 = 2131034328;
        @androidx.annotation.m
        public final static int resId2131034380 = 2131034380;
        @androidx.annotation.m
        public final static int resId2131034432 = 2131034432;
        @androidx.annotation.m
        public final static int resId2131034484 = 2131034484;
        @androidx.annotation.m
        public final static int resId2131034536 = 2131034536;
        @androidx.annotation.m
        public final static int resId2131034588 = 2131034588;
        @androidx.annotation.m
        public final static int resId2131034640 = 2131034640;
        @androidx.annotation.m
        public final static int resId2131034692 = 2131034692;
        /**
         * Starts the third main run at 2131034121, remainder 2. Its last member is 2131034121 +
         * 572 = 2131034693.
         */
        @androidx.annotation.m
        public final static int resId2131034121 = 2131034121;
        @androidx.annotation.m
        public final static int resId2131034173 = 2131034173;
        @androidx.annotation.m
        public final static int resId2131034225 = 2131034225;
        @androidx.annotation.m
        public final static int resId2131034277 = 2131034277;
        @androidx.annotation.m
        public final static int resId2131034329 = 2131034329;
        @androidx.annotation.m
        public final static int resId2131034381 = 2131034381;
        @androidx.annotation.m
        public final static int resId2131034433 = 2131034433;
        @androidx.annotation.m
        public final static int resId2131034485 = 2131034485;
        @androidx.annotation.m
        public final static int resId2131034537 = 2131034537;
        @androidx.annotation.m
        public final static int resId2131034589 = 2131034589;
        @androidx.annotation.m
        public final static int resId2131034641 = 2131034641;
        @androidx.annotation.m
        public final static int resId2131034693 = 2131034693;
        @androidx.annotation.m
        public final static int resId2131034122 = 2131034122;
        @androidx.annotation.m
        public final static int resId2131034174 = 2131034174;
        @androidx.annotation.m
        public final static int resId2131034226 = 2131034226;
        @androidx.annotation.m
        public final static int resId2131034278 = 2131034278;
        @androidx.annotation.m
        public final static int resId2131034330 = 2131034330;
        @androidx.annotation.m
        public final static int resId2131034382 = 2131034382;
        @androidx.annotation.m
        public final static int resId2131034434 = 2131034434;
        @androidx.annotation.m
        public final static int resId2131034486 = 2131034486;
        @androidx.annotation.m
        public final static int resId2131034538 = 2131034538;
        @androidx.annotation.m
        public final static int resId2131034590 = 2131034590;
        @androidx.annotation.m
        public final static int resId2131034642 = 2131034642;
        @androidx.annotation.m
        public final static int resId2131034694 = 2131034694;
        /**
         * General rule for the main runs: the member at position k (from 0) of run r (from 0) is
         * 2131034119 + r + 52k. For this fifth run, r = 4, and k = 3 gives 2131034119 + 4 + 156 =
         * 2131034279, the fourth field from here.
         */
        @androidx.annotation.m
        public final static int resId2131034123 = 2131034123;
        @androidx.annotation.m
        public final static int resId2131034175 = 2131034175;
        @androidx.annotation.m
        public final static int resId2131034227 = 2131034227;
        @androidx.annotation.m
        public final static int resId2131034279 = 2131034279;
        @androidx.annotation.m
        public final static int resId2131034331 = 2131034331;
        @androidx.annotation.m
        public final static int resId2131034383 = 2131034383;
        @androidx.annotation.m
        public final static int resId2131034435 = 2131034435;
        @androidx.annotation.m
        public final static int resId2131034487 = 2131034487;
        @androidx.annotation.m
        public final static int resId2131034539 = 2131034539;
        @androidx.annotation.m
        public final static int resId2131034591 = 2131034591;
        @androidx.annotation.m
        public final static int resId2131034643 = 2131034643;
        @androidx.annotation.m
        public final static int resId2131034695 = 2131034695;
        /**
         * Sixth main run, r = 5, starting at 2131034124. Its members end at 2131034696.
         */
        @androidx.annotation.m
        public final static int resId2131034124 = 2131034124;
        @androidx.annotation.m
        public final static int resId2131034176 = 2131034176;
        @androidx.annotation.m
        public final static int resId2131034228 = 2131034228;
        @androidx.annotation.m
        public final static int resId2131034280 = 2131034280;
        @androidx.annotation.m
        public final static int resId2131034332 = 2131034332;
        @androidx.annotation.m
        public final static int resId2131034384 = 2131034384;
        @androidx.annotation.m
        public final static int resId2131034436 = 2131034436;
        @androidx.annotation.m
        public final static int resId2131034488 = 2131034488;
        @androidx.annotation.m
        public final static int resId2131034540 = 2131034540;
        @androidx.annotation.m
        public final static int resId2131034592 = 2131034592;
        @androidx.annotation.m
        public final static int resId2131034644 = 2131034644;
        @androidx.annotation.m
        public final static int resId2131034696 = 2131034696;
        @androidx.annotation.m
        public final static int resId2131034125 = 2131034125;
        @androidx.annotation.m
        public final static int resId2131034177 = 2131034177;
        @androidx.annotation.m
        public final static int resId2131034229 = 2131034229;
        @androidx.annotation.m
        public final static int resId2131034281 = 2131034281;
        @androidx.annotation.m
        public final static int resId2131034333 = 2131034333;
        @androidx.annotation.m
        public final static int resId2131034385 = 2131034385;
        @androidx.annotation.m
        public final static int resId2131034437 = 2131034437;
        @androidx.annotation.m
        public final static int resId2131034489 = 2131034489;
        @androidx.annotation.m
        public final static int resId2131034541 = 2131034541;
        @androidx.annotation.m
        public final static int resId2131034593 = 2131034593;
        @androidx.annotation.m
        public final static int resId2131034645 = 2131034645;
        @androidx.annotation.m
        public final static int resId2131034697 = 2131034697;
        /**
         * Eighth main run, r = 7: starts at 2131034126 and ends at 2131034126 + 572 = 2131034698.
         */
        @androidx.annotation.m
        public final static int resId2131034126 = 2131034126;
        @androidx.annotation.m
        public final static int resId2131034178 = 2131034178;
        @androidx.annotation.m
        public final static int resId2131034230 = 2131034230;
        @androidx.annotation.m
        public final static int resId2131034282 = 2131034282;
        @androidx.annotation.m
        public final static int resId2131034334 = 2131034334;
        @androidx.annotation.m
        public final static int resId2131034386 = 2131034386;
        @androidx.annotation.m
        public final static int resId2131034438 = 2131034438;
        @androidx.annotation.m
        public final static int resId2131034490 = 2131034490;
        @androidx.annotation.m
        public final static int resId2131034542 = 2131034542;
        @androidx.annotation.m
        public final static int resId2131034594 = 2131034594;
        @androidx.annotation.m
        public final static int resId2131034646 = 2131034646;
        @androidx.annotation.m
        public final static int resId2131034698 = 2131034698;
        /**
         * Ninth main run, r = 8. Position 5 gives 2131034127 + 260 = 2131034387, the sixth field
         * of the run.
         */
        @androidx.annotation.m
        public final static int resId2131034127 = 2131034127;
        @androidx.annotation.m
        public final static int resId2131034179 = 2131034179;
        @androidx.annotation.m
        public final static int resId2131034231 = 2131034231;
        @androidx.annotation.m
        public final static int resId2131034283 = 2131034283;
        @androidx.annotation.m
        public final static int resId2131034335 = 2131034335;
        @androidx.annotation.m
        public final static int resId2131034387 = 2131034387;
        @androidx.annotation.m
        public final static int resId2131034439 = 2131034439;
        @androidx.annotation.m
        public final static int resId2131034491 = 2131034491;
        @androidx.annotation.m
        public final static int resId2131034543 = 2131034543;
        @androidx.annotation.m
        public final static int resId2131034595 = 2131034595;
        @androidx.annotation.m
        public final static int resId2131034647 = 2131034647;
        @androidx.annotation.m
        public final static int resId2131034699 = 2131034699;
        @androidx.annotation.m
        public final static int resId2131034128 = 2131034128;
        @androidx.annotation.m
        public final static int resId2131034180 = 2131034180;
        @androidx.annotation.m
        public final static int resId2131034232 = 2131034232;
        @androidx.annotation.m
        public final static int resId2131034284 = 2131034284;
        @androidx.annotation.m
        public final static int resId2131034336 = 2131034336;
        @androidx.annotation.m
        public final static int resId2131034388 = 2131034388;
        @androidx.annotation.m
        public final static int resId2131034440 = 2131034440;
        @androidx.annotation.m
        public final static int resId2131034492 = 2131034492;
        @androidx.annotation.m
        public final static int resId2131034544 = 2131034544;
        @androidx.annotation.m
        public final static int resId2131034596 = 2131034596;
        @androidx.annotation.m
        public final static int resId2131034648 = 2131034648;
        @androidx.annotation.m
        public final static int resId2131034700 = 2131034700;
        /**
         * Eleventh main run, r = 10, starting at 2131034129. Its remainder of 10 against
         * 2131034119 keeps it apart from every other run.
         */
        @androidx.annotation.m
        public final static int resId2131034129 = 2131034129;
        @androidx.annotation.m
        public final static int resId2131034181 = 2131034181;
        @androidx.annotation.m
        public final static int resId2131034233 = 2131034233;
        @androidx.annotation.m
        public final static int resId2131034285 = 2131034285;
        @androidx.annotation.m
        public final static int resId2131034337 = 2131034337;
        @androidx.annotation.m
        public final static int resId2131034389 = 2131034389;
        @androidx.annotation.m
        public final static int resId2131034441 = 2131034441;
        @androidx.annotation.m
        public final static int resId2131034493 = 2131034493;
        @androidx.annotation.m
        public final static int resId2131034545 = 2131034545;
        @androidx.annotation.m
        public final static int resId2131034597 = 2131034597;
        @androidx.annotation.m
        public final static int resId2131034649 = 2131034649;
        @androidx.annotation.m
        public final static int resId2131034701 = 2131034701;
        @androidx.annotation.m
        public final static int resId2131034130 = 2131034130;
        @androidx.annotation.m
        public final static int resId2131034182 = 2131034182;
        @androidx.annotation.m
        public final static int resId2131034234 = 2131034234;
        @androidx.annotation.m
        public final static int resId2131034286 = 2131034286;
        @androidx.annotation.m
        public final static int resId2131034338 = 2131034338;
        @androidx.annotation.m
        public final static int resId2131034390 = 2131034390;
        @androidx.annotation.m
        public final static int resId2131034442 = 2131034442;
        @androidx.annotation.m
        public final static int resId2131034494 = 2131034494;
        @androidx.annotation.m
        public final static int resId2131034546 = 2131034546;
        @androidx.annotation.m
        public final static int resId2131034598 = 2131034598;
        @androidx.annotation.m
        public final static int resId2131034650 = 2131034650;
        @androidx.annotation.m
        public final static int resId2131034702 = 2131034702;
        /**
         * Thirteenth main run, r = 12: 2131034131 up to 2131034703.
         */
        @androidx.annotation.m
        public final static int resId2131034131 = 2131034131;
        @androidx.annotation.m
        public final static int resId2131034183 = 2131034183;
        @androidx.annotation.m
        public final static int resId2131034235 = 2131034235;
        @androidx.annotation.m
        public final static int resId2131034287 = 2131034287;
        @androidx.annotation.m
        public final static int resId2131034339 = 2131034339;
        @androidx.annotation.m
        public final static int resId2131034391 = 2131034391;
        @androidx.annotation.m
        public final static int resId2131034443 = 2131034443;
        @androidx.annotation.m
        public final static int resId2131034495 = 2131034495;
        @androidx.annotation.m
        public final static int resId2131034547 = 2131034547;
        @androidx.annotation.m
        public final static int resId2131034599 = 2131034599;
        @androidx.annotation.m
        public final static int resId2131034651 = 2131034651;
        @androidx.annotation.m
        public final static int resId2131034703 = 2131034703;
        @androidx.annotation.m
        public final static int resId2131034132 = 2131034132;
        @androidx.annotation.m
        public final static int resId2131034184 = 2131034184;
        @androidx.annotation.m
        public final static int resId2131034236 = 2131034236;
        @androidx.annotation.m
        public final static int resId2131034288 = 2131034288;
        @androidx.annotation.m
        public final static int resId2131034340 = 2131034340;
        @androidx.annotation.m
        public final static int resId2131034392 = 2131034392;
        @androidx.annotation.m
        public final static int resId2131034444 = 2131034444;
        @androidx.annotation.m
        public final static int resId2131034496 = 2131034496;
        @androidx.annotation.m
        public final static int resId2131034548 = 2131034548;
        @androidx.annotation.m
        public final static int resId2131034600 = 2131034600;
        @androidx.annotation.m
        public final static int resId2131034652 = 2131034652;
        @androidx.annotation.m
        public final static int resId2131034704 = 2131034704;
        /**
         * Fifteenth main run, r = 14. Position 11 gives 2131034133 + 572 = 2131034705, the run's
         * last field.
         */
        @androidx.annotation.m
        public final static int resId2131034133 = 2131034133;
        @androidx.annotation.m
        public final static int resId2131034185 = 2131034185;
        @androidx.annotation.m
        public final static int resId2131034237 = 2131034237;
        @androidx.annotation.m
        public final static int resId2131034289 = 2131034289;
        @androidx.annotation.m
        public final static int resId2131034341 = 2131034341;
        @androidx.annotation.m
        public final static int resId2131034393 = 2131034393;
        @androidx.annotation.m
        public final static int resId2131034445 = 2131034445;
        @androidx.annotation.m
        public final static int resId2131034497 = 2131034497;
        @androidx.annotation.m
        public final static int resId2131034549 = 2131034549;
        @androidx.annotation.m
        public final static int resId2131034601 = 2131034601;
        @androidx.annotation.m
        public final static int resId2131034653 = 2131034653;
        @androidx.annotation.m
        public final static int resId2131034705 = 2131034705;
        @androidx.annotation.m
        public final static int resId2131034134 = 2131034134;
        @androidx.annotation.m
        public final static int resId2131034186 = 2131034186;
        @androidx.annotation.m
        public final static int resId2131034238 = 2131034238;
        @androidx.annotation.m
        public final static int resId2131034290 = 2131034290;
        @androidx.annotation.m
        public final static int resId2131034342 = 2131034342;
        @androidx.annotation.m
        public final static int resId2131034394 = 2131034394;
        @androidx.annotation.m
        public final static int resId2131034446 = 2131034446;
        @androidx.annotation.m
        public final static int resId2131034498 = 2131034498;
        @androidx.annotation.m
        public final static int resId2131034550 = 2131034550;
        @androidx.annotation.m
        public final static int resId2131034602 = 2131034602;
        @androidx.annotation.m
        public final static int resId2131034654 = 2131034654;
        @androidx.annotation.m
        public final static int resId2131034706 = 2131034706;
        /**
         * Seventeenth main run, r = 16, starting at 2131034135 and ending at 2131034707.
         */
        @androidx.annotation.m
        public final static int resId2131034135 = 2131034135;
        @androidx.annotation.m
        public final static int resId2131034187 = 2131034187;
        @androidx.annotation.m
        public final static int resId2131034239 = 2131034239;
        @androidx.annotation.m
        public final static int resId2131034291 = 2131034291;
        @androidx.annotation.m
        public final static int resId2131034343 = 2131034343;
        @androidx.annotation.m
        public final static int resId2131034395 = 2131034395;
        @androidx.annotation.m
        public final static int resId2131034447 = 2131034447;
        @androidx.annotation.m
        public final static int resId2131034499 = 2131034499;
        @androidx.annotation.m
        public final static int resId2131034551 = 2131034551;
        @androidx.annotation.m
        public final static int resId2131034603 = 2131034603;
        @androidx.annotation.m
        public final static int resId2131034655 = 2131034655;
        @androidx.annotation.m
        public final static int resId2131034707 = 2131034707;
        @androidx.annotation.m
        public final static int resId2131034136 = 2131034136;
        @androidx.annotation.m
        public final static int resId2131034188 = 2131034188;
        @androidx.annotation.m
        public final static int resId2131034240 = 2131034240;
        @androidx.annotation.m
        public final static int resId2131034292 = 2131034292;
        @androidx.annotation.m
        public final static int resId2131034344 = 2131034344;
        @androidx.annotation.m
        public final static int resId2131034396 = 2131034396;
        @androidx.annotation.m
        public final static int resId2131034448 = 2131034448;
        @androidx.annotation.m
        public final static int resId2131034500 = 2131034500;
        @androidx.annotation.m
        public final static int resId2131034552 = 2131034552;
        @androidx.annotation.m
        public final static int resId2131034604 = 2131034604;
        @androidx.annotation.m
        public final static int resId2131034656 = 2131034656;
        @androidx.annotation.m
        public final static int resId2131034708 = 2131034708;
        /**
         * Nineteenth and final main run, r = 18, the highest remainder used. It starts at
         * 2131034137. Adding another run would continue with 2131034138 as its first value, and
         * remainders up to 50 stay clear of the lead run's 51.
         */
        @androidx.annotation.m
        public final static int resId2131034137 = 2131034137;
        @androidx.annotation.m
        public final static int resId2131034189 = 2131034189;
        @androidx.annotation.m
        public final static int resId2131034241 = 2131034241;
        @androidx.annotation.m
        public final static int resId2131034293 = 2131034293;
        @androidx.annotation.m
        public final static int resId2131034345 = 2131034345;
        @androidx.annotation.m
        public final static int resId2131034397 = 2131034397;
        @androidx.annotation.m
        public final static int resId2131034449 = 2131034449;
        @androidx.annotation.m
        public final static int resId2131034501 = 2131034501;
        @androidx.annotation.m
        public final static int resId2131034553 = 2131034553;
        @androidx.annotation.m
        public final static int resId2131034605 = 2131034605;
        @androidx.annotation.m
        public final static int resId2131034657 = 2131034657;
        /**
         * Last and largest value in the holder: 2131034137 + 11 × 52 = 2131034709. It is still
         * 16448938 below Integer.MAX_VALUE (2147483647 − 2131034709), so every value here fits in
         * an int as a positive number.
         */
        @androidx.annotation.m
        public final static int resId2131034709 = 2131034709;
    }

}
