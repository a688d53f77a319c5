/*
 * Defines the video capture error codes as int constants 0 through 149, together with range bounds
 * and helper checks. The values travel as plain ints, as in VideoCaptureObserver.onError. isValid
 * reports whether a value is one of the listed codes. validate and normalize leave every value
 * untouched, so a decoded error code is never rejected or rewritten here.
 */
package org.chromium.media.mojom;

// Video capture errors.
public final class VideoCaptureError {
    /**
     * Marker annotation for ints meant to hold one of these codes. It declares no retention,
     * targets or checks, so any int can carry it.
     */
    public @interface EnumType {}
    /**
     * The codes are dense: every value from 0 to 149 appears exactly once, in order, and each
     * name's numeric suffix equals its value.
     */
    public static final @EnumType int ERROR_CODE_0 = 0;
    public static final @EnumType int ERROR_CODE_1 = 1;
    public static final @EnumType int ERROR_CODE_2 = 2;
    public static final @EnumType int ERROR_CODE_3 = 3;
    public static final @EnumType int ERROR_CODE_4 = 4;
    public static final @EnumType int ERROR_CODE_5 = 5;
    public static final @EnumType int ERROR_CODE_6 = 6;
    public static final @EnumType int ERROR_CODE_7 = 7;
    public static final @EnumType int ERROR_CODE_8 = 8;
    public static final @EnumType int ERROR_CODE_9 = 9;
    public static final @EnumType int ERROR_CODE_10 = 10;
    public static final @EnumType int ERROR_CODE_11 = 11;
    public static final @EnumType int ERROR_CODE_12 = 12;
    public static final @EnumType int ERROR_CODE_13 = 13;
    public static final @EnumType int ERROR_CODE_14 = 14;
    public static final @EnumType int ERROR_CODE_15 = 15;
    public static final @EnumType int ERROR_CODE_16 = 16;
    public static final @EnumType int ERROR_CODE_17 = 17;
    public static final @EnumType int ERROR_CODE_18 = 18;
    public static final @EnumType int ERROR_CODE_19 = 19;
    public static final @EnumType int ERROR_CODE_20 = 20;
    public static final @EnumType int ERROR_CODE_21 = 21;
    public static final @EnumType int ERROR_CODE_22 = 22;
    public static final @EnumType int ERROR_CODE_23 = 23;
    public static final @EnumType int ERROR_CODE_24 = 24;
    public static final @EnumType int ERROR_CODE_25 = 25;
    public static final @EnumType int ERROR_CODE_26 = 26;
    public static final @EnumType int ERROR_CODE_27 = 27;
    public static final @EnumType int ERROR_CODE_28 = 28;
    public static final @EnumType int ERROR_CODE_29 = 29;
    public static final @EnumType int ERROR_CODE_30 = 30;
    public static final @EnumType int ERROR_CODE_31 = 31;
    public static final @EnumType int ERROR_CODE_32 = 32;
    public static final @EnumType int ERROR_CODE_33 = 33;
    public static final @EnumType int ERROR_CODE_34 = 34;
    public static final @EnumType int ERROR_CODE_35 = 35;
    public static final @EnumType int ERROR_CODE_36 = 36;
    public static final @EnumType int ERROR_CODE_37 = 37;
    public static final @EnumType int ERROR_CODE_38 = 38;
    public static final @EnumType int ERROR_CODE_39 = 39;
    public static final @EnumType int ERROR_CODE_40 = 40;
    public static final @EnumType int ERROR_CODE_41 = 41;
    public static final @EnumType int ERROR_CODE_42 = 42;
    public static final @EnumType int ERROR_CODE_43 = 43;
    public static final @EnumType int ERROR_CODE_44 = 44;
    public static final @EnumType int ERROR_CODE_45 = 45;
    public static final @EnumType int ERROR_CODE_46 = 46;
    public static final @EnumType int ERROR_CODE_47 = 47;
    public static final @EnumType int ERROR_CODE_48 = 48;
    public static final @EnumType int ERROR_CODE_49 = 49;
    public static final @EnumType int ERROR_CODE_50 = 50;
    public static final @EnumType int ERROR_CODE_51 = 51;
    public static final @EnumType int ERROR_CODE_52 = 52;
    public static final @EnumType int ERROR_CODE_53 = 53;
    public static final @EnumType int ERROR_CODE_54 = 54;
    public static final @EnumType int ERROR_CODE_55 = 55;
    public static final @EnumType int ERROR_CODE_56 = 56;
    public static final @EnumType int ERROR_CODE_57 = 57;
    public static final @EnumType int ERROR_CODE_58 = 58;
    public static final @EnumType int ERROR_CODE_59 = 59;
    public static final @EnumType int ERROR_CODE_60 = 60;
    public static final @EnumType int ERROR_CODE_61 = 61;
    public static final @EnumType int ERROR_CODE_62 = 62;
    public static final @EnumType int ERROR_CODE_63 = 63;
    public static final @EnumType int ERROR_CODE_64 = 64;
    public static final @EnumType int ERROR_CODE_65 = 65;
    public static final @EnumType int ERROR_CODE_66 = 66;
    public static final @EnumType int ERROR_CODE_67 = 67;
    public static final @EnumType int ERROR_CODE_68 = 68;
    public static final @EnumType int ERROR_CODE_69 = 69;
    public static final @EnumType int ERROR_CODE_70 = 70;
    public static final @EnumType int ERROR_CODE_71 = 71;
    public static final @EnumType int ERROR_CODE_72 = 72;
    public static final @EnumType int ERROR_CODE_73 = 73;
    public static final @EnumType int ERROR_CODE_74 = 74;
    public static final @EnumType int ERROR_CODE_75 = 75;
    public static final @EnumType int ERROR_CODE_76 = 76;
    public static final @EnumType int ERROR_CODE_77 = 77;
    public static final @EnumType int ERROR_CODE_78 = 78;
    public static final @EnumType int ERROR_CODE_79 = 79;
    public static final @EnumType int ERROR_CODE_80 = 80;
    public static final @EnumType int ERROR_CODE_81 = 81;
    public static final @EnumType int ERROR_CODE_82 = 82;
    public static final @EnumType int ERROR_CODE_83 = 83;
    public static final @EnumType int ERROR_CODE_84 = 84;
    public static final @EnumType int ERROR_CODE_85 = 85;
    public static final @EnumType int ERROR_CODE_86 = 86;
    public static final @EnumType int ERROR_CODE_87 = 87;
    public static final @EnumType int ERROR_CODE_88 = 88;
    public static final @EnumType int ERROR_CODE_89 = 89;
    public static final @EnumType int ERROR_CODE_90 = 90;
    public static final @EnumType int ERROR_CODE_91 = 91;
    public static final @EnumType int ERROR_CODE_92 = 92;
    public static final @EnumType int ERROR_CODE_93 = 93;
    public static final @EnumType int ERROR_CODE_94 = 94;
    public static final @EnumType int ERROR_CODE_95 = 95;
    public static final @EnumType int ERROR_CODE_96 = 96;
    public static final @EnumType int ERROR_CODE_97 = 97;
    public static final @EnumType int ERROR_CODE_98 = 98;
    public static final @EnumType int ERROR_CODE_99 = 99;
    public static final @EnumType int ERROR_CODE_100 = 100;
    public static final @EnumType int ERROR_CODE_101 = 101;
    public static final @EnumType int ERROR_CODE_102 = 102;
    public static final @EnumType int ERROR_CODE_103 = 103;
    public static final @EnumType int ERROR_CODE_104 = 104;
    public static final @EnumType int ERROR_CODE_105 = 105;
    public static final @EnumType int ERROR_CODE_106 = 106;
    public static final @EnumType int ERROR_CODE_107 = 107;
    public static final @EnumType int ERROR_CODE_108 = 108;
    public static final @EnumType int ERROR_CODE_109 = 109;
    public static final @EnumType int ERROR_CODE_110 = 110;
    public static final @EnumType int ERROR_CODE_111 = 111;
    public static final @EnumType int ERROR_CODE_112 = 112;
    public static final @EnumType int ERROR_CODE_113 = 113;
    public static final @EnumType int ERROR_CODE_114 = 114;
    public static final @EnumType int ERROR_CODE_115 = 115;
    public static final @EnumType int ERROR_CODE_116 = 116;
    public static final @EnumType int ERROR_CODE_117 = 117;
    public static final @EnumType int ERROR_CODE_118 = 118;
    public static final @EnumType int ERROR_CODE_119 = 119;
    public static final @EnumType int ERROR_CODE_120 = 120;
    public static final @EnumType int ERROR_CODE_121 = 121;
    public static final @EnumType int ERROR_CODE_122 = 122;
    public static final @EnumType int ERROR_CODE_123 = 123;
    public static final @EnumType int ERROR_CODE_124 = 124;
    public static final @EnumType int ERROR_CODE_125 = 125;
    public static final @EnumType int ERROR_CODE_126 = 126;
    public static final @EnumType int ERROR_CODE_127 = 127;
    public static final @EnumType int ERROR_CODE_128 = 128;
    public static final @EnumType int ERROR_CODE_129 = 129;
    public static final @EnumType int ERROR_CODE_130 = 130;
    public static final @EnumType int ERROR_CODE_131 = 131;
    public static final @EnumType int ERROR_CODE_132 = 132;
    public static final @EnumType int ERROR_CODE_133 = 133;
    public static final @EnumType int ERROR_CODE_134 = 134;
    public static final @EnumType int ERROR_CODE_135 = 135;
    public static final @EnumType int ERROR_CODE_136 = 136;
    public static final @EnumType int ERROR_CODE_137 = 137;
    public static final @EnumType int ERROR_CODE_138 = 138;
    public static final @EnumType int ERROR_CODE_139 = 139;
    public static final @EnumType int ERROR_CODE_140 = 140;
    public static final @EnumType int ERROR_CODE_141 = 141;
    public static final @EnumType int ERROR_CODE_142 = 142;
    public static final @EnumType int ERROR_CODE_143 = 143;
    public static final @EnumType int ERROR_CODE_144 = 144;
    public static final @EnumType int ERROR_CODE_145 = 145;
    public static final @EnumType int ERROR_CODE_146 = 146;
    public static final @EnumType int ERROR_CODE_147 = 147;
    public static final @EnumType int ERROR_CODE_148 = 148;
    public static final @EnumType int ERROR_CODE_149 = 149;
    /**
     * Because the list has no gaps, MIN_VALUE and MAX_VALUE bound exactly the set that isValid
     * accepts.
     */
    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 149;
    // Unknown values are accepted, so validate() never rejects a value.
    public static final boolean IS_EXTENSIBLE = true;

    /**
     * Returns true only for the 150 listed codes. Since they are contiguous, the result equals
     * MIN_VALUE <= value && value <= MAX_VALUE. For example, 0 and 149 give true, while -1 and 150
     * reach the default branch and give false.
     */
    public static boolean isValid( int value) {
        // Every case falls through to the single return true. A new constant without a matching
        // case here would make isValid return false for it, and MAX_VALUE would then no longer
        // bound the set.
        switch (value) {
            case ERROR_CODE_0:
            case ERROR_CODE_1:
            case ERROR_CODE_2:
            case ERROR_CODE_3:
            case ERROR_CODE_4:
            case ERROR_CODE_5:
            case ERROR_CODE_6:
            case ERROR_CODE_7:
            case ERROR_CODE_8:
            case ERROR_CODE_9:
            case ERROR_CODE_10:
            case ERROR_CODE_11:
            case ERROR_CODE_12:
            case ERROR_CODE_13:
            case ERROR_CODE_14:
            case ERROR_CODE_15:
            case ERROR_CODE_16:
            case ERROR_CODE_17:
            case ERROR_CODE_18:
            case ERROR_CODE_19:
            case ERROR_CODE_20:
            case ERROR_CODE_21:
            case ERROR_CODE_22:
            case ERROR_CODE_23:
            case ERROR_CODE_24:
            case ERROR_CODE_25:
            case ERROR_CODE_26:
            case ERROR_CODE_27:
            case ERROR_CODE_28:
            case ERROR_CODE_29:
            case ERROR_CODE_30:
            case ERROR_CODE_31:
            case ERROR_CODE_32:
            case ERROR_CODE_33:
            case ERROR_CODE_34:
            case ERROR_CODE_35:
            case ERROR_CODE_36:
            case ERROR_CODE_37:
            case ERROR_CODE_38:
            case ERROR_CODE_39:
            case ERROR_CODE_40:
            case ERROR_CODE_41:
            case ERROR_CODE_42:
            case ERROR_CODE_43:
            case ERROR_CODE_44:
            case ERROR_CODE_45:
            case ERROR_CODE_46:
            case ERROR_CODE_47:
            case ERROR_CODE_48:
            case ERROR_CODE_49:
            case ERROR_CODE_50:
            case ERROR_CODE_51:
            case ERROR_CODE_52:
            case ERROR_CODE_53:
            case ERROR_CODE_54:
            case ERROR_CODE_55:
            case ERROR_CODE_56:
            case ERROR_CODE_57:
            case ERROR_CODE_58:
            case ERROR_CODE_59:
            case ERROR_CODE_60:
            case ERROR_CODE_61:
            case ERROR_CODE_62:
            case ERROR_CODE_63:
            case ERROR_CODE_64:
            case ERROR_CODE_65:
            case ERROR_CODE_66:
            case ERROR_CODE_67:
            case ERROR_CODE_68:
            case ERROR_CODE_69:
            case ERROR_CODE_70:
            case ERROR_CODE_71:
            case ERROR_CODE_72:
            case ERROR_CODE_73:
            case ERROR_CODE_74:
            case ERROR_CODE_75:
            case ERROR_CODE_76:
            case ERROR_CODE_77:
            case ERROR_CODE_78:
            case ERROR_CODE_79:
            case ERROR_CODE_80:
            case ERROR_CODE_81:
            case ERROR_CODE_82:
            case ERROR_CODE_83:
            case ERROR_CODE_84:
            case ERROR_CODE_85:
            case ERROR_CODE_86:
            case ERROR_CODE_87:
            case ERROR_CODE_88:
            case ERROR_CODE_89:
            case ERROR_CODE_90:
            case ERROR_CODE_91:
            case ERROR_CODE_92:
            case ERROR_CODE_93:
            case ERROR_CODE_94:
            case ERROR_CODE_95:
            case ERROR_CODE_96:
            case ERROR_CODE_97:
            case ERROR_CODE_98:
            case ERROR_CODE_99:
            case ERROR_CODE_100:
            case ERROR_CODE_101:
            case ERROR_CODE_102:
            case ERROR_CODE_103:
            case ERROR_CODE_104:
            case ERROR_CODE_105:
            case ERROR_CODE_106:
            case ERROR_CODE_107:
            case ERROR_CODE_108:
            case ERROR_CODE_109:
            case ERROR_CODE_110:
            case ERROR_CODE_111:
            case ERROR_CODE_112:
            case ERROR_CODE_113:
            case ERROR_CODE_114:
            case ERROR_CODE_115:
            case ERROR_CODE_116:
            case ERROR_CODE_117:
            case ERROR_CODE_118:
            case ERROR_CODE_119:
            case ERROR_CODE_120:
            case ERROR_CODE_121:
            case ERROR_CODE_122:
            case ERROR_CODE_123:
            case ERROR_CODE_124:
            case ERROR_CODE_125:
            case ERROR_CODE_126:
            case ERROR_CODE_127:
            case ERROR_CODE_128:
            case ERROR_CODE_129:
            case ERROR_CODE_130:
            case ERROR_CODE_131:
            case ERROR_CODE_132:
            case ERROR_CODE_133:
            case ERROR_CODE_134:
            case ERROR_CODE_135:
            case ERROR_CODE_136:
            case ERROR_CODE_137:
            case ERROR_CODE_138:
            case ERROR_CODE_139:
            case ERROR_CODE_140:
            case ERROR_CODE_141:
            case ERROR_CODE_142:
            case ERROR_CODE_143:
            case ERROR_CODE_144:
            case ERROR_CODE_145:
            case ERROR_CODE_146:
            case ERROR_CODE_147:
            case ERROR_CODE_148:
            case ERROR_CODE_149:
                return true;
            // Any int outside 0 to 149, including negative values, lands here.
            default:
                return false;
        }
    }

    /**
     * This is an identity mapping: normalize(150) returns 150. Unknown codes therefore pass
     * through unchanged and are not folded to a default.
     */
    public static @EnumType int normalize( int value) {
        return value;
    }

    /**
     * The empty body never throws for any input. A caller that needs to know whether a value is
     * listed must call isValid itself.
     */
    public static void validate( int value) {}
}
