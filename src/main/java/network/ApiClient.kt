package network

/** The dispatcher's name for the app's API client. */
typealias ApiClient = api.ApiClient
