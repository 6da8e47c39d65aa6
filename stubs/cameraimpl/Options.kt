// Stand-ins for CameraX's config options (CameraX is not served): options keyed by ConfigOption,
// a config that reads them and a mutable copy that writes them.
package cameraimpl

/** An option's key: its id, the class of its value and an optional token. */
data class ConfigOption(val id: String, val valueClass: Class<*>, val token: Any?)

open class OptionConfig(val options: Map<ConfigOption, Any?>) {
    fun containsOption(option: ConfigOption) = options.containsKey(option)
    /**
     * An absent option gives null here, while CameraX's retrieveOption throws
     * IllegalArgumentException.
     */
    fun retrieveOption(option: ConfigOption): Any? = options[option]
    fun retrieveOption(option: ConfigOption, default: Any?): Any? =
        if (options.containsKey(option)) options[option] else default
}

class MutableOptions(private val values: MutableMap<ConfigOption, Any?>) : OptionConfig(values) {
    fun insertOption(option: ConfigOption, value: Any?) {
        values[option] = value
    }

    companion object {
        /** A mutable copy of config's options. */
        @JvmStatic
        fun from(config: OptionConfig) = MutableOptions(config.options.toMutableMap())
    }
}

/** The kinds of use case a stream serves. */
enum class CaptureType { IMAGE_CAPTURE, VIDEO_CAPTURE, IMAGE_ANALYSIS, PREVIEW, METERING_REPEATING, STREAM_SHARING }

object UseCaseOptions {
    val OPTION_DISABLED = ConfigOption("useCase.disabled", Boolean::class.javaObjectType, null)
}

object CaptureOptions {
    val OPTION_MODE = ConfigOption("capture.mode", Int::class.javaObjectType, null)
}
