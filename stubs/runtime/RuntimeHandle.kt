// Stand-in for a compose.runtime handle under an invented name.
package runtime

interface RuntimeHandle
