/*
 * Holds a deferred composable call with two object arguments as a Function2 that receives a
 * composer and an Integer. invoke switches on kind to one of fourteen targets and casts first and
 * second to that target's parameter types, so each kind works only with the slot types its creator
 * stored. Every branch derives its flags from the stored changed value, uses the Integer only for
 * a type check, and returns Unit.
 */
package app.actions;

import java.util.HashSet;

import androidx.compose.runtime.MutableState;
import app.chat.dispatch.ComposeUpdater;
import app.chat.dispatch.Composer;
import androidx.compose.runtime.ProvidedValue;

import app.compose.util.ComposeHelpers;

import app.grok.ui.AppSupport;

import dispatch.ItemInput;
import dispatch.Renderer;

import progress.ProgressState;

import cards.InfoCard;

import work.WorkScheduler;

import androidx.lifecycle.LifecycleOwner;

import workrequests.WorkRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import items.ItemIndex;

import lambdas.ComposableLambda;

import mapping.Mapper;

import locals.LocalDarkMode;

import androidx.compose.ui.Modifier;

import theme.ThemeMode;

import themes.ThemeSelector;

import itemstate.ItemState;

import dialogs.DialogConfig;

public final class ComposableInvoker implements Function2 {
    // Picks the composable call this instance forwards to.
    public final int kind;
    /**
     * The type of each slot depends on kind. For kinds 2, 11 and 12, first is the object being
     * invoked rather than a plain argument.
     */
    public final Object first;
    public final Object second;
    /**
     * Flag bits captured at creation; they reach the target only after passing through
     * updateChangedFlags, never directly.
     */
    public final int changed;

    /**
     * Arguments arrive in a different order from the fields: changed and kind come first, then the
     * two slot objects.
     */
    public ComposableInvoker(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer is cast and null-checked with getClass, then dropped. Bit 0 is set
                // on the stored flags before conversion, so a stored 0 becomes
                // updateChangedFlags(1).
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                AppSupport.showSubscriptionScreen((ThemeViewModel) this.first, (Modifier) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                AppSupport.showDialog((DialogConfig) this.first, (MutableState) this.second, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                // Here first is the receiver rather than an argument: the Renderer stored in first
                // renders the lambda held in second.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ((Renderer) this.first).render((ComposableLambda) this.second, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ItemIndex.renderItem((ItemInput) this.first, (Modifier) this.second, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ItemIndex.renderState((ItemState) this.first, (Modifier) this.second, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags6 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                WorkScheduler.bind((WorkRequest) this.first, (LifecycleOwner) this.second, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags7 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ComposeHelpers.ProgressIndicatorHost((ProgressState) this.first, (Modifier) this.second, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags8 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ThemeSelector.applyTheme((ThemeMode) this.first, (ComposableLambda) this.second, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 8, 9, 11 and 12 unbox the Integer with intValue instead of calling
                // getClass. Both throw on null or on a non-Integer, and the result is discarded
                // either way.
                int updateChangedFlags9 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                // This kind takes a single ProvidedValue with its content in second, whereas kind
                // 9 takes an array of them.
                ComposeUpdater.update((ProvidedValue) this.first, (Function2) this.second, composer9, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                // first must be an actual ProvidedValue array; a List or other collection throws
                // ClassCastException.
                ComposeUpdater.updateArray((ProvidedValue[]) this.first, (Function2) this.second, composer10, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags11 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ThemeSelector.showDetails((InfoCard) this.first, (Modifier) this.second, composer11, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This is the only branch that sets bit 0 after the conversion instead of before
                // it. With changed 2 it passes updateChangedFlags(2) | 1 rather than
                // updateChangedFlags(3).
                int updateChangedFlags12 = ComposeUpdater.updateChangedFlags(this.changed) | 1;
                ((ComposableLambda) this.first).invoke(this.second, composer12, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // first is the receiver: provides is called on the LocalDarkMode in first, with
                // second as its value.
                int updateChangedFlags13 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ((LocalDarkMode) this.first).provides(this.second, composer13, updateChangedFlags13);
                return Unit.INSTANCE;
            // Kind 13 and any other unlisted kind land here. second must be a HashSet
            // specifically, not just any Set.
            default:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags14 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ItemIndex.renderSet((Mapper) this.first, (HashSet) this.second, composer14, updateChangedFlags14);
                return Unit.INSTANCE;
        }
    }
}
