// Stand-in for foundation.lazy's LazyItemScope under the invented name lazy.ItemScope.
package lazy

interface ItemScope : androidx.compose.foundation.lazy.LazyItemScope
