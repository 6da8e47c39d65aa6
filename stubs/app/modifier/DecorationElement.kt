// Stand-in for compose.ui's Modifier.Element under an invented name.
package app.modifier

interface DecorationElement : androidx.compose.ui.Modifier
