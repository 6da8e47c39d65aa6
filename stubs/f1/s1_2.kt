// Stand-in for foundation's DragScope as the drag node passes it, under the obfuscated name f1.s1_2.
package f1

interface s1_2 : f2.h6_2
