// Stand-in for a Compose defaults object (a CompositionLocal's default) under the invented name
// app.ui.Defaults.
package app.ui

object Defaults
