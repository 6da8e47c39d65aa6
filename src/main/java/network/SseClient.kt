package network

/** The dispatcher's name for the stream client. */
typealias SseClient = api.StreamClient
