// Stand-in for Compose foundation's Handle under the invented name editing.HandleKind.
package editing

enum class HandleKind { START, END, CURSOR }
