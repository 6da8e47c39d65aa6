package app.notes.ui

/** Where sending the created note to the account's own devices stands (ComposeSwitchLambda 8's label). */
sealed interface SelfSendState

/**
 * Data objects compare by identity and print their names.
 */
data object SelfSendIdle : SelfSendState

data object SelfSendSending : SelfSendState

data object SelfSendSent : SelfSendState

/** The failed send ([Error]) under the name ComposeSwitchLambda matches. */
typealias SelfSendErrorState = Error
