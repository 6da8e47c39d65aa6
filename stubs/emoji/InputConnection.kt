// Android's InputConnection under the invented name emoji.InputConnection.
package emoji

typealias InputConnection = android.view.inputmethod.InputConnection
