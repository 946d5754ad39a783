/*
 * Supplies small composable bodies and a list call through one Function2, with the kind field
 * picking the body. Kind 0 draws the primary icon tinted with the current content colour and
 * labelled by a string resource. Kind 1 draws the secondary icon with no label, and kind 2 draws
 * nothing. Kind 3 and above pass both List arguments to VoiceUtils.requireNamedLists as newStack
 * and oldStack. Instances for kinds 0 to 2 are created once at class load and wrapped by
 * SearchAnimationSpecs.
 */
package app.ui.search;

import app.chat.dispatch.Composer;
import app.chat.dispatch.ComposerImpl;
import app.grok.ui.AppSupport;
import app.ui.inputs.ContentColors;

import graphics.ProtoLong;

import icons.ComposableSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import grok.voice.VoiceUtils;

import id.IconKt;

import java.util.List;

public final class SearchLambdas implements Function2 {
    public final int kind;

    public static final SearchLambdas bootstrap;
    public static final SearchLambdas content;
    public static final SearchLambdas settings;

    public SearchLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) a;
                Number flags = (Number) b;
                // Kinds 0 to 2 share the same skip rule: the body is skipped only when the low two
                // flag bits equal 2 and the composer is skipping.
                if ((flags.intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The tint is read from the ContentColors local at draw time, so the icon
                    // follows whatever colour the enclosing content provides.
                    long color = ProtoLong.value(((ComposerImpl) composer).consume(ContentColors.LOCAL));

                    IconKt.Icon(
                            ComposableSingletons.primaryIcon,
                            AppSupport.stringResource((ComposerImpl) composer, 2131821645),
                            null,
                            color,
                            false,
                            (ComposerImpl) composer,
                            0,
                            20
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                composer = (Composer) a;
                flags = (Number) b;
                if ((flags.intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Unlike kind 0, no description and no looked-up colour are given; 0L is
                    // passed as the colour argument.
                    IconKt.Icon(
                            ComposableSingletons.secondaryIcon,
                            null,
                            null,
                            0L,
                            false,
                            composer,
                            48,
                            28
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 2:
                composer = (Composer) a;
                flags = (Number) b;
                // Returns without emitting anything on either path, which is why the
                // emptyAnimation that wraps this instance draws nothing.
                if ((flags.intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // no-op
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Here the two arguments are lists rather than a composer and flags, passed in the
            // order a then b.
            case 3: {
                List left = (List) a;
                List right = (List) b;
                VoiceUtils.requireNamedLists(left, "newStack", right, "oldStack");
                return Unit.INSTANCE;
            }
            // Behaves exactly like kind 3, so any kind above 3 also reaches the same call.
            default: {
                List left = (List) a;
                List right = (List) b;
                VoiceUtils.requireNamedLists(left, "newStack", right, "oldStack");
                return Unit.INSTANCE;
            }
        }
    }

    static {
        // Created when the class is first accessed, which happens at the latest when
        // SearchAnimationSpecs reads these fields in its static block.
        bootstrap = new SearchLambdas(0);
        content = new SearchLambdas(1);
        settings = new SearchLambdas(2);
    }
}
