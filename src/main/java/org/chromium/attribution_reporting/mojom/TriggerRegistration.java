/*
 * Mojo struct for a trigger registration, with a single 104-byte version. decode reads five
 * pointer arrays of nested structs. Each array is read by taking its header for the element count
 * and then following one non-nullable pointer per element at 8*i+8, decoding each with the element
 * type's own decode. Scalars and single nested structs sit at fixed offsets. The optional debugKey
 * is a presence bit plus a long, as in SourceRegistration. encode mirrors every offset and
 * nullability flag. suitableOrigin and triggerContextId are the only pointers read and written as
 * nullable.
 */
package org.chromium.attribution_reporting.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class TriggerRegistration extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 104;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_HEADERS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(104, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public EventTriggerData[] eventTriggers;
    public FilterPair filters;
    public AggregatableTriggerData[] aggregatableTriggers;
    public AggregatableValues[] aggregatableValues;
    public Long debugKey;
    /**
     * Stored as bit 1 of byte 40, beside debugKey's presence bit in bit 0.
     */
    public boolean debugReportingEnabled = false;
    /**
     * Takes the single byte at offset 41, right after the shared bit byte at 40.
     */
    public byte registrationFlags;
    public int registrationTimeConfig;
    public AggregatableDedupKey[] aggregatableDedupKeys;
    public SuitableOrigin suitableOrigin;
    public String triggerContextId;
    public AggregatableDebugReportingConfig aggregatableDebugConfig;
    public AttributionScopesSet attributionScopes;
    public AggregatableNamedBudgetCandidate[] aggregatableNamedBudgets;

    public TriggerRegistration() {
        this(0);
    }

    public TriggerRegistration(int version) {
        super(STRUCT_SIZE, version);
    }

    public static TriggerRegistration deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static TriggerRegistration deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    // Serialization entry points.

    public static TriggerRegistration decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // Only a header matching the single 104-byte entry is accepted.
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            TriggerRegistration result = new TriggerRegistration(elementsOrVersion);
            
            
            org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
            {
                // The element count comes from the array's own header. For example, a count of 3
                // allocates three slots and reads pointers at 8, 16 and 24 inside the array.
                org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.eventTriggers = new EventTriggerData[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element pointers start 8 bytes into the array, after its header, so element
                    // i sits at 8 * i + 8.
                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.eventTriggers[i1] = EventTriggerData.decode(decoder2);
                }
            }
            decoder1 = decoder0.readPointer(16, false);
            result.filters = FilterPair.decode(decoder1);
            decoder1 = decoder0.readPointer(24, false);
            {
                org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.aggregatableTriggers = new AggregatableTriggerData[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.aggregatableTriggers[i1] = AggregatableTriggerData.decode(decoder2);
                }
            }
            decoder1 = decoder0.readPointer(32, false);
            {
                org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.aggregatableValues = new AggregatableValues[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.aggregatableValues[i1] = AggregatableValues.decode(decoder2);
                }
            }
            // Bit 0 of byte 40 says whether the long at 48 holds a key; when the bit is clear,
            // debugKey stays null.
            if (decoder0.readBoolean(40, 0)) {
                result.debugKey = new Long(decoder0.readLong(48));
            } else {
                result.debugKey = null;
            }
            result.debugReportingEnabled = decoder0.readBoolean(40, 1);
            // Bits 0 and 1 of byte 40 are the two booleans, and byte 41 is this field. Bytes 42
            // and 43 are never read, since the next int starts at 44.
            result.registrationFlags = decoder0.readByte(41);
            
            result.registrationTimeConfig = decoder0.readInt(44);
            // The int is checked against SourceRegistrationTimeConfig's known values right after
            // it is read.
            SourceRegistrationTimeConfig.validate(result.registrationTimeConfig);
            SourceRegistrationTimeConfig.asInt(result.registrationTimeConfig);
            decoder1 = decoder0.readPointer(56, false);
            {
                org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.aggregatableDedupKeys = new AggregatableDedupKey[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.aggregatableDedupKeys[i1] = AggregatableDedupKey.decode(decoder2);
                }
            }
            // true lets this pointer be null, so suitableOrigin may be null, unlike the struct
            // fields around it.
            decoder1 = decoder0.readPointer(64, true);
            result.suitableOrigin = SuitableOrigin.decode(decoder1);
            
            // The string is read as nullable, so triggerContextId may be null after decode.
            result.triggerContextId = decoder0.readString(72, true);
            decoder1 = decoder0.readPointer(80, false);
            result.aggregatableDebugConfig = AggregatableDebugReportingConfig.decode(decoder1);
            
            decoder1 = decoder0.readPointer(88, false);
            result.attributionScopes = AttributionScopesSet.decode(decoder1);
            // The last array slot is at 96, and its 8 bytes end the 104-byte struct.
            decoder1 = decoder0.readPointer(96, false);
            {
                org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.aggregatableNamedBudgets = new AggregatableNamedBudgetCandidate[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.aggregatableNamedBudgets[i1] = AggregatableNamedBudgetCandidate.decode(decoder2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        
        // A null array goes through encodeNullPointer with false at the same offset. A non-null array writes its
        // length and then each element at 8 * i + 8.
        if (eventTriggers != null) {
            // This -1 matches the one decode passes to readDataHeaderForPointerArray for this array.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(eventTriggers.length, 8, -1);
            // Each element's pointer is written at 8 * i0 + 8 inside the array block that encoder1
            // addresses.
            for (int i0 = 0; i0 < eventTriggers.length; ++i0) {
                
                // false mirrors decode's readPointer(8 * i1 + 8, false).
                encoder1.encode(eventTriggers[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(8, false);
        }
        
        encoder0.encode(filters, 16, false);
        
        // Uses the same pattern at offset 24, with encodeNullPointer when the array is null.
        if (aggregatableTriggers != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(aggregatableTriggers.length, 24, -1);
            for (int i0 = 0; i0 < aggregatableTriggers.length; ++i0) {
                
                encoder1.encode(aggregatableTriggers[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(24, false);
        }
        
        if (aggregatableValues != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(aggregatableValues.length, 32, -1);
            for (int i0 = 0; i0 < aggregatableValues.length; ++i0) {
                
                encoder1.encode(aggregatableValues[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }
        
        Long tmpForDebugKey = this.debugKey;
        // For example, debugKey 7 sets bit 0 of byte 40 and writes 7 at 48, while null clears the
        // bit and writes 0 at 48.
        boolean tmpPresentForDebugKey = tmpForDebugKey != null;
        encoder0.encode(tmpPresentForDebugKey, 40, 0);
        
        long tmpValueForDebugKey;
        if (tmpPresentForDebugKey) {
            tmpValueForDebugKey = (long) tmpForDebugKey;
        } else {
            tmpValueForDebugKey = 0;
        }
        encoder0.encode(tmpValueForDebugKey, 48);
        
        // Bit 1 of byte 40, the same byte as the presence bit written above.
        encoder0.encode(debugReportingEnabled, 40, 1);
        
        // A single byte at 41, which is where decode's readByte(41) reads it.
        encoder0.encode(registrationFlags, 41);
        
        // The int goes at 44, after the unread bytes 42 and 43.
        encoder0.encode(registrationTimeConfig, 44);
        
        if (aggregatableDedupKeys != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(aggregatableDedupKeys.length, 56, -1);
            for (int i0 = 0; i0 < aggregatableDedupKeys.length; ++i0) {
                
                encoder1.encode(aggregatableDedupKeys[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(56, false);
        }
        
        // true matches decode's nullable readPointer(64, true).
        encoder0.encode(suitableOrigin, 64, true);
        
        // true matches decode's readString(72, true), so a null triggerContextId is written
        // without failing the nullability check.
        encoder0.encode(triggerContextId, 72, true);
        
        encoder0.encode(aggregatableDebugConfig, 80, false);
        
        encoder0.encode(attributionScopes, 88, false);
        
        // The last array at 96 follows the same null-or-elements pattern as the other four.
        if (aggregatableNamedBudgets != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(aggregatableNamedBudgets.length, 96, -1);
            for (int i0 = 0; i0 < aggregatableNamedBudgets.length; ++i0) {
                
                encoder1.encode(aggregatableNamedBudgets[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(96, false);
        }
    }
}
