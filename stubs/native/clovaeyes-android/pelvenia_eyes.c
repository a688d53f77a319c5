/*
 * Stand-in for the native face pipeline behind ai.pelvenia.eyes.PelveniaEyes (libclovaeyes-android),
 * which can't be had. An instance is a handle holding the runtime options; process() finds no face
 * and no segment in a frame and leaves the frame unchanged.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

#define OPTION_COUNT 5 /* PelveniaRuntimeOption values 0..4 */

typedef struct {
    float options[OPTION_COUNT];
} EyesInstance;

JNIEXPORT jlong JNICALL
Java_ai_pelvenia_eyes_PelveniaEyes_createInstance(JNIEnv *env, jobject self, jobject builder) {
    EyesInstance *instance = calloc(1, sizeof(EyesInstance));
    return (jlong) (intptr_t) instance;
}

JNIEXPORT void JNICALL
Java_ai_pelvenia_eyes_PelveniaEyes_finalize(JNIEnv *env, jobject self, jlong instance) {
    free((EyesInstance *) (intptr_t) instance);
}

JNIEXPORT jboolean JNICALL
Java_ai_pelvenia_eyes_PelveniaEyes_setRuntimeOption(JNIEnv *env, jobject self, jlong instance,
                                                    jint option, jfloat value) {
    EyesInstance *eyes = (EyesInstance *) (intptr_t) instance;
    if (eyes == NULL || option < 0 || option >= OPTION_COUNT) return JNI_FALSE;
    eyes->options[option] = value;
    return JNI_TRUE;
}

JNIEXPORT jfloat JNICALL
Java_ai_pelvenia_eyes_PelveniaEyes_getRuntimeOption(JNIEnv *env, jobject self, jlong instance,
                                                    jint option) {
    EyesInstance *eyes = (EyesInstance *) (intptr_t) instance;
    if (eyes == NULL || option < 0 || option >= OPTION_COUNT) return 0.0f;
    return eyes->options[option];
}

static jobject newObject(JNIEnv *env, const char *className) {
    jclass cls = (*env)->FindClass(env, className);
    if (cls == NULL) return NULL;
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
}

/* PelveniaResult(faces = [], measures = [], segments = PelveniaSegments(), extraData = {}) */
JNIEXPORT jobject JNICALL
Java_ai_pelvenia_eyes_PelveniaEyes_process(JNIEnv *env, jobject self, jlong instance, jbyteArray data,
                                           jint width, jint height, jint format, jint rotationDegrees) {
    jobject faces = newObject(env, "java/util/ArrayList");
    jobject measures = newObject(env, "java/util/ArrayList");
    jobject segments = newObject(env, "ai/pelvenia/eyes/data/PelveniaSegments");
    jobject extraData = newObject(env, "java/util/HashMap");
    if (faces == NULL || measures == NULL || segments == NULL || extraData == NULL) return NULL;
    jclass resultClass = (*env)->FindClass(env, "ai/pelvenia/eyes/result/PelveniaResult");
    if (resultClass == NULL) return NULL;
    jmethodID init = (*env)->GetMethodID(env, resultClass, "<init>",
            "(Ljava/util/List;Ljava/util/List;Lai/pelvenia/eyes/data/PelveniaSegments;Ljava/util/Map;)V");
    return (*env)->NewObject(env, resultClass, init, faces, measures, segments, extraData);
}
