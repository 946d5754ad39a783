/*
 * Wraps one MutableState in a no-argument Function0 whose result depends on kind. Some kinds read
 * the state and fire a callback held by the ThemeViewModel inside it, some turn the state's value
 * into another object, and kinds 9 and above reset the state to false. The state is read on each
 * invoke and never cached, so a later assignment to it changes what the next call does.
 */
package app.actions;

import snapshots.FlowState;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import callbacks.ActionCallback;

import app.dispatch.CoroutineLauncher;

import checks.Preconditions;

import holders.ValueHolder;

import lang.EmptyMessage;
import kotlin.Unit;

import androidx.compose.ui.layout.LayoutCoordinates;

import text.LazyText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import handlers.VoidAction;

public final class LazyValueGetter implements Function0 {
    // Picks which value or action this getter produces.
    public final int kind;
    /**
     * Every kind reads or writes this field. Only kind 7 tolerates it being null, returning null
     * where the other kinds would throw.
     */
    public final MutableState state;

    public LazyValueGetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((VoidAction) ((ThemeViewModel) this.state.getValue()).callbacks.onConfirm).invoke();
                return unit;
            case 1:
                ((VoidAction) ((ThemeViewModel) this.state.getValue()).callbacks.onDismiss).invoke();
                return unit;
            case 2:
                ThemeViewModel themeViewModel = (ThemeViewModel) this.state.getValue();
                CoroutineLauncher.launch(themeViewModel.scope, null, null, new ThemeViewModelJob(themeViewModel, null), 3);
                return unit;
            case 3:
                ((ActionCallback) ((ThemeViewModel) this.state.getValue()).callbacks.onAction).invoke();
                return unit;
            case 4:
                return ((LazyText) this.state.getValue()).get().text.toString();
            case 5:
                return new ValueHolder((Function1) this.state.getValue());
            case 6:
                return (FlowState) ((Function0) this.state.getValue()).invoke();
            case 7:
                State composeState = this.state;
                return composeState != null ? (List) composeState.getValue() : null;
            case 8:
                // A null layout is treated as a broken precondition: fail is called with a message
                // and EmptyMessage is thrown, so callers never receive null from this kind.
                LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
                if (value == null) {
                    Preconditions.fail("Required value was null.");
                    throw new EmptyMessage();
                }
                return value;
            // Kind 9 and every higher kind do the same thing: they set the state to Boolean.FALSE
            // and return Unit.
            case 9:
                this.state.setValue(Boolean.FALSE);
                return unit;
            default:
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
