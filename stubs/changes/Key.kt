// Stand-in for Compose runtime's change list under an invented name.
package changes

class Key
