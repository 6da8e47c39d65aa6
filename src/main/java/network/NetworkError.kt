package network

/** The dispatcher's name for a request that did not complete. */
typealias NetworkError = api.ApiResult.Failure
