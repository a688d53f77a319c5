/*
 * Mojo struct for a source registration, with a single 144-byte version. decode walks fixed
 * offsets: it reads scalars directly and follows pointers to nested structs, each of which is
 * decoded by its own type's decode. encode writes every field back at the same offset with the
 * same nullability flag. The optional debugKey is split into a presence bit (bit 0 of byte 52) and
 * a long at offset 72. debugModeEnabled shares byte 52 as bit 1. attributionScopes is the one
 * pointer read and written as nullable.
 */
package org.chromium.attribution_reporting.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class SourceRegistration extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 144;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_HEADERS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(144, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public DestinationSet destinations;
    /**
     * These initializers set the values of a freshly built object; decode overwrites every one of
     * them.
     */
    public long sourceEventId = 0L;
    public TimeDelta expiry;
    public TriggerDataSet triggerData;
    public EventReportWindows eventReportWindows;
    public int priority;
    /**
     * null means the key is absent. On the wire that is a cleared presence bit, not a missing
     * slot.
     */
    public Long debugKey;
    public boolean debugModeEnabled = false;
    public TimeDelta eventReportDelay;
    public long eventTime = 0L;
    public FilterData filterData;
    public AggregationKeys aggregationKeys;
    public int triggerDataMatching;
    public double eventLevelEpsilon;
    public SourceAggregatableDebugReportingConfig debugReportingConfig;
    public long sourceTime;
    public AttributionScopesData attributionScopes;
    public AggregatableNamedBudgetDefs aggregatableNamedBudgets;

    public SourceRegistration() {
        this(0);
    }

    public SourceRegistration(int version) {
        super(STRUCT_SIZE, version);
    }

    public static SourceRegistration deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static SourceRegistration deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    // Serialization entry points.

    public static SourceRegistration decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // Only a header matching the single 144-byte entry in VERSION_HEADERS is accepted.
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            SourceRegistration result = new SourceRegistration(elementsOrVersion);
            
            
            // Each non-nullable pointer gets a sub-decoder, and that sub-decoder is handed to the
            // field type's own decode.
            org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
            result.destinations = DestinationSet.decode(decoder1);
            
            // The longs at 16 and 64 sit between pointer slots, so each read uses its own fixed
            // offset rather than following a pointer.
            result.sourceEventId = decoder0.readLong(16);
            decoder1 = decoder0.readPointer(24, false);
            result.expiry = TimeDelta.decode(decoder1);
            decoder1 = decoder0.readPointer(32, false);
            result.triggerData = TriggerDataSet.decode(decoder1);
            decoder1 = decoder0.readPointer(40, false);
            result.eventReportWindows = EventReportWindows.decode(decoder1);
            
            result.priority = decoder0.readInt(48);
            // Bit 0 of byte 52 decides whether the long at 72 is read. For example, with the bit
            // clear debugKey becomes null, whatever the 8 bytes at 72 hold.
            if (decoder0.readBoolean(52, 0)) {
                result.debugKey = new Long(decoder0.readLong(72));
            } else {
                result.debugKey = null;
            }
            // Reads bit 1 of the same byte 52 that holds debugKey's presence bit.
            result.debugModeEnabled = decoder0.readBoolean(52, 1);
            decoder1 = decoder0.readPointer(56, false);
            result.eventReportDelay = TimeDelta.decode(decoder1);
            
            result.eventTime = decoder0.readLong(64);
            decoder1 = decoder0.readPointer(80, false);
            result.filterData = FilterData.decode(decoder1);
            decoder1 = decoder0.readPointer(88, false);
            result.aggregationKeys = AggregationKeys.decode(decoder1);
            
            result.triggerDataMatching = decoder0.readInt(96);
            // The int is checked against TriggerDataMatching's known values right after it is
            // read.
            TriggerDataMatching.validate(result.triggerDataMatching);
            TriggerDataMatching.asInt(result.triggerDataMatching);
            
            // The double takes the 8-byte slot at 104, just before the pointer at 112.
            result.eventLevelEpsilon = decoder0.readDouble(104);
            decoder1 = decoder0.readPointer(112, false);
            result.debugReportingConfig = SourceAggregatableDebugReportingConfig.decode(decoder1);
            
            result.sourceTime = decoder0.readLong(120);
            // true lets this pointer be null, unlike every other pointer in this struct.
            decoder1 = decoder0.readPointer(128, true);
            result.attributionScopes = AttributionScopesData.decode(decoder1);
            decoder1 = decoder0.readPointer(136, false);
            result.aggregatableNamedBudgets = AggregatableNamedBudgetDefs.decode(decoder1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        
        encoder0.encode(destinations, 8, false);
        
        encoder0.encode(sourceEventId, 16);
        
        encoder0.encode(expiry, 24, false);
        
        encoder0.encode(triggerData, 32, false);
        
        encoder0.encode(eventReportWindows, 40, false);
        
        encoder0.encode(priority, 48);
        
        Long tmpForDebugKey = this.debugKey;
        // The presence bit and the long at 72 are both written every time. For example, debugKey 5
        // sets bit 0 and writes 5, while null clears the bit and writes 0.
        boolean tmpPresentForDebugKey = tmpForDebugKey != null;
        encoder0.encode(tmpPresentForDebugKey, 52, 0);
        
        long tmpValueForDebugKey;
        if (tmpPresentForDebugKey) {
            tmpValueForDebugKey = (long) tmpForDebugKey;
        } else {
            tmpValueForDebugKey = 0;
        }
        encoder0.encode(tmpValueForDebugKey, 72);
        
        // Writes bit 1 of byte 52, next to the presence bit written above, so these two flags
        // share one byte.
        encoder0.encode(debugModeEnabled, 52, 1);
        
        encoder0.encode(eventReportDelay, 56, false);
        
        encoder0.encode(eventTime, 64);
        
        encoder0.encode(filterData, 80, false);
        
        encoder0.encode(aggregationKeys, 88, false);
        
        encoder0.encode(triggerDataMatching, 96);
        
        encoder0.encode(eventLevelEpsilon, 104);
        
        encoder0.encode(debugReportingConfig, 112, false);
        
        encoder0.encode(sourceTime, 120);
        
        // true matches decode's nullable readPointer(128, true). Every other pointer is written
        // with false.
        encoder0.encode(attributionScopes, 128, true);
        
        encoder0.encode(aggregatableNamedBudgets, 136, false);
    }
}
