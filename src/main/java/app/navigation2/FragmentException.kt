/*
 * Unchecked exception that carries the m_2 object it concerns and a message.
 */
package app.navigation2

import c6.m_2

class FragmentException(val fragment: m_2, message: String?) : RuntimeException(message)
