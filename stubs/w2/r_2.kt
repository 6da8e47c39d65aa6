// Stand-in for compose.ui's Modifier under its obfuscated name w2.r_2: androidx.compose.ui.Modifier
// is the one implementation.
package w2

interface r_2
