/*
 * Holds either a NoVarySearch struct or an integer parse-error code, with mTag recording which one
 * is set. Each setter writes the tag together with its value. decode picks the field to fill from
 * the tag read off the wire, and encode switches on mTag to write the matching value, so the tag
 * and the populated field must stay in step.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class NoVarySearchWithParseError extends Union {

    
    public static final class Tag {
    

        public static final int NO_VARY_SEARCH = 0;

        public static final int PARSE_ERROR = 1;

    }


    public NoVarySearch noVarySearch;

    public int parseError;

    public NoVarySearch getNoVarySearch() {
        return noVarySearch;
    }

    public int getParseError() {
        return parseError;
    }

    public void setNoVarySearch(NoVarySearch noVarySearch) {
        this.mTag = Tag.NO_VARY_SEARCH;
        this.noVarySearch = noVarySearch;
    }

    public void setParseError(int parseError) {
        this.mTag = Tag.PARSE_ERROR;
        this.parseError = parseError;
    }

    public static final NoVarySearchWithParseError decode(Decoder decoder0, int offset) {
        DataHeader si = decoder0.readDataHeaderForUnion(offset);
        // A zero size in the union header marks an absent union, so null is returned rather than
        // an empty object.
        if (si.size == 0) {
            return null;
        }
        NoVarySearchWithParseError result = new NoVarySearchWithParseError();
        
        
        switch (si.elementsOrVersion) {
            case Tag.NO_VARY_SEARCH:
            // Tag 0 stores a pointer to the nested struct at offset + 8, and false makes that
            // pointer required.
            result.noVarySearch = NoVarySearch.decode(decoder0.readPointer(offset + 8,false));
            result.mTag = Tag.NO_VARY_SEARCH;
            break;
            case Tag.PARSE_ERROR:
            result.parseError = decoder0.readInt(offset + 8);
            NoVarySearchParseError.validate(result.parseError);
            NoVarySearchParseError.toKnownValue(result.parseError);
            result.mTag = Tag.PARSE_ERROR;
            break;
        }
        
        return result;
    }

    public final void encode(Encoder encoder, int offset) {
        // Each union takes 16 bytes: the size at offset, the tag at offset + 4, and the value or
        // pointer at offset + 8, matching the reads in decode.
        encoder.encode(16, offset);
        
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.NO_VARY_SEARCH:
            encoder.encode(this.noVarySearch,offset + 8,false);
            break;
            case Tag.PARSE_ERROR:
            encoder.encode(this.parseError, offset + 8);
            break;
        }
        
    }


    public static NoVarySearchWithParseError decodeFromMessage(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

}
