// Stand-in for kotlin.coroutines.CoroutineContext.Key under an invented name.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
