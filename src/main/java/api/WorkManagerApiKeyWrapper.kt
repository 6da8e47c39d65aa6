package api

/** The provider factory's name for [StreamClient]. */
typealias WorkManagerApiKeyWrapper = StreamClient
