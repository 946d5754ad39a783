package theme

/** The app's two looks: STANDARD (light) and LIGHTS_OUT (dark). Stored by name. */
enum class ThemeMode {
    STANDARD,
    LIGHTS_OUT;

    companion object {
        fun fromValue(value: String): ThemeMode = valueOf(value)
    }
}

typealias ThemeVariant = ThemeMode
