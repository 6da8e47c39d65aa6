// Names the JDK's AtomicInteger under the invented name the merged code uses.
package atomics

typealias AtomicFlag = java.util.concurrent.atomic.AtomicInteger
