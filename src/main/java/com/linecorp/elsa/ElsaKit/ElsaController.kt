/*
 * Wraps a native rendering engine handle in a Kotlin object. The constructor creates the native
 * object, most public methods pass that handle with their arguments to a matching external
 * function, and close/release tear it down. The @Keep on* methods take event values, log most of
 * them and pass them to the single Listener; file service updates go instead to every registered
 * BaseListener. connectInput attaches a camera SurfaceTexture to a new OES texture and, on each
 * frame, combines its transform with an optional front-camera mirror before handing the texture
 * over. setup keeps the context and Config so that setup completion or a file service update can
 * start SenseTimeNative licensing when either detector type selects it.
 */
package com.linecorp.elsa.ElsaKit

import android.content.Context
import android.content.res.AssetManager
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.renderscript.Matrix4f
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import com.linecorp.elsa.ElsaKit.sensetime.SenseTimeNative
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.JvmStatic
import unnamed.Logger

class ElsaController(context: Context) {

    companion object {
        const val TAG = "ElsaController"
        const val QA_FLAG_FILE_NAME = "qa_mode_enabled_flag_file.txt"

        /**
         * Runs once per process, when the companion is first used; c++_shared is loaded before
         * ElsaKit so the shared C++ runtime is present when the engine library loads.
         */
        init {
            Logger.info(TAG, "System.loadLibrary...")
            System.loadLibrary("c++_shared")
            System.loadLibrary("ElsaKit")
        }

        /**
         * Static entry point that Java callers reach without an instance; the constructor calls it
         * with the app's AssetManager and an empty path.
         */
        @JvmStatic
        fun forwardInitAssetManager(assetManager: AssetManager, path: String) {
            native_initAssetManager(assetManager, path)
        }

        @JvmStatic
        external fun native_initAssetManager(assetManager: AssetManager, path: String)

        @JvmStatic
        external fun native_writeLog(level: Int, tag: String, message: String)

        @JvmStatic
        fun forwardWriteLog(level: Int, tag: String, message: String) {
            native_writeLog(level, tag, message)
        }

        @JvmStatic
        external fun native_isRunnableDevice(): Boolean

        @JvmStatic
        external fun native_configNelo(host: String, projectName: String, projectVersion: String, token: String)

        @JvmStatic
        fun forwardConfigNelo(host: String, projectName: String, projectVersion: String, token: String) {
            native_configNelo(host, projectName, projectVersion, token)
        }

        @JvmStatic
        external fun native_configElsaLog(appId: String,
                                          appKey: String,
                                          endpoint: String,
                                          stores: String,
                                          maxFileCount: Int,
                                          maxFileSizeInMB: Int,
                                          userId: String,
                                          region: Int,
                                          platform: String)

        @JvmStatic
        fun forwardCheckAcceptableContent(content: String, price: Int): Boolean {
            return native_checkAcceptableContent(content, price)
        }

        @JvmStatic
        external fun native_checkAcceptableContent(content: String, price: Int): Boolean

        /**
         * Logs the call, then hands every argument unchanged to native_configElsaLog; no value is
         * checked or defaulted on the Kotlin side.
         */
        @JvmStatic
        fun setupElsaLog(
            appId: String,
            appKey: String,
            endpoint: String,
            stores: String,
            maxFileCount: Int,
            maxFileSizeInMB: Int,
            userId: String,
            region: Int,
            platform: String
        ) {
            Logger.info(TAG, "[setupElsaLog] called!!")
            native_configElsaLog(appId, appKey, endpoint, stores, maxFileCount, maxFileSizeInMB, userId, region, platform)
        }

        /**
         * A 32-bit process gets false at once, without consulting the native check; only 64-bit
         * processes reach native_isRunnableDevice.
         */
        @JvmStatic
        fun isRunnableDevice(): Boolean {
            if (!Process.is64Bit()) {
                Logger.warn(TAG, "[isRunnableDevice] 32bit is not supported")
                return false
            }

            return native_isRunnableDevice()
        }

        /**
         * A null context yields false; from API 29 (Q) the flag file is looked up through
         * MediaStore Downloads, and below that by checking the public Downloads directory
         * directly.
         */
        @JvmStatic
        fun isQaModeEnabled(context: Context?): Boolean {
            return if (context != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    hasQaFlagFileQ(context)
                } else {
                    hasQaFlagFileBelowQ()
                }
            } else {
                false
            }
        }

        /**
         * Checks for QA_FLAG_FILE_NAME in the public Downloads folder; any Throwable, such as a
         * storage access error, becomes false instead of propagating.
         */
        fun hasQaFlagFileBelowQ(): Boolean {
            return try {
                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                val file = File(downloadDir, QA_FLAG_FILE_NAME)
                file.exists().also {
                    Logger.debug(TAG, "[checkQaFileFlagBelowQ] flag file exists? $it")
                }
            } catch (e: Throwable) {
                // ignore exception
                false
            }
        }

        /**
         * Queries MediaStore Downloads on the primary external volume for rows whose display name
         * equals QA_FLAG_FILE_NAME, which is passed as a selection argument rather than spliced
         * into the selection string.
         */
        @RequiresApi(Build.VERSION_CODES.Q)
        fun hasQaFlagFileQ(context: Context): Boolean {
            val contentUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val projection = arrayOf(MediaStore.Downloads.DISPLAY_NAME)
            val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ?"
            val selectionArgs = arrayOf(QA_FLAG_FILE_NAME)
            return try {
                val queryCursor = context.contentResolver.query(contentUri, projection, selection, selectionArgs, null)
                // A null cursor from the resolver is treated as no file; a non-null cursor is
                // closed before the result is returned.
                if (queryCursor != null) {
                    // moveToFirst fails on an empty cursor, so count stays 0 and the result is
                    // false; with two matching rows count is 2 and the result is still true.
                    val count = if (queryCursor.moveToFirst()) {
                        queryCursor.count
                    } else {
                        0
                    }
                    queryCursor.close()

                    Logger.info(TAG, "[checkQaFlagFileQ] flag file exists? ${count > 0}")
                    count > 0
                } else {
                    false
                }
            } catch (e: Throwable) {
                // ignore exception
                false
            }
        }
    }

    /**
     * onDidOccurError maps an incoming Int to an entry by matching value; an Int with no entry,
     * such as 8, finds nothing and no listener call is made.
     */
    @Keep
    enum class ElsaErrorCode(val value: Int) {
        ElsaErrorCodeUnknown(-1),
        ElsaErrorCodeSuccess(0),
        ElsaErrorCodeAssert(1),
        ElsaErrorCodeRenderFail(2),
        ElsaErrorCodeResourceFail(3),
        ElsaErrorCodeContentFail(4),
        ElsaErrorCodeEngineFail(5),
        ElsaErrorCodeLicenseFail(6),

        @Suppress("unused")
        ElsaErrorCodeInitializeFail(7),

        ElsaErrorCodeTerminate(9999999);
    }

    @Keep
    enum class ElsaTouchType(val value: Int) {
        kTouchDown(0),
        kTouchMove(1),
        kTouchUp(2);
    }

    /**
     * draw and setCameraConfig send ordinal rather than value; for these three entries the two are
     * equal, 0 to 2.
     */
    @Keep
    enum class CameraRenderingMode(val value: Int) {
        kPreview(0),
        kPhoto(1),
        kVideo(2);
    }

    /**
     * Also selects the segmentation detector in Config, which stores the Int value rather than the
     * enum.
     */
    @Keep
    enum class FaceDetectorType(val value: Int) {
        kNone(0),
        kSensetime(1),
        kNeuralLine(2);
    }

    /**
     * Single receiver for relayed events; while null, events are only logged or, for the on*
     * methods without logging, dropped.
     */
    var listener: Listener? = null

    /**
     * Closes the native object and detaches any input SurfaceTexture but keeps the handle, so
     * release can still free it later; with a zero handle nothing happens.
     */
    @Keep
    fun close() {
        Logger.verbose(TAG, "close: ${this.nativeObject}")
        if (0L != this.nativeObject) {
            native_close(this.nativeObject)
            this.resetSurfaceTexture()
        }
    }

    /**
     * Frees the native object and zeroes the handle, which turns later close and release calls
     * into no-ops.
     */
    @Keep
    fun release() {
        Logger.verbose(TAG, "release: ${this.nativeObject}")
        if (0L != this.nativeObject) {
            native_release(this.nativeObject)
            this.nativeObject = 0
        }
    }

    /**
     * Listeners are keyed by hashCode, so two distinct listeners with equal hashCode replace one
     * another, and removal matches on hashCode alone.
     */
    @Keep
    fun addBaseListener(baseListener: BaseListener) {
        baseListeners.register(baseListener.hashCode().toLong(), baseListener)
    }

    @Keep
    fun removeBaseListener(baseListener: BaseListener) {
        baseListeners.unregister(baseListener.hashCode().toLong())
    }

    /**
     * Pinning and unpinning share native_pinContent and differ only in the enabled flag.
     */
    @Keep
    fun pinContent(path: String, contentId: Int) {
        native_pinContent(this.nativeObject, true, path, contentId)
    }

    @Keep
    fun unpinContent(path: String, contentId: Int) {
        native_pinContent(this.nativeObject, false, path, contentId)
    }

    @Keep
    fun setContentFromAsset(contentId: Int) {
        native_setContentFromAsset(this.nativeObject, contentId)
    }

    @Keep
    fun setContent(path: String, contentId: Int) {
        native_setContent(this.nativeObject, path, contentId)
    }

    @Keep
    fun clearContent() {
        native_clearContent(this.nativeObject)
    }


    @Keep
    fun draw(): Unit {
        native_draw(this.nativeObject)
    }

    /**
     * Passes a raw frame buffer with its layout, crop and orientation; renderingMode defaults to
     * kPreview and goes over as its ordinal, and the Int result comes straight from native.
     */
    @Keep
    fun draw(data: ByteArray,
             format: Int,
             width: Int, height: Int,
             stride: Int,
             cropRatio: Float,
             rotationDegrees: Int,
             deviceRotation: Int,
             isFrontCamera: Boolean, renderingMode: CameraRenderingMode = CameraRenderingMode.kPreview): Int {
        return native_draw(this.nativeObject, data, format, width, height, stride, cropRatio, rotationDegrees, deviceRotation, isFrontCamera, renderingMode.ordinal)
    }



    @Deprecated(message = "Use setup() instead.")
    @Keep
    fun setupDefault() {
        native_setupDefault(this.nativeObject, 0L, 0L, 0L)
    }

    @Deprecated(message = "Use setup() instead.")
    @Keep
    fun setupDefault(eglContext: Long, eglDisplay: Long, eglSurface: Long) {
        native_setupDefault(this.nativeObject, eglContext, eglDisplay, eglSurface)
    }

    /**
     * setup fills both fields together and initSenseTimeIfNeeded reads them; until setup runs they
     * stay null, which keeps SenseTime initialisation off.
     */
    private var setupContext: Context? = null
    private var config: Config? = null

    /**
     * Records the constructor's context and the Config before handing Config to native_setup, so
     * later setup completion or file service callbacks can decide whether SenseTime is needed.
     */
    @Keep
    fun setup(config: Config) {
        this.setupContext = appContext
        this.config = config

        native_setup(this.nativeObject, config)
    }

    @Keep
    class Config {
        @Keep
        var useMemoryTracking: Boolean = false

        @Keep
        var surface: Surface? = null

        @Keep
        var surfaceWidth: Int = 0

        @Keep
        var surfaceHeight: Int = 0

        @Keep
        var eglContext: Long = 0L

        @Keep
        var eglDisplay: Long = 0L

        @Keep
        var eglSurface: Long = 0L

        @Keep
        var absAssetPath: String = "/"

        @Keep
        var assetPath: String = ""

        @Keep
        var engineAssetPath: String = "Engine/"

        @Keep
        var sdkAssetPath: String = "SDK/"

        @Keep
        var faceDetectorType: Int = FaceDetectorType.kSensetime.value

        @Keep
        var faceDetectorLicenseFileName: String = "SenseME*.lic"

        @Keep
        var faceDetectorModelFileName: String = "M_SenseME_Face_Video_*.model"

        @Keep
        var segmentationDetectorType: Int = FaceDetectorType.kSensetime.value

        @Keep
        var segmentationDetectorModelFileName: String = "M_SenseME_Segment_*.model"

        @Keep
        var blendshapeCalculatorModelFileName: String = "Y_Vision_*.tflite"

        @Keep
        var bundlePath: String = "asset://bundle.epk"

        @Keep
        var baseScriptPath: String = "sdk://base_contents/camera_default/"


        /**
         * Updates the type and swaps faceDetectorModelFileName to that type's default; kNone
         * changes only the type and leaves the previous file name in place.
         */
        @Keep
        fun setFaceDetectorType(detectorType: FaceDetectorType) {
            faceDetectorType = detectorType.value
            if (detectorType == FaceDetectorType.kNeuralLine) {
                faceDetectorModelFileName = "slim_320_*.mnn"
            } else if (detectorType == FaceDetectorType.kSensetime) {
                faceDetectorModelFileName = "M_SenseME_Face_Video_*.model"
            }
        }

        /**
         * Same scheme for segmentation: kNeuralLine and kSensetime set their own model name, while
         * kNone keeps the previous one.
         */
        @Keep
        fun setSegmentationDetectorType(detectorType: FaceDetectorType) {
            segmentationDetectorType = detectorType.value
            if (detectorType == FaceDetectorType.kNeuralLine) {
                segmentationDetectorModelFileName = "unet_e655_tra_*.mnn"
            } else if (detectorType == FaceDetectorType.kSensetime) {
                segmentationDetectorModelFileName = "M_SenseME_Segment_*.model"
            }
        }
    }

    /**
     * Receives the events relayed by the controller's on* methods; every member is abstract, so an
     * implementer must supply each one.
     */
    @Keep
    interface Listener {
        @Keep
        fun onSoundItemPlay(state: Int, looping: Boolean, path: String)

        @Keep
        fun onSetSticker(contentId: Int, result: Boolean, userData: Long)

        @Keep
        fun onCallbackSetFilterIntensity(intensity: Float, succeeded: Boolean)

        @Keep
        fun onCallbackSetFilter(filterId: Int, succeeded: Boolean)

        @Keep
        fun onCallbackClearFilter(succeeded: Boolean)

        @Keep
        fun onCallbackClearContent(succeeded: Boolean)

        @Keep
        fun onCallbackStickerWithoutFilterApplied()

        @Keep
        fun onCallbackStickerFilterApplied(newFilterId: Int, defaultFilterId: Int)

        @Keep
        fun onDidOccurError(errorCode: ElsaErrorCode)

        @Keep
        fun onCallbackSkinSmoothRequired(intensity: Float)

        @Keep
        fun onChangedSegmentationBgStatus(segBlurIntensity: Float, hasSegmentation: Boolean)

        @Keep
        fun onCallbackTriggerChangeEnd()

        @Keep
        fun onCallbackTriggerChange(index: Int, triggers: Int)

        @Keep
        fun onCallbackFaceCountChanged(faceCount: Int)

        @Keep
        fun onCallbackContentScheme(frontFeature: Int,
                                    backFeature: Int,
                                    frontTrigger: Int,
                                    backTrigger: Int,
                                    frontTouch: Int,
                                    backTouch: Int)
    }

    @Keep
    interface BaseListener {
        @Keep
        fun onFileServiceUpdate()
    }

    /**
     * Assigned first thing in init, so every later use of this instance sees it set.
     */
    private lateinit var appContext: Context

    /**
     * Zero means no native object; set in init and cleared only by release.
     */
    private var nativeObject: Long = 0

    private var baseListeners: ListenerRegistry<BaseListener> = ListenerRegistry()

    /**
     * Exposes the raw handle, which reads 0 after release.
     */
    @Keep
    fun getNativeObject(): Long {
        return nativeObject
    }

    @Keep
    fun onSetSticker(contentId: Int, result: Boolean, userData: Long) {
        Logger.info(TAG, "onSetSticker, contentId: $contentId result: $result")
        listener?.onSetSticker(contentId, result, userData)
    }

    @Keep
    fun onSoundItemPlay(state: Int, looping: Boolean, path: String) {
        Logger.debug(TAG, "onSoundItemPlay: state: $state, looping: $looping, path: $path")
        listener?.onSoundItemPlay(state, looping, path)
    }

    @Keep
    fun onCallbackSetFilterIntensity(intensity: Float, succeeded: Boolean) {
        Logger.info(TAG, "onCallbackSetFilterIntensity: intensity: $intensity, succeeded: $succeeded")
        listener?.onCallbackSetFilterIntensity(intensity, succeeded)
    }

    @Keep
    fun onCallbackSetFilter(filterId: Int, succeeded: Boolean) {
        Logger.info(TAG, "onCallbackSetFilter: filterId: $filterId, succeeded: $succeeded")
        listener?.onCallbackSetFilter(filterId, succeeded)
    }

    @Keep
    fun onCallbackClearFilter(succeeded: Boolean) {
        Logger.info(TAG, "onCallbackClearFilter: succeeded: $succeeded")
        listener?.onCallbackClearFilter(succeeded)
    }

    @Keep
    fun onCallbackClearContent(succeeded: Boolean) {
        Logger.info(TAG, "onCallbackClearContent: succeeded: $succeeded")
        listener?.onCallbackClearContent(succeeded)
    }

    /**
     * The error is logged in every case, but the listener hears only codes that match an
     * ElsaErrorCode value.
     */
    @Keep
    fun onDidOccurError(errorCode: Int) {
        Logger.error(TAG, "ElsaController.onDidOccurError, errorCode: $errorCode")
        ElsaErrorCode.values().find { it.value == errorCode }?.let {
            listener?.onDidOccurError(it)
        }
    }

    /**
     * Notifies every base listener from a snapshot first; SenseTime initialisation follows only
     * once setup has stored both context and config.
     */
    @Keep
    fun onFileServiceUpdate() {
        baseListeners.forEach { it.onFileServiceUpdate() }
        if (setupContext != null && config != null) {
            initSenseTimeIfNeeded()
        }
    }

    @Keep
    fun onCallbackStickerWithoutFilterApplied() {
        Logger.info(TAG, "onCallbackStickerWithoutFilterApplied:")

        listener?.onCallbackStickerWithoutFilterApplied()
    }

    @Keep
    fun onCallbackStickerFilterApplied(newFilterId: Int, defaultFilterId: Int) {
        Logger.info(TAG, "onCallbackStickerFilterApplied: newFilterId: $newFilterId, defaultFilterId, $defaultFilterId")

        listener?.onCallbackStickerFilterApplied(newFilterId, defaultFilterId)
    }

    @Keep
    fun onChangedSegmentationBgStatus(segBlurIntensity: Float, hasSegmentation: Boolean) {
        Logger.info(TAG, "onChangedSegmentationBgStatus: segBlurIntensity: $segBlurIntensity, hasSegmentation: $hasSegmentation")

        listener?.onChangedSegmentationBgStatus(segBlurIntensity, hasSegmentation)
    }

    @Keep
    fun onCallbackSkinSmoothRequired(intensity: Float) {
        Logger.info(TAG, "onCallbackSkinSmoothRequired: intensity: $intensity")

        listener?.onCallbackSkinSmoothRequired(intensity)
    }

    @Keep
    fun onCallbackTriggerChangeEnd() {
        listener?.onCallbackTriggerChangeEnd()
    }

    @Keep
    fun onCallbackTriggerChange(index: Int, triggers: Int) {
        listener?.onCallbackTriggerChange(index, triggers)
    }

    @Keep
    fun onCallbackFaceCountChanged(faceCount: Int) {
        listener?.onCallbackFaceCountChanged(faceCount)
    }

    @Keep
    fun onCallbackContentScheme(frontFeature: Int,
                                backFeature: Int,
                                frontTrigger: Int,
                                backTrigger: Int,
                                frontTouch: Int,
                                backTouch: Int) {
        Logger.debug(TAG,
                "onCallbackContentScheme, frontFeature: $frontFeature, backFeature: $backFeature" +
                ", frontTrigger: $frontTrigger, backTrigger: $backTrigger" +
                ", frontTouch: $frontTouch, , backTouch: $backTouch")
        listener?.onCallbackContentScheme(frontFeature, backFeature, frontTrigger, backTrigger, frontTouch, backTouch)
    }

    /**
     * Also attempts SenseTime initialisation; initSenseTimeIfNeeded does nothing if setup has not
     * stored a context.
     */
    @Keep
    fun onSetupCompleted() {
        Logger.info(TAG, "ElsaController.onSetupCompleted()")

        initSenseTimeIfNeeded()
    }

    @Keep
    fun updateDistortionIntensity(useGlobalDistortion: Boolean, intensity: Float) {
        native_updateDistortionIntensity(nativeObject, useGlobalDistortion, intensity);
    }

    @Keep
    fun updateFilterIntensity(intensity: Float) {
        native_updateFilterIntensity( nativeObject , intensity);
    }

    /**
     * Converts the enum to its raw value and delegates to the Int overload, so both paths reach
     * native_touchEvent identically.
     */
    @Keep
    fun updateTouch(type: ElsaTouchType, numTouches: Int,
                    x1: Float, y1: Float,
                    x2: Float, y2: Float,
                    time: Long) {
        updateTouch(type.value, numTouches, x1, y1, x2, y2, time)
    }

    @Keep
    fun updateTouch(type: Int, numTouches: Int,
                    x1: Float, y1: Float,
                    x2: Float, y2: Float,
                    time: Long) {
        native_touchEvent(this.nativeObject, type, numTouches, x1, y1, x2, y2, time)
    }

    /**
     * effectType, stretch and flip go to native as their value() Ints, alongside intensity, image
     * path and rotation.
     */
    @Keep
    fun setHideEffect(hideEffect: ElsaHideEffect) {
        native_setHideEffect(this.nativeObject, hideEffect.effectType.value(), hideEffect.intensity, hideEffect.imagePath, hideEffect.stretch.value(), hideEffect.flip.value(), hideEffect.rotation)
    }

    @Keep
    fun updateHideEffect(hideEffect: ElsaHideEffect) {
        native_updateHideEffect(this.nativeObject, hideEffect.effectType.value(), hideEffect.intensity, hideEffect.imagePath, hideEffect.stretch.value(), hideEffect.flip.value(), hideEffect.rotation)
    }

    /**
     * renderingMode defaults to kPreview and is sent as its ordinal, matching the draw overload.
     */
    @Keep
    fun setCameraConfig(previewWidth: Int, previewHeight: Int, cameraRotation: Int, isFrontCamera: Boolean, fieldOfView: Float, renderingMode: CameraRenderingMode = CameraRenderingMode.kPreview) {
        native_setCameraConfig(this.nativeObject, previewWidth, previewHeight, cameraRotation, isFrontCamera, fieldOfView, renderingMode.ordinal)
    }

    @Keep
    fun clearHideEffect() {
        native_clearHideEffect(this.nativeObject)
    }

    @Keep
    fun setFilter(filterPath: String) {
        native_setFilter(this.nativeObject, filterPath)
    }

    @Keep
    fun clearFilter() {
        native_clearFilter(this.nativeObject)
    }

    /**
     * Uses SenseTimeNative.defaultAssetPath() when no path is given; the shared instance generates
     * the license and is then kept in senseTimeNative, and each call generates it again.
     */
    @Keep
    fun initSenseTime(context: Context, path: String = SenseTimeNative.defaultAssetPath()) {
        val senseTimeNative = SenseTimeNative.getInstance()
        senseTimeNative.generateLicense(context, path)
        this.senseTimeNative = senseTimeNative
    }

    @Keep
    fun setSkinSmoothIntensity(intensity: Float) {
        native_setSkinSmoothIntensity(this.nativeObject, intensity)
    }

    @Keep
    fun setBrightness(brightness: Float) {
        native_setBrightness(this.nativeObject, brightness)
    }

    @Keep
    fun setSkipDrawStatus(enabled: Boolean) {
        native_setSkipDrawStatus(this.nativeObject, enabled)
    }

    @Keep
    fun isQAmodeEnabled(): Boolean {
        return isQaModeEnabled(appContext)
    }

    @Keep
    fun mountFilePackage(path: String) {
        native_addFilePackage(this.nativeObject, path, arrayListOf("asset://", "sdk://"))
    }

    /**
     * upsideDownTexture is forwarded as native flipVertically and defaults to false.
     */
    @Keep
    fun setInputTexture(textureId: Int, width: Int, height: Int, rotationDegrees: Int, upsideDownTexture: Boolean = false) {
        native_setInputTexture(this.nativeObject, textureId, width, height, rotationDegrees, upsideDownTexture)
    }


    @Keep
    fun restartOutput(surface: Surface?, width: Int, height: Int, destroySurface: Boolean = true) {
        native_restartOutput(this.nativeObject, surface, width, height, destroySurface)
    }

    /**
     * Only detaches the current SurfaceTexture on the Kotlin side; nothing is sent to native.
     */
    @Keep
    fun disconnectInput() {
        this.resetSurfaceTexture()
    }

    @Deprecated("Use setup() instead.")
    @Keep
    fun connectOutput(surface: Surface, width: Int, height: Int) {
        native_connectOutput(this.nativeObject, surface, width, height)
    }

    /**
     * runCatching is inline, so the return inside the lambda leaves getExternalFilesPath directly;
     * a null context, a null directory or a thrown exception each give an empty string.
     */
    fun getExternalFilesPath(context: Context?): String {
        return context?.runCatching {
            val targetPath = getExternalFilesDir(null)

            return targetPath?.absolutePath?: ""
        }?.getOrElse { "" } ?: ""
    }

    // Copies a single asset file into the sticker directory, relative to the contents folder.
    @Throws(IOException::class)
    fun Context.copyAssetFile(filename: String) {
        // Example: "contents/fx/a.png" is written to stickerDirectory plus "fx/a.png", while a
        // name without "contents/" keeps its whole path; the target folder must already exist,
        // which copyAssets ensures.
        assets.open(filename).use { stream ->
            val relativePath = filename.substringAfter("$contentsFolderName/", filename)
            FileOutputStream(File("$stickerDirectory/$relativePath")).use { output ->
                stream.copyTo(output)
            }
        }
    }

    // Recursively copies an asset directory (or file) into the sticker directory.
    @Throws(IOException::class)
    fun Context.copyAssets(path: String) {
        // AssetManager.list gives an empty array for a plain file, so an empty listing is copied
        // as a file; a null listing fails at !! and is logged and rethrown by the catch.
        val list = assets.list(path)
        try {
            if (list!!.isEmpty()) {
                copyAssetFile(path)
                return
            }
            // Creates the mirrored folder before copying children, so copyAssetFile can open its
            // output; at the root, where path is empty, child names get no leading slash.
            val relativePath = path.substringAfter("$contentsFolderName/", path)
            File("$stickerDirectory/$relativePath").mkdirs()
            for (name in list) {
                copyAssets((if (path == "") "" else "$path/") + name)
            }
        } catch (error: Exception) {
            // A failure in a nested call is logged at every recursion level it passes through
            // before reaching the caller.
            Log.e("TAG", "I/O Exception", error)
            throw error
        }
    }

    /**
     * Needs a current GL context on the calling thread, since it generates a texture and attaches
     * the SurfaceTexture to it; any previous input is detached first, so only one SurfaceTexture
     * feeds the engine.
     */
    @Keep
    fun connectInput(
        surfaceTexture: SurfaceTexture,
        size: Size,
        rotationCount: Int,
        isFrontCamera: Boolean
    ) {
        Logger.verbose(TAG, "connectInput : $isFrontCamera")
        this.resetSurfaceTexture()
        this.inputSurfaceTexture = surfaceTexture

        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0])

        surfaceTexture.attachToGLContext(textures[0])

        // Computed once per connection; it mirrors only when isFrontCamera is true and is identity
        // otherwise.
        val compensationMatrix = getHorizontalFlipCompensationTransformMatrix(isFrontCamera)

        surfaceTexture.setOnFrameAvailableListener { st ->
            if (st == this.inputSurfaceTexture) {
                st.updateTexImage()
                st.getTransformMatrix(this.textureMatrix.array)
                // loadMultiply stores textureMatrix times compensationMatrix into a reused field,
                // so no matrix is allocated per frame.
                this.cameraTotalTextureMatrix.loadMultiply(this.textureMatrix, compensationMatrix)
                native_connectInputTextureOES(
                    this.nativeObject,
                    textures[0],
                    size.width,
                    size.height,
                    rotationCount,
                    this.cameraTotalTextureMatrix.array
                )
            }
        }
    }


    /**
     * Receives the controller itself; init treats a zero return as failure.
     */
    external fun native_createObject(controller: Any): Long

    /**
     * Runs close then release; if release already ran, both do nothing because the handle is 0.
     */
    @Keep
    fun finalize() {
        this.close()
        this.release()
    }

    external fun native_setup(nativeObject: Long, config: Any)

    external fun native_setupDefault(nativeObject: Long, eglContext: Long, eglDisplay: Long, eglSurface: Long)

    external fun native_setCameraConfig(nativeObject: Long, previewWidth: Int, previewHeight: Int, cameraRotation: Int, isFrontCamera: Boolean, fieldOfView: Float, renderingMode: Int)

    external fun native_setInputTexture(nativeObject: Long, textureId: Int, width: Int, height: Int, rotationDegrees: Int, flipVertically: Boolean)

    external fun native_connectOutput(nativeObject: Long, surfaceTexture: SurfaceTexture, width: Int, height: Int)

    external fun native_connectOutput(nativeObject: Long, surface: Surface, width: Int, height: Int)

    external fun native_restartOutput(nativeObject: Long, surface: Surface?, width: Int, height: Int, destroySurface: Boolean)

    external fun native_connectInputTextureOES(nativeObject: Long, texOESHandle: Int, width: Int, height: Int, rotationDegree: Int, texMatrix: FloatArray)

    external fun native_setSkinSmoothIntensity(nativeObject: Long, intensity: Float)

    external fun native_setBrightness(nativeObject: Long, brightness: Float)

    external fun native_setHideEffect(nativeObject: Long, effectType: Int, intensity: Float, imagePath: String, stretch: Int, flip: Int, rotation: Int)

    external fun native_updateHideEffect(nativeObject: Long, effectType: Int, intensity: Float, imagePath: String, stretch: Int, flip: Int, rotation: Int)

    external fun native_clearHideEffect(nativeObject: Long)

    external fun native_setFilter(nativeObject: Long, filterPath: String)

    external fun native_clearFilter(nativeObject: Long)

    external fun native_setContent(nativeObject: Long, path: String, contentId: Int)

    external fun native_setContentFromAsset(nativeObject: Long, contentId: Int)

    external fun native_clearContent(nativeObject: Long)

    external fun native_updateFilterIntensity(nativeObject: Long, intensity: Float)

    external fun native_updateDistortionIntensity(nativeObject: Long, useGlobalDistortion: Boolean, intensity: Float)

    external fun native_touchEvent(nativeObject: Long, type: Int, numTouches: Int,
                                   x1: Float, y1: Float,
                                   x2: Float, y2: Float,
                                   time: Long)

    external fun native_draw(nativeObject: Long)

    external fun native_draw(nativeObject: Long, data: ByteArray, format: Int, width: Int, height: Int, stride: Int, cropRatio: Float, rotationDegrees: Int, deviceRotation: Int, isFrontCamera: Boolean, renderingMode: Int): Int

    external fun native_setSkipDrawStatus(nativeObject: Long, enabled: Boolean)

    external fun native_addFilePackage(nativeObject: Long, path: String, prefixes: ArrayList<String>)

    external fun native_pinContent(nativeObject: Long, enabled: Boolean, path: String, contentId: Int)

    external fun native_close(nativeObject: Long)

    external fun native_release(nativeObject: Long)


    /**
     * The one SurfaceTexture currently feeding input; the frame listener checks against it and
     * resetSurfaceTexture clears it.
     */
    private var inputSurfaceTexture: SurfaceTexture? = null

    /**
     * Per-frame scratch matrices; getTransformMatrix writes straight into textureMatrix's backing
     * array.
     */
    private var textureMatrix = Matrix4f()
    private var cameraTotalTextureMatrix = Matrix4f()

    /**
     * multiply post-multiplies, so the scale applies before the translate: x of 0.25 becomes
     * -0.25, then 0.75, which keeps the 0..1 range but reverses it.
     */
    @Keep
    fun getHorizontalFlipCompensationTransformMatrix(isFrontCamera: Boolean): Matrix4f {
        if (isFrontCamera) {
            // mirror horizontally: x' = 1 - x
            val xScaleMatrix = Matrix4f()
            xScaleMatrix.loadScale(-1f, 1f, 1f)
            val xTransMatrix = Matrix4f()
            xTransMatrix.loadTranslate(1f, 0f, 0f)
            xTransMatrix.multiply(xScaleMatrix)
            return xTransMatrix
        } else
            return Matrix4f()
    }

    /**
     * Maps ids to listeners under a lock; ids are stored as their decimal strings.
     */
    class ListenerRegistry<T> {
        private val listeners: HashMap<String, T> = HashMap()

        fun register(id: Long, listener: T) {
            synchronized(listeners) {
                listeners[id.toString()] = listener
            }
        }

        fun unregister(id: Long) {
            synchronized(listeners) {
                listeners.remove(id.toString())
            }
        }

        /**
         * Copies values under the lock and calls them outside it, so a callback can register or
         * unregister without blocking or breaking iteration; listeners added meanwhile are skipped
         * this round.
         */
        fun forEach(action: (T) -> Unit) {
            val snapshot = synchronized(listeners) { listeners.values.toList() }
            for (listener in snapshot) {
                action(listener)
            }
        }
    }

    /**
     * detachFromGLContext needs the GL context the texture was attached on to be current; clearing
     * the frame listener stops further updateTexImage calls for the old texture.
     */
    @Keep
    private fun resetSurfaceTexture() {
        this.inputSurfaceTexture?.detachFromGLContext()
        this.inputSurfaceTexture?.setOnFrameAvailableListener(null)

        this.inputSurfaceTexture = null
    }

    private var senseTimeNative: SenseTimeNative? = null

    /**
     * setup sets context and config together, so a non-null context means config is set, which the
     * !! relies on; with both detector types set to kNeuralLine nothing happens.
     */
    private fun initSenseTimeIfNeeded() {
        val context = setupContext
        val config = config

        if (context != null) {
            if (config!!.faceDetectorType == FaceDetectorType.kSensetime.value ||
                config.segmentationDetectorType == FaceDetectorType.kSensetime.value) {
                initSenseTime(context)
            }
        }
    }

    /**
     * Runs block with the receiver, logs any Exception and rethrows it unchanged, so callers see
     * the same failure.
     */
    fun <T, R> T.runLogged(block: T.() -> R): R {
        return try {
            block()
        } catch (error: Exception) {
            Log.e("TAG", "I/O Exception", error)
            throw error
        }
    }

    /**
     * Root folder for copied assets; copy targets append "/" and the path left after stripping the
     * contents prefix.
     */
    val stickerDirectory = "/sdcard/Yuki/sticker/my/"
    /**
     * Prefix stripped from asset paths during copying; exposed read-only through contentsFolder.
     */
    private val contentsFolderName: String = "contents"
    val contentsFolder: String
        get() = contentsFolderName

    /**
     * Sits after all property initializers, so every field is set before the native object is
     * created with a reference to this; a zero handle aborts construction with RuntimeException,
     * and only then is the asset manager registered with an empty path.
     */
    init {
        this.appContext = context

        this.nativeObject = native_createObject(this)

        if (this.nativeObject == 0L)
            throw RuntimeException("ElsaController.native_createObject() failed")
        else {
            Logger.verbose(TAG, "constructor: ${this.nativeObject}")
        }

        val assetManager = context.assets
        forwardInitAssetManager(assetManager, "")
    }
}
