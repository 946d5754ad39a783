/*
 * Implements a two-argument callback that draws one line of localized text through TextKt.Text,
 * with seven shared instances that differ only in their id, which picks a switch branch. Every
 * branch first checks whether it may skip; otherwise it loads a string resource. All but id 0 also
 * resolve a colour set from composition locals, falling back to a provider and a ThemeMode when no
 * colour set is supplied. Ids 1 and 2 read the legacy theme keys and the rest read ThemeKeys. Each
 * call returns Unit.INSTANCE.
 */
package app.brivevel;

import kotlin.Unit;

import app.inspection.LocalBoolean;

import app.chat.dispatch.Composer;
import app.chat.dispatch.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.effects.GenerateImageEffectKt;
import app.functions.Lambda2;
import app.grok.ui.AppSupport;
import app.ui.inputs.TextKt;

import app.theme.LegacyThemeColors;
import app.theme.LegacyThemeKeys;
import app.theme.LegacyThemeProvider;
import theme.ThemeColors;
import theme.ThemeDefaults;
import theme.ThemeKeys;
import theme.ThemeMode;
import theme.ThemeProvider;

/**
 * Holds no state but the immutable id, so the shared constants can be reused by any caller; an
 * instance built with an id outside 0–5 reaches the default branch, the same one LABEL_ITEM uses.
 */
public final class PreviewLambdas implements Lambda2 {
    /**
     * Id 0 draws its string with no theme colour passed in.
     */
    public static final PreviewLambdas SECTION_HEADER = new PreviewLambdas(0);
    /**
     * Ids 1 and 2 both colour the text with the legacy background colour and differ only in the
     * string resource they load.
     */
    public static final PreviewLambdas STANDARD_ITEM = new PreviewLambdas(1);
    public static final PreviewLambdas DARK_ITEM = new PreviewLambdas(2);
    /**
     * Ids 3 and 6 pass ThemeColors.primary and ids 4 and 5 pass ThemeColors.accent, in a later
     * argument slot than the legacy branches use.
     */
    public static final PreviewLambdas PAGE_TITLE = new PreviewLambdas(3);
    public static final PreviewLambdas ICON_ITEM = new PreviewLambdas(4);
    public static final PreviewLambdas BUTTON_ITEM = new PreviewLambdas(5);
    public static final PreviewLambdas LABEL_ITEM = new PreviewLambdas(6);
    /**
     * Set once in the constructor and read on every invoke; it is the only input that selects
     * behaviour.
     */
    public final int id;

    public PreviewLambdas(int n) {
        this.id = n;
    }

    /**
     * v must be the composer and v1 a Number carrying change flags; a value of any other type
     * throws ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object v, Object v1) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer)v;
                ComposerImpl impl;
                // Skips only when the low two bits of v1 equal 2 and the composer reports it is
                // skipping: v1 = 6 gives 6 & 3 = 2 and may skip, while v1 = 3 gives 3 and always
                // draws. Because of the short-circuit &&, the cast to ComposerImpl happens only
                // when the bit test passes.
                if ((((Number)v1).intValue() & 3) == 2 && (impl = (ComposerImpl)composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // No theme lookup in this branch; the resolved string is drawn with default
                    // styling.
                    TextKt.Text(GenerateImageEffectKt.stringResource(composer, 2131820765), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)v;
                ComposerImpl impl;
                if ((((Number)v1).intValue() & 3) == 2 && (impl = (ComposerImpl)composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    String text = GenerateImageEffectKt.stringResource(composer, 2131820779);
                    // A colour set supplied directly through the legacy colours local wins; the
                    // provider path below runs only when that local yields null.
                    CompositionLocal colorsKey = LegacyThemeKeys.colors;
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    LegacyThemeColors colors = (LegacyThemeColors)composerImpl.consume(colorsKey);
                    if (colors == null) {
                        // Provider and mode are read only on the fallback path, so a screen that
                        // supplies colours never consumes them.
                        LegacyThemeProvider provider = (LegacyThemeProvider)composerImpl.consume(LegacyThemeKeys.provider);
                        ThemeMode mode = (ThemeMode)composerImpl.consume(ThemeDefaults.mode);
                        // no mode provided: derive it from the boolean local and the system dark theme
                        if (mode == null) {
                            // The boolean local is read inside its own replace group, which is
                            // closed with end(false) before the dark-theme check runs.
                            composerImpl.startReplaceGroup(1295570122);
                            boolean flag = (Boolean)composerImpl.consume(LocalBoolean.local);
                            composerImpl.end(false);
                            // Mode choice: flag true gives STANDARD whatever the system theme;
                            // flag false with a dark system theme gives LIGHTS_OUT; flag false
                            // with a light theme gives STANDARD. LIGHTS_OUT is reachable only when
                            // the flag is false.
                            if (flag) {
                                mode = ThemeMode.STANDARD;
                            } else if (AppSupport.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                mode = ThemeMode.LIGHTS_OUT;
                            } else {
                                mode = ThemeMode.STANDARD;
                            }
                        }
                        // The provider turns the chosen mode into a full colour set; a mode
                        // supplied through ThemeDefaults.mode skips the derivation above and is
                        // passed straight in.
                        colors = provider.resolve(mode, composerImpl);
                    }
                    // The background colour is passed as the third argument of Text.
                    TextKt.Text(text, null, colors.getBackground(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)v;
                ComposerImpl impl;
                if ((((Number)v1).intValue() & 3) == 2 && (impl = (ComposerImpl)composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // Follows id 1 step for step, so a change to the fallback rules must be made
                    // in both branches; only the string resource differs.
                    String text = GenerateImageEffectKt.stringResource(composer, 2131820773);
                    CompositionLocal colorsKey = LegacyThemeKeys.colors;
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    LegacyThemeColors colors = (LegacyThemeColors)composerImpl.consume(colorsKey);
                    if (colors == null) {
                        LegacyThemeProvider provider = (LegacyThemeProvider)composerImpl.consume(LegacyThemeKeys.provider);
                        ThemeMode mode = (ThemeMode)composerImpl.consume(ThemeDefaults.mode);
                        if (mode == null) {
                            composerImpl.startReplaceGroup(1295570122);
                            boolean flag = (Boolean)composerImpl.consume(LocalBoolean.local);
                            composerImpl.end(false);
                            if (flag) {
                                mode = ThemeMode.STANDARD;
                            } else if (AppSupport.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                mode = ThemeMode.LIGHTS_OUT;
                            } else {
                                mode = ThemeMode.STANDARD;
                            }
                        }
                        colors = provider.resolve(mode, composerImpl);
                    }
                    TextKt.Text(text, null, colors.getBackground(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)v;
                ComposerImpl impl;
                if ((((Number)v1).intValue() & 3) == 2 && (impl = (ComposerImpl)composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    String text = GenerateImageEffectKt.stringResource(composer, 2131820776);
                    // From here on the branches use ThemeKeys and ThemeColors instead of the
                    // legacy types, while the mode fallback stays identical.
                    ProvidableCompositionLocal colorsKey = ThemeKeys.colors;
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    ThemeColors colors = (ThemeColors)composerImpl.consume(colorsKey);
                    if (colors == null) {
                        ThemeProvider provider = (ThemeProvider)composerImpl.consume(ThemeKeys.provider);
                        ThemeMode mode = (ThemeMode)composerImpl.consume(ThemeDefaults.mode);
                        if (mode == null) {
                            composerImpl.startReplaceGroup(1295570122);
                            boolean flag = (Boolean)composerImpl.consume(LocalBoolean.local);
                            composerImpl.end(false);
                            if (flag) {
                                mode = ThemeMode.STANDARD;
                            } else if (AppSupport.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                mode = ThemeMode.LIGHTS_OUT;
                            } else {
                                mode = ThemeMode.STANDARD;
                            }
                        }
                        colors = provider.resolve(mode, composerImpl);
                    }
                    // primary goes in the seventeenth argument rather than the third, and the
                    // final argument differs from the legacy branches to match.
                    TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors.primary, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)v;
                ComposerImpl impl;
                if ((((Number)v1).intValue() & 3) == 2 && (impl = (ComposerImpl)composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    String text = GenerateImageEffectKt.stringResource(composer, 2131820783);
                    ProvidableCompositionLocal colorsKey = ThemeKeys.colors;
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    ThemeColors colors = (ThemeColors)composerImpl.consume(colorsKey);
                    if (colors == null) {
                        ThemeProvider provider = (ThemeProvider)composerImpl.consume(ThemeKeys.provider);
                        ThemeMode mode = (ThemeMode)composerImpl.consume(ThemeDefaults.mode);
                        if (mode == null) {
                            composerImpl.startReplaceGroup(1295570122);
                            boolean flag = (Boolean)composerImpl.consume(LocalBoolean.local);
                            composerImpl.end(false);
                            if (flag) {
                                mode = ThemeMode.STANDARD;
                            } else if (AppSupport.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                mode = ThemeMode.LIGHTS_OUT;
                            } else {
                                mode = ThemeMode.STANDARD;
                            }
                        }
                        colors = provider.resolve(mode, composerImpl);
                    }
                    // Ids 4 and 5 both draw with accent and differ only in their string resource.
                    TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors.accent, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)v;
                ComposerImpl impl;
                if ((((Number)v1).intValue() & 3) == 2 && (impl = (ComposerImpl)composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    String text = GenerateImageEffectKt.stringResource(composer, 2131820777);
                    ProvidableCompositionLocal colorsKey = ThemeKeys.colors;
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    ThemeColors colors = (ThemeColors)composerImpl.consume(colorsKey);
                    if (colors == null) {
                        ThemeProvider provider = (ThemeProvider)composerImpl.consume(ThemeKeys.provider);
                        ThemeMode mode = (ThemeMode)composerImpl.consume(ThemeDefaults.mode);
                        if (mode == null) {
                            composerImpl.startReplaceGroup(1295570122);
                            boolean flag = (Boolean)composerImpl.consume(LocalBoolean.local);
                            composerImpl.end(false);
                            if (flag) {
                                mode = ThemeMode.STANDARD;
                            } else if (AppSupport.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                mode = ThemeMode.LIGHTS_OUT;
                            } else {
                                mode = ThemeMode.STANDARD;
                            }
                        }
                        colors = provider.resolve(mode, composerImpl);
                    }
                    TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors.accent, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            // Catches id 6 and any other value, including negatives.
            default: {
                Composer composer = (Composer)v;
                ComposerImpl impl;
                if ((((Number)v1).intValue() & 3) == 2 && (impl = (ComposerImpl)composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    String text = GenerateImageEffectKt.stringResource(composer, 2131820782);
                    ProvidableCompositionLocal colorsKey = ThemeKeys.colors;
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    ThemeColors colors = (ThemeColors)composerImpl.consume(colorsKey);
                    if (colors == null) {
                        ThemeProvider provider = (ThemeProvider)composerImpl.consume(ThemeKeys.provider);
                        ThemeMode mode = (ThemeMode)composerImpl.consume(ThemeDefaults.mode);
                        if (mode == null) {
                            composerImpl.startReplaceGroup(1295570122);
                            boolean flag = (Boolean)composerImpl.consume(LocalBoolean.local);
                            composerImpl.end(false);
                            if (flag) {
                                mode = ThemeMode.STANDARD;
                            } else if (AppSupport.isDarkTheme(composerImpl, 1295571704, composerImpl, false)) {
                                mode = ThemeMode.LIGHTS_OUT;
                            } else {
                                mode = ThemeMode.STANDARD;
                            }
                        }
                        colors = provider.resolve(mode, composerImpl);
                    }
                    // Uses primary like id 3; the two differ only in their string resource.
                    TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors.primary, composer, 0, 0, 65534);
                }
                // Unit.INSTANCE is returned on both the skip and draw paths, so callers never
                // receive null.
                return Unit.INSTANCE;
            }
        }
    }
}
