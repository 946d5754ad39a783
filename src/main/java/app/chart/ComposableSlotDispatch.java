/*
 * Defers a single-argument composable call. The constructor captures one object, one int and a
 * kind, and invoke later receives the composer and an int and routes to one of twenty-one targets.
 * Kinds 0 to 7, 15 to 19 and the default set the lowest bit of changedFlags, pass the result
 * through ComposeUpdater, call the target with the composer and return Unit.INSTANCE. Kinds 8 to
 * 14 pass changedFlags unmodified together with p2's int and return what the target returns.
 */
package app.chart;

import time.TimeValue;

import material.SnackbarState;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreen;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponent;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.ExternalLinkCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import effects.ContextEffect;

import app.history.ui.HistoryComposables;
import history.HistoryEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.chat.dispatch.Composer;
import app.chat.dispatch.ComposeUpdater;
import dialogs.DialogHost;
import app.text.TextLayoutUtils;
import helpers.UiHelpers;
import converters.InstantConverter;
import com.google.accompanist.permissions.PermissionState;
import sections.SectionComposables;
import sections.SectionModel;
import items.ItemRenderer;
import app.flow.ItemSpec;
import app.common.AppHelpers;
import components.ComponentModel;
import grok.voice.VoiceController;
import app.ui.snackbar.SnackbarHelpers;
import survey.ui.SurveyComposables;
import actions.ComposableAction;
import app.grok.ui2.ChatComposablesKt;
import emptystate.EmptyStateModel;

/**
 * Composable slot lambda that forwards a single captured argument
 * to the composable selected by kind.
 */
public final class ComposableSlotDispatch implements Function2 {
    /**
     * Chooses the branch. Values outside 0 to 19 reach the default, which expects an
     * EmptyStateModel.
     */
    public final int kind;
    /**
     * Its required type depends on kind, and a mismatch surfaces only as a ClassCastException when
     * invoke runs.
     */
    public final Object firstArg;
    public final int changedFlags;

    public ComposableSlotDispatch(Object firstArg, int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.kind) {
            case 0: {
                // p2 is unboxed only for its cast. The value itself is ignored in every branch
                // that calls ComposeUpdater.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // For example, a changedFlags of 0 becomes 1 before ComposeUpdater turns it into
                // the bits handed to the overlay.
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ChartComposables.drawChartOverlay((ChartState) firstArg, (Composer) composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                // firstArg must be a DialogHost, and the composer and updated bits follow it.
                TextLayoutUtils.DialogNavHost((DialogHost) firstArg, (Composer) composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                InstantConverter.format((TimeValue) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                // A PermissionState is the captured argument for this effect call.
                UiHelpers.runActivityEffect((PermissionState) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SectionComposables.renderSectionHeader((SectionModel) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ItemRenderer.render((ItemSpec) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                AppHelpers.renderComponent((ComponentModel) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                SnackbarHelpers.snackbarHost((SnackbarState) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 8 to 14 skip ComposeUpdater. The captured changedFlags and p2's int go
            // straight to the target, and its return value becomes invoke's result.
            case 8:
                // The captured IntercomPrimaryButton is passed as the first argument to its own
                // class's static f.
                return IntercomPrimaryButton.f(
                    (IntercomPrimaryButton) this.firstArg, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return HelpCenterLoadingScreen.e(
                    (HelpCenterLoadingScreen) this.firstArg, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                return TeamPresenceComponent.e(
                    (TeamPresenceComponent) this.firstArg, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 11:
                return TeamPresenceComponentKt.g(
                    (ArticleViewState.TeamPresenceState) this.firstArg, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 12:
                return ExternalLinkCardKt.b(
                    (HomeCards.HomeExternalLinkData) this.firstArg, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 13:
                return InboxScreenKt.d(
                    (ErrorState) this.firstArg, this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                // firstArg is cast to the nested FileUploadStatus type, so any other value fails
                // here.
                return FileActionSheetKt.f(
                    (Answer.MediaAnswer.FileUploadStatus) this.firstArg,
                    this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                // A VoiceController is forwarded with the composer and the updated bits.
                AppHelpers.renderVoiceController((VoiceController) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                UiHelpers.runContextEffect((ContextEffect) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                // firstArg must be a HistoryEntry.
                HistoryComposables.BindActivityEffect((HistoryEntry) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                // firstArg must be a String here, the only branch that takes a plain value type.
                SurveyComposables.SurveyText((String) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                // The captured ComposableAction renders itself through its own render method
                // instead of a static helper.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ((ComposableAction) this.firstArg).render(composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 20 and for any value not matched above.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                ChatComposablesKt.BindEmptyState((EmptyStateModel) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
