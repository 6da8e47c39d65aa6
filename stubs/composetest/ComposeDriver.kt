// The driver of the Compose stand-in, used by the start and the tests: prints the node tree of a
// composition as indented text, finds nodes by text or label, clicks, types and goes back. [idle]
// runs the main looper's due work (the caller's: Robolectric's shadow looper).
package composetest

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composition
import androidx.compose.runtime.UiNode

class ComposeDriver(val composition: Composition, private val idle: () -> Unit) {
    /** The tree as indented text; rows, columns and boxes that carry nothing show only their children, as does the theme after its line. */
    fun show(): String = buildString { print(composition.root, 0) }

    private fun StringBuilder.print(node: UiNode, depth: Int) {
        val plain = node.kind in setOf("Root", "Layout", "Column", "Row", "Box", "Slot", "List", "Item", "NavHost", "Scaffold", "Theme") && node.onClick == null
        if (!plain || node.kind == "Theme") append("  ".repeat(depth)).append(node).append('\n')
        node.children.forEach { print(it, if (plain) depth else depth + 1) }
    }

    private fun all(node: UiNode = composition.root, path: List<UiNode> = emptyList()): Sequence<List<UiNode>> =
        sequenceOf(path + node) + node.children.asSequence().flatMap { all(it, path + node) }

    /** The node whose text, label or content description is [text] (else the first that contains it). */
    fun find(text: String): UiNode = findPath(text).last()

    private fun findPath(text: String): List<UiNode> = matches(text).firstOrNull()
        ?: throw NoSuchElementException("no node \"$text\" in\n${show()}")

    /** The paths to the nodes showing [text] exactly (or of that kind, as "Switch"), then to those that contain it. */
    private fun matches(text: String): List<List<UiNode>> {
        val paths = all().toList()
        return paths.filter { p -> p.last().let { it.text == text || it.label == text || it.kind == text } } +
            paths.filter { p -> p.last().let { it.text?.contains(text) == true || it.label?.contains(text) == true } }
    }

    fun exists(text: String): Boolean = runCatching { find(text) }.isSuccess

    /** The node showing [text] if clickable, else the nearest clickable node around it. */
    fun clickable(text: String): UiNode = matches(text).firstNotNullOfOrNull { p -> p.lastOrNull { it.onClick != null } }
        ?: error(if (exists(text)) "\"$text\" is not clickable" else "no node \"$text\" in\n${show()}")

    fun click(text: String) {
        val target = clickable(text)
        check(target.enabled) { "\"$text\" is disabled" }
        target.onClick!!()
        idle()
    }

    /** Types [value] into the text field labelled [label] (replacing what it holds). */
    fun type(label: String, value: String) {
        val field = all().map { it.last() }.firstOrNull { it.kind == "TextField" && it.label == label }
            ?: throw NoSuchElementException("no field \"$label\" in\n${show()}")
        check(field.enabled) { "field \"$label\" is disabled" }
        check(!field.readOnly) { "field \"$label\" is read-only" }
        field.onValueChange!!(value)
        idle()
    }

    fun back() {
        (composition.context as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    companion object {
        /** A driver for the newest live composition. */
        fun current(idle: () -> Unit) = ComposeDriver(Composition.all.last(), idle)
    }
}
