package app.navigation.routes

/** The route actions that take a route argument (kinds 0 to 5) under the name NavRouteContent uses. */
typealias AnimationRunner = RouteActionLambda
