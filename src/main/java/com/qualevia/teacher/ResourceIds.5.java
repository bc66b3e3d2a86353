/*
 * Holds four fixed tables of int constants, each a nested static class whose fields are public
 * static final values, and every field in a table carries that table's own androidx annotation.
 * There are no methods, no mutable state and no required call order, so callers simply read a
 * field by its qualified name, such as ResourceIds.IdResIds.idResA. Each field is a primitive
 * constant expression, so javac copies its value into every class that reads it; an edit here
 * reaches those classes only after they are recompiled. The four tables use separate numeric
 * ranges that do not overlap, so a value from these tables belongs to exactly one of them. Inside
 * each table the values follow plain arithmetic layouts, which the comments on each table and on
 * the entries that start a run spell out.
 */
package com.qualevia.teacher;

import androidx.annotation.a0;
import androidx.annotation.c0;
import androidx.annotation.f0;
import androidx.annotation.w;

// Constant tables of raw resource ids.
public final class ResourceIds {

    public static final class ColorResIds {

        /**
         * Lowest value in the table and the base of the layout formula. The unsuffixed lower run
         * colorLowerA to colorLowerZ takes 2131427328 through 2131427353, one apart. The next
         * integer, 2131427354, belongs to colorUpperA rather than to another lower entry.
         */
        @c0
        public static final int colorLowerA = 2131427328;
        @c0
        public static final int colorLowerB = 2131427329;
        @c0
        public static final int colorLowerC = 2131427330;
        @c0
        public static final int colorLowerD = 2131427331;
        @c0
        public static final int colorLowerE = 2131427332;
        @c0
        public static final int colorLowerF = 2131427333;
        @c0
        public static final int colorLowerG = 2131427334;
        @c0
        public static final int colorLowerH = 2131427335;
        @c0
        public static final int colorLowerI = 2131427336;
        @c0
        public static final int colorLowerJ = 2131427337;
        @c0
        public static final int colorLowerK = 2131427338;
        @c0
        public static final int colorLowerL = 2131427339;
        @c0
        public static final int colorLowerM = 2131427340;
        @c0
        public static final int colorLowerN = 2131427341;
        @c0
        public static final int colorLowerO = 2131427342;
        @c0
        public static final int colorLowerP = 2131427343;
        @c0
        public static final int colorLowerQ = 2131427344;
        @c0
        public static final int colorLowerR = 2131427345;
        @c0
        public static final int colorLowerS = 2131427346;
        @c0
        public static final int colorLowerT = 2131427347;
        @c0
        public static final int colorLowerU = 2131427348;
        @c0
        public static final int colorLowerV = 2131427349;
        @c0
        public static final int colorLowerW = 2131427350;
        @c0
        public static final int colorLowerX = 2131427351;
        @c0
        public static final int colorLowerY = 2131427352;
        /**
         * Closes the unsuffixed lower run at base + 25 = 2131427353. The following value in
         * numeric order is colorUpperA, not colorLowerA0, which starts 27 higher.
         */
        @c0
        public static final int colorLowerZ = 2131427353;
        /**
         * Starts the suffix-0 lower run at 2131427380, which is 52 past colorLowerA. The 26 values
         * in between, 2131427354 to 2131427379, are taken by the unsuffixed upper entries, and
         * this run ends at colorLowerZ0 = 2131427405.
         */
        @c0
        public static final int colorLowerA0 = 2131427380;
        @c0
        public static final int colorLowerB0 = 2131427381;
        @c0
        public static final int colorLowerC0 = 2131427382;
        @c0
        public static final int colorLowerD0 = 2131427383;
        @c0
        public static final int colorLowerE0 = 2131427384;
        @c0
        public static final int colorLowerF0 = 2131427385;
        @c0
        public static final int colorLowerG0 = 2131427386;
        @c0
        public static final int colorLowerH0 = 2131427387;
        @c0
        public static final int colorLowerI0 = 2131427388;
        @c0
        public static final int colorLowerJ0 = 2131427389;
        @c0
        public static final int colorLowerK0 = 2131427390;
        @c0
        public static final int colorLowerL0 = 2131427391;
        @c0
        public static final int colorLowerM0 = 2131427392;
        @c0
        public static final int colorLowerN0 = 2131427393;
        @c0
        public static final int colorLowerO0 = 2131427394;
        @c0
        public static final int colorLowerP0 = 2131427395;
        @c0
        public static final int colorLowerQ0 = 2131427396;
        @c0
        public static final int colorLowerR0 = 2131427397;
        @c0
        public static final int colorLowerS0 = 2131427398;
        @c0
        public static final int colorLowerT0 = 2131427399;
        @c0
        public static final int colorLowerU0 = 2131427400;
        @c0
        public static final int colorLowerV0 = 2131427401;
        @c0
        public static final int colorLowerW0 = 2131427402;
        @c0
        public static final int colorLowerX0 = 2131427403;
        @c0
        public static final int colorLowerY0 = 2131427404;
        /**
         * Ends the suffix-0 lower run at 2131427380 + 25 = 2131427405. The next 26 values, up to
         * 2131427431, go to colorUpperA0 through colorUpperZ0.
         */
        @c0
        public static final int colorLowerZ0 = 2131427405;
        /**
         * Suffix-1 lower run, g = 2, so it begins at 2131427328 + 104 = 2131427432. colorLowerZ1
         * closes it at 2131427457, and colorUpperA1 continues at 2131427458.
         */
        @c0
        public static final int colorLowerA1 = 2131427432;
        @c0
        public static final int colorLowerB1 = 2131427433;
        @c0
        public static final int colorLowerC1 = 2131427434;
        @c0
        public static final int colorLowerD1 = 2131427435;
        @c0
        public static final int colorLowerE1 = 2131427436;
        @c0
        public static final int colorLowerF1 = 2131427437;
        @c0
        public static final int colorLowerG1 = 2131427438;
        @c0
        public static final int colorLowerH1 = 2131427439;
        @c0
        public static final int colorLowerI1 = 2131427440;
        @c0
        public static final int colorLowerJ1 = 2131427441;
        @c0
        public static final int colorLowerK1 = 2131427442;
        @c0
        public static final int colorLowerL1 = 2131427443;
        @c0
        public static final int colorLowerM1 = 2131427444;
        @c0
        public static final int colorLowerN1 = 2131427445;
        @c0
        public static final int colorLowerO1 = 2131427446;
        @c0
        public static final int colorLowerP1 = 2131427447;
        @c0
        public static final int colorLowerQ1 = 2131427448;
        @c0
        public static final int colorLowerR1 = 2131427449;
        @c0
        public static final int colorLowerS1 = 2131427450;
        @c0
        public static final int colorLowerT1 = 2131427451;
        @c0
        public static final int colorLowerU1 = 2131427452;
        @c0
        public static final int colorLowerV1 = 2131427453;
        @c0
        public static final int colorLowerW1 = 2131427454;
        @c0
        public static final int colorLowerX1 = 2131427455;
        @c0
        public static final int colorLowerY1 = 2131427456;
        @c0
        public static final int colorLowerZ1 = 2131427457;
        /**
         * Suffix-2 lower run, g = 3: 2131427328 + 156 = 2131427484. It runs to colorLowerZ2 at
         * 2131427509, just below colorUpperA2 at 2131427510.
         */
        @c0
        public static final int colorLowerA2 = 2131427484;
        @c0
        public static final int colorLowerB2 = 2131427485;
        @c0
        public static final int colorLowerC2 = 2131427486;
        @c0
        public static final int colorLowerD2 = 2131427487;
        @c0
        public static final int colorLowerE2 = 2131427488;
        @c0
        public static final int colorLowerF2 = 2131427489;
        @c0
        public static final int colorLowerG2 = 2131427490;
        @c0
        public static final int colorLowerH2 = 2131427491;
        @c0
        public static final int colorLowerI2 = 2131427492;
        @c0
        public static final int colorLowerJ2 = 2131427493;
        @c0
        public static final int colorLowerK2 = 2131427494;
        @c0
        public static final int colorLowerL2 = 2131427495;
        @c0
        public static final int colorLowerM2 = 2131427496;
        @c0
        public static final int colorLowerN2 = 2131427497;
        @c0
        public static final int colorLowerO2 = 2131427498;
        @c0
        public static final int colorLowerP2 = 2131427499;
        @c0
        public static final int colorLowerQ2 = 2131427500;
        @c0
        public static final int colorLowerR2 = 2131427501;
        @c0
        public static final int colorLowerS2 = 2131427502;
        @c0
        public static final int colorLowerT2 = 2131427503;
        @c0
        public static final int colorLowerU2 = 2131427504;
        @c0
        public static final int colorLowerV2 = 2131427505;
        @c0
        public static final int colorLowerW2 = 2131427506;
        @c0
        public static final int colorLowerX2 = 2131427507;
        @c0
        public static final int colorLowerY2 = 2131427508;
        @c0
        public static final int colorLowerZ2 = 2131427509;
        /**
         * Suffix-3 lower run, g = 4: 2131427328 + 208 = 2131427536. It ends at colorLowerZ3,
         * 2131427561.
         */
        @c0
        public static final int colorLowerA3 = 2131427536;
        @c0
        public static final int colorLowerB3 = 2131427537;
        @c0
        public static final int colorLowerC3 = 2131427538;
        @c0
        public static final int colorLowerD3 = 2131427539;
        @c0
        public static final int colorLowerE3 = 2131427540;
        @c0
        public static final int colorLowerF3 = 2131427541;
        @c0
        public static final int colorLowerG3 = 2131427542;
        @c0
        public static final int colorLowerH3 = 2131427543;
        @c0
        public static final int colorLowerI3 = 2131427544;
        @c0
        public static final int colorLowerJ3 = 2131427545;
        @c0
        public static final int colorLowerK3 = 2131427546;
        @c0
        public static final int colorLowerL3 = 2131427547;
        /**
         * Worked check of the layout formula: letter M has index 12 and suffix 3 is group 4, so
         * 2131427328 + 52*4 + 12 = 2131427548, which matches this entry.
         */
        @c0
        public static final int colorLowerM3 = 2131427548;
        @c0
        public static final int colorLowerN3 = 2131427549;
        @c0
        public static final int colorLowerO3 = 2131427550;
        @c0
        public static final int colorLowerP3 = 2131427551;
        @c0
        public static final int colorLowerQ3 = 2131427552;
        @c0
        public static final int colorLowerR3 = 2131427553;
        @c0
        public static final int colorLowerS3 = 2131427554;
        @c0
        public static final int colorLowerT3 = 2131427555;
        @c0
        public static final int colorLowerU3 = 2131427556;
        @c0
        public static final int colorLowerV3 = 2131427557;
        @c0
        public static final int colorLowerW3 = 2131427558;
        @c0
        public static final int colorLowerX3 = 2131427559;
        @c0
        public static final int colorLowerY3 = 2131427560;
        @c0
        public static final int colorLowerZ3 = 2131427561;
        /**
         * Suffix-4 lower run, g = 5: 2131427328 + 260 = 2131427588. It ends at colorLowerZ4,
         * 2131427613, right before colorUpperA4 at 2131427614.
         */
        @c0
        public static final int colorLowerA4 = 2131427588;
        @c0
        public static final int colorLowerB4 = 2131427589;
        @c0
        public static final int colorLowerC4 = 2131427590;
        @c0
        public static final int colorLowerD4 = 2131427591;
        @c0
        public static final int colorLowerE4 = 2131427592;
        @c0
        public static final int colorLowerF4 = 2131427593;
        @c0
        public static final int colorLowerG4 = 2131427594;
        @c0
        public static final int colorLowerH4 = 2131427595;
        @c0
        public static final int colorLowerI4 = 2131427596;
        @c0
        public static final int colorLowerJ4 = 2131427597;
        @c0
        public static final int colorLowerK4 = 2131427598;
        @c0
        public static final int colorLowerL4 = 2131427599;
        @c0
        public static final int colorLowerM4 = 2131427600;
        @c0
        public static final int colorLowerN4 = 2131427601;
        @c0
        public static final int colorLowerO4 = 2131427602;
        @c0
        public static final int colorLowerP4 = 2131427603;
        @c0
        public static final int colorLowerQ4 = 2131427604;
        @c0
        public static final int colorLowerR4 = 2131427605;
        @c0
        public static final int colorLowerS4 = 2131427606;
        @c0
        public static final int colorLowerT4 = 2131427607;
        @c0
        public static final int colorLowerU4 = 2131427608;
        @c0
        public static final int colorLowerV4 = 2131427609;
        @c0
        public static final int colorLowerW4 = 2131427610;
        @c0
        public static final int colorLowerX4 = 2131427611;
        @c0
        public static final int colorLowerY4 = 2131427612;
        @c0
        public static final int colorLowerZ4 = 2131427613;
        /**
         * Suffix-5 lower run, g = 6: 2131427328 + 312 = 2131427640. It ends at colorLowerZ5,
         * 2131427665.
         */
        @c0
        public static final int colorLowerA5 = 2131427640;
        @c0
        public static final int colorLowerB5 = 2131427641;
        @c0
        public static final int colorLowerC5 = 2131427642;
        @c0
        public static final int colorLowerD5 = 2131427643;
        @c0
        public static final int colorLowerE5 = 2131427644;
        @c0
        public static final int colorLowerF5 = 2131427645;
        @c0
        public static final int colorLowerG5 = 2131427646;
        @c0
        public static final int colorLowerH5 = 2131427647;
        @c0
        public static final int colorLowerI5 = 2131427648;
        @c0
        public static final int colorLowerJ5 = 2131427649;
        @c0
        public static final int colorLowerK5 = 2131427650;
        @c0
        public static final int colorLowerL5 = 2131427651;
        @c0
        public static final int colorLowerM5 = 2131427652;
        @c0
        public static final int colorLowerN5 = 2131427653;
        @c0
        public static final int colorLowerO5 = 2131427654;
        @c0
        public static final int colorLowerP5 = 2131427655;
        @c0
        public static final int colorLowerQ5 = 2131427656;
        @c0
        public static final int colorLowerR5 = 2131427657;
        @c0
        public static final int colorLowerS5 = 2131427658;
        @c0
        public static final int colorLowerT5 = 2131427659;
        @c0
        public static final int colorLowerU5 = 2131427660;
        @c0
        public static final int colorLowerV5 = 2131427661;
        @c0
        public static final int colorLowerW5 = 2131427662;
        @c0
        public static final int colorLowerX5 = 2131427663;
        @c0
        public static final int colorLowerY5 = 2131427664;
        @c0
        public static final int colorLowerZ5 = 2131427665;
        /**
         * Suffix-6 lower run, g = 7: 2131427328 + 364 = 2131427692, one above colorUpperZ5 at
         * 2131427691. This run holds just 16 fields, colorLowerA6 through colorLowerP6, and no
         * upper field has suffix 6.
         */
        @c0
        public static final int colorLowerA6 = 2131427692;
        @c0
        public static final int colorLowerB6 = 2131427693;
        @c0
        public static final int colorLowerC6 = 2131427694;
        @c0
        public static final int colorLowerD6 = 2131427695;
        @c0
        public static final int colorLowerE6 = 2131427696;
        @c0
        public static final int colorLowerF6 = 2131427697;
        @c0
        public static final int colorLowerG6 = 2131427698;
        @c0
        public static final int colorLowerH6 = 2131427699;
        @c0
        public static final int colorLowerI6 = 2131427700;
        @c0
        public static final int colorLowerJ6 = 2131427701;
        @c0
        public static final int colorLowerK6 = 2131427702;
        @c0
        public static final int colorLowerL6 = 2131427703;
        @c0
        public static final int colorLowerM6 = 2131427704;
        @c0
        public static final int colorLowerN6 = 2131427705;
        @c0
        public static final int colorLowerO6 = 2131427706;
        /**
         * Largest value in the table, 2131427692 + 15 = 2131427707, and the end of the contiguous
         * range that starts at colorLowerA. Because no upper field has suffix 6, no field in this
         * table takes a higher number.
         */
        @c0
        public static final int colorLowerP6 = 2131427707;
        /**
         * First upper entry, one past colorLowerZ at 2131427353. Every upper entry sits exactly 26
         * above the lower entry with the same letter and suffix; here that is 2131427328 + 26 =
         * 2131427354.
         */
        @c0
        public static final int colorUpperA = 2131427354;
        @c0
        public static final int colorUpperB = 2131427355;
        @c0
        public static final int colorUpperC = 2131427356;
        @c0
        public static final int colorUpperD = 2131427357;
        @c0
        public static final int colorUpperE = 2131427358;
        @c0
        public static final int colorUpperF = 2131427359;
        @c0
        public static final int colorUpperG = 2131427360;
        @c0
        public static final int colorUpperH = 2131427361;
        @c0
        public static final int colorUpperI = 2131427362;
        @c0
        public static final int colorUpperJ = 2131427363;
        @c0
        public static final int colorUpperK = 2131427364;
        @c0
        public static final int colorUpperL = 2131427365;
        /**
         * Worked example for the upper half: M is index 12 with no suffix, so 2131427328 + 12 + 26
         * = 2131427366.
         */
        @c0
        public static final int colorUpperM = 2131427366;
        @c0
        public static final int colorUpperN = 2131427367;
        @c0
        public static final int colorUpperO = 2131427368;
        @c0
        public static final int colorUpperP = 2131427369;
        @c0
        public static final int colorUpperQ = 2131427370;
        @c0
        public static final int colorUpperR = 2131427371;
        @c0
        public static final int colorUpperS = 2131427372;
        @c0
        public static final int colorUpperT = 2131427373;
        @c0
        public static final int colorUpperU = 2131427374;
        @c0
        public static final int colorUpperV = 2131427375;
        @c0
        public static final int colorUpperW = 2131427376;
        @c0
        public static final int colorUpperX = 2131427377;
        @c0
        public static final int colorUpperY = 2131427378;
        /**
         * Closes the unsuffixed upper run at 2131427379. The next integer, 2131427380, is
         * colorLowerA0, so the lower and upper runs alternate in blocks of 26 throughout the
         * table.
         */
        @c0
        public static final int colorUpperZ = 2131427379;
        /**
         * Suffix-0 upper run: colorLowerA0 is 2131427380, plus 26 gives 2131427406. The run ends
         * at colorUpperZ0 = 2131427431, one below colorLowerA1.
         */
        @c0
        public static final int colorUpperA0 = 2131427406;
        @c0
        public static final int colorUpperB0 = 2131427407;
        @c0
        public static final int colorUpperC0 = 2131427408;
        @c0
        public static final int colorUpperD0 = 2131427409;
        @c0
        public static final int colorUpperE0 = 2131427410;
        @c0
        public static final int colorUpperF0 = 2131427411;
        @c0
        public static final int colorUpperG0 = 2131427412;
        @c0
        public static final int colorUpperH0 = 2131427413;
        @c0
        public static final int colorUpperI0 = 2131427414;
        @c0
        public static final int colorUpperJ0 = 2131427415;
        @c0
        public static final int colorUpperK0 = 2131427416;
        @c0
        public static final int colorUpperL0 = 2131427417;
        @c0
        public static final int colorUpperM0 = 2131427418;
        @c0
        public static final int colorUpperN0 = 2131427419;
        @c0
        public static final int colorUpperO0 = 2131427420;
        @c0
        public static final int colorUpperP0 = 2131427421;
        @c0
        public static final int colorUpperQ0 = 2131427422;
        @c0
        public static final int colorUpperR0 = 2131427423;
        @c0
        public static final int colorUpperS0 = 2131427424;
        @c0
        public static final int colorUpperT0 = 2131427425;
        @c0
        public static final int colorUpperU0 = 2131427426;
        @c0
        public static final int colorUpperV0 = 2131427427;
        @c0
        public static final int colorUpperW0 = 2131427428;
        @c0
        public static final int colorUpperX0 = 2131427429;
        @c0
        public static final int colorUpperY0 = 2131427430;
        @c0
        public static final int colorUpperZ0 = 2131427431;
        /**
         * Suffix-1 upper run: 2131427432 + 26 = 2131427458. It ends at colorUpperZ1, 2131427483,
         * one below colorLowerA2.
         */
        @c0
        public static final int colorUpperA1 = 2131427458;
        @c0
        public static final int colorUpperB1 = 2131427459;
        @c0
        public static final int colorUpperC1 = 2131427460;
        @c0
        public static final int colorUpperD1 = 2131427461;
        @c0
        public static final int colorUpperE1 = 2131427462;
        @c0
        public static final int colorUpperF1 = 2131427463;
        @c0
        public static final int colorUpperG1 = 2131427464;
        @c0
        public static final int colorUpperH1 = 2131427465;
        @c0
        public static final int colorUpperI1 = 2131427466;
        @c0
        public static final int colorUpperJ1 = 2131427467;
        @c0
        public static final int colorUpperK1 = 2131427468;
        @c0
        public static final int colorUpperL1 = 2131427469;
        @c0
        public static final int colorUpperM1 = 2131427470;
        @c0
        public static final int colorUpperN1 = 2131427471;
        @c0
        public static final int colorUpperO1 = 2131427472;
        @c0
        public static final int colorUpperP1 = 2131427473;
        @c0
        public static final int colorUpperQ1 = 2131427474;
        @c0
        public static final int colorUpperR1 = 2131427475;
        @c0
        public static final int colorUpperS1 = 2131427476;
        @c0
        public static final int colorUpperT1 = 2131427477;
        @c0
        public static final int colorUpperU1 = 2131427478;
        @c0
        public static final int colorUpperV1 = 2131427479;
        @c0
        public static final int colorUpperW1 = 2131427480;
        @c0
        public static final int colorUpperX1 = 2131427481;
        @c0
        public static final int colorUpperY1 = 2131427482;
        @c0
        public static final int colorUpperZ1 = 2131427483;
        /**
         * Suffix-2 upper run: colorLowerA2 at 2131427484 plus 26 is 2131427510. It ends at
         * colorUpperZ2, 2131427535.
         */
        @c0
        public static final int colorUpperA2 = 2131427510;
        @c0
        public static final int colorUpperB2 = 2131427511;
        @c0
        public static final int colorUpperC2 = 2131427512;
        @c0
        public static final int colorUpperD2 = 2131427513;
        @c0
        public static final int colorUpperE2 = 2131427514;
        @c0
        public static final int colorUpperF2 = 2131427515;
        @c0
        public static final int colorUpperG2 = 2131427516;
        @c0
        public static final int colorUpperH2 = 2131427517;
        @c0
        public static final int colorUpperI2 = 2131427518;
        @c0
        public static final int colorUpperJ2 = 2131427519;
        @c0
        public static final int colorUpperK2 = 2131427520;
        @c0
        public static final int colorUpperL2 = 2131427521;
        @c0
        public static final int colorUpperM2 = 2131427522;
        @c0
        public static final int colorUpperN2 = 2131427523;
        @c0
        public static final int colorUpperO2 = 2131427524;
        @c0
        public static final int colorUpperP2 = 2131427525;
        @c0
        public static final int colorUpperQ2 = 2131427526;
        @c0
        public static final int colorUpperR2 = 2131427527;
        @c0
        public static final int colorUpperS2 = 2131427528;
        @c0
        public static final int colorUpperT2 = 2131427529;
        @c0
        public static final int colorUpperU2 = 2131427530;
        @c0
        public static final int colorUpperV2 = 2131427531;
        @c0
        public static final int colorUpperW2 = 2131427532;
        @c0
        public static final int colorUpperX2 = 2131427533;
        @c0
        public static final int colorUpperY2 = 2131427534;
        @c0
        public static final int colorUpperZ2 = 2131427535;
        /**
         * Suffix-3 upper run: 2131427536 + 26 = 2131427562. It ends at colorUpperZ3, 2131427587,
         * just below colorLowerA4.
         */
        @c0
        public static final int colorUpperA3 = 2131427562;
        @c0
        public static final int colorUpperB3 = 2131427563;
        @c0
        public static final int colorUpperC3 = 2131427564;
        @c0
        public static final int colorUpperD3 = 2131427565;
        @c0
        public static final int colorUpperE3 = 2131427566;
        @c0
        public static final int colorUpperF3 = 2131427567;
        @c0
        public static final int colorUpperG3 = 2131427568;
        @c0
        public static final int colorUpperH3 = 2131427569;
        @c0
        public static final int colorUpperI3 = 2131427570;
        @c0
        public static final int colorUpperJ3 = 2131427571;
        @c0
        public static final int colorUpperK3 = 2131427572;
        @c0
        public static final int colorUpperL3 = 2131427573;
        @c0
        public static final int colorUpperM3 = 2131427574;
        @c0
        public static final int colorUpperN3 = 2131427575;
        @c0
        public static final int colorUpperO3 = 2131427576;
        @c0
        public static final int colorUpperP3 = 2131427577;
        @c0
        public static final int colorUpperQ3 = 2131427578;
        @c0
        public static final int colorUpperR3 = 2131427579;
        @c0
        public static final int colorUpperS3 = 2131427580;
        @c0
        public static final int colorUpperT3 = 2131427581;
        @c0
        public static final int colorUpperU3 = 2131427582;
        @c0
        public static final int colorUpperV3 = 2131427583;
        @c0
        public static final int colorUpperW3 = 2131427584;
        @c0
        public static final int colorUpperX3 = 2131427585;
        @c0
        public static final int colorUpperY3 = 2131427586;
        @c0
        public static final int colorUpperZ3 = 2131427587;
        /**
         * Suffix-4 upper run: 2131427588 + 26 = 2131427614. It ends at colorUpperZ4, 2131427639.
         */
        @c0
        public static final int colorUpperA4 = 2131427614;
        @c0
        public static final int colorUpperB4 = 2131427615;
        @c0
        public static final int colorUpperC4 = 2131427616;
        @c0
        public static final int colorUpperD4 = 2131427617;
        @c0
        public static final int colorUpperE4 = 2131427618;
        @c0
        public static final int colorUpperF4 = 2131427619;
        @c0
        public static final int colorUpperG4 = 2131427620;
        @c0
        public static final int colorUpperH4 = 2131427621;
        @c0
        public static final int colorUpperI4 = 2131427622;
        @c0
        public static final int colorUpperJ4 = 2131427623;
        @c0
        public static final int colorUpperK4 = 2131427624;
        @c0
        public static final int colorUpperL4 = 2131427625;
        @c0
        public static final int colorUpperM4 = 2131427626;
        @c0
        public static final int colorUpperN4 = 2131427627;
        @c0
        public static final int colorUpperO4 = 2131427628;
        @c0
        public static final int colorUpperP4 = 2131427629;
        /**
         * Worked check for an upper entry: Q is index 16 and suffix 4 is group 5, so 2131427328 +
         * 260 + 16 + 26 = 2131427630.
         */
        @c0
        public static final int colorUpperQ4 = 2131427630;
        @c0
        public static final int colorUpperR4 = 2131427631;
        @c0
        public static final int colorUpperS4 = 2131427632;
        @c0
        public static final int colorUpperT4 = 2131427633;
        @c0
        public static final int colorUpperU4 = 2131427634;
        @c0
        public static final int colorUpperV4 = 2131427635;
        @c0
        public static final int colorUpperW4 = 2131427636;
        @c0
        public static final int colorUpperX4 = 2131427637;
        @c0
        public static final int colorUpperY4 = 2131427638;
        @c0
        public static final int colorUpperZ4 = 2131427639;
        /**
         * Suffix-5 upper run: 2131427640 + 26 = 2131427666. It is the last upper run and ends at
         * colorUpperZ5.
         */
        @c0
        public static final int colorUpperA5 = 2131427666;
        @c0
        public static final int colorUpperB5 = 2131427667;
        @c0
        public static final int colorUpperC5 = 2131427668;
        @c0
        public static final int colorUpperD5 = 2131427669;
        @c0
        public static final int colorUpperE5 = 2131427670;
        @c0
        public static final int colorUpperF5 = 2131427671;
        @c0
        public static final int colorUpperG5 = 2131427672;
        @c0
        public static final int colorUpperH5 = 2131427673;
        @c0
        public static final int colorUpperI5 = 2131427674;
        @c0
        public static final int colorUpperJ5 = 2131427675;
        @c0
        public static final int colorUpperK5 = 2131427676;
        @c0
        public static final int colorUpperL5 = 2131427677;
        @c0
        public static final int colorUpperM5 = 2131427678;
        @c0
        public static final int colorUpperN5 = 2131427679;
        @c0
        public static final int colorUpperO5 = 2131427680;
        @c0
        public static final int colorUpperP5 = 2131427681;
        @c0
        public static final int colorUpperQ5 = 2131427682;
        @c0
        public static final int colorUpperR5 = 2131427683;
        @c0
        public static final int colorUpperS5 = 2131427684;
        @c0
        public static final int colorUpperT5 = 2131427685;
        @c0
        public static final int colorUpperU5 = 2131427686;
        @c0
        public static final int colorUpperV5 = 2131427687;
        @c0
        public static final int colorUpperW5 = 2131427688;
        @c0
        public static final int colorUpperX5 = 2131427689;
        @c0
        public static final int colorUpperY5 = 2131427690;
        /**
         * Last field by position but not the largest value. Its 2131427691 is one below
         * colorLowerA6, so in numeric order it comes before the whole suffix-6 lower run.
         */
        @c0
        public static final int colorUpperZ5 = 2131427691;
    }

    public static final class IdResIds {

        /**
         * Lowest value of this table. The range 2131296256 to 2131296277 sits above every
         * Drawable2 value and below every ColorResIds value, so it overlaps neither.
         */
        @a0
        public static final int idResA = 2131296256;
        @a0
        public static final int idResB = 2131296257;
        @a0
        public static final int idResC = 2131296258;
        @a0
        public static final int idResD = 2131296259;
        @a0
        public static final int idResE = 2131296260;
        @a0
        public static final int idResF = 2131296261;
        @a0
        public static final int idResG = 2131296262;
        @a0
        public static final int idResH = 2131296263;
        @a0
        public static final int idResI = 2131296264;
        @a0
        public static final int idResJ = 2131296265;
        /**
         * Worked example: K has letter index 10, so 2131296256 + 10 = 2131296266.
         */
        @a0
        public static final int idResK = 2131296266;
        @a0
        public static final int idResL = 2131296267;
        @a0
        public static final int idResM = 2131296268;
        @a0
        public static final int idResN = 2131296269;
        @a0
        public static final int idResO = 2131296270;
        @a0
        public static final int idResP = 2131296271;
        @a0
        public static final int idResQ = 2131296272;
        @a0
        public static final int idResR = 2131296273;
        @a0
        public static final int idResS = 2131296274;
        @a0
        public static final int idResT = 2131296275;
        @a0
        public static final int idResU = 2131296276;
        /**
         * Highest value of this table, with letter index 21: 2131296256 + 21 = 2131296277. No
         * field uses a letter after V.
         */
        @a0
        public static final int idResV = 2131296277;
    }

    public static final class IntegerResIds {

        /**
         * Base of the run; each later field adds its letter index, so integerC is 2131492864 + 2.
         */
        @f0
        public static final int integerA = 2131492864;
        @f0
        public static final int integerB = 2131492865;
        @f0
        public static final int integerC = 2131492866;
        /**
         * Last and largest of the run: 2131492864 + 3 = 2131492867.
         */
        @f0
        public static final int integerD = 2131492867;
    }

    public static final class Drawable2 {
        /**
         * Smallest value in this table, 2131230742, which is 4 below resourceIdA. The
         * letter-and-stride formula that produces every other field here does not yield it.
         */
        @w
        public static final int resourceIdLowerW = 2131230742;
        /**
         * Base of the formula, with letter A, no suffix and k = 0. Each B field is the A field
         * with the same suffix plus 1, and each C field is plus 2.
         */
        @w
        public static final int resourceIdA = 2131230746;
        /**
         * Suffix 0 gives k = 1: 2131230746 + 52 = 2131230798.
         */
        @w
        public static final int resourceIdA0 = 2131230798;
        @w
        public static final int resourceIdA1 = 2131230850;
        /**
         * Suffix 2 gives k = 3: 2131230746 + 156 = 2131230902. Each further digit adds another 52,
         * so resourceIdA5 is 2131230746 + 312 = 2131231058.
         */
        @w
        public static final int resourceIdA2 = 2131230902;
        @w
        public static final int resourceIdA3 = 2131230954;
        @w
        public static final int resourceIdA4 = 2131231006;
        @w
        public static final int resourceIdA5 = 2131231058;
        @w
        public static final int resourceIdA6 = 2131231110;
        @w
        public static final int resourceIdA7 = 2131231162;
        @w
        public static final int resourceIdA8 = 2131231214;
        /**
         * Suffix 9 gives k = 10: 2131230746 + 520 = 2131231266, the last digit suffix before the
         * letter suffixes start.
         */
        @w
        public static final int resourceIdA9 = 2131231266;
        /**
         * The stride continues past the digits with a letter suffix. Suffix a gives k = 11, so
         * 2131230746 + 572 = 2131231318, exactly 52 above resourceIdA9.
         */
        @w
        public static final int resourceIdAa = 2131231318;
        @w
        public static final int resourceIdAb = 2131231370;
        @w
        public static final int resourceIdAc = 2131231422;
        @w
        public static final int resourceIdAd = 2131231474;
        @w
        public static final int resourceIdAe = 2131231526;
        @w
        public static final int resourceIdAf = 2131231578;
        @w
        public static final int resourceIdAg = 2131231630;
        @w
        public static final int resourceIdAh = 2131231682;
        /**
         * Suffix i gives k = 19: 2131230746 + 988 = 2131231734, the highest A entry and one below
         * resourceIdBi.
         */
        @w
        public static final int resourceIdAi = 2131231734;
        /**
         * Letter B adds 1 to the A base: 2131230747. Every suffix keeps that offset, so
         * resourceIdB0 is resourceIdA0 + 1 = 2131230799.
         */
        @w
        public static final int resourceIdB = 2131230747;
        @w
        public static final int resourceIdB0 = 2131230799;
        @w
        public static final int resourceIdB1 = 2131230851;
        @w
        public static final int resourceIdB2 = 2131230903;
        @w
        public static final int resourceIdB3 = 2131230955;
        @w
        public static final int resourceIdB4 = 2131231007;
        @w
        public static final int resourceIdB5 = 2131231059;
        @w
        public static final int resourceIdB6 = 2131231111;
        @w
        public static final int resourceIdB7 = 2131231163;
        /**
         * Worked check: suffix 8 gives k = 9, so 2131230747 + 468 = 2131231215, which is
         * resourceIdA8 + 1.
         */
        @w
        public static final int resourceIdB8 = 2131231215;
        @w
        public static final int resourceIdB9 = 2131231267;
        @w
        public static final int resourceIdBa = 2131231319;
        @w
        public static final int resourceIdBb = 2131231371;
        @w
        public static final int resourceIdBc = 2131231423;
        @w
        public static final int resourceIdBd = 2131231475;
        @w
        public static final int resourceIdBe = 2131231527;
        @w
        public static final int resourceIdBf = 2131231579;
        @w
        public static final int resourceIdBg = 2131231631;
        @w
        public static final int resourceIdBh = 2131231683;
        /**
         * Largest value in this table: 2131230747 + 988 = 2131231735.
         */
        @w
        public static final int resourceIdBi = 2131231735;
        /**
         * Letter C adds 2 to the A base: 2131230748. Only the C, C0 and C1 entries are declared
         * for this letter.
         */
        @w
        public static final int resourceIdC = 2131230748;
        @w
        public static final int resourceIdC0 = 2131230800;
        /**
         * Suffix 1 gives k = 2: 2131230748 + 104 = 2131230852, which is resourceIdB1 + 1 and the
         * last field of the table.
         */
        @w
        public static final int resourceIdC1 = 2131230852;
    }
}
