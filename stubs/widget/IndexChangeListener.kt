// Stand-in for a view pager's page-change listener under an invented name.
package widget

interface IndexChangeListener {
    fun onIndexSelected(index: Int)
    fun onIndexStateChanged(index: Int)
    fun onIndexScrolled(index: Int, offset: Float)
}
