package screens

/** The detail screen's model is the screen view model: its [ScreenViewModel.load] fills the screen. */
typealias DetailScreenModel = ScreenViewModel
