package app.viewmodels

/** The dashboard's view model under the name TaskContinuation's refresh (kind 17) uses. */
typealias OverviewViewModel = app.notes.ui.MainViewModel
