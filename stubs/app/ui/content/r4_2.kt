// Stand-in for Material3's OutlinedTextField in compiled form under the obfuscated name
// app.ui.content.r4_2: the arguments after the trailing icon (styles, options, the composer and the
// changed masks) go to rest, whose last is the defaults mask (bit 3 enabled, bit 4 readOnly).
package app.ui.content

import androidx.compose.material3.OutlinedTextField

object r4_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: ea.c_2, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, trailingIcon: Any?, vararg rest: Any?,
    ) {
        val defaults = rest.last() as Int
        OutlinedTextField(
            value, { onValueChange(it) }, modifier.orEmpty(), enabled = enabled || defaults and 8 != 0,
            readOnly = readOnly && defaults and 16 == 0, label = label, trailingIcon = trailingIcon,
        )
    }
}
