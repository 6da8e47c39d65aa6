// Material3's ExposedDropdownMenuBoxScope under its obfuscated name app.ui.content.g2_2 (its
// compiled-form members b and a are on the class).
package app.ui.content

typealias g2_2 = androidx.compose.material3.ExposedDropdownMenuBoxScope
