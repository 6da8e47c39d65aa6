// Stand-in for Compose's KeyEvent wrapper under the invented name input.KeyInput.
package input

class KeyInput(@JvmField val event: android.view.KeyEvent)
