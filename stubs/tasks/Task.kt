// Play services' Task under the invented name the merged code uses: the pending task stand-in.
package tasks

typealias Task = PendingTask
