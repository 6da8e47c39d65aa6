// Stand-in for Compose foundation's Handle enum under the invented name selection.HandleKind.
package selection

enum class HandleKind { SelectionStart, SelectionEnd }
