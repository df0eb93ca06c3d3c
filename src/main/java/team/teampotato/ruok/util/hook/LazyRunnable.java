/*
 * Throttles a task by call count, running it whenever a counter that cycles from 0 to interval - 1
 * is at 0.
 */
package team.teampotato.ruok.util.hook;

public class LazyRunnable implements Runnable {
    private final int interval;
    private final Runnable task;
    private int calls;

    public LazyRunnable(int interval, Runnable task) {
        this.interval = interval;
        this.task = task;
    }

    // Runs the task on the first call, then once every interval calls.
    @Override
    public void run() {
        if (calls == 0) task.run();
        // With an interval of 20, calls 1, 21 and 41 run the task.
        calls = (calls + 1) % interval;
    }
}
