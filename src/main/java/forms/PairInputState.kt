package forms

/** The two fields of a two-field form. */
data class PairInputState(val first: String = "", val second: String = "")
