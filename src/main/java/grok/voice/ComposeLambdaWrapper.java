/*
 * Packs one of eleven composable calls into a reusable two-argument function. The constructor
 * stores a case index, two captured values and an int of flags. invoke, given a Composer and a
 * number it ignores, casts the captured values to the types its case needs and calls that
 * composable with the flags. Cases 0 to 9 each pick a fixed target, and every other index,
 * negative or above 9, falls to the colored-chip call. The casts run on each invoke, so a wrong
 * captured type fails there as a ClassCastException rather than at construction.
 */
package grok.voice;

import app.chat2.ButtonStyle;
import app.grok.ui2.ChatComposablesKt;
import chips.ChipColors;
import chips.ChipStyle;
import chips.ToolbarStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pellevo.WebSearchResult;
import pellevo.XPost;
import grok.chat.LifecycleKt;
import androidx.compose.ui.Modifier;
import app.chat.dispatch.ComposeUpdater;
import app.chat.dispatch.Composer;
import app.ui.schedule.ScheduleUi;
import screens.SessionConfig;
import search.SearchResultKt;
import app.chart.VoiceSessionConfig;
import styles.CardStyle;
import survey.ui.SurveyComposables;
import app.text.compat.TextUtils2;

public final class ComposeLambdaWrapper implements Function2 {
    public final int index;
    public final Object target;
    public final Object arg;
    public final int changedFlags;

    /**
     * The first int is the flags and the second is the case index, the reverse of the field order;
     * for example new ComposeLambdaWrapper(6, 2, stats, label) calls the timing panel with stats
     * and label.
     */
    public ComposeLambdaWrapper(int i, int i2, Object obj, Object obj2) {
        this.index = i2;
        this.target = obj;
        this.arg = obj2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updatedFlags;
        // Every case ORs 1 into the stored flags before ComposeUpdater.updateChangedFlags, so
        // stored flags of 6 reach it as 7 and flags of 7 stay 7; the field itself never changes,
        // so repeated invokes start from the same value.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SessionConfig.PermissionsPanel((Permissions) this.target, (Modifier) this.arg, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                TextUtils2.ActionContent((Function0) this.target, (Function1) this.arg, composer2, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SessionConfig.TimingStatsPanel((TimingStats) this.target, (String) this.arg, composer3, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ScheduleUi.SessionCard((VoiceSessionConfig) this.target, (CardStyle) this.arg, composer4, updatedFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SurveyComposables.StyledButton((ButtonStyle) this.target, (Modifier) this.arg, composer5, updatedFlags);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SearchResultKt.XPostCard((XPost) this.target, (Modifier) this.arg, composer6, updatedFlags);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SearchResultKt.WebSearchResultCard((WebSearchResult) this.target, (Modifier) this.arg, composer7, updatedFlags);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                // Here arg is a Function1 rather than a Modifier, as it also is in cases 1 and 9
                // and in the default case.
                LifecycleKt.LifecycleEffect((androidx.lifecycle.LifecycleOwner) this.target, (Function1) this.arg, composer8, updatedFlags);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ChatComposablesKt.StyledToolbar((ToolbarStyle) this.target, (Modifier) this.arg, composer9, updatedFlags);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ChatComposablesKt.StyledChip((ChipStyle) this.target, (Function1) this.arg, composer10, updatedFlags);
                return Unit.INSTANCE;
            // Reached for index 10 and for any index outside 0 to 9, so a mistyped index renders a
            // colored chip whenever the casts happen to succeed.
            default:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ChatComposablesKt.ColoredChip((ChipColors) this.target, (Function1) this.arg, composer11, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
