/*
 * Holds 450 integer style resource identifiers as compile-time constants in the nested Styles
 * class, with no methods and no mutable state. Each field name repeats its own value after the
 * prefix style. All values share the leading digits 2131755 and lie between 2131755008 and
 * 2131755745. Callers read the fields directly by name, so there is no call order to keep. The
 * declaration order walks the values in runs that rise by 52 per field rather than in ascending
 * order.
 */
package com.qualevia.teacher;

import androidx.annotation.t0;

/**
 * Declared final and holding only the nested Styles class, it acts as a namespace: callers write
 * ResourceIds.Styles followed by a field name and never need an instance, since every field below
 * is static.
 */
public final class ResourceIds {

    // Style resource identifiers.
    public static final class Styles {
        /**
         * Every field in Styles is public static final int with a literal initializer, so each is
         * a compile-time constant and can serve as a switch case label. javac copies each value
         * into the bytecode of any class that reads it, so editing a value here leaves previously
         * compiled callers holding the old number until they are rebuilt.
         */
        @t0
        public static final int style2131755020 = 2131755020;
        /**
         * The first two values fit no stride: 2131755079 − 2131755020 = 59, whereas the runs that
         * follow grow by 52 per field. Nothing in the class depends on this order, because each
         * field is read by name.
         */
        @t0
        public static final int style2131755079 = 2131755079;
        /**
         * From here through 2131755714 the values rise by 52: 558, 610, 662, 714. All four leave
         * residue 38 when their last three digits are divided by 52 (558 = 10 × 52 + 38). No later
         * run uses residue 38, so none of these can equal a value declared further down.
         */
        @t0
        public static final int style2131755558 = 2131755558;
        @t0
        public static final int style2131755610 = 2131755610;
        @t0
        public static final int style2131755662 = 2131755662;
        @t0
        public static final int style2131755714 = 2131755714;
        /**
         * First of twenty-one runs of fourteen fields, with bases 039 through 059. Within a run
         * the k-th field holds base + 52 × (k − 1). Here the fourteenth is 039 + 13 × 52 = 715,
         * giving 2131755715 at the end of the run.
         */
        @t0
        public static final int style2131755039 = 2131755039;
        @t0
        public static final int style2131755091 = 2131755091;
        @t0
        public static final int style2131755143 = 2131755143;
        @t0
        public static final int style2131755195 = 2131755195;
        @t0
        public static final int style2131755247 = 2131755247;
        @t0
        public static final int style2131755299 = 2131755299;
        @t0
        public static final int style2131755351 = 2131755351;
        /**
         * Check of the run formula: this is the eighth field of the run, so 039 + 7 × 52 = 403,
         * matching 2131755403.
         */
        @t0
        public static final int style2131755403 = 2131755403;
        @t0
        public static final int style2131755455 = 2131755455;
        @t0
        public static final int style2131755507 = 2131755507;
        @t0
        public static final int style2131755559 = 2131755559;
        @t0
        public static final int style2131755611 = 2131755611;
        @t0
        public static final int style2131755663 = 2131755663;
        /**
         * Fourteenth and last field of the first full run. One more step would give 2131755767,
         * which is above the highest value the class declares, 2131755745.
         */
        @t0
        public static final int style2131755715 = 2131755715;
        /**
         * Base 040, ending at 2131755716. Every value in a run keeps the base's residue modulo 52,
         * here 40. Two fields could only share a value if two runs shared a residue, and the bases
         * 039 to 059 and 008 to 017 rule that out.
         */
        @t0
        public static final int style2131755040 = 2131755040;
        @t0
        public static final int style2131755092 = 2131755092;
        @t0
        public static final int style2131755144 = 2131755144;
        @t0
        public static final int style2131755196 = 2131755196;
        @t0
        public static final int style2131755248 = 2131755248;
        @t0
        public static final int style2131755300 = 2131755300;
        @t0
        public static final int style2131755352 = 2131755352;
        @t0
        public static final int style2131755404 = 2131755404;
        @t0
        public static final int style2131755456 = 2131755456;
        @t0
        public static final int style2131755508 = 2131755508;
        @t0
        public static final int style2131755560 = 2131755560;
        @t0
        public static final int style2131755612 = 2131755612;
        @t0
        public static final int style2131755664 = 2131755664;
        @t0
        public static final int style2131755716 = 2131755716;
        /**
         * Base 041, ending at 2131755717. To find where a value sits, subtract the base and divide
         * by 52: 2131755301 − 2131755041 = 260 = 5 × 52, so it is the sixth field of this run.
         */
        @t0
        public static final int style2131755041 = 2131755041;
        @t0
        public static final int style2131755093 = 2131755093;
        @t0
        public static final int style2131755145 = 2131755145;
        @t0
        public static final int style2131755197 = 2131755197;
        @t0
        public static final int style2131755249 = 2131755249;
        @t0
        public static final int style2131755301 = 2131755301;
        @t0
        public static final int style2131755353 = 2131755353;
        @t0
        public static final int style2131755405 = 2131755405;
        @t0
        public static final int style2131755457 = 2131755457;
        @t0
        public static final int style2131755509 = 2131755509;
        @t0
        public static final int style2131755561 = 2131755561;
        @t0
        public static final int style2131755613 = 2131755613;
        @t0
        public static final int style2131755665 = 2131755665;
        @t0
        public static final int style2131755717 = 2131755717;
        /**
         * Base 042, ending at 2131755718. Because the list walks by stride, numerically adjacent
         * values sit far apart: 2131755042 is declared here, while 2131755043 opens the next run
         * fourteen fields later.
         */
        @t0
        public static final int style2131755042 = 2131755042;
        @t0
        public static final int style2131755094 = 2131755094;
        @t0
        public static final int style2131755146 = 2131755146;
        @t0
        public static final int style2131755198 = 2131755198;
        @t0
        public static final int style2131755250 = 2131755250;
        @t0
        public static final int style2131755302 = 2131755302;
        @t0
        public static final int style2131755354 = 2131755354;
        @t0
        public static final int style2131755406 = 2131755406;
        @t0
        public static final int style2131755458 = 2131755458;
        @t0
        public static final int style2131755510 = 2131755510;
        @t0
        public static final int style2131755562 = 2131755562;
        @t0
        public static final int style2131755614 = 2131755614;
        @t0
        public static final int style2131755666 = 2131755666;
        @t0
        public static final int style2131755718 = 2131755718;
        /**
         * Base 043, ending at 2131755719. Each name repeats its value, but the compiler does not
         * tie the two together, so a changed value needs its name changed too for that pattern to
         * keep holding.
         */
        @t0
        public static final int style2131755043 = 2131755043;
        @t0
        public static final int style2131755095 = 2131755095;
        @t0
        public static final int style2131755147 = 2131755147;
        @t0
        public static final int style2131755199 = 2131755199;
        @t0
        public static final int style2131755251 = 2131755251;
        @t0
        public static final int style2131755303 = 2131755303;
        @t0
        public static final int style2131755355 = 2131755355;
        @t0
        public static final int style2131755407 = 2131755407;
        @t0
        public static final int style2131755459 = 2131755459;
        @t0
        public static final int style2131755511 = 2131755511;
        @t0
        public static final int style2131755563 = 2131755563;
        @t0
        public static final int style2131755615 = 2131755615;
        @t0
        public static final int style2131755667 = 2131755667;
        @t0
        public static final int style2131755719 = 2131755719;
        /**
         * Base 044, ending at 2131755720. Neighbouring runs differ only in base, so their k-th
         * fields differ by exactly one: 2131755096 here against 2131755095 in the run above.
         */
        @t0
        public static final int style2131755044 = 2131755044;
        @t0
        public static final int style2131755096 = 2131755096;
        @t0
        public static final int style2131755148 = 2131755148;
        @t0
        public static final int style2131755200 = 2131755200;
        @t0
        public static final int style2131755252 = 2131755252;
        @t0
        public static final int style2131755304 = 2131755304;
        @t0
        public static final int style2131755356 = 2131755356;
        @t0
        public static final int style2131755408 = 2131755408;
        @t0
        public static final int style2131755460 = 2131755460;
        @t0
        public static final int style2131755512 = 2131755512;
        @t0
        public static final int style2131755564 = 2131755564;
        @t0
        public static final int style2131755616 = 2131755616;
        @t0
        public static final int style2131755668 = 2131755668;
        @t0
        public static final int style2131755720 = 2131755720;
        /**
         * Base 045, ending at 2131755721. Declaration order is not numeric order: 2131755045 comes
         * right after 2131755720, so code that needs the values sorted has to sort them itself.
         */
        @t0
        public static final int style2131755045 = 2131755045;
        @t0
        public static final int style2131755097 = 2131755097;
        @t0
        public static final int style2131755149 = 2131755149;
        @t0
        public static final int style2131755201 = 2131755201;
        @t0
        public static final int style2131755253 = 2131755253;
        @t0
        public static final int style2131755305 = 2131755305;
        @t0
        public static final int style2131755357 = 2131755357;
        @t0
        public static final int style2131755409 = 2131755409;
        @t0
        public static final int style2131755461 = 2131755461;
        @t0
        public static final int style2131755513 = 2131755513;
        @t0
        public static final int style2131755565 = 2131755565;
        @t0
        public static final int style2131755617 = 2131755617;
        @t0
        public static final int style2131755669 = 2131755669;
        @t0
        public static final int style2131755721 = 2131755721;
        /**
         * Base 046, ending at 2131755722; its seventh field is 046 + 6 × 52 = 358, that is
         * 2131755358.
         */
        @t0
        public static final int style2131755046 = 2131755046;
        @t0
        public static final int style2131755098 = 2131755098;
        @t0
        public static final int style2131755150 = 2131755150;
        @t0
        public static final int style2131755202 = 2131755202;
        @t0
        public static final int style2131755254 = 2131755254;
        @t0
        public static final int style2131755306 = 2131755306;
        @t0
        public static final int style2131755358 = 2131755358;
        @t0
        public static final int style2131755410 = 2131755410;
        @t0
        public static final int style2131755462 = 2131755462;
        @t0
        public static final int style2131755514 = 2131755514;
        @t0
        public static final int style2131755566 = 2131755566;
        @t0
        public static final int style2131755618 = 2131755618;
        @t0
        public static final int style2131755670 = 2131755670;
        @t0
        public static final int style2131755722 = 2131755722;
        @t0
        public static final int style2131755047 = 2131755047;
        @t0
        public static final int style2131755099 = 2131755099;
        @t0
        public static final int style2131755151 = 2131755151;
        @t0
        public static final int style2131755203 = 2131755203;
        @t0
        public static final int style2131755255 = 2131755255;
        @t0
        public static final int style2131755307 = 2131755307;
        @t0
        public static final int style2131755359 = 2131755359;
        @t0
        public static final int style2131755411 = 2131755411;
        @t0
        public static final int style2131755463 = 2131755463;
        @t0
        public static final int style2131755515 = 2131755515;
        @t0
        public static final int style2131755567 = 2131755567;
        @t0
        public static final int style2131755619 = 2131755619;
        @t0
        public static final int style2131755671 = 2131755671;
        @t0
        public static final int style2131755723 = 2131755723;
        /**
         * Base 048, ending at 2131755724; 048 + 13 × 52 = 724, so the run has fourteen fields with
         * no gap.
         */
        @t0
        public static final int style2131755048 = 2131755048;
        @t0
        public static final int style2131755100 = 2131755100;
        @t0
        public static final int style2131755152 = 2131755152;
        @t0
        public static final int style2131755204 = 2131755204;
        @t0
        public static final int style2131755256 = 2131755256;
        @t0
        public static final int style2131755308 = 2131755308;
        @t0
        public static final int style2131755360 = 2131755360;
        @t0
        public static final int style2131755412 = 2131755412;
        @t0
        public static final int style2131755464 = 2131755464;
        @t0
        public static final int style2131755516 = 2131755516;
        @t0
        public static final int style2131755568 = 2131755568;
        @t0
        public static final int style2131755620 = 2131755620;
        @t0
        public static final int style2131755672 = 2131755672;
        /**
         * 2131755724 ends the base-048 run; the next field starts over at base 049 rather than
         * continuing to 2131755776.
         */
        @t0
        public static final int style2131755724 = 2131755724;
        /**
         * Base 049, ending at 2131755725, with residue 49 modulo 52; its middle, seventh field is
         * 049 + 6 × 52 = 361.
         */
        @t0
        public static final int style2131755049 = 2131755049;
        @t0
        public static final int style2131755101 = 2131755101;
        @t0
        public static final int style2131755153 = 2131755153;
        @t0
        public static final int style2131755205 = 2131755205;
        @t0
        public static final int style2131755257 = 2131755257;
        @t0
        public static final int style2131755309 = 2131755309;
        @t0
        public static final int style2131755361 = 2131755361;
        @t0
        public static final int style2131755413 = 2131755413;
        @t0
        public static final int style2131755465 = 2131755465;
        @t0
        public static final int style2131755517 = 2131755517;
        @t0
        public static final int style2131755569 = 2131755569;
        @t0
        public static final int style2131755621 = 2131755621;
        @t0
        public static final int style2131755673 = 2131755673;
        @t0
        public static final int style2131755725 = 2131755725;
        /**
         * Base 050, ending at 2131755726. Because the fields are final, any assignment to one
         * elsewhere is a compile error, so these numbers change only by editing this class.
         */
        @t0
        public static final int style2131755050 = 2131755050;
        @t0
        public static final int style2131755102 = 2131755102;
        @t0
        public static final int style2131755154 = 2131755154;
        @t0
        public static final int style2131755206 = 2131755206;
        @t0
        public static final int style2131755258 = 2131755258;
        @t0
        public static final int style2131755310 = 2131755310;
        @t0
        public static final int style2131755362 = 2131755362;
        @t0
        public static final int style2131755414 = 2131755414;
        @t0
        public static final int style2131755466 = 2131755466;
        @t0
        public static final int style2131755518 = 2131755518;
        @t0
        public static final int style2131755570 = 2131755570;
        @t0
        public static final int style2131755622 = 2131755622;
        @t0
        public static final int style2131755674 = 2131755674;
        @t0
        public static final int style2131755726 = 2131755726;
        /**
         * Base 051, ending at 2131755727. Residue 51 is the highest possible modulo 52, so the
         * bases from here on wrap round to small residues.
         */
        @t0
        public static final int style2131755051 = 2131755051;
        @t0
        public static final int style2131755103 = 2131755103;
        @t0
        public static final int style2131755155 = 2131755155;
        @t0
        public static final int style2131755207 = 2131755207;
        @t0
        public static final int style2131755259 = 2131755259;
        @t0
        public static final int style2131755311 = 2131755311;
        @t0
        public static final int style2131755363 = 2131755363;
        @t0
        public static final int style2131755415 = 2131755415;
        @t0
        public static final int style2131755467 = 2131755467;
        @t0
        public static final int style2131755519 = 2131755519;
        @t0
        public static final int style2131755571 = 2131755571;
        @t0
        public static final int style2131755623 = 2131755623;
        @t0
        public static final int style2131755675 = 2131755675;
        @t0
        public static final int style2131755727 = 2131755727;
        /**
         * Base 052, ending at 2131755728. Since 052 is exactly one stride, its residue is 0. The
         * bases 052 to 059 take residues 0 to 7, below the 8 to 17 used by the fifteen-field runs
         * at the end.
         */
        @t0
        public static final int style2131755052 = 2131755052;
        @t0
        public static final int style2131755104 = 2131755104;
        @t0
        public static final int style2131755156 = 2131755156;
        @t0
        public static final int style2131755208 = 2131755208;
        @t0
        public static final int style2131755260 = 2131755260;
        @t0
        public static final int style2131755312 = 2131755312;
        @t0
        public static final int style2131755364 = 2131755364;
        @t0
        public static final int style2131755416 = 2131755416;
        @t0
        public static final int style2131755468 = 2131755468;
        @t0
        public static final int style2131755520 = 2131755520;
        @t0
        public static final int style2131755572 = 2131755572;
        @t0
        public static final int style2131755624 = 2131755624;
        @t0
        public static final int style2131755676 = 2131755676;
        @t0
        public static final int style2131755728 = 2131755728;
        /**
         * Base 053, ending at 2131755729; the tenth field is 053 + 9 × 52 = 521, giving
         * 2131755521.
         */
        @t0
        public static final int style2131755053 = 2131755053;
        @t0
        public static final int style2131755105 = 2131755105;
        @t0
        public static final int style2131755157 = 2131755157;
        @t0
        public static final int style2131755209 = 2131755209;
        @t0
        public static final int style2131755261 = 2131755261;
        @t0
        public static final int style2131755313 = 2131755313;
        @t0
        public static final int style2131755365 = 2131755365;
        @t0
        public static final int style2131755417 = 2131755417;
        @t0
        public static final int style2131755469 = 2131755469;
        @t0
        public static final int style2131755521 = 2131755521;
        @t0
        public static final int style2131755573 = 2131755573;
        @t0
        public static final int style2131755625 = 2131755625;
        @t0
        public static final int style2131755677 = 2131755677;
        @t0
        public static final int style2131755729 = 2131755729;
        /**
         * Base 054, ending at 2131755730, with residue 2, since 054 − 52 = 2.
         */
        @t0
        public static final int style2131755054 = 2131755054;
        @t0
        public static final int style2131755106 = 2131755106;
        @t0
        public static final int style2131755158 = 2131755158;
        @t0
        public static final int style2131755210 = 2131755210;
        @t0
        public static final int style2131755262 = 2131755262;
        @t0
        public static final int style2131755314 = 2131755314;
        @t0
        public static final int style2131755366 = 2131755366;
        @t0
        public static final int style2131755418 = 2131755418;
        @t0
        public static final int style2131755470 = 2131755470;
        @t0
        public static final int style2131755522 = 2131755522;
        @t0
        public static final int style2131755574 = 2131755574;
        @t0
        public static final int style2131755626 = 2131755626;
        @t0
        public static final int style2131755678 = 2131755678;
        @t0
        public static final int style2131755730 = 2131755730;
        /**
         * Base 055, ending at 2131755731. A lookup by value, such as mapping 2131755263 back to
         * its field, lands in this run: 263 − 55 = 208 = 4 × 52, the fifth field.
         */
        @t0
        public static final int style2131755055 = 2131755055;
        @t0
        public static final int style2131755107 = 2131755107;
        @t0
        public static final int style2131755159 = 2131755159;
        @t0
        public static final int style2131755211 = 2131755211;
        @t0
        public static final int style2131755263 = 2131755263;
        @t0
        public static final int style2131755315 = 2131755315;
        @t0
        public static final int style2131755367 = 2131755367;
        @t0
        public static final int style2131755419 = 2131755419;
        @t0
        public static final int style2131755471 = 2131755471;
        @t0
        public static final int style2131755523 = 2131755523;
        @t0
        public static final int style2131755575 = 2131755575;
        @t0
        public static final int style2131755627 = 2131755627;
        @t0
        public static final int style2131755679 = 2131755679;
        @t0
        public static final int style2131755731 = 2131755731;
        /**
         * Base 056, ending at 2131755732. The last value of each fourteen-field run rises by one
         * per run, from 715 for base 039 to 735 for base 059.
         */
        @t0
        public static final int style2131755056 = 2131755056;
        @t0
        public static final int style2131755108 = 2131755108;
        @t0
        public static final int style2131755160 = 2131755160;
        @t0
        public static final int style2131755212 = 2131755212;
        @t0
        public static final int style2131755264 = 2131755264;
        @t0
        public static final int style2131755316 = 2131755316;
        @t0
        public static final int style2131755368 = 2131755368;
        @t0
        public static final int style2131755420 = 2131755420;
        @t0
        public static final int style2131755472 = 2131755472;
        @t0
        public static final int style2131755524 = 2131755524;
        @t0
        public static final int style2131755576 = 2131755576;
        @t0
        public static final int style2131755628 = 2131755628;
        @t0
        public static final int style2131755680 = 2131755680;
        @t0
        public static final int style2131755732 = 2131755732;
        /**
         * Base 057, ending at 2131755733; the twelfth field is 057 + 11 × 52 = 629, giving
         * 2131755629.
         */
        @t0
        public static final int style2131755057 = 2131755057;
        @t0
        public static final int style2131755109 = 2131755109;
        @t0
        public static final int style2131755161 = 2131755161;
        @t0
        public static final int style2131755213 = 2131755213;
        @t0
        public static final int style2131755265 = 2131755265;
        @t0
        public static final int style2131755317 = 2131755317;
        @t0
        public static final int style2131755369 = 2131755369;
        @t0
        public static final int style2131755421 = 2131755421;
        @t0
        public static final int style2131755473 = 2131755473;
        @t0
        public static final int style2131755525 = 2131755525;
        @t0
        public static final int style2131755577 = 2131755577;
        @t0
        public static final int style2131755629 = 2131755629;
        @t0
        public static final int style2131755681 = 2131755681;
        @t0
        public static final int style2131755733 = 2131755733;
        /**
         * Base 058, ending at 2131755734, with residue 6, as 058 − 52 = 6.
         */
        @t0
        public static final int style2131755058 = 2131755058;
        @t0
        public static final int style2131755110 = 2131755110;
        @t0
        public static final int style2131755162 = 2131755162;
        @t0
        public static final int style2131755214 = 2131755214;
        @t0
        public static final int style2131755266 = 2131755266;
        @t0
        public static final int style2131755318 = 2131755318;
        @t0
        public static final int style2131755370 = 2131755370;
        @t0
        public static final int style2131755422 = 2131755422;
        @t0
        public static final int style2131755474 = 2131755474;
        @t0
        public static final int style2131755526 = 2131755526;
        @t0
        public static final int style2131755578 = 2131755578;
        @t0
        public static final int style2131755630 = 2131755630;
        @t0
        public static final int style2131755682 = 2131755682;
        @t0
        public static final int style2131755734 = 2131755734;
        /**
         * Base 059, the last fourteen-field run, ending at 2131755735. Its residue 7 completes the
         * set 0 to 7 that began with base 052.
         */
        @t0
        public static final int style2131755059 = 2131755059;
        @t0
        public static final int style2131755111 = 2131755111;
        @t0
        public static final int style2131755163 = 2131755163;
        @t0
        public static final int style2131755215 = 2131755215;
        @t0
        public static final int style2131755267 = 2131755267;
        @t0
        public static final int style2131755319 = 2131755319;
        @t0
        public static final int style2131755371 = 2131755371;
        @t0
        public static final int style2131755423 = 2131755423;
        @t0
        public static final int style2131755475 = 2131755475;
        @t0
        public static final int style2131755527 = 2131755527;
        @t0
        public static final int style2131755579 = 2131755579;
        @t0
        public static final int style2131755631 = 2131755631;
        @t0
        public static final int style2131755683 = 2131755683;
        @t0
        public static final int style2131755735 = 2131755735;
        /**
         * Runs now have fifteen fields: base 008 reaches 008 + 14 × 52 = 736. The ten bases 008 to
         * 017 take residues 8 to 17. Together with 39 to 51, 0 to 7 and the residues 20, 27 and 38
         * at the top, no residue repeats, so all 450 values stay distinct. 2131755008 is the
         * smallest value in the class.
         */
        @t0
        public static final int style2131755008 = 2131755008;
        @t0
        public static final int style2131755060 = 2131755060;
        @t0
        public static final int style2131755112 = 2131755112;
        @t0
        public static final int style2131755164 = 2131755164;
        @t0
        public static final int style2131755216 = 2131755216;
        @t0
        public static final int style2131755268 = 2131755268;
        @t0
        public static final int style2131755320 = 2131755320;
        @t0
        public static final int style2131755372 = 2131755372;
        @t0
        public static final int style2131755424 = 2131755424;
        @t0
        public static final int style2131755476 = 2131755476;
        @t0
        public static final int style2131755528 = 2131755528;
        @t0
        public static final int style2131755580 = 2131755580;
        @t0
        public static final int style2131755632 = 2131755632;
        @t0
        public static final int style2131755684 = 2131755684;
        @t0
        public static final int style2131755736 = 2131755736;
        /**
         * Base 009, ending at 2131755737, one past the end of the previous run. The last fields of
         * the fifteen-field runs climb from 736 one at a time up to 745.
         */
        @t0
        public static final int style2131755009 = 2131755009;
        @t0
        public static final int style2131755061 = 2131755061;
        @t0
        public static final int style2131755113 = 2131755113;
        @t0
        public static final int style2131755165 = 2131755165;
        @t0
        public static final int style2131755217 = 2131755217;
        @t0
        public static final int style2131755269 = 2131755269;
        @t0
        public static final int style2131755321 = 2131755321;
        @t0
        public static final int style2131755373 = 2131755373;
        @t0
        public static final int style2131755425 = 2131755425;
        @t0
        public static final int style2131755477 = 2131755477;
        @t0
        public static final int style2131755529 = 2131755529;
        @t0
        public static final int style2131755581 = 2131755581;
        @t0
        public static final int style2131755633 = 2131755633;
        @t0
        public static final int style2131755685 = 2131755685;
        @t0
        public static final int style2131755737 = 2131755737;
        /**
         * Base 010, ending at 2131755738; its eighth field is 010 + 7 × 52 = 374, giving
         * 2131755374.
         */
        @t0
        public static final int style2131755010 = 2131755010;
        @t0
        public static final int style2131755062 = 2131755062;
        @t0
        public static final int style2131755114 = 2131755114;
        @t0
        public static final int style2131755166 = 2131755166;
        @t0
        public static final int style2131755218 = 2131755218;
        @t0
        public static final int style2131755270 = 2131755270;
        @t0
        public static final int style2131755322 = 2131755322;
        @t0
        public static final int style2131755374 = 2131755374;
        @t0
        public static final int style2131755426 = 2131755426;
        @t0
        public static final int style2131755478 = 2131755478;
        @t0
        public static final int style2131755530 = 2131755530;
        @t0
        public static final int style2131755582 = 2131755582;
        @t0
        public static final int style2131755634 = 2131755634;
        @t0
        public static final int style2131755686 = 2131755686;
        @t0
        public static final int style2131755738 = 2131755738;
        /**
         * Base 011, ending at 2131755739. Fifteen steps fit here since 011 + 14 × 52 = 739, still
         * within the class's highest value 2131755745.
         */
        @t0
        public static final int style2131755011 = 2131755011;
        @t0
        public static final int style2131755063 = 2131755063;
        @t0
        public static final int style2131755115 = 2131755115;
        @t0
        public static final int style2131755167 = 2131755167;
        @t0
        public static final int style2131755219 = 2131755219;
        @t0
        public static final int style2131755271 = 2131755271;
        @t0
        public static final int style2131755323 = 2131755323;
        @t0
        public static final int style2131755375 = 2131755375;
        @t0
        public static final int style2131755427 = 2131755427;
        @t0
        public static final int style2131755479 = 2131755479;
        @t0
        public static final int style2131755531 = 2131755531;
        @t0
        public static final int style2131755583 = 2131755583;
        @t0
        public static final int style2131755635 = 2131755635;
        @t0
        public static final int style2131755687 = 2131755687;
        @t0
        public static final int style2131755739 = 2131755739;
        /**
         * Base 012, ending at 2131755740; 2131755428 is its ninth field, as 428 − 12 = 416 = 8 ×
         * 52.
         */
        @t0
        public static final int style2131755012 = 2131755012;
        @t0
        public static final int style2131755064 = 2131755064;
        @t0
        public static final int style2131755116 = 2131755116;
        @t0
        public static final int style2131755168 = 2131755168;
        @t0
        public static final int style2131755220 = 2131755220;
        @t0
        public static final int style2131755272 = 2131755272;
        @t0
        public static final int style2131755324 = 2131755324;
        @t0
        public static final int style2131755376 = 2131755376;
        @t0
        public static final int style2131755428 = 2131755428;
        @t0
        public static final int style2131755480 = 2131755480;
        @t0
        public static final int style2131755532 = 2131755532;
        @t0
        public static final int style2131755584 = 2131755584;
        @t0
        public static final int style2131755636 = 2131755636;
        @t0
        public static final int style2131755688 = 2131755688;
        @t0
        public static final int style2131755740 = 2131755740;
        /**
         * Base 013, ending at 2131755741. Numbers between runs have no field at all: 2131755018
         * and 2131755019, with residues 18 and 19, match no run, so a lookup for them finds
         * nothing.
         */
        @t0
        public static final int style2131755013 = 2131755013;
        @t0
        public static final int style2131755065 = 2131755065;
        @t0
        public static final int style2131755117 = 2131755117;
        @t0
        public static final int style2131755169 = 2131755169;
        @t0
        public static final int style2131755221 = 2131755221;
        @t0
        public static final int style2131755273 = 2131755273;
        @t0
        public static final int style2131755325 = 2131755325;
        @t0
        public static final int style2131755377 = 2131755377;
        @t0
        public static final int style2131755429 = 2131755429;
        @t0
        public static final int style2131755481 = 2131755481;
        @t0
        public static final int style2131755533 = 2131755533;
        @t0
        public static final int style2131755585 = 2131755585;
        @t0
        public static final int style2131755637 = 2131755637;
        @t0
        public static final int style2131755689 = 2131755689;
        @t0
        public static final int style2131755741 = 2131755741;
        /**
         * Base 014, ending at 2131755742, its fifteenth field, since 014 + 728 = 742.
         */
        @t0
        public static final int style2131755014 = 2131755014;
        @t0
        public static final int style2131755066 = 2131755066;
        @t0
        public static final int style2131755118 = 2131755118;
        @t0
        public static final int style2131755170 = 2131755170;
        @t0
        public static final int style2131755222 = 2131755222;
        @t0
        public static final int style2131755274 = 2131755274;
        @t0
        public static final int style2131755326 = 2131755326;
        @t0
        public static final int style2131755378 = 2131755378;
        @t0
        public static final int style2131755430 = 2131755430;
        @t0
        public static final int style2131755482 = 2131755482;
        @t0
        public static final int style2131755534 = 2131755534;
        @t0
        public static final int style2131755586 = 2131755586;
        @t0
        public static final int style2131755638 = 2131755638;
        @t0
        public static final int style2131755690 = 2131755690;
        @t0
        public static final int style2131755742 = 2131755742;
        /**
         * Base 015, ending at 2131755743; its middle, eighth field is 015 + 364 = 379, giving
         * 2131755379.
         */
        @t0
        public static final int style2131755015 = 2131755015;
        @t0
        public static final int style2131755067 = 2131755067;
        @t0
        public static final int style2131755119 = 2131755119;
        @t0
        public static final int style2131755171 = 2131755171;
        @t0
        public static final int style2131755223 = 2131755223;
        @t0
        public static final int style2131755275 = 2131755275;
        @t0
        public static final int style2131755327 = 2131755327;
        @t0
        public static final int style2131755379 = 2131755379;
        @t0
        public static final int style2131755431 = 2131755431;
        @t0
        public static final int style2131755483 = 2131755483;
        @t0
        public static final int style2131755535 = 2131755535;
        @t0
        public static final int style2131755587 = 2131755587;
        @t0
        public static final int style2131755639 = 2131755639;
        @t0
        public static final int style2131755691 = 2131755691;
        @t0
        public static final int style2131755743 = 2131755743;
        /**
         * Base 016, ending at 2131755744; 2131755536 is its eleventh field, as 536 − 16 = 520 = 10
         * × 52.
         */
        @t0
        public static final int style2131755016 = 2131755016;
        @t0
        public static final int style2131755068 = 2131755068;
        @t0
        public static final int style2131755120 = 2131755120;
        @t0
        public static final int style2131755172 = 2131755172;
        @t0
        public static final int style2131755224 = 2131755224;
        @t0
        public static final int style2131755276 = 2131755276;
        @t0
        public static final int style2131755328 = 2131755328;
        @t0
        public static final int style2131755380 = 2131755380;
        @t0
        public static final int style2131755432 = 2131755432;
        @t0
        public static final int style2131755484 = 2131755484;
        @t0
        public static final int style2131755536 = 2131755536;
        @t0
        public static final int style2131755588 = 2131755588;
        @t0
        public static final int style2131755640 = 2131755640;
        @t0
        public static final int style2131755692 = 2131755692;
        @t0
        public static final int style2131755744 = 2131755744;
        /**
         * Base 017 is the final run, ending at 2131755745, the largest value declared. The span
         * from 2131755008 to here covers 738 numbers, of which 450 have a field.
         */
        @t0
        public static final int style2131755017 = 2131755017;
        @t0
        public static final int style2131755069 = 2131755069;
        @t0
        public static final int style2131755121 = 2131755121;
        @t0
        public static final int style2131755173 = 2131755173;
        @t0
        public static final int style2131755225 = 2131755225;
        @t0
        public static final int style2131755277 = 2131755277;
        @t0
        public static final int style2131755329 = 2131755329;
        @t0
        public static final int style2131755381 = 2131755381;
        @t0
        public static final int style2131755433 = 2131755433;
        @t0
        public static final int style2131755485 = 2131755485;
        @t0
        public static final int style2131755537 = 2131755537;
        @t0
        public static final int style2131755589 = 2131755589;
        @t0
        public static final int style2131755641 = 2131755641;
        @t0
        public static final int style2131755693 = 2131755693;
        /**
         * Last field of the class; the closing brace after it ends Styles, and ResourceIds
         * declares nothing else.
         */
        @t0
        public static final int style2131755745 = 2131755745;
    }
}
