// Stand-in for a foundation text-toolbar requester's state under an invented name.
package toolbar

enum class RequesterState { Uninitialized, Initialized }
