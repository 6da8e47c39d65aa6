// Stand-in for Compose's Updater (layout-node property setters) under the invented name
// runtime.Updater: the stand-in's node groups keep no properties.
package runtime

object Updater {
    @JvmStatic fun set(setter: Any?, composer: Any?, value: Any?) {}
    @JvmStatic fun setCompositeKeyHash(composer: Any?, hash: Int, setter: Any?) {}
    @JvmStatic fun initialize(composer: Any?, setter: Any?) {}
}
