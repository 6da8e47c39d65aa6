package model

/** A team member under the members panel's name. */
typealias Member = TeamMember
