package gc

/** The stream form's name for [model.StreamType]. */
typealias ChannelMode = model.StreamType
