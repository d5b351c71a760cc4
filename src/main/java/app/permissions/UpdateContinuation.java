/*
 * Holds the suspended state of MainViewModel.handleScanToggle and re-enters that method with
 * itself on each resume. The second argument is passed as null.
 */
package app.permissions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link MainViewModel#handleScanToggle}.
 */
public final class UpdateContinuation extends ContinuationImpl {
	public MainViewModel viewModel;
	public Object result;
	public int label;
	public final MainViewModel owner;

	public UpdateContinuation(MainViewModel mainViewModel, Continuation continuation) {
		super(continuation);
		this.owner = mainViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks this call as a resume.
		this.label |= Integer.MIN_VALUE;
		return MainViewModel.handleScanToggle(this.owner, null, this);
	}
}
