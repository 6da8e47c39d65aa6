package app.notes.ui

import app.sync.SyncSession
import kotlinx.coroutines.CoroutineScope

/** Kind 8: runs the sync session in the caller's scope (WorkContinuation case 18). */
class NotesSyncTask(val store: SyncSession, completion: kotlin.coroutines.Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Sync runs in the invoking coroutine and lives only as long as that coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = store.sync()
}
