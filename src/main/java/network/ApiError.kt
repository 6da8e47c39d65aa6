package network

/** The dispatcher's name for an error the server sent back. */
typealias ApiError = api.ApiError
