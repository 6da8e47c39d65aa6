// Stand-in for androidx.compose.material3: each component records a node of the tree (texts,
// buttons with their onClick and enabled, text fields with label, value and enabled, checkboxes,
// icons, cards, snackbars, progress, menu items); colours and typography are plain values.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.emitNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.delay

class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val onPrimary: Color = Color.White,
    val primaryContainer: Color = Color(0xFFEADDFF),
    val secondary: Color = Color(0xFF625B71),
    val tertiaryContainer: Color = Color(0xFFFFD8E4),
    val background: Color = Color.White,
    val surface: Color = Color.White,
    val onSurface: Color = Color.Black,
    val surfaceVariant: Color = Color(0xFFE7E0EC),
    val onSurfaceVariant: Color = Color(0xFF49454F),
    val outline: Color = Color(0xFF79747E),
    val error: Color = Color(0xFFB3261E),
)

class Typography(
    val headlineLarge: TextStyle = TextStyle(),
    val headlineMedium: TextStyle = TextStyle(),
    val titleLarge: TextStyle = TextStyle(),
    val titleMedium: TextStyle = TextStyle(),
    val bodyLarge: TextStyle = TextStyle(),
    val bodyMedium: TextStyle = TextStyle(),
    val bodySmall: TextStyle = TextStyle(),
    val labelMedium: TextStyle = TextStyle(),
    val labelSmall: TextStyle = TextStyle(),
)

val LocalColorScheme = compositionLocalOf { ColorScheme() }
val LocalTypography = compositionLocalOf { Typography() }
val LocalContentColor = compositionLocalOf { Color.Black }

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = LocalColorScheme.current
    val typography: Typography
        @Composable get() = LocalTypography.current
}

@Composable
fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, typography: Typography = MaterialTheme.typography, content: @Composable () -> Unit) {
    // The tree shows the theme as dark or light, by its background's brightness (green channel).
    val dark = ((colorScheme.background.argb shr 8) and 0xFF) < 0x80
    androidx.compose.ui.emitNode("Theme", init = { value = if (dark) "dark" else "light" }) {
        androidx.compose.runtime.CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography, content = content)
    }
}

/**
 * Runs a slot in whichever form it comes: a plain lambda (with or without a scope receiver) or
 * the compiled form taking the composer and change flags (with or without the scope first).
 */
@Suppress("UNCHECKED_CAST")
fun runSlot(slot: Any?, scope: Any? = LayoutScope) {
    when (slot) {
        null -> {}
        is Function0<*> -> slot()
        is Function1<*, *> -> (slot as (Any?) -> Any?)(scope)
        is Function2<*, *, *> -> (slot as (Any?, Any?) -> Any?)(currentComposer, 1)
        is Function3<*, *, *, *> -> (slot as (Any?, Any?, Any?) -> Any?)(scope, currentComposer, 1)
        else -> error("not a composable slot: $slot")
    }
}

/** The texts a slot shows, joined; null when it shows none. */
fun slotText(slot: Any?): String? =
    slot?.let { currentComposer.capture { runSlot(it) }.texts().joinToString(" ").ifEmpty { null } }

/**
 * Records only the text; the library applies colour, font, letter spacing, line limit and style,
 * but all of them are dropped here.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle(),
) {
    emitNode("Text", modifier, { this.text = text })
}

private fun clickNode(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: Any?, scope: Any?) {
    emitNode(kind, modifier, {
        this.onClick = onClick
        this.enabled = enabled
    }) { runSlot(content, scope) }
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    clickNode("Button", onClick, modifier, enabled, content, LayoutScope)

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: Function3<*, *, *, *>) =
    clickNode("Button", onClick, modifier, enabled, content, LayoutScope)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    clickNode("Button", onClick, modifier, enabled, content, LayoutScope)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: Function3<*, *, *, *>) =
    clickNode("Button", onClick, modifier, enabled, content, LayoutScope)

/** [label] and [trailingIcon] are slots in either form (see [runSlot]). */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: Any? = null,
    trailingIcon: Any? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
) {
    // The label slot is reduced to its joined texts; visual transformation, keyboard options and
    // actions, and singleLine are ignored, unlike in the library.
    val labelText = slotText(label)
    emitNode("TextField", modifier, {
        this.label = labelText
        this.value = value
        this.enabled = enabled
        this.readOnly = readOnly
        this.onValueChange = onValueChange
    }) { runSlot(trailingIcon) }
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // The tint is ignored.
    emitNode("Icon", modifier, {
        label = contentDescription
        value = imageVector.name
    })
}

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    emitNode("Checkbox", modifier, {
        this.checked = checked
        this.enabled = enabled
        onCheckedChange?.let { onClick = { it(!checked) } }
    })
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    emitNode("Progress", modifier)
}

class CardColors(val containerColor: Color)

object CardDefaults {
    @Composable
    fun cardColors(containerColor: Color = Color.Unspecified) = CardColors(containerColor)
}

@Composable
fun Card(modifier: Modifier = Modifier, colors: CardColors? = null, content: @Composable ColumnScope.() -> Unit) {
    // colors is ignored, so the card records no container colour.
    emitNode("Card", modifier) { LayoutScope.content() }
}

@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: CardColors? = null, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier.then(ModifierChain(listOf(ClickElement(enabled, onClick)))), colors, content)

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // content gets an empty PaddingValues instead of the library's padding for the bars.
    emitNode("Scaffold", modifier) {
        topBar()
        content(object : PaddingValues {})
        bottomBar()
        snackbarHost()
    }
}

/** Holds the message on show; showSnackbar returns when the message's time is up. */
class SnackbarHostState {
    private val message = mutableStateOf<String?>(null)

    val currentMessage: String? get() = message.value

    /**
     * Unlike the library, a second call does not wait for the first: it replaces the message at
     * once, and the first call's finally then clears it early. Every message lasts 4000 ms, and no
     * SnackbarResult is returned.
     */
    suspend fun showSnackbar(message: String) {
        this.message.value = message
        try {
            delay(4000)
        } finally {
            this.message.value = null
        }
    }
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    hostState.currentMessage?.let { emitNode("Snackbar", modifier, { text = it }) }
}

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    clickNode("MenuItem", onClick, modifier, enabled, text, null)

/** The box's scope: the anchor opens and closes the menu, the menu shows while expanded. */
class ExposedDropdownMenuBoxScope(private val expanded: Boolean, private val onExpandedChange: (Boolean) -> Unit) {
    fun Modifier.menuAnchor(): Modifier = then(ModifierChain(listOf(ClickElement(true) { onExpandedChange(!expanded) })))

    @Composable
    fun ExposedDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        // onDismissRequest is never called here; the library calls it when the user dismisses the
        // menu.
        if (expanded) emitNode("Menu", modifier) { LayoutScope.content() }
    }

    /** The compiled form's menuAnchor. */
    fun b(modifier: Modifier): Modifier = modifier.menuAnchor()

    /** The compiled form's ExposedDropdownMenu: [content] in either slot form, the composer and changed masks last. */
    fun a(
        expanded: Boolean, onDismissRequest: () -> Any?, modifier: Any?, scrollState: Any?, matchTextFieldWidth: Boolean, shape: Any?,
        containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?, composer: Any?, changed: Int, changed1: Int,
    ) {
        if (expanded) emitNode("Menu", modifier as? Modifier ?: Modifier) { runSlot(content) }
    }
}

@Composable
fun ExposedDropdownMenuBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, content: (ExposedDropdownMenuBoxScope, Composer, Int) -> Any?) {
    emitNode("Box", modifier) { runSlot(content, ExposedDropdownMenuBoxScope(expanded, onExpandedChange)) }
}

@Composable
fun ExposedDropdownMenuBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, content: @Composable ExposedDropdownMenuBoxScope.() -> Unit) {
    emitNode("Box", modifier) { ExposedDropdownMenuBoxScope(expanded, onExpandedChange).content() }
}

object ExposedDropdownMenuDefaults {
    /**
     * Emits nothing, where the library shows an arrow icon.
     */
    @Composable
    fun TrailingIcon(expanded: Boolean) {}
}
