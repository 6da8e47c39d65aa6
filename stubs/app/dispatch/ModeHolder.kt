// Stand-in for a holder of a four-valued mode (invented name app.dispatch.ModeHolder).
package app.dispatch

interface ModeHolder {
    fun mode(): Enum<*>
}
