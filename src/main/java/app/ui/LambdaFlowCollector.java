package app.ui;

import kotlinx.coroutines.flow.OooO_2;

import runtime.Unit;

import functions.Function1;

import coroutine.Continuation;

public final class LambdaFlowCollector implements OooO_2 {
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
