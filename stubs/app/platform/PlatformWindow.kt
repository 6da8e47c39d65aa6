// Stand-in for a Compose platform window that follows a flow of values (invented name).
package app.platform

fun interface PlatformWindow {
    fun update(value: Any?)
}
