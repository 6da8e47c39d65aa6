// Stand-in for Material3's tab row slots under the obfuscated name app.ui.content.s7_2: the tabs,
// the divider and the indicator, each composed on its own.
package app.ui.content

enum class s7_2 { Tabs, Divider, Indicator }
