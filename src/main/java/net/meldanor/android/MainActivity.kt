package net.meldanor.android

import androidx.activity.ComponentActivity

/** The app's one activity. */
class MainActivity : ComponentActivity()
