// Stand-in for kotlinx.coroutines' Job, as a parent job, under an invented name: it hears of a
// child's failure and says whether it took it.
package app.scheduler;

public interface JobHandle {
    boolean acceptChildFailure(Throwable cause);
}
