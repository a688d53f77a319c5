/*
 * Draws an external OES video texture as a quad that fills the viewport. onAttached builds direct,
 * native-order buffers for the vertices, texture coordinates and indices, then compiles the
 * shaders; the program id is stored in textureTarget. draw sets the viewport from the last surface
 * size, binds the program, attributes, texture unit 0 and the texture transform, draws two
 * triangles and disables the attributes. onAttached must run on the GL thread before any draw.
 */
package com.naver.zentemex.video

import android.opengl.GLES11Ext
import android.opengl.GLES20

import com.naver.zentemex.gl.checkGlError
import com.naver.zentemex.gl.createProgram

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer

open class DefaultVideoFilter : VideoFilterView.VideoFilter {
    var width: Int = 0
    var height: Int = 0
    /**
     * Holds the program id that onAttached passes to setTextureUnit; zero means no program was
     * compiled.
     */
    override var textureTarget = 0
        private set

    private var vertexBuffer: FloatBuffer? = null
    private var texCoordBuffer: FloatBuffer? = null
    private var indexBuffer: ShortBuffer? = null
    private var texCoordLocation: Int = 0
    private var positionLocation: Int = 0
    /**
     * Follows the VERTEX_COORDS order, so the top-left vertex (-1, 1) samples (0, 1). The
     * transform passed to draw is applied to these in the vertex shader.
     */
    private val texCoords = floatArrayOf(
        0.0f, 1.0f,
        1.0f, 1.0f,
        0.0f, 0.0f,
        1.0f, 0.0f
    )


    override fun release() {
        super.release()
    }

    override fun onAttached() {
        createIndexAndVertexBuffers()
        createTexCoordBuffer()
        setTextureUnit(createProgram(VERTEX_SHADER, FRAGMENT_SHADER))
        // Stops with an exception if createProgram returned 0, before draw can use it.
        textureTarget != 0 || throw RuntimeException("compiled program is zero")
    }

    private fun createIndexAndVertexBuffers() {
        // Two bytes per short: 6 indices need 12 bytes. GL reads the buffer in native byte order.
        ByteBuffer.allocateDirect(INDICES.size * 2).run {
            order(ByteOrder.nativeOrder())
            indexBuffer = asShortBuffer().apply {
                put(INDICES)
            }
        }
        // put advances the position, so it is reset to 0; otherwise GL would start reading at the
        // end.
        indexBuffer?.position(0)

        // Four bytes per float: 8 coordinates need 32 bytes.
        ByteBuffer.allocateDirect(VERTEX_COORDS.size * 4).run {
            order(ByteOrder.nativeOrder())
            vertexBuffer = asFloatBuffer().apply {
                put(VERTEX_COORDS)
            }
        }
        vertexBuffer?.position(0)
    }

    private fun drawElements() {
        // Reads 6 unsigned-short indices from the client-side buffer, which gives two triangles.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, INDICES.size, GLES20.GL_UNSIGNED_SHORT, indexBuffer)
    }


    private fun disableAttribArrays() {
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(texCoordLocation)
    }

    private fun createTexCoordBuffer() {
        ByteBuffer.allocateDirect(texCoords.size * 4).run {
            order(ByteOrder.nativeOrder())
            texCoordBuffer = asFloatBuffer().apply {
                put(texCoords)
            }
        }
        texCoordBuffer?.position(0)
    }

    private var runner: ((Runnable) -> Unit)? = null
    /**
     * If no dispatcher is set, runOnGlThread drops the callback without running it.
     */
    override var glThreadDispatcher: ((Runnable) -> Unit)?
        get() = runner
        set(value) {
            runner = value

        }

    override fun setTextureUnit(textureUnit: Int) {
        textureTarget = textureUnit
    }

    protected fun runOnGlThread(callback: () -> Unit) {
        glThreadDispatcher?.invoke(Runnable(callback))
    }

    private fun bindTextureAndMatrix(textureId: Int, transform: FloatArray) {

        // Locations are looked up on every draw from the program in textureTarget; a stride of 8
        // means two floats per vertex.
        val textureLocation = GLES20.glGetUniformLocation(textureTarget, "videoTexture")
        val textureMatrixLocation = GLES20.glGetUniformLocation(textureTarget, "videoTextureTransform")
        texCoordLocation = GLES20.glGetAttribLocation(textureTarget, "videoTexCoordinate")
        positionLocation = GLES20.glGetAttribLocation(textureTarget, "position")

        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer)

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        // The sampler is set to unit 0 to match the glActiveTexture call above.
        GLES20.glUniform1i(textureLocation, 0)

        GLES20.glEnableVertexAttribArray(texCoordLocation)
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);

        // transform must hold at least 16 floats in column-major order; GLES 2.0 requires
        // transpose to be false.
        GLES20.glUniformMatrix4fv(textureMatrixLocation, 1, false, transform, 0);

    }

    override fun draw(textureId: Int, timestamp: Long, transform: FloatArray) {
        // width and height start at 0, so the viewport is empty until onSurfaceSizeChanged gets a
        // positive size.
        GLES20.glViewport(0, 0, width, height)

        GLES20.glUseProgram(textureTarget)
        checkGlError("UseProgram")
        bindTextureAndMatrix(textureId, transform)
        drawElements()
        disableAttribArrays()
    }

    override fun onSurfaceSizeChanged(newWidth: Int, newHeight: Int) {
        // A zero or negative dimension is ignored and the previous size is kept.
        if (newWidth > 0 && newHeight > 0) {
            width = newWidth
            height = newHeight
        }
    }

    companion object {
        const val UNIT_SCALE = 1.0f
        /**
         * Clip-space corners in the order top-left, top-right, bottom-left, bottom-right, covering
         * the whole viewport.
         */
        val VERTEX_COORDS = floatArrayOf(
            -UNIT_SCALE, UNIT_SCALE,
            UNIT_SCALE, UNIT_SCALE,
            -UNIT_SCALE, -UNIT_SCALE,
            UNIT_SCALE, -UNIT_SCALE
        )
        /**
         * Triangles 0-1-2 and 1-3-2 share the diagonal 1-2.
         */
        val INDICES = shortArrayOf(
            0, 1, 2,
            1, 3, 2
        )

        /**
         * Multiplies the texture coordinate by the transform matrix and passes the vertex position
         * through unchanged.
         */
        const val VERTEX_SHADER = """
//position
attribute vec4 position;

//camera transform and texture
uniform mat4 videoTextureTransform;
attribute vec4 videoTexCoordinate;

//tex coords
varying vec2 v_VideoTexCoordinate;

void main()
{
    v_VideoTexCoordinate = (videoTextureTransform * videoTexCoordinate).xy;
    gl_Position = position;
}
"""

        /**
         * Samples the external texture, which needs the OES image-external extension.
         */
        const val FRAGMENT_SHADER = """
#extension GL_OES_EGL_image_external : require

precision mediump float;
uniform samplerExternalOES videoTexture;

varying vec2 v_VideoTexCoordinate;
varying vec2 v_TexCoordinate;

void main ()
{
    vec4 vColor = texture2D(videoTexture, v_VideoTexCoordinate);
    gl_FragColor = vColor;

}
"""
    }

}
