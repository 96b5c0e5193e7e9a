/*
 * Packs seven suspend blocks into one Function2 lambda class, picked by variant: cases 0 to 5 and
 * a default branch that serves 6. A caller invokes an instance with a scope-like argument and a
 * completion; invoke calls create to build a fresh instance that carries the captured arguments,
 * then drives that copy's state machine through invokeSuspend with Unit. Each state machine
 * resumes at the point stored in label, returns COROUTINE_SUSPENDED to pause, and is re-entered
 * with the resumed result, so values needed after a pause are parked in the receiver and argument
 * fields. Variants 1 and 2 return failures inside an Outcome, variant 3 throws them, and variants
 * 4 and 6 hold a mutex while their work runs.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgtm;

import java.util.List;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineTask extends SuspendLambdaBase implements Function2 {

    // Selects which suspend block this instance runs.
    public final int variant;
    /**
     * The four slots firstArg, secondArg, thirdArg and receiver are shared by every variant:
     * constructors fill them with captured inputs, and the state machines later overwrite or null
     * them to keep only what must survive a pause.
     */
    public Object firstArg;
    /**
     * Resume point of the state machine: 0 on first entry, written just before each call that may
     * suspend, so the next invokeSuspend jumps past that call.
     */
    public int label;
    public Object receiver;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Each constructor fixes the variant and the slots its inputs sit in; that variant's
     * invokeSuspend method reads them back from the same slots.
     */
    public CoroutineTask(Session session, String text, Continuation2 completion) {
        super(2, completion);
        this.variant = 1;
        this.firstArg = session;
        this.secondArg = text;
    }

    public CoroutineTask(Session session, AdRequest request, Continuation2 completion) {
        super(2, completion);
        this.variant = 2;
        this.firstArg = session;
        this.thirdArg = request;
    }

    /**
     * Variant 3 takes its scope up front in receiver, because create for this variant does not use
     * its param.
     */
    public CoroutineTask(Scope scope, Session session, LoadResult loadResult, Continuation2 completion) {
        super(2, completion);
        this.variant = 3;
        this.receiver = scope;
        this.secondArg = session;
        this.thirdArg = loadResult;
    }

    /**
     * create uses this constructor for variant 0 (session, name, request) and variant 5 (envelope,
     * load environment, load request), passing the variant explicitly.
     */
    public CoroutineTask(Object first, Object second, RequestBase request, Continuation2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = request;
    }

    /**
     * Variant 6 keeps only the repository; the envelope reaches receiver later, from the param
     * given to create.
     */
    public CoroutineTask(LockedRepository repository, Continuation2 completion) {
        super(2, completion);
        this.variant = 6;
        this.thirdArg = repository;
    }

    /**
     * Variant 4 takes a config whose field a supplies the mutex, and the block to run while that
     * mutex is held.
     */
    public CoroutineTask(zzgtm config, Function2 block, Continuation2 completion) {
        super(2, completion);
        this.variant = 4;
        this.secondArg = config;
        this.thirdArg = block;
    }

    /**
     * Builds a fresh instance for one run by copying the captured arguments for the current
     * variant. Variants 0, 1, 2, 4 and 6 store param as receiver, which their state machines read
     * as scope or envelope; variants 3 and 5 ignore param, taking their scope from the captured
     * arguments instead.
     */
    @Override
    public final Continuation2 create(Object param, Continuation2 completion) {
        switch (variant) {
            case 0:
                CoroutineTask fetchTask = new CoroutineTask(
                        (Session) this.firstArg, (String) this.secondArg, (AdRequest) this.thirdArg, completion, 0);
                fetchTask.receiver = param;
                return fetchTask;
            case 1:
                CoroutineTask notifyTask = new CoroutineTask(
                        (Session) this.firstArg, (String) this.secondArg, completion);
                notifyTask.receiver = param;
                return notifyTask;
            case 2:
                CoroutineTask showTask = new CoroutineTask(
                        (Session) this.firstArg, (AdRequest) this.thirdArg, completion);
                showTask.receiver = param;
                return showTask;
            case 3:
                return new CoroutineTask(
                        (Scope) this.receiver, (Session) this.secondArg, (LoadResult) this.thirdArg, completion);
            case 4:
                CoroutineTask runTask = new CoroutineTask(
                        (zzgtm) this.secondArg, (Function2) this.thirdArg, completion);
                runTask.receiver = param;
                return runTask;
            case 5:
                return new CoroutineTask(
                        (Envelope) this.firstArg, (LoadEnvironment) this.secondArg, (LoadRequest) this.thirdArg, completion, 5);
            default:
                CoroutineTask disposeTask = new CoroutineTask(
                        (LockedRepository) this.thirdArg, completion);
                disposeTask.receiver = param;
                return disposeTask;
        }
    }

    /**
     * Starts one run: create makes a fresh copy bound to param, and invokeSuspend drives it from
     * label 0 with Unit as the first result. The cast applied to param differs by variant, so a
     * param of the wrong type throws ClassCastException before any work starts.
     */
    @Override
    public final Object invoke(Object param, Object completion) {
        switch (this.variant) {
            case 0: return ((CoroutineTask) create((Scope) param,
                    (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((CoroutineTask) create((Scope) param,
                    (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((CoroutineTask) create((Scope) param,
                    (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((CoroutineTask) create(
                    (TaskScope) param, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((CoroutineTask) create(
                    (TaskScope) param, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
            case 5: return ((CoroutineTask) create(
                    (TaskScope) param, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
            default: return ((CoroutineTask) create(
                    (Envelope) param, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Routes to the state machine for this variant; sneakyThrow lets checked throwables from those
     * methods leave unchanged and unwrapped.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.variant) {
                case 0: return invokeSuspend0(result);
                case 1: return invokeSuspend1(result);
                case 2: return invokeSuspend2(result);
                case 3: return invokeSuspend3(result);
                case 4: return invokeSuspend4(result);
                case 5: return invokeSuspend5(result);
                default: return invokeSuspend6(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Variant 0: builds a SessionInfo and runs a render task through scope.execute, treating any
     * failure as LoadResult.failure(). A successful response is returned as the LoadResult; a
     * failed one triggers a validation run, and that run's value is returned instead.
     */
    private Object invokeSuspend0(Object result) throws Throwable {
        AdRequest request = (AdRequest) this.thirdArg;
        Object coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.label;
        Scope scope;
        LoadResult loadResult;
        // Breaking out of failed replaces an exception from the first call, or from the cast
        // below, with LoadResult.failure(); breaking out of loaded keeps the real result.
        loaded: {
            failed: {
                Exception error;
                if (state != 0) {
                    // Label 2 means the validation call finished, and its value is returned as it
                    // is.
                    if (state != 1) {
                        ResultUtils.throwOnFailure(result);
                        result.getClass();
                        Object value = result;
                        return value;
                    }
                    // Label 1 means the render call finished; a failed result goes to the failed
                    // path instead of being thrown.
                    scope = (Scope) this.receiver;
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    scope = (Scope) this.receiver;
                    Session session = (Session) this.firstArg;
                    // The info records the current id, a fixed version string, the name held in
                    // secondArg and the request's id.
                    MessageBuilder builder = SessionInfo.newBuilder();
                    String currentId = Identifiers.currentId();
                    builder.copyOnWrite();
                    ((SessionInfo) builder.instance).setCurrentId(currentId);
                    builder.copyOnWrite();
                    ((SessionInfo) builder.instance).setVersion("18.9.3");
                    String name = (String) this.secondArg;
                    builder.copyOnWrite();
                    ((SessionInfo) builder.instance).setName(name);
                    String requestId = request.getId();
                    builder.copyOnWrite();
                    ((SessionInfo) builder.instance).setRequestId(requestId);
                    SessionInfo info = (SessionInfo) builder.build();
                    try {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f renderTask = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f(session,
                                info, null, 13);
                        // Scope and label are saved before the call, so a suspended run resumes at
                        // label 1 with the scope restored.
                        this.receiver = scope;
                        this.label = 1;
                        Object executed = scope.execute(77, null, renderTask, this);
                        if (executed == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        // When execute completes without suspending, its value is used directly,
                        // as if resumed at label 1.
                        result = executed;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A result that is not a LoadResult makes this cast throw ClassCastException,
                    // which is caught and also yields LoadResult.failure().
                    loadResult = (LoadResult) result;
                    result = loadResult;
                    break loaded;
                } catch (Exception e) {
                    error = e;
                }
            }
            loadResult = LoadResult.failure();
            result = loadResult;
            result.getClass();
        }
        // Only a failed response leads to the second call; a successful load skips it and returns
        // loadResult as is.
        if (loadResult.getResponse().isFailure()) {
            ValidationTask validationTask = new ValidationTask(request, null, 0);
            // receiver is cleared because nothing after the validation call needs the scope.
            this.receiver = null;
            this.label = 2;
            result = scope.execute(86, null, validationTask, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
            result.getClass();
        }
        return result;
    }

    /**
     * Variant 1: stores the text in the session params, runs a first step, then builds and runs a
     * scoped call carrying the session and text, returning that call's Outcome. Any Exception
     * along the way is returned as a failed Outcome rather than thrown.
     */
    private Object invokeSuspend1(Object result) throws Throwable {
        String text = (String) this.secondArg;
        Session session = (Session) this.firstArg;
        Object coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.label;
        Throwable error;
        // Each label block marks a resume point: afterStep follows the first step's action,
        // afterCall follows building the scoped call, and finished follows running it. Breaking to
        // failed converts the caught exception into a failed Outcome.
        failed: {
            finished: {
                Scope scope;
                afterCall: {
                    afterStep: {
                        Scope stepScope;
                        if (state != 0) {
                            // Labels 2, 3 and 4 resume after the step action, after building the
                            // call, and after running it; label 1 resumes after building the first
                            // step.
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        try {
                                            ResultUtils.throwOnFailure(result);
                                            break finished;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    scope = (Scope) this.receiver;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break afterCall;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                scope = (Scope) this.receiver;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break afterStep;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // On resume at label 1, thirdArg gives back the scope that the step's
                            // action runs against.
                            stepScope = (Scope) this.thirdArg;
                            scope = (Scope) this.receiver;
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            stepScope = (Scope) this.receiver;
                            session.params.put(new Integer(212), text);
                            try {
                                this.receiver = stepScope;
                                // The scope is saved twice, in receiver for the later calls and in
                                // thirdArg as the step's own scope, so resuming at label 1
                                // restores both.
                                this.thirdArg = stepScope;
                                this.label = 1;
                                com.moloco.sdk.internal.publisher.b1 publisherTask = new com.moloco.sdk.internal.publisher.b1(session,
                                        null, 25);
                                Step step = new Step(publisherTask);
                                if (step == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                                result = step;
                                scope = stepScope;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            Step step = (Step) result;
                            this.receiver = scope;
                            // thirdArg is cleared once the step's scope has been handed to its
                            // action.
                            this.thirdArg = null;
                            this.label = 2;
                            if (step.action.invoke(stepScope, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        this.receiver = scope;
                        this.label = 3;
                        com.moloco.sdk.internal.publisher.b1 publisherTask = new com.moloco.sdk.internal.publisher.b1(session,
                                text, null, 21);
                        ScopedCall call = new ScopedCall(51, publisherTask, null);
                        if (call == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        result = call;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    ScopedCall call = (ScopedCall) result;
                    // receiver is cleared because nothing after run needs the scope.
                    this.receiver = null;
                    this.label = 4;
                    result = call.run(scope, this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                // The run's Outcome is returned as it is; a result that is not an Outcome throws
                // ClassCastException here and becomes a failed Outcome below.
                Outcome outcome = (Outcome) result;
                coroutineSuspended = outcome;
                Object outcomeValue = outcome.value;
                return coroutineSuspended;
            } catch (Exception e) {
                error = e;
            }
        }
        OutcomeCompanion companion = Outcome.COMPANION;
        SdkException exception;
        // An SdkException is kept as it is; any other exception, such as a ClassCastException, is
        // wrapped as GENERAL with SET_VALUE_FAILED and its message. Either way the failure is
        // returned inside an Outcome, not thrown.
        if (error instanceof SdkException) {
            exception = (SdkException) error;
        } else {
            exception = null;
        }
        if (exception == null) {
            exception = new SdkException(ErrorCode.GENERAL, ErrorCode.SET_VALUE_FAILED, error.getMessage(), null);
        }
        OutcomeFailure failure = new OutcomeFailure(exception);
        coroutineSuspended = new Outcome(failure);
        return coroutineSuspended;
    }

    /**
     * Variant 2: runs a validation step for the request, records the request as the session's
     * active one, then runs a session step. It returns Outcome(Unit) on success, or a failed
     * Outcome wrapping the SdkException that stopped it.
     */
    private Object invokeSuspend2(Object result) throws Throwable {
        AdRequest request = (AdRequest) this.thirdArg;
        Object coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.label;
        Object outcomeValue;
        done: {
            SdkException exception;
            // Only SdkException is turned into a failed Outcome; any other throwable propagates
            // out through invokeSuspend.
            failed: {
                finished: {
                    Scope scope;
                    afterSession: {
                        afterStep: {
                            Scope stepScope;
                            // Label 1 resumes after the validation step is built, label 2 after
                            // its action runs, label 3 after the session step is built, and label
                            // 4 after that step's action runs.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            try {
                                                if (false) {
                                                    throw (SdkException) null;
                                                }
                                                ResultUtils.throwOnFailure(result);
                                                break finished;
                                            } catch (SdkException e) {
                                                exception = e;
                                                break failed;
                                            }
                                        }
                                        scope = (Scope) this.receiver;
                                        try {
                                            if (false) {
                                                throw (SdkException) null;
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break afterSession;
                                        } catch (SdkException e) {
                                            exception = e;
                                            break failed;
                                        }
                                    }
                                    scope = (Scope) this.receiver;
                                    try {
                                        if (false) {
                                            throw (SdkException) null;
                                        }
                                        ResultUtils.throwOnFailure(result);
                                        break afterStep;
                                    } catch (SdkException e) {
                                        exception = e;
                                        break failed;
                                    }
                                }
                                // On resume at label 1, secondArg gives back the scope for the
                                // validation step's action.
                                stepScope = (Scope) this.secondArg;
                                scope = (Scope) this.receiver;
                                try {
                                    if (false) {
                                        throw (SdkException) null;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                } catch (SdkException e) {
                                    exception = e;
                                    break failed;
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                                scope = (Scope) this.receiver;
                                try {
                                    if (false) {
                                        throw (SdkException) null;
                                    }
                                    this.receiver = scope;
                                    // The scope is kept both in receiver, for the session step,
                                    // and in secondArg, for the validation step's action.
                                    this.secondArg = scope;
                                    this.label = 1;
                                    ValidationTask validationTask = new ValidationTask(request, null, 1);
                                    Step step = new Step(validationTask);
                                    if (step == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                    result = step;
                                    stepScope = scope;
                                } catch (SdkException e) {
                                    exception = e;
                                    break failed;
                                }
                            }
                            try {
                                if (false) {
                                    throw (SdkException) null;
                                }
                                Step step = (Step) result;
                                this.receiver = scope;
                                // secondArg is cleared once the validation action has its scope.
                                this.secondArg = null;
                                this.label = 2;
                                if (step.action.invoke(stepScope, this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            } catch (SdkException e) {
                                exception = e;
                                break failed;
                            }
                        }
                        try {
                            if (false) {
                                throw (SdkException) null;
                            }
                            Session session = (Session) this.firstArg;
                            // activeRequest is set only after the validation action has returned,
                            // just before the session step is built.
                            session.activeRequest = request;
                            this.receiver = scope;
                            this.label = 3;
                            SessionTask sessionTask = new SessionTask(session, request, null, 13);
                            result = new Step(sessionTask);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (SdkException e) {
                            exception = e;
                            break failed;
                        }
                    }
                    try {
                        if (false) {
                            throw (SdkException) null;
                        }
                        Step step = (Step) result;
                        // receiver is cleared because nothing after the final action needs the
                        // scope.
                        this.receiver = null;
                        this.label = 4;
                        if (step.action.invoke(scope, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (SdkException e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    if (false) {
                        throw (SdkException) null;
                    }
                    OutcomeCompanion companion = Outcome.COMPANION;
                    // Success carries Unit; the value returned by the session step's action is not
                    // kept.
                    outcomeValue = Unit.INSTANCE;
                    break done;
                } catch (SdkException e) {
                    exception = e;
                }
            }
            OutcomeCompanion companion = Outcome.COMPANION;
            outcomeValue = new OutcomeFailure(exception);
        }
        coroutineSuspended = new Outcome(outcomeValue);
        return coroutineSuspended;
    }

    /**
     * Variant 3: runs a task through scope.execute, applies the load result to the session, loads
     * the session's ids, then creates and awaits a call for the first id with the session params.
     * It returns Unit on success and throws on any failure.
     */
    private Object invokeSuspend3(Object result) throws Throwable {
        LoadResult loadResult = (LoadResult) this.thirdArg;
        Scope scope = (Scope) this.receiver;
        Session session = (Session) this.secondArg;
        Object coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.label;
        SdkException sdkException;
        // Errors leave in two ways: an SdkException is rethrown as it is, while any other
        // Exception becomes a new SdkException with GENERAL and SETUP_FAILED carrying its message.
        sdkFailed: {
            Throwable error;
            failed: {
                // Breaking out of suspended returns the marker still held in coroutineSuspended; a
                // normal finish first swaps it for Unit and reaches the same return.
                suspended: {
                    awaited: {
                        Session idsOwner;
                        idsLoaded: {
                            // Label 1 resumes after execute, label 2 after loadIds, and label 3
                            // after await.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        try {
                                            if (false) {
                                                throw (SdkException) null;
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break awaited;
                                        } catch (SdkException e) {
                                            sdkException = e;
                                            break sdkFailed;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    // The session saved in firstArg before loadIds is the one that
                                    // receives the ids.
                                    idsOwner = (Session) this.firstArg;
                                    try {
                                        if (false) {
                                            throw (SdkException) null;
                                        }
                                        ResultUtils.throwOnFailure(result);
                                        break idsLoaded;
                                    } catch (SdkException e) {
                                        sdkException = e;
                                        break sdkFailed;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (SdkException) null;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                } catch (SdkException e) {
                                    sdkException = e;
                                    break sdkFailed;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                                try {
                                    if (false) {
                                        throw (SdkException) null;
                                    }
                                    com.moloco.sdk.internal.publisher.b1 publisherTask = new com.moloco.sdk.internal.publisher.b1(session,
                                            loadResult, null, 22);
                                    this.label = 1;
                                    // Only a failure from execute matters; its value is not read,
                                    // either here or on resume at label 1.
                                    if (scope.execute(50, null, publisherTask, this) == coroutineSuspended) {
                                        break suspended;
                                    }
                                } catch (SdkException e) {
                                    sdkException = e;
                                    break sdkFailed;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                Session.applyResult(session, loadResult);
                                // The session is parked in firstArg, so resuming at label 2 can
                                // store the loaded ids on it.
                                this.firstArg = session;
                                this.label = 2;
                                result = session.loadIds(this);
                                if (result == coroutineSuspended) {
                                    break suspended;
                                }
                                idsOwner = session;
                            } catch (SdkException e) {
                                sdkException = e;
                                break sdkFailed;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            idsOwner.ids = (List) result;
                            // The scope's context is attached before the call is created.
                            session.attachContext(scope.context);
                            List ids = session.ids;
                            // The first id selects the call; an empty id list makes get(0) throw
                            // IndexOutOfBoundsException, which surfaces as a SETUP_FAILED
                            // SdkException.
                            long firstId = ((Number) (ids == null ? null : ids).get(0)).longValue();
                            PendingCall call = session.createCall(new Long(firstId), Optional.of(session.params));
                            // firstArg is cleared because the session is no longer needed from
                            // that slot once the call exists.
                            this.firstArg = null;
                            this.label = 3;
                            result = call.await(this);
                            if (result == coroutineSuspended) {
                                break suspended;
                            }
                        } catch (SdkException e) {
                            sdkException = e;
                            break sdkFailed;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        if (false) {
                            throw (SdkException) null;
                        }
                        // The awaited Outcome's value is checked, so a failed call throws here and
                        // is routed like any other error.
                        ResultUtils.throwOnFailure(((Outcome) result).value);
                    } catch (SdkException e) {
                        sdkException = e;
                        break sdkFailed;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    coroutineSuspended = Unit.INSTANCE;
                }
                try {
                    if (false) {
                        throw (SdkException) null;
                    }
                    return coroutineSuspended;
                } catch (SdkException e) {
                    sdkException = e;
                    break sdkFailed;
                } catch (Exception e) {
                    error = e;
                }
            }
            throw new SdkException(ErrorCode.GENERAL, ErrorCode.SETUP_FAILED, error.getMessage(), null);
        }
        throw sdkException;
    }

    /**
     * Variant 4: acquires the mutex from config.a, runs the block through runScoped while holding
     * it, and returns the block's result after releasing the handle.
     */
    private Object invokeSuspend4(Object result) throws Throwable {
        Object coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.label;
        // Label 1 resumes after the lock is entered, and label 2 resumes after the block has run.
        if (state != 0) {
            MutexHandle handle;
            acquired: {
                Throwable error;
                if (state != 1) {
                    // At label 2 the block has finished; the handle is released before its failure
                    // is rethrown or its value is returned.
                    handle = (MutexHandle) this.receiver;
                    try {
                        ResultUtils.throwOnFailure(result);
                        break acquired;
                    } catch (Throwable e) {
                        error = e;
                    }
                    MutexUtils.release(handle);
                    throw error;
                }
                Function2 block = (Function2) (SuspendLambdaBase) this.firstArg;
                handle = (MutexHandle) this.receiver;
                ResultUtils.throwOnFailure(result);
                try {
                    // The handle moves into receiver and the block slot is cleared, so only the
                    // handle survives the pause and can be released on resume.
                    this.receiver = handle;
                    this.firstArg = null;
                    this.label = 2;
                    // From this call on, the handle is released whether runScoped returns, throws,
                    // or later resumes with a failure.
                    result = CoroutineHelpers.runScoped(block, this);
                } catch (Throwable e) {
                    error = e;
                    MutexUtils.release(handle);
                    throw error;
                }
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            MutexUtils.release(handle);
            coroutineSuspended = result;
        } else {
            ResultUtils.throwOnFailure(result);
            CoroutineHelpers.ensureActive((TaskScope) this.receiver);
            zzgtm config = (zzgtm) this.secondArg;
            Function2 block = (Function2) this.thirdArg;
            // The mutex is parked in receiver and the block in firstArg, so label 1 finds both.
            SuspendMutex mutex = (SuspendMutex) (this.receiver = config.a);
            this.firstArg = (SuspendLambdaBase) block;
            this.label = 1;
            // When enter does not suspend, the task resumes itself with Unit through its
            // intercepted continuation instead of going on inline. State 0 therefore always
            // returns COROUTINE_SUSPENDED, and the block starts when the task is re-entered at
            // label 1.
            if (SuspendHelpers.enter(LockTokens.owner, mutex, this) != coroutineSuspended) {
                Continuation2 continuation = SuspendHelpers.intercepted(this);
                Unit unit = Unit.INSTANCE;
                OutcomeCompanion companion = Outcome.COMPANION;
                continuation.resumeWith(unit);
            }
        }
        return coroutineSuspended;
    }

    /**
     * Variant 5: runs a load task on the io dispatcher from the environment's dispatcher provider
     * to get a Step, then runs that step's action against the envelope's scope and returns the
     * AdRequest it yields.
     */
    private Object invokeSuspend5(Object result) throws Throwable {
        Object coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.label;
        Envelope envelope;
        if (state != 0) {
            // Label 2 means the action finished, and its value is returned as an AdRequest.
            if (state != 1) {
                ResultUtils.throwOnFailure(result);
                Object request = (AdRequest) result;
                return request;
            }
            envelope = (Envelope) this.receiver;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            envelope = (Envelope) this.firstArg;
            LoadEnvironment environment = (LoadEnvironment) this.secondArg;
            LoadRequest loadRequest = (LoadRequest) this.thirdArg;
            // The envelope is saved in receiver because the step's action needs envelope.scope
            // after the pause.
            this.receiver = envelope;
            this.label = 1;
            result = ContextSwitch.withContext(((DispatcherSet) ((DispatcherProvider) environment.dispatchers).get()).io,
                    new LoadTask(environment, loadRequest, null, 1), this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Step step = (Step) result;
        // receiver is cleared before the action runs, since the scope has already been read from
        // the envelope.
        this.receiver = null;
        this.label = 2;
        Scope scope = envelope.scope;
        result = step.action.invoke(scope, this);
        if (result == coroutineSuspended) {
            return coroutineSuspended;
        }
        coroutineSuspended = (AdRequest) result;
        return coroutineSuspended;
    }

    /**
     * Variant 6: locks the repository's mutex, loads the item for the key in
     * envelope.scope.context, and unlocks before returning the result as a FetchedItem.
     */
    private Object invokeSuspend6(Object result) throws Throwable {
        Object coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.label;
        MutexHandle handle;
        Throwable error;
        loaded: {
            LockedRepository repository;
            Envelope envelope;
            SuspendMutex mutex;
            if (state != 0) {
                if (state != 1) {
                    // At label 2 the load finished; the mutex was parked in receiver so it can be
                    // unlocked whether the result is a failure or a value.
                    handle = (MutexHandle) this.receiver;
                    try {
                        ResultUtils.throwOnFailure(result);
                        break loaded;
                    } catch (Throwable e) {
                        error = e;
                        ((SuspendMutex) handle).unlock(null);
                        throw error;
                    }
                }
                // At label 1 the lock has just been acquired, and the three saved slots give back
                // the repository, mutex and envelope.
                repository = (LockedRepository) this.secondArg;
                mutex = (SuspendMutex) this.firstArg;
                envelope = (Envelope) this.receiver;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                envelope = (Envelope) this.receiver;
                repository = (LockedRepository) this.thirdArg;
                mutex = repository.mutex;
                // All three values are saved before lock, because resuming at label 1 reads them
                // back from receiver, firstArg and secondArg.
                this.receiver = envelope;
                this.firstArg = mutex;
                this.secondArg = repository;
                this.label = 1;
                if (mutex.lock(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            Object fetched;
            try {
                String key = envelope.scope.context.key;
                // From here only the mutex is needed, so receiver is switched to it and the other
                // slots are cleared.
                this.receiver = mutex;
                this.firstArg = null;
                this.secondArg = null;
                this.label = 2;
                fetched = repository.load(key, this);
            } catch (Throwable e) {
                // A load that throws before returning still unlocks the mutex before the exception
                // is rethrown.
                error = e;
                handle = mutex;
                ((SuspendMutex) handle).unlock(null);
                throw error;
            }
            if (fetched == coroutineSuspended) {
                return coroutineSuspended;
            }
            result = fetched;
            handle = mutex;
        }
        try {
            // A result that is not a FetchedItem fails this cast; the mutex is unlocked in that
            // case too before the exception propagates.
            coroutineSuspended = (FetchedItem) result;
        } catch (Throwable e) {
            error = e;
            ((SuspendMutex) handle).unlock(null);
            throw error;
        }
        ((SuspendMutex) handle).unlock(null);
        return coroutineSuspended;
    }

    /**
     * Casts to the erased type parameter T, so checked throwables pass through invokeSuspend
     * without being declared or wrapped. The declared return value is never produced, because the
     * call always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
