/*
 * Runs speech recognition by handing a session to the native library and relaying its events to a
 * single SpeechRecognitionListener. The class loads the library once, and the constructor sets it
 * up. After that, recognize, stop and cancel drive the native session, and isRunning keeps a
 * second session from overlapping. The private audio helpers open a recorder into the shared
 * AudioCapture, read waveforms from it and close it. They report failure as -1 or null instead of
 * throwing.
 */
package com.naver.speech.clientapi;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Build;

import unnamed.AudioCapture;
import unnamed.RecognitionParams;
import unnamed.SpeechRecognitionListener;
import unnamed.Logger2;

/**
 * Wraps the native NaverspeechJNI library. Recognition state is kept natively and read through
 * isRunningJNI; the library reports through the on* hooks, which hand on to the listener.
 */
public class SpeechRecognizer {
	
	/**
	 * Error codes passed as ints to onError fall into bands by tens: network at 10 to 15, audio at
	 * 20 to 22, security at 30, result, timeout and client state at 40 to 42, unknown events at
	 * 50, server and session checks at 60 to 67, and authorization and quota at 70 and 71.
	 */
	public static final int ERROR_SECURITY = 30;
	
	public static final int ERROR_AUDIO_INITIALIZE 			= 20; 
	public static final int ERROR_AUDIO_FINIALIZE 			= 21; 
	public static final int ERROR_AUDIO_RECORD 				= 22; 	
	public static final int ERROR_TIMEOUT 					= 41;
	public static final int ERROR_UNKOWN_EVENT 				= 50; 	
	public static final int ERROR_NETWORK_INITIALIZE 		= 10; 
	public static final int ERROR_NETWORK_READ 				= 12; 
	public static final int ERROR_NETWORK_WRITE 			= 13; 
	public static final int ERROR_NETWORK_FINALIZE 			= 11; 
	public static final int ERROR_NETWORK_NACK 				= 14; 
	public static final int ERROR_INVALID_PACKET 			= 15;
	public static final int ERROR_VERSION 					= 60;
	public static final int ERROR_CLIENTINFO 				= 61;	
	public static final int ERROR_SERVER_POOL 				= 62; 	
	public static final int ERROR_SESSION_EXPIRED 			= 63;
	public static final int ERROR_SPEECH_SIZE_EXCEEDED		= 64;
	public static final int ERROR_EXCEED_TIME_LIMIT 		= 65;
	public static final int ERROR_WRONG_SERVICE_TYPE 		= 66;
	public static final int ERROR_WRONG_LANGUAGE_TYPE 		= 67;
	public static final int ERROR_OPENAPI_AUTH 				= 70;
	public static final int ERROR_QUOTA_OVERFLOW			= 71;	
	public static final int ERROR_INVALID_RESULT 			= 40; 
	public static final int ERROR_NO_CLIENT_RUNNING 		= 42; 
	
    public static final String CLIENT_LIB_VER = "1.1.15";
    public static final String CLIENT_LIB_NAME = "NaverspeechJNI";
    
    static {
        // Runs once, when the class is first initialized. The name joins library and version, here
        // NaverspeechJNI-1.1.15, so the packaged native library must carry that exact versioned
        // name or class initialization fails with an UnsatisfiedLinkError.
        System.loadLibrary(CLIENT_LIB_NAME + '-' + CLIENT_LIB_VER);
    }

    /**
     * Shared by three helpers: startAudioRecording stores the open recorder here,
     * stopAudioRecording stops and releases it, and record reads through it.
     */
    public AudioCapture mAudioCapture = new AudioCapture();
    public SpeechRecognitionListener speechRecognitionListener;

    public SpeechRecognizer(Context ctx, String clientId) throws SpeechRecognitionException {
        // A null result from setup means success; any other string becomes the exception message,
        // so no instance exists after a failed setup. The device model and OS release are sent
        // along with the client id.
        String libVersion = setupJNI(CLIENT_LIB_VER, Build.MODEL,
                Build.VERSION.RELEASE, clientId, ctx);

        if(libVersion != null) {
            throw new SpeechRecognitionException(libVersion);
        }
    }

    /**
     * Static, so setup can run before an instance exists, as the constructor needs.
     */
    public static native String setupJNI(String libVer, String vncDeviceModel,
            String vncDeviceOSVer, String clientId, Context ctx);
    private native void initializeJNI();
    private native void releaseJNI();
    private native boolean startListeningJNI(int nLangType, int nServType,
            boolean bUserEPD, int nTimeout, String clientKey);
    private native boolean stopListeningJNI();
    private native boolean sendUserEPDJNI();	
    private native boolean selectEPDTypeInHybridJNI(int usedEPDType);
    private native boolean isRunningJNI();
    
    private int startAudioRecording() {
        AudioRecord audioRecord = null;
        try {
            // 음성 인식용 소스(6), 16kHz, 모노(16), 16bit PCM(2)
            int bufferSize = Math.max(32000, AudioRecord.getMinBufferSize(16000, 16, 2));
            // The buffer is at least 32000 bytes. If the platform minimum is smaller, or negative
            // because the format is refused, 32000 is used; a larger minimum wins.
            audioRecord = new AudioRecord(6, 16000, 16, 2, bufferSize);
            mAudioCapture.audioRecord = audioRecord;
            mAudioCapture.audioRecord.startRecording();
        } catch (Exception e) {
        	Logger2.sInstance.logException(e);
            // The recorder may already exist when the failure happens, for instance if
            // startRecording threw, so it is released here to free the audio device before
            // returning -1.
            if (audioRecord != null) {
                audioRecord.release();
            }
            return -1;
        }
        
        return 0;
    }
    
    private int stopAudioRecording() {
        try {
            // Stop comes before release. Any exception, such as one from a recorder that was never
            // started or is already released, is logged and turned into -1 instead of propagating.
            mAudioCapture.audioRecord.stop();
            mAudioCapture.audioRecord.release();
        } catch (Exception e) {
            Logger2.sInstance.logException(e);
            return -1;
        }
        
        return 0;
    }
    
    private short[] record() {
        // Stays null if the read throws, so a null return means the read failed and callers must
        // not assume a waveform.
        short[] waveform = null;
        try {
            waveform = mAudioCapture.read();
        } catch (Exception e) {
            Logger2.sInstance.logException(e);
        }
        
        return waveform;
    }

    /**
     * Each event hook below forwards only when a listener is set. Events raised before
     * setSpeechRecognitionListener is called, or after it is given null, are dropped silently.
     */
    public void onReady() {
        if (speechRecognitionListener != null) speechRecognitionListener.onReady();
    }

    public void onPartialResult(final String result) {
        if (speechRecognitionListener != null) speechRecognitionListener.onPartialResult(result);
    }

    public void onEndPointDetected() {
        if (speechRecognitionListener != null) speechRecognitionListener.onEndPointDetected();
    }

    public void onResult(final Object[] result) {
        if (speechRecognitionListener != null) speechRecognitionListener.onResult(result);
    }

    /**
     * The code is one of the ERROR_ constants above, passed through unchanged.
     */
    public void onError(final int errorCode) {
        if (speechRecognitionListener != null) speechRecognitionListener.onError(errorCode);
    }

    public void onEndPointDetectTypeSelected(int epdType) {
        if (speechRecognitionListener != null) speechRecognitionListener.onEndPointDetectTypeSelected(epdType);
    }

    /**
     * 현재 record 중인 파형을 전달
     * @param record wave form
     */
    public void onRecord(short[] record) {
        if (speechRecognitionListener != null) speechRecognitionListener.onRecord(record);
    }

    public void onInactive() {
        if (speechRecognitionListener != null) speechRecognitionListener.onInactive();
    }
    
    public void setSpeechRecognitionListener(final SpeechRecognitionListener listener) {
    	// Only one listener is kept: a new one replaces the old, and null turns forwarding off.
    	this.speechRecognitionListener = listener;
    }
        
    public void initialize() {
    	initializeJNI();
    }

    public void release() {
        releaseJNI();
    }   
        
    public boolean recognize(final RecognitionParams recognitionParams) throws SpeechRecognitionException {
    	// The running check happens before the native start, so a second call while a session is
    	// active throws instead of starting again.
    	if (isRunning()) {
    		throw new SpeechRecognitionException("Speech Recognizer is already running");
    	}
    	
    	// User EPD is requested for any epdType other than EPD_AUTO; with EPD_AUTO the flag is
    	// false. The boolean returned is whatever the native start reports.
    	return startListeningJNI(recognitionParams.languageType, recognitionParams.serviceType,
    			recognitionParams.epdType != RecognitionParams.EPD_AUTO, recognitionParams.timeout,
    			recognitionParams.clientKey);
    }
    
    public boolean cancel() {
    	boolean isSuccessed = false;
        // Unlike stop, no running check is made, so the native stop is called even when idle and
        // its result is returned as is.
        isSuccessed = stopListeningJNI();
        return isSuccessed;
    }
    
    /**
     * 실행 중일 때만 사용자 EPD를 전송
     */

    public boolean stop() {
    	boolean isSuccessed = false;
    	// When no session runs, false is returned without touching the native side; otherwise the
    	// user end point is sent and its result returned.
    	if (isRunning()) {
    		isSuccessed = sendUserEPDJNI();
    	}    	
    	return isSuccessed;
    }
    
    /**
     * HybridEPD 설정
     * @param params Recognition Parameters
     * @return HybridEPD 설정 성공 여부
     */
    public boolean selectEPDTypeInHybrid(final RecognitionParams.Builder params) {
    	// Reads epdType straight from the builder, so no RecognitionParams needs to be built
    	// first.
    	return selectEPDTypeInHybridJNI(params.epdType);
    }
    
    /**
     * 현재 recognizer가 실행 중인지 여부(recognition 진행 여부)
     */
    public boolean isRunning() {
    	// Every call crosses into native code; nothing is cached on the Java side.
    	return isRunningJNI();
    }

}
