// Stand-in for androidx.compose.ui's Modifier and Alignment: there is no layout here, so a
// Modifier is an inert chain that only carries what the node tree shows (a click handler). It is
// also the modifier under its other names (w2.r_2, ui.Modifier, ui.UiModifier).
package androidx.compose.ui

interface Modifier : w2.r_2, ui.UiModifier {
    /** What the chain carries for the node tree; layout and drawing elements are dropped. */
    val elements: List<Any>
        get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else ModifierChain(elements + other.elements)

    companion object : Modifier

    /** then under its obfuscated name. */
    fun c(other: Modifier): Modifier = then(other)
}

class ModifierChain(override val elements: List<Any>) : Modifier

/** A click handler carried by a modifier (clickable, a Card's onClick). */
class ClickElement(val enabled: Boolean, val onClick: () -> Unit)

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopCenter: Alignment = object : Alignment {}
        val Center: Alignment = object : Alignment {}
        val Start: Horizontal = object : Horizontal {}
        val CenterHorizontally: Horizontal = object : Horizontal {}
        val Top: Vertical = object : Vertical {}
        val CenterVertically: Vertical = object : Vertical {}
    }
}

/**
 * Emits a node of [kind] under the open node of the running composition; the modifier's click
 * handler, if any, becomes the node's. With [content], what it emits goes under this node.
 */
fun emitNode(
    kind: String,
    modifier: Modifier = Modifier,
    init: androidx.compose.runtime.UiNode.() -> Unit = {},
    content: (() -> Unit)? = null,
): androidx.compose.runtime.UiNode {
    val node = androidx.compose.runtime.UiNode(kind).apply(init)
    modifier.elements.filterIsInstance<ClickElement>().lastOrNull()?.let {
        if (node.onClick == null) {
            node.onClick = it.onClick
            node.enabled = node.enabled && it.enabled
        }
    }
    return androidx.compose.runtime.currentComposer.emit(node, content)
}
