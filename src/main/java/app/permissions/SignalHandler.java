/*
 * Wraps each incoming Signal in a SignalEvent, built with a second argument of 1, and emits it on
 * the view model. A fresh handler is made for each signal.
 */
package app.permissions;

import app.signals.Signal;

import app.events.SignalEvent;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose2.ComposeUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Forwards each {@link Signal} to the view model as a {@link SignalEvent}.
 */
public final class SignalHandler extends SuspendLambda implements Function2<Object, Object, Object> {

	public final MainViewModel viewModel;

	/**
	 * Set only on the copy that create returns, so each signal travels on its own instance.
	 */
	public Object signal;

	public SignalHandler(MainViewModel mainViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = mainViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		SignalHandler signalHandler = new SignalHandler(this.viewModel, continuation);
		// Copies the handler for the new continuation and stores the signal on that copy, not on
		// this instance.
		signalHandler.signal = obj;
		return signalHandler;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		SignalHandler signalHandler = (SignalHandler) create((Signal) obj, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		// The body never suspends, so invoke runs it straight away and returns Unit without
		// waiting.
		signalHandler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ComposeUtils.throwOnFailure(obj);
		this.viewModel.emit(new SignalEvent((Signal) this.signal, 1));
		return Unit.INSTANCE;
	}
}
