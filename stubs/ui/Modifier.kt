// Stand-in for compose.ui's Modifier under the invented name ui.Modifier: androidx.compose.ui.Modifier
// is the one implementation.
package ui

interface Modifier
