package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Wire form of the extension outputs. The last slot is at 56, so STRUCT_SIZE is 56 + 8 = 64.
 */
@NullMarked
public final  class AuthenticationExtensionsClientOutputs extends Struct {

    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader LATEST_VERSION = VERSIONS[0];
    
    /**
      * Whether the appid extension was successfully used by the WebAuthn browser.
      */
    public boolean /* bool */ appIdUsed;
    /**
      * Whether the credProps extension was successfully used by
      * the WebAuthn browser.
      */
    public boolean /* bool */ credPropsUsed;
    /**
      * Whether the uvm extension was successfully used by the WebAuthn browser.
      */
    public boolean /* bool */ uvmUsed;
    /**
      * the UvmEntries returned by the extension.
      */
    public UvmEntry [] /* optional */ uvmEntries;
    /**
      * The outputs from the prf extension.
      */
    public PrfValues /* optional */ prfResults;
    /**
      * The bytes returned by the largeBlob extension, if any.
      */
    public byte [] /* optional */ largeBlob;
    /**
      * Whether the payment extension was successfully used by the
      * WebAuthn authenticator.
      */
    public boolean /* bool */ thirdPartyPayment;
    /**
      * Whether the device public key extension was used
      */
    public boolean /* bool */ devicePubKeyUsed;
    /**
      * The device public key extension output.
      */
    public byte [] /* optional */ devicePublicKey;
    /**
      * Whether the largeBlob write was successful, if largeBlob was
      * requested.
      */
        public boolean /* bool */ largeBlobWritten;

    /**
        * Whether the largeBlob extension “supported” output was written (true) or not
        * (false).
      */
        public boolean /* bool */ largeBlobSupported;
    /**
      * Whether the prf extension was enabled.
      */
        public boolean /* bool */ prfEnabled;

    /**
        * Optional supplemental public keys extension response.
    */
        public SupplementalPubKeysResponse /* optional */ supplementalPubKeysResponse;


    /**
        * Optional payment extension response
        */
        public AuthenticationExtensionsPaymentResponse /* optional */ paymentResponse;
    public  AuthenticationExtensionsClientOutputs(int version) {
        super(STRUCT_SIZE, version);
    }

    public  AuthenticationExtensionsClientOutputs() {
        this(0);
    }

    public static AuthenticationExtensionsClientOutputs deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * @return The deserialized {@link AuthenticationExtensionsClientOutputs} struct.
     */
    public static AuthenticationExtensionsClientOutputs deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static AuthenticationExtensionsClientOutputs decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            AuthenticationExtensionsClientOutputs result = new AuthenticationExtensionsClientOutputs(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            
            
            // The eight flags take indices 0 to 7 at offset 8, so every index is in use.
            result.appIdUsed = decoder0.readBoolean(8, 0);
        
                
        result.credPropsUsed = decoder0.readBoolean(8, 1);
    
                
        result.uvmUsed = decoder0.readBoolean(8, 2);
    
                
        result.devicePubKeyUsed = decoder0.readBoolean(8, 3);
    
            
        // largeBlobSupported is index 4 and largeBlobWritten is index 5, the reverse of their
        // declaration order. Go by the indices, not the field list.
        result.largeBlobSupported = decoder0.readBoolean(8, 4);
    
        result.largeBlobWritten = decoder0.readBoolean(8, 5);
        
        result.prfEnabled = decoder0.readBoolean(8, 6);
        
        result.thirdPartyPayment = decoder0.readBoolean(8, 7);
    
                
            // uvmEntries may decode to null, which is a different value from a present but empty
            // array.
            Decoder decoder1 = decoder0.readPointer(16, true);
            if (decoder1 == null) {
                result.uvmEntries = null;
            } else {
            
            DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            result.uvmEntries = new UvmEntry[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    
                // Element i is read at 8 + 8 * i, e.g. element 3 at 32.
                Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                
                result.uvmEntries[i1] = UvmEntry.decode(decoder2);
            }
            }
                
            // prfResults is at 24, then the byte arrays at 32 and 40, then the two optional
            // structs at 48 and 56.
            result.prfResults = PrfValues.decode(decoder0.readPointer(24, true));
        
                
        result.largeBlob = decoder0.readBytes(32, 1, -1);
    
                
        result.devicePublicKey = decoder0.readBytes(40, 1, -1);
    
                
            result.supplementalPubKeysResponse = SupplementalPubKeysResponse.decode(decoder0.readPointer(48, true));
        
                
            result.paymentResponse = AuthenticationExtensionsPaymentResponse.decode(decoder0.readPointer(56, true));
        
                
            

            
            
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder0) { 
        // Offsets and flag indices here mirror decode exactly. Changing one side alone corrupts
        // every later field.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(LATEST_VERSION);
        
        
        encoder1.encode(appIdUsed, 8, 0);
        
            
        encoder1.encode(credPropsUsed, 8, 1);
        
            
        encoder1.encode(uvmUsed, 8, 2);
        
            
        encoder1.encode(devicePubKeyUsed, 8, 3);
        
            
        encoder1.encode(largeBlobSupported, 8, 4);
        
        encoder1.encode(largeBlobWritten, 8, 5);
        
        encoder1.encode(prfEnabled, 8, 6);
        
        encoder1.encode(thirdPartyPayment, 8, 7);
        
        // A null list is written with true, matching the true that decode passes at offset 16.
        if (uvmEntries == null) {
            encoder1.encodeNullPointer(16, true);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(uvmEntries.length, 16, -1);
            for (int i0 = 0; i0 < uvmEntries.length; ++i0) {
                
                encoder2.encode(uvmEntries[i0], 8 + 8 * i0, false);
            }
        }
        
        
        encoder1.encode(prfResults, 24, true);
        
            
        
        encoder1.encode(largeBlob, 32, 1, -1);
        
            
        
        encoder1.encode(devicePublicKey, 40, 1, -1);
        
        
        encoder1.encode(supplementalPubKeysResponse, 48, true);
        
        encoder1.encode(paymentResponse, 56, true);
    }
}
