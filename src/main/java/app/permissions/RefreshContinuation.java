/*
 * Holds the suspended state of MainViewModel.checkPermissions, namely the view model and the last
 * resumed value, and re-enters checkPermissions with itself on each resume.
 */
package app.permissions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link MainViewModel#checkPermissions}.
 */
public final class RefreshContinuation extends ContinuationImpl {
	public MainViewModel viewModel;
	public Object result;
	public int label;
	public final MainViewModel owner;

	public RefreshContinuation(MainViewModel mainViewModel, Continuation continuation) {
		super(continuation);
		this.owner = mainViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks this call as a resume.
		this.label |= Integer.MIN_VALUE;
		return MainViewModel.checkPermissions(this.owner, this);
	}
}
