// Stand-in for Play services' com.google.android.gms.tasks.Task (Play services is not served): the
// outcome a continuation reads from a finished task.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
