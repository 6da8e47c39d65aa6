package teams

/** A team as the repository returns it; one class under this name and model.Team. */
typealias Team = model.Team
