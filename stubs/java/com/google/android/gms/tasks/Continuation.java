// Stand-in for Play services' com.google.android.gms.tasks.Continuation (Play services is not
// served): work run on a finished task, giving the next task's result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
