// Stand-in for a cancellable handle under the invented name operations.Cancellable (runtime's name
// for it is the one interface).
package operations

interface Cancellable : runtime.Cancellable
