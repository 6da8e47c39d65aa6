// Stand-in for foundation.layout under the obfuscated package i1: scopes (c1_2 row, s_2 column),
// padding (u0_2), arrangements, measure policies and size/padding modifiers. Nothing is
// measured, so policies and sizes are taken and dropped; modifiers pass the chain on.
package i1

import androidx.compose.ui.Modifier

interface c1_2 {
    companion object {
        @JvmStatic
        fun a(): Modifier = Modifier
    }
}

interface s_2

interface u0_2

object b_2 {
    @JvmStatic fun c(composer: Any?, modifier: Any?) {}
    @JvmStatic fun l(modifier: Any?, padding: Any?) = modifier
    @JvmStatic fun m(modifier: Any?, all: Number) = modifier
    @JvmStatic fun o(modifier: Any?, horizontal: Number, vertical: Number, mask: Int): Modifier = modifier as Modifier
    @JvmStatic fun p(modifier: Any?, start: Number, top: Number, end: Number, bottom: Number, mask: Int) = modifier
}

object e1_2 {
    @JvmField val a: Modifier = Modifier
    @JvmField val c: Modifier = Modifier
    @JvmStatic fun b(modifier: Any?, height: Number) = modifier
    @JvmStatic fun g(modifier: Any?, size: Number) = modifier
    @JvmStatic fun k(modifier: Any?, width: Number) = modifier
}

object h_2 {
    @JvmField val a: Any = "start"
    @JvmField val c: Any = "center"
    @JvmField val e: Any = "spaceBetween"
    @JvmField val g: Any = "spaced"
    @JvmStatic fun g(space: Number): Any = "spaced"
}

object q_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): Any = "column"
}

object a1_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): Any = "row"
}
