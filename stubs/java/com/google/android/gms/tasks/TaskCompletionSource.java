// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource (Play services is
// not served): completes once; a result or exception set after that is refused.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private boolean complete;

    /**
     * Result and exception are dropped; Play services' source passes them to its task.
     */
    public synchronized boolean trySetResult(TResult result) {
        if (complete) {
            return false;
        }
        complete = true;
        return true;
    }

    public synchronized boolean trySetException(Exception exception) {
        if (complete) {
            return false;
        }
        complete = true;
        return true;
    }
}
