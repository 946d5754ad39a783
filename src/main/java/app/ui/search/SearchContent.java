/*
 * Draws parts of the search screen through one Function2, with the kind field picking the body.
 * Kind 1 draws an app bar that nests a kind-0 instance, and kind 0 draws the search field wired to
 * the handler's callbacks. Any other kind draws a settings prompt over a themed background. Each
 * body reads the current SearchUiState from the shared MutableState and skips itself when the
 * composer reports nothing to redo. Callback references are cached in the composer's remembered
 * slots, keyed on the handler, so they survive recomposition.
 */
package app.ui.search;

import graphics.ColorFactory;

import app.composables.ModifierExtensions;
import app.composables.PersonalityLambda;

import app.chat.dispatch.Composer;
import app.chat.dispatch.ComposerImpl;
import app.chat.dispatch.ComposerDefaults;

import app.compose.util.ComposeHelpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.google.android.gms.internal.play_billing.SearchComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import kotlin.Unit;

import palette.Palette;
import palette.PaletteFactory;
import palette.PaletteLocals;

import platform.LocalBoolean;

import kotlin.jvm.internal.CallableReference;

import display.ThemeChecks;

import theme.ThemeDefaults;
import theme.ThemeMode;

import androidx.compose.ui.Modifier;

import grok.voice.VoiceControllerAction;

/**
 * Used as a two-argument composable body: a is the Composer and b holds the packed change flags,
 * and every branch returns Unit.INSTANCE.
 */
public final class SearchContent implements Function2 {
    /**
     * Picks the branch in invoke and is fixed at construction: 0 is the search field, 1 is the app
     * bar, and anything else is the settings prompt.
     */
    public final int kind;

    public final MutableState searchState;
    public final SearchHandler searchHandler;

    public SearchContent(SearchHandler handler, MutableState state, int kind) {
        this.kind = kind;
        this.searchHandler = handler;
        this.searchState = state;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) a;
                Number flags = (Number) b;
                // Runs the body unless the low two flag bits equal 2 and the composer is skipping.
                // For example, flags 6 gives 6 & 3 = 2, so a skipping composer jumps to the group
                // end, while flags 7 gives 3 and the body runs.
                if ((flags.intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    State searchState = this.searchState;
                    String query = ((SearchUiState) searchState.getValue()).query;

                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each callback is memoized in its own replace group. If the handler changed
                    // or the slot still holds the Empty marker, a new reference is built and
                    // stored; otherwise the stored one is reused, so the field gets the same
                    // callback object across recompositions.
                    composerImpl.startReplaceGroup(5004770);
                    boolean skipChanged = composerImpl.changed(searchHandler);
                    Object textChanged = composerImpl.rememberedValue();
                    Object emptyMarker = ComposerDefaults.Empty;
                    if (skipChanged || textChanged == emptyMarker) {
                        // Binds onSearchTextChanged on the handler; its descriptor takes a String
                        // and returns void, which matches the Function1 cast below.
                        textChanged = new VoiceControllerAction(1, searchHandler, SearchViewModel.class, "onSearchTextChanged", "onSearchTextChanged(Ljava/lang/String;)V", 0, 2);
                        composerImpl.updateRememberedValue(textChanged);
                    }
                    CallableReference onTextChanged = (CallableReference) textChanged;
                    // Each startReplaceGroup here is closed with end(false) before the next one
                    // opens, so the four callback groups sit side by side rather than nested.
                    composerImpl.end(false);
                    Function1 onSearchTextChanged = (Function1) onTextChanged;

                    boolean isFocused = ((SearchUiState) searchState.getValue()).focused;

                    composerImpl.startReplaceGroup(5004770);
                    boolean skipChangedFocus = composerImpl.changed(searchHandler);
                    Object focusChanged = composerImpl.rememberedValue();
                    if (skipChangedFocus || focusChanged == emptyMarker) {
                        // Same memo pattern for onSearchFocusChanged, whose descriptor takes a
                        // boolean.
                        focusChanged = new VoiceControllerAction(1, searchHandler, SearchViewModel.class, "onSearchFocusChanged", "onSearchFocusChanged(Z)V", 0, 3);
                        composerImpl.updateRememberedValue(focusChanged);
                    }
                    CallableReference onSearchFocusChanged = (CallableReference) focusChanged;
                    composerImpl.end(false);
                    Function1 function1 = (Function1) onSearchFocusChanged;

                    composerImpl.startReplaceGroup(5004770);
                    boolean skipChangedCta = composerImpl.changed(searchHandler);
                    Object ctaChanged = composerImpl.rememberedValue();
                    if (skipChangedCta || ctaChanged == emptyMarker) {
                        // Zero-argument references use SearchActionReference and are cast to
                        // Function0, unlike the one-argument VoiceControllerAction references
                        // above.
                        ctaChanged = new SearchActionReference(0, searchHandler, SearchViewModel.class, "onSearchCtaActivated", "onSearchCtaActivated()V", 0, 2);
                        composerImpl.updateRememberedValue(ctaChanged);
                    }
                    CallableReference onSearchCtaActivated = (CallableReference) ctaChanged;
                    composerImpl.end(false);
                    Function0 function0 = (Function0) onSearchCtaActivated;

                    composerImpl.startReplaceGroup(5004770);
                    boolean skipChangedClear = composerImpl.changed(searchHandler);
                    Object clearChanged = composerImpl.rememberedValue();
                    if (skipChangedClear || clearChanged == emptyMarker) {
                        clearChanged = new SearchActionReference(0, searchHandler, SearchViewModel.class, "onClearSearchTextCtaActivated", "onClearSearchTextCtaActivated()V", 0, 0);
                        composerImpl.updateRememberedValue(clearChanged);
                    }
                    CallableReference onClearSearchTextCta = (CallableReference) clearChanged;
                    composerImpl.end(false);

                    // Passes the query and the focus flag as values, followed by the four memoized
                    // callbacks in this order: text change, focus change, search CTA and clear
                    // CTA.
                    SearchComposables.SearchField(
                            query,
                            onSearchTextChanged,
                            isFocused,
                            function1,
                            function0,
                            (Function0) onClearSearchTextCta,
                            composerImpl,
                            0
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                composer = (Composer) a;
                flags = (Number) b;
                if ((flags.intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Builds the bar with the empty kind-2 lambda first. It also gets a new kind-0
                    // SearchContent that shares this handler and state, so the search field is
                    // drawn inside the bar. A PersonalityLambda bound to the same handler is
                    // passed as well. The other numeric arguments are fixed constants.
                    ComposeHelpers.AppBar(
                            SearchAnimationSpecs.emptyAnimation,
                            null,
                            ComposableLambdas.composableLambda(2061167338, new SearchContent(searchHandler, searchState, 0), composer),
                            null,
                            ComposableLambdas.composableLambda(1701007124, new PersonalityLambda(12, searchHandler), composer),
                            0L,
                            0L,
                            0L,
                            true,
                            false,
                            composer,
                            100688262,
                            0,
                            1770
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Any kind other than 0 or 1, for example 2, draws the settings prompt.
            default:
                composer = (Composer) a;
                flags = (Number) b;
                if ((flags.intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Only one callback is needed here, memoized with the same handler-keyed
                    // pattern as the search field callbacks.
                    composerImpl.startReplaceGroup(5004770);
                    boolean skipChanged = composerImpl.changed(searchHandler);
                    Object ctaChanged = composerImpl.rememberedValue();
                    Object emptyMarker = ComposerDefaults.Empty;
                    if (skipChanged || ctaChanged == emptyMarker) {
                        ctaChanged = new SearchActionReference(0, searchHandler, SearchViewModel.class, "onSettingsCtaActivated", "onSettingsCtaActivated()V", 0, 1);
                        composerImpl.updateRememberedValue(ctaChanged);
                    }
                    CallableReference onSettingsCtaActivated = (CallableReference) ctaChanged;
                    composerImpl.end(false);
                    Function0 function0 = (Function0) onSettingsCtaActivated;

                    State searchState = this.searchState;
                    String title = ((SearchUiState) searchState.getValue()).title;
                    String description = ((SearchUiState) searchState.getValue()).description;
                    String ctaLabel = ((SearchUiState) searchState.getValue()).ctaLabel;

                    Modifier modifier = Modifier.Companion;
                    Palette palette = (Palette) composerImpl.consume(PaletteLocals.COLORS);
                    // No palette provided: build one for the current theme mode
                    if (palette == null) {
                        PaletteFactory factory = (PaletteFactory) composerImpl.consume(PaletteLocals.FACTORY);
                        ThemeMode themeMode = (ThemeMode) composerImpl.consume(ThemeDefaults.LOCAL_THEME_MODE);
                        // When no theme mode is provided, a true LocalBoolean forces STANDARD;
                        // otherwise the dark check picks the mode. For example, false and dark
                        // gives LIGHTS_OUT, while false and not dark gives STANDARD.
                        if (themeMode == null) {
                            // The boolean read gets its own replace group, which is closed before
                            // the dark check runs.
                            composerImpl.startReplaceGroup(1295570122);
                            boolean forceStandard = (Boolean) composerImpl.consume(LocalBoolean.key);
                            composerImpl.end(false);
                            if (forceStandard) {
                                themeMode = ThemeMode.STANDARD;
                            } else if (ThemeChecks.isDark(composerImpl, 1295571704, composerImpl, false)) {
                                themeMode = ThemeMode.LIGHTS_OUT;
                            } else {
                                themeMode = ThemeMode.STANDARD;
                            }
                        }
                        // The factory builds the palette from the resolved mode, whether that mode
                        // came from the local or from the fallback above.
                        palette = factory.create(themeMode, composerImpl);
                    }
                    long bg = palette.background;
                    // Only the palette's background colour is used, painted behind the prompt with
                    // ColorFactory.DEFAULT as the third argument.
                    Modifier background = ModifierExtensions.background(modifier, bg, ColorFactory.DEFAULT);

                    // The background modifier is wrapped by insetsPadding before the prompt
                    // receives it, so the background comes before the inset padding in the chain.
                    SearchComposables.SettingsPrompt(
                            function0,
                            title,
                            description,
                            ctaLabel,
                            ModifierExtensions.insetsPadding(background),
                            composerImpl,
                            0
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
