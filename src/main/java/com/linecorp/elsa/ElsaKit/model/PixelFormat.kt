/*
 * Enumerates pixel layouts by channel order, bits per channel and numeric type, with kUndefined
 * for an unknown layout.
 */
package com.linecorp.elsa.ElsaKit.model

import androidx.annotation.Keep

///////////////////////////////////////////////////////////////////////////////////////////////////
//
// 픽셀 포맷
//
///////////////////////////////////////////////////////////////////////////////////////////////////
@Keep
enum class PixelFormat {
    kUndefined,
    kR8G8B8UNorm,
    kR8G8B8A8UNorm,
    kB8G8R8UNorm,
    kB8G8R8A8UNorm,
    kR16G16B16A16UNorm,
    kR32SFloat,
    kR32G32SFloat,
    kR32G32B32SFloat,
    kR32G32B32A32SFloat,
    kDepth24UNormStencil8UInt,
    /**
     * Two-plane layout with an 8-bit luma plane and a chroma plane, sampled 4:2:0.
     */
    kY8U8V82Plane420Unorm
}
