/*
 * Models camera filter effects as a closed family in which each member turns its own settings into
 * a FilterOptions value. applyEffect takes the options built so far, or null, and returns a fresh
 * FilterOptions. That result overlays this effect's fields on the ones it copies from origin, so
 * effects chain by feeding one result into the next. Fields a subclass neither sets nor copies
 * fall back to FilterOptions' own defaults, so the order of a chain matters. Setters report
 * through the shared onUpdateEffect callback, which is still null while the constructors run.
 */
package com.naver.workson.pure.service.iris.effects

import ai.pelvenia.glass.effects.FilterOptions

sealed class Effect(initState: Boolean) {
    /**
     * Called as (effect, flag): from enable the flag says whether the value changed, while the
     * filePath, color and path setters always pass false.
     */
    var onUpdateEffect: ((effect: Effect, activate: Boolean) -> Unit)? = null

    var enable: Boolean = initState
        set(value) {
            (value != field).let {
                onUpdateEffect?.invoke(this, it)
            }
            field = value
        }

    /**
     * Every subclass builds a new FilterOptions; with a null origin only this effect's own fields
     * are set.
     */
    abstract fun applyEffect(origin: FilterOptions?): FilterOptions

    /**
     * Carries over only segment enable, background image path and skin smoothing, so an earlier
     * LUT, blur, kernel ratio or color falls back to defaults.
     */
    class Empty() : Effect(true) {
        override fun applyEffect(origin: FilterOptions?): FilterOptions {
            if (origin != null) {
                return FilterOptions(
                    enableSegmentFilter = origin.enableSegmentFilter,
                    segmentBackgroundImagePath = origin.segmentBackgroundImagePath,
                    enableSkinSmoothFilter = origin.enableSkinSmoothFilter,
                    skinSmoothIntensity = origin.skinSmoothIntensity
                )
            }
            return FilterOptions()
        }
    }

    class Lut @JvmOverloads constructor(intensity: Float = 1.0f, filePath: String = "") : Effect(!filePath.isBlank()) {
        var intensity: Float = 0f
            set(value) {
                // Clamps to [0, 1] and ties enable to the result: 1.5 gives 1.0 enabled, -0.2
                // gives 0.0 disabled, and exactly 0.0 stays enabled. Setting it later enables the
                // effect even when filePath is blank.
                field = when {
                    value > 1.0f -> {
                        enable = true
                        1.0f
                    }
                    value < 0.0f -> {
                        enable = false
                        0.0f
                    }
                    else -> {
                        enable = true
                        value
                    }
                }
            }

        var filePath: String = ""
            set(value) {
                field = value
                onUpdateEffect?.invoke(this, false)
            }

        init {
            this.intensity = intensity
            this.filePath = filePath
            // Runs after both setters, so the final enable depends only on filePath: Lut(-0.5f,
            // "x") ends with intensity 0.0 and enable true.
            enable = !filePath.isBlank()
        }

        override fun applyEffect(origin: FilterOptions?): FilterOptions {
            if (origin != null) {
                return FilterOptions(
                    enableLutFilter = enable,
                    lutIntensity = intensity,
                    lutFilterFilePath = filePath,
                    enableSegmentFilter = origin.enableSegmentFilter,
                    segmentEnableBlur = origin.segmentEnableBlur,
                    segmentBlurKernelRatio = origin.segmentBlurKernelRatio,
                    segmentBackgroundColor = origin.segmentBackgroundColor,
                    segmentBackgroundImagePath = origin.segmentBackgroundImagePath,
                    enableSkinSmoothFilter = origin.enableSkinSmoothFilter,
                    skinSmoothIntensity = origin.skinSmoothIntensity
                )
            }
            // Without origin, segment and skin fields take FilterOptions defaults.
            return FilterOptions(
                enableLutFilter = enable,
                lutIntensity = intensity,
                lutFilterFilePath = filePath
            )
        }
    }

    /**
     * Starts enabled whatever the color; applyEffect turns on segmentation with color as
     * background and keeps every other origin field.
     */
    class PureColor(color: Int = 0x4000FF) : Effect(true) {
        var color: Int = 0
            set(value) {
                field = value
                onUpdateEffect?.invoke(this, false)
            }

        init {
            this.color = color
        }

        override fun applyEffect(origin: FilterOptions?): FilterOptions {
            if (origin != null) {
                return FilterOptions(
                    enableLutFilter = origin.enableLutFilter,
                    lutIntensity = origin.lutIntensity,
                    lutFilterFilePath = origin.lutFilterFilePath,
                    enableSegmentFilter = enable,
                    segmentEnableBlur = origin.segmentEnableBlur,
                    segmentBlurKernelRatio = origin.segmentBlurKernelRatio,
                    segmentBackgroundColor = color,
                    segmentBackgroundImagePath = origin.segmentBackgroundImagePath,
                    enableSkinSmoothFilter = origin.enableSkinSmoothFilter,
                    skinSmoothIntensity = origin.skinSmoothIntensity
                )
            }
            return FilterOptions(
                enableSegmentFilter = enable,
                segmentBackgroundColor = color
            )
        }
    }

    /**
     * Enabled only for a non-blank path; applyEffect copies LUT and skin fields but not blur,
     * kernel ratio or background color.
     */
    class Image(path: String = "") : Effect(path.isNotBlank()) {
        var path: String = ""
            set(value) {
                field = value
                onUpdateEffect?.invoke(this, false)
            }

        init {
            this.path = path
            enable = path.isNotBlank()
        }

        override fun applyEffect(origin: FilterOptions?): FilterOptions {
            if (origin != null) {
                return FilterOptions(
                    enableLutFilter = origin.enableLutFilter,
                    lutIntensity = origin.lutIntensity,
                    lutFilterFilePath = origin.lutFilterFilePath,
                    enableSegmentFilter = enable,
                    segmentBackgroundImagePath = path,
                    enableSkinSmoothFilter = origin.enableSkinSmoothFilter,
                    skinSmoothIntensity = origin.skinSmoothIntensity
                )
            }
            return FilterOptions(
                enableSegmentFilter = enable,
                segmentBackgroundImagePath = path
            )
        }
    }

    /**
     * enable mirrors blur through the setter, and applyEffect uses blur for both segment flags, so
     * turning blur off also turns segmentation off; kernel ratio, color and image path are not
     * copied.
     */
    class Blur(blur: Boolean = true) : Effect(blur) {
        var blur: Boolean = true
            set(value) {
                field = value
                enable = value
            }

        init {
            this.blur = blur
        }

        override fun applyEffect(origin: FilterOptions?): FilterOptions {
            if (origin != null) {
                return FilterOptions(
                    enableLutFilter = origin.enableLutFilter,
                    lutIntensity = origin.lutIntensity,
                    lutFilterFilePath = origin.lutFilterFilePath,
                    enableSegmentFilter = blur,
                    segmentEnableBlur = blur,
                    enableSkinSmoothFilter = origin.enableSkinSmoothFilter,
                    skinSmoothIntensity = origin.skinSmoothIntensity
                )
            }
            return FilterOptions(
                enableSegmentFilter = blur,
                segmentEnableBlur = blur
            )
        }
    }

    /**
     * Starts enabled and keeps every origin field, replacing only the skin smoothing pair.
     */
    class SkinSmooth(intensity: Float = 1.0f) : Effect(true) {
        var intensity: Float = 0f
            set(value) {
                // Same clamp as Lut but over [0, 2]: 3.0 gives 2.0, -1.0 gives 0.0 and disables
                // the effect.
                field = when {
                    value > 2.0f -> {
                        enable = true
                        2.0f
                    }

                    value < 0.0f -> {
                        enable = false
                        0.0f
                    }

                    else -> {
                        enable = true
                        value
                    }
                }
            }

        init {
            this.intensity = intensity
        }

        override fun applyEffect(origin: FilterOptions?): FilterOptions {
            if (origin != null) {
                return FilterOptions(
                    enableLutFilter = origin.enableLutFilter,
                    lutIntensity = origin.lutIntensity,
                    lutFilterFilePath = origin.lutFilterFilePath,
                    enableSegmentFilter = origin.enableSegmentFilter,
                    segmentEnableBlur = origin.segmentEnableBlur,
                    segmentBlurKernelRatio = origin.segmentBlurKernelRatio,
                    segmentBackgroundColor = origin.segmentBackgroundColor,
                    segmentBackgroundImagePath = origin.segmentBackgroundImagePath,
                    enableSkinSmoothFilter = enable,
                    skinSmoothIntensity = intensity
                )
            }
            return FilterOptions(
                enableSkinSmoothFilter = enable,
                skinSmoothIntensity = intensity
            )
        }
    }
}
