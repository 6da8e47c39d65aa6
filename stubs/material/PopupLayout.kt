// Stand-in for Compose's Popup layout under the invented name material.PopupLayout. Nothing is
// laid out or drawn here, so it records no node.
package material

object PopupLayout {
    /**
     * onDismiss is never called, unlike Compose's Popup, which can call it on a back press or an
     * outside touch.
     */
    @JvmStatic
    fun popup(view: android.view.View?, density: unit.DensityInfo?, onDismiss: Any?, composer: Any?, changed: Int) {}
}
