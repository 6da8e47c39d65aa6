/*
 * Lets code in app.teams name model.TeamRole without importing it.
 */
package app.teams

typealias TeamRole = model.TeamRole
