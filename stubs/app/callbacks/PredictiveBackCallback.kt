// Stand-in for activity-compose's PredictiveBackHandler callback under an invented name.
package app.callbacks

abstract class PredictiveBackCallback(enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled)
