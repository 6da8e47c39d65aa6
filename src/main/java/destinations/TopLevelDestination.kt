package destinations

/** A top-level destination is a bottom-bar item: its route is where the bar navigates. */
typealias TopLevelDestination = app.navigation.NavItem
