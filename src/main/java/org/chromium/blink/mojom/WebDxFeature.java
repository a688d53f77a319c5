/*
 * Defines the allowed integer values of a mojo enum as named constants, numbered 0 through 342
 * with no gaps, plus the range checks used when such a value is decoded. isValid tests a value
 * against MIN_VALUE and MAX_VALUE, validate turns a failed check into a DeserializationException,
 * and toValue returns the number unchanged. Validity is a pure range test, so every integer in the
 * range counts as valid, and a constant added past 342 is rejected until MAX_VALUE is raised.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;

/**
 * Holds only static constants and static methods, so there is no per-instance state.
 */
public final class WebDxFeature {

    /**
     * Each constant's value equals its numeric suffix, so together the constants form the
     * contiguous run 0 to 342 that the range check in isValid depends on.
     */
    public static final int FEATURE_0 = 0;

    public static final int FEATURE_1 = 1;

    public static final int FEATURE_2 = 2;

    public static final int FEATURE_3 = 3;

    public static final int FEATURE_4 = 4;

    public static final int FEATURE_5 = 5;

    public static final int FEATURE_6 = 6;

    public static final int FEATURE_7 = 7;

    public static final int FEATURE_8 = 8;

    public static final int FEATURE_9 = 9;

    public static final int FEATURE_10 = 10;

    public static final int FEATURE_11 = 11;

    public static final int FEATURE_12 = 12;

    public static final int FEATURE_13 = 13;

    public static final int FEATURE_14 = 14;

    public static final int FEATURE_15 = 15;

    public static final int FEATURE_16 = 16;

    public static final int FEATURE_17 = 17;

    public static final int FEATURE_18 = 18;

    public static final int FEATURE_19 = 19;

    public static final int FEATURE_20 = 20;

    public static final int FEATURE_21 = 21;

    public static final int FEATURE_22 = 22;

    public static final int FEATURE_23 = 23;

    public static final int FEATURE_24 = 24;

    public static final int FEATURE_25 = 25;

    public static final int FEATURE_26 = 26;

    public static final int FEATURE_27 = 27;

    public static final int FEATURE_28 = 28;

    public static final int FEATURE_29 = 29;

    public static final int FEATURE_30 = 30;

    public static final int FEATURE_31 = 31;

    public static final int FEATURE_32 = 32;

    public static final int FEATURE_33 = 33;

    public static final int FEATURE_34 = 34;

    public static final int FEATURE_35 = 35;

    public static final int FEATURE_36 = 36;

    public static final int FEATURE_37 = 37;

    public static final int FEATURE_38 = 38;

    public static final int FEATURE_39 = 39;

    public static final int FEATURE_40 = 40;

    public static final int FEATURE_41 = 41;

    public static final int FEATURE_42 = 42;

    public static final int FEATURE_43 = 43;

    public static final int FEATURE_44 = 44;

    public static final int FEATURE_45 = 45;

    public static final int FEATURE_46 = 46;

    public static final int FEATURE_47 = 47;

    public static final int FEATURE_48 = 48;

    public static final int FEATURE_49 = 49;

    public static final int FEATURE_50 = 50;

    public static final int FEATURE_51 = 51;

    public static final int FEATURE_52 = 52;

    public static final int FEATURE_53 = 53;

    public static final int FEATURE_54 = 54;

    public static final int FEATURE_55 = 55;

    public static final int FEATURE_56 = 56;

    public static final int FEATURE_57 = 57;

    public static final int FEATURE_58 = 58;

    public static final int FEATURE_59 = 59;

    public static final int FEATURE_60 = 60;

    public static final int FEATURE_61 = 61;

    public static final int FEATURE_62 = 62;

    public static final int FEATURE_63 = 63;

    public static final int FEATURE_64 = 64;

    public static final int FEATURE_65 = 65;

    public static final int FEATURE_66 = 66;

    public static final int FEATURE_67 = 67;

    public static final int FEATURE_68 = 68;

    public static final int FEATURE_69 = 69;

    public static final int FEATURE_70 = 70;

    public static final int FEATURE_71 = 71;

    public static final int FEATURE_72 = 72;

    public static final int FEATURE_73 = 73;

    public static final int FEATURE_74 = 74;

    public static final int FEATURE_75 = 75;

    public static final int FEATURE_76 = 76;

    public static final int FEATURE_77 = 77;

    public static final int FEATURE_78 = 78;

    public static final int FEATURE_79 = 79;

    public static final int FEATURE_80 = 80;

    public static final int FEATURE_81 = 81;

    public static final int FEATURE_82 = 82;

    public static final int FEATURE_83 = 83;

    public static final int FEATURE_84 = 84;

    public static final int FEATURE_85 = 85;

    public static final int FEATURE_86 = 86;

    public static final int FEATURE_87 = 87;

    public static final int FEATURE_88 = 88;

    public static final int FEATURE_89 = 89;

    public static final int FEATURE_90 = 90;

    public static final int FEATURE_91 = 91;

    public static final int FEATURE_92 = 92;

    public static final int FEATURE_93 = 93;

    public static final int FEATURE_94 = 94;

    public static final int FEATURE_95 = 95;

    public static final int FEATURE_96 = 96;

    public static final int FEATURE_97 = 97;

    public static final int FEATURE_98 = 98;

    public static final int FEATURE_99 = 99;

    public static final int FEATURE_100 = 100;

    public static final int FEATURE_101 = 101;

    public static final int FEATURE_102 = 102;

    public static final int FEATURE_103 = 103;

    public static final int FEATURE_104 = 104;

    public static final int FEATURE_105 = 105;

    public static final int FEATURE_106 = 106;

    public static final int FEATURE_107 = 107;

    public static final int FEATURE_108 = 108;

    public static final int FEATURE_109 = 109;

    public static final int FEATURE_110 = 110;

    public static final int FEATURE_111 = 111;

    public static final int FEATURE_112 = 112;

    public static final int FEATURE_113 = 113;

    public static final int FEATURE_114 = 114;

    public static final int FEATURE_115 = 115;

    public static final int FEATURE_116 = 116;

    public static final int FEATURE_117 = 117;

    public static final int FEATURE_118 = 118;

    public static final int FEATURE_119 = 119;

    public static final int FEATURE_120 = 120;

    public static final int FEATURE_121 = 121;

    public static final int FEATURE_122 = 122;

    public static final int FEATURE_123 = 123;

    public static final int FEATURE_124 = 124;

    public static final int FEATURE_125 = 125;

    public static final int FEATURE_126 = 126;

    public static final int FEATURE_127 = 127;

    public static final int FEATURE_128 = 128;

    public static final int FEATURE_129 = 129;

    public static final int FEATURE_130 = 130;

    public static final int FEATURE_131 = 131;

    public static final int FEATURE_132 = 132;

    public static final int FEATURE_133 = 133;

    public static final int FEATURE_134 = 134;

    public static final int FEATURE_135 = 135;

    public static final int FEATURE_136 = 136;

    public static final int FEATURE_137 = 137;

    public static final int FEATURE_138 = 138;

    public static final int FEATURE_139 = 139;

    public static final int FEATURE_140 = 140;

    public static final int FEATURE_141 = 141;

    public static final int FEATURE_142 = 142;

    public static final int FEATURE_143 = 143;

    public static final int FEATURE_144 = 144;

    public static final int FEATURE_145 = 145;

    public static final int FEATURE_146 = 146;

    public static final int FEATURE_147 = 147;

    public static final int FEATURE_148 = 148;

    public static final int FEATURE_149 = 149;

    public static final int FEATURE_150 = 150;

    public static final int FEATURE_151 = 151;

    public static final int FEATURE_152 = 152;

    public static final int FEATURE_153 = 153;

    public static final int FEATURE_154 = 154;

    public static final int FEATURE_155 = 155;

    public static final int FEATURE_156 = 156;

    public static final int FEATURE_157 = 157;

    public static final int FEATURE_158 = 158;

    public static final int FEATURE_159 = 159;

    public static final int FEATURE_160 = 160;

    public static final int FEATURE_161 = 161;

    public static final int FEATURE_162 = 162;

    public static final int FEATURE_163 = 163;

    public static final int FEATURE_164 = 164;

    public static final int FEATURE_165 = 165;

    public static final int FEATURE_166 = 166;

    public static final int FEATURE_167 = 167;

    public static final int FEATURE_168 = 168;

    public static final int FEATURE_169 = 169;

    public static final int FEATURE_170 = 170;

    public static final int FEATURE_171 = 171;

    public static final int FEATURE_172 = 172;

    public static final int FEATURE_173 = 173;

    public static final int FEATURE_174 = 174;

    public static final int FEATURE_175 = 175;

    public static final int FEATURE_176 = 176;

    public static final int FEATURE_177 = 177;

    public static final int FEATURE_178 = 178;

    public static final int FEATURE_179 = 179;

    public static final int FEATURE_180 = 180;

    public static final int FEATURE_181 = 181;

    public static final int FEATURE_182 = 182;

    public static final int FEATURE_183 = 183;

    public static final int FEATURE_184 = 184;

    public static final int FEATURE_185 = 185;

    public static final int FEATURE_186 = 186;

    public static final int FEATURE_187 = 187;

    public static final int FEATURE_188 = 188;

    public static final int FEATURE_189 = 189;

    public static final int FEATURE_190 = 190;

    public static final int FEATURE_191 = 191;

    public static final int FEATURE_192 = 192;

    public static final int FEATURE_193 = 193;

    public static final int FEATURE_194 = 194;

    public static final int FEATURE_195 = 195;

    public static final int FEATURE_196 = 196;

    public static final int FEATURE_197 = 197;

    public static final int FEATURE_198 = 198;

    public static final int FEATURE_199 = 199;

    public static final int FEATURE_200 = 200;

    public static final int FEATURE_201 = 201;

    public static final int FEATURE_202 = 202;

    public static final int FEATURE_203 = 203;

    public static final int FEATURE_204 = 204;

    public static final int FEATURE_205 = 205;

    public static final int FEATURE_206 = 206;

    public static final int FEATURE_207 = 207;

    public static final int FEATURE_208 = 208;

    public static final int FEATURE_209 = 209;

    public static final int FEATURE_210 = 210;

    public static final int FEATURE_211 = 211;

    public static final int FEATURE_212 = 212;

    public static final int FEATURE_213 = 213;

    public static final int FEATURE_214 = 214;

    public static final int FEATURE_215 = 215;

    public static final int FEATURE_216 = 216;

    public static final int FEATURE_217 = 217;

    public static final int FEATURE_218 = 218;

    public static final int FEATURE_219 = 219;

    public static final int FEATURE_220 = 220;

    public static final int FEATURE_221 = 221;

    public static final int FEATURE_222 = 222;

    public static final int FEATURE_223 = 223;

    public static final int FEATURE_224 = 224;

    public static final int FEATURE_225 = 225;

    public static final int FEATURE_226 = 226;

    public static final int FEATURE_227 = 227;

    public static final int FEATURE_228 = 228;

    public static final int FEATURE_229 = 229;

    public static final int FEATURE_230 = 230;

    public static final int FEATURE_231 = 231;

    public static final int FEATURE_232 = 232;

    public static final int FEATURE_233 = 233;

    public static final int FEATURE_234 = 234;

    public static final int FEATURE_235 = 235;

    public static final int FEATURE_236 = 236;

    public static final int FEATURE_237 = 237;

    public static final int FEATURE_238 = 238;

    public static final int FEATURE_239 = 239;

    public static final int FEATURE_240 = 240;

    public static final int FEATURE_241 = 241;

    public static final int FEATURE_242 = 242;

    public static final int FEATURE_243 = 243;

    public static final int FEATURE_244 = 244;

    public static final int FEATURE_245 = 245;

    public static final int FEATURE_246 = 246;

    public static final int FEATURE_247 = 247;

    public static final int FEATURE_248 = 248;

    public static final int FEATURE_249 = 249;

    public static final int FEATURE_250 = 250;

    public static final int FEATURE_251 = 251;

    public static final int FEATURE_252 = 252;

    public static final int FEATURE_253 = 253;

    public static final int FEATURE_254 = 254;

    public static final int FEATURE_255 = 255;

    public static final int FEATURE_256 = 256;

    public static final int FEATURE_257 = 257;

    public static final int FEATURE_258 = 258;

    public static final int FEATURE_259 = 259;

    public static final int FEATURE_260 = 260;

    public static final int FEATURE_261 = 261;

    public static final int FEATURE_262 = 262;

    public static final int FEATURE_263 = 263;

    public static final int FEATURE_264 = 264;

    public static final int FEATURE_265 = 265;

    public static final int FEATURE_266 = 266;

    public static final int FEATURE_267 = 267;

    public static final int FEATURE_268 = 268;

    public static final int FEATURE_269 = 269;

    public static final int FEATURE_270 = 270;

    public static final int FEATURE_271 = 271;

    public static final int FEATURE_272 = 272;

    public static final int FEATURE_273 = 273;

    public static final int FEATURE_274 = 274;

    public static final int FEATURE_275 = 275;

    public static final int FEATURE_276 = 276;

    public static final int FEATURE_277 = 277;

    public static final int FEATURE_278 = 278;

    public static final int FEATURE_279 = 279;

    public static final int FEATURE_280 = 280;

    public static final int FEATURE_281 = 281;

    public static final int FEATURE_282 = 282;

    public static final int FEATURE_283 = 283;

    public static final int FEATURE_284 = 284;

    public static final int FEATURE_285 = 285;

    public static final int FEATURE_286 = 286;

    public static final int FEATURE_287 = 287;

    public static final int FEATURE_288 = 288;

    public static final int FEATURE_289 = 289;

    public static final int FEATURE_290 = 290;

    public static final int FEATURE_291 = 291;

    public static final int FEATURE_292 = 292;

    public static final int FEATURE_293 = 293;

    public static final int FEATURE_294 = 294;

    public static final int FEATURE_295 = 295;

    public static final int FEATURE_296 = 296;

    public static final int FEATURE_297 = 297;

    public static final int FEATURE_298 = 298;

    public static final int FEATURE_299 = 299;

    public static final int FEATURE_300 = 300;

    public static final int FEATURE_301 = 301;

    public static final int FEATURE_302 = 302;

    public static final int FEATURE_303 = 303;

    public static final int FEATURE_304 = 304;

    public static final int FEATURE_305 = 305;

    public static final int FEATURE_306 = 306;

    public static final int FEATURE_307 = 307;

    public static final int FEATURE_308 = 308;

    public static final int FEATURE_309 = 309;

    public static final int FEATURE_310 = 310;

    public static final int FEATURE_311 = 311;

    public static final int FEATURE_312 = 312;

    public static final int FEATURE_313 = 313;

    public static final int FEATURE_314 = 314;

    public static final int FEATURE_315 = 315;

    public static final int FEATURE_316 = 316;

    public static final int FEATURE_317 = 317;

    public static final int FEATURE_318 = 318;

    public static final int FEATURE_319 = 319;

    public static final int FEATURE_320 = 320;

    public static final int FEATURE_321 = 321;

    public static final int FEATURE_322 = 322;

    public static final int FEATURE_323 = 323;

    public static final int FEATURE_324 = 324;

    public static final int FEATURE_325 = 325;

    public static final int FEATURE_326 = 326;

    public static final int FEATURE_327 = 327;

    public static final int FEATURE_328 = 328;

    public static final int FEATURE_329 = 329;

    public static final int FEATURE_330 = 330;

    public static final int FEATURE_331 = 331;

    public static final int FEATURE_332 = 332;

    public static final int FEATURE_333 = 333;

    public static final int FEATURE_334 = 334;

    public static final int FEATURE_335 = 335;

    public static final int FEATURE_336 = 336;

    public static final int FEATURE_337 = 337;

    public static final int FEATURE_338 = 338;

    public static final int FEATURE_339 = 339;

    public static final int FEATURE_340 = 340;

    public static final int FEATURE_341 = 341;

    /**
     * The highest constant. MAX_VALUE must stay equal to it, or isValid will either reject this
     * value or accept a number that has no constant.
     */
    public static final int FEATURE_342 = 342;

    /**
     * Lower bound used by isValid. With 0 here, every negative int is invalid.
     */
    public static final int MIN_VALUE = 0;

    /**
     * Inclusive upper bound for isValid: 342 passes and 343 fails.
     */
    public static final int MAX_VALUE = 342;

    public static final boolean ENABLED = false;

    public @interface EnumType {}

    /**
     * Example: isValid(0) and isValid(342) return true, while isValid(-1) and isValid(343) return
     * false. No lookup is done, so the result depends only on the two bounds.
     */
    public static boolean isValid(int value) {
        return value >= MIN_VALUE && value <= MAX_VALUE;
    }

    /**
     * Identity mapping: the int comes back unchanged and is not range-checked, so an out-of-range
     * number is returned as is. Call isValid or validate first when the range matters.
     */
    public static int toValue(int value) {
        return value;
    }

    /**
     * Returns normally for anything isValid accepts and throws DeserializationException otherwise.
     * A decoder can therefore call it right after reading a field and let the exception abort the
     * whole decode.
     */
    public static void validate(int value) {
        if (!isValid(value)) {
            throw new DeserializationException("Invalid enum value.");
        }
    }
}
