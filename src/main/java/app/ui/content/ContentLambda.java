/*
 * Holds one composable call with its three object arguments and two int flags, so the call can be
 * run later through the two-argument Function2 interface. The constructors fill the fields first,
 * second and third, and invoke switches on kind, casts them back to the target's parameter types
 * and calls one of twenty-six targets, or a clickable-content helper for any other kind. Kinds 0,
 * 1, 2 and the fallback pass B.E of changed with its low bit set and return E_2.a. Kinds 3 to 25
 * pass both flags as stored, add obj2 as an Integer and return the target's result.
 */
package app.ui.content;

import E2.Z_2;

import androidx.compose.foundation.layout.PaddingValues;

import chart.ChartRenderer;
import chart.MessageTiming;

import chat.ChatRenderer;

import app.ui.helpers.UiHelpers;

import Qc.E_2;

import U2.s_2;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.models.StreamingPart;
import io.intercom.android.sdk.survey.TopBarState;
import io.intercom.android.sdk.survey.block.CodeBlockKt;
import io.intercom.android.sdk.survey.block.VideoFileBlockKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.chat.dispatch.B;
import app.chat.dispatch.o_2;

import l3.z_2;

import androidx.compose.ui.Modifier;

// A composable call bound to its arguments; kind selects which call runs.
public final class ContentLambda implements Function2 {
    /**
     * Selects the branch of invoke and is fixed at construction, so one instance always makes the
     * same call. Values 0 to 25 have their own case, and any other value falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Second object argument. Depending on kind it holds a state, a string, a list, a row, a style
     * or a callback, and invoke casts it to that type.
     */
    public final Object second;
    /**
     * Usually the Modifier, but kinds 9 and 18 keep a String here, kind 12 a HelpCenterViewModel
     * and kind 23 a tickets content state. The field is Object so that any of these fit.
     */
    public final Object first;
    /**
     * Third object argument, most often a callback or content lambda (Function0, Function1,
     * Function3 or t2.d_2), which invoke casts according to kind.
     */
    public final Object third;
    /**
     * Flags handed to the target. Kinds 0, 1, 2 and the fallback OR in 1 and pass the result
     * through B.E first, while the other kinds pass the value as stored.
     */
    public final int changed;
    /**
     * Second flag word, passed to every target exactly as stored.
     */
    public final int defaults;

    /**
     * Builds only kind 19. The block goes to second, the modifier to first and the callback to
     * third, which are the slots case 19 reads when it calls CodeBlockKt.c with block, modifier
     * and callback.
     */
    public ContentLambda(Block content, Modifier modifier, Function1 callback, int changed, int defaults) {
        this.kind = 19;
        this.second = content;
        this.first = modifier;
        this.third = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Positional form, where arg1, arg2 and arg3 land in first, second and third. For kind 9, a
     * caller passing title, message and onDismiss gets them back in that order in case 9. When
     * arg3's static type is Modifier, the overload below is picked instead and the slot mapping
     * changes.
     */
    public ContentLambda(Object arg1, Object arg2, Object arg3, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The modifier goes into first even though it is the third parameter. This overload is chosen
     * over the positional one whenever the third argument's static type is Modifier, which shifts the
     * other two into second and third.
     */
    public ContentLambda(Object arg2, Object arg3, Modifier modifier, int changed, int defaults, int kind) {
        // Example for kind 6: passing an error state, a retry callback and a modifier stores them
        // in second, third and first. Case 6 then hands them to ConversationErrorScreenKt.b as
        // error, callback, modifier, which is the order they were given.
        this.kind = kind;
        this.second = arg2;
        this.third = arg3;
        this.first = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer in every case and is cast to o_2, while obj2 is read only by kinds 3
        // to 25 and is cast to Integer. If the stored arguments do not match a kind's casts,
        // ClassCastException is thrown here at invoke time, not at construction.
        switch (this.kind) {
            // Kind 0 renders ContentScreen with a modifier, a ContentState and a Function1
            // callback. It ignores obj2 and returns E_2.a instead of a result from the target.
            case 0: {
                o_2 composer = (o_2) obj;
                Object thirdArg = this.third;
                // Recompute the changed flags for the recomposed call.
                int changedFlags = B.E(this.changed | 1);
                Function1 callback = (Function1) thirdArg;
                int defaultBits = this.defaults;
                ContentScreen.render((Modifier) this.first, (ContentState) this.second, callback, composer, changedFlags, defaultBits);
                return E_2.a;
            }
            // Kinds 1 and 2 both take a MessageTiming from second. Kind 1 sends a Function3
            // content lambda to ChartRenderer, while kind 2 sends a t2.d_2 to ChatRenderer.
            case 1: {
                o_2 composer = (o_2) obj;
                Object thirdArg = this.third;
                // As in kind 0, the low bit is set before B.E, so a stored 4 is passed in as 5 and
                // a stored 5 stays 5.
                int changedFlags = B.E(this.changed | 1);
                Function3 content = (Function3) thirdArg;
                int defaultBits = this.defaults;
                ChartRenderer.render((Modifier) this.first, (MessageTiming) this.second, content, composer, changedFlags, defaultBits);
                return E_2.a;
            }
            case 2: {
                o_2 composer = (o_2) obj;
                Object thirdArg = this.third;
                int changedFlags = B.E(this.changed | 1);
                t2.d_2 composableLambda = (t2.d_2) thirdArg;
                int defaultBits = this.defaults;
                ChatRenderer.render((Modifier) this.first, (MessageTiming) this.second, composableLambda, composer, changedFlags, defaultBits);
                return E_2.a;
            }
            // From this kind on, the target receives changed, defaults, the composer and obj2 as
            // its last four arguments, and its return value becomes invoke's result.
            case 3: {
                o_2 composer = (o_2) obj;
                return ConversationEndedCardKt.c((Modifier) this.first, (Function0) this.second, (ComposerState.ConversationEnded) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 4: {
                o_2 composer = (o_2) obj;
                return TicketHeaderKt.d((Modifier) this.first, (String) this.second, (z_2) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 5: {
                o_2 composer = (o_2) obj;
                Modifier modifier = (Modifier) this.first;
                return AvatarIconKt.m(modifier, (AvatarWrapper) this.second, (Z_2) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            // Kinds 6, 7, 11, 13, 15, 17 and 21 pass the modifier after the other two objects,
            // which matches the slots the Modifier-last constructor fills.
            case 6: {
                o_2 composer = (o_2) obj;
                return ConversationErrorScreenKt.b((ConversationUiState.Error) this.second, (Function0) this.third, (Modifier) this.first, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 7: {
                o_2 composer = (o_2) obj;
                return InlineSourcesSheetContentKt.a((List) this.second, (List) this.third, (Modifier) this.first, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 8: {
                o_2 composer = (o_2) obj;
                Modifier modifier = (Modifier) this.first;
                return TeammateSheetContentKt.b(modifier, (String) this.second, (ExpandedTeamPresenceState) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            // Kind 9 has no modifier: all three slots hold the dialog's arguments, two Strings and
            // the Function0 named onDismiss.
            case 9: {
                o_2 composer = (o_2) obj;
                String title = (String) this.first;
                String message = (String) this.second;
                Function0 onDismiss = (Function0) this.third;
                return UploadSizeLimitDialogKt.a(title, message, onDismiss, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 10: {
                o_2 composer = (o_2) obj;
                return EventRowKt.b((Modifier) this.first, (String) this.second, (AvatarWrapper) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 11: {
                o_2 composer = (o_2) obj;
                Modifier modifier = (Modifier) this.first;
                return FinStreamingRowKt.d((List) this.second, (StreamingPart) this.third, modifier, this.changed, this.defaults, composer, (Integer) obj2);
            }
            // Kind 12 keeps a HelpCenterViewModel in first instead of a modifier, followed by a
            // List and a Function0.
            case 12: {
                o_2 composer = (o_2) obj;
                HelpCenterViewModel helpCenterViewModel = (HelpCenterViewModel) this.first;
                return HelpCenterScreenKt.a(helpCenterViewModel, (List) this.second, (Function0) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 13: {
                o_2 composer = (o_2) obj;
                return ArticleResultRowComponentKt.b((ArticleSearchResultRow.ArticleResultRow) this.second, (Function1) this.third, (Modifier) this.first, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 14: {
                o_2 composer = (o_2) obj;
                Modifier modifier = (Modifier) this.first;
                return ArticleRowComponentKt.d(modifier, (CollectionDetailsRow.ArticleRow) this.second, (Function1) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 15: {
                o_2 composer = (o_2) obj;
                CollectionRowData collectionRowData = (CollectionRowData) this.second;
                return CollectionRowComponentKt.c(collectionRowData, (Function1) this.third, (Modifier) this.first, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 16: {
                o_2 composer = (o_2) obj;
                return HomeHeaderKt.c((Modifier) this.first, (HomeUiState.Error.ErrorHeader) this.second, (Function0) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 17: {
                o_2 composer = (o_2) obj;
                return ChatFullNotificationKt.f((Conversation) this.second, (AppConfig) this.third, (Modifier) this.first, this.changed, this.defaults, composer, (Integer) obj2);
            }
            // Kind 18 holds three Strings and no modifier, so it is built through the positional
            // constructor.
            case 18: {
                o_2 composer = (o_2) obj;
                return InAppNotificationCardKt.d((String) this.first, (String) this.second, (String) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            // This reads the same slot layout the dedicated Block constructor writes, so the
            // modifier comes from first although it is the call's second argument.
            case 19: {
                o_2 composer = (o_2) obj;
                Modifier modifier = (Modifier) this.first;
                int defaultBits = this.defaults;
                return CodeBlockKt.c((Block) this.second, modifier, (Function1) this.third, this.changed, defaultBits, composer, (Integer) obj2);
            }
            case 20: {
                o_2 composer = (o_2) obj;
                Modifier modifier = (Modifier) this.first;
                String videoSource = (String) this.second;
                return VideoFileBlockKt.a(modifier, videoSource, (String) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 21: {
                o_2 composer = (o_2) obj;
                return SurveyTopBarComponentKt.g((TopBarState) this.second, (Function0) this.third, (Modifier) this.first, this.changed, this.defaults, composer, (Integer) obj2);
            }
            case 22: {
                o_2 composer = (o_2) obj;
                return FIleAttachmentListKt.d((Modifier) this.first, (String) this.second, (FileType) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            // Kind 23 keeps the tickets content state in first and PaddingValues in second, with
            // no modifier at all.
            case 23: {
                o_2 composer = (o_2) obj;
                return TicketsScreenKt.a((TicketsScreenUiState.Content) this.first, (PaddingValues) this.second, (Function1) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            // As in kind 1, third must hold a Function3 here; a different lambda type fails the
            // cast.
            case 24: {
                o_2 composer = (o_2) obj;
                Modifier modifier = (Modifier) this.first;
                IntercomCardStyle.Style style = (IntercomCardStyle.Style) this.second;
                return IntercomCardKt.b(modifier, style, (Function3) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            // Kind 25 passes the modifier, the s_2 value from second and an IntercomPreviewFile
            // from third to PreviewUriKt.h.
            case 25: {
                o_2 composer = (o_2) obj;
                Modifier modifier = (Modifier) this.first;
                s_2 previewSetting = (s_2) this.second;
                return PreviewUriKt.h(modifier, previewSetting, (IntercomPreviewFile) this.third, this.changed, this.defaults, composer, (Integer) obj2);
            }
            // Any kind outside 0 to 25, including a negative one, lands here. It calls
            // UiHelpers.clickableContent with the modifier, a Function0 from second and a t2.d_2
            // from third, using the same flag handling as kind 0.
            default: {
                o_2 composer = (o_2) obj;
                Object thirdArg = this.third;
                int changedFlags = B.E(this.changed | 1);
                t2.d_2 composableLambda = (t2.d_2) thirdArg;
                int defaultBits = this.defaults;
                UiHelpers.clickableContent((Modifier) this.first, (Function0) this.second, composableLambda, composer, changedFlags, defaultBits);
                return E_2.a;
            }
        }
    }
}
