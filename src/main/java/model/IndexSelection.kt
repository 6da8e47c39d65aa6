package model

/** A chosen position in a list. */
data class IndexSelection(val index: Int)
