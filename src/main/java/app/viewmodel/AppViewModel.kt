/*
 * Another package's name for session's root view model, the same class.
 */
package app.viewmodel

typealias AppViewModel = session.AppViewModel
