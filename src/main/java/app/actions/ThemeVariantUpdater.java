/*
 * Runs as a coroutine body that takes a theme variant name, logs it, and writes the matching
 * ThemeMode into the owning view model's theme state. invoke builds a fresh instance through
 * create, which stores the name in L$0, and runs its body at once. The body always returns Unit
 * and never returns the suspended marker.
 */
package app.actions;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.dispatch2.HashCodes;

import app.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import logging.LogLevel;
import logging.LogRegistry;
import logging.Logger;

import theme.ThemeMode;

import app.util.AppUtils;

import java.util.ArrayList;

public final class ThemeVariantUpdater extends ContinuationImpl implements Function2 {
    /**
     * Holds the variant name that create received; invokeSuspend reads it back as a String.
     */
    public Object L$0;
    public final ThemeViewModel this$0;

    public ThemeVariantUpdater(ThemeViewModel themeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = themeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThemeVariantUpdater themeVariantUpdater = new ThemeVariantUpdater(this.this$0, continuation);
        themeVariantUpdater.L$0 = obj;
        return themeVariantUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeVariantUpdater themeVariantUpdater = (ThemeVariantUpdater) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is dropped, and invoke always answers Unit.
        themeVariantUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailed(obj);
        String name = (String) this.L$0;
        Iterable loggers = (Iterable) LogRegistry.loggers.values();
        ArrayList<Logger> infoLoggers = new ArrayList<>();
        for (Object item : loggers) {
            // Only loggers whose minimum level compares at or below Info receive the message.
            if (((Logger) item).getMinLevel().compareTo(LogLevel.Info) <= 0) {
                infoLoggers.add((Logger) item);
            }
        }
        String message = HashCodes.concat("Theme variant changed: ", name);
        for (Logger logger : infoLoggers) {
            logger.log(null, message, null);
        }
        MutableStateFlow mutableStateFlow = this.this$0.themeState;
        Object value;
        OAuthDataTokenAdapter oAuthDataTokenAdapter;
        ThemeMode themeMode;
        // Compare-and-set loop: the current state is reread on each pass, and the copy is stored
        // only if nothing replaced it in the meantime. A concurrent change therefore causes a
        // retry instead of being overwritten.
        do {
            value = mutableStateFlow.getValue();
            oAuthDataTokenAdapter = (OAuthDataTokenAdapter) value;
            themeMode = null;
            try {
                // A name that matches no ThemeMode constant, such as "xyz", leaves themeMode null.
                // That null is then logged as "Theme variant changed: null" and written into the
                // state.
                themeMode = ThemeMode.valueOf(name);
            } catch (IllegalArgumentException unused) {
            }
            // The second log line is rebuilt and sent on every pass, so each retry of the loop
            // logs again.
            Iterable retryLoggers = (Iterable) LogRegistry.loggers.values();
            ArrayList<Logger> retryInfoLoggers = new ArrayList<>();
            for (Object item : retryLoggers) {
                if (((Logger) item).getMinLevel().compareTo(LogLevel.Info) <= 0) {
                    retryInfoLoggers.add((Logger) item);
                }
            }
            String modeMessage = "Theme variant changed: " + themeMode;
            for (Logger logger : retryInfoLoggers) {
                logger.log(null, modeMessage, null);
            }
        } while (!mutableStateFlow.compareAndSet(value, OAuthDataTokenAdapter.copy$default(oAuthDataTokenAdapter, themeMode, null, false, false, false, false, false, false, 254)));
        return Unit.INSTANCE;
    }
}
