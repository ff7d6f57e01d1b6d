/*
 * Adapts a plain one-argument function into a flow collector: each emitted value is passed to the
 * function synchronously, and emit returns Unit without suspending.
 */
package app.ui;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class LambdaFlowCollector implements FlowCollector {
    public final Function1 action;

    public LambdaFlowCollector(Function1 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.action.invoke(value);
        return Unit.INSTANCE;
    }
}
