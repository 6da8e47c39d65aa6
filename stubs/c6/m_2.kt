// Stand-in for AndroidX Fragment under its obfuscated name c6.m_2.
package c6

typealias m_2 = androidx.fragment.app.Fragment
