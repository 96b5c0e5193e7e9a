/*
 * Holds the suspended state of VastParser.parse. The L$ fields keep values across a suspension,
 * label records where to resume, and invokeSuspend re-enters parse with this continuation.
 */
package com.chartboost.sdk.impl;

import unnamed.CoroutineState;
import unnamed.Outcome;
import unnamed.SuspendContinuation;
import unnamed.SuspendContinuationImpl;

public final class ParseContinuation extends SuspendContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public Object L$10;
    /**
     * Resume point, whose high bit is set by invokeSuspend before re-entering parse.
     */
    public int label;
    public Object result;
    public final VastParser this$0;

    public ParseContinuation(VastParser parser, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = parser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label = this.label | Integer.MIN_VALUE;
        // Both data arguments are null, so the continuation passed with them is what carries the
        // saved state.
        Object outcome = VastParser.parse(this$0, null, null, this);
        // A suspension marker is returned as is, and any other value is wrapped in an Outcome.
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new Outcome(outcome);
    }
}
