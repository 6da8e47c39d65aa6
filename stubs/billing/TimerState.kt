// Stand-in for Compose foundation's clickable node (invented name): its interaction source and the
// presses it has emitted.
package billing

class TimerState(var interactionSource: g1.i?) {
    var primaryPress: g1.k_2? = null
    var secondaryPress: g1.k_2? = null
}
