/*
 * Stand-in for the native effect renderer behind ai.pelvenia.glass.effects.GlassEffector
 * (libglass-effects-android), which can't be had. An instance is a handle holding a global
 * reference to its FilterOptions; process() returns a copy of the input frame, unchanged.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    jobject options;
} GlassInstance;

JNIEXPORT jlong JNICALL
Java_ai_pelvenia_glass_effects_GlassEffector_jniCreate(JNIEnv *env, jobject self, jobject options,
                                                       jobject assetManager) {
    GlassInstance *instance = calloc(1, sizeof(GlassInstance));
    if (options != NULL) instance->options = (*env)->NewGlobalRef(env, options);
    return (jlong) (intptr_t) instance;
}

JNIEXPORT jboolean JNICALL
Java_ai_pelvenia_glass_effects_GlassEffector_jniUpdateOptions(JNIEnv *env, jobject self, jlong handle,
                                                              jobject options) {
    GlassInstance *instance = (GlassInstance *) (intptr_t) handle;
    if (instance == NULL || options == NULL) return JNI_FALSE;
    if (instance->options != NULL) (*env)->DeleteGlobalRef(env, instance->options);
    instance->options = (*env)->NewGlobalRef(env, options);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL
Java_ai_pelvenia_glass_effects_GlassEffector_jniRelease(JNIEnv *env, jobject self, jlong handle) {
    GlassInstance *instance = (GlassInstance *) (intptr_t) handle;
    if (instance == NULL) return JNI_FALSE;
    if (instance->options != NULL) (*env)->DeleteGlobalRef(env, instance->options);
    free(instance);
    return JNI_TRUE;
}

/* Frame size in bytes: planar and semi-planar YUV 4:2:0 formats (NV12, NV21, YUV420P are 4..6)
   hold a full luma plane and two quarter chroma planes, the others bytePerElem bytes a pixel. */
static jint frameSize(JNIEnv *env, jobject subData, jint width, jint height, jint bytePerElem) {
    jclass subDataClass = (*env)->GetObjectClass(env, subData);
    jobject pixelFormat = (*env)->CallObjectMethod(env, subData, (*env)->GetMethodID(env, subDataClass,
            "getInputPixelFormat", "()Lai/pelvenia/glass/effects/PixelFormatType;"));
    jint format = (*env)->CallIntMethod(env, pixelFormat, (*env)->GetMethodID(env,
            (*env)->GetObjectClass(env, pixelFormat), "getFormat", "()I"));
    if (format >= 4 && format <= 6) {
        return width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2);
    }
    return width * height * bytePerElem;
}

JNIEXPORT jbyteArray JNICALL
Java_ai_pelvenia_glass_effects_GlassEffector_jniProcess(JNIEnv *env, jobject self, jlong handle,
                                                        jbyteArray input, jint offset, jint width,
                                                        jint height, jint bytePerElem, jobject subData) {
    jint size = frameSize(env, subData, width, height, bytePerElem);
    jint available = (*env)->GetArrayLength(env, input) - offset;
    if (size > available) size = available;
    if (size < 0) size = 0;
    jbyteArray output = (*env)->NewByteArray(env, size);
    jbyte *bytes = (*env)->GetByteArrayElements(env, input, NULL);
    (*env)->SetByteArrayRegion(env, output, 0, size, bytes + offset);
    (*env)->ReleaseByteArrayElements(env, input, bytes, JNI_ABORT);
    return output;
}
