/*
 * Maps names to fixed int identifiers for three kinds of resource, with one nested holder class
 * per kind and no methods or mutable state. Within each holder, every value equals a per-class
 * base plus the number at the end of its name: style10 is 2131755018 on base 2131755008, string0
 * is the base 2131689472, and raw0 is 2131623936. The declarations are interleaved in steps of
 * fifty-two, but each constant takes its value from its own literal, so their order has no effect
 * on any value. StyleIds declares 240 constants, StringIds 211 and RawIds one, and all are
 * compile-time constants that the compiler copies into every class that reads them.
 */
package com.qualevia.teacher;

import androidx.annotation.j0;
import androidx.annotation.s0;
import androidx.annotation.t0;

/**
 * The outer class declares no fields of its own and acts only as a namespace, so callers reach a
 * value through a nested class, as in ResourceIds.StyleIds.style10. The style base is 65536 above
 * the string base, 2131755008 − 2131689472, and the string base is 65536 above the raw base. With
 * every index shown here far below that gap, no value in one holder equals a value in another.
 */
public final class ResourceIds {

    // Style resource identifiers, each named after its entry index within the style type.
    public static final class StyleIds {
        /**
         * Opens the first of sixteen rows in this listing. Its literal minus its index, 2131755018
         * − 10, gives the base 2131755008, and every other StyleIds constant is that base plus the
         * number in its own name.
         */
        @t0
        public static final int style10 = 2131755018;

        /**
         * Sits fifty-two indices past style10, and its value is exactly fifty-two higher:
         * 2131755018 + 52 = 2131755070. Each row of the listing advances by this same fixed step,
         * which gives a quick check on any hand edit.
         */
        @t0
        public static final int style62 = 2131755070;

        /**
         * Third column of the first row: 2131755008 + 114 = 2131755122, which matches the literal,
         * so name and value agree here as they do for every style constant.
         */
        @t0
        public static final int style114 = 2131755122;

        @t0
        public static final int style166 = 2131755174;

        /**
         * Four steps from style10: 10 + 4 × 52 = 218, and 2131755018 + 208 = 2131755226.
         */
        @t0
        public static final int style218 = 2131755226;

        @t0
        public static final int style270 = 2131755278;

        /**
         * Halfway along the row the step still holds: six steps of fifty-two from style10 give
         * index 322 and value 2131755018 + 312 = 2131755330.
         */
        @t0
        public static final int style322 = 2131755330;

        /**
         * The value 2131755382 is 2131755008 + 374. Because the field is final and set from a
         * literal, nothing in the class can change it after initialisation.
         */
        @t0
        public static final int style374 = 2131755382;

        @t0
        public static final int style426 = 2131755434;

        @t0
        public static final int style478 = 2131755486;

        @t0
        public static final int style530 = 2131755538;

        @t0
        public static final int style582 = 2131755590;

        @t0
        public static final int style634 = 2131755642;

        @t0
        public static final int style686 = 2131755694;

        /**
         * Last column of the first row, since 10 + 14 × 52 = 738. Each row therefore holds fifteen
         * constants, and the sixteen rows hold 240.
         */
        @t0
        public static final int style738 = 2131755746;

        /**
         * Starts the second row one index after style10, so its value 2131755019 is one higher.
         * Rows advance by one while columns advance by fifty-two.
         */
        @t0
        public static final int style11 = 2131755019;

        @t0
        public static final int style63 = 2131755071;

        @t0
        public static final int style115 = 2131755123;

        @t0
        public static final int style167 = 2131755175;

        @t0
        public static final int style219 = 2131755227;

        @t0
        public static final int style271 = 2131755279;

        @t0
        public static final int style323 = 2131755331;

        @t0
        public static final int style375 = 2131755383;

        @t0
        public static final int style427 = 2131755435;

        @t0
        public static final int style479 = 2131755487;

        @t0
        public static final int style531 = 2131755539;

        @t0
        public static final int style583 = 2131755591;

        @t0
        public static final int style635 = 2131755643;

        @t0
        public static final int style687 = 2131755695;

        /**
         * Closes the second row. The value for style738, 2131755746, plus one gives 2131755747,
         * which confirms that the last column also rises by one per row.
         */
        @t0
        public static final int style739 = 2131755747;

        /**
         * Third row. The value 2131755020 is the base 2131755008 plus 12, and no other declaration
         * here uses index 12, so no value in this class repeats.
         */
        @t0
        public static final int style12 = 2131755020;

        @t0
        public static final int style64 = 2131755072;

        @t0
        public static final int style116 = 2131755124;

        @t0
        public static final int style168 = 2131755176;

        @t0
        public static final int style220 = 2131755228;

        @t0
        public static final int style272 = 2131755280;

        @t0
        public static final int style324 = 2131755332;

        @t0
        public static final int style376 = 2131755384;

        @t0
        public static final int style428 = 2131755436;

        @t0
        public static final int style480 = 2131755488;

        @t0
        public static final int style532 = 2131755540;

        @t0
        public static final int style584 = 2131755592;

        @t0
        public static final int style636 = 2131755644;

        @t0
        public static final int style688 = 2131755696;

        @t0
        public static final int style740 = 2131755748;

        /**
         * Each literal stands alone, so moving this row elsewhere in the class leaves every value
         * unchanged; only the pairing of name and literal matters.
         */
        @t0
        public static final int style13 = 2131755021;

        @t0
        public static final int style65 = 2131755073;

        @t0
        public static final int style117 = 2131755125;

        @t0
        public static final int style169 = 2131755177;

        @t0
        public static final int style221 = 2131755229;

        @t0
        public static final int style273 = 2131755281;

        @t0
        public static final int style325 = 2131755333;

        @t0
        public static final int style377 = 2131755385;

        @t0
        public static final int style429 = 2131755437;

        @t0
        public static final int style481 = 2131755489;

        @t0
        public static final int style533 = 2131755541;

        @t0
        public static final int style585 = 2131755593;

        @t0
        public static final int style637 = 2131755645;

        @t0
        public static final int style689 = 2131755697;

        @t0
        public static final int style741 = 2131755749;

        /**
         * Subtracting the base from a style value recovers its index: 2131755022 − 2131755008 =
         * 14, which matches the name.
         */
        @t0
        public static final int style14 = 2131755022;

        @t0
        public static final int style66 = 2131755074;

        @t0
        public static final int style118 = 2131755126;

        @t0
        public static final int style170 = 2131755178;

        @t0
        public static final int style222 = 2131755230;

        @t0
        public static final int style274 = 2131755282;

        @t0
        public static final int style326 = 2131755334;

        @t0
        public static final int style378 = 2131755386;

        @t0
        public static final int style430 = 2131755438;

        @t0
        public static final int style482 = 2131755490;

        @t0
        public static final int style534 = 2131755542;

        @t0
        public static final int style586 = 2131755594;

        @t0
        public static final int style638 = 2131755646;

        @t0
        public static final int style690 = 2131755698;

        @t0
        public static final int style742 = 2131755750;

        /**
         * Indices 15, 67, 119 and on up to 743 follow in this row, each fifty-two apart, as the
         * next fifteen declarations show.
         */
        @t0
        public static final int style15 = 2131755023;

        @t0
        public static final int style67 = 2131755075;

        @t0
        public static final int style119 = 2131755127;

        @t0
        public static final int style171 = 2131755179;

        @t0
        public static final int style223 = 2131755231;

        @t0
        public static final int style275 = 2131755283;

        @t0
        public static final int style327 = 2131755335;

        @t0
        public static final int style379 = 2131755387;

        @t0
        public static final int style431 = 2131755439;

        @t0
        public static final int style483 = 2131755491;

        @t0
        public static final int style535 = 2131755543;

        @t0
        public static final int style587 = 2131755595;

        @t0
        public static final int style639 = 2131755647;

        @t0
        public static final int style691 = 2131755699;

        @t0
        public static final int style743 = 2131755751;

        /**
         * Compile-time constants like this one are copied into reading classes when those classes
         * compile, so changing 2131755024 here does not reach code built earlier until that code
         * is rebuilt.
         */
        @t0
        public static final int style16 = 2131755024;

        @t0
        public static final int style68 = 2131755076;

        @t0
        public static final int style120 = 2131755128;

        @t0
        public static final int style172 = 2131755180;

        @t0
        public static final int style224 = 2131755232;

        @t0
        public static final int style276 = 2131755284;

        @t0
        public static final int style328 = 2131755336;

        @t0
        public static final int style380 = 2131755388;

        @t0
        public static final int style432 = 2131755440;

        @t0
        public static final int style484 = 2131755492;

        @t0
        public static final int style536 = 2131755544;

        @t0
        public static final int style588 = 2131755596;

        @t0
        public static final int style640 = 2131755648;

        @t0
        public static final int style692 = 2131755700;

        @t0
        public static final int style744 = 2131755752;

        /**
         * None of the style values is zero or negative; the smallest is style10 at 2131755018, so
         * a zero obtained elsewhere matches none of them.
         */
        @t0
        public static final int style17 = 2131755025;

        @t0
        public static final int style69 = 2131755077;

        @t0
        public static final int style121 = 2131755129;

        @t0
        public static final int style173 = 2131755181;

        @t0
        public static final int style225 = 2131755233;

        @t0
        public static final int style277 = 2131755285;

        @t0
        public static final int style329 = 2131755337;

        @t0
        public static final int style381 = 2131755389;

        @t0
        public static final int style433 = 2131755441;

        @t0
        public static final int style485 = 2131755493;

        @t0
        public static final int style537 = 2131755545;

        @t0
        public static final int style589 = 2131755597;

        @t0
        public static final int style641 = 2131755649;

        @t0
        public static final int style693 = 2131755701;

        @t0
        public static final int style745 = 2131755753;

        /**
         * Every value is distinct and constant, so these fields can serve as case labels in one
         * switch. A second constant with index 18 would duplicate 2131755026, and such a switch
         * would then fail to compile.
         */
        @t0
        public static final int style18 = 2131755026;

        @t0
        public static final int style70 = 2131755078;

        @t0
        public static final int style122 = 2131755130;

        @t0
        public static final int style174 = 2131755182;

        @t0
        public static final int style226 = 2131755234;

        @t0
        public static final int style278 = 2131755286;

        @t0
        public static final int style330 = 2131755338;

        @t0
        public static final int style382 = 2131755390;

        @t0
        public static final int style434 = 2131755442;

        @t0
        public static final int style486 = 2131755494;

        @t0
        public static final int style538 = 2131755546;

        @t0
        public static final int style590 = 2131755598;

        @t0
        public static final int style642 = 2131755650;

        @t0
        public static final int style694 = 2131755702;

        @t0
        public static final int style746 = 2131755754;

        /**
         * Row heads run 10, 11, 12 upward, so style19 leads the tenth row and style71, declared
         * next, is 19 + 52.
         */
        @t0
        public static final int style19 = 2131755027;

        @t0
        public static final int style71 = 2131755079;

        @t0
        public static final int style123 = 2131755131;

        @t0
        public static final int style175 = 2131755183;

        @t0
        public static final int style227 = 2131755235;

        @t0
        public static final int style279 = 2131755287;

        @t0
        public static final int style331 = 2131755339;

        @t0
        public static final int style383 = 2131755391;

        @t0
        public static final int style435 = 2131755443;

        @t0
        public static final int style487 = 2131755495;

        @t0
        public static final int style539 = 2131755547;

        @t0
        public static final int style591 = 2131755599;

        @t0
        public static final int style643 = 2131755651;

        @t0
        public static final int style695 = 2131755703;

        @t0
        public static final int style747 = 2131755755;

        /**
         * Eleventh row: 2131755008 + 20 = 2131755028. The declared style indices come in runs of
         * sixteen, 10 to 25, 62 to 77 and so on, and the indices between runs are not named in
         * this class.
         */
        @t0
        public static final int style20 = 2131755028;

        @t0
        public static final int style72 = 2131755080;

        @t0
        public static final int style124 = 2131755132;

        @t0
        public static final int style176 = 2131755184;

        @t0
        public static final int style228 = 2131755236;

        @t0
        public static final int style280 = 2131755288;

        @t0
        public static final int style332 = 2131755340;

        @t0
        public static final int style384 = 2131755392;

        @t0
        public static final int style436 = 2131755444;

        @t0
        public static final int style488 = 2131755496;

        @t0
        public static final int style540 = 2131755548;

        @t0
        public static final int style592 = 2131755600;

        @t0
        public static final int style644 = 2131755652;

        @t0
        public static final int style696 = 2131755704;

        @t0
        public static final int style748 = 2131755756;

        /**
         * Every row keeps the same fifteen columns, so the row headed by style21 ends with
         * style749 at 21 + 728 = 749, valued 2131755008 + 749 = 2131755757.
         */
        @t0
        public static final int style21 = 2131755029;

        @t0
        public static final int style73 = 2131755081;

        @t0
        public static final int style125 = 2131755133;

        @t0
        public static final int style177 = 2131755185;

        @t0
        public static final int style229 = 2131755237;

        @t0
        public static final int style281 = 2131755289;

        @t0
        public static final int style333 = 2131755341;

        @t0
        public static final int style385 = 2131755393;

        @t0
        public static final int style437 = 2131755445;

        @t0
        public static final int style489 = 2131755497;

        @t0
        public static final int style541 = 2131755549;

        @t0
        public static final int style593 = 2131755601;

        @t0
        public static final int style645 = 2131755653;

        @t0
        public static final int style697 = 2131755705;

        @t0
        public static final int style749 = 2131755757;

        /**
         * A new style constant must keep name and value paired; giving style22 any literal other
         * than base plus 22 would break the rule every other constant here keeps.
         */
        @t0
        public static final int style22 = 2131755030;

        @t0
        public static final int style74 = 2131755082;

        @t0
        public static final int style126 = 2131755134;

        @t0
        public static final int style178 = 2131755186;

        @t0
        public static final int style230 = 2131755238;

        @t0
        public static final int style282 = 2131755290;

        @t0
        public static final int style334 = 2131755342;

        @t0
        public static final int style386 = 2131755394;

        @t0
        public static final int style438 = 2131755446;

        @t0
        public static final int style490 = 2131755498;

        @t0
        public static final int style542 = 2131755550;

        @t0
        public static final int style594 = 2131755602;

        @t0
        public static final int style646 = 2131755654;

        @t0
        public static final int style698 = 2131755706;

        @t0
        public static final int style750 = 2131755758;

        /**
         * 2131755031 − 2131755008 = 23. The fifty-two-index columns of this row then reach
         * style751 at 2131755759.
         */
        @t0
        public static final int style23 = 2131755031;

        @t0
        public static final int style75 = 2131755083;

        @t0
        public static final int style127 = 2131755135;

        @t0
        public static final int style179 = 2131755187;

        @t0
        public static final int style231 = 2131755239;

        @t0
        public static final int style283 = 2131755291;

        @t0
        public static final int style335 = 2131755343;

        @t0
        public static final int style387 = 2131755395;

        @t0
        public static final int style439 = 2131755447;

        @t0
        public static final int style491 = 2131755499;

        @t0
        public static final int style543 = 2131755551;

        @t0
        public static final int style595 = 2131755603;

        @t0
        public static final int style647 = 2131755655;

        @t0
        public static final int style699 = 2131755707;

        @t0
        public static final int style751 = 2131755759;

        /**
         * Second-to-last row. An int holds up to 2147483647, so the base leaves room for indices
         * up to 15728639 before overflow, and 24 is far inside that range.
         */
        @t0
        public static final int style24 = 2131755032;

        @t0
        public static final int style76 = 2131755084;

        @t0
        public static final int style128 = 2131755136;

        @t0
        public static final int style180 = 2131755188;

        @t0
        public static final int style232 = 2131755240;

        @t0
        public static final int style284 = 2131755292;

        @t0
        public static final int style336 = 2131755344;

        @t0
        public static final int style388 = 2131755396;

        @t0
        public static final int style440 = 2131755448;

        @t0
        public static final int style492 = 2131755500;

        @t0
        public static final int style544 = 2131755552;

        @t0
        public static final int style596 = 2131755604;

        @t0
        public static final int style648 = 2131755656;

        @t0
        public static final int style700 = 2131755708;

        @t0
        public static final int style752 = 2131755760;

        /**
         * Final row, headed by the highest row index, 25. Together with the other fifteen rows it
         * accounts for all 240 style constants declared here.
         */
        @t0
        public static final int style25 = 2131755033;

        @t0
        public static final int style77 = 2131755085;

        @t0
        public static final int style129 = 2131755137;

        @t0
        public static final int style181 = 2131755189;

        @t0
        public static final int style233 = 2131755241;

        @t0
        public static final int style285 = 2131755293;

        @t0
        public static final int style337 = 2131755345;

        @t0
        public static final int style389 = 2131755397;

        @t0
        public static final int style441 = 2131755449;

        @t0
        public static final int style493 = 2131755501;

        @t0
        public static final int style545 = 2131755553;

        @t0
        public static final int style597 = 2131755605;

        @t0
        public static final int style649 = 2131755657;

        @t0
        public static final int style701 = 2131755709;

        /**
         * Highest style index and value in the class: 2131755008 + 753 = 2131755761. No later
         * declaration follows in StyleIds.
         */
        @t0
        public static final int style753 = 2131755761;
    }

    // String resource identifiers, each named after its entry index within the string type.
    public static final class StringIds {
        /**
         * Lists string26 first rather than string0, yet the rule still holds: 2131689498 − 26 =
         * 2131689472, the same base that string0 equals further down.
         */
        @s0
        public static final int string26 = 2131689498;

        /**
         * Fifty-two indices past string26 and fifty-two higher in value: 2131689498 + 52 =
         * 2131689550. String rows have four columns here, against fifteen in StyleIds.
         */
        @s0
        public static final int string78 = 2131689550;

        @s0
        public static final int string130 = 2131689602;

        @s0
        public static final int string182 = 2131689654;

        /**
         * Second row, one index and one unit above string26. The rows headed 26 to 51 make 26 rows
         * of four, or 104 constants.
         */
        @s0
        public static final int string27 = 2131689499;

        @s0
        public static final int string79 = 2131689551;

        @s0
        public static final int string131 = 2131689603;

        @s0
        public static final int string183 = 2131689655;

        @s0
        public static final int string28 = 2131689500;

        @s0
        public static final int string80 = 2131689552;

        @s0
        public static final int string132 = 2131689604;

        @s0
        public static final int string184 = 2131689656;

        @s0
        public static final int string29 = 2131689501;

        @s0
        public static final int string81 = 2131689553;

        @s0
        public static final int string133 = 2131689605;

        @s0
        public static final int string185 = 2131689657;

        @s0
        public static final int string30 = 2131689502;

        @s0
        public static final int string82 = 2131689554;

        @s0
        public static final int string134 = 2131689606;

        @s0
        public static final int string186 = 2131689658;

        /**
         * string31 plus three steps of fifty-two gives string187, since 31 + 156 = 187, valued
         * 2131689472 + 187 = 2131689659, as the fourth column of this row shows.
         */
        @s0
        public static final int string31 = 2131689503;

        @s0
        public static final int string83 = 2131689555;

        @s0
        public static final int string135 = 2131689607;

        @s0
        public static final int string187 = 2131689659;

        @s0
        public static final int string32 = 2131689504;

        @s0
        public static final int string84 = 2131689556;

        @s0
        public static final int string136 = 2131689608;

        @s0
        public static final int string188 = 2131689660;

        @s0
        public static final int string33 = 2131689505;

        @s0
        public static final int string85 = 2131689557;

        @s0
        public static final int string137 = 2131689609;

        @s0
        public static final int string189 = 2131689661;

        @s0
        public static final int string34 = 2131689506;

        @s0
        public static final int string86 = 2131689558;

        @s0
        public static final int string138 = 2131689610;

        @s0
        public static final int string190 = 2131689662;

        /**
         * As compile-time constants these values fit case labels and annotation arguments, and
         * their literals are inlined wherever they are read.
         */
        @s0
        public static final int string35 = 2131689507;

        @s0
        public static final int string87 = 2131689559;

        @s0
        public static final int string139 = 2131689611;

        @s0
        public static final int string191 = 2131689663;

        @s0
        public static final int string36 = 2131689508;

        @s0
        public static final int string88 = 2131689560;

        @s0
        public static final int string140 = 2131689612;

        @s0
        public static final int string192 = 2131689664;

        @s0
        public static final int string37 = 2131689509;

        /**
         * Column two of the row headed by string37: 37 + 52 = 89, valued 2131689561, one above
         * string88 at 2131689560.
         */
        @s0
        public static final int string89 = 2131689561;

        @s0
        public static final int string141 = 2131689613;

        @s0
        public static final int string193 = 2131689665;

        @s0
        public static final int string38 = 2131689510;

        @s0
        public static final int string90 = 2131689562;

        @s0
        public static final int string142 = 2131689614;

        @s0
        public static final int string194 = 2131689666;

        @s0
        public static final int string39 = 2131689511;

        @s0
        public static final int string91 = 2131689563;

        @s0
        public static final int string143 = 2131689615;

        @s0
        public static final int string195 = 2131689667;

        /**
         * 2131689512 − 2131689472 = 40. No string value is zero or negative; the smallest is
         * string0, at the base itself.
         */
        @s0
        public static final int string40 = 2131689512;

        @s0
        public static final int string92 = 2131689564;

        @s0
        public static final int string144 = 2131689616;

        @s0
        public static final int string196 = 2131689668;

        @s0
        public static final int string41 = 2131689513;

        @s0
        public static final int string93 = 2131689565;

        @s0
        public static final int string145 = 2131689617;

        @s0
        public static final int string197 = 2131689669;

        @s0
        public static final int string42 = 2131689514;

        @s0
        public static final int string94 = 2131689566;

        @s0
        public static final int string146 = 2131689618;

        @s0
        public static final int string198 = 2131689670;

        @s0
        public static final int string43 = 2131689515;

        @s0
        public static final int string95 = 2131689567;

        @s0
        public static final int string147 = 2131689619;

        @s0
        public static final int string199 = 2131689671;

        @s0
        public static final int string44 = 2131689516;

        @s0
        public static final int string96 = 2131689568;

        @s0
        public static final int string148 = 2131689620;

        @s0
        public static final int string200 = 2131689672;

        /**
         * Like every index from 0 to 210, index 45 appears only once in this class, so the value
         * 2131689517 is unique as well.
         */
        @s0
        public static final int string45 = 2131689517;

        @s0
        public static final int string97 = 2131689569;

        @s0
        public static final int string149 = 2131689621;

        @s0
        public static final int string201 = 2131689673;

        @s0
        public static final int string46 = 2131689518;

        @s0
        public static final int string98 = 2131689570;

        @s0
        public static final int string150 = 2131689622;

        @s0
        public static final int string202 = 2131689674;

        @s0
        public static final int string47 = 2131689519;

        @s0
        public static final int string99 = 2131689571;

        @s0
        public static final int string151 = 2131689623;

        @s0
        public static final int string203 = 2131689675;

        @s0
        public static final int string48 = 2131689520;

        @s0
        public static final int string100 = 2131689572;

        @s0
        public static final int string152 = 2131689624;

        @s0
        public static final int string204 = 2131689676;

        @s0
        public static final int string49 = 2131689521;

        @s0
        public static final int string101 = 2131689573;

        @s0
        public static final int string153 = 2131689625;

        @s0
        public static final int string205 = 2131689677;

        @s0
        public static final int string50 = 2131689522;

        @s0
        public static final int string102 = 2131689574;

        @s0
        public static final int string154 = 2131689626;

        @s0
        public static final int string206 = 2131689678;

        @s0
        public static final int string51 = 2131689523;

        @s0
        public static final int string103 = 2131689575;

        @s0
        public static final int string155 = 2131689627;

        /**
         * Ends the block of rows that began at string26, with 51 + 156 = 207 as its last column,
         * valued 2131689679.
         */
        @s0
        public static final int string207 = 2131689679;

        /**
         * Lowest string index, so its value is the base itself, 2131689472 + 0. From this row
         * through string2, each row gains a fifth column, 208 to 210.
         */
        @s0
        public static final int string0 = 2131689472;

        @s0
        public static final int string52 = 2131689524;

        @s0
        public static final int string104 = 2131689576;

        @s0
        public static final int string156 = 2131689628;

        /**
         * One past string207, giving 2131689680. This fifth column exists only for the rows headed
         * by string0, string1 and string2.
         */
        @s0
        public static final int string208 = 2131689680;

        @s0
        public static final int string1 = 2131689473;

        @s0
        public static final int string53 = 2131689525;

        @s0
        public static final int string105 = 2131689577;

        @s0
        public static final int string157 = 2131689629;

        @s0
        public static final int string209 = 2131689681;

        @s0
        public static final int string2 = 2131689474;

        @s0
        public static final int string54 = 2131689526;

        @s0
        public static final int string106 = 2131689578;

        @s0
        public static final int string158 = 2131689630;

        /**
         * Highest string value: 2131689472 + 210 = 2131689682. With every index from 0 to 210
         * declared once, StringIds holds 211 constants.
         */
        @s0
        public static final int string210 = 2131689682;

        /**
         * Rows return to four columns here, ending at string159, because 159 + 52 = 211 is one
         * past the highest declared index.
         */
        @s0
        public static final int string3 = 2131689475;

        @s0
        public static final int string55 = 2131689527;

        @s0
        public static final int string107 = 2131689579;

        @s0
        public static final int string159 = 2131689631;

        /**
         * 2131689476 is the value of string3, 2131689475, plus one, the row-to-row step that runs
         * unchanged through string25.
         */
        @s0
        public static final int string4 = 2131689476;

        @s0
        public static final int string56 = 2131689528;

        @s0
        public static final int string108 = 2131689580;

        @s0
        public static final int string160 = 2131689632;

        @s0
        public static final int string5 = 2131689477;

        @s0
        public static final int string57 = 2131689529;

        @s0
        public static final int string109 = 2131689581;

        @s0
        public static final int string161 = 2131689633;

        @s0
        public static final int string6 = 2131689478;

        @s0
        public static final int string58 = 2131689530;

        @s0
        public static final int string110 = 2131689582;

        @s0
        public static final int string162 = 2131689634;

        /**
         * 2131689479 = 2131689472 + 7. This row carries string59, string111 and string163 after
         * it, each fifty-two apart.
         */
        @s0
        public static final int string7 = 2131689479;

        @s0
        public static final int string59 = 2131689531;

        @s0
        public static final int string111 = 2131689583;

        @s0
        public static final int string163 = 2131689635;

        @s0
        public static final int string8 = 2131689480;

        @s0
        public static final int string60 = 2131689532;

        @s0
        public static final int string112 = 2131689584;

        @s0
        public static final int string164 = 2131689636;

        @s0
        public static final int string9 = 2131689481;

        @s0
        public static final int string61 = 2131689533;

        @s0
        public static final int string113 = 2131689585;

        @s0
        public static final int string165 = 2131689637;

        /**
         * Shares its index with style10 but differs in value, 2131689482 against 2131755018,
         * because the two classes sit on bases 65536 apart.
         */
        @s0
        public static final int string10 = 2131689482;

        @s0
        public static final int string62 = 2131689534;

        @s0
        public static final int string114 = 2131689586;

        @s0
        public static final int string166 = 2131689638;

        @s0
        public static final int string11 = 2131689483;

        @s0
        public static final int string63 = 2131689535;

        @s0
        public static final int string115 = 2131689587;

        @s0
        public static final int string167 = 2131689639;

        /**
         * string12 and style12 share an index, but the classes keep separate bases, so 2131689484
         * never equals 2131755020.
         */
        @s0
        public static final int string12 = 2131689484;

        @s0
        public static final int string64 = 2131689536;

        @s0
        public static final int string116 = 2131689588;

        @s0
        public static final int string168 = 2131689640;

        @s0
        public static final int string13 = 2131689485;

        @s0
        public static final int string65 = 2131689537;

        @s0
        public static final int string117 = 2131689589;

        @s0
        public static final int string169 = 2131689641;

        @s0
        public static final int string14 = 2131689486;

        @s0
        public static final int string66 = 2131689538;

        @s0
        public static final int string118 = 2131689590;

        @s0
        public static final int string170 = 2131689642;

        /**
         * 2131689472 + 15 = 2131689487, and the fourth column of this row, 15 + 156 = 171, gives
         * 2131689643.
         */
        @s0
        public static final int string15 = 2131689487;

        @s0
        public static final int string67 = 2131689539;

        @s0
        public static final int string119 = 2131689591;

        @s0
        public static final int string171 = 2131689643;

        @s0
        public static final int string16 = 2131689488;

        @s0
        public static final int string68 = 2131689540;

        @s0
        public static final int string120 = 2131689592;

        @s0
        public static final int string172 = 2131689644;

        @s0
        public static final int string17 = 2131689489;

        @s0
        public static final int string69 = 2131689541;

        @s0
        public static final int string121 = 2131689593;

        @s0
        public static final int string173 = 2131689645;

        @s0
        public static final int string18 = 2131689490;

        @s0
        public static final int string70 = 2131689542;

        @s0
        public static final int string122 = 2131689594;

        @s0
        public static final int string174 = 2131689646;

        @s0
        public static final int string19 = 2131689491;

        @s0
        public static final int string71 = 2131689543;

        @s0
        public static final int string123 = 2131689595;

        @s0
        public static final int string175 = 2131689647;

        /**
         * A new string constant needs an index not yet used; reusing 20, for example, would create
         * a second field valued 2131689492.
         */
        @s0
        public static final int string20 = 2131689492;

        @s0
        public static final int string72 = 2131689544;

        @s0
        public static final int string124 = 2131689596;

        @s0
        public static final int string176 = 2131689648;

        @s0
        public static final int string21 = 2131689493;

        @s0
        public static final int string73 = 2131689545;

        @s0
        public static final int string125 = 2131689597;

        @s0
        public static final int string177 = 2131689649;

        @s0
        public static final int string22 = 2131689494;

        @s0
        public static final int string74 = 2131689546;

        @s0
        public static final int string126 = 2131689598;

        @s0
        public static final int string178 = 2131689650;

        @s0
        public static final int string23 = 2131689495;

        @s0
        public static final int string75 = 2131689547;

        @s0
        public static final int string127 = 2131689599;

        @s0
        public static final int string179 = 2131689651;

        @s0
        public static final int string24 = 2131689496;

        @s0
        public static final int string76 = 2131689548;

        @s0
        public static final int string128 = 2131689600;

        @s0
        public static final int string180 = 2131689652;

        /**
         * Last row. With string25 through string181, the run from 0 to 25 closes and meets
         * string26, where the listing began.
         */
        @s0
        public static final int string25 = 2131689497;

        @s0
        public static final int string77 = 2131689549;

        @s0
        public static final int string129 = 2131689601;

        /**
         * Final string declaration: 25 + 156 = 181, valued 2131689653, which sits below the
         * class's highest value, held by string210.
         */
        @s0
        public static final int string181 = 2131689653;
    }

    // Raw resource identifiers, each named after its entry index within the raw type.
    public static final class RawIds {
        /**
         * The only raw constant, and equal to its base, 2131623936. It sits 65536 below string0,
         * since 2131689472 − 2131623936 = 65536, the same gap as between the string and style
         * bases.
         */
        @j0
        public static final int raw0 = 2131623936;
    }
}
