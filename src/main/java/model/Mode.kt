package model

/** The create-stream form's name for [StreamType]. */
typealias Mode = StreamType
