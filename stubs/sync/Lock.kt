// Stand-in for kotlinx.coroutines' Mutex under the invented name sync.Lock.
package sync

interface Lock
