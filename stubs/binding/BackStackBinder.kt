// Stand-in for a navigation-runtime marker interface under an invented name.
package binding

interface BackStackBinder
