/*
 * Defines a flat table of int constants, each marked with the androidx @StyleableRes annotation as
 * an index into a styleable attribute array, all held in the nested Ids class for other code to
 * read by name.
 */
package com.qualevia.teacher;

import androidx.annotation.StyleableRes;

/**
 * Holds nothing but the nested Ids class, so every value is reached as ResourceIds.Ids followed by
 * the constant's name, and none of it is computed at run time.
 */
public final class ResourceIds {

    /**
     * Each field is a public static final int with a literal initializer, which makes it a
     * compile-time constant that the compiler copies into every class that reads it. After a value
     * here changes, each such class must be recompiled or it keeps the old number, and reading a
     * field does not by itself initialize Ids. Values repeat across many names, so a number cannot
     * be turned back into one name, and two constants with equal values cannot both be case labels
     * in one switch.
     */
    public static final class Ids {
		@StyleableRes
        public static final int idLowerN = 13;

		/**
		 * Letter case matters: idLowerU0 is 1 while idUpperU0 is 10. The 1 here is also held by
		 * idUpperSl, idUpperSq, idUpperSr and idUpperT4.
		 */
		@StyleableRes
        public static final int idLowerU0 = 1;

		/**
		 * The names ending in 3 do not rise steadily. idUpperS3 is 5 and idUpperT3 is 6, then
		 * idUpperU3 through idUpperY3 run 0 to 4 and idUpperZ3 is 0 again. The lowercase idLowerA4
		 * through idLowerJ4 then run 1 to 10, and idLowerK4 returns to 0.
		 */
		@StyleableRes
        public static final int idUpperS3 = 5;

		/**
		 * 0 is the smallest value in the table, and no constant is negative. It is also the value
		 * repeated most often, shared with idUpperSb, idUpperTd, idUpperTm, idUpperU3 and many
		 * others.
		 */
		@StyleableRes
        public static final int idUpperS4 = 0;

		/**
		 * idUpperS5 (39) and idUpperT5 (40) are the only names ending in 5 above 12. From
		 * idUpperU5 the column starts again, with idUpperU5 through idUpperZ5 running 0 to 5 and
		 * idLowerA6 taking 6. The 39 here equals idLowerD8.
		 */
		@StyleableRes
        public static final int idUpperS5 = 39;

		@StyleableRes
        public static final int idUpperS6 = 12;

		/**
		 * idUpperS7 (28) through idUpperZ7 (35) rise by one per letter, and idLowerA8 (36) through
		 * idLowerJ8 (45) carry the run on. Other runs cover the same numbers, so 28 is also
		 * idLowerC9, idLowerI7 and idLowerFq, and 35 is also idLowerJ9.
		 */
		@StyleableRes
        public static final int idUpperS7 = 28;

		@StyleableRes
        public static final int idUpperS8 = 18;

		/**
		 * idUpperS9 (70) through idUpperZ9 (77) rise by one, followed by idLowerAa (78) and
		 * idLowerBa (79). No constant holds any value from 58 to 69 or from 80 to 91, so the
		 * values do not form a dense range.
		 */
		@StyleableRes
        public static final int idUpperS9 = 70;

		/**
		 * The names ending in a stay small and restart often. idUpperSa through idUpperUa run 2 to
		 * 4, then idUpperVa is 0, idUpperWa 1, idUpperXa 0, idUpperYa 1 and idUpperZa 2. The
		 * lowercase idLowerAa and idLowerBa belong to the run that starts at idUpperS9.
		 */
		@StyleableRes
        public static final int idUpperSa = 2;

		@StyleableRes
        public static final int idUpperSb = 0;

		@StyleableRes
        public static final int idUpperSc = 9;

		@StyleableRes
        public static final int idUpperSd = 2;

		@StyleableRes
        public static final int idUpperSe = 5;

		/**
		 * idUpperSf (13) through idUpperZf (20) rise by one. The lowercase names ending in f cover
		 * the same numbers in a separate run, so idUpperTf and idLowerBf are both 14.
		 */
		@StyleableRes
        public static final int idUpperSf = 13;

		/**
		 * idUpperSg through idUpperUg run 7 to 9. Then idUpperVg, idUpperWg and idUpperXg are all
		 * 0, idUpperYg is 1 and idUpperZg is 2.
		 */
		@StyleableRes
        public static final int idUpperSg = 7;

		/**
		 * idUpperSh (2) through idUpperYh (8) rise by one, and idUpperZh drops to 0. The lowercase
		 * idLowerAi through idLowerEi continue at 1 to 5, idLowerFi returns to 0, and idLowerGi
		 * through idLowerJi run 1 to 4.
		 */
		@StyleableRes
        public static final int idUpperSh = 2;

		@StyleableRes
        public static final int idUpperSi = 3;

		/**
		 * idUpperSj (9) through idUpperZj (16) rise by one, and the lowercase idLowerAk (17)
		 * through idLowerJk (26) continue the count.
		 */
		@StyleableRes
        public static final int idUpperSj = 9;

		@StyleableRes
        public static final int idUpperSk = 6;

		/**
		 * idUpperSl (1) through idUpperZl (8) rise by one, and idLowerAm (9) through idLowerJm
		 * (18) continue it.
		 */
		@StyleableRes
        public static final int idUpperSl = 1;

		/**
		 * idUpperSm (18) stands apart from its column. idUpperTm through idUpperZm run 0 to 6, and
		 * idLowerAn (7) through idLowerJn (16) carry that run on.
		 */
		@StyleableRes
        public static final int idUpperSm = 18;

		@StyleableRes
        public static final int idUpperSn = 3;

		/**
		 * idUpperSo (11) through idUpperZo (18) rise by one, and idLowerAp (19) through idLowerFp
		 * (24) continue the run.
		 */
		@StyleableRes
        public static final int idUpperSo = 11;

		@StyleableRes
        public static final int idUpperSp = 15;

		/**
		 * From idUpperUq the names ending in q cycle 0, 1, 2, giving idUpperUq 0, idUpperVq 1,
		 * idUpperWq 2, then idUpperXq 0 and on to idUpperZq 2. The lowercase idLowerAr (3) through
		 * idLowerJr (12) then rise by one.
		 */
		@StyleableRes
        public static final int idUpperSq = 1;

		/**
		 * idUpperSr is 1 and idUpperTr is 2. idUpperUr (0) through idUpperZr (5) then rise by one,
		 * and idLowerAs takes 6.
		 */
		@StyleableRes
        public static final int idUpperSr = 1;

		/**
		 * The uppercase single-letter names are idUpperT 6 and idUpperU 7, then idUpperV 0 through
		 * idUpperZ 4.
		 */
		@StyleableRes
        public static final int idUpperT = 6;

		/**
		 * idUpperT0 (9) through idUpperZ0 (15) rise by one, and the lowercase idLowerA1 (16)
		 * through idLowerE1 (20) continue the count.
		 */
		@StyleableRes
        public static final int idUpperT0 = 9;

		/**
		 * idUpperT1 (40) through idUpperZ1 (46) rise by one, and idLowerA2 (47) onward continue
		 * one per lowercase letter.
		 */
		@StyleableRes
        public static final int idUpperT1 = 40;

		/**
		 * idUpperT2 (92) through idUpperZ2 (98) rise by one, and idLowerA3 (99) through idLowerK3
		 * (109) continue. 109 is the largest value in the table, and every value in this run is
		 * above every value outside it.
		 */
		@StyleableRes
        public static final int idUpperT2 = 92;

		@StyleableRes
        public static final int idUpperT3 = 6;

		@StyleableRes
        public static final int idUpperT4 = 1;

		/**
		 * 40 is held by three names: idUpperT5, idUpperT1 and idLowerE8.
		 */
		@StyleableRes
        public static final int idUpperT5 = 40;

		@StyleableRes
        public static final int idUpperT6 = 13;

		@StyleableRes
        public static final int idUpperT7 = 29;

		@StyleableRes
        public static final int idUpperT8 = 19;

		@StyleableRes
        public static final int idUpperT9 = 71;

		@StyleableRes
        public static final int idUpperTa = 3;

		@StyleableRes
        public static final int idUpperTb = 1;

		@StyleableRes
        public static final int idUpperTc = 10;

		/**
		 * idUpperSd is 2, but idUpperTd restarts at 0 and idUpperUd through idUpperZd run 1 to 6.
		 * The lowercase idLowerAe and idLowerBe continue with 7 and 8.
		 */
		@StyleableRes
        public static final int idUpperTd = 0;

		@StyleableRes
        public static final int idUpperTe = 6;

		@StyleableRes
        public static final int idUpperTf = 14;

		@StyleableRes
        public static final int idUpperTg = 8;

		@StyleableRes
        public static final int idUpperTh = 3;

		@StyleableRes
        public static final int idUpperTi = 4;

		@StyleableRes
        public static final int idUpperTj = 10;

		@StyleableRes
        public static final int idUpperTk = 7;

		@StyleableRes
        public static final int idUpperTl = 2;

		@StyleableRes
        public static final int idUpperTm = 0;

		@StyleableRes
        public static final int idUpperTn = 4;

		@StyleableRes
        public static final int idUpperTo = 12;

		@StyleableRes
        public static final int idUpperTp = 16;

		@StyleableRes
        public static final int idUpperTq = 2;

		@StyleableRes
        public static final int idUpperTr = 2;

		@StyleableRes
        public static final int idUpperU = 7;

		@StyleableRes
        public static final int idUpperU0 = 10;

		@StyleableRes
        public static final int idUpperU1 = 41;

		@StyleableRes
        public static final int idUpperU2 = 93;

		@StyleableRes
        public static final int idUpperU3 = 0;

		@StyleableRes
        public static final int idUpperU4 = 2;

		@StyleableRes
        public static final int idUpperU5 = 0;

		@StyleableRes
        public static final int idUpperU6 = 14;

		@StyleableRes
        public static final int idUpperU7 = 30;

		@StyleableRes
        public static final int idUpperU8 = 20;

		@StyleableRes
        public static final int idUpperU9 = 72;

		@StyleableRes
        public static final int idUpperUa = 4;

		@StyleableRes
        public static final int idUpperUb = 2;

		@StyleableRes
        public static final int idUpperUc = 11;

		@StyleableRes
        public static final int idUpperUd = 1;

		@StyleableRes
        public static final int idUpperUe = 7;

		@StyleableRes
        public static final int idUpperUf = 15;

		@StyleableRes
        public static final int idUpperUg = 9;

		@StyleableRes
        public static final int idUpperUh = 4;

		@StyleableRes
        public static final int idUpperUi = 5;

		@StyleableRes
        public static final int idUpperUj = 11;

		@StyleableRes
        public static final int idUpperUk = 8;

		@StyleableRes
        public static final int idUpperUl = 3;

		@StyleableRes
        public static final int idUpperUm = 1;

		@StyleableRes
        public static final int idUpperUn = 5;

		@StyleableRes
        public static final int idUpperUo = 13;

		@StyleableRes
        public static final int idUpperUp = 17;

		@StyleableRes
        public static final int idUpperUq = 0;

		@StyleableRes
        public static final int idUpperUr = 0;

		@StyleableRes
        public static final int idUpperV = 0;

		@StyleableRes
        public static final int idUpperV0 = 11;

		@StyleableRes
        public static final int idUpperV1 = 42;

		@StyleableRes
        public static final int idUpperV2 = 94;

		@StyleableRes
        public static final int idUpperV3 = 1;

		@StyleableRes
        public static final int idUpperV4 = 3;

		@StyleableRes
        public static final int idUpperV5 = 1;

		@StyleableRes
        public static final int idUpperV6 = 15;

		@StyleableRes
        public static final int idUpperV7 = 31;

		@StyleableRes
        public static final int idUpperV8 = 21;

		@StyleableRes
        public static final int idUpperV9 = 73;

		@StyleableRes
        public static final int idUpperVa = 0;

		@StyleableRes
        public static final int idUpperVb = 3;

		@StyleableRes
        public static final int idUpperVc = 12;

		@StyleableRes
        public static final int idUpperVd = 2;

		@StyleableRes
        public static final int idUpperVe = 8;

		@StyleableRes
        public static final int idUpperVf = 16;

		@StyleableRes
        public static final int idUpperVg = 0;

		@StyleableRes
        public static final int idUpperVh = 5;

		@StyleableRes
        public static final int idUpperVi = 6;

		@StyleableRes
        public static final int idUpperVj = 12;

		@StyleableRes
        public static final int idUpperVk = 9;

		@StyleableRes
        public static final int idUpperVl = 4;

		@StyleableRes
        public static final int idUpperVm = 2;

		@StyleableRes
        public static final int idUpperVn = 0;

		@StyleableRes
        public static final int idUpperVo = 14;

		@StyleableRes
        public static final int idUpperVp = 18;

		@StyleableRes
        public static final int idUpperVq = 1;

		@StyleableRes
        public static final int idUpperVr = 1;

		@StyleableRes
        public static final int idUpperW = 1;

		@StyleableRes
        public static final int idUpperW0 = 12;

		@StyleableRes
        public static final int idUpperW1 = 43;

		@StyleableRes
        public static final int idUpperW2 = 95;

		@StyleableRes
        public static final int idUpperW3 = 2;

		@StyleableRes
        public static final int idUpperW4 = 4;

		@StyleableRes
        public static final int idUpperW5 = 2;

		@StyleableRes
        public static final int idUpperW6 = 16;

		@StyleableRes
        public static final int idUpperW7 = 32;

		@StyleableRes
        public static final int idUpperW8 = 22;

		@StyleableRes
        public static final int idUpperW9 = 74;

		@StyleableRes
        public static final int idUpperWa = 1;

		@StyleableRes
        public static final int idUpperWb = 4;

		@StyleableRes
        public static final int idUpperWc = 13;

		@StyleableRes
        public static final int idUpperWd = 3;

		@StyleableRes
        public static final int idUpperWe = 9;

		@StyleableRes
        public static final int idUpperWf = 17;

		@StyleableRes
        public static final int idUpperWg = 0;

		@StyleableRes
        public static final int idUpperWh = 6;

		@StyleableRes
        public static final int idUpperWi = 7;

		@StyleableRes
        public static final int idUpperWj = 13;

		@StyleableRes
        public static final int idUpperWk = 10;

		@StyleableRes
        public static final int idUpperWl = 5;

		@StyleableRes
        public static final int idUpperWm = 3;

		@StyleableRes
        public static final int idUpperWn = 1;

		@StyleableRes
        public static final int idUpperWo = 15;

		@StyleableRes
        public static final int idUpperWp = 19;

		@StyleableRes
        public static final int idUpperWq = 2;

		@StyleableRes
        public static final int idUpperWr = 2;

		@StyleableRes
        public static final int idUpperX = 2;

		@StyleableRes
        public static final int idUpperX0 = 13;

		@StyleableRes
        public static final int idUpperX1 = 44;

		@StyleableRes
        public static final int idUpperX2 = 96;

		@StyleableRes
        public static final int idUpperX3 = 3;

		@StyleableRes
        public static final int idUpperX4 = 5;

		@StyleableRes
        public static final int idUpperX5 = 3;

		@StyleableRes
        public static final int idUpperX6 = 17;

		@StyleableRes
        public static final int idUpperX7 = 33;

		@StyleableRes
        public static final int idUpperX8 = 23;

		@StyleableRes
        public static final int idUpperX9 = 75;

		@StyleableRes
        public static final int idUpperXa = 0;

		@StyleableRes
        public static final int idUpperXb = 5;

		@StyleableRes
        public static final int idUpperXc = 14;

		@StyleableRes
        public static final int idUpperXd = 4;

		@StyleableRes
        public static final int idUpperXe = 10;

		@StyleableRes
        public static final int idUpperXf = 18;

		@StyleableRes
        public static final int idUpperXg = 0;

		@StyleableRes
        public static final int idUpperXh = 7;

		@StyleableRes
        public static final int idUpperXi = 8;

		@StyleableRes
        public static final int idUpperXj = 14;

		@StyleableRes
        public static final int idUpperXk = 11;

		@StyleableRes
        public static final int idUpperXl = 6;

		@StyleableRes
        public static final int idUpperXm = 4;

		@StyleableRes
        public static final int idUpperXn = 2;

		@StyleableRes
        public static final int idUpperXo = 16;

		@StyleableRes
        public static final int idUpperXp = 20;

		@StyleableRes
        public static final int idUpperXq = 0;

		@StyleableRes
        public static final int idUpperXr = 3;

		@StyleableRes
        public static final int idUpperY = 3;

		@StyleableRes
        public static final int idUpperY0 = 14;

		@StyleableRes
        public static final int idUpperY1 = 45;

		@StyleableRes
        public static final int idUpperY2 = 97;

		@StyleableRes
        public static final int idUpperY3 = 4;

		@StyleableRes
        public static final int idUpperY4 = 6;

		@StyleableRes
        public static final int idUpperY5 = 4;

		@StyleableRes
        public static final int idUpperY6 = 18;

		@StyleableRes
        public static final int idUpperY7 = 34;

		@StyleableRes
        public static final int idUpperY8 = 24;

		@StyleableRes
        public static final int idUpperY9 = 76;

		@StyleableRes
        public static final int idUpperYa = 1;

		@StyleableRes
        public static final int idUpperYb = 6;

		@StyleableRes
        public static final int idUpperYc = 15;

		@StyleableRes
        public static final int idUpperYd = 5;

		@StyleableRes
        public static final int idUpperYe = 11;

		@StyleableRes
        public static final int idUpperYf = 19;

		@StyleableRes
        public static final int idUpperYg = 1;

		@StyleableRes
        public static final int idUpperYh = 8;

		@StyleableRes
        public static final int idUpperYi = 9;

		@StyleableRes
        public static final int idUpperYj = 15;

		@StyleableRes
        public static final int idUpperYk = 12;

		@StyleableRes
        public static final int idUpperYl = 7;

		@StyleableRes
        public static final int idUpperYm = 5;

		@StyleableRes
        public static final int idUpperYn = 3;

		@StyleableRes
        public static final int idUpperYo = 17;

		@StyleableRes
        public static final int idUpperYp = 21;

		@StyleableRes
        public static final int idUpperYq = 1;

		@StyleableRes
        public static final int idUpperYr = 4;

		@StyleableRes
        public static final int idUpperZ = 4;

		@StyleableRes
        public static final int idUpperZ0 = 15;

		@StyleableRes
        public static final int idUpperZ1 = 46;

		@StyleableRes
        public static final int idUpperZ2 = 98;

		@StyleableRes
        public static final int idUpperZ3 = 0;

		@StyleableRes
        public static final int idUpperZ4 = 7;

		@StyleableRes
        public static final int idUpperZ5 = 5;

		@StyleableRes
        public static final int idUpperZ6 = 19;

		@StyleableRes
        public static final int idUpperZ7 = 35;

		@StyleableRes
        public static final int idUpperZ8 = 25;

		@StyleableRes
        public static final int idUpperZ9 = 77;

		@StyleableRes
        public static final int idUpperZa = 2;

		@StyleableRes
        public static final int idUpperZb = 7;

		@StyleableRes
        public static final int idUpperZc = 16;

		@StyleableRes
        public static final int idUpperZd = 6;

		@StyleableRes
        public static final int idUpperZe = 12;

		@StyleableRes
        public static final int idUpperZf = 20;

		@StyleableRes
        public static final int idUpperZg = 2;

		@StyleableRes
        public static final int idUpperZh = 0;

		@StyleableRes
        public static final int idUpperZi = 10;

		@StyleableRes
        public static final int idUpperZj = 16;

		@StyleableRes
        public static final int idUpperZk = 13;

		@StyleableRes
        public static final int idUpperZl = 8;

		@StyleableRes
        public static final int idUpperZm = 6;

		@StyleableRes
        public static final int idUpperZn = 4;

		@StyleableRes
        public static final int idUpperZo = 18;

		@StyleableRes
        public static final int idUpperZp = 22;

		@StyleableRes
        public static final int idUpperZq = 2;

		@StyleableRes
        public static final int idUpperZr = 5;

		/**
		 * The lowercase single-letter names rise one per letter, from idLowerA 0 to idLowerK 10.
		 */
		@StyleableRes
        public static final int idLowerA = 0;

		/**
		 * The lowercase names ending in 0 stay between 0 and 5 and restart three times. idLowerA0
		 * is 5, idLowerB0 is 0, idLowerC0 is 1, and idLowerD0 is 0 again. idLowerE0 through
		 * idLowerG0 then run 1 to 3, idLowerH0 returns to 0, and idLowerI0 through idLowerK0 run 1
		 * to 3.
		 */
		@StyleableRes
        public static final int idLowerA0 = 5;

		@StyleableRes
        public static final int idLowerA1 = 16;

		/**
		 * idLowerA2 (47) through idLowerK2 (57) continue the run from idUpperZ1 (46), and 57 is
		 * the highest value below 70.
		 */
		@StyleableRes
        public static final int idLowerA2 = 47;

		@StyleableRes
        public static final int idLowerA3 = 99;

		@StyleableRes
        public static final int idLowerA4 = 1;

		/**
		 * idLowerA5 (8) through idLowerE5 (12) continue the run that goes from idUpperS4 (0) to
		 * idUpperZ4 (7).
		 */
		@StyleableRes
        public static final int idLowerA5 = 8;

		/**
		 * idLowerA6 (6) ends the run begun at idUpperU5. idLowerB6 restarts at 0 and idLowerC6
		 * through idLowerI6 rise 1 to 7, while idLowerJ6 and idLowerK6 are both 0.
		 */
		@StyleableRes
        public static final int idLowerA6 = 6;

		/**
		 * idLowerA7 (20) through idLowerJ7 (29) continue the run from idUpperS6 (12) to idUpperZ6
		 * (19).
		 */
		@StyleableRes
        public static final int idLowerA7 = 20;

		@StyleableRes
        public static final int idLowerA8 = 36;

		/**
		 * idLowerA9 (26) through idLowerJ9 (35) continue the run from idUpperS8 (18) to idUpperZ8
		 * (25).
		 */
		@StyleableRes
        public static final int idLowerA9 = 26;

		@StyleableRes
        public static final int idLowerAa = 78;

		@StyleableRes
        public static final int idLowerAb = 3;

		/**
		 * idLowerAc (8) through idLowerDc (11) continue the run from idUpperSb (0) to idUpperZb
		 * (7).
		 */
		@StyleableRes
        public static final int idLowerAc = 8;

		/**
		 * idLowerAd (17) through idLowerJd (26) continue the run from idUpperSc (9) to idUpperZc
		 * (16).
		 */
		@StyleableRes
        public static final int idLowerAd = 17;

		@StyleableRes
        public static final int idLowerAe = 7;

		/**
		 * idLowerAf (13) through idLowerJf (22) continue the run from idUpperSe (5) to idUpperZe
		 * (12), not the run of the uppercase names ending in f.
		 */
		@StyleableRes
        public static final int idLowerAf = 13;

		/**
		 * The lowercase names ending in g start a fresh count. idLowerAg through idLowerFg run 0
		 * to 5.
		 */
		@StyleableRes
        public static final int idLowerAg = 0;

		@StyleableRes
        public static final int idLowerAh = 3;

		@StyleableRes
        public static final int idLowerAi = 1;

		/**
		 * idLowerAj (11) through idLowerJj (20) continue the run from idUpperSi (3) to idUpperZi
		 * (10).
		 */
		@StyleableRes
        public static final int idLowerAj = 11;

		@StyleableRes
        public static final int idLowerAk = 17;

		/**
		 * idLowerAl (14) through idLowerJl (23) continue the run from idUpperSk (6) to idUpperZk
		 * (13).
		 */
		@StyleableRes
        public static final int idLowerAl = 14;

		@StyleableRes
        public static final int idLowerAm = 9;

		@StyleableRes
        public static final int idLowerAn = 7;

		/**
		 * idLowerAo (5) through idLowerJo (14) continue the run in which idUpperVn through
		 * idUpperZn go 0 to 4.
		 */
		@StyleableRes
        public static final int idLowerAo = 5;

		@StyleableRes
        public static final int idLowerAp = 19;

		/**
		 * idLowerAq (23) through idLowerJq (32) continue the run from idUpperSp (15) to idUpperZp
		 * (22).
		 */
		@StyleableRes
        public static final int idLowerAq = 23;

		@StyleableRes
        public static final int idLowerAr = 3;

		@StyleableRes
        public static final int idLowerAs = 6;

		@StyleableRes
        public static final int idLowerB = 1;

		@StyleableRes
        public static final int idLowerB0 = 0;

		@StyleableRes
        public static final int idLowerB1 = 17;

		@StyleableRes
        public static final int idLowerB2 = 48;

		@StyleableRes
        public static final int idLowerB3 = 100;

		@StyleableRes
        public static final int idLowerB4 = 2;

		@StyleableRes
        public static final int idLowerB5 = 9;

		@StyleableRes
        public static final int idLowerB6 = 0;

		@StyleableRes
        public static final int idLowerB7 = 21;

		@StyleableRes
        public static final int idLowerB8 = 37;

		@StyleableRes
        public static final int idLowerB9 = 27;

		@StyleableRes
        public static final int idLowerBa = 79;

		@StyleableRes
        public static final int idLowerBb = 4;

		@StyleableRes
        public static final int idLowerBc = 9;

		@StyleableRes
        public static final int idLowerBd = 18;

		@StyleableRes
        public static final int idLowerBe = 8;

		@StyleableRes
        public static final int idLowerBf = 14;

		@StyleableRes
        public static final int idLowerBg = 1;

		@StyleableRes
        public static final int idLowerBh = 4;

		@StyleableRes
        public static final int idLowerBi = 2;

		@StyleableRes
        public static final int idLowerBj = 12;

		@StyleableRes
        public static final int idLowerBk = 18;

		@StyleableRes
        public static final int idLowerBl = 15;

		@StyleableRes
        public static final int idLowerBm = 10;

		@StyleableRes
        public static final int idLowerBn = 8;

		@StyleableRes
        public static final int idLowerBo = 6;

		@StyleableRes
        public static final int idLowerBp = 20;

		@StyleableRes
        public static final int idLowerBq = 24;

		@StyleableRes
        public static final int idLowerBr = 4;

		/**
		 * idLowerBs drops to 0 after idLowerAs (6), and idLowerCs through idLowerFs run 1 to 4.
		 */
		@StyleableRes
        public static final int idLowerBs = 0;

		@StyleableRes
        public static final int idLowerC = 2;

		@StyleableRes
        public static final int idLowerC0 = 1;

		@StyleableRes
        public static final int idLowerC1 = 18;

		@StyleableRes
        public static final int idLowerC2 = 49;

		@StyleableRes
        public static final int idLowerC3 = 101;

		@StyleableRes
        public static final int idLowerC4 = 3;

		@StyleableRes
        public static final int idLowerC5 = 10;

		@StyleableRes
        public static final int idLowerC6 = 1;

		@StyleableRes
        public static final int idLowerC7 = 22;

		@StyleableRes
        public static final int idLowerC8 = 38;

		@StyleableRes
        public static final int idLowerC9 = 28;

		/**
		 * idLowerCa drops to 0 after idLowerBa (79) and idLowerDa is 1. idLowerEa is 0 again, and
		 * idLowerFa through idLowerJa run 1 to 5.
		 */
		@StyleableRes
        public static final int idLowerCa = 0;

		@StyleableRes
        public static final int idLowerCb = 5;

		@StyleableRes
        public static final int idLowerCc = 10;

		@StyleableRes
        public static final int idLowerCd = 19;

		/**
		 * idLowerCe restarts at 0 after idLowerBe (8), and idLowerDe through idLowerJe rise 1 to
		 * 7.
		 */
		@StyleableRes
        public static final int idLowerCe = 0;

		@StyleableRes
        public static final int idLowerCf = 15;

		@StyleableRes
        public static final int idLowerCg = 2;

		@StyleableRes
        public static final int idLowerCh = 5;

		@StyleableRes
        public static final int idLowerCi = 3;

		@StyleableRes
        public static final int idLowerCj = 13;

		@StyleableRes
        public static final int idLowerCk = 19;

		@StyleableRes
        public static final int idLowerCl = 16;

		@StyleableRes
        public static final int idLowerCm = 11;

		@StyleableRes
        public static final int idLowerCn = 9;

		@StyleableRes
        public static final int idLowerCo = 7;

		@StyleableRes
        public static final int idLowerCp = 21;

		@StyleableRes
        public static final int idLowerCq = 25;

		@StyleableRes
        public static final int idLowerCr = 5;

		@StyleableRes
        public static final int idLowerCs = 1;

		@StyleableRes
        public static final int idLowerD = 3;

		@StyleableRes
        public static final int idLowerD0 = 0;

		@StyleableRes
        public static final int idLowerD1 = 19;

		@StyleableRes
        public static final int idLowerD2 = 50;

		@StyleableRes
        public static final int idLowerD3 = 102;

		@StyleableRes
        public static final int idLowerD4 = 4;

		@StyleableRes
        public static final int idLowerD5 = 11;

		@StyleableRes
        public static final int idLowerD6 = 2;

		@StyleableRes
        public static final int idLowerD7 = 23;

		@StyleableRes
        public static final int idLowerD8 = 39;

		@StyleableRes
        public static final int idLowerD9 = 29;

		@StyleableRes
        public static final int idLowerDa = 1;

		@StyleableRes
        public static final int idLowerDb = 6;

		@StyleableRes
        public static final int idLowerDc = 11;

		@StyleableRes
        public static final int idLowerDd = 20;

		@StyleableRes
        public static final int idLowerDe = 1;

		@StyleableRes
        public static final int idLowerDf = 16;

		@StyleableRes
        public static final int idLowerDg = 3;

		@StyleableRes
        public static final int idLowerDh = 6;

		@StyleableRes
        public static final int idLowerDi = 4;

		@StyleableRes
        public static final int idLowerDj = 14;

		@StyleableRes
        public static final int idLowerDk = 20;

		@StyleableRes
        public static final int idLowerDl = 17;

		@StyleableRes
        public static final int idLowerDm = 12;

		@StyleableRes
        public static final int idLowerDn = 10;

		@StyleableRes
        public static final int idLowerDo = 8;

		@StyleableRes
        public static final int idLowerDp = 22;

		@StyleableRes
        public static final int idLowerDq = 26;

		@StyleableRes
        public static final int idLowerDr = 6;

		@StyleableRes
        public static final int idLowerDs = 2;

		@StyleableRes
        public static final int idLowerE = 4;

		@StyleableRes
        public static final int idLowerE0 = 1;

		@StyleableRes
        public static final int idLowerE1 = 20;

		@StyleableRes
        public static final int idLowerE2 = 51;

		@StyleableRes
        public static final int idLowerE3 = 103;

		@StyleableRes
        public static final int idLowerE4 = 5;

		@StyleableRes
        public static final int idLowerE5 = 12;

		@StyleableRes
        public static final int idLowerE6 = 3;

		@StyleableRes
        public static final int idLowerE7 = 24;

		/**
		 * idLowerE8 reaches 40 in the run that starts at idLowerA8 (36).
		 */
		@StyleableRes
        public static final int idLowerE8 = 40;

		@StyleableRes
        public static final int idLowerE9 = 30;

		@StyleableRes
        public static final int idLowerEa = 0;

		@StyleableRes
        public static final int idLowerEb = 7;

		/**
		 * idLowerEc restarts at 0 after idLowerDc (11). idLowerFc is 1 and idLowerGc is 0 again,
		 * then idLowerHc through idLowerJc run 1 to 3.
		 */
		@StyleableRes
        public static final int idLowerEc = 0;

		@StyleableRes
        public static final int idLowerEd = 21;

		@StyleableRes
        public static final int idLowerEe = 2;

		@StyleableRes
        public static final int idLowerEf = 17;

		@StyleableRes
        public static final int idLowerEg = 4;

		@StyleableRes
        public static final int idLowerEh = 7;

		@StyleableRes
        public static final int idLowerEi = 5;

		@StyleableRes
        public static final int idLowerEj = 15;

		@StyleableRes
        public static final int idLowerEk = 21;

		@StyleableRes
        public static final int idLowerEl = 18;

		@StyleableRes
        public static final int idLowerEm = 13;

		@StyleableRes
        public static final int idLowerEn = 11;

		@StyleableRes
        public static final int idLowerEo = 9;

		@StyleableRes
        public static final int idLowerEp = 23;

		@StyleableRes
        public static final int idLowerEq = 27;

		@StyleableRes
        public static final int idLowerEr = 7;

		@StyleableRes
        public static final int idLowerEs = 3;

		@StyleableRes
        public static final int idLowerF = 5;

		@StyleableRes
        public static final int idLowerF0 = 2;

		/**
		 * idLowerF1 breaks the run that goes from idLowerA1 (16) to idLowerE1 (20). It starts a
		 * new count at 0 that idLowerG1 through idLowerK1 carry to 5.
		 */
		@StyleableRes
        public static final int idLowerF1 = 0;

		@StyleableRes
        public static final int idLowerF2 = 52;

		@StyleableRes
        public static final int idLowerF3 = 104;

		@StyleableRes
        public static final int idLowerF4 = 6;

		/**
		 * idLowerF5 returns to 0 after idLowerE5 (12), and idLowerG5 through idLowerK5 run 1 to 5.
		 */
		@StyleableRes
        public static final int idLowerF5 = 0;

		@StyleableRes
        public static final int idLowerF6 = 4;

		@StyleableRes
        public static final int idLowerF7 = 25;

		@StyleableRes
        public static final int idLowerF8 = 41;

		@StyleableRes
        public static final int idLowerF9 = 31;

		@StyleableRes
        public static final int idLowerFa = 1;

		@StyleableRes
        public static final int idLowerFb = 0;

		@StyleableRes
        public static final int idLowerFc = 1;

		@StyleableRes
        public static final int idLowerFd = 22;

		@StyleableRes
        public static final int idLowerFe = 3;

		@StyleableRes
        public static final int idLowerFf = 18;

		@StyleableRes
        public static final int idLowerFg = 5;

		@StyleableRes
        public static final int idLowerFh = 8;

		/**
		 * idLowerFi restarts at 0 after idLowerEi (5), and idLowerGi through idLowerJi rise 1 to
		 * 4.
		 */
		@StyleableRes
        public static final int idLowerFi = 0;

		@StyleableRes
        public static final int idLowerFj = 16;

		@StyleableRes
        public static final int idLowerFk = 22;

		@StyleableRes
        public static final int idLowerFl = 19;

		@StyleableRes
        public static final int idLowerFm = 14;

		@StyleableRes
        public static final int idLowerFn = 12;

		@StyleableRes
        public static final int idLowerFo = 10;

		@StyleableRes
        public static final int idLowerFp = 24;

		@StyleableRes
        public static final int idLowerFq = 28;

		@StyleableRes
        public static final int idLowerFr = 8;

		@StyleableRes
        public static final int idLowerFs = 4;

		@StyleableRes
        public static final int idLowerG = 6;

		@StyleableRes
        public static final int idLowerG0 = 3;

		@StyleableRes
        public static final int idLowerG1 = 1;

		@StyleableRes
        public static final int idLowerG2 = 53;

		@StyleableRes
        public static final int idLowerG3 = 105;

		@StyleableRes
        public static final int idLowerG4 = 7;

		@StyleableRes
        public static final int idLowerG5 = 1;

		@StyleableRes
        public static final int idLowerG6 = 5;

		@StyleableRes
        public static final int idLowerG7 = 26;

		@StyleableRes
        public static final int idLowerG8 = 42;

		@StyleableRes
        public static final int idLowerG9 = 32;

		@StyleableRes
        public static final int idLowerGa = 2;

		@StyleableRes
        public static final int idLowerGb = 1;

		@StyleableRes
        public static final int idLowerGc = 0;

		@StyleableRes
        public static final int idLowerGd = 23;

		@StyleableRes
        public static final int idLowerGe = 4;

		@StyleableRes
        public static final int idLowerGf = 19;

		/**
		 * idLowerGg returns to 0 after idLowerFg (5), and idLowerHg through idLowerJg run 1 to 3.
		 */
		@StyleableRes
        public static final int idLowerGg = 0;

		@StyleableRes
        public static final int idLowerGh = 9;

		@StyleableRes
        public static final int idLowerGi = 1;

		@StyleableRes
        public static final int idLowerGj = 17;

		@StyleableRes
        public static final int idLowerGk = 23;

		@StyleableRes
        public static final int idLowerGl = 20;

		@StyleableRes
        public static final int idLowerGm = 15;

		@StyleableRes
        public static final int idLowerGn = 13;

		@StyleableRes
        public static final int idLowerGo = 11;

		/**
		 * idLowerGp drops to 0 after idLowerFp (24), and idLowerHp through idLowerJp run 1 to 3.
		 */
		@StyleableRes
        public static final int idLowerGp = 0;

		@StyleableRes
        public static final int idLowerGq = 29;

		@StyleableRes
        public static final int idLowerGr = 9;

		@StyleableRes
        public static final int idLowerH = 7;

		@StyleableRes
        public static final int idLowerH0 = 0;

		@StyleableRes
        public static final int idLowerH1 = 2;

		@StyleableRes
        public static final int idLowerH2 = 54;

		@StyleableRes
        public static final int idLowerH3 = 106;

		@StyleableRes
        public static final int idLowerH4 = 8;

		@StyleableRes
        public static final int idLowerH5 = 2;

		@StyleableRes
        public static final int idLowerH6 = 6;

		@StyleableRes
        public static final int idLowerH7 = 27;

		@StyleableRes
        public static final int idLowerH8 = 43;

		@StyleableRes
        public static final int idLowerH9 = 33;

		@StyleableRes
        public static final int idLowerHa = 3;

		@StyleableRes
        public static final int idLowerHb = 2;

		@StyleableRes
        public static final int idLowerHc = 1;

		@StyleableRes
        public static final int idLowerHd = 24;

		@StyleableRes
        public static final int idLowerHe = 5;

		@StyleableRes
        public static final int idLowerHf = 20;

		@StyleableRes
        public static final int idLowerHg = 1;

		@StyleableRes
        public static final int idLowerHh = 10;

		@StyleableRes
        public static final int idLowerHi = 2;

		@StyleableRes
        public static final int idLowerHj = 18;

		@StyleableRes
        public static final int idLowerHk = 24;

		@StyleableRes
        public static final int idLowerHl = 21;

		@StyleableRes
        public static final int idLowerHm = 16;

		@StyleableRes
        public static final int idLowerHn = 14;

		@StyleableRes
        public static final int idLowerHo = 12;

		@StyleableRes
        public static final int idLowerHp = 1;

		@StyleableRes
        public static final int idLowerHq = 30;

		@StyleableRes
        public static final int idLowerHr = 10;

		@StyleableRes
        public static final int idLowerI = 8;

		@StyleableRes
        public static final int idLowerI0 = 1;

		@StyleableRes
        public static final int idLowerI1 = 3;

		@StyleableRes
        public static final int idLowerI2 = 55;

		@StyleableRes
        public static final int idLowerI3 = 107;

		@StyleableRes
        public static final int idLowerI4 = 9;

		@StyleableRes
        public static final int idLowerI5 = 3;

		@StyleableRes
        public static final int idLowerI6 = 7;

		@StyleableRes
        public static final int idLowerI7 = 28;

		@StyleableRes
        public static final int idLowerI8 = 44;

		@StyleableRes
        public static final int idLowerI9 = 34;

		@StyleableRes
        public static final int idLowerIa = 4;

		@StyleableRes
        public static final int idLowerIb = 3;

		@StyleableRes
        public static final int idLowerIc = 2;

		@StyleableRes
        public static final int idLowerId = 25;

		@StyleableRes
        public static final int idLowerIe = 6;

		@StyleableRes
        public static final int idLowerIf = 21;

		@StyleableRes
        public static final int idLowerIg = 2;

		@StyleableRes
        public static final int idLowerIh = 11;

		@StyleableRes
        public static final int idLowerIi = 3;

		@StyleableRes
        public static final int idLowerIj = 19;

		@StyleableRes
        public static final int idLowerIk = 25;

		@StyleableRes
        public static final int idLowerIl = 22;

		@StyleableRes
        public static final int idLowerIm = 17;

		@StyleableRes
        public static final int idLowerIn = 15;

		@StyleableRes
        public static final int idLowerIo = 13;

		@StyleableRes
        public static final int idLowerIp = 2;

		@StyleableRes
        public static final int idLowerIq = 31;

		@StyleableRes
        public static final int idLowerIr = 11;

		@StyleableRes
        public static final int idLowerJ = 9;

		@StyleableRes
        public static final int idLowerJ0 = 2;

		@StyleableRes
        public static final int idLowerJ1 = 4;

		@StyleableRes
        public static final int idLowerJ2 = 56;

		@StyleableRes
        public static final int idLowerJ3 = 108;

		@StyleableRes
        public static final int idLowerJ4 = 10;

		@StyleableRes
        public static final int idLowerJ5 = 4;

		@StyleableRes
        public static final int idLowerJ6 = 0;

		@StyleableRes
        public static final int idLowerJ7 = 29;

		@StyleableRes
        public static final int idLowerJ8 = 45;

		@StyleableRes
        public static final int idLowerJ9 = 35;

		@StyleableRes
        public static final int idLowerJa = 5;

		@StyleableRes
        public static final int idLowerJb = 4;

		@StyleableRes
        public static final int idLowerJc = 3;

		@StyleableRes
        public static final int idLowerJd = 26;

		@StyleableRes
        public static final int idLowerJe = 7;

		@StyleableRes
        public static final int idLowerJf = 22;

		@StyleableRes
        public static final int idLowerJg = 3;

		@StyleableRes
        public static final int idLowerJh = 12;

		@StyleableRes
        public static final int idLowerJi = 4;

		@StyleableRes
        public static final int idLowerJj = 20;

		@StyleableRes
        public static final int idLowerJk = 26;

		@StyleableRes
        public static final int idLowerJl = 23;

		@StyleableRes
        public static final int idLowerJm = 18;

		@StyleableRes
        public static final int idLowerJn = 16;

		@StyleableRes
        public static final int idLowerJo = 14;

		@StyleableRes
        public static final int idLowerJp = 3;

		@StyleableRes
        public static final int idLowerJq = 32;

		@StyleableRes
        public static final int idLowerJr = 12;

		/**
		 * The K group holds only idLowerK and idLowerK0 through idLowerK6, and each of its values
		 * ends one of the runs that pass through the lowercase letters.
		 */
		@StyleableRes
        public static final int idLowerK = 10;

		@StyleableRes
        public static final int idLowerK0 = 3;

		@StyleableRes
        public static final int idLowerK1 = 5;

		@StyleableRes
        public static final int idLowerK2 = 57;

		@StyleableRes
        public static final int idLowerK3 = 109;

		@StyleableRes
        public static final int idLowerK4 = 0;

		@StyleableRes
        public static final int idLowerK5 = 5;

		/**
		 * idLowerK6 is the last constant. Like idLowerJ6 it holds 0, so it repeats one of the many
		 * zeros and does not extend a run.
		 */
		@StyleableRes
        public static final int idLowerK6 = 0;
    }
}
