// Names appcompat's ActionMode (served) under the invented name the merged code uses.
package actionmode

typealias SupportActionMode = androidx.appcompat.view.ActionMode
