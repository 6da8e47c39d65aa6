// Stand-in for foundation's BringIntoViewRequestPriorityQueue under an invented name: the waiting
// requests in items; resumeAll lets every waiter go on, cancelAll cancels them.
package app.compose

import kotlin.coroutines.resume

class RequestQueue {
    val items = RequestVector()

    fun resumeAll() {
        while (items.size > 0) (items.removeAt(items.size - 1) as Request).continuation.resume(Unit)
    }

    fun cancelAll(cause: Throwable?) {
        while (items.size > 0) (items.removeAt(items.size - 1) as Request).continuation.cancel(cause)
    }
}

/** Compose's MutableVector as the queue reads it: content holds the items, size how many. */
class RequestVector {
    var content: Array<Any?> = arrayOfNulls(16)
    var size = 0
        private set

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }
}
