package dao

/** The database's name for [NoteHistoryDaoImpl]. */
typealias LocalDaoImpl = NoteHistoryDaoImpl
