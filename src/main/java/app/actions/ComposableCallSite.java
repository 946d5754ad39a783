/*
 * Packs the arguments of one deferred composable call into a Function2 that a composer later
 * invokes with itself and an Integer. The stored kind selects which of nine targets invoke
 * forwards to, and the two Object slots are cast to that target's parameter types, so kind and
 * slot contents must be chosen together at construction. Most branches set the low bit of the
 * stored changed flags, pass the result through updateChangedFlags and return Unit. Kind 5 instead
 * hands the raw flags and the Integer to a restart function and returns its result.
 */
package app.actions;

import chart.ChartHost;
import app.chart.VoiceSessionConfig;

import com.google.android.gms.internal.play_billing.BillingLayout;
import com.google.android.gms.internal.play_billing.BillingPanel;

import placeholders.PlaceholderProvider;

import io.intercom.android.sdk.m5.home.ui.components.LegacyMessengerAppCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import app.chat2.ButtonStyle;
import androidx.compose.runtime.MutableState;
import app.compose.util.ComposeHelpers;
import app.core.BaseDecoder;
import app.ui.schedule.ScheduleUi;
import app.grok.ui.AppSupport;

import app.chat.dispatch.Composer;
import app.chat.dispatch.ComposeUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import segments.TextSegment;
import lambdas.ComposableLambda;
import messages.MessageList;
import androidx.compose.ui.Modifier;

import dialogs.DialogConfig;

import kotlin.Unit;

public final class ComposableCallSite implements Function2 {
    // Picks the composable call this instance forwards to.
    public final int kind;
    /**
     * Every target receives this boolean, though its position in the call differs between kinds.
     */
    public final boolean flag;
    /**
     * The required type of this slot depends on kind: DialogConfig for kind 0, Function0 for kind
     * 4 and Modifier for the default branch. A mismatch only surfaces as a ClassCastException when
     * invoke runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Flag bits from the creating call site. Every branch except kind 5 sets bit 0 before use, so
     * a stored 4 is sent on as updateChangedFlags(5).
     */
    public final int changed;

    public ComposableCallSite(Object first, boolean flag, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Shortcut for the card call: it fixes kind to 5 and takes typed arguments, so first and
     * second hold the title and the style in the order invoke casts them.
     */
    public ComposableCallSite(String title, IntercomCardStyle.Style style, boolean flag, int changed) {
        this.kind = 5;
        this.first = title;
        this.second = style;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast and null-checked through getClass, and its
                // value is never read. The flags come solely from the stored changed field.
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                AppSupport.showRateDialog((DialogConfig) this.first, this.flag, (MutableState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ChartHost.renderChart((VoiceSessionConfig) this.first, this.flag, (ComposableLambda) this.second, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                BillingPanel.showTitle((String) this.first, this.flag, (Modifier) this.second, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                BillingLayout.render(this.flag, (TextSegment) this.first, (PlaceholderProvider) this.second, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ScheduleUi.SwitchRow(this.flag, (Function0) this.first, (ComposableLambda) this.second, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                // Unlike the other kinds, this passes changed as is, together with the Integer's
                // value, and returns whatever the restart function returns instead of Unit.
                return LegacyMessengerAppCardKt.restartLegacyMessengerAppCard((String) this.first, (IntercomCardStyle.Style) this.second, this.flag, this.changed, composer6, ((Integer) obj2).intValue());
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags6 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                BillingPanel.showBody(this.flag, (MessageList) this.first, (Modifier) this.second, composer7, updateChangedFlags6);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags7 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                BaseDecoder.MessageTextBlock((app.chat2.TextStepItem) this.first, this.flag, (Modifier) this.second, composer8, updateChangedFlags7);
                return Unit.INSTANCE;
            // Every kind above 7 lands here, not only 8, so an unexpected kind still casts first
            // to Modifier and second to ComposableLambda.
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags8 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ComposeHelpers.StatusBannerScreen(this.flag, (Modifier) this.first, (ComposableLambda) this.second, composer9, updateChangedFlags8);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the first constructor with flag moved to the front; both constructors leave kind
     * entirely to the caller.
     */
    public ComposableCallSite(boolean flag, Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}
