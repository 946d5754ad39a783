/*
 * Defers one of two composable calls with many captured arguments, picked by which constructor was
 * used. The chart constructor sets kind 0 and the viewfinder constructor sets kind 1. Both share
 * the same loosely typed fields, so each branch of invoke casts them back to the types its
 * constructor accepted before forwarding them with the composer. The two branches differ in which
 * int supplies the change bits.
 */
package app.chart;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.dispatch.Composer;
import app.chat.dispatch.ComposeUpdater;
import lambdas.ComposableLambda;
import com.google.android.gms.internal.play_billing.q0_2;
import viewfinder.ViewfinderState;
import viewfinder.ViewfinderMode;
import camera.ViewfinderCallback;
import ui.ViewfinderOptions;
import layout.ViewfinderBounds;
import chartspec.ChartAxisSpec;
import chartspec.ChartLegendSpec;

/**
 * Composable content lambda that forwards its captured arguments
 * to one of two composables, chosen by kind.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object arg0;
    /**
     * Typed as Enum because it holds either a ChartSeries or a ViewfinderMode, so both must be
     * enum types.
     */
    public final Enum arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int index;
    /**
     * Typed as Function so it can hold either the ComposableLambda or the Function1.
     */
    public final Function arg5;
    public final int flags;
    public final int changedFlags;

    public ContentLambda(
            ChartState arg0, ChartSeries arg1, ChartAxisSpec arg2, ChartLegendSpec arg3, List arg4,
            int index, ComposableLambda arg5, int flags, int changedFlags) {
        this.kind = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.index = index;
        this.arg5 = arg5;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Index and flags come first here, mirroring the order in which the default branch passes them
     * to q0_2.h.
     */
    public ContentLambda(
            int index, int flags, ViewfinderState arg0, ViewfinderMode arg1, ViewfinderCallback arg2,
            ViewfinderOptions arg3, ViewfinderBounds arg4, Function1 arg5, int changedFlags) {
        this.kind = 1;
        this.index = index;
        this.flags = flags;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Kind 0 derives the change bits from flags and forwards changedFlags as the final
                // argument.
                changed = ComposeUpdater.updateChangedFlags(this.flags | 1);
                OneTimeLinkTokenHolder.bind(
                    (ChartState) this.arg0,
                    (ChartSeries) this.arg1,
                    (ChartAxisSpec) this.arg2,
                    (ChartLegendSpec) this.arg3,
                    (List) this.arg4,
                    this.index,
                    (ComposableLambda) this.arg5,
                    (Composer) composer,
                    changed,
                    this.changedFlags
                );
                return Unit.INSTANCE;
            }
            // Only kind 1 reaches here. The change bits come from changedFlags, while flags is
            // passed as a plain argument after index.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                changed = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                q0_2.h(
                    this.index,
                    this.flags,
                    (ViewfinderState) this.arg0,
                    (ViewfinderMode) this.arg1,
                    (ViewfinderCallback) this.arg2,
                    (ViewfinderOptions) this.arg3,
                    (ViewfinderBounds) this.arg4,
                    (Function1) this.arg5,
                    (Composer) composer,
                    changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
