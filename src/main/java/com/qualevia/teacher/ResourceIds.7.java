/*
 * Declares a fixed table of 480 int constants inside the nested Drawable2 class, with no methods,
 * no mutable state and no call order to respect. Every value fits one grid: 2131230720, plus 52
 * times a row read from the name's trailing character, plus a column read from its leading
 * capital. A bare name is row 0, digits 0 to 9 are rows 1 to 10, and letters a to j are rows 11 to
 * 20. Column A is 0, running through W at 22, and Z is 51. Each name maps to its own row and
 * column and columns stay below 52, so no two constants share a value.
 */
package com.qualevia.teacher;

import androidx.annotation.w;

/**
 * Holds nothing but the nested Drawable2 class, so code reaches each value as
 * ResourceIds.Drawable2 followed by the field name; being final, it cannot be subclassed to add or
 * shadow constants.
 */
public final class ResourceIds {

  /**
   * Being a static nested class, it needs no ResourceIds instance. Each field is a compile-time
   * constant, so javac copies its number into every class that reads it; changing a value here
   * leaves callers compiled earlier holding the old number until they are rebuilt too. The
   * smallest value is resourceIdA at 2131230720 and the largest is resourceIdVj at 2131231781, a
   * span of 1061, far below the int limit of 2147483647, so every value is positive.
   */
  public static final class Drawable2 {
    /**
     * The Z group breaks the column pattern of A to W: it sits at column 51 and fills only rows 16
     * to 19, the suffixes f to i. Traced through the grid, 2131230720 plus 52 times 16 plus 51
     * gives 2131231603, exactly one less than resourceIdAg, the first value of the next row.
     */
    @w
    public static final int resourceIdZf = 2131231603;

    /**
     * One row further on, so it adds 52 to resourceIdZf: 2131231603 plus 52 is 2131231655, again
     * one under resourceIdAh at 2131231656.
     */
    @w
    public static final int resourceIdZg = 2131231655;

    /**
     * Row 18 at column 51 gives 2131230720 plus 936 plus 51, which is 2131231707; resourceIdLh
     * shares the row at column 11 and is therefore 40 lower at 2131231667.
     */
    @w
    public static final int resourceIdZh = 2131231707;

    /**
     * Last member of the Z group, at row 19, and one below resourceIdAj at 2131231760; rows 0 to
     * 15 and row 20 have no Z value at all.
     */
    @w
    public static final int resourceIdZi = 2131231759;

    /**
     * Grid origin at row 0, column 0, and the lowest value in the class. Every other constant is
     * this number plus 52 per row and 1 per column, which is why the Z group, though declared
     * first, holds larger values than most of what follows.
     */
    @w
    public static final int resourceIdA = 2131230720;

    /**
     * Row 1, the first digit suffix, lands exactly 52 above resourceIdA: 2131230720 plus 52 is
     * 2131230772. Within every group the fields are declared in rising row order, so each one is
     * 52 above the field declared just before it in that group.
     */
    @w
    public static final int resourceIdA0 = 2131230772;

    @w
    public static final int resourceIdA1 = 2131230824;

    @w
    public static final int resourceIdA2 = 2131230876;

    @w
    public static final int resourceIdA3 = 2131230928;

    @w
    public static final int resourceIdA4 = 2131230980;

    /**
     * Suffix 5 is row 6, not row 5, because the bare name takes row 0: 2131230720 plus 52 times 6
     * gives 2131231032.
     */
    @w
    public static final int resourceIdA5 = 2131231032;

    @w
    public static final int resourceIdA6 = 2131231084;

    @w
    public static final int resourceIdA7 = 2131231136;

    @w
    public static final int resourceIdA8 = 2131231188;

    @w
    public static final int resourceIdA9 = 2131231240;

    /**
     * Passing from the digit suffixes to the letter ones keeps the same stride: resourceIdA9 is
     * 2131231240, and adding 52 gives this row-11 value, 2131231292.
     */
    @w
    public static final int resourceIdAa = 2131231292;

    @w
    public static final int resourceIdAb = 2131231344;

    @w
    public static final int resourceIdAc = 2131231396;

    @w
    public static final int resourceIdAd = 2131231448;

    @w
    public static final int resourceIdAe = 2131231500;

    @w
    public static final int resourceIdAf = 2131231552;

    @w
    public static final int resourceIdAg = 2131231604;

    @w
    public static final int resourceIdAh = 2131231656;

    @w
    public static final int resourceIdAi = 2131231708;

    /**
     * Row 20, the last row, gives 2131230720 plus 52 times 20, which is 2131231760, the highest
     * value in the A group and one above resourceIdZi.
     */
    @w
    public static final int resourceIdAj = 2131231760;

    /**
     * Column 1 begins here, so the value is resourceIdA plus one, 2131230721. Values of one row
     * are adjacent across letters, so resourceIdA and resourceIdB differ by 1 while resourceIdA
     * and resourceIdA0 differ by 52.
     */
    @w
    public static final int resourceIdB = 2131230721;

    @w
    public static final int resourceIdB0 = 2131230773;

    @w
    public static final int resourceIdB1 = 2131230825;

    @w
    public static final int resourceIdB2 = 2131230877;

    @w
    public static final int resourceIdB3 = 2131230929;

    @w
    public static final int resourceIdB4 = 2131230981;

    @w
    public static final int resourceIdB5 = 2131231033;

    @w
    public static final int resourceIdB6 = 2131231085;

    @w
    public static final int resourceIdB7 = 2131231137;

    @w
    public static final int resourceIdB8 = 2131231189;

    /**
     * Row 10 at column 1: 2131230721 plus 520 is 2131231241, one above resourceIdA9 at 2131231240.
     */
    @w
    public static final int resourceIdB9 = 2131231241;

    @w
    public static final int resourceIdBa = 2131231293;

    @w
    public static final int resourceIdBb = 2131231345;

    @w
    public static final int resourceIdBc = 2131231397;

    @w
    public static final int resourceIdBd = 2131231449;

    @w
    public static final int resourceIdBe = 2131231501;

    @w
    public static final int resourceIdBf = 2131231553;

    @w
    public static final int resourceIdBg = 2131231605;

    @w
    public static final int resourceIdBh = 2131231657;

    @w
    public static final int resourceIdBi = 2131231709;

    @w
    public static final int resourceIdBj = 2131231761;

    /**
     * Column 2 starts at 2131230722. Across A to W only columns 0 to 22 are used and Z takes 51,
     * so columns 23 to 50 of every row hold no constant in this class.
     */
    @w
    public static final int resourceIdC = 2131230722;

    @w
    public static final int resourceIdC0 = 2131230774;

    @w
    public static final int resourceIdC1 = 2131230826;

    @w
    public static final int resourceIdC2 = 2131230878;

    @w
    public static final int resourceIdC3 = 2131230930;

    @w
    public static final int resourceIdC4 = 2131230982;

    @w
    public static final int resourceIdC5 = 2131231034;

    @w
    public static final int resourceIdC6 = 2131231086;

    @w
    public static final int resourceIdC7 = 2131231138;

    @w
    public static final int resourceIdC8 = 2131231190;

    @w
    public static final int resourceIdC9 = 2131231242;

    /**
     * Row 11 at column 2: 2131230722 plus 52 times 11 is 2131231294, two above resourceIdAa at
     * 2131231292.
     */
    @w
    public static final int resourceIdCa = 2131231294;

    @w
    public static final int resourceIdCb = 2131231346;

    @w
    public static final int resourceIdCc = 2131231398;

    @w
    public static final int resourceIdCd = 2131231450;

    @w
    public static final int resourceIdCe = 2131231502;

    @w
    public static final int resourceIdCf = 2131231554;

    @w
    public static final int resourceIdCg = 2131231606;

    @w
    public static final int resourceIdCh = 2131231658;

    @w
    public static final int resourceIdCi = 2131231710;

    @w
    public static final int resourceIdCj = 2131231762;

    /**
     * Column 3 begins at 2131230723, resourceIdA plus three.
     */
    @w
    public static final int resourceIdD = 2131230723;

    @w
    public static final int resourceIdD0 = 2131230775;

    @w
    public static final int resourceIdD1 = 2131230827;

    @w
    public static final int resourceIdD2 = 2131230879;

    @w
    public static final int resourceIdD3 = 2131230931;

    @w
    public static final int resourceIdD4 = 2131230983;

    @w
    public static final int resourceIdD5 = 2131231035;

    @w
    public static final int resourceIdD6 = 2131231087;

    @w
    public static final int resourceIdD7 = 2131231139;

    @w
    public static final int resourceIdD8 = 2131231191;

    @w
    public static final int resourceIdD9 = 2131231243;

    @w
    public static final int resourceIdDa = 2131231295;

    @w
    public static final int resourceIdDb = 2131231347;

    @w
    public static final int resourceIdDc = 2131231399;

    @w
    public static final int resourceIdDd = 2131231451;

    @w
    public static final int resourceIdDe = 2131231503;

    @w
    public static final int resourceIdDf = 2131231555;

    @w
    public static final int resourceIdDg = 2131231607;

    @w
    public static final int resourceIdDh = 2131231659;

    @w
    public static final int resourceIdDi = 2131231711;

    /**
     * Row 20 at column 3: 2131230723 plus 1040 is 2131231763, so the D group spans 1040 from first
     * to last, as every full group from A to V does.
     */
    @w
    public static final int resourceIdDj = 2131231763;

    /**
     * Column 4, with a starting value of 2131230724.
     */
    @w
    public static final int resourceIdE = 2131230724;

    @w
    public static final int resourceIdE0 = 2131230776;

    @w
    public static final int resourceIdE1 = 2131230828;

    @w
    public static final int resourceIdE2 = 2131230880;

    @w
    public static final int resourceIdE3 = 2131230932;

    @w
    public static final int resourceIdE4 = 2131230984;

    /**
     * Suffix 5 again maps to row 6: 2131230724 plus 312 gives 2131231036, four above resourceIdA5.
     */
    @w
    public static final int resourceIdE5 = 2131231036;

    @w
    public static final int resourceIdE6 = 2131231088;

    @w
    public static final int resourceIdE7 = 2131231140;

    @w
    public static final int resourceIdE8 = 2131231192;

    @w
    public static final int resourceIdE9 = 2131231244;

    @w
    public static final int resourceIdEa = 2131231296;

    @w
    public static final int resourceIdEb = 2131231348;

    @w
    public static final int resourceIdEc = 2131231400;

    @w
    public static final int resourceIdEd = 2131231452;

    @w
    public static final int resourceIdEe = 2131231504;

    @w
    public static final int resourceIdEf = 2131231556;

    @w
    public static final int resourceIdEg = 2131231608;

    @w
    public static final int resourceIdEh = 2131231660;

    @w
    public static final int resourceIdEi = 2131231712;

    @w
    public static final int resourceIdEj = 2131231764;

    /**
     * Column 5 begins at 2131230725.
     */
    @w
    public static final int resourceIdF = 2131230725;

    @w
    public static final int resourceIdF0 = 2131230777;

    @w
    public static final int resourceIdF1 = 2131230829;

    @w
    public static final int resourceIdF2 = 2131230881;

    @w
    public static final int resourceIdF3 = 2131230933;

    @w
    public static final int resourceIdF4 = 2131230985;

    @w
    public static final int resourceIdF5 = 2131231037;

    @w
    public static final int resourceIdF6 = 2131231089;

    @w
    public static final int resourceIdF7 = 2131231141;

    @w
    public static final int resourceIdF8 = 2131231193;

    @w
    public static final int resourceIdF9 = 2131231245;

    @w
    public static final int resourceIdFa = 2131231297;

    @w
    public static final int resourceIdFb = 2131231349;

    @w
    public static final int resourceIdFc = 2131231401;

    @w
    public static final int resourceIdFd = 2131231453;

    @w
    public static final int resourceIdFe = 2131231505;

    /**
     * Row 16 at column 5: 2131230725 plus 832 is 2131231557, and resourceIdZf in the same row is
     * 46 higher at 2131231603.
     */
    @w
    public static final int resourceIdFf = 2131231557;

    @w
    public static final int resourceIdFg = 2131231609;

    @w
    public static final int resourceIdFh = 2131231661;

    @w
    public static final int resourceIdFi = 2131231713;

    @w
    public static final int resourceIdFj = 2131231765;

    /**
     * Column 6, with a first value of 2131230726.
     */
    @w
    public static final int resourceIdG = 2131230726;

    @w
    public static final int resourceIdG0 = 2131230778;

    @w
    public static final int resourceIdG1 = 2131230830;

    @w
    public static final int resourceIdG2 = 2131230882;

    @w
    public static final int resourceIdG3 = 2131230934;

    @w
    public static final int resourceIdG4 = 2131230986;

    @w
    public static final int resourceIdG5 = 2131231038;

    @w
    public static final int resourceIdG6 = 2131231090;

    @w
    public static final int resourceIdG7 = 2131231142;

    @w
    public static final int resourceIdG8 = 2131231194;

    @w
    public static final int resourceIdG9 = 2131231246;

    @w
    public static final int resourceIdGa = 2131231298;

    @w
    public static final int resourceIdGb = 2131231350;

    @w
    public static final int resourceIdGc = 2131231402;

    /**
     * Suffix d is row 14, so the value is 2131230726 plus 728, which is 2131231454.
     */
    @w
    public static final int resourceIdGd = 2131231454;

    @w
    public static final int resourceIdGe = 2131231506;

    @w
    public static final int resourceIdGf = 2131231558;

    @w
    public static final int resourceIdGg = 2131231610;

    @w
    public static final int resourceIdGh = 2131231662;

    @w
    public static final int resourceIdGi = 2131231714;

    @w
    public static final int resourceIdGj = 2131231766;

    /**
     * Column 7 starts at 2131230727; its row-1 neighbour resourceIdH0 adds 52 to reach 2131230779.
     */
    @w
    public static final int resourceIdH = 2131230727;

    @w
    public static final int resourceIdH0 = 2131230779;

    @w
    public static final int resourceIdH1 = 2131230831;

    @w
    public static final int resourceIdH2 = 2131230883;

    @w
    public static final int resourceIdH3 = 2131230935;

    @w
    public static final int resourceIdH4 = 2131230987;

    @w
    public static final int resourceIdH5 = 2131231039;

    @w
    public static final int resourceIdH6 = 2131231091;

    @w
    public static final int resourceIdH7 = 2131231143;

    @w
    public static final int resourceIdH8 = 2131231195;

    @w
    public static final int resourceIdH9 = 2131231247;

    @w
    public static final int resourceIdHa = 2131231299;

    @w
    public static final int resourceIdHb = 2131231351;

    @w
    public static final int resourceIdHc = 2131231403;

    @w
    public static final int resourceIdHd = 2131231455;

    @w
    public static final int resourceIdHe = 2131231507;

    @w
    public static final int resourceIdHf = 2131231559;

    @w
    public static final int resourceIdHg = 2131231611;

    @w
    public static final int resourceIdHh = 2131231663;

    @w
    public static final int resourceIdHi = 2131231715;

    @w
    public static final int resourceIdHj = 2131231767;

    /**
     * Column 8 starts at 2131230728.
     */
    @w
    public static final int resourceIdI = 2131230728;

    @w
    public static final int resourceIdI0 = 2131230780;

    @w
    public static final int resourceIdI1 = 2131230832;

    @w
    public static final int resourceIdI2 = 2131230884;

    @w
    public static final int resourceIdI3 = 2131230936;

    @w
    public static final int resourceIdI4 = 2131230988;

    @w
    public static final int resourceIdI5 = 2131231040;

    @w
    public static final int resourceIdI6 = 2131231092;

    @w
    public static final int resourceIdI7 = 2131231144;

    @w
    public static final int resourceIdI8 = 2131231196;

    @w
    public static final int resourceIdI9 = 2131231248;

    @w
    public static final int resourceIdIa = 2131231300;

    @w
    public static final int resourceIdIb = 2131231352;

    @w
    public static final int resourceIdIc = 2131231404;

    @w
    public static final int resourceIdId = 2131231456;

    /**
     * Suffix e is row 15: 2131230728 plus 780 gives 2131231508.
     */
    @w
    public static final int resourceIdIe = 2131231508;

    @w
    public static final int resourceIdIf = 2131231560;

    @w
    public static final int resourceIdIg = 2131231612;

    @w
    public static final int resourceIdIh = 2131231664;

    @w
    public static final int resourceIdIi = 2131231716;

    @w
    public static final int resourceIdIj = 2131231768;

    /**
     * Column 9 starts at 2131230729.
     */
    @w
    public static final int resourceIdJ = 2131230729;

    @w
    public static final int resourceIdJ0 = 2131230781;

    @w
    public static final int resourceIdJ1 = 2131230833;

    @w
    public static final int resourceIdJ2 = 2131230885;

    /**
     * Suffix 3 is row 4, so the value is 2131230729 plus 208, which is 2131230937.
     */
    @w
    public static final int resourceIdJ3 = 2131230937;

    @w
    public static final int resourceIdJ4 = 2131230989;

    @w
    public static final int resourceIdJ5 = 2131231041;

    @w
    public static final int resourceIdJ6 = 2131231093;

    @w
    public static final int resourceIdJ7 = 2131231145;

    @w
    public static final int resourceIdJ8 = 2131231197;

    @w
    public static final int resourceIdJ9 = 2131231249;

    @w
    public static final int resourceIdJa = 2131231301;

    @w
    public static final int resourceIdJb = 2131231353;

    @w
    public static final int resourceIdJc = 2131231405;

    @w
    public static final int resourceIdJd = 2131231457;

    @w
    public static final int resourceIdJe = 2131231509;

    @w
    public static final int resourceIdJf = 2131231561;

    @w
    public static final int resourceIdJg = 2131231613;

    @w
    public static final int resourceIdJh = 2131231665;

    @w
    public static final int resourceIdJi = 2131231717;

    @w
    public static final int resourceIdJj = 2131231769;

    /**
     * Column 10 starts at 2131230730.
     */
    @w
    public static final int resourceIdK = 2131230730;

    @w
    public static final int resourceIdK0 = 2131230782;

    @w
    public static final int resourceIdK1 = 2131230834;

    @w
    public static final int resourceIdK2 = 2131230886;

    @w
    public static final int resourceIdK3 = 2131230938;

    @w
    public static final int resourceIdK4 = 2131230990;

    @w
    public static final int resourceIdK5 = 2131231042;

    @w
    public static final int resourceIdK6 = 2131231094;

    @w
    public static final int resourceIdK7 = 2131231146;

    @w
    public static final int resourceIdK8 = 2131231198;

    @w
    public static final int resourceIdK9 = 2131231250;

    @w
    public static final int resourceIdKa = 2131231302;

    /**
     * Suffix b is row 12: 2131230730 plus 624 gives 2131231354.
     */
    @w
    public static final int resourceIdKb = 2131231354;

    @w
    public static final int resourceIdKc = 2131231406;

    @w
    public static final int resourceIdKd = 2131231458;

    @w
    public static final int resourceIdKe = 2131231510;

    @w
    public static final int resourceIdKf = 2131231562;

    @w
    public static final int resourceIdKg = 2131231614;

    @w
    public static final int resourceIdKh = 2131231666;

    @w
    public static final int resourceIdKi = 2131231718;

    @w
    public static final int resourceIdKj = 2131231770;

    /**
     * Column 11, with a first value of 2131230731.
     */
    @w
    public static final int resourceIdL = 2131230731;

    @w
    public static final int resourceIdL0 = 2131230783;

    @w
    public static final int resourceIdL1 = 2131230835;

    @w
    public static final int resourceIdL2 = 2131230887;

    @w
    public static final int resourceIdL3 = 2131230939;

    @w
    public static final int resourceIdL4 = 2131230991;

    @w
    public static final int resourceIdL5 = 2131231043;

    @w
    public static final int resourceIdL6 = 2131231095;

    @w
    public static final int resourceIdL7 = 2131231147;

    @w
    public static final int resourceIdL8 = 2131231199;

    @w
    public static final int resourceIdL9 = 2131231251;

    @w
    public static final int resourceIdLa = 2131231303;

    @w
    public static final int resourceIdLb = 2131231355;

    @w
    public static final int resourceIdLc = 2131231407;

    @w
    public static final int resourceIdLd = 2131231459;

    @w
    public static final int resourceIdLe = 2131231511;

    @w
    public static final int resourceIdLf = 2131231563;

    @w
    public static final int resourceIdLg = 2131231615;

    /**
     * Suffix h is row 18: 2131230731 plus 936 gives 2131231667.
     */
    @w
    public static final int resourceIdLh = 2131231667;

    @w
    public static final int resourceIdLi = 2131231719;

    @w
    public static final int resourceIdLj = 2131231771;

    /**
     * Column 12 begins at 2131230732.
     */
    @w
    public static final int resourceIdM = 2131230732;

    @w
    public static final int resourceIdM0 = 2131230784;

    @w
    public static final int resourceIdM1 = 2131230836;

    @w
    public static final int resourceIdM2 = 2131230888;

    @w
    public static final int resourceIdM3 = 2131230940;

    @w
    public static final int resourceIdM4 = 2131230992;

    @w
    public static final int resourceIdM5 = 2131231044;

    @w
    public static final int resourceIdM6 = 2131231096;

    /**
     * Suffix 7 is row 8: 2131230732 plus 416 gives 2131231148.
     */
    @w
    public static final int resourceIdM7 = 2131231148;

    @w
    public static final int resourceIdM8 = 2131231200;

    @w
    public static final int resourceIdM9 = 2131231252;

    @w
    public static final int resourceIdMa = 2131231304;

    @w
    public static final int resourceIdMb = 2131231356;

    @w
    public static final int resourceIdMc = 2131231408;

    @w
    public static final int resourceIdMd = 2131231460;

    @w
    public static final int resourceIdMe = 2131231512;

    @w
    public static final int resourceIdMf = 2131231564;

    @w
    public static final int resourceIdMg = 2131231616;

    @w
    public static final int resourceIdMh = 2131231668;

    @w
    public static final int resourceIdMi = 2131231720;

    @w
    public static final int resourceIdMj = 2131231772;

    /**
     * Column 13 starts at 2131230733.
     */
    @w
    public static final int resourceIdN = 2131230733;

    @w
    public static final int resourceIdN0 = 2131230785;

    @w
    public static final int resourceIdN1 = 2131230837;

    @w
    public static final int resourceIdN2 = 2131230889;

    @w
    public static final int resourceIdN3 = 2131230941;

    @w
    public static final int resourceIdN4 = 2131230993;

    @w
    public static final int resourceIdN5 = 2131231045;

    @w
    public static final int resourceIdN6 = 2131231097;

    @w
    public static final int resourceIdN7 = 2131231149;

    @w
    public static final int resourceIdN8 = 2131231201;

    @w
    public static final int resourceIdN9 = 2131231253;

    @w
    public static final int resourceIdNa = 2131231305;

    @w
    public static final int resourceIdNb = 2131231357;

    @w
    public static final int resourceIdNc = 2131231409;

    @w
    public static final int resourceIdNd = 2131231461;

    @w
    public static final int resourceIdNe = 2131231513;

    @w
    public static final int resourceIdNf = 2131231565;

    /**
     * Suffix g is row 17: 2131230733 plus 884 gives 2131231617, which is 38 below resourceIdZg in
     * the same row.
     */
    @w
    public static final int resourceIdNg = 2131231617;

    @w
    public static final int resourceIdNh = 2131231669;

    @w
    public static final int resourceIdNi = 2131231721;

    @w
    public static final int resourceIdNj = 2131231773;

    /**
     * Column 14 starts at 2131230734.
     */
    @w
    public static final int resourceIdO = 2131230734;

    @w
    public static final int resourceIdO0 = 2131230786;

    @w
    public static final int resourceIdO1 = 2131230838;

    @w
    public static final int resourceIdO2 = 2131230890;

    @w
    public static final int resourceIdO3 = 2131230942;

    @w
    public static final int resourceIdO4 = 2131230994;

    @w
    public static final int resourceIdO5 = 2131231046;

    @w
    public static final int resourceIdO6 = 2131231098;

    @w
    public static final int resourceIdO7 = 2131231150;

    @w
    public static final int resourceIdO8 = 2131231202;

    @w
    public static final int resourceIdO9 = 2131231254;

    @w
    public static final int resourceIdOa = 2131231306;

    @w
    public static final int resourceIdOb = 2131231358;

    /**
     * Suffix c is row 13: 2131230734 plus 676 gives 2131231410, eight below resourceIdWc, the last
     * constant in the class.
     */
    @w
    public static final int resourceIdOc = 2131231410;

    @w
    public static final int resourceIdOd = 2131231462;

    @w
    public static final int resourceIdOe = 2131231514;

    @w
    public static final int resourceIdOf = 2131231566;

    @w
    public static final int resourceIdOg = 2131231618;

    @w
    public static final int resourceIdOh = 2131231670;

    @w
    public static final int resourceIdOi = 2131231722;

    @w
    public static final int resourceIdOj = 2131231774;

    /**
     * Column 15 starts at 2131230735.
     */
    @w
    public static final int resourceIdP = 2131230735;

    @w
    public static final int resourceIdP0 = 2131230787;

    @w
    public static final int resourceIdP1 = 2131230839;

    /**
     * Suffix 2 is row 3: 2131230735 plus 156 gives 2131230891.
     */
    @w
    public static final int resourceIdP2 = 2131230891;

    @w
    public static final int resourceIdP3 = 2131230943;

    @w
    public static final int resourceIdP4 = 2131230995;

    @w
    public static final int resourceIdP5 = 2131231047;

    @w
    public static final int resourceIdP6 = 2131231099;

    @w
    public static final int resourceIdP7 = 2131231151;

    @w
    public static final int resourceIdP8 = 2131231203;

    @w
    public static final int resourceIdP9 = 2131231255;

    @w
    public static final int resourceIdPa = 2131231307;

    @w
    public static final int resourceIdPb = 2131231359;

    @w
    public static final int resourceIdPc = 2131231411;

    @w
    public static final int resourceIdPd = 2131231463;

    @w
    public static final int resourceIdPe = 2131231515;

    @w
    public static final int resourceIdPf = 2131231567;

    @w
    public static final int resourceIdPg = 2131231619;

    @w
    public static final int resourceIdPh = 2131231671;

    @w
    public static final int resourceIdPi = 2131231723;

    @w
    public static final int resourceIdPj = 2131231775;

    /**
     * Column 16 starts at 2131230736.
     */
    @w
    public static final int resourceIdQ = 2131230736;

    @w
    public static final int resourceIdQ0 = 2131230788;

    @w
    public static final int resourceIdQ1 = 2131230840;

    @w
    public static final int resourceIdQ2 = 2131230892;

    @w
    public static final int resourceIdQ3 = 2131230944;

    @w
    public static final int resourceIdQ4 = 2131230996;

    @w
    public static final int resourceIdQ5 = 2131231048;

    @w
    public static final int resourceIdQ6 = 2131231100;

    @w
    public static final int resourceIdQ7 = 2131231152;

    @w
    public static final int resourceIdQ8 = 2131231204;

    @w
    public static final int resourceIdQ9 = 2131231256;

    @w
    public static final int resourceIdQa = 2131231308;

    @w
    public static final int resourceIdQb = 2131231360;

    @w
    public static final int resourceIdQc = 2131231412;

    @w
    public static final int resourceIdQd = 2131231464;

    @w
    public static final int resourceIdQe = 2131231516;

    @w
    public static final int resourceIdQf = 2131231568;

    @w
    public static final int resourceIdQg = 2131231620;

    @w
    public static final int resourceIdQh = 2131231672;

    /**
     * Suffix i is row 19: 2131230736 plus 988 gives 2131231724, which is 35 below resourceIdZi.
     */
    @w
    public static final int resourceIdQi = 2131231724;

    @w
    public static final int resourceIdQj = 2131231776;

    /**
     * Column 17 starts at 2131230737.
     */
    @w
    public static final int resourceIdR = 2131230737;

    @w
    public static final int resourceIdR0 = 2131230789;

    @w
    public static final int resourceIdR1 = 2131230841;

    @w
    public static final int resourceIdR2 = 2131230893;

    @w
    public static final int resourceIdR3 = 2131230945;

    @w
    public static final int resourceIdR4 = 2131230997;

    @w
    public static final int resourceIdR5 = 2131231049;

    @w
    public static final int resourceIdR6 = 2131231101;

    @w
    public static final int resourceIdR7 = 2131231153;

    /**
     * Suffix 8 is row 9: 2131230737 plus 468 gives 2131231205.
     */
    @w
    public static final int resourceIdR8 = 2131231205;

    @w
    public static final int resourceIdR9 = 2131231257;

    @w
    public static final int resourceIdRa = 2131231309;

    @w
    public static final int resourceIdRb = 2131231361;

    @w
    public static final int resourceIdRc = 2131231413;

    @w
    public static final int resourceIdRd = 2131231465;

    @w
    public static final int resourceIdRe = 2131231517;

    @w
    public static final int resourceIdRf = 2131231569;

    @w
    public static final int resourceIdRg = 2131231621;

    @w
    public static final int resourceIdRh = 2131231673;

    @w
    public static final int resourceIdRi = 2131231725;

    @w
    public static final int resourceIdRj = 2131231777;

    /**
     * Column 18 starts at 2131230738.
     */
    @w
    public static final int resourceIdS = 2131230738;

    @w
    public static final int resourceIdS0 = 2131230790;

    /**
     * Suffix 1 is row 2: 2131230738 plus 104 gives 2131230842.
     */
    @w
    public static final int resourceIdS1 = 2131230842;

    @w
    public static final int resourceIdS2 = 2131230894;

    @w
    public static final int resourceIdS3 = 2131230946;

    @w
    public static final int resourceIdS4 = 2131230998;

    @w
    public static final int resourceIdS5 = 2131231050;

    @w
    public static final int resourceIdS6 = 2131231102;

    @w
    public static final int resourceIdS7 = 2131231154;

    @w
    public static final int resourceIdS8 = 2131231206;

    @w
    public static final int resourceIdS9 = 2131231258;

    @w
    public static final int resourceIdSa = 2131231310;

    @w
    public static final int resourceIdSb = 2131231362;

    @w
    public static final int resourceIdSc = 2131231414;

    @w
    public static final int resourceIdSd = 2131231466;

    @w
    public static final int resourceIdSe = 2131231518;

    @w
    public static final int resourceIdSf = 2131231570;

    @w
    public static final int resourceIdSg = 2131231622;

    @w
    public static final int resourceIdSh = 2131231674;

    @w
    public static final int resourceIdSi = 2131231726;

    @w
    public static final int resourceIdSj = 2131231778;

    /**
     * Column 19 starts at 2131230739.
     */
    @w
    public static final int resourceIdT = 2131230739;

    @w
    public static final int resourceIdT0 = 2131230791;

    @w
    public static final int resourceIdT1 = 2131230843;

    @w
    public static final int resourceIdT2 = 2131230895;

    @w
    public static final int resourceIdT3 = 2131230947;

    @w
    public static final int resourceIdT4 = 2131230999;

    @w
    public static final int resourceIdT5 = 2131231051;

    /**
     * Suffix 6 is row 7: 2131230739 plus 364 gives 2131231103.
     */
    @w
    public static final int resourceIdT6 = 2131231103;

    @w
    public static final int resourceIdT7 = 2131231155;

    @w
    public static final int resourceIdT8 = 2131231207;

    @w
    public static final int resourceIdT9 = 2131231259;

    @w
    public static final int resourceIdTa = 2131231311;

    @w
    public static final int resourceIdTb = 2131231363;

    @w
    public static final int resourceIdTc = 2131231415;

    @w
    public static final int resourceIdTd = 2131231467;

    @w
    public static final int resourceIdTe = 2131231519;

    @w
    public static final int resourceIdTf = 2131231571;

    @w
    public static final int resourceIdTg = 2131231623;

    @w
    public static final int resourceIdTh = 2131231675;

    @w
    public static final int resourceIdTi = 2131231727;

    @w
    public static final int resourceIdTj = 2131231779;

    /**
     * Column 20 starts at 2131230740.
     */
    @w
    public static final int resourceIdU = 2131230740;

    @w
    public static final int resourceIdU0 = 2131230792;

    @w
    public static final int resourceIdU1 = 2131230844;

    @w
    public static final int resourceIdU2 = 2131230896;

    @w
    public static final int resourceIdU3 = 2131230948;

    /**
     * Suffix 4 is row 5: 2131230740 plus 260 gives 2131231000.
     */
    @w
    public static final int resourceIdU4 = 2131231000;

    @w
    public static final int resourceIdU5 = 2131231052;

    @w
    public static final int resourceIdU6 = 2131231104;

    @w
    public static final int resourceIdU7 = 2131231156;

    @w
    public static final int resourceIdU8 = 2131231208;

    @w
    public static final int resourceIdU9 = 2131231260;

    @w
    public static final int resourceIdUa = 2131231312;

    @w
    public static final int resourceIdUb = 2131231364;

    @w
    public static final int resourceIdUc = 2131231416;

    @w
    public static final int resourceIdUd = 2131231468;

    @w
    public static final int resourceIdUe = 2131231520;

    @w
    public static final int resourceIdUf = 2131231572;

    @w
    public static final int resourceIdUg = 2131231624;

    @w
    public static final int resourceIdUh = 2131231676;

    @w
    public static final int resourceIdUi = 2131231728;

    @w
    public static final int resourceIdUj = 2131231780;

    /**
     * Column 21 starts at 2131230741; this is the last group that fills all 21 rows.
     */
    @w
    public static final int resourceIdV = 2131230741;

    @w
    public static final int resourceIdV0 = 2131230793;

    @w
    public static final int resourceIdV1 = 2131230845;

    @w
    public static final int resourceIdV2 = 2131230897;

    @w
    public static final int resourceIdV3 = 2131230949;

    @w
    public static final int resourceIdV4 = 2131231001;

    @w
    public static final int resourceIdV5 = 2131231053;

    @w
    public static final int resourceIdV6 = 2131231105;

    @w
    public static final int resourceIdV7 = 2131231157;

    @w
    public static final int resourceIdV8 = 2131231209;

    @w
    public static final int resourceIdV9 = 2131231261;

    @w
    public static final int resourceIdVa = 2131231313;

    @w
    public static final int resourceIdVb = 2131231365;

    @w
    public static final int resourceIdVc = 2131231417;

    @w
    public static final int resourceIdVd = 2131231469;

    @w
    public static final int resourceIdVe = 2131231521;

    @w
    public static final int resourceIdVf = 2131231573;

    @w
    public static final int resourceIdVg = 2131231625;

    @w
    public static final int resourceIdVh = 2131231677;

    @w
    public static final int resourceIdVi = 2131231729;

    /**
     * Row 20 at column 21 gives 2131230741 plus 1040, which is 2131231781, the largest value
     * anywhere in the class.
     */
    @w
    public static final int resourceIdVj = 2131231781;

    /**
     * Column 22 starts at 2131230742, and the W group is partial: it stops at row 13, so suffixes
     * d to j have no W value.
     */
    @w
    public static final int resourceIdW = 2131230742;

    @w
    public static final int resourceIdW0 = 2131230794;

    @w
    public static final int resourceIdW1 = 2131230846;

    @w
    public static final int resourceIdW2 = 2131230898;

    @w
    public static final int resourceIdW3 = 2131230950;

    @w
    public static final int resourceIdW4 = 2131231002;

    @w
    public static final int resourceIdW5 = 2131231054;

    @w
    public static final int resourceIdW6 = 2131231106;

    @w
    public static final int resourceIdW7 = 2131231158;

    @w
    public static final int resourceIdW8 = 2131231210;

    @w
    public static final int resourceIdW9 = 2131231262;

    @w
    public static final int resourceIdWa = 2131231314;

    @w
    public static final int resourceIdWb = 2131231366;

    /**
     * Final constant, at 2131230742 plus 52 times 13, which is 2131231418; it shares row 13 with
     * resourceIdAc at 2131231396, twenty-two columns lower.
     */
    @w
    public static final int resourceIdWc = 2131231418;
  }
}
