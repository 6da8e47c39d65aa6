package edit

/** The stream view model under the name the create-stream form (b1.i0_2 case 3) uses. */
typealias EditViewModel = app.stream.ui.StreamViewModel
