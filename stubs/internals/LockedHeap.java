// Stand-in for kotlinx.coroutines' internal ThreadSafeHeap of delayed tasks under an invented name:
// a binary min-heap ordered by deadline. items[0] is the head (null when empty); each task learns
// its heap and slot (queueIndex) as it moves. Callers lock the heap around add and removeAt.
package internals;

import app.scheduler.DelayedTask;
import app.scheduler.TaskHeap;

public class LockedHeap {
    public DelayedTask[] items;
    public int size;

    public void add(DelayedTask task) {
        task.setQueue((TaskHeap) this);
        if (items == null) items = new DelayedTask[4];
        else if (size == items.length) items = java.util.Arrays.copyOf(items, size * 2);
        items[size] = task;
        task.queueIndex = size;
        siftUp(size++);
    }

    public DelayedTask removeAt(int index) {
        DelayedTask removed = items[index];
        size--;
        if (index < size) {
            swap(index, size);
            siftDown(index);
            siftUp(index);
        }
        items[size] = null;
        removed.setQueue(null);
        removed.queueIndex = -1;
        return removed;
    }

    private void siftUp(int i) {
        while (i > 0) {
            int parent = (i - 1) / 2;
            if (items[parent].compareTo(items[i]) <= 0) return;
            swap(i, parent);
            i = parent;
        }
    }

    private void siftDown(int i) {
        while (true) {
            int least = i;
            for (int child = 2 * i + 1; child <= 2 * i + 2 && child < size; child++) {
                if (items[child].compareTo(items[least]) < 0) least = child;
            }
            if (least == i) return;
            swap(i, least);
            i = least;
        }
    }

    private void swap(int i, int j) {
        DelayedTask t = items[i];
        items[i] = items[j];
        items[j] = t;
        items[i].queueIndex = i;
        items[j].queueIndex = j;
    }
}
