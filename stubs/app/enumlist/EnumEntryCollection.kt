// Stand-in for kotlin.enums.EnumEntries under an invented name: the list of an enum's constants.
package app.enumlist

interface EnumEntryCollection<E : Enum<E>> : List<E>
