/*
 * Callback interface that is handed the Exception of a failed operation.
 */
package events;

public interface FailureListener {
    void onFailure(Exception e);
}
