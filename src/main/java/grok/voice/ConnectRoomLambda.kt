/*
 * Builds a LiveKit Room by wiring its dependencies by hand, gives it to the session manager, and
 * starts the flows that feed the controller. It first reads the HTTP client from the controller's
 * settings and the application context. Next it chains providers, each built from earlier ones,
 * into one component object. Each dependency is then taken out of that component by a cast and
 * passed to the Room constructor. Last, it subscribes room state, remote participants, controller
 * state, room events and active speakers on the controller's scope.
 */
package grok.voice

import android.app.Application
import collectors.RoomStateCollector
import flows.MappedStateFlow
import io.livekit.android.room.Room
import io.livekit.android.util.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import livekit.org.webrtc.EglBase
import livekit.org.webrtc.audio.AudioDeviceModule
import network.NetworkSettings
import transforms.ActiveSpeakersFlow
import xc.M0_2
import xc.N0_2

class ConnectRoomLambda(val controller: GrokVoiceController) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The coroutineScope parameter is never used. Every subscription below is attached to
     * controller.scope instead.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // This cast throws ClassCastException if settings is not a NetworkSettings, and it does so
        // before any wiring starts.
        val httpClient = (controller.settings as NetworkSettings).httpClient
        val context = controller.context
        val handler = sc.k_2(context)
        handler.c = 3
        val handlerOptions = rc.a_2(handler)
        val overrides = rc.d_2(httpClient, handlerOptions, 54)
        val applicationContext = context.applicationContext
        // A context that is not an Application only produces a warning. Wiring then continues with
        // that context anyway.
        if (applicationContext !is Application) {
            // Warn only when the configured level allows it and a log tree is planted
            if (Mc.j_2.WARN >= Mc.i_2.a && sf.d_2.d() > 0) {
                sf.d_2.f(null, "Application context was not found, this may cause memory leaks.")
            }
        }
        // The double-bang throws NullPointerException when the context returns no application
        // context. Otherwise the statement has no effect.
        applicationContext!!

        // This one module, built from the overrides above, is the source of every tc.f_2, tc.g_2
        // and tc.h_2 binding below.
        val module = tc.e(overrides)
        val overridesBinding = tc.f_2(module, 6)
        // Each provider receives only values declared on earlier lines. A new dependency must
        // therefore be declared after everything it takes, or the code will not compile.
        val httpClientProvider = ac.a_2.b(a9.b_2.r(V.a_2(6, overridesBinding)))
        val httpClientBinding = Ac.c_2(httpClientProvider, 10)
        val requestBuilderProvider = ac.f_2.a(a9.b_2.r(tc.b_2.b))
        val contextFactory = ac.b_2.a(applicationContext)
        val connectivityProvider = ac.f_2.a(a9.b_2.r(Kb.b_2(contextFactory, 18, false)))
        // The signal client provider joins both HTTP client values, the request builder and the
        // connectivity provider, so all four must exist before it.
        val signalClientProvider = ac.a_2.b(
            a9.b_2.r(f.x_2(httpClientBinding, requestBuilderProvider, httpClientProvider, connectivityProvider))
        )
        val contextProvider = ac.a_2.b(a9.b_2.r(Kb.b_2(contextFactory, 16, false)))
        val audioBinding = tc.f_2(module, 0)
        val audioSettingsBinding = tc.g_2(module)
        val audioOptionsBinding = tc.f_2(module, 2)
        val audioOptionsProvider = V.a_2(3, audioOptionsBinding)
        val audioOptionsWrapper = V.a_2(2, audioOptionsProvider)
        // The same closeableManagerProvider object is handed to the workaround, audio device
        // module, EGL base, peer connection factory and network callback providers.
        val closeableManagerProvider = ac.a_2.b(a9.b_2.r(tc.b_2.c))
        val workaroundBinding = tc.f_2(module, 4)
        val workaroundDefaultsProvider = ac.a_2.b(a9.b_2.r(Ec.a_2(5)))
        val communicationWorkaroundProvider = ac.a_2.b(
            a9.b_2.r(f.x_2(workaroundBinding, audioOptionsProvider, closeableManagerProvider, workaroundDefaultsProvider))
        )
        val captureDefaultsProvider = ac.a_2.b(a9.b_2.r(tc.b_2.e))
        val publishDefaultsProvider = ac.a_2.b(a9.b_2.r(tc.b_2.d))
        // The audio device module provider joins eight inputs. The same provider object is later
        // reused for prewarmerBinding, objectsFactory and roomDependencies.
        val audioDeviceModuleProvider = ac.a_2.b(
            a9.b_2.r(
                tc.q_2(
                    audioBinding, audioSettingsBinding, audioOptionsWrapper, contextFactory, closeableManagerProvider,
                    communicationWorkaroundProvider, captureDefaultsProvider, publishDefaultsProvider
                )
            )
        )
        val eglBaseBinding = tc.f_2(module, 5)
        val eglBaseProvider = ac.a_2.b(a9.b_2.r(Db.d_2(eglBaseBinding, closeableManagerProvider)))
        val eglContextBinding = tc.r_2(eglBaseProvider)
        val videoEncoderBinding = tc.f_2(module, 8)
        val videoEncoderFactory = tc.v_2(contextProvider, eglContextBinding, videoEncoderBinding)
        val videoDecoderBinding = tc.f_2(module, 7)
        val videoDecoderFactory = tc.u_2(contextProvider, eglContextBinding, videoDecoderBinding)
        val peerConnectionOptionsBinding = tc.h_2(module)
        val audioProcessingBinding = tc.f_2(module, 3)
        val audioProcessingProvider = ac.a_2.b(a9.b_2.r(Db.d_2(contextProvider, audioProcessingBinding, 2)))
        val audioProcessingFactoryBinding = Ac.c_2(audioProcessingProvider, 9)
        // The peer connection factory provider depends on both video codec factories, the audio
        // device module and the audio processing binding. It must follow all of them.
        val peerConnectionFactoryProvider = ac.a_2.b(
            a9.b_2.r(
                tc.s_2(
                    contextProvider, audioDeviceModuleProvider, videoEncoderFactory, videoDecoderFactory,
                    peerConnectionOptionsBinding, closeableManagerProvider, audioProcessingFactoryBinding
                )
            )
        )
        val peerConnectionFactoryBinding = xc.z_2(peerConnectionFactoryProvider)
        val peerConnectionFactoryInstance = ac.b_2.a(xc.A_2(peerConnectionFactoryBinding))
        val engineProvider = ac.a_2.b(a9.b_2.r(Db.d_2(signalClientProvider, peerConnectionFactoryInstance, 5)))
        val defaultsManagerProvider = ac.a_2.b(a9.b_2.r(xc.c_2.a))
        // delegatedProvider starts empty and is given to participantBuilder before
        // participantProvider exists. It is bound to participantProvider only afterwards, which
        // closes a loop where the participant graph refers back to itself.
        val delegatedProvider = Ac.c_2()
        val participantBuilder = Gc.p_2(0)
        participantBuilder.a = peerConnectionFactoryProvider
        participantBuilder.d_3 = contextFactory
        participantBuilder.b = eglBaseProvider
        participantBuilder.c = defaultsManagerProvider
        participantBuilder.e_2 = delegatedProvider
        val participantProvider = a9.b_2.r(ac.b_2.a(Gc.q_2(participantBuilder)))
        // The delegate may only be bound once
        if (delegatedProvider.b != null) {
            throw IllegalStateException()
        }
        delegatedProvider.b = participantProvider
        val participantListenerInstance = ac.b_2.a(Gc.k_2())
        val audioProcessingControllerBinding = Ac.c_2(audioProcessingProvider, 8)
        val prewarmerBinding = Ac.c_2(audioDeviceModuleProvider, 7)
        val trackDefaults = s6.j_2(
            audioProcessingControllerBinding, captureDefaultsProvider, publishDefaultsProvider, prewarmerBinding
        )
        val trackDefaultsInstance = ac.b_2.a(Gc.h_2(trackDefaults))
        val peerConnectionFactoryWrapper = tc.t_2(peerConnectionFactoryProvider)
        val engineBinding = Ac.c_2(engineProvider, 0)
        // The local participant factory also receives delegatedProvider, so it sees the
        // participant provider bound just above.
        val localParticipantFactory = Dc.L_2(
            engineProvider, peerConnectionFactoryProvider, contextFactory, eglBaseProvider, participantListenerInstance,
            delegatedProvider, trackDefaultsInstance, defaultsManagerProvider, peerConnectionFactoryWrapper, engineBinding
        )
        val localParticipantFactoryInstance = ac.b_2.a(Dc.M_2(localParticipantFactory))
        val audioManagerProvider = ac.a_2.b(a9.b_2.r(Kb.b_2(contextFactory, 13, false)))
        val audioHandlerBinding = tc.f_2(module, 1)
        val audioHandlerProvider = ac.a_2.b(
            a9.b_2.r(I.f_2(audioManagerProvider, audioHandlerBinding, audioOptionsProvider, 6))
        )
        val e2eeFactoryInstance = ac.b_2.a(uc.b_2())
        val objectsFactory = Ec.a_2(eglBaseProvider, audioDeviceModuleProvider)
        val networkContextBinding = Kb.b_2(contextFactory, 17, false)
        val networkContextProvider = V.a_2(5, networkContextBinding)
        val networkCallbackFactoryProvider = ac.f_2.a(
            a9.b_2.r(Db.d_2(closeableManagerProvider, networkContextProvider, 4))
        )
        val regionUrlBinding = s6.u_2(httpClientProvider, requestBuilderProvider)
        val regionUrlFactoryInstance = ac.b_2.a(xc.v0_2(regionUrlBinding))
        val warmerBinding = Ac.c_2(httpClientProvider, 1)
        val connectionWarmerProvider = V.a_2(4, warmerBinding)
        // The fifteen arguments are positional, so their order must match the constructor's
        // parameter order. The compiler cannot catch two swapped values of the same type.
        val roomDependencies = M0_2(
            engineProvider, eglBaseProvider, localParticipantFactoryInstance, defaultsManagerProvider,
            audioHandlerProvider, closeableManagerProvider, e2eeFactoryInstance, communicationWorkaroundProvider,
            audioProcessingControllerBinding, objectsFactory, networkCallbackFactoryProvider, audioDeviceModuleProvider,
            regionUrlFactoryInstance, connectionWarmerProvider, prewarmerBinding
        )
        // The component is unwrapped by a cast. Each field read below is cast again to the type
        // Room expects, so a misplaced argument above shows up here as a ClassCastException at run
        // time.
        val roomComponent = (ac.b_2.a(N0_2(roomDependencies)).a as N0_2).a

        val engine = (roomComponent.d as ac.c_2<*>).get() as io.livekit.android.room.a_2
        val eglBase = (roomComponent.e as ac.c_2<*>).get() as EglBase
        val participantFactory = roomComponent.a.a as Dc.M_2
        val defaultsManager = (roomComponent.f as ac.c_2<*>).get() as xc.b_2
        val defaultDispatcher = Ad.T_2.a
        G7.e.n(defaultDispatcher)
        val ioDispatcher = tc.b_2.a.get() as Ad.B
        val audioHandler = (roomComponent.g as ac.c_2<*>).get() as sc.b_2
        val closeableManager = (roomComponent.h as ac.c_2<*>).get() as wc.a_2
        val e2eeManagerFactory = roomComponent.b.a as uc.b_2
        val communicationWorkaround = (roomComponent.i as ac.c_2<*>).get() as sc.m_2
        val audioProcessingController = (roomComponent.l as Ac.c_2).get() as sc.l_2
        val objects = D9.f_2()
        val networkCallbackFactory = (roomComponent.j as ac.c_2<*>).get() as gd.c_2
        val audioDeviceModule = (roomComponent.k as ac.c_2<*>).get() as AudioDeviceModule
        val regionUrlFactory = roomComponent.c.a as xc.v0_2
        val connectionWarmer = (roomComponent.m as V.a_2).get() as Jc.f_2
        val audioRecordPrewarmer = (roomComponent.n as Ac.c_2).get() as sc.d_2
        val sdkInfo = zc.f_2()
        // Room takes nineteen positional arguments, and this order must match its constructor.
        val room = Room(
            applicationContext, engine, eglBase, participantFactory, defaultsManager, defaultDispatcher, ioDispatcher,
            audioHandler, closeableManager, e2eeManagerFactory, communicationWorkaround, audioProcessingController,
            objects, networkCallbackFactory, audioDeviceModule, regionUrlFactory, connectionWarmer,
            audioRecordPrewarmer, sdkInfo
        )
        // Both flags are set before setRoom, so the room already has them when the session manager
        // receives it.
        room.v = false
        room.w.w = false
        controller.sessionManager.setRoom(room)

        // The observed state flow is used twice: once combined with participants, and once
        // collected alone by RoomStateCollector.
        val stateFlow = room::state.flow
        val stateTransform = RoomStateTransform(2, null)
        val observedState = Dd.F_2(stateFlow, stateTransform, 3)
        val participantsFlow = room::remoteParticipants.flow
        val distinctParticipants = Dd.A_2.l(Dc.f0_2(participantsFlow, 5))
        val participantsTransform = ParticipantsTransform(controller, null)
        val observedParticipants = Dd.F_2(distinctParticipants, participantsTransform, 3)
        // StateParticipantsCombiner merges the state and participants flows into the single flow
        // that combinedCollector handles.
        val combined = Dd.o0_2(observedState, observedParticipants, StateParticipantsCombiner)
        val combinedCollector = VoiceEventHandler(controller, 3)
        val scope = controller.scope
        G7.e.r(combined, scope, combinedCollector)
        G7.e.r(observedState, scope, RoomStateCollector(10, controller, room))
        // The controller's own state is also mapped and collected, so a second VoiceEventHandler
        // reacts to controller changes, not only to room changes.
        G7.e.r(Dd.A_2.l(MappedStateFlow(controller.state, 2)), scope, VoiceEventHandler(controller, 0))
        // Room events run in their own coroutine on the controller scope, separate from the flow
        // subscriptions.
        scope.launch(block = RoomEventsLambda(room, controller, null))
        val activeSpeakersFlow = room::activeSpeakers.flow
        // Active speakers pass through ActiveSpeakersFlow with the controller before reaching
        // ActiveSpeakersLambda. Unlike the other subscriptions, this one goes through G7.e.s.
        G7.e.s(
            Dd.A_2.z(ActiveSpeakersFlow(activeSpeakersFlow, controller, 5), Dc.W_2(3, null, 2)),
            scope,
            ActiveSpeakersLambda(controller, null)
        )
    }
}
