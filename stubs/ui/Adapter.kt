// Stand-in for foundation's text-input service adapter under an invented name.
package ui

interface Adapter
