/*
 * Coroutine body run with one Boolean per agent-joined signal. create binds a fresh instance to
 * the same controller and stores the flag, and invoke runs that copy straight through, since the
 * body never suspends. A true flag stamps the agent-ready time into the controller's state flow
 * and then reports the voice-mode-ready event; a false flag is only logged.
 */
package grok.voice;

import analytics.AnalyticsEvent;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import logging.LogLevel;
import logging.LogRegistry;
import logging.Logger;

public final class AgentJoinedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean agentJoined;
    public final GrokVoiceController viewModel;

    public AgentJoinedSuspend(GrokVoiceController voiceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = voiceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AgentJoinedSuspend agentJoinedSuspend = new AgentJoinedSuspend(this.viewModel, continuation);
        agentJoinedSuspend.agentJoined = ((Boolean) obj).booleanValue();
        return agentJoinedSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = ((Boolean) obj).booleanValue();
        AgentJoinedSuspend agentJoinedSuspend = (AgentJoinedSuspend) create(Boolean.valueOf(z), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        agentJoinedSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so the body only runs on success.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.agentJoined;
        ArrayList<Logger> debugLoggers = new ArrayList<>();
        // Gathers every registered logger whose minimum level compares at or below Debug, then
        // sends each one the message under the GrokVoiceController tag.
        for (Object item : LogRegistry.loggers.values()) {
            if (((Logger) item).getMinLevel().compareTo(LogLevel.Debug) <= 0) {
                debugLoggers.add((Logger) item);
            }
        }
        String message = "Agent joined: " + z;
        for (Logger logger : debugLoggers) {
            logger.debug("GrokVoiceController", message);
        }
        if (z) {
            GrokVoiceController voiceViewModel = this.viewModel;
            MutableStateFlow mutableStateFlow = voiceViewModel.getState();
            // If another writer replaces the state between getValue and compareAndSet, the set
            // fails and the loop rebuilds from the newer value instead of overwriting it.
            while (true) {
                Object value = mutableStateFlow.getValue();
                VoiceState voiceState = (VoiceState) value;
                // Stamps rpcAgentReady with the current time; the other timings are kept
                TimingStats timingStats = TimingStats.copy$default(voiceState.getTimingStats(), 0L, 0L, System.currentTimeMillis(), 0L, 95);
                VoiceState state = VoiceState.copyState(voiceState, null, false, false, false, null, timingStats, null, null, null, false, null, 0.0f, false, null, false, false, 131039);
                MutableStateFlow mutableStateFlow2 = mutableStateFlow;
                if (mutableStateFlow2.compareAndSet(value, state)) {
                    break;
                }
                mutableStateFlow = mutableStateFlow2;
            }
            // Reported only after the new timing is stored, once per true flag.
            voiceViewModel.trackSessionEvent(AnalyticsEvent.VOICE_MODE_READY);
        }
        return Unit.INSTANCE;
    }
}
