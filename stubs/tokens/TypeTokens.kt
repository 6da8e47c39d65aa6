// Stand-in for Material3's typography tokens under the invented name tokens.TypeTokens.
package tokens

object TypeTokens {
    @JvmField val heading: Any = "heading"
    @JvmField val body: Any = "body"
}
