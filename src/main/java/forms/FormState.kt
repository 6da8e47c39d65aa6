package forms

/** A form screen's state is the one-field form's. */
typealias FormState = TextInputState
