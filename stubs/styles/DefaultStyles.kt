// Stand-in for Material3's default typography tokens under the invented name styles.DefaultStyles.
package styles

import text.TextStyle

/**
 * Each is a bare TextStyle(); Material3 sets size, weight and spacing per role.
 */
object DefaultStyles {
    @JvmField val displayLarge = TextStyle()
    @JvmField val displayMedium = TextStyle()
    @JvmField val displaySmall = TextStyle()
    @JvmField val headlineLarge = TextStyle()
    @JvmField val headlineMedium = TextStyle()
    @JvmField val headlineSmall = TextStyle()
    @JvmField val titleLarge = TextStyle()
    @JvmField val titleMedium = TextStyle()
    @JvmField val titleSmall = TextStyle()
    @JvmField val bodyLarge = TextStyle()
    @JvmField val bodyMedium = TextStyle()
    @JvmField val bodySmall = TextStyle()
    @JvmField val labelLarge = TextStyle()
    @JvmField val labelMedium = TextStyle()
    @JvmField val labelSmall = TextStyle()
}
