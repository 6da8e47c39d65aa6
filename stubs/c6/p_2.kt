// Stand-in for AndroidX Fragment's FragmentActivity under its obfuscated name c6.p_2.
package c6

typealias p_2 = androidx.fragment.app.FragmentActivity
