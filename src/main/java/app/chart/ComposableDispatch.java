/*
 * Wraps a deferred composable call. The constructor captures two object arguments, two ints and a
 * kind, and invoke later receives the composer and an int and routes to one of twenty-one render
 * functions. Kinds 0 to 5, 19 and the default compute change bits through ComposeUpdater and
 * return Unit.INSTANCE themselves. Kinds 6 to 18 hand the raw fields plus both invoke arguments to
 * the target and return whatever it returns. What intArg and changedFlags mean depends on the
 * kind, so each construction site must fill them as its branch expects.
 */
package app.chart;

import android.net.Uri;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardState;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.dispatch.Composer;
import app.chat.dispatch.ComposeUpdater;
import lambdas.ComposableLambda;
import chat.ChatItem;
import lists.ListItemRenderer;
import sections.SectionComposables;
import sections.SectionModel;
import androidx.compose.ui.Modifier;
import helpers.UiHelpers;
import app.text.TextLayoutUtils;
import appbar.AppBarAction;
import purchases.PurchaseItem;
import com.google.android.gms.internal.play_billing.q0_2;
import app.brivevel.BriveVelState;
import widgets.DataControlsComposables;

/**
 * Composable lambda that forwards two captured arguments and two ints
 * to the composable selected by kind.
 */
public final class ComposableDispatch implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 19 falls to the default branch, which
     * casts firstArg to BriveVelState.
     */
    public final int kind;
    public final Object firstArg;
    /**
     * Kinds 0 to 2 and 6 to 18 pass this through unchanged as an argument. Kinds 3 to 5, 19 and
     * the default use it as the source of the change bits.
     */
    public final int intArg;
    public final Object secondArg;
    /**
     * Roles are reversed from intArg. This holds the change bits for kinds 0 to 2, is a trailing
     * argument for kinds 3 to 5, 19 and the default, and is a raw int for kinds 6 to 18.
     */
    public final int changedFlags;

    /**
     * Both constructors set the same five fields and differ only in parameter order, so either one
     * can build any kind.
     */
    public ComposableDispatch(Object first, int intVal, Object second, int flags, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.intArg = intVal;
        this.secondArg = second;
        this.changedFlags = flags;
    }

    /**
     * Takes second before intVal, but stores each value in the same field as the other
     * constructor.
     */
    public ComposableDispatch(Object first, Object second, int intVal, int flags, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.intArg = intVal;
        this.changedFlags = flags;
    }

    /**
     * p1 must be a Composer and p2 an Integer. Every branch casts them, so any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.kind) {
            case 0: {
                // p2 is unboxed only for its cast. Its value is not used in this branch or the
                // other branches that call ComposeUpdater.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The lowest bit is set before ComposeUpdater derives the bits passed on. For
                // example, flags of 6 become 7 before the update.
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda function2 = (ComposableLambda) this.secondArg;
                // firstArg must be a ChartState and secondArg a ComposableLambda. intArg is
                // forwarded as given.
                ChartComposables.drawChartLayer(
                    (ChartState) firstArg, intArg, function2, (Composer) composer, changed
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ChatItem item = (ChatItem) firstArg;
                // The captured ChatItem renders itself, taking intArg and the untyped secondArg.
                item.render(intArg, secondArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ListItemRenderer renderer = (ListItemRenderer) firstArg;
                renderer.render(intArg, secondArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // From here on, intArg supplies the change bits and changedFlags travels as a
                // separate final argument, the reverse of kinds 0 to 2.
                changed = ComposeUpdater.updateChangedFlags(this.intArg | 1);
                SectionModel model = (SectionModel) firstArg;
                SectionComposables.renderSection(model, (Modifier) secondArg, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.intArg | 1);
                ComposableLambda content = (ComposableLambda) this.secondArg;
                // The Modifier is firstArg and the content lambda is secondArg, unlike kinds 3 and
                // 5, where the Modifier is secondArg.
                UiHelpers.renderTextFieldWithDefaults((Modifier) firstArg, content, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.intArg | 1);
                AppBarAction action = (AppBarAction) this.firstArg;
                TextLayoutUtils.ActionButton(action, (Modifier) this.secondArg, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 6 to 18 do no flag work here. The fields go through raw, the target receives
            // the composer and p2's int, and its result becomes invoke's result.
            case 6:
                return TicketHeaderKt.a(
                    (Modifier) this.firstArg,
                    (TicketStatusHeaderArgs) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 7:
                return AskedAboutRowKt.a(
                    (Modifier) this.firstArg,
                    (Part) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 8:
                return ExpandedTeamPresenceLayoutKt.a(
                    (ExpandedTeamPresenceState) this.firstArg,
                    (Modifier) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 9:
                return CollectionSummaryComponentKt.b(
                    (CollectionDetailsUiState.Content) this.firstArg,
                    (Modifier) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 10:
                return HomeHeaderKt.d(
                    (Modifier) this.firstArg,
                    (HomeUiState.Content.ContentHeader) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 11:
                return InAppNotificationCardKt.a(
                    (Conversation) this.firstArg,
                    (Modifier) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 12:
                return AttachmentBlockKt.c(
                    (Modifier) this.firstArg,
                    (BlockAttachment) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 13:
                return ErrorComponentKt.a(
                    (SurveyState.Error) this.firstArg,
                    (Modifier) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 14:
                return LoadingComponentKt.a(
                    (SurveyState.Loading) this.firstArg,
                    (Modifier) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 15:
                return TicketTimelineCardKt.a(
                    (TicketTimelineCardState) this.firstArg,
                    (Modifier) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 16:
                return TicketsEmptyScreenKt.b(
                    (EmptyState) this.firstArg,
                    (Modifier) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            // Unlike the other pass-through kinds, intArg sits between the two object arguments,
            // and secondArg must be a Function1 rather than a model object.
            case 17:
                return PreviewBottomBarKt.c(
                    (List) this.firstArg,
                    this.intArg,
                    (Function1) this.secondArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            case 18:
                return PreviewUriKt.a(
                    (Modifier) this.firstArg,
                    (Uri) this.secondArg,
                    this.intArg,
                    this.changedFlags,
                    (Composer) p1,
                    ((Integer) p2).intValue()
                );
            // Same flag handling as kinds 3 to 5: intArg becomes the change bits and changedFlags
            // follows them as the last argument.
            case 19: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.intArg | 1);
                PurchaseItem item2 = (PurchaseItem) firstArg;
                q0_2.d(item2, (Modifier) secondArg, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            // Reached for kind 20 and for any negative or larger value.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.intArg | 1);
                BriveVelState dcState = (BriveVelState) this.firstArg;
                DataControlsComposables.renderBriveVel(dcState, (Modifier) this.secondArg, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
