package model

/** A member's role in a team, lowest first. */
enum class TeamRole { MEMBER, ADMIN, OWNER }
