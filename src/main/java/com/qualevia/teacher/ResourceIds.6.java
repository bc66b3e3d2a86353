/*
 * Holds a table of named int constants, grouped in the nested class Drawable2 inside ResourceIds,
 * with no methods, no mutable state and no order of calls. The values follow a grid: a member
 * named by a row letter plus an optional one-character suffix equals that row's base plus 52 times
 * the suffix's position, where the bare letter is position 0, digits 0 to 9 are positions 1 to 10
 * and letters a to i are positions 11 to 19. Every field is static, final and set from a literal,
 * so Java treats each one as a constant expression that callers compile into their own code.
 */
package com.qualevia.teacher;
import androidx.annotation.w;

/**
 * Serves only as a container: it declares no fields or methods of its own, and since no
 * constructor is written, Java supplies a public no-argument one, so an instance can be made but
 * carries nothing; callers reach the values as ResourceIds.Drawable2 members.
 */
public final class ResourceIds {

    
    /**
     * Holds 474 constants, each public static final int with a literal initializer, which makes
     * each a constant variable: other classes copy the number in at compile time, and it can serve
     * as a switch case label, so a changed value reaches a caller only once that caller is
     * recompiled. All values are distinct, because every value is a start between 2131230742 and
     * 2131230771 plus a multiple of 52, and those starts span only 29, so two constants could
     * match only by sharing both start and multiple, which none do.
     */
    public static final class Drawable2 {
        @w
        public static final int resourceIdW10 = 2131230742;

        /**
         * The C row begins at suffix 2 and runs to i, 17 members in all, and each value is one
         * below the D member with the same suffix, which puts its implied position-0 value at
         * 2131230748. resourceIdC2, at position 3, is 2131230748 + 3 × 52 = 2131230904, and
         * resourceIdCi, at position 19, is 2131230748 + 988 = 2131231736.
         */
        @w
        public static final int resourceIdC2 = 2131230904;

        @w
        public static final int resourceIdC3 = 2131230956;

        @w
        public static final int resourceIdC4 = 2131231008;

        @w
        public static final int resourceIdC5 = 2131231060;

        @w
        public static final int resourceIdC6 = 2131231112;

        @w
        public static final int resourceIdC7 = 2131231164;

        @w
        public static final int resourceIdC8 = 2131231216;

        @w
        public static final int resourceIdC9 = 2131231268;

        @w
        public static final int resourceIdCa = 2131231320;

        @w
        public static final int resourceIdCb = 2131231372;

        @w
        public static final int resourceIdCc = 2131231424;

        @w
        public static final int resourceIdCd = 2131231476;

        @w
        public static final int resourceIdCe = 2131231528;

        @w
        public static final int resourceIdCf = 2131231580;

        @w
        public static final int resourceIdCg = 2131231632;

        @w
        public static final int resourceIdCh = 2131231684;

        @w
        public static final int resourceIdCi = 2131231736;

        /**
         * resourceIdD, 2131230749, is the D row's position 0, and each later suffix adds 52: D0 is
         * 2131230801, D9 at position 10 is 2131230749 + 520 = 2131231269, and Di at position 19 is
         * 2131231737. The D row has all 20 positions, bare through i, and so do the E through Y
         * rows.
         */
        @w
        public static final int resourceIdD = 2131230749;

        @w
        public static final int resourceIdD0 = 2131230801;

        @w
        public static final int resourceIdD1 = 2131230853;

        @w
        public static final int resourceIdD2 = 2131230905;

        @w
        public static final int resourceIdD3 = 2131230957;

        @w
        public static final int resourceIdD4 = 2131231009;

        @w
        public static final int resourceIdD5 = 2131231061;

        @w
        public static final int resourceIdD6 = 2131231113;

        @w
        public static final int resourceIdD7 = 2131231165;

        @w
        public static final int resourceIdD8 = 2131231217;

        @w
        public static final int resourceIdD9 = 2131231269;

        @w
        public static final int resourceIdDa = 2131231321;

        @w
        public static final int resourceIdDb = 2131231373;

        @w
        public static final int resourceIdDc = 2131231425;

        @w
        public static final int resourceIdDd = 2131231477;

        @w
        public static final int resourceIdDe = 2131231529;

        @w
        public static final int resourceIdDf = 2131231581;

        @w
        public static final int resourceIdDg = 2131231633;

        @w
        public static final int resourceIdDh = 2131231685;

        @w
        public static final int resourceIdDi = 2131231737;

        /**
         * resourceIdE is 2131230750, exactly one above resourceIdD, and the same gap of one holds
         * between matching suffixes of neighbouring rows; for example, E5 is 2131231062 against
         * D5's 2131231061. Declaration order is therefore not numeric order: D, E, F and the other
         * bare letters come before any suffix-0 member, and D0 sits 51 above E.
         */
        @w
        public static final int resourceIdE = 2131230750;

        @w
        public static final int resourceIdE0 = 2131230802;

        @w
        public static final int resourceIdE1 = 2131230854;

        @w
        public static final int resourceIdE2 = 2131230906;

        @w
        public static final int resourceIdE3 = 2131230958;

        @w
        public static final int resourceIdE4 = 2131231010;

        @w
        public static final int resourceIdE5 = 2131231062;

        @w
        public static final int resourceIdE6 = 2131231114;

        @w
        public static final int resourceIdE7 = 2131231166;

        @w
        public static final int resourceIdE8 = 2131231218;

        @w
        public static final int resourceIdE9 = 2131231270;

        @w
        public static final int resourceIdEa = 2131231322;

        @w
        public static final int resourceIdEb = 2131231374;

        @w
        public static final int resourceIdEc = 2131231426;

        @w
        public static final int resourceIdEd = 2131231478;

        @w
        public static final int resourceIdEe = 2131231530;

        @w
        public static final int resourceIdEf = 2131231582;

        @w
        public static final int resourceIdEg = 2131231634;

        @w
        public static final int resourceIdEh = 2131231686;

        @w
        public static final int resourceIdEi = 2131231738;

        /**
         * The F row starts at 2131230751; Fa, at position 11, is 2131230751 + 11 × 52 = 2131230751
         * + 572 = 2131231323, and Fi closes the row at 2131231739, one above Ei and one below Gi.
         */
        @w
        public static final int resourceIdF = 2131230751;

        @w
        public static final int resourceIdF0 = 2131230803;

        @w
        public static final int resourceIdF1 = 2131230855;

        @w
        public static final int resourceIdF2 = 2131230907;

        @w
        public static final int resourceIdF3 = 2131230959;

        @w
        public static final int resourceIdF4 = 2131231011;

        @w
        public static final int resourceIdF5 = 2131231063;

        @w
        public static final int resourceIdF6 = 2131231115;

        @w
        public static final int resourceIdF7 = 2131231167;

        @w
        public static final int resourceIdF8 = 2131231219;

        @w
        public static final int resourceIdF9 = 2131231271;

        @w
        public static final int resourceIdFa = 2131231323;

        @w
        public static final int resourceIdFb = 2131231375;

        @w
        public static final int resourceIdFc = 2131231427;

        @w
        public static final int resourceIdFd = 2131231479;

        @w
        public static final int resourceIdFe = 2131231531;

        @w
        public static final int resourceIdFf = 2131231583;

        @w
        public static final int resourceIdFg = 2131231635;

        @w
        public static final int resourceIdFh = 2131231687;

        @w
        public static final int resourceIdFi = 2131231739;

        /**
         * The G row starts at 2131230752; Gf, at position 16, is 2131230752 + 832 = 2131231584.
         * Because callers hold copies of these numbers, renaming a member such as this one fails
         * loudly at compile time in callers, while changing its value leaves already-compiled
         * callers on the old number.
         */
        @w
        public static final int resourceIdG = 2131230752;

        @w
        public static final int resourceIdG0 = 2131230804;

        @w
        public static final int resourceIdG1 = 2131230856;

        @w
        public static final int resourceIdG2 = 2131230908;

        @w
        public static final int resourceIdG3 = 2131230960;

        @w
        public static final int resourceIdG4 = 2131231012;

        @w
        public static final int resourceIdG5 = 2131231064;

        @w
        public static final int resourceIdG6 = 2131231116;

        @w
        public static final int resourceIdG7 = 2131231168;

        @w
        public static final int resourceIdG8 = 2131231220;

        @w
        public static final int resourceIdG9 = 2131231272;

        @w
        public static final int resourceIdGa = 2131231324;

        @w
        public static final int resourceIdGb = 2131231376;

        @w
        public static final int resourceIdGc = 2131231428;

        @w
        public static final int resourceIdGd = 2131231480;

        @w
        public static final int resourceIdGe = 2131231532;

        @w
        public static final int resourceIdGf = 2131231584;

        @w
        public static final int resourceIdGg = 2131231636;

        @w
        public static final int resourceIdGh = 2131231688;

        @w
        public static final int resourceIdGi = 2131231740;

        /**
         * The H row starts at 2131230753; H3 is at position 4, since the bare H takes position 0
         * and H0 takes position 1, so H3 is 2131230753 + 208 = 2131230961. Off-by-one slips come
         * most easily from this shift between suffix digit and position.
         */
        @w
        public static final int resourceIdH = 2131230753;

        @w
        public static final int resourceIdH0 = 2131230805;

        @w
        public static final int resourceIdH1 = 2131230857;

        @w
        public static final int resourceIdH2 = 2131230909;

        @w
        public static final int resourceIdH3 = 2131230961;

        @w
        public static final int resourceIdH4 = 2131231013;

        @w
        public static final int resourceIdH5 = 2131231065;

        @w
        public static final int resourceIdH6 = 2131231117;

        @w
        public static final int resourceIdH7 = 2131231169;

        @w
        public static final int resourceIdH8 = 2131231221;

        @w
        public static final int resourceIdH9 = 2131231273;

        @w
        public static final int resourceIdHa = 2131231325;

        @w
        public static final int resourceIdHb = 2131231377;

        @w
        public static final int resourceIdHc = 2131231429;

        @w
        public static final int resourceIdHd = 2131231481;

        @w
        public static final int resourceIdHe = 2131231533;

        @w
        public static final int resourceIdHf = 2131231585;

        @w
        public static final int resourceIdHg = 2131231637;

        @w
        public static final int resourceIdHh = 2131231689;

        @w
        public static final int resourceIdHi = 2131231741;

        @w
        public static final int resourceIdI = 2131230754;

        @w
        public static final int resourceIdI0 = 2131230806;

        @w
        public static final int resourceIdI1 = 2131230858;

        @w
        public static final int resourceIdI2 = 2131230910;

        @w
        public static final int resourceIdI3 = 2131230962;

        @w
        public static final int resourceIdI4 = 2131231014;

        @w
        public static final int resourceIdI5 = 2131231066;

        @w
        public static final int resourceIdI6 = 2131231118;

        @w
        public static final int resourceIdI7 = 2131231170;

        @w
        public static final int resourceIdI8 = 2131231222;

        @w
        public static final int resourceIdI9 = 2131231274;

        @w
        public static final int resourceIdIa = 2131231326;

        @w
        public static final int resourceIdIb = 2131231378;

        @w
        public static final int resourceIdIc = 2131231430;

        @w
        public static final int resourceIdId = 2131231482;

        @w
        public static final int resourceIdIe = 2131231534;

        @w
        public static final int resourceIdIf = 2131231586;

        @w
        public static final int resourceIdIg = 2131231638;

        @w
        public static final int resourceIdIh = 2131231690;

        @w
        public static final int resourceIdIi = 2131231742;

        /**
         * The J row starts at 2131230755; J7, at position 8, is 2131230755 + 416 = 2131231171, one
         * above I7's 2131231170 and one below K7's 2131231172.
         */
        @w
        public static final int resourceIdJ = 2131230755;

        @w
        public static final int resourceIdJ0 = 2131230807;

        @w
        public static final int resourceIdJ1 = 2131230859;

        @w
        public static final int resourceIdJ2 = 2131230911;

        @w
        public static final int resourceIdJ3 = 2131230963;

        @w
        public static final int resourceIdJ4 = 2131231015;

        @w
        public static final int resourceIdJ5 = 2131231067;

        @w
        public static final int resourceIdJ6 = 2131231119;

        @w
        public static final int resourceIdJ7 = 2131231171;

        @w
        public static final int resourceIdJ8 = 2131231223;

        @w
        public static final int resourceIdJ9 = 2131231275;

        @w
        public static final int resourceIdJa = 2131231327;

        @w
        public static final int resourceIdJb = 2131231379;

        @w
        public static final int resourceIdJc = 2131231431;

        @w
        public static final int resourceIdJd = 2131231483;

        @w
        public static final int resourceIdJe = 2131231535;

        @w
        public static final int resourceIdJf = 2131231587;

        @w
        public static final int resourceIdJg = 2131231639;

        @w
        public static final int resourceIdJh = 2131231691;

        @w
        public static final int resourceIdJi = 2131231743;

        /**
         * The K row starts at 2131230756; Kb, at position 12, is 2131230756 + 624 = 2131231380.
         * Each row covers 19 steps of 52, a span of 988, from 2131230756 up to Ki at 2131231744.
         */
        @w
        public static final int resourceIdK = 2131230756;

        @w
        public static final int resourceIdK0 = 2131230808;

        @w
        public static final int resourceIdK1 = 2131230860;

        @w
        public static final int resourceIdK2 = 2131230912;

        @w
        public static final int resourceIdK3 = 2131230964;

        @w
        public static final int resourceIdK4 = 2131231016;

        @w
        public static final int resourceIdK5 = 2131231068;

        @w
        public static final int resourceIdK6 = 2131231120;

        @w
        public static final int resourceIdK7 = 2131231172;

        @w
        public static final int resourceIdK8 = 2131231224;

        @w
        public static final int resourceIdK9 = 2131231276;

        @w
        public static final int resourceIdKa = 2131231328;

        @w
        public static final int resourceIdKb = 2131231380;

        @w
        public static final int resourceIdKc = 2131231432;

        @w
        public static final int resourceIdKd = 2131231484;

        @w
        public static final int resourceIdKe = 2131231536;

        @w
        public static final int resourceIdKf = 2131231588;

        @w
        public static final int resourceIdKg = 2131231640;

        @w
        public static final int resourceIdKh = 2131231692;

        @w
        public static final int resourceIdKi = 2131231744;

        /**
         * The L row starts at 2131230757; L0 is 2131230809, and Le, at position 15, is 2131230757
         * + 780 = 2131231537.
         */
        @w
        public static final int resourceIdL = 2131230757;

        @w
        public static final int resourceIdL0 = 2131230809;

        @w
        public static final int resourceIdL1 = 2131230861;

        @w
        public static final int resourceIdL2 = 2131230913;

        @w
        public static final int resourceIdL3 = 2131230965;

        @w
        public static final int resourceIdL4 = 2131231017;

        @w
        public static final int resourceIdL5 = 2131231069;

        @w
        public static final int resourceIdL6 = 2131231121;

        @w
        public static final int resourceIdL7 = 2131231173;

        @w
        public static final int resourceIdL8 = 2131231225;

        @w
        public static final int resourceIdL9 = 2131231277;

        @w
        public static final int resourceIdLa = 2131231329;

        @w
        public static final int resourceIdLb = 2131231381;

        @w
        public static final int resourceIdLc = 2131231433;

        @w
        public static final int resourceIdLd = 2131231485;

        @w
        public static final int resourceIdLe = 2131231537;

        @w
        public static final int resourceIdLf = 2131231589;

        @w
        public static final int resourceIdLg = 2131231641;

        @w
        public static final int resourceIdLh = 2131231693;

        @w
        public static final int resourceIdLi = 2131231745;

        /**
         * The M row starts at 2131230758; M2, at position 3, is 2131230758 + 156 = 2131230914,
         * which lies between L2 (2131230913) and N2 (2131230915), as every member lies between its
         * row neighbours with the same suffix.
         */
        @w
        public static final int resourceIdM = 2131230758;

        @w
        public static final int resourceIdM0 = 2131230810;

        @w
        public static final int resourceIdM1 = 2131230862;

        @w
        public static final int resourceIdM2 = 2131230914;

        @w
        public static final int resourceIdM3 = 2131230966;

        @w
        public static final int resourceIdM4 = 2131231018;

        @w
        public static final int resourceIdM5 = 2131231070;

        @w
        public static final int resourceIdM6 = 2131231122;

        @w
        public static final int resourceIdM7 = 2131231174;

        @w
        public static final int resourceIdM8 = 2131231226;

        @w
        public static final int resourceIdM9 = 2131231278;

        @w
        public static final int resourceIdMa = 2131231330;

        @w
        public static final int resourceIdMb = 2131231382;

        @w
        public static final int resourceIdMc = 2131231434;

        @w
        public static final int resourceIdMd = 2131231486;

        @w
        public static final int resourceIdMe = 2131231538;

        @w
        public static final int resourceIdMf = 2131231590;

        @w
        public static final int resourceIdMg = 2131231642;

        @w
        public static final int resourceIdMh = 2131231694;

        @w
        public static final int resourceIdMi = 2131231746;

        /**
         * The N row starts at 2131230759; Ng, at position 17, is 2131230759 + 884 = 2131231643,
         * and Ni closes the row at 2131231747.
         */
        @w
        public static final int resourceIdN = 2131230759;

        @w
        public static final int resourceIdN0 = 2131230811;

        @w
        public static final int resourceIdN1 = 2131230863;

        @w
        public static final int resourceIdN2 = 2131230915;

        @w
        public static final int resourceIdN3 = 2131230967;

        @w
        public static final int resourceIdN4 = 2131231019;

        @w
        public static final int resourceIdN5 = 2131231071;

        @w
        public static final int resourceIdN6 = 2131231123;

        @w
        public static final int resourceIdN7 = 2131231175;

        @w
        public static final int resourceIdN8 = 2131231227;

        @w
        public static final int resourceIdN9 = 2131231279;

        @w
        public static final int resourceIdNa = 2131231331;

        @w
        public static final int resourceIdNb = 2131231383;

        @w
        public static final int resourceIdNc = 2131231435;

        @w
        public static final int resourceIdNd = 2131231487;

        @w
        public static final int resourceIdNe = 2131231539;

        @w
        public static final int resourceIdNf = 2131231591;

        @w
        public static final int resourceIdNg = 2131231643;

        @w
        public static final int resourceIdNh = 2131231695;

        @w
        public static final int resourceIdNi = 2131231747;

        /**
         * The O row starts at 2131230760; O6, at position 7, is 2131230760 + 364 = 2131231124, and
         * Of, at position 16, is 2131230760 + 832 = 2131231592.
         */
        @w
        public static final int resourceIdO = 2131230760;

        @w
        public static final int resourceIdO0 = 2131230812;

        @w
        public static final int resourceIdO1 = 2131230864;

        @w
        public static final int resourceIdO2 = 2131230916;

        @w
        public static final int resourceIdO3 = 2131230968;

        @w
        public static final int resourceIdO4 = 2131231020;

        @w
        public static final int resourceIdO5 = 2131231072;

        @w
        public static final int resourceIdO6 = 2131231124;

        @w
        public static final int resourceIdO7 = 2131231176;

        @w
        public static final int resourceIdO8 = 2131231228;

        @w
        public static final int resourceIdO9 = 2131231280;

        @w
        public static final int resourceIdOa = 2131231332;

        @w
        public static final int resourceIdOb = 2131231384;

        @w
        public static final int resourceIdOc = 2131231436;

        @w
        public static final int resourceIdOd = 2131231488;

        @w
        public static final int resourceIdOe = 2131231540;

        @w
        public static final int resourceIdOf = 2131231592;

        @w
        public static final int resourceIdOg = 2131231644;

        @w
        public static final int resourceIdOh = 2131231696;

        @w
        public static final int resourceIdOi = 2131231748;

        /**
         * The P row starts at 2131230761; Pc, at position 13, is 2131230761 + 676 = 2131231437. A
         * member placed at an unused number would need a value outside every row's set of start
         * plus a multiple of 52 to keep all values distinct.
         */
        @w
        public static final int resourceIdP = 2131230761;

        @w
        public static final int resourceIdP0 = 2131230813;

        @w
        public static final int resourceIdP1 = 2131230865;

        @w
        public static final int resourceIdP2 = 2131230917;

        @w
        public static final int resourceIdP3 = 2131230969;

        @w
        public static final int resourceIdP4 = 2131231021;

        @w
        public static final int resourceIdP5 = 2131231073;

        @w
        public static final int resourceIdP6 = 2131231125;

        @w
        public static final int resourceIdP7 = 2131231177;

        @w
        public static final int resourceIdP8 = 2131231229;

        @w
        public static final int resourceIdP9 = 2131231281;

        @w
        public static final int resourceIdPa = 2131231333;

        @w
        public static final int resourceIdPb = 2131231385;

        @w
        public static final int resourceIdPc = 2131231437;

        @w
        public static final int resourceIdPd = 2131231489;

        @w
        public static final int resourceIdPe = 2131231541;

        @w
        public static final int resourceIdPf = 2131231593;

        @w
        public static final int resourceIdPg = 2131231645;

        @w
        public static final int resourceIdPh = 2131231697;

        @w
        public static final int resourceIdPi = 2131231749;

        /**
         * The Q row starts at 2131230762; Q8, at position 9, is 2131230762 + 468 = 2131231230, and
         * Qi is 2131231750.
         */
        @w
        public static final int resourceIdQ = 2131230762;

        @w
        public static final int resourceIdQ0 = 2131230814;

        @w
        public static final int resourceIdQ1 = 2131230866;

        @w
        public static final int resourceIdQ2 = 2131230918;

        @w
        public static final int resourceIdQ3 = 2131230970;

        @w
        public static final int resourceIdQ4 = 2131231022;

        @w
        public static final int resourceIdQ5 = 2131231074;

        @w
        public static final int resourceIdQ6 = 2131231126;

        @w
        public static final int resourceIdQ7 = 2131231178;

        @w
        public static final int resourceIdQ8 = 2131231230;

        @w
        public static final int resourceIdQ9 = 2131231282;

        @w
        public static final int resourceIdQa = 2131231334;

        @w
        public static final int resourceIdQb = 2131231386;

        @w
        public static final int resourceIdQc = 2131231438;

        @w
        public static final int resourceIdQd = 2131231490;

        @w
        public static final int resourceIdQe = 2131231542;

        @w
        public static final int resourceIdQf = 2131231594;

        @w
        public static final int resourceIdQg = 2131231646;

        @w
        public static final int resourceIdQh = 2131231698;

        @w
        public static final int resourceIdQi = 2131231750;

        /**
         * The R row starts at 2131230763; Ri, at position 19, is 2131230763 + 988 = 2131231751,
         * the same distance above R that every row's i member keeps above its bare letter.
         */
        @w
        public static final int resourceIdR = 2131230763;

        @w
        public static final int resourceIdR0 = 2131230815;

        @w
        public static final int resourceIdR1 = 2131230867;

        @w
        public static final int resourceIdR2 = 2131230919;

        @w
        public static final int resourceIdR3 = 2131230971;

        @w
        public static final int resourceIdR4 = 2131231023;

        @w
        public static final int resourceIdR5 = 2131231075;

        @w
        public static final int resourceIdR6 = 2131231127;

        @w
        public static final int resourceIdR7 = 2131231179;

        @w
        public static final int resourceIdR8 = 2131231231;

        @w
        public static final int resourceIdR9 = 2131231283;

        @w
        public static final int resourceIdRa = 2131231335;

        @w
        public static final int resourceIdRb = 2131231387;

        @w
        public static final int resourceIdRc = 2131231439;

        @w
        public static final int resourceIdRd = 2131231491;

        @w
        public static final int resourceIdRe = 2131231543;

        @w
        public static final int resourceIdRf = 2131231595;

        @w
        public static final int resourceIdRg = 2131231647;

        @w
        public static final int resourceIdRh = 2131231699;

        @w
        public static final int resourceIdRi = 2131231751;

        /**
         * The S row starts at 2131230764; S4, at position 5, is 2131230764 + 260 = 2131231024, and
         * Sa, at position 11, is 2131231336.
         */
        @w
        public static final int resourceIdS = 2131230764;

        @w
        public static final int resourceIdS0 = 2131230816;

        @w
        public static final int resourceIdS1 = 2131230868;

        @w
        public static final int resourceIdS2 = 2131230920;

        @w
        public static final int resourceIdS3 = 2131230972;

        @w
        public static final int resourceIdS4 = 2131231024;

        @w
        public static final int resourceIdS5 = 2131231076;

        @w
        public static final int resourceIdS6 = 2131231128;

        @w
        public static final int resourceIdS7 = 2131231180;

        @w
        public static final int resourceIdS8 = 2131231232;

        @w
        public static final int resourceIdS9 = 2131231284;

        @w
        public static final int resourceIdSa = 2131231336;

        @w
        public static final int resourceIdSb = 2131231388;

        @w
        public static final int resourceIdSc = 2131231440;

        @w
        public static final int resourceIdSd = 2131231492;

        @w
        public static final int resourceIdSe = 2131231544;

        @w
        public static final int resourceIdSf = 2131231596;

        @w
        public static final int resourceIdSg = 2131231648;

        @w
        public static final int resourceIdSh = 2131231700;

        @w
        public static final int resourceIdSi = 2131231752;

        /**
         * The T row starts at 2131230765; Td, at position 14, is 2131230765 + 728 = 2131231493,
         * one above Sd and one below Ud.
         */
        @w
        public static final int resourceIdT = 2131230765;

        @w
        public static final int resourceIdT0 = 2131230817;

        @w
        public static final int resourceIdT1 = 2131230869;

        @w
        public static final int resourceIdT2 = 2131230921;

        @w
        public static final int resourceIdT3 = 2131230973;

        @w
        public static final int resourceIdT4 = 2131231025;

        @w
        public static final int resourceIdT5 = 2131231077;

        @w
        public static final int resourceIdT6 = 2131231129;

        @w
        public static final int resourceIdT7 = 2131231181;

        @w
        public static final int resourceIdT8 = 2131231233;

        @w
        public static final int resourceIdT9 = 2131231285;

        @w
        public static final int resourceIdTa = 2131231337;

        @w
        public static final int resourceIdTb = 2131231389;

        @w
        public static final int resourceIdTc = 2131231441;

        @w
        public static final int resourceIdTd = 2131231493;

        @w
        public static final int resourceIdTe = 2131231545;

        @w
        public static final int resourceIdTf = 2131231597;

        @w
        public static final int resourceIdTg = 2131231649;

        @w
        public static final int resourceIdTh = 2131231701;

        @w
        public static final int resourceIdTi = 2131231753;

        /**
         * The U row starts at 2131230766; U9, at position 10, is 2131230766 + 520 = 2131231286,
         * and Ui is 2131231754.
         */
        @w
        public static final int resourceIdU = 2131230766;

        @w
        public static final int resourceIdU0 = 2131230818;

        @w
        public static final int resourceIdU1 = 2131230870;

        @w
        public static final int resourceIdU2 = 2131230922;

        @w
        public static final int resourceIdU3 = 2131230974;

        @w
        public static final int resourceIdU4 = 2131231026;

        @w
        public static final int resourceIdU5 = 2131231078;

        @w
        public static final int resourceIdU6 = 2131231130;

        @w
        public static final int resourceIdU7 = 2131231182;

        @w
        public static final int resourceIdU8 = 2131231234;

        @w
        public static final int resourceIdU9 = 2131231286;

        @w
        public static final int resourceIdUa = 2131231338;

        @w
        public static final int resourceIdUb = 2131231390;

        @w
        public static final int resourceIdUc = 2131231442;

        @w
        public static final int resourceIdUd = 2131231494;

        @w
        public static final int resourceIdUe = 2131231546;

        @w
        public static final int resourceIdUf = 2131231598;

        @w
        public static final int resourceIdUg = 2131231650;

        @w
        public static final int resourceIdUh = 2131231702;

        @w
        public static final int resourceIdUi = 2131231754;

        /**
         * The V row starts at 2131230767; Va, at position 11, is 2131230767 + 572 = 2131231339,
         * and V0 is 2131230819.
         */
        @w
        public static final int resourceIdV = 2131230767;

        @w
        public static final int resourceIdV0 = 2131230819;

        @w
        public static final int resourceIdV1 = 2131230871;

        @w
        public static final int resourceIdV2 = 2131230923;

        @w
        public static final int resourceIdV3 = 2131230975;

        @w
        public static final int resourceIdV4 = 2131231027;

        @w
        public static final int resourceIdV5 = 2131231079;

        @w
        public static final int resourceIdV6 = 2131231131;

        @w
        public static final int resourceIdV7 = 2131231183;

        @w
        public static final int resourceIdV8 = 2131231235;

        @w
        public static final int resourceIdV9 = 2131231287;

        @w
        public static final int resourceIdVa = 2131231339;

        @w
        public static final int resourceIdVb = 2131231391;

        @w
        public static final int resourceIdVc = 2131231443;

        @w
        public static final int resourceIdVd = 2131231495;

        @w
        public static final int resourceIdVe = 2131231547;

        @w
        public static final int resourceIdVf = 2131231599;

        @w
        public static final int resourceIdVg = 2131231651;

        @w
        public static final int resourceIdVh = 2131231703;

        @w
        public static final int resourceIdVi = 2131231755;

        /**
         * The W row starts at 2131230768 and, like the rows around it, runs bare through i; W1, at
         * position 2, is 2131230768 + 104 = 2131230872. resourceIdW10 is not part of this row,
         * since no position here maps to its value.
         */
        @w
        public static final int resourceIdW = 2131230768;

        @w
        public static final int resourceIdW0 = 2131230820;

        @w
        public static final int resourceIdW1 = 2131230872;

        @w
        public static final int resourceIdW2 = 2131230924;

        @w
        public static final int resourceIdW3 = 2131230976;

        @w
        public static final int resourceIdW4 = 2131231028;

        @w
        public static final int resourceIdW5 = 2131231080;

        @w
        public static final int resourceIdW6 = 2131231132;

        @w
        public static final int resourceIdW7 = 2131231184;

        @w
        public static final int resourceIdW8 = 2131231236;

        @w
        public static final int resourceIdW9 = 2131231288;

        @w
        public static final int resourceIdWa = 2131231340;

        @w
        public static final int resourceIdWb = 2131231392;

        @w
        public static final int resourceIdWc = 2131231444;

        @w
        public static final int resourceIdWd = 2131231496;

        @w
        public static final int resourceIdWe = 2131231548;

        @w
        public static final int resourceIdWf = 2131231600;

        @w
        public static final int resourceIdWg = 2131231652;

        @w
        public static final int resourceIdWh = 2131231704;

        @w
        public static final int resourceIdWi = 2131231756;

        /**
         * The X row starts at 2131230769; Xh, at position 18, is 2131230769 + 936 = 2131231705,
         * and Xi is 2131231757.
         */
        @w
        public static final int resourceIdX = 2131230769;

        @w
        public static final int resourceIdX0 = 2131230821;

        @w
        public static final int resourceIdX1 = 2131230873;

        @w
        public static final int resourceIdX2 = 2131230925;

        @w
        public static final int resourceIdX3 = 2131230977;

        @w
        public static final int resourceIdX4 = 2131231029;

        @w
        public static final int resourceIdX5 = 2131231081;

        @w
        public static final int resourceIdX6 = 2131231133;

        @w
        public static final int resourceIdX7 = 2131231185;

        @w
        public static final int resourceIdX8 = 2131231237;

        @w
        public static final int resourceIdX9 = 2131231289;

        @w
        public static final int resourceIdXa = 2131231341;

        @w
        public static final int resourceIdXb = 2131231393;

        @w
        public static final int resourceIdXc = 2131231445;

        @w
        public static final int resourceIdXd = 2131231497;

        @w
        public static final int resourceIdXe = 2131231549;

        @w
        public static final int resourceIdXf = 2131231601;

        @w
        public static final int resourceIdXg = 2131231653;

        @w
        public static final int resourceIdXh = 2131231705;

        @w
        public static final int resourceIdXi = 2131231757;

        /**
         * The Y row starts at 2131230770, and Yi, at position 19, is 2131230770 + 988 =
         * 2131231758, the largest value in the class and far below the int maximum of 2147483647,
         * so no constant here comes near overflow.
         */
        @w
        public static final int resourceIdY = 2131230770;

        @w
        public static final int resourceIdY0 = 2131230822;

        @w
        public static final int resourceIdY1 = 2131230874;

        @w
        public static final int resourceIdY2 = 2131230926;

        @w
        public static final int resourceIdY3 = 2131230978;

        @w
        public static final int resourceIdY4 = 2131231030;

        @w
        public static final int resourceIdY5 = 2131231082;

        @w
        public static final int resourceIdY6 = 2131231134;

        @w
        public static final int resourceIdY7 = 2131231186;

        @w
        public static final int resourceIdY8 = 2131231238;

        @w
        public static final int resourceIdY9 = 2131231290;

        @w
        public static final int resourceIdYa = 2131231342;

        @w
        public static final int resourceIdYb = 2131231394;

        @w
        public static final int resourceIdYc = 2131231446;

        @w
        public static final int resourceIdYd = 2131231498;

        @w
        public static final int resourceIdYe = 2131231550;

        @w
        public static final int resourceIdYf = 2131231602;

        @w
        public static final int resourceIdYg = 2131231654;

        @w
        public static final int resourceIdYh = 2131231706;

        @w
        public static final int resourceIdYi = 2131231758;

        /**
         * The Z row starts at 2131230771, one above Y, and runs only from the bare Z through
         * suffix e, 16 members; Ze, at position 15, is 2131230771 + 780 = 2131231551, which makes
         * it the last member of Drawable2.
         */
        @w
        public static final int resourceIdZ = 2131230771;

        @w
        public static final int resourceIdZ0 = 2131230823;

        @w
        public static final int resourceIdZ1 = 2131230875;

        @w
        public static final int resourceIdZ2 = 2131230927;

        @w
        public static final int resourceIdZ3 = 2131230979;

        @w
        public static final int resourceIdZ4 = 2131231031;

        @w
        public static final int resourceIdZ5 = 2131231083;

        @w
        public static final int resourceIdZ6 = 2131231135;

        @w
        public static final int resourceIdZ7 = 2131231187;

        @w
        public static final int resourceIdZ8 = 2131231239;

        @w
        public static final int resourceIdZ9 = 2131231291;

        @w
        public static final int resourceIdZa = 2131231343;

        @w
        public static final int resourceIdZb = 2131231395;

        @w
        public static final int resourceIdZc = 2131231447;

        @w
        public static final int resourceIdZd = 2131231499;

        @w
        public static final int resourceIdZe = 2131231551;
    }

}
