/*
 * Defines two groups of fixed int constants and no behaviour. The nested Ids class holds small
 * values from 0 to 124, and ResourceIds2 holds large values near 2131755000 laid out on a regular
 * arithmetic grid. Every member is a static final int set from a literal, so nothing is computed
 * at run time and callers read each value by name. The two nested classes share no state and need
 * no call order; the outer class only groups them. The same short name can appear in both groups
 * with unrelated values, so callers should qualify by the nested class.
 */
package com.qualevia.teacher;
import androidx.annotation.t0;
import androidx.annotation.u0;

/**
 * ResourceIds has no fields or methods of its own. Its nested classes are static, so Ids.idM or
 * ResourceIds2.idM can be read without any outer instance. Each constant is a constant variable in
 * the Java sense, so its value is copied into every class that uses it when that class is
 * compiled. After editing a number here, recompile every dependent class, or it keeps the old
 * value.
 */
public final class ResourceIds {

  /**
   * Ids values are not unique and cannot tell members apart: idKc, idKg, idKp and idL0 all equal
   * 4, and idKf, idKl and idLa all equal 0. Because the members are compile-time constants they
   * can serve as switch case labels. However, two members with the same value in one switch, such
   * as case idKc and case idKg, fail to compile as duplicate labels.
   */
  public final static class Ids {
    /**
     * Members are listed in name order. The letter after id acts as a row and the trailing
     * character as a column, and reading one column across rows shows how its values are spaced.
     * In column 7, idK7 is 30 and idL7 is 31. Then idM7 drops to 0 and counts up through idP7 at
     * 3, and idQ7 drops to 0 again and climbs to idZ7 at 9.
     */
    @u0 public static final int idK7 = 30;
    @u0 public static final int idK8 = 46;
    @u0 public static final int idK9 = 36;
    @u0 public static final int idKa = 6;
    @u0 public static final int idKb = 5;
    @u0 public static final int idKc = 4;
    @u0 public static final int idKd = 27;
    @u0 public static final int idKe = 8;
    /**
     * Column f counts from idKf at 0 to idSf at 8. It restarts at idTf with 0 and reaches idYf at
     * 5, then idZf is 0 again, so a 0 in this column begins a new run.
     */
    @u0 public static final int idKf = 0;
    @u0 public static final int idKg = 4;
    @u0 public static final int idKh = 13;
    @u0 public static final int idKi = 5;
    @u0 public static final int idKj = 21;
    /**
     * Column k is uneven. idKk is 27, idLk through idOk are all 0, idPk climbs from 1 to idTk at
     * 5, idUk and idVk are 0, and idWk through idZk run from 1 to 4. Looking up the value 0 alone
     * matches six members of this column, so a value cannot be mapped back to one name.
     */
    @u0 public static final int idKk = 27;
    @u0 public static final int idKl = 0;
    @u0 public static final int idKm = 19;
    @u0 public static final int idKn = 17;
    @u0 public static final int idKo = 15;
    @u0 public static final int idKp = 4;
    /**
     * Column q is the simplest run, with no restarts: idKq is 33 and each following letter adds 1,
     * so idZq, sixteen rows later, is 33 + 15 = 48.
     */
    @u0 public static final int idKq = 33;
    @u0 public static final int idKr = 13;
    /**
     * The members with no trailing character form their own column: idL is 11, each later letter
     * adds 1, and idZ ends at 11 + 14 = 25.
     */
    @u0 public static final int idL = 11;
    @u0 public static final int idL0 = 4;
    @u0 public static final int idL1 = 6;
    /**
     * Column 2 runs without restarts from 58 at idL2 to 72 at idZ2. In every row it sits exactly
     * 52 below column 3; for example, idQ2 is 63 and idQ3 is 115.
     */
    @u0 public static final int idL2 = 58;
    /**
     * Column 3 holds the largest values in Ids. It starts at 110 here and adds 1 per letter, so
     * idQ3 is 110 + 5 = 115 and idZ3 is 124, the top value in the class.
     */
    @u0 public static final int idL3 = 110;
    @u0 public static final int idL4 = 1;
    @u0 public static final int idL5 = 6;
    @u0 public static final int idL6 = 1;
    @u0 public static final int idL7 = 31;
    /**
     * Column 8 climbs by 1 from idK8 at 46 to idX8 at 59. It then restarts, with idY8 at 0 and
     * idZ8 at 1.
     */
    @u0 public static final int idL8 = 47;
    /**
     * Column 9 stays 10 below column 8 from row K through row X; for example, idK9 is 36 against
     * 46 and idX9 is 49 against 59. It keeps climbing to idY9 at 50 and idZ9 at 51 where column 8
     * restarts, so the offset between the two columns does not hold in the last two rows.
     */
    @u0 public static final int idL9 = 37;
    @u0 public static final int idLa = 0;
    @u0 public static final int idLb = 6;
    @u0 public static final int idLc = 5;
    @u0 public static final int idLd = 0;
    @u0 public static final int idLe = 9;
    @u0 public static final int idLf = 1;
    @u0 public static final int idLg = 5;
    @u0 public static final int idLh = 14;
    @u0 public static final int idLi = 6;
    @u0 public static final int idLj = 22;
    @u0 public static final int idLk = 0;
    @u0 public static final int idLl = 1;
    /**
     * Column m climbs from idKm at 19 to idVm at 30, then restarts with idWm at 0 and runs up to
     * idZm at 3.
     */
    @u0 public static final int idLm = 20;
    /**
     * Column n restarts twice. It goes from idKn at 17 to idRn at 24, then from idSn at 0 to idUn
     * at 2, then from idVn at 0 to idZn at 4.
     */
    @u0 public static final int idLn = 18;
    /**
     * Column o climbs from idKo at 15 to idOo at 19, then restarts with idPo at 0 and reaches idZo
     * at 10.
     */
    @u0 public static final int idLo = 16;
    @u0 public static final int idLp = 5;
    @u0 public static final int idLq = 34;
    @u0 public static final int idLr = 14;
    @u0 public static final int idM = 12;
    @u0 public static final int idM0 = 5;
    @u0 public static final int idM1 = 7;
    @u0 public static final int idM2 = 59;
    @u0 public static final int idM3 = 111;
    @u0 public static final int idM4 = 2;
    @u0 public static final int idM5 = 7;
    @u0 public static final int idM6 = 2;
    @u0 public static final int idM7 = 0;
    @u0 public static final int idM8 = 48;
    @u0 public static final int idM9 = 38;
    @u0 public static final int idMa = 1;
    @u0 public static final int idMb = 7;
    @u0 public static final int idMc = 6;
    @u0 public static final int idMd = 1;
    @u0 public static final int idMe = 0;
    @u0 public static final int idMf = 2;
    @u0 public static final int idMg = 0;
    @u0 public static final int idMh = 15;
    @u0 public static final int idMi = 7;
    @u0 public static final int idMj = 0;
    @u0 public static final int idMk = 0;
    @u0 public static final int idMl = 2;
    @u0 public static final int idMm = 21;
    @u0 public static final int idMn = 19;
    @u0 public static final int idMo = 17;
    /**
     * Column p starts at idKp with 4 and idLp with 5. It restarts here at 0 and then adds 1 per
     * letter through idZp at 13.
     */
    @u0 public static final int idMp = 0;
    @u0 public static final int idMq = 35;
    @u0 public static final int idMr = 15;
    @u0 public static final int idN = 13;
    @u0 public static final int idN0 = 6;
    @u0 public static final int idN1 = 8;
    @u0 public static final int idN2 = 60;
    @u0 public static final int idN3 = 112;
    @u0 public static final int idN4 = 3;
    @u0 public static final int idN5 = 8;
    @u0 public static final int idN6 = 3;
    @u0 public static final int idN7 = 1;
    @u0 public static final int idN8 = 49;
    @u0 public static final int idN9 = 39;
    @u0 public static final int idNa = 2;
    @u0 public static final int idNb = 8;
    @u0 public static final int idNc = 7;
    @u0 public static final int idNd = 2;
    @u0 public static final int idNe = 1;
    @u0 public static final int idNf = 3;
    @u0 public static final int idNg = 1;
    @u0 public static final int idNh = 16;
    @u0 public static final int idNi = 8;
    @u0 public static final int idNj = 1;
    @u0 public static final int idNk = 0;
    @u0 public static final int idNl = 3;
    @u0 public static final int idNm = 22;
    @u0 public static final int idNn = 20;
    @u0 public static final int idNo = 18;
    @u0 public static final int idNp = 1;
    @u0 public static final int idNq = 36;
    @u0 public static final int idNr = 16;
    @u0 public static final int idO = 14;
    @u0 public static final int idO0 = 7;
    @u0 public static final int idO1 = 9;
    @u0 public static final int idO2 = 61;
    @u0 public static final int idO3 = 113;
    @u0 public static final int idO4 = 4;
    @u0 public static final int idO5 = 9;
    @u0 public static final int idO6 = 4;
    @u0 public static final int idO7 = 2;
    @u0 public static final int idO8 = 50;
    @u0 public static final int idO9 = 40;
    @u0 public static final int idOa = 3;
    @u0 public static final int idOb = 9;
    @u0 public static final int idOc = 8;
    @u0 public static final int idOd = 3;
    @u0 public static final int idOe = 2;
    @u0 public static final int idOf = 4;
    @u0 public static final int idOg = 2;
    @u0 public static final int idOh = 17;
    @u0 public static final int idOi = 9;
    @u0 public static final int idOj = 2;
    @u0 public static final int idOk = 0;
    @u0 public static final int idOl = 4;
    @u0 public static final int idOm = 23;
    @u0 public static final int idOn = 21;
    @u0 public static final int idOo = 19;
    @u0 public static final int idOp = 2;
    @u0 public static final int idOq = 37;
    @u0 public static final int idOr = 17;
    @u0 public static final int idP = 15;
    /**
     * Column 0 restarts several times: idL0 to idO0 run 4 to 7, idP0 to idS0 run 0 to 3, idT0 and
     * idU0 are 0 and 1, idV0 to idY0 run 0 to 3, and idZ0 is 0.
     */
    @u0 public static final int idP0 = 0;
    @u0 public static final int idP1 = 10;
    @u0 public static final int idP2 = 62;
    @u0 public static final int idP3 = 114;
    @u0 public static final int idP4 = 5;
    @u0 public static final int idP5 = 10;
    @u0 public static final int idP6 = 5;
    @u0 public static final int idP7 = 3;
    @u0 public static final int idP8 = 51;
    @u0 public static final int idP9 = 41;
    @u0 public static final int idPa = 4;
    @u0 public static final int idPb = 10;
    @u0 public static final int idPc = 9;
    @u0 public static final int idPd = 0;
    @u0 public static final int idPe = 3;
    @u0 public static final int idPf = 5;
    @u0 public static final int idPg = 3;
    @u0 public static final int idPh = 18;
    @u0 public static final int idPi = 10;
    @u0 public static final int idPj = 3;
    @u0 public static final int idPk = 1;
    @u0 public static final int idPl = 5;
    @u0 public static final int idPm = 24;
    @u0 public static final int idPn = 22;
    @u0 public static final int idPo = 0;
    @u0 public static final int idPp = 3;
    @u0 public static final int idPq = 38;
    @u0 public static final int idPr = 18;
    @u0 public static final int idQ = 16;
    @u0 public static final int idQ0 = 1;
    @u0 public static final int idQ1 = 11;
    @u0 public static final int idQ2 = 63;
    @u0 public static final int idQ3 = 115;
    @u0 public static final int idQ4 = 6;
    @u0 public static final int idQ5 = 11;
    @u0 public static final int idQ6 = 6;
    @u0 public static final int idQ7 = 0;
    @u0 public static final int idQ8 = 52;
    @u0 public static final int idQ9 = 42;
    @u0 public static final int idQa = 5;
    @u0 public static final int idQb = 11;
    @u0 public static final int idQc = 0;
    @u0 public static final int idQd = 1;
    @u0 public static final int idQe = 4;
    @u0 public static final int idQf = 6;
    @u0 public static final int idQg = 4;
    @u0 public static final int idQh = 19;
    @u0 public static final int idQi = 11;
    @u0 public static final int idQj = 4;
    @u0 public static final int idQk = 2;
    @u0 public static final int idQl = 6;
    @u0 public static final int idQm = 25;
    @u0 public static final int idQn = 23;
    @u0 public static final int idQo = 1;
    @u0 public static final int idQp = 4;
    @u0 public static final int idQq = 39;
    @u0 public static final int idQr = 19;
    @u0 public static final int idR = 17;
    @u0 public static final int idR0 = 2;
    @u0 public static final int idR1 = 12;
    @u0 public static final int idR2 = 64;
    @u0 public static final int idR3 = 116;
    @u0 public static final int idR4 = 7;
    @u0 public static final int idR5 = 12;
    @u0 public static final int idR6 = 7;
    @u0 public static final int idR7 = 1;
    @u0 public static final int idR8 = 53;
    @u0 public static final int idR9 = 43;
    @u0 public static final int idRa = 6;
    @u0 public static final int idRb = 12;
    @u0 public static final int idRc = 1;
    @u0 public static final int idRd = 2;
    @u0 public static final int idRe = 5;
    @u0 public static final int idRf = 7;
    @u0 public static final int idRg = 5;
    @u0 public static final int idRh = 20;
    @u0 public static final int idRi = 12;
    @u0 public static final int idRj = 5;
    @u0 public static final int idRk = 3;
    @u0 public static final int idRl = 7;
    @u0 public static final int idRm = 26;
    @u0 public static final int idRn = 24;
    @u0 public static final int idRo = 2;
    @u0 public static final int idRp = 5;
    @u0 public static final int idRq = 40;
    @u0 public static final int idRr = 20;
    @u0 public static final int idS = 18;
    @u0 public static final int idS0 = 3;
    @u0 public static final int idS1 = 13;
    @u0 public static final int idS2 = 65;
    @u0 public static final int idS3 = 117;
    /**
     * Column 4 runs from idL4 at 1 to idR4 at 7, restarts here at 0, and reaches idZ4 at 7.
     */
    @u0 public static final int idS4 = 0;
    @u0 public static final int idS5 = 13;
    /**
     * Column 6 has no restarts: it runs from idL6 at 1 to idZ6 at 15, so this row's value of 8 is
     * 1 + 7.
     */
    @u0 public static final int idS6 = 8;
    @u0 public static final int idS7 = 2;
    @u0 public static final int idS8 = 54;
    @u0 public static final int idS9 = 44;
    @u0 public static final int idSa = 7;
    @u0 public static final int idSb = 13;
    @u0 public static final int idSc = 2;
    @u0 public static final int idSd = 3;
    @u0 public static final int idSe = 6;
    @u0 public static final int idSf = 8;
    @u0 public static final int idSg = 0;
    @u0 public static final int idSh = 21;
    @u0 public static final int idSi = 0;
    @u0 public static final int idSj = 6;
    @u0 public static final int idSk = 4;
    @u0 public static final int idSl = 8;
    @u0 public static final int idSm = 27;
    @u0 public static final int idSn = 0;
    @u0 public static final int idSo = 3;
    @u0 public static final int idSp = 6;
    @u0 public static final int idSq = 41;
    @u0 public static final int idSr = 21;
    @u0 public static final int idT = 19;
    @u0 public static final int idT0 = 0;
    @u0 public static final int idT1 = 14;
    @u0 public static final int idT2 = 66;
    @u0 public static final int idT3 = 118;
    @u0 public static final int idT4 = 1;
    @u0 public static final int idT5 = 14;
    @u0 public static final int idT6 = 9;
    @u0 public static final int idT7 = 3;
    @u0 public static final int idT8 = 55;
    @u0 public static final int idT9 = 45;
    @u0 public static final int idTa = 8;
    @u0 public static final int idTb = 14;
    @u0 public static final int idTc = 0;
    @u0 public static final int idTd = 4;
    @u0 public static final int idTe = 7;
    @u0 public static final int idTf = 0;
    @u0 public static final int idTg = 1;
    @u0 public static final int idTh = 22;
    @u0 public static final int idTi = 1;
    @u0 public static final int idTj = 7;
    @u0 public static final int idTk = 5;
    @u0 public static final int idTl = 9;
    @u0 public static final int idTm = 28;
    @u0 public static final int idTn = 1;
    @u0 public static final int idTo = 4;
    @u0 public static final int idTp = 7;
    @u0 public static final int idTq = 42;
    @u0 public static final int idTr = 22;
    @u0 public static final int idU = 20;
    @u0 public static final int idU0 = 1;
    @u0 public static final int idU1 = 15;
    @u0 public static final int idU2 = 67;
    @u0 public static final int idU3 = 119;
    @u0 public static final int idU4 = 2;
    @u0 public static final int idU5 = 15;
    @u0 public static final int idU6 = 10;
    @u0 public static final int idU7 = 4;
    @u0 public static final int idU8 = 56;
    @u0 public static final int idU9 = 46;
    @u0 public static final int idUa = 9;
    @u0 public static final int idUb = 15;
    @u0 public static final int idUc = 0;
    @u0 public static final int idUd = 0;
    @u0 public static final int idUe = 8;
    @u0 public static final int idUf = 1;
    @u0 public static final int idUg = 0;
    @u0 public static final int idUh = 23;
    @u0 public static final int idUi = 2;
    @u0 public static final int idUj = 8;
    @u0 public static final int idUk = 0;
    @u0 public static final int idUl = 10;
    @u0 public static final int idUm = 29;
    @u0 public static final int idUn = 2;
    @u0 public static final int idUo = 5;
    @u0 public static final int idUp = 8;
    @u0 public static final int idUq = 43;
    @u0 public static final int idUr = 23;
    @u0 public static final int idV = 21;
    @u0 public static final int idV0 = 0;
    @u0 public static final int idV1 = 16;
    @u0 public static final int idV2 = 68;
    @u0 public static final int idV3 = 120;
    @u0 public static final int idV4 = 3;
    @u0 public static final int idV5 = 16;
    @u0 public static final int idV6 = 11;
    @u0 public static final int idV7 = 5;
    @u0 public static final int idV8 = 57;
    @u0 public static final int idV9 = 47;
    @u0 public static final int idVa = 10;
    @u0 public static final int idVb = 16;
    @u0 public static final int idVc = 1;
    @u0 public static final int idVd = 0;
    @u0 public static final int idVe = 9;
    @u0 public static final int idVf = 2;
    @u0 public static final int idVg = 1;
    @u0 public static final int idVh = 24;
    @u0 public static final int idVi = 3;
    @u0 public static final int idVj = 9;
    @u0 public static final int idVk = 0;
    @u0 public static final int idVl = 11;
    @u0 public static final int idVm = 30;
    @u0 public static final int idVn = 0;
    @u0 public static final int idVo = 6;
    @u0 public static final int idVp = 9;
    @u0 public static final int idVq = 44;
    @u0 public static final int idVr = 24;
    @u0 public static final int idW = 22;
    @u0 public static final int idW0 = 1;
    @u0 public static final int idW1 = 17;
    @u0 public static final int idW2 = 69;
    @u0 public static final int idW3 = 121;
    @u0 public static final int idW4 = 4;
    @u0 public static final int idW5 = 17;
    @u0 public static final int idW6 = 12;
    @u0 public static final int idW7 = 6;
    @u0 public static final int idW8 = 58;
    @u0 public static final int idW9 = 48;
    @u0 public static final int idWa = 11;
    /**
     * Column b climbs from idKb at 5 to idVb at 16. It then gives idWb 0, idXb 0, idYb 1 and idZb
     * 0, so the last four rows do not follow a single step.
     */
    @u0 public static final int idWb = 0;
    @u0 public static final int idWc = 2;
    @u0 public static final int idWd = 1;
    @u0 public static final int idWe = 0;
    @u0 public static final int idWf = 3;
    @u0 public static final int idWg = 2;
    @u0 public static final int idWh = 25;
    @u0 public static final int idWi = 4;
    @u0 public static final int idWj = 10;
    @u0 public static final int idWk = 1;
    @u0 public static final int idWl = 12;
    @u0 public static final int idWm = 0;
    @u0 public static final int idWn = 1;
    @u0 public static final int idWo = 7;
    @u0 public static final int idWp = 10;
    @u0 public static final int idWq = 45;
    @u0 public static final int idWr = 25;
    @u0 public static final int idX = 23;
    @u0 public static final int idX0 = 2;
    @u0 public static final int idX1 = 18;
    @u0 public static final int idX2 = 70;
    @u0 public static final int idX3 = 122;
    @u0 public static final int idX4 = 5;
    @u0 public static final int idX5 = 18;
    @u0 public static final int idX6 = 13;
    @u0 public static final int idX7 = 7;
    @u0 public static final int idX8 = 59;
    @u0 public static final int idX9 = 49;
    @u0 public static final int idXa = 12;
    @u0 public static final int idXb = 0;
    @u0 public static final int idXc = 3;
    @u0 public static final int idXd = 2;
    @u0 public static final int idXe = 1;
    @u0 public static final int idXf = 4;
    @u0 public static final int idXg = 0;
    @u0 public static final int idXh = 26;
    @u0 public static final int idXi = 5;
    @u0 public static final int idXj = 11;
    @u0 public static final int idXk = 2;
    @u0 public static final int idXl = 13;
    @u0 public static final int idXm = 1;
    @u0 public static final int idXn = 2;
    @u0 public static final int idXo = 8;
    @u0 public static final int idXp = 11;
    @u0 public static final int idXq = 46;
    @u0 public static final int idXr = 26;
    @u0 public static final int idY = 24;
    @u0 public static final int idY0 = 3;
    @u0 public static final int idY1 = 19;
    @u0 public static final int idY2 = 71;
    @u0 public static final int idY3 = 123;
    @u0 public static final int idY4 = 6;
    @u0 public static final int idY5 = 19;
    @u0 public static final int idY6 = 14;
    @u0 public static final int idY7 = 8;
    @u0 public static final int idY8 = 0;
    @u0 public static final int idY9 = 50;
    @u0 public static final int idYa = 13;
    @u0 public static final int idYb = 1;
    @u0 public static final int idYc = 4;
    @u0 public static final int idYd = 3;
    @u0 public static final int idYe = 0;
    @u0 public static final int idYf = 5;
    @u0 public static final int idYg = 0;
    @u0 public static final int idYh = 27;
    @u0 public static final int idYi = 6;
    @u0 public static final int idYj = 12;
    @u0 public static final int idYk = 3;
    @u0 public static final int idYl = 14;
    @u0 public static final int idYm = 2;
    @u0 public static final int idYn = 3;
    @u0 public static final int idYo = 9;
    @u0 public static final int idYp = 12;
    @u0 public static final int idYq = 47;
    @u0 public static final int idYr = 27;
    @u0 public static final int idZ = 25;
    @u0 public static final int idZ0 = 0;
    @u0 public static final int idZ1 = 20;
    @u0 public static final int idZ2 = 72;
    @u0 public static final int idZ3 = 124;
    @u0 public static final int idZ4 = 7;
    @u0 public static final int idZ5 = 20;
    @u0 public static final int idZ6 = 15;
    @u0 public static final int idZ7 = 9;
    @u0 public static final int idZ8 = 1;
    @u0 public static final int idZ9 = 51;
    @u0 public static final int idZa = 14;
    @u0 public static final int idZb = 0;
    @u0 public static final int idZc = 5;
    @u0 public static final int idZd = 4;
    @u0 public static final int idZe = 1;
    @u0 public static final int idZf = 0;
    @u0 public static final int idZg = 1;
    @u0 public static final int idZh = 28;
    @u0 public static final int idZi = 7;
    @u0 public static final int idZj = 13;
    @u0 public static final int idZk = 4;
    @u0 public static final int idZl = 15;
    @u0 public static final int idZm = 3;
    @u0 public static final int idZn = 4;
    @u0 public static final int idZo = 10;
    @u0 public static final int idZp = 13;
    @u0 public static final int idZq = 48;
    /**
     * idZr closes column r, which runs from idKr at 13 by 1 per letter to 13 + 15 = 28 with no
     * restarts.
     */
    @u0 public static final int idZr = 28;
  }

  /**
   * ResourceIds2 values mostly fit one formula. Take letter group L, with A as 0 through E as 4,
   * and suffix position p, with no suffix as 0, digits 0 to 9 as 1 to 10, and a to d as 11 to 14.
   * The value is then 2131755034 + L + 52 * p. For idUpperC5, L is 2 and p is 6, giving 2131755034
   * + 2 + 312 = 2131755348, the declared value. Every value stays below the int maximum
   * 2147483647, so all are positive.
   */
  public final static class ResourceIds2 {
    /**
     * idM lies outside the grid, 14 below idUpperA. It shares its simple name with Ids.idM, whose
     * value is 12. If both nested classes are statically imported on demand, a bare idM is an
     * ambiguous reference and will not compile.
     */
    @t0 public static final int idM = 2131755020;
    /**
     * idT0 also lies outside the grid, 45 above idUpperA. It is unrelated to Ids.idT0, which is 0,
     * so a reference that picks the wrong nested class silently gets a very different number.
     */
    @t0 public static final int idT0 = 2131755079;
    /**
     * idUpperA through idUpperE take the consecutive values 2131755034 to 2131755038. Each letter
     * group starts one above the previous one, so the groups interleave instead of occupying
     * separate blocks.
     */
    @t0 public static final int idUpperA = 2131755034;
    /**
     * Each step along a group's suffix adds 52. idUpperA0 is 2131755034 + 52 = 2131755086, and
     * idUpperA1 adds another 52 to reach 2131755138.
     */
    @t0 public static final int idUpperA0 = 2131755086;
    @t0 public static final int idUpperA1 = 2131755138;
    @t0 public static final int idUpperA2 = 2131755190;
    @t0 public static final int idUpperA3 = 2131755242;
    @t0 public static final int idUpperA4 = 2131755294;
    @t0 public static final int idUpperA5 = 2131755346;
    @t0 public static final int idUpperA6 = 2131755398;
    @t0 public static final int idUpperA7 = 2131755450;
    @t0 public static final int idUpperA8 = 2131755502;
    @t0 public static final int idUpperA9 = 2131755554;
    /**
     * After digit 9 the suffix continues with the letters a to d, keeping the same step: idUpperA9
     * is 2131755554 and idUpperAa is 2131755554 + 52 = 2131755606.
     */
    @t0 public static final int idUpperAa = 2131755606;
    @t0 public static final int idUpperAb = 2131755658;
    @t0 public static final int idUpperAc = 2131755710;
    /**
     * idUpperAd ends group A at position 14, so its value is 2131755034 + 52 * 14 = 2131755762.
     * Groups A to D each have fifteen members: the bare name, ten digits and four letters.
     */
    @t0 public static final int idUpperAd = 2131755762;
    @t0 public static final int idUpperB = 2131755035;
    @t0 public static final int idUpperB0 = 2131755087;
    @t0 public static final int idUpperB1 = 2131755139;
    @t0 public static final int idUpperB2 = 2131755191;
    @t0 public static final int idUpperB3 = 2131755243;
    @t0 public static final int idUpperB4 = 2131755295;
    @t0 public static final int idUpperB5 = 2131755347;
    @t0 public static final int idUpperB6 = 2131755399;
    @t0 public static final int idUpperB7 = 2131755451;
    @t0 public static final int idUpperB8 = 2131755503;
    @t0 public static final int idUpperB9 = 2131755555;
    @t0 public static final int idUpperBa = 2131755607;
    @t0 public static final int idUpperBb = 2131755659;
    @t0 public static final int idUpperBc = 2131755711;
    @t0 public static final int idUpperBd = 2131755763;
    @t0 public static final int idUpperC = 2131755036;
    @t0 public static final int idUpperC0 = 2131755088;
    @t0 public static final int idUpperC1 = 2131755140;
    @t0 public static final int idUpperC2 = 2131755192;
    @t0 public static final int idUpperC3 = 2131755244;
    @t0 public static final int idUpperC4 = 2131755296;
    @t0 public static final int idUpperC5 = 2131755348;
    @t0 public static final int idUpperC6 = 2131755400;
    @t0 public static final int idUpperC7 = 2131755452;
    @t0 public static final int idUpperC8 = 2131755504;
    @t0 public static final int idUpperC9 = 2131755556;
    @t0 public static final int idUpperCa = 2131755608;
    @t0 public static final int idUpperCb = 2131755660;
    @t0 public static final int idUpperCc = 2131755712;
    @t0 public static final int idUpperCd = 2131755764;
    @t0 public static final int idUpperD = 2131755037;
    @t0 public static final int idUpperD0 = 2131755089;
    @t0 public static final int idUpperD1 = 2131755141;
    @t0 public static final int idUpperD2 = 2131755193;
    @t0 public static final int idUpperD3 = 2131755245;
    @t0 public static final int idUpperD4 = 2131755297;
    @t0 public static final int idUpperD5 = 2131755349;
    @t0 public static final int idUpperD6 = 2131755401;
    @t0 public static final int idUpperD7 = 2131755453;
    @t0 public static final int idUpperD8 = 2131755505;
    @t0 public static final int idUpperD9 = 2131755557;
    @t0 public static final int idUpperDa = 2131755609;
    @t0 public static final int idUpperDb = 2131755661;
    @t0 public static final int idUpperDc = 2131755713;
    @t0 public static final int idUpperDd = 2131755765;
    /**
     * Group E has ten members, the bare idUpperE and suffixes 0 to 8. Its values are still one
     * above group D at each position; for example, idUpperE0 is 2131755090 against 2131755089 for
     * idUpperD0.
     */
    @t0 public static final int idUpperE = 2131755038;
    @t0 public static final int idUpperE0 = 2131755090;
    @t0 public static final int idUpperE1 = 2131755142;
    @t0 public static final int idUpperE2 = 2131755194;
    @t0 public static final int idUpperE3 = 2131755246;
    @t0 public static final int idUpperE4 = 2131755298;
    @t0 public static final int idUpperE5 = 2131755350;
    @t0 public static final int idUpperE6 = 2131755402;
    @t0 public static final int idUpperE7 = 2131755454;
    /**
     * idUpperE8 checks the formula at the far end: L is 4 and p is 9, so 2131755034 + 4 + 468 =
     * 2131755506.
     */
    @t0 public static final int idUpperE8 = 2131755506;
  }
}
