// Play services' TaskCompletionSource under the invented name the merged code uses.
package tasks

typealias TaskCompletionSource = CompletionSource
