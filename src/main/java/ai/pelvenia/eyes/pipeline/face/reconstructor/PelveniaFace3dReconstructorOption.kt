/*
 * Collects the nullable settings for the 3D face reconstruction stage: where the template comes
 * from (a path, or a descriptor plus an offset) and which mesh data to export, in which
 * handedness. setAssetFilePathOfTemplate fills only the descriptor pair from an app asset and
 * leaves template_file_path as it is.
 */
package ai.pelvenia.eyes.pipeline.face.reconstructor

import ai.pelvenia.eyes.pipeline.PelveniaStageOption

import android.content.Context

import androidx.annotation.Keep

import java.io.IOException

@Keep
class PelveniaFace3dReconstructorOption : PelveniaStageOption() {
    var template_file_path: String? = null

    var template_file_fd: Int? = null
    var template_file_fd_offset: Long? = null

    var export_vertices: Boolean? = null
    var export_normals: Boolean? = null

    var export_indices: Boolean? = null
    var line_indices: Boolean? = null
    var partial_indices: Boolean? = null

    var vertices_right_hand_coord_system: Boolean? = null
    var normals_right_hand_coord_system: Boolean? = null

    @Throws(IOException::class)
    fun setAssetFilePathOfTemplate(context: Context, assetFilePath: String) {
        val assetFd = context.applicationContext.assets.openFd(assetFilePath)
        // The asset lies inside the APK, so the descriptor covers the whole package file and the
        // template begins at this offset.
        template_file_fd_offset = assetFd.startOffset
        // The detached descriptor is no longer owned by the AssetFileDescriptor.
        template_file_fd = assetFd.parcelFileDescriptor.detachFd()
    }
}
