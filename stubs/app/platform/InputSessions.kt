// Stand-in for Compose's text input session start (invented name): the node holds the request
// while the session runs, which is until the caller is cancelled.
package app.platform

import app.data.TextInputRequest
import app.text.TextNode
import kotlinx.coroutines.awaitCancellation

object InputSessions {
    suspend fun start(node: TextNode, request: TextInputRequest): Nothing {
        node.request = request
        try {
            awaitCancellation()
        } finally {
            node.request = null
        }
    }
}
