/*
 * Declares only int constants with literal values, split across two nested final classes, so
 * nothing here runs, holds mutable state or needs calls in any order; other code simply reads the
 * numbers. Each field is public static final with a constant initializer, so javac copies the
 * number into every class that references it. A changed value therefore reaches those classes only
 * after they are recompiled too. Inside each nested class the values sit on a grid: one letter
 * further along adds 1 and one suffix position further adds 52, and the two classes use separate
 * numeric ranges.
 */
package com.qualevia.teacher;
import androidx.annotation.o;

/*
 * Resource identifier constants, grouped into nested classes by resource kind.
 */
public final class ResourceIds {

    /**
     * Names pair a lowercase letter from c to z with an optional suffix of one digit or one letter
     * from a to g. A value can be rebuilt from its name as 2131099650, plus the letter's distance
     * from c, plus 52 times the suffix position. No suffix is position 0, digits 0 to 9 are
     * positions 1 to 10, and a to g are 11 to 17. For example, k3 is 2131099650 + 8 + 52×4 =
     * 2131099866. Values run from d at 2131099651 up to gg at 2131100538.
     */
    public static final class ColorRes {
        /**
         * c2 is the first c entry; the series has no bare c, c0 or c1, so the grid slots
         * 2131099650, 2131099702 and 2131099754 are not declared in this class, and c2 =
         * 2131099650 + 52×3.
         */
        @o
        public static final int c2 = 2131099806;
        /**
         * c3 is 2131099806 + 52 = 2131099858, the same gap that separates d from d0 or z9 from za,
         * because only the suffix position changes between these names.
         */
        @o
        public static final int c3 = 2131099858;
        @o
        public static final int c4 = 2131099910;
        @o
        public static final int c5 = 2131099962;
        @o
        public static final int c6 = 2131100014;
        @o
        public static final int c7 = 2131100066;
        @o
        public static final int c8 = 2131100118;
        @o
        public static final int c9 = 2131100170;
        /**
         * After c9 the suffix moves from digits to letters without skipping a slot: ca =
         * 2131099650 + 52×11 = 2131100222, exactly one step above c9 at 2131100170.
         */
        @o
        public static final int ca = 2131100222;
        @o
        public static final int cb = 2131100274;
        @o
        public static final int cc = 2131100326;
        @o
        public static final int cd = 2131100378;
        @o
        public static final int ce = 2131100430;
        @o
        public static final int cf = 2131100482;
        @o
        public static final int cg = 2131100534;
        /**
         * d starts the first series that has a bare name: d is 2131099651, one above the
         * undeclared c slot, and d0 at 2131099703 is 52 higher.
         */
        @o
        public static final int d = 2131099651;
        @o
        public static final int d0 = 2131099703;
        @o
        public static final int d1 = 2131099755;
        @o
        public static final int d2 = 2131099807;
        @o
        public static final int d3 = 2131099859;
        @o
        public static final int d4 = 2131099911;
        @o
        public static final int d5 = 2131099963;
        @o
        public static final int d6 = 2131100015;
        @o
        public static final int d7 = 2131100067;
        @o
        public static final int d8 = 2131100119;
        @o
        public static final int d9 = 2131100171;
        /**
         * The letter suffixes follow the digit positions with no gap: d9 is 2131100171 and da
         * 2131100223, again 52 apart, so da takes position 11.
         */
        @o
        public static final int da = 2131100223;
        @o
        public static final int db = 2131100275;
        @o
        public static final int dc = 2131100327;
        @o
        public static final int dd = 2131100379;
        @o
        public static final int de = 2131100431;
        @o
        public static final int df = 2131100483;
        /**
         * dg at 2131100535 sits between cg at 2131100534 and eg at 2131100536: within one suffix
         * column, neighbouring letters differ by exactly one.
         */
        @o
        public static final int dg = 2131100535;
        /**
         * e has letter offset 2, so its value is 2131099652; e7 = 2131099652 + 52×8 = 2131100068,
         * because digit 7 is position 8 once the bare name takes position 0.
         */
        @o
        public static final int e = 2131099652;
        @o
        public static final int e0 = 2131099704;
        @o
        public static final int e1 = 2131099756;
        @o
        public static final int e2 = 2131099808;
        @o
        public static final int e3 = 2131099860;
        @o
        public static final int e4 = 2131099912;
        @o
        public static final int e5 = 2131099964;
        @o
        public static final int e6 = 2131100016;
        @o
        public static final int e7 = 2131100068;
        @o
        public static final int e8 = 2131100120;
        @o
        public static final int e9 = 2131100172;
        @o
        public static final int ea = 2131100224;
        @o
        public static final int eb = 2131100276;
        @o
        public static final int ec = 2131100328;
        @o
        public static final int ed = 2131100380;
        @o
        public static final int ee = 2131100432;
        @o
        public static final int ef = 2131100484;
        @o
        public static final int eg = 2131100536;
        /**
         * f has offset 3, so fa = 2131099653 + 572 = 2131100225; fg, 2131100537, closes the f
         * series and is the second largest value in the class.
         */
        @o
        public static final int f = 2131099653;
        @o
        public static final int f0 = 2131099705;
        @o
        public static final int f1 = 2131099757;
        @o
        public static final int f2 = 2131099809;
        @o
        public static final int f3 = 2131099861;
        @o
        public static final int f4 = 2131099913;
        @o
        public static final int f5 = 2131099965;
        @o
        public static final int f6 = 2131100017;
        @o
        public static final int f7 = 2131100069;
        @o
        public static final int f8 = 2131100121;
        @o
        public static final int f9 = 2131100173;
        @o
        public static final int fa = 2131100225;
        @o
        public static final int fb = 2131100277;
        @o
        public static final int fc = 2131100329;
        @o
        public static final int fd = 2131100381;
        @o
        public static final int fe = 2131100433;
        @o
        public static final int ff = 2131100485;
        @o
        public static final int fg = 2131100537;
        /**
         * g is 2131099650 + 4 = 2131099654; its series runs to gg, the last letter in this class
         * whose series reaches suffix g.
         */
        @o
        public static final int g = 2131099654;
        @o
        public static final int g0 = 2131099706;
        @o
        public static final int g1 = 2131099758;
        @o
        public static final int g2 = 2131099810;
        @o
        public static final int g3 = 2131099862;
        @o
        public static final int g4 = 2131099914;
        @o
        public static final int g5 = 2131099966;
        @o
        public static final int g6 = 2131100018;
        @o
        public static final int g7 = 2131100070;
        @o
        public static final int g8 = 2131100122;
        @o
        public static final int g9 = 2131100174;
        @o
        public static final int ga = 2131100226;
        @o
        public static final int gb = 2131100278;
        @o
        public static final int gc = 2131100330;
        @o
        public static final int gd = 2131100382;
        @o
        public static final int ge = 2131100434;
        @o
        public static final int gf = 2131100486;
        /**
         * gg holds the largest value in ColorRes, 2131100538 = 2131099650 + 4 + 52×17, since the
         * series of later letters stop at suffix f.
         */
        @o
        public static final int gg = 2131100538;
        /**
         * From h onward each series stops at suffix f, so h ends with hf at 2131100487; the hg
         * slot, 2131100539, is not declared.
         */
        @o
        public static final int h = 2131099655;
        @o
        public static final int h0 = 2131099707;
        @o
        public static final int h1 = 2131099759;
        @o
        public static final int h2 = 2131099811;
        @o
        public static final int h3 = 2131099863;
        @o
        public static final int h4 = 2131099915;
        @o
        public static final int h5 = 2131099967;
        @o
        public static final int h6 = 2131100019;
        @o
        public static final int h7 = 2131100071;
        @o
        public static final int h8 = 2131100123;
        @o
        public static final int h9 = 2131100175;
        @o
        public static final int ha = 2131100227;
        @o
        public static final int hb = 2131100279;
        @o
        public static final int hc = 2131100331;
        @o
        public static final int hd = 2131100383;
        @o
        public static final int he = 2131100435;
        @o
        public static final int hf = 2131100487;
        /**
         * i has offset 6, and i5 sits at suffix position 6, giving 2131099656 + 312 = 2131099968.
         */
        @o
        public static final int i = 2131099656;
        @o
        public static final int i0 = 2131099708;
        @o
        public static final int i1 = 2131099760;
        @o
        public static final int i2 = 2131099812;
        @o
        public static final int i3 = 2131099864;
        @o
        public static final int i4 = 2131099916;
        @o
        public static final int i5 = 2131099968;
        @o
        public static final int i6 = 2131100020;
        @o
        public static final int i7 = 2131100072;
        @o
        public static final int i8 = 2131100124;
        @o
        public static final int i9 = 2131100176;
        @o
        public static final int ia = 2131100228;
        @o
        public static final int ib = 2131100280;
        @o
        public static final int ic = 2131100332;
        @o
        public static final int id = 2131100384;
        @o
        public static final int ie = 2131100436;
        /**
         * if_ fills the f slot of the i series, 2131100488 = ie 2131100436 + 52, and it is the
         * only name here with an underscore, so a letter-plus-one-character name pattern does not
         * match it.
         */
        @o
        public static final int if_ = 2131100488;
        @o
        public static final int j = 2131099657;
        @o
        public static final int j0 = 2131099709;
        @o
        public static final int j1 = 2131099761;
        @o
        public static final int j2 = 2131099813;
        @o
        public static final int j3 = 2131099865;
        @o
        public static final int j4 = 2131099917;
        @o
        public static final int j5 = 2131099969;
        @o
        public static final int j6 = 2131100021;
        @o
        public static final int j7 = 2131100073;
        @o
        public static final int j8 = 2131100125;
        @o
        public static final int j9 = 2131100177;
        @o
        public static final int ja = 2131100229;
        @o
        public static final int jb = 2131100281;
        /**
         * jc works a letter suffix through the formula: c is position 13, so jc = 2131099657 +
         * 52×13 = 2131100333.
         */
        @o
        public static final int jc = 2131100333;
        @o
        public static final int jd = 2131100385;
        @o
        public static final int je = 2131100437;
        @o
        public static final int jf = 2131100489;
        @o
        public static final int k = 2131099658;
        @o
        public static final int k0 = 2131099710;
        @o
        public static final int k1 = 2131099762;
        @o
        public static final int k2 = 2131099814;
        @o
        public static final int k3 = 2131099866;
        @o
        public static final int k4 = 2131099918;
        @o
        public static final int k5 = 2131099970;
        @o
        public static final int k6 = 2131100022;
        @o
        public static final int k7 = 2131100074;
        @o
        public static final int k8 = 2131100126;
        @o
        public static final int k9 = 2131100178;
        @o
        public static final int ka = 2131100230;
        @o
        public static final int kb = 2131100282;
        @o
        public static final int kc = 2131100334;
        @o
        public static final int kd = 2131100386;
        @o
        public static final int ke = 2131100438;
        @o
        public static final int kf = 2131100490;
        /**
         * l is nine letters after c, so l = 2131099650 + 9 = 2131099659, and its suffixed values
         * climb from there in steps of 52.
         */
        @o
        public static final int l = 2131099659;
        @o
        public static final int l0 = 2131099711;
        @o
        public static final int l1 = 2131099763;
        @o
        public static final int l2 = 2131099815;
        @o
        public static final int l3 = 2131099867;
        @o
        public static final int l4 = 2131099919;
        @o
        public static final int l5 = 2131099971;
        @o
        public static final int l6 = 2131100023;
        @o
        public static final int l7 = 2131100075;
        @o
        public static final int l8 = 2131100127;
        @o
        public static final int l9 = 2131100179;
        @o
        public static final int la = 2131100231;
        @o
        public static final int lb = 2131100283;
        @o
        public static final int lc = 2131100335;
        @o
        public static final int ld = 2131100387;
        @o
        public static final int le = 2131100439;
        @o
        public static final int lf = 2131100491;
        @o
        public static final int m = 2131099660;
        @o
        public static final int m0 = 2131099712;
        @o
        public static final int m1 = 2131099764;
        @o
        public static final int m2 = 2131099816;
        @o
        public static final int m3 = 2131099868;
        @o
        public static final int m4 = 2131099920;
        @o
        public static final int m5 = 2131099972;
        @o
        public static final int m6 = 2131100024;
        @o
        public static final int m7 = 2131100076;
        @o
        public static final int m8 = 2131100128;
        /**
         * m9 = 2131099660 + 520 = 2131100180; digit 9 is position 10, so in a series with a bare
         * name the last digit suffix always lies 520 above that bare name.
         */
        @o
        public static final int m9 = 2131100180;
        @o
        public static final int ma = 2131100232;
        @o
        public static final int mb = 2131100284;
        @o
        public static final int mc = 2131100336;
        @o
        public static final int md = 2131100388;
        @o
        public static final int me = 2131100440;
        @o
        public static final int mf = 2131100492;
        @o
        public static final int n = 2131099661;
        @o
        public static final int n0 = 2131099713;
        @o
        public static final int n1 = 2131099765;
        @o
        public static final int n2 = 2131099817;
        @o
        public static final int n3 = 2131099869;
        @o
        public static final int n4 = 2131099921;
        @o
        public static final int n5 = 2131099973;
        @o
        public static final int n6 = 2131100025;
        @o
        public static final int n7 = 2131100077;
        @o
        public static final int n8 = 2131100129;
        @o
        public static final int n9 = 2131100181;
        @o
        public static final int na = 2131100233;
        /**
         * nb uses letter suffix b, position 12: 2131099661 + 624 = 2131100285.
         */
        @o
        public static final int nb = 2131100285;
        @o
        public static final int nc = 2131100337;
        @o
        public static final int nd = 2131100389;
        @o
        public static final int ne = 2131100441;
        @o
        public static final int nf = 2131100493;
        /**
         * These ints are compile-time constants, so they can be used as switch case labels, and a
         * switch with two equal labels does not compile. Within this class the grid keeps values
         * distinct, because the largest letter offset, 23 for z, stays below the suffix step of
         * 52.
         */
        @o
        public static final int o = 2131099662;
        @o
        public static final int o0 = 2131099714;
        @o
        public static final int o1 = 2131099766;
        @o
        public static final int o2 = 2131099818;
        @o
        public static final int o3 = 2131099870;
        @o
        public static final int o4 = 2131099922;
        @o
        public static final int o5 = 2131099974;
        @o
        public static final int o6 = 2131100026;
        @o
        public static final int o7 = 2131100078;
        @o
        public static final int o8 = 2131100130;
        @o
        public static final int o9 = 2131100182;
        @o
        public static final int oa = 2131100234;
        @o
        public static final int ob = 2131100286;
        @o
        public static final int oc = 2131100338;
        @o
        public static final int od = 2131100390;
        @o
        public static final int oe = 2131100442;
        @o
        public static final int of = 2131100494;
        @o
        public static final int p = 2131099663;
        @o
        public static final int p0 = 2131099715;
        @o
        public static final int p1 = 2131099767;
        @o
        public static final int p2 = 2131099819;
        @o
        public static final int p3 = 2131099871;
        @o
        public static final int p4 = 2131099923;
        @o
        public static final int p5 = 2131099975;
        @o
        public static final int p6 = 2131100027;
        @o
        public static final int p7 = 2131100079;
        @o
        public static final int p8 = 2131100131;
        @o
        public static final int p9 = 2131100183;
        @o
        public static final int pa = 2131100235;
        @o
        public static final int pb = 2131100287;
        @o
        public static final int pc = 2131100339;
        /**
         * pd = 2131099663 + 52×14 = 2131100391, where d is suffix position 14 and p is letter
         * offset 13.
         */
        @o
        public static final int pd = 2131100391;
        @o
        public static final int pe = 2131100443;
        @o
        public static final int pf = 2131100495;
        /**
         * q is 2131099664; q0 is 52 higher at 2131099716, which is also r0 minus one, since
         * columns share a suffix and rows share a letter.
         */
        @o
        public static final int q = 2131099664;
        @o
        public static final int q0 = 2131099716;
        @o
        public static final int q1 = 2131099768;
        @o
        public static final int q2 = 2131099820;
        @o
        public static final int q3 = 2131099872;
        @o
        public static final int q4 = 2131099924;
        @o
        public static final int q5 = 2131099976;
        @o
        public static final int q6 = 2131100028;
        @o
        public static final int q7 = 2131100080;
        @o
        public static final int q8 = 2131100132;
        @o
        public static final int q9 = 2131100184;
        @o
        public static final int qa = 2131100236;
        @o
        public static final int qb = 2131100288;
        @o
        public static final int qc = 2131100340;
        @o
        public static final int qd = 2131100392;
        @o
        public static final int qe = 2131100444;
        @o
        public static final int qf = 2131100496;
        @o
        public static final int r = 2131099665;
        @o
        public static final int r0 = 2131099717;
        @o
        public static final int r1 = 2131099769;
        @o
        public static final int r2 = 2131099821;
        @o
        public static final int r3 = 2131099873;
        @o
        public static final int r4 = 2131099925;
        @o
        public static final int r5 = 2131099977;
        @o
        public static final int r6 = 2131100029;
        @o
        public static final int r7 = 2131100081;
        @o
        public static final int r8 = 2131100133;
        @o
        public static final int r9 = 2131100185;
        @o
        public static final int ra = 2131100237;
        @o
        public static final int rb = 2131100289;
        @o
        public static final int rc = 2131100341;
        @o
        public static final int rd = 2131100393;
        /**
         * re = 2131099665 + 780 = 2131100445. Every value here is above half of Integer.MAX_VALUE
         * (2147483647), so adding two of them in int arithmetic wraps to a negative number; for
         * example, 2 × 2131100445 overflows.
         */
        @o
        public static final int re = 2131100445;
        @o
        public static final int rf = 2131100497;
        @o
        public static final int s = 2131099666;
        @o
        public static final int s0 = 2131099718;
        @o
        public static final int s1 = 2131099770;
        @o
        public static final int s2 = 2131099822;
        @o
        public static final int s3 = 2131099874;
        /**
         * s4 = 2131099666 + 52×5 = 2131099926, where digit 4 is position 5.
         */
        @o
        public static final int s4 = 2131099926;
        @o
        public static final int s5 = 2131099978;
        @o
        public static final int s6 = 2131100030;
        @o
        public static final int s7 = 2131100082;
        @o
        public static final int s8 = 2131100134;
        @o
        public static final int s9 = 2131100186;
        @o
        public static final int sa = 2131100238;
        @o
        public static final int sb = 2131100290;
        @o
        public static final int sc = 2131100342;
        @o
        public static final int sd = 2131100394;
        @o
        public static final int se = 2131100446;
        @o
        public static final int sf = 2131100498;
        @o
        public static final int t = 2131099667;
        @o
        public static final int t0 = 2131099719;
        @o
        public static final int t1 = 2131099771;
        @o
        public static final int t2 = 2131099823;
        @o
        public static final int t3 = 2131099875;
        @o
        public static final int t4 = 2131099927;
        @o
        public static final int t5 = 2131099979;
        @o
        public static final int t6 = 2131100031;
        @o
        public static final int t7 = 2131100083;
        @o
        public static final int t8 = 2131100135;
        @o
        public static final int t9 = 2131100187;
        @o
        public static final int ta = 2131100239;
        @o
        public static final int tb = 2131100291;
        @o
        public static final int tc = 2131100343;
        @o
        public static final int td = 2131100395;
        @o
        public static final int te = 2131100447;
        /**
         * tf = 2131099667 + 832 = 2131100499 is the last t entry; like the other series from h on,
         * t has no g suffix.
         */
        @o
        public static final int tf = 2131100499;
        @o
        public static final int u = 2131099668;
        @o
        public static final int u0 = 2131099720;
        @o
        public static final int u1 = 2131099772;
        @o
        public static final int u2 = 2131099824;
        @o
        public static final int u3 = 2131099876;
        @o
        public static final int u4 = 2131099928;
        @o
        public static final int u5 = 2131099980;
        @o
        public static final int u6 = 2131100032;
        @o
        public static final int u7 = 2131100084;
        /**
         * A value can be mapped back to its name by reversing the grid. For 2131100136, subtract
         * 2131099650 to get 486; 486 divided by 52 is 9 with remainder 18. Offset 18 is u and
         * position 9 is digit 8, which gives u8.
         */
        @o
        public static final int u8 = 2131100136;
        @o
        public static final int u9 = 2131100188;
        @o
        public static final int ua = 2131100240;
        @o
        public static final int ub = 2131100292;
        @o
        public static final int uc = 2131100344;
        @o
        public static final int ud = 2131100396;
        @o
        public static final int ue = 2131100448;
        @o
        public static final int uf = 2131100500;
        @o
        public static final int v = 2131099669;
        @o
        public static final int v0 = 2131099721;
        @o
        public static final int v1 = 2131099773;
        /**
         * v2 = 2131099669 + 52×3 = 2131099825, sitting one below w2 at 2131099826.
         */
        @o
        public static final int v2 = 2131099825;
        @o
        public static final int v3 = 2131099877;
        @o
        public static final int v4 = 2131099929;
        @o
        public static final int v5 = 2131099981;
        @o
        public static final int v6 = 2131100033;
        @o
        public static final int v7 = 2131100085;
        @o
        public static final int v8 = 2131100137;
        @o
        public static final int v9 = 2131100189;
        @o
        public static final int va = 2131100241;
        @o
        public static final int vb = 2131100293;
        @o
        public static final int vc = 2131100345;
        @o
        public static final int vd = 2131100397;
        @o
        public static final int ve = 2131100449;
        @o
        public static final int vf = 2131100501;
        @o
        public static final int w = 2131099670;
        @o
        public static final int w0 = 2131099722;
        @o
        public static final int w1 = 2131099774;
        @o
        public static final int w2 = 2131099826;
        @o
        public static final int w3 = 2131099878;
        @o
        public static final int w4 = 2131099930;
        @o
        public static final int w5 = 2131099982;
        @o
        public static final int w6 = 2131100034;
        @o
        public static final int w7 = 2131100086;
        @o
        public static final int w8 = 2131100138;
        @o
        public static final int w9 = 2131100190;
        /**
         * wa = 2131099670 + 572 = 2131100242, the same suffix column as ca at 2131100222, twenty
         * letters further along.
         */
        @o
        public static final int wa = 2131100242;
        @o
        public static final int wb = 2131100294;
        @o
        public static final int wc = 2131100346;
        @o
        public static final int wd = 2131100398;
        @o
        public static final int we = 2131100450;
        @o
        public static final int wf = 2131100502;
        @o
        public static final int x = 2131099671;
        @o
        public static final int x0 = 2131099723;
        @o
        public static final int x1 = 2131099775;
        @o
        public static final int x2 = 2131099827;
        @o
        public static final int x3 = 2131099879;
        @o
        public static final int x4 = 2131099931;
        @o
        public static final int x5 = 2131099983;
        /**
         * x6 = 2131099671 + 52×7 = 2131100035.
         */
        @o
        public static final int x6 = 2131100035;
        @o
        public static final int x7 = 2131100087;
        @o
        public static final int x8 = 2131100139;
        @o
        public static final int x9 = 2131100191;
        @o
        public static final int xa = 2131100243;
        @o
        public static final int xb = 2131100295;
        @o
        public static final int xc = 2131100347;
        @o
        public static final int xd = 2131100399;
        @o
        public static final int xe = 2131100451;
        @o
        public static final int xf = 2131100503;
        @o
        public static final int y = 2131099672;
        @o
        public static final int y0 = 2131099724;
        @o
        public static final int y1 = 2131099776;
        @o
        public static final int y2 = 2131099828;
        @o
        public static final int y3 = 2131099880;
        @o
        public static final int y4 = 2131099932;
        @o
        public static final int y5 = 2131099984;
        @o
        public static final int y6 = 2131100036;
        @o
        public static final int y7 = 2131100088;
        @o
        public static final int y8 = 2131100140;
        @o
        public static final int y9 = 2131100192;
        @o
        public static final int ya = 2131100244;
        @o
        public static final int yb = 2131100296;
        @o
        public static final int yc = 2131100348;
        @o
        public static final int yd = 2131100400;
        /**
         * ye = 2131099672 + 52×15 = 2131100452, with e at suffix position 15.
         */
        @o
        public static final int ye = 2131100452;
        @o
        public static final int yf = 2131100504;
        /**
         * z has the largest letter offset, 23, at 2131099673; because 23 is below 52, no letter in
         * a suffix column reaches the next column's values.
         */
        @o
        public static final int z = 2131099673;
        @o
        public static final int z0 = 2131099725;
        @o
        public static final int z1 = 2131099777;
        @o
        public static final int z2 = 2131099829;
        @o
        public static final int z3 = 2131099881;
        @o
        public static final int z4 = 2131099933;
        @o
        public static final int z5 = 2131099985;
        @o
        public static final int z6 = 2131100037;
        @o
        public static final int z7 = 2131100089;
        @o
        public static final int z8 = 2131100141;
        @o
        public static final int z9 = 2131100193;
        @o
        public static final int za = 2131100245;
        @o
        public static final int zb = 2131100297;
        @o
        public static final int zc = 2131100349;
        @o
        public static final int zd = 2131100401;
        @o
        public static final int ze = 2131100453;
        /**
         * zf = 2131099673 + 832 = 2131100505 is the last field in source order but not the largest
         * value, which is gg at 2131100538.
         */
        @o
        public static final int zf = 2131100505;
    }

    /**
     * Uses the same layout with uppercase letters A to D and suffixes only up to a: the value is
     * 2131034138, plus the letter's distance from A, plus 52 times the suffix position. The class
     * spans 2131034138 (A) to 2131034713 (Da), well below the ColorRes low of 2131099651, so no
     * value appears in both classes.
     */
    public static final class AttrRes {
        @androidx.annotation.m
        public static final int A = 2131034138;
        @androidx.annotation.m
        public static final int A0 = 2131034190;
        @androidx.annotation.m
        public static final int A1 = 2131034242;
        @androidx.annotation.m
        public static final int A2 = 2131034294;
        @androidx.annotation.m
        public static final int A3 = 2131034346;
        @androidx.annotation.m
        public static final int A4 = 2131034398;
        @androidx.annotation.m
        public static final int A5 = 2131034450;
        @androidx.annotation.m
        public static final int A6 = 2131034502;
        @androidx.annotation.m
        public static final int A7 = 2131034554;
        @androidx.annotation.m
        public static final int A8 = 2131034606;
        @androidx.annotation.m
        public static final int A9 = 2131034658;
        /**
         * Aa closes the A series at suffix position 11: 2131034138 + 52×11 = 2131034710, one step
         * after A9 at 2131034658.
         */
        @androidx.annotation.m
        public static final int Aa = 2131034710;
        /**
         * B = 2131034139, one above A; B4 = 2131034139 + 52×5 = 2131034399, which matches its
         * declaration below.
         */
        @androidx.annotation.m
        public static final int B = 2131034139;
        @androidx.annotation.m
        public static final int B0 = 2131034191;
        @androidx.annotation.m
        public static final int B1 = 2131034243;
        @androidx.annotation.m
        public static final int B2 = 2131034295;
        @androidx.annotation.m
        public static final int B3 = 2131034347;
        @androidx.annotation.m
        public static final int B4 = 2131034399;
        @androidx.annotation.m
        public static final int B5 = 2131034451;
        @androidx.annotation.m
        public static final int B6 = 2131034503;
        @androidx.annotation.m
        public static final int B7 = 2131034555;
        @androidx.annotation.m
        public static final int B8 = 2131034607;
        @androidx.annotation.m
        public static final int B9 = 2131034659;
        @androidx.annotation.m
        public static final int Ba = 2131034711;
        /**
         * C = 2131034140 is A plus two; for example, C5 = 2131034140 + 52×6 = 2131034452.
         */
        @androidx.annotation.m
        public static final int C = 2131034140;
        @androidx.annotation.m
        public static final int C0 = 2131034192;
        @androidx.annotation.m
        public static final int C1 = 2131034244;
        @androidx.annotation.m
        public static final int C2 = 2131034296;
        @androidx.annotation.m
        public static final int C3 = 2131034348;
        @androidx.annotation.m
        public static final int C4 = 2131034400;
        @androidx.annotation.m
        public static final int C5 = 2131034452;
        @androidx.annotation.m
        public static final int C6 = 2131034504;
        @androidx.annotation.m
        public static final int C7 = 2131034556;
        @androidx.annotation.m
        public static final int C8 = 2131034608;
        @androidx.annotation.m
        public static final int C9 = 2131034660;
        @androidx.annotation.m
        public static final int Ca = 2131034712;
        @androidx.annotation.m
        public static final int D = 2131034141;
        @androidx.annotation.m
        public static final int D0 = 2131034193;
        @androidx.annotation.m
        public static final int D1 = 2131034245;
        @androidx.annotation.m
        public static final int D2 = 2131034297;
        @androidx.annotation.m
        public static final int D3 = 2131034349;
        @androidx.annotation.m
        public static final int D4 = 2131034401;
        @androidx.annotation.m
        public static final int D5 = 2131034453;
        /**
         * The reverse mapping works here too: 2131034505 − 2131034138 = 367, and 367 divided by 52
         * is 7 with remainder 3. Offset 3 is D and position 7 is digit 6, which gives D6.
         */
        @androidx.annotation.m
        public static final int D6 = 2131034505;
        @androidx.annotation.m
        public static final int D7 = 2131034557;
        @androidx.annotation.m
        public static final int D8 = 2131034609;
        @androidx.annotation.m
        public static final int D9 = 2131034661;
        /**
         * Da = 2131034141 + 572 = 2131034713 is the largest AttrRes value, one above Ca. A value
         * added to this grid must keep its letter offset below 52, or it would land on another
         * suffix column's number.
         */
        @androidx.annotation.m
        public static final int Da = 2131034713;
    }
}
