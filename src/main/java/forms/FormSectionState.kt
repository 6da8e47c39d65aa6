package forms

/** A form section's state is the two-field form's. */
typealias FormSectionState = PairInputState
