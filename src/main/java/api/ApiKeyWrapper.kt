package api

/** DI's name for [StreamClient]. */
typealias ApiKeyWrapper = StreamClient
