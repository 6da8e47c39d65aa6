// Stand-in for Material3's TabPosition under the obfuscated name app.ui.content.m7_2 (dp values).
package app.ui.content

data class m7_2(val left: Float, val width: Float, val contentWidth: Float)
