// Stand-in for a library view state under an invented name.
package input

class ViewState
