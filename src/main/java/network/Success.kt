package network

/** The dispatcher's name for a decoded API reply. */
typealias Success<T> = api.ApiResult.Success<T>
