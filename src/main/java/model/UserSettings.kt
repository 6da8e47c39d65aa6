package model

/** The account's settings as the settings screen shows them; none are read yet. */
class UserSettings
