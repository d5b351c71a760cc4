/*
 * A base view model that holds UI state in a mutable state flow and keeps a channel-backed flow,
 * each also exposed under a second name. saveState applies a reducer to the current state and
 * publishes the result. runEffect builds an effect right away and launches a RunEffectCoroutine
 * carrying it in the view-model scope.
 */
package viewmodel.state;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.Channel;

import coroutines.CoroutineUtils;

import flow.ChannelFlow;
import flow.Flows;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mvi.UiEffect;
import mvi.UiState;

import app.ui.UiUtilsKt;

/**
 * 绑定 ViewModel
 */
public abstract class StateViewModel<A, S, E> extends EffectViewModel<S, E> {
    /**
     * 保存的状态句柄, 可为空
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * The runtime class name plus a suffix, so each subclass gets its own key. For example,
     * com.x.FooVm gives "com.x.FooVm_state_key".
     */
    public final String stateKey;
    /**
     * 可变状态流
     */
    public final MutableStateFlow mutableState;
    /**
     * 只读状态流
     */
    public final StateFlow<S> state;
    /**
     * intentChannel 通道
     */
    public final Channel intentChannel;
    /**
     * intent 流
     */
    public final ChannelFlow intentFlow;
    /**
     * The state and the effect flow under the names the settings screen reads.
     */
    public final StateFlow<S> uiState;
    public final ChannelFlow<E> navigationEvents;

    /**
     * 构造
     */
    public StateViewModel(UiState initialState) {
        super();
        // The only constructor leaves the handle null, so saveState updates just the flow.
        savedStateHandle = null;
        stateKey = getClass().getName() + "_state_key";
        mutableState = Flows.mutableStateFlow(initialState);
        state = new StateFlow(mutableState);
        intentChannel = CoroutineUtils.channel(-2, null, 6);
        intentFlow = new ChannelFlow(intentChannel, false);
        // These are aliases, not copies: uiState is the same object as state, and navigationEvents
        // the same as intentFlow.
        uiState = state;
        navigationEvents = intentFlow;
    }

    /**
     * 运行 action
     */

    public final void runEffect(final Function0 action) {
        final StateViewModel vm = this;
        // action runs on the caller before the launch. Its exceptions, and a result that is not a
        // UiEffect (ClassCastException), reach the caller.
        final UiEffect element = (UiEffect) action.invoke();
        CoroutineUtils.launch(UiUtilsKt.getOrCreateViewModelScope(vm), null, null, new RunEffectCoroutine(vm, element, null), 3);
    }

    /**
     * 保存状态
     */

    public final void saveState(final Function1 action) {
        // The reducer receives the current state value. Its result must be a UiState, or the cast
        // throws.
        final UiState newState = (UiState) action.invoke(state.source.getValue());

        if (savedStateHandle != null)
            savedStateHandle.set(stateKey, newState);

        mutableState.setValue(newState);
    }
}
