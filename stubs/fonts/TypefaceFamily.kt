// Stand-in for Compose's GenericFontFamily under an invented name: a font family by its name
// ("sans-serif", "serif", ...).
package fonts

class TypefaceFamily(val name: String)
