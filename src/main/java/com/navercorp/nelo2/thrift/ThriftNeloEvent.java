/*
 * Holds one log event as a struct of eight numbered fields and moves it to and from a TProtocol.
 * Writing goes through iJ and reading through wh: each fetches a fresh scheme from the static
 * SCHEME_FACTORIES map. The scheme's a method emits the non-null fields with the descriptors
 * declared at the top, and its b method fills the struct field by field until a header marked
 * STOP. The seven object fields count as present when they are non-null. sendTime is a primitive,
 * so its presence is kept at index 0 of issetBitfield. The _Fields enum ties each id and name to
 * the generic accessors tF, Ht and jb, while compareTo, equalsTo and the copy constructor walk the
 * fields in id order.
 */
package com.navercorp.nelo2.thrift;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.nelo.EncodingUtils;
import org.apache.thrift.nelo.TBase;
import org.apache.thrift.nelo.TBaseHelper;
import org.apache.thrift.nelo.TException;
import org.apache.thrift.nelo.TFieldIdEnum;
import org.apache.thrift.nelo.meta_data.FieldMetaData;
import org.apache.thrift.nelo.meta_data.FieldValueMetaData;
import org.apache.thrift.nelo.meta_data.MapMetaData;
import org.apache.thrift.nelo.protocol.TField;
import org.apache.thrift.nelo.protocol.TMap;
import org.apache.thrift.nelo.protocol.TProtocol;
import org.apache.thrift.nelo.protocol.TProtocolUtil;
import org.apache.thrift.nelo.protocol.TStruct;
import org.apache.thrift.nelo.scheme.IScheme;
import org.apache.thrift.nelo.scheme.SchemeFactory;
import org.apache.thrift.nelo.scheme.StandardScheme;

/**
 * Every field is public, and the presence checks read those fields directly. Code that bypasses
 * the setters still affects presence: assigning null to an object field makes it read as unset.
 */
public class ThriftNeloEvent implements TBase<ThriftNeloEvent, ThriftNeloEvent._Fields>, Serializable, Cloneable {
    public static final int DEFAULT_VERSION = 0;
    /**
     * Each descriptor carries a wire name, a type code and a field id. Ids 1 to 8 must match both
     * the _Fields constants and the case labels in the scheme reader. Otherwise a value read from
     * the wire is stored in the wrong member or falls into the reader's default branch.
     */
    public static final TStruct STRUCT_DESC = new TStruct("ThriftNeloEvent");
    /**
     * Type code 11 is the one the reader labels STRING; body and the map values also use it and
     * are read and written as byte buffers. Code 10 is labelled I64 and code 13 MAP.
     */
    public static final TField PROJECT_NAME_FIELD_DESC = new TField("projectName", (byte) 11, (short) 1);
    public static final TField PROJECT_VERSION_FIELD_DESC = new TField("projectVersion", (byte) 11, (short) 2);
    public static final TField LOG_TYPE_FIELD_DESC = new TField("logType", (byte) 11, (short) 3);
    public static final TField LOG_SOURCE_FIELD_DESC = new TField("logSource", (byte) 11, (short) 4);
    public static final TField BODY_FIELD_DESC = new TField("body", (byte) 11, (short) 5);
    public static final TField SEND_TIME_FIELD_DESC = new TField("sendTime", (byte) 10, (short) 6);
    public static final TField HOST_FIELD_DESC = new TField("host", (byte) 11, (short) 7);
    public static final TField FIELDS_FIELD_DESC = new TField("fields", (byte) 13, (short) 8);

    /**
     * The static block below registers one factory under StandardScheme.class, which is the key iJ
     * and wh look up. Replacing or removing that entry changes how every instance reads and
     * writes.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Built once in the second static block and wrapped unmodifiable, so calling put on it throws
     * UnsupportedOperationException.
     */
    public static final Map<_Fields, FieldMetaData> META_DATA_MAP;

    static {
        // Static initializers run in textual order, so the map declared just above already exists
        // when this block puts into it.
        SCHEME_FACTORIES.put(StandardScheme.class, new ThriftNeloEventStandardSchemeFactory());
    }

    public _Fields[] optionals = {_Fields.LOG_SOURCE};
    public String projectName;
    public String projectVersion;
    public String logType;
    public String logSource; // optional
    public ByteBuffer body;
    /**
     * Zero is a legal send time, so presence cannot be judged by comparing with a default value;
     * issetBitfield tracks it instead.
     */
    public long sendTime;
    public String host;
    public Map<String, ByteBuffer> fields;
    /**
     * This class uses only index 0, for sendTime. The copy constructor copies the whole byte, so
     * the flag carries over to copies.
     */
    public byte issetBitfield = 0;

    static {
        // An EnumMap keeps its entries in _Fields declaration order, which is also field id order,
        // so iterating META_DATA_MAP visits ids 1 to 8 in sequence.
        Map<_Fields, FieldMetaData> tmpMetaDataMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMetaDataMap.put(_Fields.PROJECT_NAME, new FieldMetaData("projectName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMetaDataMap.put(_Fields.PROJECT_VERSION, new FieldMetaData("projectVersion", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMetaDataMap.put(_Fields.LOG_TYPE, new FieldMetaData("logType", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMetaDataMap.put(_Fields.LOG_SOURCE, new FieldMetaData("logSource", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMetaDataMap.put(_Fields.BODY, new FieldMetaData("body", (byte) 3,
                new FieldValueMetaData((byte) 11, true)));
        tmpMetaDataMap.put(_Fields.SEND_TIME, new FieldMetaData("sendTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMetaDataMap.put(_Fields.HOST, new FieldMetaData("host", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMetaDataMap.put(_Fields.FIELDS, new FieldMetaData("fields", (byte) 3,
                new MapMetaData((byte) 13,
                        new FieldValueMetaData((byte) 11),
                        new FieldValueMetaData((byte) 11, true))));
        META_DATA_MAP = Collections.unmodifiableMap(tmpMetaDataMap);
        // Hands the finished map and this class to FieldMetaData.a exactly once, during class
        // initialization.
        FieldMetaData.a(ThriftNeloEvent.class, META_DATA_MAP);
    }

    public ThriftNeloEvent() {
    }

    /**
     * Sets every field except logSource, which stays null and so reads as unset. sendTime is
     * flagged as set even when 0 is passed, so it counts as present in compareTo.
     */
    public ThriftNeloEvent(String projectName, String projectVersion, String logType, ByteBuffer body, long sendTime,
                           String host, Map<String, ByteBuffer> fields) {
        this();
        this.projectName = projectName;
        this.projectVersion = projectVersion;
        this.logType = logType;
        this.body = body;
        this.sendTime = sendTime;
        setSendTimeIsSet(true);
        this.host = host;
        this.fields = fields;
    }

    /**
     * Copies issetBitfield first so the sendTime flag matches the source. Strings are shared,
     * which is harmless because String is immutable. Body and each map value are passed through
     * TBaseHelper.p rather than assigned directly.
     */
    public ThriftNeloEvent(ThriftNeloEvent other) {
        issetBitfield = other.issetBitfield;
        if (other.isSetProjectName()) {
            this.projectName = other.projectName;
        }
        if (other.isSetProjectVersion()) {
            this.projectVersion = other.projectVersion;
        }
        if (other.isSetLogType()) {
            this.logType = other.logType;
        }
        if (other.isSetLogSource()) {
            this.logSource = other.logSource;
        }
        if (other.isSetBody()) {
            this.body = TBaseHelper.p(other.body);
        }
        // Copied whatever the flag says. When the flag is clear, compareTo ignores the value but
        // equalsTo still compares it.
        this.sendTime = other.sendTime;
        if (other.isSetHost()) {
            this.host = other.host;
        }
        if (other.isSetFields()) {
            // A fresh HashMap is created, so adding or removing keys on the copy leaves the
            // source's map untouched.
            Map<String, ByteBuffer> newMap = new HashMap<String, ByteBuffer>();
            for (Map.Entry<String, ByteBuffer> mapItem : other.fields.entrySet()) {
                String key = mapItem.getKey();
                ByteBuffer value = mapItem.getValue();
                newMap.put(key, TBaseHelper.p(value));
            }
            this.fields = newMap;
        }
    }

    /**
     * These static accessors return the shared descriptors that the scheme writer passes to the
     * protocol before each field.
     */
    public static TField getFieldsFieldDesc() {
        return FIELDS_FIELD_DESC;
    }

    public static TStruct getStructDesc() {
        return STRUCT_DESC;
    }

    public static TField getProjectNameFieldDesc() {
        return PROJECT_NAME_FIELD_DESC;
    }

    public static TField getProjectVersionFieldDesc() {
        return PROJECT_VERSION_FIELD_DESC;
    }

    public static TField getLogTypeFieldDesc() {
        return LOG_TYPE_FIELD_DESC;
    }

    public static TField getLogSourceFieldDesc() {
        return LOG_SOURCE_FIELD_DESC;
    }

    public static TField getBodyFieldDesc() {
        return BODY_FIELD_DESC;
    }

    public static TField getSendTimeFieldDesc() {
        return SEND_TIME_FIELD_DESC;
    }

    public static TField getHostFieldDesc() {
        return HOST_FIELD_DESC;
    }

    /*

     * getter and setter methods



     *

     */
    public String getLogSource() {
        return this.logSource;
    }

    public ThriftNeloEvent setLogSource(String logSource) {
        this.logSource = logSource;
        return this;
    }

    /**
     * Passing true does nothing, because presence is simply the non-null value. Only false has an
     * effect, and it clears the field. The same holds for the other object-field IsSet setters,
     * which lets the reader call them with true after assigning.
     */
    public void setLogSourceIsSet(boolean log_source_isset) {
        if (!log_source_isset) {
            this.logSource = null;
        }
    }

    public String getLogType() {
        return this.logType;
    }

    public ThriftNeloEvent setLogType(String logType) {
        this.logType = logType;
        return this;
    }

    public void setLogTypeIsSet(boolean log_type_isset) {
        if (!log_type_isset) {
            this.logType = null;
        }
    }

    public String getProjectName() {
        return this.projectName;
    }

    public ThriftNeloEvent setProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    public void setProjectNameIsSet(boolean projectName_isset) {
        if (!projectName_isset) {
            this.projectName = null;
        }
    }

    public String getProjectVersion() {
        return this.projectVersion;
    }

    public ThriftNeloEvent setProjectVersion(String projectVersion) {
        this.projectVersion = projectVersion;
        return this;
    }

    public void setProjectVersionIsSet(boolean projectVersion_isset) {
        if (!projectVersion_isset) {
            this.projectVersion = null;
        }
    }

    public long getSendTime() {
        return this.sendTime;
    }

    /**
     * Stores the value and raises the flag together. Writing 0 through this setter therefore still
     * counts as present, unlike assigning the public field directly.
     */
    public ThriftNeloEvent setSendTime(long sendTime) {
        this.sendTime = sendTime;
        setSendTimeIsSet(true);
        return this;
    }

    /**
     * Stores whatever EncodingUtils.i returns for the current byte, index 0 and the flag.
     * isSetSendTime and unsetSendTime use the same index, so all three must stay on the same slot.
     */
    public void setSendTimeIsSet(boolean sendTime_isset) {
        this.issetBitfield = EncodingUtils.i(this.issetBitfield, 0, sendTime_isset);
    }

    /**
     * Reassigns body to the result of TBaseHelper.s before reading it, so this getter changes the
     * field as a side effect. It then returns the buffer's backing array, which covers the whole
     * array regardless of position and limit.
     */
    public byte[] getBodyBytes() {
        setBody(TBaseHelper.s(this.body));
        // If body is null after the reassignment, the method returns null instead of calling
        // array(), which would throw.
        if (body == null) {
            return null;
        }
        return body.array();
    }

    public ByteBuffer getBody() {
        return this.body;
    }

    public ThriftNeloEvent setBody(ByteBuffer body) {
        this.body = body;
        return this;
    }

    /**
     * ByteBuffer.wrap shares the given array, so later writes to the caller's array show through
     * body. A null argument clears the field through the ByteBuffer overload.
     */
    public ThriftNeloEvent setBody(byte[] body) {
        this.setBody(body == null ? (ByteBuffer) null : ByteBuffer.wrap(body));
        return this;
    }

    public void setBodyIsSet(boolean body_isset) {
        if (!body_isset) {
            this.body = null;
        }
    }

    /**
     * Reports 0 for an unset map, so callers need no separate null check.
     */
    public int getFieldsSize() {
        return (this.fields == null) ? 0 : this.fields.size();
    }

    public Map<String, ByteBuffer> getFields() {
        return this.fields;
    }

    public ThriftNeloEvent setFields(Map<String, ByteBuffer> fields) {
        this.fields = fields;
        return this;
    }

    public void setFieldsIsSet(boolean fields_isset) {
        if (!fields_isset) {
            this.fields = null;
        }
    }

    /**
     * Creates the map on the first put, so after one call isSetFields returns true. A repeated key
     * replaces its earlier value.
     */
    public void putToFields(String key, ByteBuffer val) {
        if (this.fields == null) {
            this.fields = new HashMap<String, ByteBuffer>();
        }
        this.fields.put(key, val);
    }

    public String getHost() {
        return this.host;
    }

    public ThriftNeloEvent setHost(String host) {
        this.host = host;
        return this;
    }

    public void setHostIsSet(boolean host_isset) {
        if (!host_isset) {
            this.host = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
     * the field's type, so an object of the wrong class throws ClassCastException. SEND_TIME needs
     * a Long, which is unboxed and passed through setSendTime, so the flag is raised. A null field
     * makes the enum switch throw NullPointerException.
     */
    @Override
    public void tF(_Fields field, Object value) {
        switch (field) {
            case PROJECT_NAME:
                if (value == null) {
                    unsetProjectName();
                } else {
                    setProjectName((String) value);
                }
                break;

            case PROJECT_VERSION:
                if (value == null) {
                    unsetProjectVersion();
                } else {
                    setProjectVersion((String) value);
                }
                break;

            case LOG_TYPE:
                if (value == null) {
                    unsetLogType();
                } else {
                    setLogType((String) value);
                }
                break;

            case LOG_SOURCE:
                if (value == null) {
                    unsetLogSource();
                } else {
                    setLogSource((String) value);
                }
                break;

            case BODY:
                if (value == null) {
                    unsetBody();
                } else {
                    setBody((ByteBuffer) value);
                }
                break;

            case SEND_TIME:
                if (value == null) {
                    unsetSendTime();
                } else {
                    setSendTime((Long) value);
                }
                break;

            case HOST:
                if (value == null) {
                    unsetHost();
                } else {
                    setHost((String) value);
                }
                break;

            case FIELDS:
                if (value == null) {
                    unsetFields();
                } else {
                    setFields((Map<String, ByteBuffer>) value);
                }
                break;

        }
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been asigned a value) and false otherwise
     */
    @Override
    public boolean jb(_Fields field) {
        // Unlike tF and Ht, this method rejects a null field explicitly with
        // IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PROJECT_NAME:
                return isSetProjectName();
            case PROJECT_VERSION:
                return isSetProjectVersion();
            case LOG_TYPE:
                return isSetLogType();
            case LOG_SOURCE:
                return isSetLogSource();
            case BODY:
                return isSetBody();
            case SEND_TIME:
                return isSetSendTime();
            case HOST:
                return isSetHost();
            case FIELDS:
                return isSetFields();
        }
        // Reached only when a _Fields constant has no case above, for example after a ninth
        // constant is added without extending this switch.
        throw new IllegalStateException();
    }

    /**
     * Leaves every field unset. sendTime is both unflagged and zeroed, because equalsTo ignores
     * the flag and would otherwise still see the old number.
     */
    @Override
    public void clear() {
        this.projectName = null;
        this.projectVersion = null;
        this.logType = null;
        this.logSource = null;
        this.body = null;
        setSendTimeIsSet(false);
        this.sendTime = 0;
        this.host = null;
        this.fields = null;
    }

    /**
     * Instances of different classes are ordered by class name. Otherwise the fields are compared
     * in id order, and the first difference decides. For each field an unset value sorts before a
     * set one, because Boolean false compares below true. Example: if this.projectName is null and
     * the other's is "a", the first comparison gives a negative result and no later field is
     * examined.
     */
    @Override
    public int compareTo(ThriftNeloEvent other) {
        // A null argument throws NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        lastComparison = Boolean.valueOf(isSetProjectName()).compareTo(other.isSetProjectName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProjectName()) {
            lastComparison = TBaseHelper.i(this.projectName, other.projectName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetProjectVersion()).compareTo(other.isSetProjectVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProjectVersion()) {
            lastComparison = TBaseHelper.i(this.projectVersion, other.projectVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLogType()).compareTo(other.isSetLogType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLogType()) {
            lastComparison = TBaseHelper.i(this.logType, other.logType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLogSource()).compareTo(other.isSetLogSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLogSource()) {
            lastComparison = TBaseHelper.i(this.logSource, other.logSource);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBody()).compareTo(other.isSetBody());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBody()) {
            // Buffers are compared through TBaseHelper.g once both bodies are known to be
            // non-null.
            lastComparison = TBaseHelper.g(this.body, other.body);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSendTime()).compareTo(other.isSetSendTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The values are compared only when both flags are set. With both flags clear, differing
        // numbers still compare as equal here, even though equalsTo would report them unequal.
        if (isSetSendTime()) {
            lastComparison = TBaseHelper.f(this.sendTime, other.sendTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHost()).compareTo(other.isSetHost());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHost()) {
            lastComparison = TBaseHelper.i(this.host, other.host);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFields()).compareTo(other.isSetFields());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFields()) {
            lastComparison = TBaseHelper.k(this.fields, other.fields);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Maps a numeric id to its constant, returning null for any id outside 1 to 8.
     */
    @Override
    public _Fields te(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Write entry point. After oprot.a() it asks the registered factory for a new scheme and has
     * that scheme's a method emit this struct.
     */
    @Override
    public void iJ(TProtocol oprot) throws TException {
        oprot.a();
        SCHEME_FACTORIES.get(StandardScheme.class).o2().a(oprot, this);
    }

    /**
     * Read entry point, the mirror of iJ. The scheme's b method fills this instance in place,
     * overwriting only the fields present in the input and leaving the others as they were. Call
     * clear first if the instance is being reused.
     */
    @Override
    public void wh(TProtocol iprot) throws TException {
        iprot.a();
        SCHEME_FACTORIES.get(StandardScheme.class).o2().b(iprot, this);
    }

    /**
     * Generic getter. BODY goes through getBodyBytes, so it returns a byte array rather than the
     * stored ByteBuffer, and it also reassigns body. SEND_TIME is boxed into a Long whether or not
     * its flag is set. A null field throws NullPointerException at the switch.
     */
    @Override
    public Object Ht(_Fields field) {
        switch (field) {
            case PROJECT_NAME:
                return getProjectName();

            case PROJECT_VERSION:
                return getProjectVersion();

            case LOG_TYPE:
                return getLogType();

            case LOG_SOURCE:
                return getLogSource();

            case BODY:
                return getBodyBytes();

            case SEND_TIME:
                return Long.valueOf(getSendTime());

            case HOST:
                return getHost();

            case FIELDS:
                return getFields();

        }
        throw new IllegalStateException();
    }

    public void unsetBody() {
        this.body = null;
    }

    public boolean isSetBody() {
        return this.body != null;
    }

    public void unsetFields() {
        this.fields = null;
    }

    public boolean isSetFields() {
        return this.fields != null;
    }

    public void unsetHost() {
        this.host = null;
    }

    public boolean isSetHost() {
        return this.host != null;
    }

    public void unsetLogSource() {
        this.logSource = null;
    }

    public boolean isSetLogSource() {
        return this.logSource != null;
    }

    public void unsetLogType() {
        this.logType = null;
    }

    public boolean isSetLogType() {
        return this.logType != null;
    }

    public void unsetProjectName() {
        this.projectName = null;
    }

    public boolean isSetProjectName() {
        return this.projectName != null;
    }

    public void unsetProjectVersion() {
        this.projectVersion = null;
    }

    /*

     * Check if this field is set

     */
    public boolean isSetProjectVersion() {
        return this.projectVersion != null;
    }

    /**
     * Clears only the flag. The stored number stays, and toString and equalsTo still read it.
     */
    public void unsetSendTime() {
        this.issetBitfield = EncodingUtils.a(this.issetBitfield, 0);
    }

    public boolean isSetSendTime() {
        return EncodingUtils.m(this.issetBitfield, 0);
    }

    /**
     * Has no checks, so both the reader and the writer accept a struct with any field missing.
     */
    public void validate() throws TException {
    }

    /**
     * String of at most the first 100 bytes of the buffer, empty if there is none
     */
    public final String bufferToString(ByteBuffer buffer) {
        // Example: a 150-byte backing array yields a string from bytes 0 to 99, while a 40-byte
        // array is decoded whole. Decoding uses the platform default charset, so a cut through a
        // multi-byte character produces a replacement character.
        int giveUpSize = 100;
        String result = "";

        if (buffer != null) {
            // array() returns the entire backing array, ignoring position and limit. It throws for
            // a buffer that has no accessible array or is read-only.
            byte[] array = buffer.array();
            if (array != null) {
                if (array.length > giveUpSize) {
                    result = new String(Arrays.copyOfRange(array, 0, giveUpSize));
                } else {
                    result = new String(buffer.array());
                }
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // instanceof also accepts subclasses, unlike compareTo, which orders any two differing
        // classes by name.
        if (that instanceof ThriftNeloEvent) {
            return this.equalsTo((ThriftNeloEvent) that);
        }
        return false;
    }

    /**
     * For each object field, both sides must be null, or both must be non-null and equal. Example:
     * host null on one side and "h" on the other returns false at the host check, whatever the
     * other fields hold.
     */
    public boolean equalsTo(ThriftNeloEvent that) {
        if (that == null) {
            return false;
        }
        boolean this_present_projectName = true && this.isSetProjectName();
        boolean that_present_projectName = true && that.isSetProjectName();
        if (this_present_projectName || that_present_projectName) {
            if (!(this_present_projectName && that_present_projectName)) {
                return false;
            }
            if (!this.projectName.equals(that.projectName)) {
                return false;
            }
        }
        boolean this_present_projectVersion = true && this.isSetProjectVersion();
        boolean that_present_projectVersion = true && that.isSetProjectVersion();
        if (this_present_projectVersion || that_present_projectVersion) {
            if (!(this_present_projectVersion && that_present_projectVersion)) {
                return false;
            }
            if (!this.projectVersion.equals(that.projectVersion)) {
                return false;
            }
        }
        boolean this_present_logType = true && this.isSetLogType();
        boolean that_present_logType = true && that.isSetLogType();
        if (this_present_logType || that_present_logType) {
            if (!(this_present_logType && that_present_logType)) {
                return false;
            }
            if (!this.logType.equals(that.logType)) {
                return false;
            }
        }
        boolean this_present_logSource = true && this.isSetLogSource();
        boolean that_present_logSource = true && that.isSetLogSource();
        if (this_present_logSource || that_present_logSource) {
            if (!(this_present_logSource && that_present_logSource)) {
                return false;
            }
            if (!this.logSource.equals(that.logSource)) {
                return false;
            }
        }
        boolean this_present_body = true && this.isSetBody();
        boolean that_present_body = true && that.isSetBody();
        if (this_present_body || that_present_body) {
            if (!(this_present_body && that_present_body)) {
                return false;
            }
            // ByteBuffer.equals compares only the remaining bytes from position to limit. Two
            // buffers over the same bytes are therefore unequal if their positions differ, and
            // getBodyBytes can change which buffer is stored.
            if (!this.body.equals(that.body)) {
                return false;
            }
        }
        // Compared directly, without consulting the sendTime flag. An instance whose flag is clear
        // matches another only if the stored numbers agree.
        if (this.sendTime != that.sendTime) {
            return false;
        }
        boolean this_present_host = true && this.isSetHost();
        boolean that_present_host = true && that.isSetHost();
        if (this_present_host || that_present_host) {
            if (!(this_present_host && that_present_host)) {
                return false;
            }
            if (!this.host.equals(that.host)) {
                return false;
            }
        }
        boolean this_present_fields = true && this.isSetFields();
        boolean that_present_fields = true && that.isSetFields();
        if (this_present_fields || that_present_fields) {
            if (!(this_present_fields && that_present_fields)) {
                return false;
            }
            // Map.equals compares values with ByteBuffer.equals, so the same remaining-bytes rule
            // applies to every entry.
            if (!this.fields.equals(that.fields)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Every instance returns the same value, which keeps hashCode consistent with equalsTo no
     * matter which fields differ.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Returns a copy built by the copy constructor, with the same sharing of strings and the same
     * TBaseHelper.p handling of buffers.
     */
    @Override
    public ThriftNeloEvent n2() {
        return new ThriftNeloEvent(this);
    }

    /**
     * Builds a multi-line dump with one "name:value" line per field. logSource appears only when
     * it is set. Each map entry gets its own "Key : ... / Value : ..." line, with the value
     * shortened by bufferToString.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("ThriftNeloEvent(\n");

        sb.append("  ");
        sb.append("projectName:");
        if (this.projectName == null) {
            sb.append("null");
        } else {
            sb.append(this.projectName);
        }
        sb.append(",\n");
        sb.append("  ");
        sb.append("projectVersion:");
        if (this.projectVersion == null) {
            sb.append("null");
        } else {
            sb.append(this.projectVersion);
        }
        sb.append(",\n");
        sb.append("  ");
        sb.append("logType:");
        if (this.logType == null) {
            sb.append("null");
        } else {
            sb.append(this.logType);
        }
        // When logSource is printed, this block supplies the separator after logType; otherwise
        // the separator after the block does.
        if (this.isSetLogSource()) {
            sb.append(",\n");
            sb.append("  ");
            sb.append("logSource:");
            if (this.logSource == null) {
                sb.append("null");
            } else {
                sb.append(this.logSource);
            }
        }
        sb.append(",\n");
        sb.append("  ");
        sb.append("body:");
        if (this.body == null) {
            sb.append("null");
        } else {
            // body is rendered into the same buffer by TBaseHelper.t, unlike the map values, which
            // go through bufferToString.
            TBaseHelper.t(this.body, sb);
        }
        sb.append(",\n");
        sb.append("  ");
        sb.append("sendTime:");
        // Printed even when the sendTime flag is clear, in which case it shows the stored number,
        // 0 after clear.
        sb.append(this.sendTime);
        sb.append(",\n");
        sb.append("  ");
        sb.append("host:");
        if (this.host == null) {
            sb.append("null");
        } else {
            sb.append(this.host);
        }
        sb.append(",\n");
        sb.append("  ");
        sb.append("fields:");
        if (this.fields == null) {
            sb.append("null");
        } else {
            sb.append("\n");
            Set<String> keys = this.fields.keySet();

            for (String key : keys) {
                sb.append("Key : " + key);
                sb.append(" / Value : " + bufferToString(this.fields.get(key)));
                sb.append("\n");
            }
        }
        sb.append("\n");
        sb.append(")");
        return sb.toString();
    }

    /*

     * read and write methods



     *

     */
    public static class ThriftNeloEventStandardSchemeFactory implements SchemeFactory, Serializable {
        /**
         * The constructor is private, so factories are created from within ThriftNeloEvent, as its
         * first static block does.
         */
        private ThriftNeloEventStandardSchemeFactory() {
        }

        /**
         * Returns a fresh scheme on each call, so iJ and wh never share a scheme instance between
         * calls.
         */
        @Override
        public ThriftNeloEventStandardScheme o2() {
            return new ThriftNeloEventStandardScheme();
        }
    }

    public static class ThriftNeloEventStandardScheme extends StandardScheme<ThriftNeloEvent> implements Serializable {
        private ThriftNeloEventStandardScheme() {
        }

        // reads the struct from the protocol
        @Override
        public void b(TProtocol iprot, ThriftNeloEvent struct) throws TException {
            // Loops until a header's b equals 0, which the code marks as STOP, and switches on c
            // using the same numbers as the field descriptors. Each case stores the value only
            // when b matches the type that field expects. A known id with the wrong type is handed
            // to TProtocolUtil.c instead.
            TField schemeField;
            iprot.u();
            while (true) {
                schemeField = iprot.g();
                if (schemeField.b == 0) { // STOP
                    break;
                }
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 11) { // STRING
                            struct.projectName = iprot.t();
                            // The assignment above is what makes the field present; calling the
                            // IsSet setter with true changes nothing for object fields.
                            struct.setProjectNameIsSet(true);
                        } else {
                            TProtocolUtil.c(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 11) { // STRING
                            struct.projectVersion = iprot.t();
                            struct.setProjectVersionIsSet(true);
                        } else {
                            TProtocolUtil.c(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 11) { // STRING
                            struct.logType = iprot.t();
                            struct.setLogTypeIsSet(true);
                        } else {
                            TProtocolUtil.c(iprot, schemeField.b);
                        }
                        break;
                    case 4:
                        if (schemeField.b == 11) { // STRING
                            struct.logSource = iprot.t();
                            struct.setLogSourceIsSet(true);
                        } else {
                            TProtocolUtil.c(iprot, schemeField.b);
                        }
                        break;
                    case 5:
                        if (schemeField.b == 11) { // STRING
                            struct.body = iprot.c();
                            struct.setBodyIsSet(true);
                        } else {
                            TProtocolUtil.c(iprot, schemeField.b);
                        }
                        break;
                    case 6:
                        if (schemeField.b == 10) { // I64
                            struct.sendTime = iprot.k();
                            // sendTime is the only field whose flag call matters here, because a
                            // read value of 0 is otherwise indistinguishable from an unset one.
                            struct.setSendTimeIsSet(true);
                        } else {
                            TProtocolUtil.c(iprot, schemeField.b);
                        }
                        break;
                    case 7:
                        if (schemeField.b == 11) { // STRING
                            struct.host = iprot.t();
                            struct.setHostIsSet(true);
                        } else {
                            TProtocolUtil.c(iprot, schemeField.b);
                        }
                        break;
                    case 8:
                        if (schemeField.b == 13) { // MAP
                            {
                                TMap map = iprot.n();
                                // The capacity is twice the announced count, and the count also
                                // bounds the loop. A negative count makes the HashMap constructor
                                // throw IllegalArgumentException. A repeated key keeps the last
                                // value read, and any existing map is replaced rather than merged.
                                struct.fields = new HashMap<String, ByteBuffer>(2 * map.c);
                                for (int i = 0; i < map.c; ++i) {
                                    String key;
                                    ByteBuffer value;
                                    key = iprot.t();
                                    value = iprot.c();
                                    struct.fields.put(key, value);
                                }
                                iprot.o();
                            }
                            struct.setFieldsIsSet(true);
                        } else {
                            TProtocolUtil.c(iprot, schemeField.b);
                        }
                        break;
                    // Ids other than 1 to 8 are handed to TProtocolUtil.c with their type and are
                    // not stored in the struct.
                    default:
                        TProtocolUtil.c(iprot, schemeField.b);
                        break;
                }
                iprot.h();
            }
            iprot.v();
            // Runs only after the whole struct is read. Since validate is empty, input missing any
            // field is accepted.
            struct.validate();
        }

        // writes the struct to the protocol
        @Override
        public void a(TProtocol oprot, ThriftNeloEvent struct) throws TException {
            // Writes each object field in id order, only when it is non-null, each between B with
            // its descriptor and C. sendTime is written unconditionally.
            struct.validate();

            oprot.Q(ThriftNeloEvent.getStructDesc());
            if (struct.projectName != null) {
                oprot.B(ThriftNeloEvent.getProjectNameFieldDesc());
                oprot.P(struct.projectName);
                oprot.C();
            }
            if (struct.projectVersion != null) {
                oprot.B(ThriftNeloEvent.getProjectVersionFieldDesc());
                oprot.P(struct.projectVersion);
                oprot.C();
            }
            if (struct.logType != null) {
                oprot.B(ThriftNeloEvent.getLogTypeFieldDesc());
                oprot.P(struct.logType);
                oprot.C();
            }
            if (struct.logSource != null && struct.isSetLogSource()) {
                oprot.B(ThriftNeloEvent.getLogSourceFieldDesc());
                oprot.P(struct.logSource);
                oprot.C();
            }
            if (struct.body != null) {
                oprot.B(ThriftNeloEvent.getBodyFieldDesc());
                oprot.x(struct.body);
                oprot.C();
            }
            // There is no presence check here, so a cleared flag still sends the stored number,
            // which is 0 after clear.
            oprot.B(ThriftNeloEvent.getSendTimeFieldDesc());
            oprot.G(struct.sendTime);
            oprot.C();
            if (struct.host != null) {
                oprot.B(ThriftNeloEvent.getHostFieldDesc());
                oprot.P(struct.host);
                oprot.C();
            }
            if (struct.fields != null) {
                oprot.B(ThriftNeloEvent.getFieldsFieldDesc());
                {
                    // The header announces type 11 for both key and value, together with the entry
                    // count that the reader uses as its loop bound. Values go out through x, the
                    // same call used for body.
                    oprot.J(new TMap((byte) 11, (byte) 11, struct.fields.size()));
                    for (Map.Entry<String, ByteBuffer> entry : struct.fields.entrySet()) {
                        oprot.P(entry.getKey());
                        oprot.x(entry.getValue());
                    }
                    oprot.K();
                }
                oprot.C();
            }
            oprot.D();
            oprot.R();
        }

    }

    /**
     * Each constant pairs a field id with its wire name. e() and d() return those two values, and
     * BY_NAME and findByThriftId look constants up by name or by id.
     */
    public enum _Fields implements TFieldIdEnum, Serializable {
        PROJECT_NAME((short) 1, "projectName"),
        PROJECT_VERSION((short) 2, "projectVersion"),
        LOG_TYPE((short) 3, "logType"),
        LOG_SOURCE((short) 4, "logSource"),
        BODY((short) 5, "body"),
        SEND_TIME((short) 6, "sendTime"),
        HOST((short) 7, "host"),
        FIELDS((short) 8, "fields"),;

        public static final Map<String, _Fields> BY_NAME = new HashMap<String, _Fields>();

        static {
            // Filled from d(), so findByName("host") returns HOST, while an unknown or differently
            // cased name returns null.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                BY_NAME.put(field.d(), field);
            }
        }

        public final short thriftId;
        public final String fieldName;

        private _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public static _Fields findByName(String name) {
            return BY_NAME.get(name);
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Kept as an explicit switch: a new constant needs a case here, or lookups by its id
            // return null.
            switch (fieldId) {
                case 1: // PROJECT_NAME
                    return PROJECT_NAME;
                case 2: // PROJECT_VERSION
                    return PROJECT_VERSION;
                case 3: // LOG_TYPE
                    return LOG_TYPE;
                case 4: // LOG_SOURCE
                    return LOG_SOURCE;
                case 5: // BODY
                    return BODY;
                case 6: // SEND_TIME
                    return SEND_TIME;
                case 7: // HOST
                    return HOST;
                case 8: // FIELDS
                    return FIELDS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Example: findByThriftIdOrThrow(9) throws IllegalArgumentException with the message
            // "Field 9 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException(
                        "Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        @Override
        public short e() {
            return thriftId;
        }

        @Override
        public String d() {
            return fieldName;
        }
    }

}
