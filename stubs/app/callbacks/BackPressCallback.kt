// Stand-in for androidx.activity's OnBackPressedCallback as activity-compose's BackHandler keeps it,
// under an invented name.
package app.callbacks

abstract class BackPressCallback(enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled)
