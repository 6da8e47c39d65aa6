// Stand-in for Compose foundation's HandleState (invented name in the merged code).
package field

enum class HandleState { None, Selection, Cursor }
