// Stands in for the Kotlin runtime's ContinuationImpl with a suspend lambda's arity, the base the code's coroutine bodies extend
// (SuspendLambda can't be it: its Function<Object> clashes with the raw Function2 the bodies implement).
package continuations;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /** The number of arguments the body takes, its continuation included. */
    public final int arity;

    protected ContinuationImpl(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }
}
