// Stand-in for a lazy layout's item provider under the invented name listing.ItemProvider.
package listing

interface ItemProvider {
    val itemCount: Int
}
