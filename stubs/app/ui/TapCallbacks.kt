// Stand-in for Compose foundation's tap callbacks under the invented name app.ui.TapCallbacks.
package app.ui

class TapCallbacks(val onTap: ((Long) -> Unit)?)
