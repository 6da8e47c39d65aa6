// Stand-in for compose.ui's AndroidComposeView under an invented name: the handler of its hosted
// Android views and its drag-and-drop manager.
package app.platform

class PlatformView(val androidViewsHandler: Any?, val dragAndDropManager: Any?)
