// Stand-in for Compose's TextDecoration under the invented name style.TextDecoration.
package style

class TextDecoration
