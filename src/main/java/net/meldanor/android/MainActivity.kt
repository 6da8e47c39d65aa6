package net.meldanor.android

import androidx.activity.ComponentActivity
import session.AppViewModel

/** The app's one activity. */
class MainActivity : ComponentActivity() {
    lateinit var sessionViewModel: AppViewModel
}
