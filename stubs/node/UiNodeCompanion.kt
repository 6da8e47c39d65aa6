// Stand-in for the layout node's companion object under the invented name node.UiNodeCompanion.
package node

object UiNodeCompanion {
    @JvmField val DEFAULT = UiNodeCompanion
}
