/*
 * Holds the suspended state of MainViewModel.fetch, namely the view model and the last resumed
 * value, and re-enters fetch with itself on each resume.
 */
package app.permissions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link MainViewModel#fetch}.
 */
public final class FetchContinuation extends ContinuationImpl {
	public MainViewModel viewModel;
	public Object result;
	public int label;
	public final MainViewModel owner;

	public FetchContinuation(MainViewModel mainViewModel, Continuation continuation) {
		super(continuation);
		this.owner = mainViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks this call as a resume.
		this.label |= Integer.MIN_VALUE;
		return MainViewModel.fetch(this.owner, this);
	}
}
