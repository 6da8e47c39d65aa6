package app.sync

/** A sync to run (NotesSyncTask kind 8 runs it). */
fun interface SyncSession {
    /**
     * Returns Unit, so a caller learns only that sync returned or threw.
     */
    suspend fun sync()
}
