/*
 * Single-method interface that maps one Object to another.
 */
package events;

public interface Transformer {
    Object apply(Object input);
}
