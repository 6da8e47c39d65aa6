// Stand-in for kotlinx.coroutines' DisposableHandle under an invented name.
package app.scheduler;

public interface Disposable {
    void dispose();
}
