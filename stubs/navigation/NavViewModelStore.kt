// Stand-in for navigation-runtime's NavViewModelStoreProvider under an invented name: the store of
// a back-stack entry's view models (the code only hands it on).
package navigation

class NavViewModelStore
