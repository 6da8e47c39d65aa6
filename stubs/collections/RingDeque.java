// Stand-in for kotlin.collections.ArrayDeque under an invented name, as the Java code uses it
// (addLast, removeFirst, isEmpty): the JDK's ArrayDeque does the work.
package collections;

public class RingDeque<E> extends java.util.ArrayDeque<E> {
}
