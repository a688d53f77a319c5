/*
 * Composites a camera frame over a background image loaded from a file, with a segmentation mask
 * choosing each pixel, and renders the result straight into I420 planes. initialize runs with the
 * program in use: it generates the textures, calls the subclass's createProgram and loads the
 * background bitmap, whose size later drives the crop coordinates. Each renderI420 call uploads
 * the mask and the frame source, draws the Y, U and V planes into separate viewports of one RGBA
 * frame buffer, and reads them back. release frees the textures, the program, the native mask
 * buffer and the frame buffer.
 */
package com.naver.workson.pure.service.iris.util

import ai.pelvenia.eyes.data.PelveniaSegment
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.opengl.GLES20
import android.opengl.GLUtils
import com.naver.workson.pure.service.iris.effects.FrameEffect
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import org.naver.webrtc.JavaI420Buffer
import org.naver.webrtc.JniCommon
import org.naver.webrtc.RendererCommon

/**
 * Subclasses supply createProgram, which is expected to fill the location fields below. programId
 * is used both for drawing and for deletion in release.
 */
abstract class OpenGLESClient(private val programId: Int, private val frameBuffer: FrameBuffer) {
    /**
     * These start at 0 and hold whatever createProgram assigns. Until then, renderI420 points its
     * attributes and uniforms at location 0.
     */
    var positionLocation: Int = 0
    var textureCoordLocation: Int = 0
    var secondaryCoordLocation: Int = 0
    var transformLocation: Int = 0

    var coeffsLocation: Int = 0
    var unitLocation: Int = 0
    var modeLocation: Int = 0

    /**
     * Native copy of the mask bytes, reused across frames while its capacity matches the mask
     * size. It is freed through JniCommon on resize or in release.
     */
    private var segmentBuffer: ByteBuffer? = null
    private val oesTexture: GlTexture = GlTexture(GLES20.GL_TEXTURE1, 0x8D65)
    private val backgroundTexture: GlTexture = GlTexture(GLES20.GL_TEXTURE2)
    private val segmentTexture: GlTexture = GlTexture(GLES20.GL_TEXTURE3, format = 0x1909)
    private val vuTexture: GlTexture = GlTexture(GLES20.GL_TEXTURE4, format = 0x190A)
    private val alphaTexture: GlTexture = GlTexture(GLES20.GL_TEXTURE5, format = 0x190A)
    /**
     * Each array is dotted with an RGB sample, and its fourth value is added as an offset. For
     * white (1,1,1), Y = 0.256788 + 0.504129 + 0.0979059 + 0.0627451 ≈ 0.9216.
     */
    private val yCoefficients: FloatArray = floatArrayOf(
        0.256788f, 0.504129f, 0.0979059f,
        0.0627451f
    ) //from BT.601
    private val uCoefficients: FloatArray = floatArrayOf(-0.148223f, -0.290993f, 0.439216f, 0.501961f)
    private val vCoefficients: FloatArray = floatArrayOf(0.439216f, -0.367788f, -0.0714274f, 0.501961f)
    /**
     * Starts at 1 so the aspect math in renderI420 does not divide by zero before loadBitmap sets
     * the real size.
     */
    var bitmapWidth: Int = 1
    var bitmapHeight: Int = 1
    /**
     * Called by initialize after the textures are assigned. Returning false aborts initialize.
     */
    abstract fun createProgram(): Boolean

    // Texture coordinates that crop the loaded bitmap to the frame's aspect ratio.
    private val texCoordBuffer: FloatBuffer =
        ByteBuffer.allocateDirect(8 * java.lang.Float.BYTES).order(
            ByteOrder.nativeOrder()
        ).asFloatBuffer()

    /**
     * Returns null when the frame buffer cannot be bound. Otherwise it returns whatever
     * frameBuffer.readPixel produces for this geometry. If oesTextureId is given, the mode is 0.
     * If nv21Buffer is given, modes 1 to 3 override it.
     */
    fun renderI420(
        width: Int, height: Int, rotation: Int,
        matrix: Matrix, segment: PelveniaSegment,
        oesTextureId: Int?, nv21Buffer: FrameEffect.NV21Buffer?
    ): JavaI420Buffer? {
        // Each RGBA output texel packs four horizontally adjacent samples, so the width is rounded
        // to a multiple of 8 and divided by 4. For example, width 641 and height 480 give stride
        // 648, a frame buffer of 162 by 720, and chroma planes of 81 by 240.
        val stride = (width + 7) / 8 * 8
        val chromaStride = stride / 4 / 2
        val chromaHeight = (height + 1) / 2

        val frameBufferWidth = stride / 4
        val frameBufferHeight = height + chromaHeight
        // Pre-operations apply in reverse. A texture point is shifted to centre (0,0), rotated,
        // flipped vertically and shifted back, all before the caller's matrix.
        val modifiedTransformMatrix = Matrix(matrix)
        modifiedTransformMatrix.preTranslate(0.5f, 0.5f)
        modifiedTransformMatrix.preScale(1.0f, -1.0f)
        modifiedTransformMatrix.preRotate(rotation.toFloat())
        modifiedTransformMatrix.preTranslate(-0.5f, -0.5f)

        val glMatrix: FloatArray =
            RendererCommon.convertMatrixFromAndroidGraphicsMatrix(modifiedTransformMatrix)

        if (!frameBuffer.bind(frameBufferWidth, frameBufferHeight)) {
            return null
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(programId)

        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glEnableVertexAttribArray(secondaryCoordLocation)
        GLES20.glEnableVertexAttribArray(textureCoordLocation)
        GLES20.glVertexAttribPointer(
            positionLocation, 2, GLES20.GL_FLOAT, false, 0, BitmapBlender.POSITION_COORDS
        )
        GLES20.glVertexAttribPointer(
            secondaryCoordLocation, 2,
            GLES20.GL_FLOAT, false, 0,
            BitmapBlender.SECONDARY_COORDS
        )

        val bitmapTextureWidth: Int
        val bitmapTextureHeight: Int
        // For 90 or 270 degrees, the bitmap's width and height swap before they are compared with
        // the frame.
        if (rotation % 180 == 0) {
            bitmapTextureWidth = bitmapWidth
            bitmapTextureHeight = bitmapHeight
        } else {
            bitmapTextureWidth = bitmapHeight
            bitmapTextureHeight = bitmapWidth
        }
        val bitmapTextureWidthF: Float = bitmapTextureWidth.toFloat()
        val widthF: Float = width.toFloat()
        val bitmapTextureHeightF: Float = bitmapTextureHeight.toFloat()
        val heightF: Float = height.toFloat()
        // Aspect ratio of the bitmap
        val targetRatio: Float = bitmapTextureWidthF / bitmapTextureHeightF

        texCoordBuffer.position(0)

        // Example: a 1920x1080 bitmap on a 640x480 frame at rotation 0 gives 3 > 2.25. Then remove
        // = 853.33 and text = 0.125, so the x coordinates span 0.125 to 0.875 and the sides are
        // cropped equally.
        if (bitmapTextureWidthF / widthF > bitmapTextureHeightF / heightF) {
            val remove: Float = targetRatio * heightF
            val text: Float = (remove - widthF) / 2.0f / remove
            // The bitmap is relatively wider than the frame, crop it horizontally
            texCoordBuffer.put(text)
            texCoordBuffer.put(0.0f)
            texCoordBuffer.put(1.0f - text)
            texCoordBuffer.put(0.0f)
            texCoordBuffer.put(text)
            texCoordBuffer.put(1.0f)
            texCoordBuffer.put(1.0f - text)
            texCoordBuffer.put(1.0f)
        } else {
            val remove: Float = widthF / targetRatio
            val text: Float = (remove - heightF) / 2.0f / remove
            // The bitmap is relatively taller than the frame, crop it vertically
            texCoordBuffer.put(0.0f)
            texCoordBuffer.put(text)
            texCoordBuffer.put(1.0f)
            texCoordBuffer.put(text)
            texCoordBuffer.put(0.0f)
            texCoordBuffer.put(1.0f - text)
            texCoordBuffer.put(1.0f)
            texCoordBuffer.put(1.0f - text)
        }
        // Sets the limit to the eight values written and rewinds, so GL reads from index 0.
        texCoordBuffer.flip()
        GLES20.glVertexAttribPointer(
            textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer
        )

        GLES20.glUniformMatrix4fv(transformLocation, 1, false, glMatrix, 0)

        // Reallocates only when the mask byte count changes. Otherwise the existing native buffer
        // is overwritten from position 0.
        if (segmentBuffer == null || segmentBuffer!!.capacity() != segment.data.size) {
            if (segmentBuffer != null) {
                JniCommon.nativeFreeByteBuffer(segmentBuffer!!)
            }

            segmentBuffer = JniCommon.nativeAllocateByteBuffer(segment.data.size)
            segmentBuffer!!.put(segment.data)
        } else {
            segmentBuffer?.position(0)
            segmentBuffer?.put(segment.data)
        }
        // Rewinds before the texture upload, so the upload reads the bytes just written.
        segmentBuffer?.flip()

        // Load updated texture
        if (oesTextureId != null) {
            // The external texture ID is supplied per call. oesTexture is not among the IDs
            // generated or deleted by this class.
            oesTexture.textureId = oesTextureId
            oesTexture.upload(0, 0, null)
            GLES20.glUniform1i(modeLocation, 0)
        }
        segmentTexture.upload(segment.width, segment.height, segmentBuffer)
        backgroundTexture.upload(0, 0, null)
        // When both sources are given, the mode set here replaces the 0 above. When neither is
        // given, the mode uniform keeps its value from the program's last use.
        if (nv21Buffer != null) {
            vuTexture.upload(nv21Buffer.vuWidth, nv21Buffer.vuHeight, nv21Buffer.vuBuffer)
            GLES20.glUniform1i(modeLocation, 1)
        }

        // Luma fills the top height rows at full stride/4 width. The unit multiplier of 1 steps
        // one frame pixel per packed sample.
        drawPlane(width, 0, 0, stride / 4, height, glMatrix, yCoefficients, 1.0f)

        // Mode 2 makes the shader read the alpha channel of the VU sample for the U plane, and
        // mode 3 reads red for the V plane.
        if (nv21Buffer != null) {
            alphaTexture.upload(nv21Buffer.alphaWidth, nv21Buffer.alphaHeight, nv21Buffer.alphaBuffer)
            GLES20.glUniform1i(modeLocation, 2)
        }
        // Draw U
        drawPlane(width, 0, height, chromaStride, chromaHeight, glMatrix, uCoefficients, 2.0f)

        if (nv21Buffer != null) {
            GLES20.glUniform1i(modeLocation, 3)
        }
        // Draw V
        drawPlane(
            width, chromaStride, height, chromaStride, chromaHeight,
            glMatrix, vCoefficients, 2.0f
        )

        GLES20.glUseProgram(0)
        // The U and V planes sit side by side in the rows below the Y plane, which is why
        // frameBufferHeight is height + chromaHeight.
        return frameBuffer.readPixel(width, height, stride, frameBufferHeight, chromaHeight)
    }

    /**
     * Returns false on a texture generation error, a createProgram failure, a bitmap load failure,
     * or any GL error pending at the end.
     */
    fun initialize(filePath: String): Boolean {
        GLES20.glUseProgram(programId)

        // Four IDs cover the background, mask, VU and alpha textures, in the same order that
        // release deletes them.
        val textureIds: IntArray = IntArray(4)
        GLES20.glGenTextures(4, textureIds, 0)
        val error: Int = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            android.util.Log.e(
                BitmapBlender.TAG,
                "glGenTextures(error = " + error.toString(16) + ")"
            )
            return false
        }
        backgroundTexture.assignTexture(textureIds[0])
        segmentTexture.assignTexture(textureIds[1])
        vuTexture.assignTexture(textureIds[2])
        alphaTexture.assignTexture(textureIds[3])

        if (!createProgram()) {
            return false
        }
        // Byte alignment lets rows of one- and two-channel textures upload correctly when their
        // widths are not multiples of 4.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
        GLES20.glDisable(GLES20.GL_CULL_FACE)

        if (!loadBitmap(filePath)) return false

        GLES20.glUseProgram(0)
        val finalError: Int = GLES20.glGetError()
        if (finalError != GLES20.GL_NO_ERROR) {
            android.util.Log.e(
                BitmapBlender.TAG,
                "Some error happened,error = " + finalError.toString(16)
            )
        }
        return (finalError == GLES20.GL_NO_ERROR)
    }

    /**
     * Frees the GL objects created in initialize, the native mask buffer and the frame buffer.
     * Call it with the same GL context current.
     */
    fun release() {
        GLES20.glDeleteTextures(
            4, intArrayOf(
                segmentTexture.textureId, backgroundTexture.textureId,
                vuTexture.textureId, alphaTexture.textureId
            ), 0
        )
        GLES20.glDeleteProgram(programId)
        segmentBuffer?.run {
            JniCommon.nativeFreeByteBuffer(this)
            segmentBuffer = null
        }
        frameBuffer.release()
    }

    /**
     * Draws a full quad into the viewport rectangle (x, y, planeWidth, planeHeight) of the bound
     * frame buffer, using the given conversion coefficients.
     */
    fun drawPlane(
        width: Int, x: Int, y: Int, planeWidth: Int,
        planeHeight: Int, glMatrix: FloatArray,
        coeffs: FloatArray, unitMultiplier: Float
    ) {
        GLES20.glUniform4fv(coeffsLocation, 1, coeffs, 0)

        // uUnit is one frame pixel along the transformed x axis. The shader samples at offsets
        // -1.5, -0.5, 0.5 and 1.5 of it. The multiplier of 2 for chroma makes four chroma samples
        // span eight frame pixels.
        GLES20.glUniform2f(
            unitLocation, unitMultiplier * glMatrix[0] / width,
            unitMultiplier * glMatrix[1] / width
        )

        // Draw quad.
        GLES20.glViewport(x, y, planeWidth, planeHeight)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    /**
     * BitmapFactory returns null for unreadable files, so the non-null assertion throws. The catch
     * then logs the failure and the method returns false.
     */
    fun loadBitmap(filePath: String): Boolean {
        try {
            GLES20.glBindTexture(backgroundTexture.target, backgroundTexture.textureId)
            val bitmap: Bitmap? = BitmapFactory.decodeFile(filePath)
            bitmapWidth = bitmap!!.width
            bitmapHeight = bitmap.height
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            GLES20.glBindTexture(backgroundTexture.target, 0)
            return true
        } catch (e: Exception) {
            android.util.Log.e(BitmapBlender.DECODE_TAG, "decode image failed")
        }
        return false
    }

    companion object {

        /**
         * The vertex shader passes the matrix-transformed coordinate for frame sampling. It passes
         * the untransformed one for the mask, and the secondary coordinate for the background.
         */
        private const val vertexShaderSource: String = "" +
                "void main() {\n" +
                "    gl_Position = aPosition;\n" +
                "    vTextCoord = (uTexMat * aTextureCoord).xy;\n" +
                "    vBackgroundCoord=aBackgroundCoord.xy;\n" +
                "    vOriginCoord=aTextureCoord.xy;\n" +
                "}"

        // The fragment shader is a linear combination of the RGBA channels of the input texture using the coeffs vector.
        private const val fragmentShaderSource: String = "" +
                "float oesSample(float offset){\n" +
                "    float filterColor=texture2D(filterTexture,vOriginCoord).r;\n" +
                "    if(filterColor>=0.8){\n" +
                "        return uCoeffs.a + dot(uCoeffs.rgb,texture2D(originTexture,vTextCoord + offset * uUnit).rgb);\n" +
                "    }else if(filterColor>=0.1){\n" +
                "        vec4 target=texture2D(originTexture,vTextCoord + offset * uUnit);\n" +
                "        vec4 background=texture2D(backgroundTexture,vBackgroundCoord);\n" +
                "        target=mix(background,target,filterColor);\n" +
                "        return uCoeffs.a+dot(uCoeffs.rgb,target.rgb);\n" +
                "    }else{\n" +
                "        return uCoeffs.a + dot(uCoeffs.rgb,texture2D(backgroundTexture,vBackgroundCoord).rgb);\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "float yuvSample(float offset){\n" +
                "    float filterColor=texture2D(filterTexture,vOriginCoord).r;\n" +
                "    if(filterColor>=0.8){\n" +
                "        if(1==uMode){\n" +
                "            return texture2D(yTexture,vTextCoord+ offset * uUnit).r;\n" +
                "        }else{\n" +
                "            vec4 color=texture2D(vuTexture,vTextCoord+ offset * uUnit);\n" +
                "            if(uMode==2){\n" +
                "                return color.a;\n" +
                "            }else{\n" +
                "                return color.r;\n" +
                "            }\n" +
                "        }\n" +
                "    }else if(filterColor>=0.1){\n" +
                "        vec4 target=texture2D(yTexture,vTextCoord+ offset * uUnit);\n" +
                "        vec4 background=texture2D(backgroundTexture,vBackgroundCoord);\n" +
                "        target=mix(background,target,filterColor);\n" +
                "        return uCoeffs.a+dot(uCoeffs.rgb,target.rgb);\n" +
                "    }else{\n" +
                "        return uCoeffs.a + dot(uCoeffs.rgb,texture2D(backgroundTexture,vBackgroundCoord).rgb);\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "void main() { \n" +
                "        if(0==uMode){\n" +
                "            fragmentColor.r = oesSample(-1.5);\n" +
                "            fragmentColor.g = oesSample(-0.5);\n" +
                "            fragmentColor.b = oesSample(0.5);\n" +
                "            fragmentColor.a = oesSample(1.5);\n" +
                "        }else{\n" +
                "            fragmentColor.r = yuvSample(-1.5);\n" +
                "            fragmentColor.g = yuvSample(-0.5);\n" +
                "            fragmentColor.b = yuvSample(0.5);\n" +
                "            fragmentColor.a = yuvSample(1.5);\n" +
                "        }\n" +
                "}"

        /**
         * Expose the shader sources so subclasses can build their program in createProgram.
         */
        fun getBASE_VERTEX(): String {
            return vertexShaderSource
        }

        fun getBASE_FRAGMENT(): String {
            return fragmentShaderSource
        }

    }
}
