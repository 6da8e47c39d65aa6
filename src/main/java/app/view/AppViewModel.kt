package app.view

/** The root view model under the name WorkContinuation case 20 uses; one class, session's. */
typealias AppViewModel = session.AppViewModel
