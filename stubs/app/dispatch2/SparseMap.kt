// Names Android's SparseArray under the invented name the merged code uses.
package app.dispatch2

typealias SparseMap = android.util.SparseArray<Any?>
