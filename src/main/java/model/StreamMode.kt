package model

/** The stream screen's name for [StreamType]. */
typealias StreamMode = StreamType
