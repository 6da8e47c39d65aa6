// Stand-in for Material3 text-field internals under invented names in app.ui.content: FieldColors,
// FieldSizes, FieldDecoration (the decoration box around the inner field) and
// ContentDescriptionAction (a semantics block; the node tree keeps no semantics).
package app.ui.content

import androidx.compose.material3.runSlot

class FieldColors(@JvmField val cursorColor: Long, @JvmField val errorCursorColor: Long)

object FieldSizes {
    @JvmField val minWidth: Float = 280f
    @JvmField val minHeight: Float = 56f
}

/**
 * The decoration box: [label] is the field's label slot (textfield.BasicField reads it); run with
 * the inner field, it shows the leading, inner, trailing and supporting parts in order.
 */
class FieldDecoration(
    @JvmField val text: String, @JvmField val enabled: Boolean, @JvmField val singleLine: Boolean, @JvmField val format: Any?,
    @JvmField val interaction: Any?, @JvmField val isError: Boolean, @JvmField val label: Any?, @JvmField val leading: Any?,
    @JvmField val trailing: Any?, @JvmField val supporting: Any?, @JvmField val colors: FieldColors?, @JvmField val shape: Any?,
) : functions.ComposableSlot {
    override fun invoke(innerField: Any?, composer: Any?, changed: Any?): Any? {
        runSlot(leading)
        runSlot(innerField)
        runSlot(trailing)
        runSlot(supporting)
        return core.Unit
    }
}

class ContentDescriptionAction(@JvmField val description: String, @JvmField val kind: Int) : functions.ComposableBuilder {
    override fun invoke(receiver: Any?): Any? = core.Unit
}
