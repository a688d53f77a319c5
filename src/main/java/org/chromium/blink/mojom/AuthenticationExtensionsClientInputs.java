/*
 * Converts a set of WebAuthn client extension inputs to and from a fixed Mojo struct layout. The
 * encode and decode methods must agree on every offset: a 72-byte struct in which each pointer,
 * string or byte array takes one 8-byte slot, and four booleans share a single byte. Arrays of
 * nested structs are written as pointer arrays, with each element decoded or encoded by that
 * element type's own code. Decoding first validates the header against VERSIONS, then fills a new
 * instance field by field at the fixed offsets, while tracking nesting depth on the shared
 * decoder.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final  class AuthenticationExtensionsClientInputs extends Struct {

    /**
     * 8-byte header plus eight 8-byte slots at offsets 8 through 64 gives 8 + 8 × 8 = 72; the last
     * slot, at 64, holds pubKeyCredParams.
     */
    public static final int STRUCT_SIZE = 72;
    /**
     * Only version 0 is listed, so decode checks incoming headers against this single entry and
     * encode always writes it as LATEST_VERSION.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader LATEST_VERSION = VERSIONS[0];
    
    /**
      * The appid extension argument.
      */
        public String /* optional */ appId;
    /**
      * The caBLE authentication arguments.
      */
    public CableAuthentication [] cableAuthentications;
    /**
      * Request User Verification Method usage.
      */
    public boolean /* bool */ uvm;
    /**
      * Request Credential Properties Extension usage.
      */
    public boolean /* bool */ credProps;
    /**
      * Request device public key extension usage.
      */
    public boolean /* bool */ devicePublicKey;
    /**
      * Request Large Blob Extension usage.
      */
    public boolean /* bool */ largeBlob;
    /**
      * The prf extension arguments.
      */
    public PrfValues [] prfValues;
    /**
     * A nullable byte array in the slot at offset 40; decode and encode both pass 1 as the
     * nullability argument and -1 so that no fixed length is required.
     */
    public byte [] /* optional */ payload;
    /**
      * The Supplemental Pub Keys Inputs.
      */
    public SupplementalPubKeysRequest /* optional */ supplementalPubKeysRequest;
    /**
      * The args for pubKeyCredParams.
      */
    public PublicKeyCredentialParameters [] /* optional */ pubKeyCredParams;
    /**
      * The specialized extension args for the Chrome Remote Desktop related options.
      */
    public RemoteDesktopClientOverride /* optional */ remoteDesktopOverride;

    public  AuthenticationExtensionsClientInputs(int version) {
        super(STRUCT_SIZE, version);
    }

    public  AuthenticationExtensionsClientInputs() {
        this(0);
    }

    /**
     * The message is built with an empty handle list because the fields decoded here are read only
     * from the byte buffer.
     */
    public static AuthenticationExtensionsClientInputs deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * @return The deserialized {@link AuthenticationExtensionsClientInputs} struct.
     */
    public static AuthenticationExtensionsClientInputs deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static AuthenticationExtensionsClientInputs decode(Decoder decoder0) {
        // readPointer with nullable set returns null for an absent pointer, as the decoder4 check
        // below relies on, so nested optional structs decoded this way come back as null through
        // this return.
        if (decoder0 == null) {
            return null;
        }
        // The depth counter is raised before any nested decode and lowered in the finally block,
        // so it stays balanced even when a read throws partway through.
        decoder0.increaseStackDepth();
        try {
            // The version stored in the validated header is passed to the constructor and kept on
            // the result.
            AuthenticationExtensionsClientInputs result = new AuthenticationExtensionsClientInputs(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            
            
            result.appId = decoder0.readString(8 , true);
        
                
    
                
            // Unlike pubKeyCredParams, this pointer is read as non-nullable, and decoder1 is used
            // without a null check.
            Decoder decoder1 = decoder0.readPointer(16, false);
            
            DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            result.cableAuthentications = new CableAuthentication[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    
                // Element pointers start after the array's own 8-byte header, one 8-byte pointer
                // each; for example, element 2 is read at 8 + 8 × 2 = 24.
                Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                
                
                result.cableAuthentications[i1] = CableAuthentication.decode(decoder2 );
            }
        
                
        // uvm, credProps, devicePublicKey and largeBlob are packed into the byte at offset 24 as
        // bits 0 to 3, and encode writes them to the same bits.
        result.uvm = decoder0.readBoolean(24, 0);
    
                
        result.credProps = decoder0.readBoolean(24, 1);
    
                
        result.devicePublicKey = decoder0.readBoolean(24, 2);
    
                
        result.largeBlob = decoder0.readBoolean(24, 3);
    
                
            Decoder decoder3 = decoder0.readPointer(32, false);
            
            DataHeader si3 = decoder3.readDataHeaderForPointerArray(-1);
            result.prfValues = new PrfValues[si3.elementsOrVersion];
            for (int i1 = 0; i1 < si3.elementsOrVersion; ++i1) {
                    
                Decoder decoder2 = decoder3.readPointer(8 + 8 * i1, false);
                
                result.prfValues[i1] = PrfValues.decode(decoder2);
            }
                
        result.payload = decoder0.readBytes(40, 1, -1);
    
                
        result.remoteDesktopOverride = RemoteDesktopClientOverride.decode(decoder0.readPointer(48, true));
    
                
            result.supplementalPubKeysRequest = SupplementalPubKeysRequest.decode(decoder0.readPointer(56, true));
        
                
            // A null pointer leaves pubKeyCredParams null; otherwise the pointer array header
            // gives the element count, and each element is read from its own pointer slot.
            Decoder decoder4 = decoder0.readPointer(64, true);
            if (decoder4 == null) {
                result.pubKeyCredParams = null;
            } else {
            
            DataHeader si4 = decoder4.readDataHeaderForPointerArray(-1);
            result.pubKeyCredParams = new PublicKeyCredentialParameters[si4.elementsOrVersion];
            for (int i1 = 0; i1 < si4.elementsOrVersion; ++i1) {
                    
                Decoder decoder2 = decoder4.readPointer(8 + 8 * i1, false);
                
                result.pubKeyCredParams[i1] = PublicKeyCredentialParameters.f(decoder2);
            }
            }
                
            

            
            
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder0) { 
        // Writes the header from LATEST_VERSION and returns an encoder at the struct start, so the
        // offsets below have to match the ones decode reads.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(LATEST_VERSION);
        
        
        encoder1.encode(appId, 8, true);
        
            
        
        if (cableAuthentications == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(cableAuthentications.length, 16, -1);
            for (int i0 = 0; i0 < cableAuthentications.length; ++i0) {
                
                encoder2.encode(cableAuthentications[i0], 8 + 8 * i0, false);
            }
        }
        
            
        encoder1.encode(uvm, 24, 0);
        
            
        encoder1.encode(credProps, 24, 1);
        
            
        encoder1.encode(devicePublicKey, 24, 2);
        
            
        encoder1.encode(largeBlob, 24, 3);
        
            
        
        if (prfValues == null) {
            encoder1.encodeNullPointer(32, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(prfValues.length, 32, -1);
            for (int i0 = 0; i0 < prfValues.length; ++i0) {
                
                encoder2.encode(prfValues[i0], 8 + 8 * i0, false);
            }
        }
        
            
        
        encoder1.encode(payload, 40, 1, -1);
        
            
        
        // remoteDesktopOverride goes to offset 48 and supplementalPubKeysRequest to 56, which is
        // the reverse of their declaration order; the wire layout follows these offsets alone.
        encoder1.encode(remoteDesktopOverride, 48, true);
        
            
        encoder1.encode(supplementalPubKeysRequest, 56, true);
        

            
        
        // A null pubKeyCredParams becomes a nullable null pointer, which decode turns back into a
        // null field.
        if (pubKeyCredParams == null) {
            encoder1.encodeNullPointer(64, true);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(pubKeyCredParams.length, 64, -1);
            for (int i0 = 0; i0 < pubKeyCredParams.length; ++i0) {
                
                encoder2.encode(pubKeyCredParams[i0], 8 + 8 * i0, false);
            }
        }
        
        
    }
}
