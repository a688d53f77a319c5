package org.chromium.components.metrics;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AccessMarker;

public final class OmniboxScoringSignalsProtos {
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {}

  public static final class OmniboxScoringSignals extends GeneratedMessageLite<OmniboxScoringSignals, OmniboxScoringSignals.Builder> implements OmniboxScoringSignalsOrBuilder {
    public static final int SIGNAL1_FIELD_NUMBER = 1;

    public static final int SIGNAL2_FIELD_NUMBER = 2;

    public static final int SIGNAL3_FIELD_NUMBER = 3;

    public static final int SIGNAL4_FIELD_NUMBER = 4;

    public static final int SIGNAL5_FIELD_NUMBER = 5;

    public static final int SIGNAL6_FIELD_NUMBER = 6;

    public static final int SIGNAL7_FIELD_NUMBER = 7;

    public static final int SIGNAL8_FIELD_NUMBER = 8;

    public static final int SIGNAL9_FIELD_NUMBER = 9;

    public static final int SIGNAL10_FIELD_NUMBER = 10;

    public static final int SIGNAL11_FIELD_NUMBER = 11;

    public static final int SIGNAL12_FIELD_NUMBER = 12;

    public static final int SIGNAL13_FIELD_NUMBER = 13;

    public static final int SIGNAL14_FIELD_NUMBER = 14;

    public static final int SIGNAL15_FIELD_NUMBER = 15;

    public static final int SIGNAL16_FIELD_NUMBER = 16;

    public static final int SIGNAL17_FIELD_NUMBER = 17;

    public static final int SIGNAL18_FIELD_NUMBER = 18;

    public static final int SIGNAL19_FIELD_NUMBER = 19;

    public static final int SIGNAL20_FIELD_NUMBER = 20;

    public static final int SIGNAL21_FIELD_NUMBER = 21;

    public static final int SIGNAL22_FIELD_NUMBER = 22;

    public static final int SIGNAL23_FIELD_NUMBER = 23;

    public static final int SIGNAL24_FIELD_NUMBER = 24;

    public static final int SIGNAL25_FIELD_NUMBER = 25;

    public static final int SIGNAL26_FIELD_NUMBER = 26;

    public static final int SIGNAL27_FIELD_NUMBER = 27;

    public static final int SIGNAL28_FIELD_NUMBER = 28;

    public static final int SIGNAL29_FIELD_NUMBER = 29;

    public static final int SIGNAL30_FIELD_NUMBER = 30;

    public static final int SIGNAL31_FIELD_NUMBER = 31;

    public static final int SIGNAL32_FIELD_NUMBER = 32;

    public static final int SIGNAL33_FIELD_NUMBER = 33;

    public static final int SIGNAL34_FIELD_NUMBER = 34;

    public static final int SIGNAL35_FIELD_NUMBER = 35;

    public static final int SIGNAL36_FIELD_NUMBER = 36;

    public static final int SIGNAL37_FIELD_NUMBER = 37;

    public static volatile Parser<OmniboxScoringSignals> PARSER;

    public static final OmniboxScoringSignals DEFAULT_INSTANCE = new OmniboxScoringSignals();

    // Presence bits of signals 1 to 32.
    public int bitField0;

    // Presence bits of signals 33 to 37.
    public int bitField1;

    public int signal1;

    public int signal2;

    public long signal3;

    public int signal4;

    public int signal5;

    public long signal6;

    public boolean signal7;

    public int signal8;

    public int signal9;

    public int signal10;

    public int signal11;

    public int signal12;

    public int signal13;

    public boolean signal14;

    public int signal15;

    public int signal16;

    public int signal17;

    public int signal18;

    public boolean signal19;

    public int signal20;

    public int signal21;

    public int signal22;

    public float signal23;

    public boolean signal24;

    public int signal25;

    public boolean signal26;

    public boolean signal27;

    public boolean signal28;

    public boolean signal29;

    public boolean signal30;

    public boolean signal31;

    public boolean signal32;

    public boolean signal33;

    public boolean signal34;

    public boolean signal35;

    public boolean signal36;

    public boolean signal37;

    static {
      GeneratedMessageLite.registerDefaultInstance(OmniboxScoringSignals.class, DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasSignal1() {
      return ((this.bitField0 & 0x1) == 0x1);
    }

    @Override
    public int getSignal1() {
      return this.signal1;
    }

    @Override
    public boolean hasSignal2() {
      return ((this.bitField0 & 0x2) == 0x2);
    }

    @Override
    public int getSignal2() {
      return this.signal2;
    }

    @Override
    public boolean hasSignal3() {
      return ((this.bitField0 & 0x4) == 0x4);
    }

    @Override
    public long getSignal3() {
      return this.signal3;
    }

    @Override
    public boolean hasSignal4() {
      return ((this.bitField0 & 0x8) == 0x8);
    }

    @Override
    public int getSignal4() {
      return this.signal4;
    }

    @Override
    public boolean hasSignal5() {
      return ((this.bitField0 & 0x10) == 0x10);
    }

    @Override
    public int getSignal5() {
      return this.signal5;
    }

    @Override
    public boolean hasSignal6() {
      return ((this.bitField0 & 0x20) == 0x20);
    }

    @Override
    public long getSignal6() {
      return this.signal6;
    }

    @Override
    public boolean hasSignal7() {
      return ((this.bitField0 & 0x40) == 0x40);
    }

    @Override
    public boolean getSignal7() {
      return this.signal7;
    }

    @Override
    public boolean hasSignal8() {
      return ((this.bitField0 & 0x80) == 0x80);
    }

    @Override
    public int getSignal8() {
      return this.signal8;
    }

    @Override
    public boolean hasSignal9() {
      return ((this.bitField0 & 0x100) == 0x100);
    }

    @Override
    public int getSignal9() {
      return this.signal9;
    }

    @Override
    public boolean hasSignal10() {
      return ((this.bitField0 & 0x200) == 0x200);
    }

    @Override
    public int getSignal10() {
      return this.signal10;
    }

    @Override
    public boolean hasSignal11() {
      return ((this.bitField0 & 0x400) == 0x400);
    }

    @Override
    public int getSignal11() {
      return this.signal11;
    }

    @Override
    public boolean hasSignal12() {
      return ((this.bitField0 & 0x800) == 0x800);
    }

    @Override
    public int getSignal12() {
      return this.signal12;
    }

    @Override
    public boolean hasSignal13() {
      return ((this.bitField0 & 0x1000) == 0x1000);
    }

    @Override
    public int getSignal13() {
      return this.signal13;
    }

    @Override
    public boolean hasSignal14() {
      return ((this.bitField0 & 0x2000) == 0x2000);
    }

    @Override
    public boolean getSignal14() {
      return this.signal14;
    }

    @Override
    public boolean hasSignal15() {
      return ((this.bitField0 & 0x4000) == 0x4000);
    }

    @Override
    public int getSignal15() {
      return this.signal15;
    }

    @Override
    public boolean hasSignal16() {
      return ((this.bitField0 & 0x8000) == 0x8000);
    }

    @Override
    public int getSignal16() {
      return this.signal16;
    }

    @Override
    public boolean hasSignal17() {
      return ((this.bitField0 & 0x10000) == 0x10000);
    }

    @Override
    public int getSignal17() {
      return this.signal17;
    }

    @Override
    public boolean hasSignal18() {
      return ((this.bitField0 & 0x20000) == 0x20000);
    }

    @Override
    public int getSignal18() {
      return this.signal18;
    }

    @Override
    public boolean hasSignal19() {
      return ((this.bitField0 & 0x40000) == 0x40000);
    }

    @Override
    public boolean getSignal19() {
      return this.signal19;
    }

    @Override
    public boolean hasSignal20() {
      return ((this.bitField0 & 0x80000) == 0x80000);
    }

    @Override
    public int getSignal20() {
      return this.signal20;
    }

    @Override
    public boolean hasSignal21() {
      return ((this.bitField0 & 0x100000) == 0x100000);
    }

    @Override
    public int getSignal21() {
      return this.signal21;
    }

    @Override
    public boolean hasSignal22() {
      return ((this.bitField0 & 0x200000) == 0x200000);
    }

    @Override
    public int getSignal22() {
      return this.signal22;
    }

    @Override
    public boolean hasSignal23() {
      return ((this.bitField0 & 0x400000) == 0x400000);
    }

    @Override
    public float getSignal23() {
      return this.signal23;
    }

    @Override
    public boolean hasSignal24() {
      return ((this.bitField0 & 0x800000) == 0x800000);
    }

    @Override
    public boolean getSignal24() {
      return this.signal24;
    }

    @Override
    public boolean hasSignal25() {
      return ((this.bitField0 & 0x1000000) == 0x1000000);
    }

    @Override
    public int getSignal25() {
      return this.signal25;
    }

    @Override
    public boolean hasSignal26() {
      return ((this.bitField0 & 0x2000000) == 0x2000000);
    }

    @Override
    public boolean getSignal26() {
      return this.signal26;
    }

    @Override
    public boolean hasSignal27() {
      return ((this.bitField0 & 0x4000000) == 0x4000000);
    }

    @Override
    public boolean getSignal27() {
      return this.signal27;
    }

    @Override
    public boolean hasSignal28() {
      return ((this.bitField0 & 0x8000000) == 0x8000000);
    }

    @Override
    public boolean getSignal28() {
      return this.signal28;
    }

    @Override
    public boolean hasSignal29() {
      return ((this.bitField0 & 0x10000000) == 0x10000000);
    }

    @Override
    public boolean getSignal29() {
      return this.signal29;
    }

    @Override
    public boolean hasSignal30() {
      return ((this.bitField0 & 0x20000000) == 0x20000000);
    }

    @Override
    public boolean getSignal30() {
      return this.signal30;
    }

    @Override
    public boolean hasSignal31() {
      return ((this.bitField0 & 0x40000000) == 0x40000000);
    }

    @Override
    public boolean getSignal31() {
      return this.signal31;
    }

    @Override
    public boolean hasSignal32() {
      return ((this.bitField0 & 0x80000000) == 0x80000000);
    }

    @Override
    public boolean getSignal32() {
      return this.signal32;
    }

    @Override
    public boolean hasSignal33() {
      return ((this.bitField1 & 0x1) == 0x1);
    }

    @Override
    public boolean getSignal33() {
      return this.signal33;
    }

    @Override
    public boolean hasSignal34() {
      return ((this.bitField1 & 0x2) == 0x2);
    }

    @Override
    public boolean getSignal34() {
      return this.signal34;
    }

    @Override
    public boolean hasSignal35() {
      return ((this.bitField1 & 0x4) == 0x4);
    }

    @Override
    public boolean getSignal35() {
      return this.signal35;
    }

    @Override
    public boolean hasSignal36() {
      return ((this.bitField1 & 0x8) == 0x8);
    }

    @Override
    public boolean getSignal36() {
      return this.signal36;
    }

    @Override
    public boolean hasSignal37() {
      return ((this.bitField1 & 0x10) == 0x10);
    }

    @Override
    public boolean getSignal37() {
      return this.signal37;
    }

    private void setSignal1(int value) {
      this.bitField0 |= 0x1;
      this.signal1 = value;
    }

    private void clearSignal1() {
      this.bitField0 &= ~0x1;
      this.signal1 = 0;
    }

    private void setSignal2(int value) {
      this.bitField0 |= 0x2;
      this.signal2 = value;
    }

    private void clearSignal2() {
      this.bitField0 &= ~0x2;
      this.signal2 = 0;
    }

    private void setSignal3(long value) {
      this.bitField0 |= 0x4;
      this.signal3 = value;
    }

    private void clearSignal3() {
      this.bitField0 &= ~0x4;
      this.signal3 = 0L;
    }

    private void setSignal4(int value) {
      this.bitField0 |= 0x8;
      this.signal4 = value;
    }

    private void clearSignal4() {
      this.bitField0 &= ~0x8;
      this.signal4 = 0;
    }

    private void setSignal5(int value) {
      this.bitField0 |= 0x10;
      this.signal5 = value;
    }

    private void clearSignal5() {
      this.bitField0 &= ~0x10;
      this.signal5 = 0;
    }

    private void setSignal6(long value) {
      this.bitField0 |= 0x20;
      this.signal6 = value;
    }

    private void clearSignal6() {
      this.bitField0 &= ~0x20;
      this.signal6 = 0L;
    }

    private void setSignal7(boolean value) {
      this.bitField0 |= 0x40;
      this.signal7 = value;
    }

    private void clearSignal7() {
      this.bitField0 &= ~0x40;
      this.signal7 = false;
    }

    private void setSignal8(int value) {
      this.bitField0 |= 0x80;
      this.signal8 = value;
    }

    private void clearSignal8() {
      this.bitField0 &= ~0x80;
      this.signal8 = 0;
    }

    private void setSignal9(int value) {
      this.bitField0 |= 0x100;
      this.signal9 = value;
    }

    private void clearSignal9() {
      this.bitField0 &= ~0x100;
      this.signal9 = 0;
    }

    private void setSignal10(int value) {
      this.bitField0 |= 0x200;
      this.signal10 = value;
    }

    private void clearSignal10() {
      this.bitField0 &= ~0x200;
      this.signal10 = 0;
    }

    private void setSignal11(int value) {
      this.bitField0 |= 0x400;
      this.signal11 = value;
    }

    private void clearSignal11() {
      this.bitField0 &= ~0x400;
      this.signal11 = 0;
    }

    private void setSignal12(int value) {
      this.bitField0 |= 0x800;
      this.signal12 = value;
    }

    private void clearSignal12() {
      this.bitField0 &= ~0x800;
      this.signal12 = 0;
    }

    private void setSignal13(int value) {
      this.bitField0 |= 0x1000;
      this.signal13 = value;
    }

    private void clearSignal13() {
      this.bitField0 &= ~0x1000;
      this.signal13 = 0;
    }

    private void setSignal14(boolean value) {
      this.bitField0 |= 0x2000;
      this.signal14 = value;
    }

    private void clearSignal14() {
      this.bitField0 &= ~0x2000;
      this.signal14 = false;
    }

    private void setSignal15(int value) {
      this.bitField0 |= 0x4000;
      this.signal15 = value;
    }

    private void clearSignal15() {
      this.bitField0 &= ~0x4000;
      this.signal15 = 0;
    }

    private void setSignal16(int value) {
      this.bitField0 |= 0x8000;
      this.signal16 = value;
    }

    private void clearSignal16() {
      this.bitField0 &= ~0x8000;
      this.signal16 = 0;
    }

    private void setSignal17(int value) {
      this.bitField0 |= 0x10000;
      this.signal17 = value;
    }

    private void clearSignal17() {
      this.bitField0 &= ~0x10000;
      this.signal17 = 0;
    }

    private void setSignal18(int value) {
      this.bitField0 |= 0x20000;
      this.signal18 = value;
    }

    private void clearSignal18() {
      this.bitField0 &= ~0x20000;
      this.signal18 = 0;
    }

    private void setSignal19(boolean value) {
      this.bitField0 |= 0x40000;
      this.signal19 = value;
    }

    private void clearSignal19() {
      this.bitField0 &= ~0x40000;
      this.signal19 = false;
    }

    private void setSignal20(int value) {
      this.bitField0 |= 0x80000;
      this.signal20 = value;
    }

    private void clearSignal20() {
      this.bitField0 &= ~0x80000;
      this.signal20 = 0;
    }

    private void setSignal21(int value) {
      this.bitField0 |= 0x100000;
      this.signal21 = value;
    }

    private void clearSignal21() {
      this.bitField0 &= ~0x100000;
      this.signal21 = 0;
    }

    private void setSignal22(int value) {
      this.bitField0 |= 0x200000;
      this.signal22 = value;
    }

    private void clearSignal22() {
      this.bitField0 &= ~0x200000;
      this.signal22 = 0;
    }

    private void setSignal23(float value) {
      this.bitField0 |= 0x400000;
      this.signal23 = value;
    }

    private void clearSignal23() {
      this.bitField0 &= ~0x400000;
      this.signal23 = 0.0F;
    }

    private void setSignal24(boolean value) {
      this.bitField0 |= 0x800000;
      this.signal24 = value;
    }

    private void clearSignal24() {
      this.bitField0 &= ~0x800000;
      this.signal24 = false;
    }

    private void setSignal25(int value) {
      this.bitField0 |= 0x1000000;
      this.signal25 = value;
    }

    private void clearSignal25() {
      this.bitField0 &= ~0x1000000;
      this.signal25 = 0;
    }

    private void setSignal26(boolean value) {
      this.bitField0 |= 0x2000000;
      this.signal26 = value;
    }

    private void clearSignal26() {
      this.bitField0 &= ~0x2000000;
      this.signal26 = false;
    }

    private void setSignal27(boolean value) {
      this.bitField0 |= 0x4000000;
      this.signal27 = value;
    }

    private void clearSignal27() {
      this.bitField0 &= ~0x4000000;
      this.signal27 = false;
    }

    public final void setSignal28(boolean value) {
      this.bitField0 |= 0x8000000;
      this.signal28 = value;
    }

    public final void clearSignal28() {
      this.bitField0 &= ~0x8000000;
      this.signal28 = false;
    }

    public final void setSignal29(boolean value) {
      this.bitField0 |= 0x10000000;
      this.signal29 = value;
    }

    public final void clearSignal29() {
      this.bitField0 &= ~0x10000000;
      this.signal29 = false;
    }

    public final void setSignal30(boolean value) {
      this.bitField0 |= 0x20000000;
      this.signal30 = value;
    }

    public final void clearSignal30() {
      this.bitField0 &= ~0x20000000;
      this.signal30 = false;
    }

    public final void setSignal31(boolean value) {
      this.bitField0 |= 0x40000000;
      this.signal31 = value;
    }

    public final void clearSignal31() {
      this.bitField0 &= ~0x40000000;
      this.signal31 = false;
    }

    public final void setSignal32(boolean value) {
      this.bitField0 |= 0x80000000;
      this.signal32 = value;
    }

    public final void clearSignal32() {
      this.bitField0 &= ~0x80000000;
      this.signal32 = false;
    }

    public final void setSignal33(boolean value) {
      this.bitField1 |= 0x1;
      this.signal33 = value;
    }

    public final void clearSignal33() {
      this.bitField1 &= ~0x1;
      this.signal33 = false;
    }

    public final void setSignal34(boolean value) {
      this.bitField1 |= 0x2;
      this.signal34 = value;
    }

    public final void clearSignal34() {
      this.bitField1 &= ~0x2;
      this.signal34 = false;
    }

    private void setSignal35(boolean value) {
      this.bitField1 |= 0x4;
      this.signal35 = value;
    }

    private void clearSignal35() {
      this.bitField1 &= ~0x4;
      this.signal35 = false;
    }

    public final void setSignal36(boolean value) {
      this.bitField1 |= 0x8;
      this.signal36 = value;
    }

    public final void clearSignal36() {
      this.bitField1 &= ~0x8;
      this.signal36 = false;
    }

    public final void setSignal37(boolean value) {
      this.bitField1 |= 0x10;
      this.signal37 = value;
    }

    public final void clearSignal37() {
      this.bitField1 &= ~0x10;
      this.signal37 = false;
    }

    public static void setSignal1Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal1(value);
    }

    public static void clearSignal1Of(OmniboxScoringSignals signals) {
      signals.clearSignal1();
    }

    public static void setSignal2Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal2(value);
    }

    public static void clearSignal2Of(OmniboxScoringSignals signals) {
      signals.clearSignal2();
    }

    public static void setSignal3Of(OmniboxScoringSignals signals, long value) {
      signals.setSignal3(value);
    }

    public static void clearSignal3Of(OmniboxScoringSignals signals) {
      signals.clearSignal3();
    }

    public static void setSignal4Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal4(value);
    }

    public static void clearSignal4Of(OmniboxScoringSignals signals) {
      signals.clearSignal4();
    }

    public static void setSignal5Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal5(value);
    }

    public static void clearSignal5Of(OmniboxScoringSignals signals) {
      signals.clearSignal5();
    }

    public static void setSignal6Of(OmniboxScoringSignals signals, long value) {
      signals.setSignal6(value);
    }

    public static void clearSignal6Of(OmniboxScoringSignals signals) {
      signals.clearSignal6();
    }

    public static void setSignal7Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal7(value);
    }

    public static void clearSignal7Of(OmniboxScoringSignals signals) {
      signals.clearSignal7();
    }

    public static void setSignal8Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal8(value);
    }

    public static void clearSignal8Of(OmniboxScoringSignals signals) {
      signals.clearSignal8();
    }

    public static void setSignal9Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal9(value);
    }

    public static void clearSignal9Of(OmniboxScoringSignals signals) {
      signals.clearSignal9();
    }

    public static void setSignal10Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal10(value);
    }

    public static void clearSignal10Of(OmniboxScoringSignals signals) {
      signals.clearSignal10();
    }

    public static void setSignal11Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal11(value);
    }

    public static void clearSignal11Of(OmniboxScoringSignals signals) {
      signals.clearSignal11();
    }

    public static void setSignal12Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal12(value);
    }

    public static void clearSignal12Of(OmniboxScoringSignals signals) {
      signals.clearSignal12();
    }

    public static void setSignal13Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal13(value);
    }

    public static void clearSignal13Of(OmniboxScoringSignals signals) {
      signals.clearSignal13();
    }

    public static void setSignal14Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal14(value);
    }

    public static void clearSignal14Of(OmniboxScoringSignals signals) {
      signals.clearSignal14();
    }

    public static void setSignal15Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal15(value);
    }

    public static void clearSignal15Of(OmniboxScoringSignals signals) {
      signals.clearSignal15();
    }

    public static void setSignal16Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal16(value);
    }

    public static void clearSignal16Of(OmniboxScoringSignals signals) {
      signals.clearSignal16();
    }

    public static void setSignal17Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal17(value);
    }

    public static void clearSignal17Of(OmniboxScoringSignals signals) {
      signals.clearSignal17();
    }

    public static void setSignal18Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal18(value);
    }

    public static void clearSignal18Of(OmniboxScoringSignals signals) {
      signals.clearSignal18();
    }

    public static void setSignal19Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal19(value);
    }

    public static void clearSignal19Of(OmniboxScoringSignals signals) {
      signals.clearSignal19();
    }

    public static void setSignal20Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal20(value);
    }

    public static void clearSignal20Of(OmniboxScoringSignals signals) {
      signals.clearSignal20();
    }

    public static void setSignal21Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal21(value);
    }

    public static void clearSignal21Of(OmniboxScoringSignals signals) {
      signals.clearSignal21();
    }

    public static void setSignal22Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal22(value);
    }

    public static void clearSignal22Of(OmniboxScoringSignals signals) {
      signals.clearSignal22();
    }

    public static void setSignal23Of(OmniboxScoringSignals signals, float value) {
      signals.setSignal23(value);
    }

    public static void clearSignal23Of(OmniboxScoringSignals signals) {
      signals.clearSignal23();
    }

    public static void setSignal24Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal24(value);
    }

    public static void clearSignal24Of(OmniboxScoringSignals signals) {
      signals.clearSignal24();
    }

    public static void setSignal25Of(OmniboxScoringSignals signals, int value) {
      signals.setSignal25(value);
    }

    public static void clearSignal25Of(OmniboxScoringSignals signals) {
      signals.clearSignal25();
    }

    public static void setSignal26Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal26(value);
    }

    public static void clearSignal26Of(OmniboxScoringSignals signals) {
      signals.clearSignal26();
    }

    public static void setSignal27Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal27(value);
    }

    public static void clearSignal27Of(OmniboxScoringSignals signals) {
      signals.clearSignal27();
    }

    public static void setSignal28Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal28(value);
    }

    public static void clearSignal28Of(OmniboxScoringSignals signals) {
      signals.clearSignal28();
    }

    public static void setSignal29Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal29(value);
    }

    public static void clearSignal29Of(OmniboxScoringSignals signals) {
      signals.clearSignal29();
    }

    public static void setSignal30Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal30(value);
    }

    public static void clearSignal30Of(OmniboxScoringSignals signals) {
      signals.clearSignal30();
    }

    public static void setSignal31Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal31(value);
    }

    public static void clearSignal31Of(OmniboxScoringSignals signals) {
      signals.clearSignal31();
    }

    public static void setSignal32Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal32(value);
    }

    public static void clearSignal32Of(OmniboxScoringSignals signals) {
      signals.clearSignal32();
    }

    public static void setSignal33Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal33(value);
    }

    public static void clearSignal33Of(OmniboxScoringSignals signals) {
      signals.clearSignal33();
    }

    public static void setSignal34Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal34(value);
    }

    public static void clearSignal34Of(OmniboxScoringSignals signals) {
      signals.clearSignal34();
    }

    public static void setSignal35Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal35(value);
    }

    public static void clearSignal35Of(OmniboxScoringSignals signals) {
      signals.clearSignal35();
    }

    public static void setSignal36Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal36(value);
    }

    public static void clearSignal36Of(OmniboxScoringSignals signals) {
      signals.clearSignal36();
    }

    public static void setSignal37Of(OmniboxScoringSignals signals, boolean value) {
      signals.setSignal37(value);
    }

    public static void clearSignal37Of(OmniboxScoringSignals signals) {
      signals.clearSignal37();
    }

    public static OmniboxScoringSignals getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static OmniboxScoringSignals getDefaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OmniboxScoringSignals prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OmniboxScoringSignals parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OmniboxScoringSignals parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OmniboxScoringSignals parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmniboxScoringSignals parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OmniboxScoringSignals parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OmniboxScoringSignals parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OmniboxScoringSignals parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OmniboxScoringSignals parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OmniboxScoringSignals parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmniboxScoringSignals parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OmniboxScoringSignals parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmniboxScoringSignals parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<OmniboxScoringSignals> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new OmniboxScoringSignals();
        case NEW_BUILDER:
          return new Builder(null);
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001%\u0000\u0002\u0001%%\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1002\u0005\u0007\u1007\u0006\u0008\u1004\u0007\u0009\u1004\u0008\n\u1004\u0009\u000b\u1004\n\u000c\u1004\u000b\r\u1004\u000c\u000e\u1007\r\u000f\u1004\u000e\u0010\u1004\u000f\u0011\u1004\u0010\u0012\u1004\u0011\u0013\u1007\u0012\u0014\u1004\u0013\u0015\u1004\u0014\u0016\u1004\u0015\u0017\u1001\u0016\u0018\u1007\u0017\u0019\u1004\u0018\u001a\u1007\u0019\u001b\u1007\u001a\u001c\u1007\u001b\u001d\u1007\u001c\u001e\u1007\u001d\u001f\u1007\u001e \u1007\u001f!\u1007 \"\u1007!#\u1007\"$\u1007#%\u1007$", new Object[]{"bitField0", "bitField1", "signal1", "signal2", "signal3", "signal4", "signal5", "signal6", "signal7", "signal8", "signal9", "signal10", "signal11", "signal12", "signal13", "signal14", "signal15", "signal16", "signal17", "signal18", "signal19", "signal20", "signal21", "signal22", "signal23", "signal24", "signal25", "signal26", "signal27", "signal28", "signal29", "signal30", "signal31", "signal32", "signal33", "signal34", "signal35", "signal36", "signal37"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<OmniboxScoringSignals> parser = PARSER;
          if (parser == null) {
            Parser<OmniboxScoringSignals> localParser;
            // Double-checked lazy creation of the shared parser.
            synchronized (OmniboxScoringSignals.class) {
              localParser = PARSER;
              if (localParser == null) {
                localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<OmniboxScoringSignals>(DEFAULT_INSTANCE);
                PARSER = localParser;
              }
            }
            return localParser;
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OmniboxScoringSignals, Builder> implements OmniboxScoringSignalsOrBuilder {
      // The marker argument only selects this constructor and is ignored.
      public Builder(AccessMarker marker) {
        this();
      }

      public Builder() {
        super(OmniboxScoringSignals.getDefaultInstanceForBuilder());
      }

      @Override
      public boolean hasSignal1() {
        return this.instance.hasSignal1();
      }

      @Override
      public int getSignal1() {
        return this.instance.getSignal1();
      }

      public Builder setSignal1(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal1Of(this.instance, value);
        return this;
      }

      public Builder clearSignal1() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal1Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal2() {
        return this.instance.hasSignal2();
      }

      @Override
      public int getSignal2() {
        return this.instance.getSignal2();
      }

      public Builder setSignal2(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal2Of(this.instance, value);
        return this;
      }

      public Builder clearSignal2() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal2Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal3() {
        return this.instance.hasSignal3();
      }

      @Override
      public long getSignal3() {
        return this.instance.getSignal3();
      }

      public Builder setSignal3(long value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal3Of(this.instance, value);
        return this;
      }

      public Builder clearSignal3() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal3Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal4() {
        return this.instance.hasSignal4();
      }

      @Override
      public int getSignal4() {
        return this.instance.getSignal4();
      }

      public Builder setSignal4(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal4Of(this.instance, value);
        return this;
      }

      public Builder clearSignal4() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal4Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal5() {
        return this.instance.hasSignal5();
      }

      @Override
      public int getSignal5() {
        return this.instance.getSignal5();
      }

      public Builder setSignal5(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal5Of(this.instance, value);
        return this;
      }

      public Builder clearSignal5() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal5Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal6() {
        return this.instance.hasSignal6();
      }

      @Override
      public long getSignal6() {
        return this.instance.getSignal6();
      }

      public Builder setSignal6(long value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal6Of(this.instance, value);
        return this;
      }

      public Builder clearSignal6() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal6Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal7() {
        return this.instance.hasSignal7();
      }

      @Override
      public boolean getSignal7() {
        return this.instance.getSignal7();
      }

      public Builder setSignal7(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal7Of(this.instance, value);
        return this;
      }

      public Builder clearSignal7() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal7Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal8() {
        return this.instance.hasSignal8();
      }

      @Override
      public int getSignal8() {
        return this.instance.getSignal8();
      }

      public Builder setSignal8(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal8Of(this.instance, value);
        return this;
      }

      public Builder clearSignal8() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal8Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal9() {
        return this.instance.hasSignal9();
      }

      @Override
      public int getSignal9() {
        return this.instance.getSignal9();
      }

      public Builder setSignal9(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal9Of(this.instance, value);
        return this;
      }

      public Builder clearSignal9() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal9Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal10() {
        return this.instance.hasSignal10();
      }

      @Override
      public int getSignal10() {
        return this.instance.getSignal10();
      }

      public Builder setSignal10(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal10Of(this.instance, value);
        return this;
      }

      public Builder clearSignal10() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal10Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal11() {
        return this.instance.hasSignal11();
      }

      @Override
      public int getSignal11() {
        return this.instance.getSignal11();
      }

      public Builder setSignal11(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal11Of(this.instance, value);
        return this;
      }

      public Builder clearSignal11() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal11Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal12() {
        return this.instance.hasSignal12();
      }

      @Override
      public int getSignal12() {
        return this.instance.getSignal12();
      }

      public Builder setSignal12(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal12Of(this.instance, value);
        return this;
      }

      public Builder clearSignal12() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal12Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal13() {
        return this.instance.hasSignal13();
      }

      @Override
      public int getSignal13() {
        return this.instance.getSignal13();
      }

      public Builder setSignal13(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal13Of(this.instance, value);
        return this;
      }

      public Builder clearSignal13() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal13Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal14() {
        return this.instance.hasSignal14();
      }

      @Override
      public boolean getSignal14() {
        return this.instance.getSignal14();
      }

      public Builder setSignal14(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal14Of(this.instance, value);
        return this;
      }

      public Builder clearSignal14() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal14Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal15() {
        return this.instance.hasSignal15();
      }

      @Override
      public int getSignal15() {
        return this.instance.getSignal15();
      }

      public Builder setSignal15(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal15Of(this.instance, value);
        return this;
      }

      public Builder clearSignal15() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal15Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal16() {
        return this.instance.hasSignal16();
      }

      @Override
      public int getSignal16() {
        return this.instance.getSignal16();
      }

      public Builder setSignal16(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal16Of(this.instance, value);
        return this;
      }

      public Builder clearSignal16() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal16Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal17() {
        return this.instance.hasSignal17();
      }

      @Override
      public int getSignal17() {
        return this.instance.getSignal17();
      }

      public Builder setSignal17(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal17Of(this.instance, value);
        return this;
      }

      public Builder clearSignal17() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal17Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal18() {
        return this.instance.hasSignal18();
      }

      @Override
      public int getSignal18() {
        return this.instance.getSignal18();
      }

      public Builder setSignal18(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal18Of(this.instance, value);
        return this;
      }

      public Builder clearSignal18() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal18Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal19() {
        return this.instance.hasSignal19();
      }

      @Override
      public boolean getSignal19() {
        return this.instance.getSignal19();
      }

      public Builder setSignal19(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal19Of(this.instance, value);
        return this;
      }

      public Builder clearSignal19() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal19Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal20() {
        return this.instance.hasSignal20();
      }

      @Override
      public int getSignal20() {
        return this.instance.getSignal20();
      }

      public Builder setSignal20(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal20Of(this.instance, value);
        return this;
      }

      public Builder clearSignal20() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal20Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal21() {
        return this.instance.hasSignal21();
      }

      @Override
      public int getSignal21() {
        return this.instance.getSignal21();
      }

      public Builder setSignal21(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal21Of(this.instance, value);
        return this;
      }

      public Builder clearSignal21() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal21Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal22() {
        return this.instance.hasSignal22();
      }

      @Override
      public int getSignal22() {
        return this.instance.getSignal22();
      }

      public Builder setSignal22(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal22Of(this.instance, value);
        return this;
      }

      public Builder clearSignal22() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal22Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal23() {
        return this.instance.hasSignal23();
      }

      @Override
      public float getSignal23() {
        return this.instance.getSignal23();
      }

      public Builder setSignal23(float value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal23Of(this.instance, value);
        return this;
      }

      public Builder clearSignal23() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal23Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal24() {
        return this.instance.hasSignal24();
      }

      @Override
      public boolean getSignal24() {
        return this.instance.getSignal24();
      }

      public Builder setSignal24(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal24Of(this.instance, value);
        return this;
      }

      public Builder clearSignal24() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal24Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal25() {
        return this.instance.hasSignal25();
      }

      @Override
      public int getSignal25() {
        return this.instance.getSignal25();
      }

      public Builder setSignal25(int value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal25Of(this.instance, value);
        return this;
      }

      public Builder clearSignal25() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal25Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal26() {
        return this.instance.hasSignal26();
      }

      @Override
      public boolean getSignal26() {
        return this.instance.getSignal26();
      }

      public Builder setSignal26(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal26Of(this.instance, value);
        return this;
      }

      public Builder clearSignal26() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal26Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal27() {
        return this.instance.hasSignal27();
      }

      @Override
      public boolean getSignal27() {
        return this.instance.getSignal27();
      }

      public Builder setSignal27(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal27Of(this.instance, value);
        return this;
      }

      public Builder clearSignal27() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal27Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal28() {
        return this.instance.hasSignal28();
      }

      @Override
      public boolean getSignal28() {
        return this.instance.getSignal28();
      }

      public Builder setSignal28(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal28Of(this.instance, value);
        return this;
      }

      public Builder clearSignal28() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal28Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal29() {
        return this.instance.hasSignal29();
      }

      @Override
      public boolean getSignal29() {
        return this.instance.getSignal29();
      }

      public Builder setSignal29(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal29Of(this.instance, value);
        return this;
      }

      public Builder clearSignal29() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal29Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal30() {
        return this.instance.hasSignal30();
      }

      @Override
      public boolean getSignal30() {
        return this.instance.getSignal30();
      }

      public Builder setSignal30(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal30Of(this.instance, value);
        return this;
      }

      public Builder clearSignal30() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal30Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal31() {
        return this.instance.hasSignal31();
      }

      @Override
      public boolean getSignal31() {
        return this.instance.getSignal31();
      }

      public Builder setSignal31(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal31Of(this.instance, value);
        return this;
      }

      public Builder clearSignal31() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal31Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal32() {
        return this.instance.hasSignal32();
      }

      @Override
      public boolean getSignal32() {
        return this.instance.getSignal32();
      }

      public Builder setSignal32(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal32Of(this.instance, value);
        return this;
      }

      public Builder clearSignal32() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal32Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal33() {
        return this.instance.hasSignal33();
      }

      @Override
      public boolean getSignal33() {
        return this.instance.getSignal33();
      }

      public Builder setSignal33(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal33Of(this.instance, value);
        return this;
      }

      public Builder clearSignal33() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal33Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal34() {
        return this.instance.hasSignal34();
      }

      @Override
      public boolean getSignal34() {
        return this.instance.getSignal34();
      }

      public Builder setSignal34(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal34Of(this.instance, value);
        return this;
      }

      public Builder clearSignal34() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal34Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal35() {
        return this.instance.hasSignal35();
      }

      @Override
      public boolean getSignal35() {
        return this.instance.getSignal35();
      }

      public Builder setSignal35(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal35Of(this.instance, value);
        return this;
      }

      public Builder clearSignal35() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal35Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal36() {
        return this.instance.hasSignal36();
      }

      @Override
      public boolean getSignal36() {
        return this.instance.getSignal36();
      }

      public Builder setSignal36(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal36Of(this.instance, value);
        return this;
      }

      public Builder clearSignal36() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal36Of(this.instance);
        return this;
      }

      @Override
      public boolean hasSignal37() {
        return this.instance.hasSignal37();
      }

      @Override
      public boolean getSignal37() {
        return this.instance.getSignal37();
      }

      public Builder setSignal37(boolean value) {
        this.copyOnWrite();
        OmniboxScoringSignals.setSignal37Of(this.instance, value);
        return this;
      }

      public Builder clearSignal37() {
        this.copyOnWrite();
        OmniboxScoringSignals.clearSignal37Of(this.instance);
        return this;
      }
    }
  }

  public interface OmniboxScoringSignalsOrBuilder extends MessageLiteOrBuilder {
    boolean hasSignal1();

    int getSignal1();

    boolean hasSignal2();

    int getSignal2();

    boolean hasSignal3();

    long getSignal3();

    boolean hasSignal4();

    int getSignal4();

    boolean hasSignal5();

    int getSignal5();

    boolean hasSignal6();

    long getSignal6();

    boolean hasSignal7();

    boolean getSignal7();

    boolean hasSignal8();

    int getSignal8();

    boolean hasSignal9();

    int getSignal9();

    boolean hasSignal10();

    int getSignal10();

    boolean hasSignal11();

    int getSignal11();

    boolean hasSignal12();

    int getSignal12();

    boolean hasSignal13();

    int getSignal13();

    boolean hasSignal14();

    boolean getSignal14();

    boolean hasSignal15();

    int getSignal15();

    boolean hasSignal16();

    int getSignal16();

    boolean hasSignal17();

    int getSignal17();

    boolean hasSignal18();

    int getSignal18();

    boolean hasSignal19();

    boolean getSignal19();

    boolean hasSignal20();

    int getSignal20();

    boolean hasSignal21();

    int getSignal21();

    boolean hasSignal22();

    int getSignal22();

    boolean hasSignal23();

    float getSignal23();

    boolean hasSignal24();

    boolean getSignal24();

    boolean hasSignal25();

    int getSignal25();

    boolean hasSignal26();

    boolean getSignal26();

    boolean hasSignal27();

    boolean getSignal27();

    boolean hasSignal28();

    boolean getSignal28();

    boolean hasSignal29();

    boolean getSignal29();

    boolean hasSignal30();

    boolean getSignal30();

    boolean hasSignal31();

    boolean getSignal31();

    boolean hasSignal32();

    boolean getSignal32();

    boolean hasSignal33();

    boolean getSignal33();

    boolean hasSignal34();

    boolean getSignal34();

    boolean hasSignal35();

    boolean getSignal35();

    boolean hasSignal36();

    boolean getSignal36();

    boolean hasSignal37();

    boolean getSignal37();
  }
}
