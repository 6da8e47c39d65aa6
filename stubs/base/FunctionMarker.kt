// Stand-in for kotlin.Function (the marker of every function type) under the invented name
// base.FunctionMarker.
package base

interface FunctionMarker
