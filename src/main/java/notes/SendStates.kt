package notes

/** The send states under the names TaskCoroutine case 20 uses; one set, app.notes.ui's. */
typealias Sending = app.notes.ui.SelfSendSending
typealias Sent = app.notes.ui.SelfSendSent
/**
 * Qualified, so this is app.notes.ui's Error, not kotlin.Error.
 */
typealias SendError = app.notes.ui.Error
