// Stand-in for a library availability check under an invented name.
package app.sqlitehelper

interface AvailabilityInfo {
    fun isAvailable(): Boolean
}
