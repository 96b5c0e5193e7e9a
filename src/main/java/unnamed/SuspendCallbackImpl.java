/*
 * Continuation3 subclass that, on resumption, records the result, sets the sign bit of
 * coroutineLabel and calls owner.writeToFile with null and itself, returning that call's value.
 */
package unnamed;

import java.io.FileOutputStream;

public final class SuspendCallbackImpl extends Continuation3 {
	public FileOutputStream tempOutputStream;
	public FileOutputStream outputStream;

	public Object result;
	public final ContinuationHandler owner;
	public int coroutineLabel;

	public SuspendCallbackImpl(ContinuationHandler owner, Continuation3 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.coroutineLabel |= Integer.MIN_VALUE;
		return owner.writeToFile(null, this);
	}

}
