// Stand-in for a Compose material modifier node under the obfuscated name e2.a_2.
package e2

import w2.q_2

abstract class a_2 : q_2()
