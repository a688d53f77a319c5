/*
 * Holds the role codes as int constants, plus range and default helpers for normalising a received
 * role. isValid tests only the numeric bounds, so any int from 0 to 212 counts as valid. orDefault
 * keeps a valid value and otherwise returns 181. check does nothing, c runs check and returns its
 * argument, and b returns its argument unchanged.
 */
package org.chromium.ax.mojom;

public final class Role {
    /**
     * Each constant's value matches the number in its name, but declaration order does not follow
     * value order, so finding whether a value exists means searching the whole class.
     */
    public static final int ROLE_24 = 24;
    public static final int ROLE_75 = 75;
    public static final int ROLE_191 = 191;
    public static final int ROLE_211 = 211;
    public static final int ROLE_25 = 25;
    public static final int ROLE_76 = 76;
    public static final int ROLE_192 = 192;
    public static final int ROLE_155 = 155;
    public static final int ROLE_26 = 26;
    public static final int ROLE_77 = 77;
    public static final int ROLE_193 = 193;
    public static final int ROLE_156 = 156;
    public static final int ROLE_27 = 27;
    public static final int ROLE_78 = 78;
    public static final int ROLE_194 = 194;
    public static final int ROLE_157 = 157;
    public static final int ROLE_28 = 28;
    public static final int ROLE_79 = 79;
    public static final int ROLE_195 = 195;
    public static final int ROLE_158 = 158;
    public static final int ROLE_29 = 29;
    public static final int ROLE_80 = 80;
    public static final int ROLE_196 = 196;
    public static final int ROLE_159 = 159;
    public static final int ROLE_30 = 30;
    public static final int ROLE_81 = 81;
    public static final int ROLE_197 = 197;
    public static final int ROLE_160 = 160;
    public static final int ROLE_31 = 31;
    public static final int ROLE_82 = 82;
    public static final int ROLE_198 = 198;
    public static final int ROLE_185 = 185;
    public static final int ROLE_32 = 32;
    public static final int ROLE_83 = 83;
    public static final int ROLE_199 = 199;
    public static final int ROLE_161 = 161;
    public static final int ROLE_33 = 33;
    public static final int ROLE_84 = 84;
    public static final int ROLE_200 = 200;
    public static final int ROLE_186 = 186;
    public static final int ROLE_34 = 34;
    public static final int ROLE_85 = 85;
    public static final int ROLE_201 = 201;
    public static final int ROLE_162 = 162;
    public static final int ROLE_35 = 35;
    public static final int ROLE_86 = 86;
    public static final int ROLE_202 = 202;
    public static final int ROLE_163 = 163;
    public static final int ROLE_36 = 36;
    public static final int ROLE_87 = 87;
    public static final int ROLE_203 = 203;
    public static final int ROLE_164 = 164;
    public static final int ROLE_37 = 37;
    public static final int ROLE_88 = 88;
    public static final int ROLE_204 = 204;
    public static final int ROLE_165 = 165;
    public static final int ROLE_210 = 210;
    public static final int ROLE_89 = 89;
    public static final int ROLE_205 = 205;
    public static final int ROLE_166 = 166;
    public static final int ROLE_38 = 38;
    public static final int ROLE_90 = 90;
    public static final int ROLE_206 = 206;
    public static final int ROLE_167 = 167;
    public static final int ROLE_39 = 39;
    public static final int ROLE_91 = 91;
    public static final int ROLE_207 = 207;
    public static final int ROLE_168 = 168;
    public static final int ROLE_40 = 40;
    public static final int ROLE_92 = 92;
    public static final int ROLE_208 = 208;
    public static final int ROLE_169 = 169;
    public static final int ROLE_41 = 41;
    /**
     * 212 is the largest code declared and equals MAX_VALUE.
     */
    public static final int ROLE_212 = 212;
    public static final int ROLE_122 = 122;
    public static final int ROLE_170 = 170;
    public static final int ROLE_42 = 42;
    public static final int ROLE_93 = 93;
    public static final int ROLE_123 = 123;
    public static final int ROLE_171 = 171;
    public static final int ROLE_43 = 43;
    public static final int ROLE_94 = 94;
    public static final int ROLE_124 = 124;
    public static final int ROLE_172 = 172;
    public static final int ROLE_44 = 44;
    public static final int ROLE_95 = 95;
    public static final int ROLE_125 = 125;
    public static final int ROLE_173 = 173;
    public static final int ROLE_45 = 45;
    public static final int ROLE_96 = 96;
    public static final int ROLE_126 = 126;
    public static final int ROLE_174 = 174;
    public static final int ROLE_46 = 46;
    public static final int ROLE_97 = 97;
    public static final int ROLE_127 = 127;
    public static final int ROLE_175 = 175;
    public static final int ROLE_47 = 47;
    public static final int ROLE_98 = 98;
    public static final int ROLE_128 = 128;
    public static final int ROLE_176 = 176;
    public static final int ROLE_48 = 48;
    public static final int ROLE_99 = 99;
    public static final int ROLE_129 = 129;
    public static final int ROLE_177 = 177;

    /**
     * Sits among the role codes and marks the enum as extensible; nothing in this class reads the
     * flag.
     */
    public static final boolean IS_EXTENSIBLE = true;
    public static final int ROLE_49 = 49;
    public static final int ROLE_100 = 100;
    public static final int ROLE_130 = 130;
    public static final int ROLE_178 = 178;
    /**
     * Has the same value as DEFAULT_VALUE, so it is the code that orDefault falls back to.
     */
    public static final int ROLE_181 = 181;
    public static final int ROLE_50 = 50;
    public static final int ROLE_101 = 101;
    /**
     * The lowest code, equal to MIN_VALUE.
     */
    public static final int ROLE_0 = 0;
    public static final int ROLE_179 = 179;
    public static final int ROLE_1 = 1;
    public static final int ROLE_51 = 51;
    public static final int ROLE_102 = 102;
    public static final int ROLE_131 = 131;
    public static final int ROLE_180 = 180;
    public static final int ROLE_2 = 2;
    public static final int ROLE_52 = 52;
    public static final int ROLE_103 = 103;
    public static final int ROLE_132 = 132;
    public static final int ROLE_182 = 182;
    public static final int ROLE_3 = 3;
    public static final int ROLE_53 = 53;
    public static final int ROLE_104 = 104;
    public static final int ROLE_133 = 133;
    public static final int ROLE_183 = 183;
    public static final int ROLE_4 = 4;
    public static final int ROLE_54 = 54;
    public static final int ROLE_105 = 105;
    public static final int ROLE_134 = 134;
    public static final int ROLE_184 = 184;
    public static final int ROLE_5 = 5;
    public static final int ROLE_55 = 55;
    public static final int ROLE_106 = 106;
    public static final int ROLE_135 = 135;

    public static final int ROLE_6 = 6;
    public static final int ROLE_56 = 56;
    public static final int ROLE_107 = 107;
    public static final int ROLE_136 = 136;

    public static final int ROLE_7 = 7;
    public static final int ROLE_57 = 57;
    public static final int ROLE_108 = 108;
    public static final int ROLE_137 = 137;

    public static final int ROLE_8 = 8;
    public static final int ROLE_58 = 58;
    public static final int ROLE_109 = 109;
    public static final int ROLE_138 = 138;

    public static final int ROLE_9 = 9;
    public static final int ROLE_59 = 59;
    public static final int ROLE_110 = 110;
    public static final int ROLE_139 = 139;

    public static final int ROLE_10 = 10;
    public static final int ROLE_60 = 60;
    public static final int ROLE_111 = 111;
    public static final int ROLE_140 = 140;

    public static final int ROLE_11 = 11;
    public static final int ROLE_61 = 61;
    public static final int ROLE_112 = 112;
    public static final int ROLE_141 = 141;

    public static final int ROLE_12 = 12;
    public static final int ROLE_62 = 62;
    public static final int ROLE_113 = 113;
    public static final int ROLE_142 = 142;

    public static final int ROLE_13 = 13;
    public static final int ROLE_63 = 63;
    public static final int ROLE_114 = 114;
    public static final int ROLE_143 = 143;

    public static final int ROLE_14 = 14;
    public static final int ROLE_64 = 64;
    public static final int ROLE_115 = 115;
    public static final int ROLE_144 = 144;

    public static final int ROLE_15 = 15;
    public static final int ROLE_65 = 65;
    public static final int ROLE_116 = 116;
    public static final int ROLE_145 = 145;

    public static final int ROLE_16 = 16;
    public static final int ROLE_66 = 66;
    public static final int ROLE_117 = 117;
    public static final int ROLE_146 = 146;

    public static final int ROLE_17 = 17;
    public static final int ROLE_67 = 67;
    public static final int ROLE_118 = 118;
    public static final int ROLE_147 = 147;

    public static final int ROLE_18 = 18;
    public static final int ROLE_68 = 68;
    public static final int ROLE_119 = 119;
    public static final int ROLE_148 = 148;

    public static final int ROLE_19 = 19;
    public static final int ROLE_69 = 69;
    public static final int ROLE_120 = 120;
    public static final int ROLE_149 = 149;

    public static final int ROLE_20 = 20;
    public static final int ROLE_70 = 70;
    public static final int ROLE_121 = 121;
    public static final int ROLE_150 = 150;

    public static final int ROLE_21 = 21;
    public static final int ROLE_71 = 71;
    public static final int ROLE_188 = 188;
    public static final int ROLE_151 = 151;

    public static final int ROLE_209 = 209;
    public static final int ROLE_72 = 72;
    public static final int ROLE_189 = 189;
    public static final int ROLE_152 = 152;

    public static final int ROLE_22 = 22;
    public static final int ROLE_73 = 73;
    public static final int ROLE_187 = 187;
    public static final int ROLE_153 = 153;

    public static final int ROLE_23 = 23;
    public static final int ROLE_74 = 74;
    public static final int ROLE_190 = 190;
    public static final int ROLE_154 = 154;

    /**
     * isValid writes out the literals 0 and 212 instead of reading these fields, so changing a
     * bound here means changing isValid to match.
     */
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 212;
    /**
     * Lies inside MIN_VALUE to MAX_VALUE, so every result of orDefault passes isValid.
     */
    public static final int DEFAULT_VALUE = 181;

    /**
     * Empty marker annotation type with no elements.
     */
    public @interface EnumType {}

    /**
     * Checks the numeric range, not membership in the declared constants: isValid(100) is true,
     * while isValid(213) and isValid(-1) are false.
     */
    public static boolean isValid(int value) {
        return (value >= 0 && value <= 212);
    }

    /**
     * orDefault(42) returns 42, while orDefault(500) and orDefault(-7) both return 181.
     */
    public static int orDefault(int value) {
        if (isValid(value)) {
            return value;
        }
        return DEFAULT_VALUE;
    }

    /**
     * The body is empty, so it neither throws nor changes anything for any input, out-of-range
     * values included.
     */
    public static void check(int value) {}
    /**
     * Returns its argument unchanged after the empty check, so c(300) is 300, not 181; of these
     * helpers only orDefault maps out-of-range values.
     */
    public static int c(int value) { check(value); return value; }
    /**
     * Returns the value unchanged, with no check and no defaulting.
     */
    public static int b(int value) { return value; }
}
