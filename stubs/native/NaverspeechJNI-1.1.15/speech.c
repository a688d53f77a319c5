/*
 * Stand-in for libNaverspeechJNI-1.1.15 (the speech client engine, which is not rebuilt): the natives
 * of com.naver.speech.clientapi.SpeechRecognizer. A recognition runs on its own thread: it opens the
 * Java side's microphone (startAudioRecording), reads it (record) and hands each chunk to onRecord,
 * until the end point: the user's (sendUserEPDJNI) with user EPD, else 0.8 s of quiet after speech.
 * It then reports onEndPointDetected and onResult; it recognises no words, so the result holds one
 * empty text. Errors go to onError with SpeechRecognizer's codes; every recognition ends with
 * onInactive. The timeout is in milliseconds of audio (0: none). In hybrid EPD the type selected
 * while listening (1: the user's, else automatic) takes over and is reported back.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdlib.h>
#include <unistd.h>

#define SAMPLE_RATE 16000
#define SPEECH_RMS 500.0
#define QUIET_END_MS 800
#define ERROR_AUDIO_INITIALIZE 20
#define ERROR_AUDIO_RECORD 22
#define ERROR_TIMEOUT 41

static JavaVM *vm;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int initialized, running, user_end, cancelled, selected_type = -1;

struct session { jobject recognizer; int user_epd; int timeout_ms; };

static void call_void(JNIEnv *env, jobject o, const char *name, const char *sig, ...) {
    va_list args;
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, sig);
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, o, m, args);
    va_end(args);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
}

static int flag(int *f) { pthread_mutex_lock(&lock); int v = *f; pthread_mutex_unlock(&lock); return v; }

static void *listen_thread(void *arg) {
    struct session *s = arg;
    JNIEnv *env;
    (*vm)->AttachCurrentThread(vm, (void **) &env, NULL);
    jobject r = s->recognizer;
    jclass cls = (*env)->GetObjectClass(env, r);
    jmethodID start = (*env)->GetMethodID(env, cls, "startAudioRecording", "()I");
    jmethodID stop = (*env)->GetMethodID(env, cls, "stopAudioRecording", "()I");
    jmethodID record = (*env)->GetMethodID(env, cls, "record", "()[S");

    if ((*env)->CallIntMethod(env, r, start) != 0) {
        call_void(env, r, "onError", "(I)V", ERROR_AUDIO_INITIALIZE);
    } else {
        call_void(env, r, "onReady", "()V");
        long heard_ms = 0, quiet_ms = 0;
        int speech = 0, end = 0, error = 0;
        while (!flag(&cancelled)) {
            int selected = flag(&selected_type);
            if (selected >= 0) {
                pthread_mutex_lock(&lock);
                selected_type = -1;
                pthread_mutex_unlock(&lock);
                s->user_epd = selected == 1;
                call_void(env, r, "onEndPointDetectTypeSelected", "(I)V", selected);
            }
            if (s->user_epd && flag(&user_end)) { end = 1; break; }
            jshortArray chunk = (*env)->CallObjectMethod(env, r, record);
            if (chunk == NULL) { error = ERROR_AUDIO_RECORD; break; }
            jsize n = (*env)->GetArrayLength(env, chunk);
            if (n == 0) { (*env)->DeleteLocalRef(env, chunk); usleep(10000); continue; }
            jshort *pcm = (*env)->GetShortArrayElements(env, chunk, NULL);
            double sum = 0;
            for (jsize i = 0; i < n; i++) sum += (double) pcm[i] * pcm[i];
            (*env)->ReleaseShortArrayElements(env, chunk, pcm, JNI_ABORT);
            call_void(env, r, "onRecord", "([S)V", chunk);
            (*env)->DeleteLocalRef(env, chunk);
            long ms = n * 1000L / SAMPLE_RATE;
            heard_ms += ms;
            if (sqrt(sum / n) >= SPEECH_RMS) { speech = 1; quiet_ms = 0; } else if (speech) quiet_ms += ms;
            if (!s->user_epd && speech && quiet_ms >= QUIET_END_MS) { end = 1; break; }
            if (s->timeout_ms > 0 && heard_ms >= s->timeout_ms) { error = ERROR_TIMEOUT; break; }
        }
        (*env)->CallIntMethod(env, r, stop);
        if (error) {
            call_void(env, r, "onError", "(I)V", error);
        } else if (end) {
            call_void(env, r, "onEndPointDetected", "()V");
            jobjectArray result = (*env)->NewObjectArray(env, 1,
                    (*env)->FindClass(env, "java/lang/Object"), (*env)->NewStringUTF(env, ""));
            call_void(env, r, "onResult", "([Ljava/lang/Object;)V", result);
        }
    }
    pthread_mutex_lock(&lock);
    running = 0;
    pthread_mutex_unlock(&lock);
    call_void(env, r, "onInactive", "()V");
    (*env)->DeleteGlobalRef(env, r);
    free(s);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_naver_speech_clientapi_SpeechRecognizer_setupJNI(JNIEnv *env,
        jclass cls, jstring ver, jstring model, jstring os, jstring clientId, jobject ctx) {
    (*env)->GetJavaVM(env, &vm);
    return NULL;
}

JNIEXPORT void JNICALL Java_com_naver_speech_clientapi_SpeechRecognizer_initializeJNI(JNIEnv *env, jobject o) {
    pthread_mutex_lock(&lock);
    initialized = 1;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_naver_speech_clientapi_SpeechRecognizer_releaseJNI(JNIEnv *env, jobject o) {
    pthread_mutex_lock(&lock);
    initialized = 0;
    cancelled = 1;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jboolean JNICALL Java_com_naver_speech_clientapi_SpeechRecognizer_startListeningJNI(JNIEnv *env,
        jobject o, jint lang, jint service, jboolean userEpd, jint timeout, jstring clientKey) {
    pthread_mutex_lock(&lock);
    if (!initialized || running) { pthread_mutex_unlock(&lock); return JNI_FALSE; }
    running = 1; user_end = 0; cancelled = 0; selected_type = -1;
    pthread_mutex_unlock(&lock);
    struct session *s = malloc(sizeof *s);
    s->recognizer = (*env)->NewGlobalRef(env, o);
    s->user_epd = userEpd;
    s->timeout_ms = timeout;
    pthread_t t;
    if (pthread_create(&t, NULL, listen_thread, s) != 0) {
        (*env)->DeleteGlobalRef(env, s->recognizer);
        free(s);
        pthread_mutex_lock(&lock);
        running = 0;
        pthread_mutex_unlock(&lock);
        return JNI_FALSE;
    }
    pthread_detach(t);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_naver_speech_clientapi_SpeechRecognizer_stopListeningJNI(JNIEnv *env, jobject o) {
    pthread_mutex_lock(&lock);
    int was = running;
    if (was) cancelled = 1;
    pthread_mutex_unlock(&lock);
    return was ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_naver_speech_clientapi_SpeechRecognizer_sendUserEPDJNI(JNIEnv *env, jobject o) {
    pthread_mutex_lock(&lock);
    int was = running;
    if (was) user_end = 1;
    pthread_mutex_unlock(&lock);
    return was ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_naver_speech_clientapi_SpeechRecognizer_selectEPDTypeInHybridJNI(JNIEnv *env,
        jobject o, jint type) {
    pthread_mutex_lock(&lock);
    int was = running;
    if (was) selected_type = type;
    pthread_mutex_unlock(&lock);
    return was ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_naver_speech_clientapi_SpeechRecognizer_isRunningJNI(JNIEnv *env, jobject o) {
    return flag(&running) ? JNI_TRUE : JNI_FALSE;
}
