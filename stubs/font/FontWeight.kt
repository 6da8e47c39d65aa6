// Stand-in for Compose's FontWeight under the invented name font.FontWeight.
package font

class FontWeight
