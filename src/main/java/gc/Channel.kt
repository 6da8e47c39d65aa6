package gc

/** The stream form's name for [model.CreatedStream]. */
typealias Channel = model.CreatedStream
