/*
 * Stand-in for libframe_convert, the frame layout converter behind
 * com.naver.workson.pure.service.iris.effects.FrameEffect, which can't be had. It copies planes
 * between direct buffers: I420 with strides, packed YUV420P (Y, U, V planes with no padding) and
 * NV21 (Y plane, then interleaved V,U rows).
 */
#include <jni.h>
#include <string.h>

#define ADDR(buffer) ((unsigned char *) (*env)->GetDirectBufferAddress(env, buffer))

static void copyPlane(const unsigned char *src, int srcStride, unsigned char *dst, int dstStride,
                      int width, int height) {
    for (int row = 0; row < height; ++row) {
        memcpy(dst + row * dstStride, src + row * srcStride, width);
    }
}

/* I420 planes (with strides) -> one packed YUV420P buffer. */
JNIEXPORT jboolean JNICALL
Java_com_naver_workson_pure_service_iris_effects_FrameEffect_nativeI420PackYUV420P(
        JNIEnv *env, jobject self, jobject y, jint yStride, jobject u, jint uStride, jobject v,
        jint vStride, jobject packed, jint width, jint height) {
    unsigned char *srcY = ADDR(y), *srcU = ADDR(u), *srcV = ADDR(v), *dst = ADDR(packed);
    if (!srcY || !srcU || !srcV || !dst || width <= 0 || height <= 0) return JNI_FALSE;
    int chromaWidth = (width + 1) / 2, chromaHeight = (height + 1) / 2;
    copyPlane(srcY, yStride, dst, width, width, height);
    dst += width * height;
    copyPlane(srcU, uStride, dst, chromaWidth, chromaWidth, chromaHeight);
    dst += chromaWidth * chromaHeight;
    copyPlane(srcV, vStride, dst, chromaWidth, chromaWidth, chromaHeight);
    return JNI_TRUE;
}

/* One packed YUV420P buffer -> I420 planes (with strides). */
JNIEXPORT jboolean JNICALL
Java_com_naver_workson_pure_service_iris_effects_FrameEffect_nativeYUV420PToI420(
        JNIEnv *env, jobject self, jobject packed, jobject y, jint yStride, jobject u, jint uStride,
        jobject v, jint vStride, jint width, jint height) {
    unsigned char *src = ADDR(packed), *dstY = ADDR(y), *dstU = ADDR(u), *dstV = ADDR(v);
    if (!src || !dstY || !dstU || !dstV || width <= 0 || height <= 0) return JNI_FALSE;
    int chromaWidth = (width + 1) / 2, chromaHeight = (height + 1) / 2;
    copyPlane(src, width, dstY, yStride, width, height);
    src += width * height;
    copyPlane(src, chromaWidth, dstU, uStride, chromaWidth, chromaHeight);
    src += chromaWidth * chromaHeight;
    copyPlane(src, chromaWidth, dstV, vStride, chromaWidth, chromaHeight);
    return JNI_TRUE;
}

/* NV21 (Y plane, interleaved V,U plane) -> I420 planes. */
JNIEXPORT jboolean JNICALL
Java_com_naver_workson_pure_service_iris_effects_FrameEffect_nativeNV21ToI420(
        JNIEnv *env, jobject self, jobject srcYBuffer, jint srcYStride, jobject srcVUBuffer,
        jint srcVUStride, jobject y, jint yStride, jobject u, jint uStride, jobject v, jint vStride,
        jint width, jint height) {
    unsigned char *srcY = ADDR(srcYBuffer), *srcVU = ADDR(srcVUBuffer);
    unsigned char *dstY = ADDR(y), *dstU = ADDR(u), *dstV = ADDR(v);
    if (!srcY || !srcVU || !dstY || !dstU || !dstV || width <= 0 || height <= 0) return JNI_FALSE;
    int chromaWidth = (width + 1) / 2, chromaHeight = (height + 1) / 2;
    copyPlane(srcY, srcYStride, dstY, yStride, width, height);
    for (int row = 0; row < chromaHeight; ++row) {
        const unsigned char *vu = srcVU + row * srcVUStride;
        for (int col = 0; col < chromaWidth; ++col) {
            dstV[row * vStride + col] = vu[2 * col];
            dstU[row * uStride + col] = vu[2 * col + 1];
        }
    }
    return JNI_TRUE;
}

/* I420 planes -> NV21 (Y plane, interleaved V,U plane). */
JNIEXPORT jboolean JNICALL
Java_com_naver_workson_pure_service_iris_effects_FrameEffect_nativeI420ToNV21(
        JNIEnv *env, jobject self, jobject y, jint yStride, jobject u, jint uStride, jobject v,
        jint vStride, jobject dstYBuffer, jint dstYStride, jobject dstVUBuffer, jint dstVUStride,
        jint width, jint height) {
    unsigned char *srcY = ADDR(y), *srcU = ADDR(u), *srcV = ADDR(v);
    unsigned char *dstY = ADDR(dstYBuffer), *dstVU = ADDR(dstVUBuffer);
    if (!srcY || !srcU || !srcV || !dstY || !dstVU || width <= 0 || height <= 0) return JNI_FALSE;
    int chromaWidth = (width + 1) / 2, chromaHeight = (height + 1) / 2;
    copyPlane(srcY, yStride, dstY, dstYStride, width, height);
    for (int row = 0; row < chromaHeight; ++row) {
        unsigned char *vu = dstVU + row * dstVUStride;
        for (int col = 0; col < chromaWidth; ++col) {
            vu[2 * col] = srcV[row * vStride + col];
            vu[2 * col + 1] = srcU[row * uStride + col];
        }
    }
    return JNI_TRUE;
}
