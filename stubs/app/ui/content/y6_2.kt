// Stand-in for Material3's SnackbarResult under the obfuscated name app.ui.content.y6_2.
package app.ui.content

enum class y6_2 { Dismissed, ActionPerformed }
