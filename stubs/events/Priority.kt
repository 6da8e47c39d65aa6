// Stand-in for DataTransport's event Priority (package events in the merged code); events carry it
// and compare by it.
package events

enum class Priority { DEFAULT }
