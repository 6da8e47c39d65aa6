// Stand-in for Compose's FontStyle under the invented name font.FontStyle.
package font

class FontStyle
