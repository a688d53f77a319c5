package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PasswordSpecificsData
        extends GeneratedMessageLite<PasswordSpecificsData, PasswordSpecificsData.Builder>
        implements PasswordSpecificsDataOrBuilder {
  public static final int FIELD_NUMBER_11 = 11;
  public static final int FIELD_NUMBER_7 = 7;
  public static final int FIELD_NUMBER_8 = 8;
  public static final int FIELD_NUMBER_12 = 12;
  public static final int FIELD_NUMBER_13 = 13;
  public static final int FIELD_NUMBER_14 = 14;
  public static final int FIELD_NUMBER_15 = 15;
  public static final int FIELD_NUMBER_16 = 16;
  public static final int FIELD_NUMBER_17 = 17;
  public static final int FIELD_NUMBER_2 = 2;
  public static final int FIELD_NUMBER_4 = 4;
  public static final int FIELD_NUMBER_18 = 18;
  public static final int FIELD_NUMBER_1 = 1;
  public static final int FIELD_NUMBER_3 = 3;
  public static final int FIELD_NUMBER_5 = 5;
  public static final int FIELD_NUMBER_9 = 9;
  public static final int FIELD_NUMBER_19 = 19;
  public static final int FIELD_NUMBER_20 = 20;
  public static final int FIELD_NUMBER_6 = 6;
  public static final int FIELD_NUMBER_10 = 10;
  public static final int FIELD_NUMBER_22 = 22;
  public static final int FIELD_NUMBER_23 = 23;
  public static final int FIELD_NUMBER_24 = 24;
  public static final int FIELD_NUMBER_25 = 25;
  public static final int FIELD_NUMBER_26 = 26;
  public static final int FIELD_NUMBER_27 = 27;
  public static volatile Parser<PasswordSpecificsData> PARSER;
  public static final PasswordSpecificsData DEFAULT_INSTANCE = new PasswordSpecificsData();
  public boolean flag1;
  public int type;
  public boolean flag2;
  public int number2;
  public long longValue2;
  public long longValue3;
  public long longValue4;
  public long longValue1;
  public PasswordIssues passwordIssues;
  public Notes notes;
  public boolean flag4;
  // Presence bits of the optional fields.
  public int presenceBits;
  public boolean flag3;
  public int number1;
  public String string1 = "";
  public String string2 = "";
  public String string3 = "";
  public String string4 = "";
  public String string5 = "";
  public String string6 = "";
  public String string7 = "";
  public String string8 = "";
  public String string9 = "";
  public String string10 = "";
  public String string11 = "";
  public String string12 = "";
  public String string13 = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(PasswordSpecificsData.class, DEFAULT_INSTANCE);
  }

  private void setString9(String value) {
    value.getClass();
    presenceBits |= 0x8000;
    string9 = value;
  }

  private void setString9Bytes(ByteString value) {
    string9 = value.toStringUtf8();
    presenceBits |= 0x8000;
  }

  private void clearString3() {
    presenceBits &= ~8;
    string3 = getDefaultInstance().getString3();
  }

  private void clearString9() {
    presenceBits &= ~0x8000;
    string9 = getDefaultInstance().getString9();
  }

  private void setString8(String value) {
    value.getClass();
    presenceBits |= 0x4000;
    string8 = value;
  }

  private void setString8Bytes(ByteString value) {
    string8 = value.toStringUtf8();
    presenceBits |= 0x4000;
  }

  private void setString2(String value) {
    value.getClass();
    presenceBits |= 4;
    string2 = value;
  }

  private void clearString8() {
    presenceBits &= ~0x4000;
    string8 = getDefaultInstance().getString8();
  }

  private void setString2Bytes(ByteString value) {
    string2 = value.toStringUtf8();
    presenceBits |= 4;
  }

  private void setString6(String value) {
    value.getClass();
    presenceBits |= 0x40;
    string6 = value;
  }

  private void setString6Bytes(ByteString value) {
    string6 = value.toStringUtf8();
    presenceBits |= 0x40;
  }

  private void clearString2() {
    presenceBits &= ~4;
    string2 = getDefaultInstance().getString2();
  }

  private void clearString6() {
    presenceBits &= ~0x40;
    string6 = getDefaultInstance().getString6();
  }

  private void setString7(String value) {
    value.getClass();
    presenceBits |= 0x80;
    string7 = value;
  }

  private void setString7Bytes(ByteString value) {
    string7 = value.toStringUtf8();
    presenceBits |= 0x80;
  }

  private void clearString7() {
    presenceBits &= ~0x80;
    string7 = getDefaultInstance().getString7();
  }

  private void setNumber1(int value) {
    presenceBits |= 1;
    number1 = value;
  }

  private void clearNumber1() {
    presenceBits &= ~1;
    number1 = 0;
  }

  private void clearString1() {
    presenceBits &= ~2;
    string1 = getDefaultInstance().getString1();
  }

  private void setString1(String value) {
    value.getClass();
    presenceBits |= 2;
    string1 = value;
  }

  private void clearType() {
    presenceBits &= ~0x1000;
    type = 0;
  }

  private void setString1Bytes(ByteString value) {
    string1 = value.toStringUtf8();
    presenceBits |= 2;
  }

  private void clearString4() {
    presenceBits &= ~0x10;
    string4 = getDefaultInstance().getString4();
  }

  private void clearString5() {
    presenceBits &= ~0x20;
    string5 = getDefaultInstance().getString5();
  }

  public static PasswordSpecificsData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void setType(int value) {
    presenceBits |= 0x1000;
    type = value;
  }

  private void setString4(String value) {
    value.getClass();
    presenceBits |= 0x10;
    string4 = value;
  }

  private void setString4Bytes(ByteString value) {
    string4 = value.toStringUtf8();
    presenceBits |= 0x10;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void setString5(String value) {
    value.getClass();
    presenceBits |= 0x20;
    string5 = value;
  }

  public static Builder newBuilder(PasswordSpecificsData prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private void setString5Bytes(ByteString value) {
    string5 = value.toStringUtf8();
    presenceBits |= 0x20;
  }

  public static PasswordSpecificsData parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static PasswordSpecificsData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PasswordSpecificsData parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PasswordSpecificsData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PasswordSpecificsData parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static PasswordSpecificsData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PasswordSpecificsData parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static PasswordSpecificsData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PasswordSpecificsData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PasswordSpecificsData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PasswordSpecificsData parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PasswordSpecificsData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<PasswordSpecificsData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public final void setString3Bytes(ByteString value) {
    string3 = value.toStringUtf8();
    presenceBits |= 8;
  }

  @Override
  public boolean getFlag4() {
    return flag4;
  }

  @Override
  public boolean hasString12() {
    return (presenceBits & 0x400000) != 0;
  }

  @Override
  public boolean hasString5() {
    return (presenceBits & 0x20) != 0;
  }

  @Override
  public ByteString getString11Bytes() {
    return ByteString.copyFromUtf8(string11);
  }

  @Override
  public boolean hasString6() {
    return (presenceBits & 0x40) != 0;
  }

  @Override
  public boolean hasString7() {
    return (presenceBits & 0x80) != 0;
  }

  public final void setFlag3(boolean value) {
    presenceBits |= 0x800;
    flag3 = value;
  }

  @Override
  public boolean hasLongValue3() {
    return (presenceBits & 0x80000) != 0;
  }

  public final void setLongValue1(long value) {
    presenceBits |= 0x400;
    longValue1 = value;
  }

  @Override
  public boolean hasLongValue4() {
    return (presenceBits & 0x800000) != 0;
  }

  public final void setLongValue2(long value) {
    presenceBits |= 0x20000;
    longValue2 = value;
  }

  @Override
  public boolean hasString11() {
    return (presenceBits & 0x200000) != 0;
  }

  @Override
  public ByteString getString10Bytes() {
    return ByteString.copyFromUtf8(string10);
  }

  public final void setLongValue3(long value) {
    presenceBits |= 0x80000;
    longValue3 = value;
  }

  @Override
  public ByteString getString8Bytes() {
    return ByteString.copyFromUtf8(string8);
  }

  public final void setLongValue4(long value) {
    presenceBits |= 0x800000;
    longValue4 = value;
  }

  @Override
  public String getString1() {
    return string1;
  }

  @Override
  public boolean hasString9() {
    return (presenceBits & 0x8000) != 0;
  }

  @Override
  public ByteString getString5Bytes() {
    return ByteString.copyFromUtf8(string5);
  }

  public final void clearFlag3() {
    presenceBits &= ~0x800;
    flag3 = false;
  }

  @Override
  @Deprecated
  public boolean hasFlag1() {
    return (presenceBits & 0x100) != 0;
  }

  public final void clearLongValue1() {
    presenceBits &= ~0x400;
    longValue1 = 0L;
  }

  public final void setString10(String value) {
    value.getClass();
    presenceBits |= 0x10000;
    string10 = value;
  }

  @Override
  public boolean hasString2() {
    return (presenceBits & 4) != 0;
  }

  @Override
  public String getString12() {
    return string12;
  }

  public final void clearLongValue2() {
    presenceBits &= ~0x20000;
    longValue2 = 0L;
  }

  public final void setString10Bytes(ByteString value) {
    string10 = value.toStringUtf8();
    presenceBits |= 0x10000;
  }

  public final void clearLongValue3() {
    presenceBits &= ~0x80000;
    longValue3 = 0L;
  }

  public final void setNotes(Notes value) {
    value.getClass();
    notes = value;
    presenceBits |= 0x100000;
  }

  @Override
  public boolean hasLongValue2() {
    return (presenceBits & 0x20000) != 0;
  }

  @Override
  public boolean hasString13() {
    return (presenceBits & 0x2000000) != 0;
  }

  @Override
  public boolean hasString8() {
    return (presenceBits & 0x4000) != 0;
  }

  public final void clearLongValue4() {
    presenceBits &= ~0x800000;
    longValue4 = 0L;
  }

  @Override
  @Deprecated
  public boolean getFlag1() {
    return flag1;
  }

  @Override
  public String getString3() {
    return string3;
  }

  public final void clearString10() {
    presenceBits &= ~0x10000;
    string10 = getDefaultInstance().getString10();
  }

  @Override
  public String getString7() {
    return string7;
  }

  public final void clearNotes() {
    notes = null;
    presenceBits &= ~0x100000;
  }

  @Override
  public boolean hasNotes() {
    return (presenceBits & 0x100000) != 0;
  }

  public final void setPasswordIssues(PasswordIssues value) {
    value.getClass();
    passwordIssues = value;
    presenceBits |= 0x40000;
  }

  public final void clearPasswordIssues() {
    passwordIssues = null;
    presenceBits &= ~0x40000;
  }

  @Override
  public String getString13() {
    return string13;
  }

  @Override
  public Notes getNotes() {
    Notes notes = this.notes;
    return notes == null ? Notes.getDefaultInstance() : notes;
  }

  public final void setFlag2(boolean value) {
    presenceBits |= 0x200;
    flag2 = value;
  }

  @Override
  public long getLongValue3() {
    return longValue3;
  }

  @Override
  public String getString2() {
    return string2;
  }

  public final void clearFlag2() {
    presenceBits &= ~0x200;
    flag2 = false;
  }

  @Override
  public boolean hasString1() {
    return (presenceBits & 2) != 0;
  }

  public final void setString11(String value) {
    value.getClass();
    presenceBits |= 0x200000;
    string11 = value;
  }

  @Override
  public String getString4() {
    return string4;
  }

  @Override
  public boolean hasNumber1() {
    return (presenceBits & 1) != 0;
  }

  public final void clearString11() {
    presenceBits &= ~0x200000;
    string11 = getDefaultInstance().getString11();
  }

  public final void setString11Bytes(ByteString value) {
    string11 = value.toStringUtf8();
    presenceBits |= 0x200000;
  }

  @Override
  public boolean hasNumber2() {
    return (presenceBits & 0x2000) != 0;
  }

  @Override
  public String getString9() {
    return string9;
  }

  public final void clearString12() {
    presenceBits &= ~0x400000;
    string12 = getDefaultInstance().getString12();
  }

  public final void setString12(String value) {
    value.getClass();
    presenceBits |= 0x400000;
    string12 = value;
  }

  @Override
  public ByteString getString1Bytes() {
    return ByteString.copyFromUtf8(string1);
  }

  public final void clearString13() {
    presenceBits &= 0xfdffffff;
    string13 = getDefaultInstance().getString13();
  }

  public final void setString12Bytes(ByteString value) {
    string12 = value.toStringUtf8();
    presenceBits |= 0x400000;
  }

  @Override
  public String getString10() {
    return string10;
  }

  @Override
  public boolean hasString3() {
    return (presenceBits & 8) != 0;
  }

  public final void clearFlag4() {
    presenceBits &= 0xfeffffff;
    flag4 = false;
  }

  public final void setString13(String value) {
    value.getClass();
    presenceBits |= 0x2000000;
    string13 = value;
  }

  @Override
  public ByteString getString7Bytes() {
    return ByteString.copyFromUtf8(string7);
  }

  public final void setString13Bytes(ByteString value) {
    string13 = value.toStringUtf8();
    presenceBits |= 0x2000000;
  }

  @Override
  public ByteString getString3Bytes() {
    return ByteString.copyFromUtf8(string3);
  }

  @Override
  public boolean hasLongValue1() {
    return (presenceBits & 0x400) != 0;
  }

  public final void clearFlag1() {
    presenceBits &= ~0x100;
    flag1 = false;
  }

  public final void setFlag4(boolean value) {
    presenceBits |= 0x1000000;
    flag4 = value;
  }

  @Override
  public String getString6() {
    return string6;
  }

  public final void clearNumber2() {
    presenceBits &= ~0x2000;
    number2 = 0;
  }

  @Override
  public boolean hasFlag3() {
    return (presenceBits & 0x800) != 0;
  }

  @Override
  public boolean hasFlag4() {
    return (presenceBits & 0x1000000) != 0;
  }

  @Override
  public boolean hasType() {
    return (presenceBits & 0x1000) != 0;
  }

  public final void setFlag1(boolean value) {
    presenceBits |= 0x100;
    flag1 = value;
  }

  @Override
  public ByteString getString6Bytes() {
    return ByteString.copyFromUtf8(string6);
  }

  public final void setNumber2(int value) {
    presenceBits |= 0x2000;
    number2 = value;
  }

  @Override
  public int getType() {
    return type;
  }

  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new PasswordSpecificsData();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "",
            new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
              "", "", "", "", "", "", "", "", "", "", "", ""});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<PasswordSpecificsData> parser = PARSER;
          if (parser == null) {
            synchronized (PasswordSpecificsData.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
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

  public final void mergeNotes(Notes value) {
    value.getClass();
    Notes notes = this.notes;
    if (notes != null && notes != Notes.getDefaultInstance()) {
      this.notes = Notes.newBuilder(this.notes).mergeFrom(value).buildPartial();
    } else {
      this.notes = value;
    }
    presenceBits |= 0x100000;
  }

  @Override
  public boolean getFlag3() {
    return flag3;
  }

  @Override
  public ByteString getString9Bytes() {
    return ByteString.copyFromUtf8(string9);
  }

  public final void mergePasswordIssues(PasswordIssues value) {
    value.getClass();
    PasswordIssues passwordIssues = this.passwordIssues;
    if (passwordIssues != null && passwordIssues != PasswordIssues.getDefaultInstance()) {
      this.passwordIssues = PasswordIssues.newBuilder(this.passwordIssues).mergeFrom(value).buildPartial();
    } else {
      this.passwordIssues = value;
    }
    presenceBits |= 0x40000;
  }

  @Override
  public ByteString getString13Bytes() {
    return ByteString.copyFromUtf8(string13);
  }

  @Override
  public long getLongValue1() {
    return longValue1;
  }

  @Override
  public boolean hasPasswordIssues() {
    return (presenceBits & 0x40000) != 0;
  }

  @Override
  public ByteString getString2Bytes() {
    return ByteString.copyFromUtf8(string2);
  }

  @Override
  @Deprecated
  public boolean getFlag2() {
    return flag2;
  }

  @Override
  public int getNumber1() {
    return number1;
  }

  @Override
  public ByteString getString12Bytes() {
    return ByteString.copyFromUtf8(string12);
  }

  @Override
  public String getString5() {
    return string5;
  }

  @Override
  public boolean hasString4() {
    return (presenceBits & 0x10) != 0;
  }

  @Override
  public long getLongValue2() {
    return longValue2;
  }

  @Override
  @Deprecated
  public boolean hasFlag2() {
    return (presenceBits & 0x200) != 0;
  }

  @Override
  public boolean hasString10() {
    return (presenceBits & 0x10000) != 0;
  }

  @Override
  public int getNumber2() {
    return number2;
  }

  @Override
  public long getLongValue4() {
    return longValue4;
  }

  @Override
  public String getString8() {
    return string8;
  }

  @Override
  public String getString11() {
    return string11;
  }

  @Override
  public ByteString getString4Bytes() {
    return ByteString.copyFromUtf8(string4);
  }

  public final void setString3(String value) {
    value.getClass();
    presenceBits |= 8;
    string3 = value;
  }

  @Override
  public PasswordIssues getPasswordIssues() {
    PasswordIssues passwordIssues = this.passwordIssues;
    return passwordIssues == null ? PasswordIssues.getDefaultInstance() : passwordIssues;
  }

  public static final class Notes extends GeneratedMessageLite<Notes, Notes.Builder> implements NotesOrBuilder {
    public static final int NOTE_FIELD_NUMBER = 1;
    public static volatile Parser<Notes> PARSER;
    public static final Notes DEFAULT_INSTANCE = new Notes();
    public Internal.ProtobufList<Note> noteList = GeneratedMessageLite.emptyProtobufList();

    static {
      GeneratedMessageLite.registerDefaultInstance(Notes.class, DEFAULT_INSTANCE);
    }

    public static Notes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Notes.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Notes.Builder newBuilder(Notes prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Notes parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Notes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Notes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Notes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Notes parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Notes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Notes parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Notes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Notes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Notes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Notes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Notes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Notes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public final void addNote(Note value) {
      value.getClass();
      ensureNoteIsMutable();
      noteList.add(value);
    }

    public final void clearNote() {
      noteList = GeneratedMessageLite.emptyProtobufList();
    }

    public final void ensureNoteIsMutable() {
      Internal.ProtobufList<Note> noteList = this.noteList;
      if (!noteList.isModifiable()) {
        this.noteList = GeneratedMessageLite.mutableCopy(noteList);
      }
    }

    public NoteOrBuilder getNoteOrBuilder(int index) {
      return noteList.get(index);
    }

    public List<? extends NoteOrBuilder> getNoteOrBuilderList() {
      return noteList;
    }

    @Override
    public Note getNote(int index) {
      return noteList.get(index);
    }

    public final void removeNote(int index) {
      ensureNoteIsMutable();
      noteList.remove(index);
    }

    public final void setNote(int index, Note value) {
      value.getClass();
      ensureNoteIsMutable();
      noteList.set(index, value);
    }

    @Override
    public List<Note> getNoteList() {
      return noteList;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Notes();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
              new Object[]{"noteList", Note.class});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          {
            Parser<Notes> parser = PARSER;
            if (parser == null) {
              synchronized (Notes.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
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

    @Override
    public int getNoteCount() {
      return noteList.size();
    }

    public final void addAllNote(Iterable<? extends Note> values) {
      ensureNoteIsMutable();
      AbstractMessageLite.addAll(values, noteList);
    }

    public final void addNote(int index, Note value) {
      value.getClass();
      ensureNoteIsMutable();
      noteList.add(index, value);
    }

    public static final class Note extends GeneratedMessageLite<Note, Note.Builder> implements NoteOrBuilder {
      public static final int FIELD_NUMBER_1 = 1;
      public static final int FIELD_NUMBER_2 = 2;
      public static final int FIELD_NUMBER_3 = 3;
      public static final int FIELD_NUMBER_4 = 4;
      public static volatile Parser<Note> PARSER;
      public static final Note DEFAULT_INSTANCE = new Note();
      public boolean flag;
      // Presence bits of the optional fields.
      public int presenceBits;
      public long longValue;
      public String text = "";
      public String value = "";

      static {
        GeneratedMessageLite.registerDefaultInstance(Note.class, DEFAULT_INSTANCE);
      }

      private void clearValue() {
        presenceBits &= ~2;
        value = getDefaultInstance().getValue();
      }

      public static Note getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Note.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static Note.Builder newBuilder(Note prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Note parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Note parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Note parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Note parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Note parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Note parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Note parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Note parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Note parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Note parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Note parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Note parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<Note> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private void setValue(String value) {
        value.getClass();
        presenceBits |= 2;
        this.value = value;
      }

      private void setValueBytes(ByteString value) {
        this.value = value.toStringUtf8();
        presenceBits |= 2;
      }

      public final void clearLongValue() {
        presenceBits &= ~4;
        longValue = 0L;
      }

      public final void clearFlag() {
        presenceBits &= ~8;
        flag = false;
      }

      public final void clearText() {
        presenceBits &= ~1;
        text = getDefaultInstance().getText();
      }

      @Override
      public long getLongValue() {
        return longValue;
      }

      @Override
      public boolean getFlag() {
        return flag;
      }

      @Override
      public boolean hasLongValue() {
        return (presenceBits & 4) != 0;
      }

      @Override
      public boolean hasText() {
        return (presenceBits & 1) != 0;
      }

      @Override
      public boolean hasFlag() {
        return (presenceBits & 8) != 0;
      }

      public final void setLongValue(long value) {
        presenceBits |= 4;
        longValue = value;
      }

      public final void setFlag(boolean value) {
        presenceBits |= 8;
        flag = value;
      }

      public final void setText(String value) {
        value.getClass();
        presenceBits |= 1;
        text = value;
      }

      public final void setTextBytes(ByteString value) {
        text = value.toStringUtf8();
        presenceBits |= 1;
      }

      @Override
      public String getValue() {
        return value;
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Note();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "",
                new Object[] {"", "", "", "", ""});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER:
            {
              Parser<Note> parser = PARSER;
              if (parser == null) {
                synchronized (Note.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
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

      @Override
      public boolean hasValue() {
        return (presenceBits & 2) != 0;
      }

      @Override
      public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value);
      }

      @Override
      public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(text);
      }

      @Override
      public String getText() {
        return text;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Note, Note.Builder>
          implements NoteOrBuilder {
        @Override
        public long getLongValue() {
          return instance.getLongValue();
        }

        @Override
        public boolean getFlag() {
          return instance.getFlag();
        }

        @Override
        public boolean hasLongValue() {
          return instance.hasLongValue();
        }

        @Override
        public boolean hasText() {
          return instance.hasText();
        }

        @Override
        public boolean hasFlag() {
          return instance.hasFlag();
        }

        public Note.Builder clearLongValue() {
          copyOnWrite();
          instance.clearLongValue();
          return this;
        }

        public Note.Builder clearFlag() {
          copyOnWrite();
          instance.clearFlag();
          return this;
        }

        public Note.Builder clearText() {
          copyOnWrite();
          instance.clearText();
          return this;
        }

        public Note.Builder clearValue() {
          copyOnWrite();
          instance.clearValue();
          return this;
        }

        public Note.Builder setLongValue(long value) {
          copyOnWrite();
          instance.setLongValue(value);
          return this;
        }

        public Note.Builder setFlag(boolean value) {
          copyOnWrite();
          instance.setFlag(value);
          return this;
        }

        @Override
        public String getValue() {
          return instance.getValue();
        }

        public Note.Builder setText(String value) {
          copyOnWrite();
          instance.setText(value);
          return this;
        }

        @Override
        public boolean hasValue() {
          return instance.hasValue();
        }

        public Note.Builder setTextBytes(ByteString value) {
          copyOnWrite();
          instance.setTextBytes(value);
          return this;
        }

        public Note.Builder setValue(String value) {
          copyOnWrite();
          instance.setValue(value);
          return this;
        }

        public Note.Builder setValueBytes(ByteString value) {
          copyOnWrite();
          instance.setValueBytes(value);
          return this;
        }

        @Override
        public ByteString getValueBytes() {
          return instance.getValueBytes();
        }

        @Override
        public ByteString getTextBytes() {
          return instance.getTextBytes();
        }

        @Override
        public String getText() {
          return instance.getText();
        }

        public Builder() {
          super(Note.DEFAULT_INSTANCE);
        }
      }
    }

    public interface NoteOrBuilder extends MessageLiteOrBuilder {
      long getLongValue();

      boolean getFlag();

      boolean hasLongValue();

      boolean hasText();

      boolean hasFlag();

      String getValue();

      boolean hasValue();

      ByteString getValueBytes();

      ByteString getTextBytes();

      String getText();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Notes, Notes.Builder>
        implements NotesOrBuilder {
      @Override
      public Note getNote(int index) {
        return instance.getNote(index);
      }

      public Notes.Builder addAllNote(Iterable<? extends Note> values) {
        copyOnWrite();
        instance.addAllNote(values);
        return this;
      }

      @Override
      public List<Note> getNoteList() {
        return Collections.unmodifiableList(instance.getNoteList());
      }

      public Notes.Builder addNote(int index, Note.Builder builderForValue) {
        copyOnWrite();
        instance.addNote(index, builderForValue.build());
        return this;
      }

      public Notes.Builder addNote(int index, Note value) {
        copyOnWrite();
        instance.addNote(index, value);
        return this;
      }

      public Notes.Builder addNote(Note.Builder builderForValue) {
        copyOnWrite();
        instance.addNote(builderForValue.build());
        return this;
      }

      public Notes.Builder addNote(Note value) {
        copyOnWrite();
        instance.addNote(value);
        return this;
      }

      public Notes.Builder clearNote() {
        copyOnWrite();
        instance.clearNote();
        return this;
      }

      public Notes.Builder removeNote(int index) {
        copyOnWrite();
        instance.removeNote(index);
        return this;
      }

      @Override
      public int getNoteCount() {
        return instance.getNoteCount();
      }

      public Notes.Builder setNote(int index, Note.Builder builderForValue) {
        copyOnWrite();
        instance.setNote(index, builderForValue.build());
        return this;
      }

      public Notes.Builder setNote(int index, Note value) {
        copyOnWrite();
        instance.setNote(index, value);
        return this;
      }

      public Builder() {
        super(Notes.DEFAULT_INSTANCE);
      }
    }
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<PasswordSpecificsData, PasswordSpecificsData.Builder>
      implements PasswordSpecificsDataOrBuilder {
    public Builder clearString5() {
      copyOnWrite();
      instance.clearString5();
      return this;
    }

    @Override
    public boolean getFlag4() {
      return instance.getFlag4();
    }

    @Override
    public boolean hasString12() {
      return instance.hasString12();
    }

    public Builder mergeNotes(Notes value) {
      copyOnWrite();
      instance.mergeNotes(value);
      return this;
    }

    @Override
    public boolean hasString5() {
      return instance.hasString5();
    }

    public Builder mergePasswordIssues(PasswordIssues value) {
      copyOnWrite();
      instance.mergePasswordIssues(value);
      return this;
    }

    @Override
    public ByteString getString11Bytes() {
      return instance.getString11Bytes();
    }

    @Override
    public boolean hasString6() {
      return instance.hasString6();
    }

    @Override
    public boolean hasString7() {
      return instance.hasString7();
    }

    public Builder setString3(String value) {
      copyOnWrite();
      instance.setString3(value);
      return this;
    }

    @Override
    public boolean hasLongValue3() {
      return instance.hasLongValue3();
    }

    public Builder setString3Bytes(ByteString value) {
      copyOnWrite();
      instance.setString3Bytes(value);
      return this;
    }

    @Override
    public boolean hasLongValue4() {
      return instance.hasLongValue4();
    }

    public Builder setString9(String value) {
      copyOnWrite();
      instance.setString9(value);
      return this;
    }

    @Override
    public boolean hasString11() {
      return instance.hasString11();
    }

    @Override
    public ByteString getString10Bytes() {
      return instance.getString10Bytes();
    }

    public Builder setString9Bytes(ByteString value) {
      copyOnWrite();
      instance.setString9Bytes(value);
      return this;
    }

    @Override
    public ByteString getString8Bytes() {
      return instance.getString8Bytes();
    }

    public Builder setFlag3(boolean value) {
      copyOnWrite();
      instance.setFlag3(value);
      return this;
    }

    public Builder setLongValue1(long value) {
      copyOnWrite();
      instance.setLongValue1(value);
      return this;
    }

    @Override
    public String getString1() {
      return instance.getString1();
    }

    @Override
    public boolean hasString9() {
      return instance.hasString9();
    }

    @Override
    public ByteString getString5Bytes() {
      return instance.getString5Bytes();
    }

    public Builder setLongValue2(long value) {
      copyOnWrite();
      instance.setLongValue2(value);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasFlag1() {
      return instance.hasFlag1();
    }

    public Builder setLongValue3(long value) {
      copyOnWrite();
      instance.setLongValue3(value);
      return this;
    }

    @Override
    public boolean hasString2() {
      return instance.hasString2();
    }

    @Override
    public String getString12() {
      return instance.getString12();
    }

    public Builder setLongValue4(long value) {
      copyOnWrite();
      instance.setLongValue4(value);
      return this;
    }

    public Builder setString8(String value) {
      copyOnWrite();
      instance.setString8(value);
      return this;
    }

    @Override
    public boolean hasLongValue2() {
      return instance.hasLongValue2();
    }

    @Override
    public boolean hasString13() {
      return instance.hasString13();
    }

    @Override
    public boolean hasString8() {
      return instance.hasString8();
    }

    public Builder setString8Bytes(ByteString value) {
      copyOnWrite();
      instance.setString8Bytes(value);
      return this;
    }

    @Override
    @Deprecated
    public boolean getFlag1() {
      return instance.getFlag1();
    }

    @Override
    public String getString3() {
      return instance.getString3();
    }

    public Builder setString10(String value) {
      copyOnWrite();
      instance.setString10(value);
      return this;
    }

    public Builder setString10Bytes(ByteString value) {
      copyOnWrite();
      instance.setString10Bytes(value);
      return this;
    }

    @Override
    public String getString7() {
      return instance.getString7();
    }

    public Builder setNotes(Notes.Builder builderForValue) {
      copyOnWrite();
      instance.setNotes(builderForValue.build());
      return this;
    }

    @Override
    public boolean hasNotes() {
      return instance.hasNotes();
    }

    public Builder setNotes(Notes value) {
      copyOnWrite();
      instance.setNotes(value);
      return this;
    }

    public Builder setString2(String value) {
      copyOnWrite();
      instance.setString2(value);
      return this;
    }

    public Builder setString2Bytes(ByteString value) {
      copyOnWrite();
      instance.setString2Bytes(value);
      return this;
    }

    @Override
    public String getString13() {
      return instance.getString13();
    }

    @Override
    public Notes getNotes() {
      return instance.getNotes();
    }

    public Builder setString6(String value) {
      copyOnWrite();
      instance.setString6(value);
      return this;
    }

    @Override
    public long getLongValue3() {
      return instance.getLongValue3();
    }

    @Override
    public String getString2() {
      return instance.getString2();
    }

    public Builder setString6Bytes(ByteString value) {
      copyOnWrite();
      instance.setString6Bytes(value);
      return this;
    }

    @Override
    public boolean hasString1() {
      return instance.hasString1();
    }

    public Builder setPasswordIssues(PasswordIssues.Builder builderForValue) {
      copyOnWrite();
      instance.setPasswordIssues(builderForValue.build());
      return this;
    }

    @Override
    public String getString4() {
      return instance.getString4();
    }

    @Override
    public boolean hasNumber1() {
      return instance.hasNumber1();
    }

    public Builder setPasswordIssues(PasswordIssues value) {
      copyOnWrite();
      instance.setPasswordIssues(value);
      return this;
    }

    @Override
    public boolean hasNumber2() {
      return instance.hasNumber2();
    }

    @Override
    public String getString9() {
      return instance.getString9();
    }

    public Builder setString7(String value) {
      copyOnWrite();
      instance.setString7(value);
      return this;
    }

    @Override
    public ByteString getString1Bytes() {
      return instance.getString1Bytes();
    }

    public Builder setString7Bytes(ByteString value) {
      copyOnWrite();
      instance.setString7Bytes(value);
      return this;
    }

    @Override
    public String getString10() {
      return instance.getString10();
    }

    @Override
    public boolean hasString3() {
      return instance.hasString3();
    }

    @Deprecated
    public Builder setFlag2(boolean value) {
      copyOnWrite();
      instance.setFlag2(value);
      return this;
    }

    @Override
    public ByteString getString7Bytes() {
      return instance.getString7Bytes();
    }

    public Builder clearString3() {
      copyOnWrite();
      instance.clearString3();
      return this;
    }

    public Builder setNumber1(int value) {
      copyOnWrite();
      instance.setNumber1(value);
      return this;
    }

    @Override
    public ByteString getString3Bytes() {
      return instance.getString3Bytes();
    }

    @Override
    public boolean hasLongValue1() {
      return instance.hasLongValue1();
    }

    public Builder clearString9() {
      copyOnWrite();
      instance.clearString9();
      return this;
    }

    public Builder setString11(String value) {
      copyOnWrite();
      instance.setString11(value);
      return this;
    }

    @Override
    public String getString6() {
      return instance.getString6();
    }

    public Builder clearFlag3() {
      copyOnWrite();
      instance.clearFlag3();
      return this;
    }

    public Builder setString11Bytes(ByteString value) {
      copyOnWrite();
      instance.setString11Bytes(value);
      return this;
    }

    public Builder clearLongValue1() {
      copyOnWrite();
      instance.clearLongValue1();
      return this;
    }

    public Builder setString12(String value) {
      copyOnWrite();
      instance.setString12(value);
      return this;
    }

    @Override
    public boolean hasFlag3() {
      return instance.hasFlag3();
    }

    @Override
    public boolean hasFlag4() {
      return instance.hasFlag4();
    }

    @Override
    public boolean hasType() {
      return instance.hasType();
    }

    public Builder clearLongValue2() {
      copyOnWrite();
      instance.clearLongValue2();
      return this;
    }

    public Builder setString12Bytes(ByteString value) {
      copyOnWrite();
      instance.setString12Bytes(value);
      return this;
    }

    @Override
    public ByteString getString6Bytes() {
      return instance.getString6Bytes();
    }

    public Builder clearLongValue3() {
      copyOnWrite();
      instance.clearLongValue3();
      return this;
    }

    public Builder setString13(String value) {
      copyOnWrite();
      instance.setString13(value);
      return this;
    }

    @Override
    public int getType() {
      return instance.getType();
    }

    public Builder clearLongValue4() {
      copyOnWrite();
      instance.clearLongValue4();
      return this;
    }

    public Builder setString13Bytes(ByteString value) {
      copyOnWrite();
      instance.setString13Bytes(value);
      return this;
    }

    public Builder clearString8() {
      copyOnWrite();
      instance.clearString8();
      return this;
    }

    public Builder setFlag4(boolean value) {
      copyOnWrite();
      instance.setFlag4(value);
      return this;
    }

    @Override
    public boolean getFlag3() {
      return instance.getFlag3();
    }

    @Override
    public ByteString getString9Bytes() {
      return instance.getString9Bytes();
    }

    public Builder clearString10() {
      copyOnWrite();
      instance.clearString10();
      return this;
    }

    public Builder setString1(String value) {
      copyOnWrite();
      instance.setString1(value);
      return this;
    }

    @Override
    public ByteString getString13Bytes() {
      return instance.getString13Bytes();
    }

    @Override
    public long getLongValue1() {
      return instance.getLongValue1();
    }

    public Builder clearNotes() {
      copyOnWrite();
      instance.clearNotes();
      return this;
    }

    public Builder setString1Bytes(ByteString value) {
      copyOnWrite();
      instance.setString1Bytes(value);
      return this;
    }

    public Builder clearString2() {
      copyOnWrite();
      instance.clearString2();
      return this;
    }

    @Deprecated
    public Builder setFlag1(boolean value) {
      copyOnWrite();
      instance.setFlag1(value);
      return this;
    }

    @Override
    public boolean hasPasswordIssues() {
      return instance.hasPasswordIssues();
    }

    public Builder clearString6() {
      copyOnWrite();
      instance.clearString6();
      return this;
    }

    public Builder setNumber2(int value) {
      copyOnWrite();
      instance.setNumber2(value);
      return this;
    }

    @Override
    public ByteString getString2Bytes() {
      return instance.getString2Bytes();
    }

    public Builder clearPasswordIssues() {
      copyOnWrite();
      instance.clearPasswordIssues();
      return this;
    }

    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }

    @Override
    @Deprecated
    public boolean getFlag2() {
      return instance.getFlag2();
    }

    @Override
    public int getNumber1() {
      return instance.getNumber1();
    }

    public Builder clearString7() {
      copyOnWrite();
      instance.clearString7();
      return this;
    }

    public Builder setString4(String value) {
      copyOnWrite();
      instance.setString4(value);
      return this;
    }

    @Override
    public ByteString getString12Bytes() {
      return instance.getString12Bytes();
    }

    @Override
    public String getString5() {
      return instance.getString5();
    }

    @Deprecated
    public Builder clearFlag2() {
      copyOnWrite();
      instance.clearFlag2();
      return this;
    }

    public Builder setString4Bytes(ByteString value) {
      copyOnWrite();
      instance.setString4Bytes(value);
      return this;
    }

    public Builder clearNumber1() {
      copyOnWrite();
      instance.clearNumber1();
      return this;
    }

    public Builder setString5(String value) {
      copyOnWrite();
      instance.setString5(value);
      return this;
    }

    @Override
    public boolean hasString4() {
      return instance.hasString4();
    }

    public Builder clearString11() {
      copyOnWrite();
      instance.clearString11();
      return this;
    }

    public Builder setString5Bytes(ByteString value) {
      copyOnWrite();
      instance.setString5Bytes(value);
      return this;
    }

    @Override
    public long getLongValue2() {
      return instance.getLongValue2();
    }

    public Builder clearString12() {
      copyOnWrite();
      instance.clearString12();
      return this;
    }

    @Override
    @Deprecated
    public boolean hasFlag2() {
      return instance.hasFlag2();
    }

    public Builder clearString13() {
      copyOnWrite();
      instance.clearString13();
      return this;
    }

    public Builder clearFlag4() {
      copyOnWrite();
      instance.clearFlag4();
      return this;
    }

    @Override
    public boolean hasString10() {
      return instance.hasString10();
    }

    public Builder clearString1() {
      copyOnWrite();
      instance.clearString1();
      return this;
    }

    @Override
    public int getNumber2() {
      return instance.getNumber2();
    }

    @Override
    public long getLongValue4() {
      return instance.getLongValue4();
    }

    @Deprecated
    public Builder clearFlag1() {
      copyOnWrite();
      instance.clearFlag1();
      return this;
    }

    public Builder clearNumber2() {
      copyOnWrite();
      instance.clearNumber2();
      return this;
    }

    @Override
    public String getString8() {
      return instance.getString8();
    }

    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    @Override
    public String getString11() {
      return instance.getString11();
    }

    @Override
    public ByteString getString4Bytes() {
      return instance.getString4Bytes();
    }

    public Builder clearString4() {
      copyOnWrite();
      instance.clearString4();
      return this;
    }

    @Override
    public PasswordIssues getPasswordIssues() {
      return instance.getPasswordIssues();
    }

    public Builder() {
      super(PasswordSpecificsData.DEFAULT_INSTANCE);
    }
  }

  public interface NotesOrBuilder extends MessageLiteOrBuilder {
    Notes.Note getNote(int index);

    List<Notes.Note> getNoteList();

    int getNoteCount();
  }

  public enum Scheme implements Internal.EnumLite {
    SCHEME_HTML(0),
    SCHEME_BASIC(1),
    SCHEME_DIGEST(2),
    SCHEME_OTHER(3),
    USERNAME_ONLY(4);

    public static final int SCHEME_HTML_VALUE = 0;
    public static final int SCHEME_BASIC_VALUE = 1;
    public static final int SCHEME_DIGEST_VALUE = 2;
    public static final int SCHEME_OTHER_VALUE = 3;
    public static final int USERNAME_ONLY_VALUE = 4;
    public static final Internal.EnumLiteMap<Scheme> internalValueMap = new Internal.EnumLiteMap<Scheme>() {
      @Override
      public Scheme findValueByNumber(int number) {
        return Scheme.forNumber(number);
      }
    };
    public final int number;

    Scheme(int value) {
      number = value;
    }

    public static Scheme forNumber(int value) {
      if (value != 0) {
        if (value != 1) {
          if (value != 2) {
            if (value != 3) {
              if (value != 4) {
                return null;
              }
              return USERNAME_ONLY;
            }
            return SCHEME_OTHER;
          }
          return SCHEME_DIGEST;
        }
        return SCHEME_BASIC;
      }
      return SCHEME_HTML;
    }

    public static Internal.EnumLiteMap<Scheme> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return SchemeVerifier.INSTANCE;
    }

    @Deprecated
    public static Scheme valueOf(int value) {
      return forNumber(value);
    }

    public final int getNumber() {
      return number;
    }

    public static final class SchemeVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new SchemeVerifier();

      public boolean isInRange(int number) {
        return Scheme.forNumber(number) != null;
      }
    }
  }
}
