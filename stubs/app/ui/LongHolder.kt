// Stand-in for a Compose runtime long holder (a default value) under the invented name app.ui.LongHolder.
package app.ui

class LongHolder(@JvmField var value: Long)
