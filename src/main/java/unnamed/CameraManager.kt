/*
 * Chooses and holds the configuration for one camera out of those the device reports. The
 * constructor stores the display, view and logging collaborators, builds one CameraDevice per
 * hardware index and keeps the current CameraSettings. selectParameters waits for a camera's
 * capabilities and runs each configured selector against them, checking each pick against the
 * supported values. updateParameters swaps the settings that later calls will use. The camera
 * property reads the started camera from state.
 */
package unnamed

import android.hardware.Camera
import android.view.Display
import android.view.Surface

import io.fotoapparat.view.CameraView

public class CameraManager(
    public val logger: CameraLogger,
    public val displayHolder: DisplaySource,
    public val scaleMode: PreviewScaleMode,
    public val cameraView: CameraView,
    public val focusIndicator: FocusIndicator,
    parameters: CameraSettings,
    selector: Function1<Iterable<CameraDevice>, CameraDevice?>
) {
    /**
     * Holds the started camera. The camera getter reads it through requireValue.
     */
    public var state = CameraSlot()
    /**
     * Starts as a default set, then init replaces it. Init runs after this initializer because it
     * is declared later. If init were moved above this line, this default would overwrite the
     * constructor's settings.
     */
    public var parameters = CameraSettings()
    /**
     * Creates one CameraDevice per index from 0 up to, but not including,
     * Camera.getNumberOfCameras(). With two cameras, indices 0 and 1 go through
     * CameraIdMapper.fromIndex. With zero cameras the list is empty.
     */
    public val cameras: MutableList<CameraDevice> = (0..<Camera.getNumberOfCameras()).map {
        CameraDevice(
            logger,
            CameraIdMapper.fromIndex(it)
        )
    }.toMutableList()

    var selector = selector

    init {
        CameraLogger.recordMethod()
        this.selector = selector
        this.parameters = parameters
    }

    public val displayOrientation: ScreenOrientation
        get() = when ((displayHolder.display as Display).rotation) {
            Surface.ROTATION_90 -> HorizontalOrientation.LANDSCAPE
            Surface.ROTATION_180 -> VerticalOrientation.REVERSE_PORTRAIT
            Surface.ROTATION_270 -> HorizontalOrientation.REVERSE_LANDSCAPE
            Surface.ROTATION_0 -> VerticalOrientation.PORTRAIT
            else -> VerticalOrientation.PORTRAIT
        }

    /**
     * The picture resolution is chosen first because the preview chooser is built from its aspect
     * ratio. Each list-valued setting follows the same pattern. If the selector returns null,
     * UnsupportedParameterException is thrown with the type and the offered values. If it returns
     * a value not among those offered, the same exception also names that pick.
     */
    public suspend fun selectParameters(camera: CameraDevice): SelectedParameters {
        // Read once, so an updateParameters call made while this method is suspended cannot mix
        // two settings sets within one result.
        val settings = parameters

        CameraLogger.recordMethod()
        // Suspends until the camera's capabilities are available.
        val capabilities = camera.pendingCapabilities.awaitResult() as CameraCapabilities

        val pictureResolutions = capabilities.pictureResolutions
        val pictureChoice = settings.pictureSizeSelector.invoke(pictureResolutions) as CameraParameter?
            ?: throw UnsupportedParameterException(CameraResolution::class.java, pictureResolutions)
        if (!pictureResolutions.contains(pictureChoice)) {
            throw UnsupportedParameterException(pictureChoice, CameraResolution::class.java, pictureResolutions)
        }
        val pictureResolution = pictureChoice as CameraResolution

        // Builds the preview selector from the configured one and the picture's aspect ratio.
        val previewSelector = settings.previewSizeSelector
        val aspectRatio = pictureResolution.aspectRatio
        // Both bounds are the picture's aspect ratio, so only previews with that ratio pass.
        val ratioRange = RatioRange(aspectRatio.toDouble(), aspectRatio.toDouble())
        val ratioFilter = FilteredSelector(previewSelector, ratioRange, 2)
        val pictureFallback = BoundSelector(pictureResolution, 3)
        // Combines two selectors: the ratio filter composed with a selector bound to the chosen
        // picture resolution, and the plain configured preview selector.
        val previewChooser = BoundSelector(
            arrayOf<Function1<*, *>>(FilteredSelector(ratioFilter, pictureFallback, 2), previewSelector),
            20
        )

        val flashModes = capabilities.flashModes
        val flashChoice = settings.flashSelector.invoke(flashModes) as CameraParameter?
            ?: throw UnsupportedParameterException(FlashSetting::class.java, flashModes)
        if (!flashModes.contains(flashChoice)) {
            throw UnsupportedParameterException(flashChoice, FlashSetting::class.java, flashModes)
        }
        val flash = flashChoice as FlashSetting

        val focusModes = capabilities.focusModes
        val focusChoice = settings.focusSelector.invoke(focusModes) as CameraParameter?
            ?: throw UnsupportedParameterException(FocusSetting::class.java, focusModes)
        if (!focusModes.contains(focusChoice)) {
            throw UnsupportedParameterException(focusChoice, FocusSetting::class.java, focusModes)
        }
        val focus = focusChoice as FocusSetting

        // Quality and exposure are picked from ranges rather than from lists, so no membership
        // check follows.
        val quality = RangeSelection.selectValue(settings.qualitySelector, capabilities.qualityRange)
        val exposure = RangeSelection.selectValue(settings.exposureSelector, capabilities.exposureRange)

        val fpsRanges = capabilities.fpsRanges
        val fpsChoice = settings.fpsRangeSelector.invoke(fpsRanges) as CameraParameter?
            ?: throw UnsupportedParameterException(FrameRateRange::class.java, fpsRanges)
        if (!fpsRanges.contains(fpsChoice)) {
            throw UnsupportedParameterException(fpsChoice, FrameRateRange::class.java, fpsRanges)
        }
        val fpsRange = fpsChoice as FrameRateRange

        val antiBandingModes = capabilities.antiBandingModes
        val antiBandingChoice = settings.antiBandingSelector.invoke(antiBandingModes) as CameraParameter?
            ?: throw UnsupportedParameterException(AntiBandingSetting::class.java, antiBandingModes)
        if (!antiBandingModes.contains(antiBandingChoice)) {
            throw UnsupportedParameterException(antiBandingChoice, AntiBandingSetting::class.java, antiBandingModes)
        }
        val antiBanding = antiBandingChoice as AntiBandingSetting

        val previewResolutions = capabilities.previewResolutions
        // The preview pick is checked against the preview resolutions, not against the picture
        // ones.
        val previewChoice = previewChooser.invoke(previewResolutions) as CameraParameter?
            ?: throw UnsupportedParameterException(CameraResolution::class.java, previewResolutions)
        if (!previewResolutions.contains(previewChoice)) {
            throw UnsupportedParameterException(previewChoice, CameraResolution::class.java, previewResolutions)
        }
        val previewResolution = previewChoice as CameraResolution

        // The sensitivity is optional. It is null when no continuousFocusPictureResolution
        // selector is set, and any value the selector returns is passed on without a check.
        val sensitivity = settings.continuousFocusPictureResolution?.invoke(capabilities.sensitivities) as Int?

        return SelectedParameters(
            flash,
            focus,
            quality,
            exposure,
            fpsRange,
            antiBanding,
            sensitivity,
            pictureResolution,
            previewResolution
        )
    }

    /**
     * Replaces the parameters of the camera.
     *
     * The two optional selectors keep their current values when the new set does not provide them.
     *
     * @param parameters the new set of parameters.
     */
    public fun updateParameters(parameters: CameraSettings) {
        CameraLogger.recordMethod()

        // Every other selector always comes from the new set; only pictureResolution and
        // continuousFocusPictureResolution fall back to the current values. A selectParameters
        // call already running keeps the settings it read at its start.
        this.parameters = CameraSettings(
            flashSelector = parameters.flashSelector,
            focusSelector = parameters.focusSelector,
            qualitySelector = parameters.qualitySelector,
            exposureSelector = parameters.exposureSelector,
            antiBandingSelector = parameters.antiBandingSelector,
            pictureResolution = parameters.pictureResolution ?: this.parameters.pictureResolution,
            fpsRangeSelector = parameters.fpsRangeSelector,
            continuousFocusPictureResolution = parameters.continuousFocusPictureResolution
                ?: this.parameters.continuousFocusPictureResolution,
            pictureSizeSelector = parameters.pictureSizeSelector,
            previewSizeSelector = parameters.previewSizeSelector
        )
    }

    public val camera: CameraDevice
        get() =
            try {
                // Any IllegalStateException from requireValue is replaced by one with the message
                // "Camera has not started!".
                state.requireValue() as CameraDevice
            } catch (e: IllegalStateException) {
                throw IllegalStateException("Camera has not started!")
            }
}
