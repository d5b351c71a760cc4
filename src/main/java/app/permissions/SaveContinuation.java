/*
 * Holds the suspended state of MainViewModel.handleScanRequest: the view model, a
 * PermissionResultAction event and the last resumed value. It re-enters that method with null as
 * the second argument.
 */
package app.permissions;

import app.actions.PermissionResultAction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link MainViewModel#handleScanRequest}.
 */
public final class SaveContinuation extends ContinuationImpl {
	public MainViewModel viewModel;
	public PermissionResultAction event;
	public Object result;
	public int label;
	public final MainViewModel owner;

	public SaveContinuation(MainViewModel mainViewModel, Continuation continuation) {
		super(continuation);
		this.owner = mainViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks this call as a resume.
		this.label |= Integer.MIN_VALUE;
		return MainViewModel.handleScanRequest(this.owner, null, this);
	}
}
