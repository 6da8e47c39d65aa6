package repository

import api.ApiClient
import api.StreamClient

/** What joining a stream needs: the server API for the join and the stream client for its events. */
class StreamRepository(val api: ApiClient, val streamClient: StreamClient)
