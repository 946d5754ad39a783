/*
 * Stores seven arguments of a deferred composable call, plus the changed and defaults flag words,
 * as a Function2 that takes a composer and an Integer. invoke switches on kind and casts each slot
 * to the type the chosen target expects, so the same slot holds different types for different
 * kinds. Kinds 0, 1 and the default branch set bit 0 of changed, convert it with
 * updateChangedFlags and return Unit. Kinds 2 and 3 pass both flag words and the Integer unchanged
 * to a restart function and return its result.
 */
package app.compose;

import app.chart.VoiceSessionConfig;

import composables.ContentPadding;

import app.core.ScheduledTaskFactory;

import functions.ContentSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.PartAction;

import io.intercom.android.sdk.m5.conversation.ui.components.row.BottomMetadata;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ClickableMessageRowKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;

import lambdas.ComposableLambda;

import kotlin.Function;
import kotlin.Unit;

import markdown.MarkdownText;

import options.ChartOptions;

import app.chat.dispatch.ComposeUpdater;
import app.chat.dispatch.Composer;

import styles.MarkdownTheme;

import ui.MessageAction;
import androidx.compose.ui.Modifier;

import app.util.PagerScreenKt;

import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation;
import com.arkivanov.decompose.value.Value;

public final class ComposableLambdaWrapper implements Function2 {
    // Picks the composable call this instance forwards to.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Typed as Function rather than Object, so whatever is stored here is a function or null.
     * Depending on kind it is cast to ContentSlot, Function2 or Function0, or passed to a
     * Function1 parameter.
     */
    public final Function sixth;
    public final Object seventh;
    public final int changed;
    /**
     * Every kind passes this through unaltered, either as the last argument or alongside changed.
     */
    public final int defaults;

    /**
     * Every kind reads all seven slots, so each slot must hold the type its kind expects.
     */
    public ComposableLambdaWrapper(Object first, Object second, Object third, Object fourth, Object fifth, Function sixth, Object seventh, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // With changed 6, setting bit 0 gives 7 before conversion; defaults is not
                // altered.
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(1 | this.changed);
                ContentSlot contentSlot = (ContentSlot) this.fifth;
                ContentSlot contentSlot2 = (ContentSlot) this.sixth;
                MarkdownTheme markdownTheme = (MarkdownTheme) this.seventh;
                int i = this.defaults;
                MarkdownText.render((VoiceSessionConfig) this.first, (String) this.second, (CommonMarkdownParseOptions) this.third, (ChartOptions) this.fourth, contentSlot, contentSlot2, markdownTheme, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeUpdater.updateChangedFlags(1 | this.changed);
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                Function0 function0 = (Function0) this.seventh;
                int i2 = this.defaults;
                ScheduledTaskFactory.createTask(composableLambda, (Modifier) this.second, (Function2) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function2) this.sixth, function0, composer2, updateChangedFlags2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                // Here the Integer's value is forwarded rather than discarded, next to the raw
                // changed and defaults words.
                int intValue = ((Integer) obj2).intValue();
                int i3 = this.changed;
                int i4 = this.defaults;
                return ClickableMessageRowKt.restartClickableMessageRow((Part) this.first, (Modifier) this.second, (BottomMetadata) this.third, (MessageAction) this.fourth, (ContentPadding) this.fifth, (Function0) this.sixth, (PartAction) this.seventh, i3, i4, composer3, intValue);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i5 = this.changed;
                int i6 = this.defaults;
                return PermissionDeniedDialogKt.restartPermissionDeniedDialog((Modifier) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Integer) this.fifth, (Function0) this.sixth, (Function0) this.seventh, i5, i6, composer4, intValue2);
            // Kind 4 and any other unlisted kind land here. fifth is passed on uncast as a plain
            // Object.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ComposeUpdater.updateChangedFlags(1 | this.changed);
                ComposableLambda composableLambda2 = (ComposableLambda) this.seventh;
                int i7 = this.defaults;
                PagerScreenKt.PagerScreen((Value) this.first, (Function1) this.second, (Modifier) this.third, (PagesScrollAnimation) this.fourth, this.fifth, (Function1) this.sixth, composableLambda2, composer5, updateChangedFlags3, i7);
                return Unit.INSTANCE;
        }
    }
}
