package app.notes.ui

import androidx.compose.runtime.Composable

@Composable
fun ErrorScreen(onBack: () -> Unit) {}
