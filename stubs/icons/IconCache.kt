// Stand-in for the material-icons lazy field of Icons.Filled.ViewList under the invented name
// icons.IconCache.
package icons

object IconCache {
    @JvmField var viewList: vector.VectorImage? = null
}
