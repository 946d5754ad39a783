/*
 * Supplies three fixed composable content blocks, chosen by the index held in each shared
 * instance. Index 0 draws the microphone icon, and index 1 and every other index draw a string
 * resource as text. Before drawing, each block checks whether it may skip this pass. The two text
 * blocks resolve a ThemeColors from the composition and differ only in the resource they read and
 * in using the primary versus the secondary text style.
 */
package grok.voice;

import app.subscription.ProtoHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import id.IconKt;
import platform.LocalBoolean;
import app.ui.inputs.Texts;
import resources.StringResources;
import app.chat.dispatch.Composer;
import app.chat.dispatch.ComposerImpl;
import app.chat.dispatch.t_2;
import androidx.compose.runtime.CompositionLocal;
import theme.ThemeColors;
import theme.ThemeDefaults;
import theme.ThemeKeys;
import theme.ThemeMode;
import theme.ThemeProvider;
import app.ui.icons.AppIcons;

public final class ThemedContentLambda implements Function2 {
    public final int index;
    /**
     * Callers use these three instances; an instance built with any index other than 0 or 1 takes
     * the default branch, the same as index 2.
     */
    public static final ThemedContentLambda placeholderContent = new ThemedContentLambda(0);
    public static final ThemedContentLambda standardThemeContent = new ThemedContentLambda(1);
    public static final ThemedContentLambda lightsOutThemeContent = new ThemedContentLambda(2);

    public ThemedContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer0 = (Composer) obj;
                ComposerImpl impl;
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // that it is skipping; flags of 6 (6 & 3 = 2) may skip, while 3 or 0 always draw.
                // The cast requires the composer to be a ComposerImpl.
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer0).isSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    IconKt.Icon(AppIcons.INSTANCE.getMicrophone(), null, null, 0L, false, composer0, 48, 28);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                ComposerImpl impl0;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl0 = (ComposerImpl) composer).isSkipping()) {
                    impl0.skipToGroupEnd();
                } else {
                    String text = StringResources.stringResource(composer, 2131820875);
                    CompositionLocal compositionLocalKey = ThemeKeys.localColors;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Colors come from the local colors entry when it is present; only when it is
                    // null are the provider and mode read, so a screen that supplies colors
                    // bypasses the mode choice entirely.
                    ThemeColors colors = (ThemeColors) composerImpl.consume(compositionLocalKey);
                    if (colors == null) {
                        ThemeProvider themeProvider = (ThemeProvider) composerImpl.consume(ThemeKeys.localProvider);
                        ThemeMode mode = (ThemeMode) composerImpl.consume(ThemeDefaults.localMode);
                        // With no mode supplied, a true LocalBoolean gives STANDARD; when it is
                        // false, the ProtoHelpers check picks LIGHTS_OUT on true and STANDARD
                        // otherwise. The LocalBoolean read sits inside its own replace group,
                        // opened and closed around that single read.
                        if (mode == null) {
                            composerImpl.startReplaceGroup(1295570122);
                            boolean isDark = (Boolean) composerImpl.consume(LocalBoolean.key);
                            composerImpl.endGroup(false);
                            mode = isDark ? ThemeMode.STANDARD
                                          : ProtoHelpers.writeIntRefAndBool((t_2) composerImpl, 1295571704, (t_2) composerImpl, false)
                                            ? ThemeMode.LIGHTS_OUT : ThemeMode.STANDARD;
                        }
                        colors = themeProvider.colorsFor(mode, composerImpl);
                    }
                    // Only the text and primaryTextStyle are set here, and the other arguments are
                    // passed as nulls, zeros and false; the block below differs only in its
                    // resource and in using secondaryTextStyle.
                    Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                             null, colors.primaryTextStyle, (Composer) composerImpl, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl impl1;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl1 = (ComposerImpl) composer2).isSkipping()) {
                    impl1.skipToGroupEnd();
                } else {
                    String text2 = StringResources.stringResource(composer2, 2131820874);
                    CompositionLocal compositionLocalKey2 = ThemeKeys.localColors;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    ThemeColors colors2 = (ThemeColors) composerImpl2.consume(compositionLocalKey2);
                    if (colors2 == null) {
                        ThemeProvider themeProvider2 = (ThemeProvider) composerImpl2.consume(ThemeKeys.localProvider);
                        ThemeMode mode2 = (ThemeMode) composerImpl2.consume(ThemeDefaults.localMode);
                        if (mode2 == null) {
                            composerImpl2.startReplaceGroup(1295570122);
                            boolean isDark2 = (Boolean) composerImpl2.consume(LocalBoolean.key);
                            composerImpl2.endGroup(false);
                            mode2 = isDark2 ? ThemeMode.STANDARD
                                            : ProtoHelpers.writeIntRefAndBool((t_2) composerImpl2, 1295571704, (t_2) composerImpl2, false)
                                              ? ThemeMode.LIGHTS_OUT : ThemeMode.STANDARD;
                        }
                        colors2 = themeProvider2.colorsFor(mode2, composerImpl2);
                    }
                    Texts.text(text2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                             null, colors2.secondaryTextStyle, (Composer) composerImpl2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
