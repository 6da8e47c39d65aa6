package notes

/** A note of the account as the dashboard lists it, under the name MultiTaskCallable kind 7 uses. */
typealias Note = account.NoteMeta
