// Stand-in for foundation.layout's PaddingValues under the invented name layout.PaddingValues.
package layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
