/*
 * Implements a two-argument function whose behaviour is fixed by the integer kind given at
 * construction, while primary and secondary carry the captured values that each branch casts to
 * the types it needs. Kind 0 measures a subcomposition through the secondary object. Kind 1 maps a
 * scope state: an idle state passes through unchanged, and a ready state holding an account user
 * causes a full per-user dependency graph to be built from the activity's component, its eager
 * initializers to run, and a new ready state wrapping that graph to be returned. Kind 2 passes
 * context-menu building to a helper, using values read from the host. Every other kind handles one
 * slot-indexed item and returns Unit.
 */
package app.grok.flow

import androidx.compose.ui.layout.SubcomposeMeasureScope
import account.AccountUser
import adapters.IndexedFactory
import ai.x.grok.main.GrokActivity
import analytics.AnalyticsEvent
import analytics.logEvent
import android.content.Context
import bindings.AccountFactoryImpl
import bindings.ContextBinding
import bundles.DependencyBundle
import chat.ChatScreenDependencies
import chatentry.ChatEntryFactoryImpl
import chatscreen.ChatScreenFactoryImpl
import chatscreens.ChatScreenEntryFactoryImpl
import config.ConfigFactoryImpl
import controllers.ChatControllerFactoryImpl
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.SetFactory
import deps.DependencyTriple
import deps.RepositoryEntryFactory
import di.ChatGraph
import di.ChatGraphFactory
import download.DownloadHandlerFactory
import drawer.DrawerFactoryImpl
import emptyscreen.EmptyScreenFactory
import entries.EntryFactoryImpl
import factories.FactoryHolder
import factories.MediaEntryFactory
import history.HistoryFactoryImpl
import history.HistoryListFactoryImpl
import holders.ControllerFactories
import holders.FactoryPair
import holders.FactoryQuad
import imagepicker.ImagePickerDependencies
import imagepickerui.ImagePickerFactoryImpl
import images.ImageFactory
import imageui.ImageUiFactory
import initializers.Initializers
import initializers.InitializersFactory
import items.ItemFactoryImpl
import kotlin.jvm.internal.Ref
import app.chat.dispatch.B0_2
import app.chat.dispatch.N0_2
import app.chat.dispatch.W0_2
import launch.LaunchRequest
import launch.VoiceNotificationLaunchRequest
import login.LoginDependencies
import loginui.LoginFactoryImpl
import media.MediaSaveDependencies
import mediasave.MediaSaveFactoryImpl
import mfa.MfaFactoryImpl
import modules.ModuleProvider
import navgraph.ScreenProviders
import navigation.NavigationContext
import navigationdrawer.NavigationFactoryImpl
import providers.SwitchingProvider
import repository.RepositoryBinding
import repository.RepositoryReaderFactory
import repositoryaccess.RepositoryAccessFactory
import repositorywriter.RepositoryWriterFactory
import satisfaction.SatisfactionModule
import scope.ScopeIdle
import scope.ScopeReady
import scope.ScopeState
import scope.ScopedGraph
import screens.ImageScreenFactoryImpl
import screens.ScreenDependencies
import settings.SettingsFactoryImpl
import settingsdeps.SettingsFactories
import sidebar.SidebarFactoryImpl
import survey.SatisfactionPromptFactory

/**
 * One Function2 shared by several call sites; [kind] selects which behaviour runs.
 */
class MultiCaseFunction(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Every argument and captured value is cast without a check, so a kind paired with arguments
     * of the wrong types fails with ClassCastException at the first cast rather than falling
     * through to another branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // Wraps the primary item content and the measure scope in a SuperGrokOfferCompanion
            // and passes it, together with provider.a, to measure on the secondary object,
            // returning that result unchanged.
            0 -> {
                val requestAction = p1 as SubcomposeMeasureScope
                val provider = p2 as u3.a_2
                (secondary as FileSizeLimitException)
                    .measure(SuperGrokOfferCompanion(primary as ItemContent, requestAction), provider.a)
            }
            1 -> {
                // The new scope state returned by this branch is derived only from p1. The
                // navigation context in p2 is passed into the built ChatGraph.
                val resolvedAction = p1 as ScopeState
                val factory = p2 as NavigationContext
                // ScopeIdle is returned as the same instance, so no graph is built until a user is
                // known. Any other ScopeState subtype throws NoWhenBranchMatchedException.
                val result =
                    when (resolvedAction) {
                        is ScopeIdle -> resolvedAction
                        is ScopeReady -> {
                            // The ready value must be an AccountUser, or the cast throws before
                            // the pending request is touched.
                            val user = resolvedAction.value as AccountUser
                            @Suppress("UNCHECKED_CAST")
                            val holder = secondary as Ref.ObjectRef<LaunchRequest?>
                            // The pending launch request is consumed only once.
                            val pending = holder.element
                            // The local pending keeps the request for the rest of this branch, so
                            // both the analytics check and ChatGraph below see it. A later ready
                            // state finds null in the holder and builds its ChatGraph with no
                            // request.
                            if (pending != null) {
                                holder.element = null
                            }
                            val activity = primary as GrokActivity
                            // Builds the signed-in chat graph for the user.
                            val userComponent = activity.userComponentProvider.create(user)
                            // A new SatisfactionModule is made on every call. It is used only by
                            // the satisfaction initializer registered near the end.
                            val satisfactionModule = SatisfactionModule()
                            // InstanceFactory wraps the already built activity. Each
                            // DoubleCheck.provider memoizes its delegate, so the wrapped
                            // SwitchingProvider's get runs at most once per graph and later calls
                            // return the same object.
                            val activityFactory = InstanceFactory.create(activity)
                            val activityProvider = DoubleCheck.provider(SwitchingProvider(activityFactory, 0, false))
                            // Shared bindings are read from two components, the user component's
                            // parent and its singleton component. Every factory created in this
                            // branch is new for each call.
                            val parentComponent = userComponent.parent
                            // The download handler is memoized and built from the parent
                            // downloader and the memoized activity provider, so media saving in
                            // this graph reuses one handler.
                            val downloadHandlerProvider =
                                DoubleCheck.provider(DownloadHandlerFactory(parentComponent.downloader, activityProvider))
                            val applicationComponent = userComponent.singletonComponent
                            val mediaSaveDependencies =
                                MediaSaveDependencies(
                                    parentComponent.downloader,
                                    applicationComponent.grokAnalytics,
                                    applicationComponent.mainContext,
                                    downloadHandlerProvider,
                                )
                            // InstanceFactory.create wraps factories that are constructed right
                            // away. Only the SwitchingProvider get calls behind DoubleCheck are
                            // deferred until first use.
                            val mediaSaveFactory = InstanceFactory.create(MediaSaveFactoryImpl(mediaSaveDependencies))
                            val mediaEntryFactory = InstanceFactory.create(MediaEntryFactory(FactoryHolder(mediaSaveFactory)))
                            // Each SwitchingProvider receives a factory, a distinct integer and
                            // false. The integers differ across the providers in this branch, and
                            // activityFactory appears with both 0 and 3.
                            val mediaEntryProvider = DoubleCheck.provider(SwitchingProvider(mediaEntryFactory, 10, false))
                            val emptyScreenFactory = InstanceFactory.create(EmptyScreenFactory())
                            val emptyScreenProvider = DoubleCheck.provider(SwitchingProvider(emptyScreenFactory, 11, false))
                            // grokAnalytics fills two constructor positions here and in several
                            // bundles below, so both parameters get the same object.
                            val mfaDependencies =
                                DependencyBundle(
                                    parentComponent.authService,
                                    applicationComponent.credentialsRepository,
                                    parentComponent.sessionCookieStorage,
                                    applicationComponent.grokAnalytics,
                                    applicationComponent.grokAnalytics,
                                    applicationComponent.mainContext,
                                    parentComponent.grokMfaDateFormatter,
                                )
                            val mfaFactory = InstanceFactory.create(MfaFactoryImpl(mfaDependencies))
                            val mfaProvider = DoubleCheck.provider(SwitchingProvider(mfaFactory, 9, false))
                            // ContextBinding is reused with different argument sets. Its final
                            // integer is 0 here, 2 for the history list and 1 for the config
                            // binding.
                            val accountBinding =
                                ContextBinding(
                                    applicationComponent.mainContext,
                                    parentComponent.authService,
                                    applicationComponent.credentialsRepository,
                                    0,
                                )
                            val accountFactory = InstanceFactory.create(AccountFactoryImpl(accountBinding))
                            // Reader and writer bindings get the same repository and context and
                            // differ only in the final integer, 0 versus 1.
                            val readerBinding = RepositoryBinding(parentComponent.repository, applicationComponent.mainContext, 0)
                            val repositoryReaderFactory = InstanceFactory.create(RepositoryReaderFactory(readerBinding))
                            val writerBinding = RepositoryBinding(parentComponent.repository, applicationComponent.mainContext, 1)
                            val repositoryWriterFactory = InstanceFactory.create(RepositoryWriterFactory(writerBinding))
                            val repositoryPair = FactoryPair(repositoryReaderFactory, repositoryWriterFactory)
                            // The one repositoryAccessFactory is shared by the chat controller
                            // factories and the repository entry dependencies, so both use the
                            // same reader and writer pair.
                            val repositoryAccessFactory = InstanceFactory.create(RepositoryAccessFactory(repositoryPair))
                            // The fields are assigned after construction and before the object is
                            // handed to ChatControllerFactoryImpl.
                            val controllerFactories = ControllerFactories(0)
                            controllerFactories.controller = parentComponent.chatController
                            controllerFactories.grokAnalytics = applicationComponent.grokAnalytics
                            controllerFactories.context = applicationComponent.context
                            controllerFactories.repositoryAccess = repositoryAccessFactory
                            val chatControllerFactory = InstanceFactory.create(ChatControllerFactoryImpl(controllerFactories))
                            val chatScreenDependencies =
                                ChatScreenDependencies(
                                    parentComponent.topAppBarControllerProvider,
                                    parentComponent.modelSelectorController,
                                    parentComponent.ageGatingRepository,
                                    parentComponent.chatController,
                                    parentComponent.inputController,
                                    accountFactory,
                                    chatControllerFactory,
                                    parentComponent.grokVoiceController,
                                    parentComponent.grokModelRepository,
                                    applicationComponent.grokAnalytics,
                                    applicationComponent.grokAnalytics,
                                    applicationComponent.credentialsRepository,
                                    parentComponent.historyEvents,
                                    applicationComponent.mainContext,
                                )
                            // The same chatScreenFactory instance is passed to the image picker
                            // dependencies and to the chat screen entry dependencies.
                            val chatScreenFactory = InstanceFactory.create(ChatScreenFactoryImpl(chatScreenDependencies))
                            // One ImageFactory is shared by the image picker and by the memoized
                            // imageUiProvider built later.
                            val imageFactory = InstanceFactory.create(ImageFactory())
                            val imagePickerDependencies =
                                ImagePickerDependencies(
                                    chatScreenFactory,
                                    imageFactory,
                                    applicationComponent.mainContext,
                                    parentComponent.booleanPreferenceDataStore,
                                    applicationComponent.credentialsRepository,
                                    applicationComponent.imageUiProvider,
                                )
                            val imagePickerFactory = InstanceFactory.create(ImagePickerFactoryImpl(imagePickerDependencies))
                            val sidebarDependencies =
                                DependencyBundle(
                                    parentComponent.pinnedConversationControllerProvider,
                                    parentComponent.conversationControllerProvider,
                                    parentComponent.mediaControllerProvider,
                                    parentComponent.downloader,
                                    applicationComponent.activeConversationState,
                                    applicationComponent.mainContext,
                                    parentComponent.tasksFeatures,
                                )
                            // The sidebar factory and the history factory built from it and below
                            // are the two screens combined into the drawer dependencies.
                            val sidebarFactory = InstanceFactory.create(SidebarFactoryImpl(sidebarDependencies))
                            val historyListBinding =
                                ContextBinding(
                                    applicationComponent.mainContext,
                                    parentComponent.historyRepository,
                                    parentComponent.historyDateFormatter,
                                    2,
                                )
                            // The history list factory is nested inside historyDependencies, so
                            // HistoryFactoryImpl reaches the history repository only through this
                            // list factory.
                            val historyListFactory = InstanceFactory.create(HistoryListFactoryImpl(historyListBinding))
                            val historyDependencies =
                                DependencyTriple(
                                    historyListFactory,
                                    applicationComponent.activeConversationState,
                                    applicationComponent.mainContext,
                                )
                            val historyFactory = InstanceFactory.create(HistoryFactoryImpl(historyDependencies))
                            // The drawer dependency object is filled in field by field before
                            // DrawerFactoryImpl receives it.
                            val drawerDependencies = com.google.firebase.messaging.s_2()
                            drawerDependencies.x = applicationComponent.mainContext
                            drawerDependencies.Y = sidebarFactory
                            drawerDependencies.Z = historyFactory
                            drawerDependencies.k0 = applicationComponent.credentialsRepository
                            val drawerFactory = InstanceFactory.create(DrawerFactoryImpl(drawerDependencies))
                            // Each settings component factory is copied from the parent component,
                            // so settings screens in this graph use the parent's factories.
                            val settingsFactories = SettingsFactories()
                            settingsFactories.rootSettingsComponentFactory = parentComponent.rootSettingsComponentFactory
                            settingsFactories.briveVelSettingsComponentFactory =
                                parentComponent.briveVelSettingsComponentFactory
                            settingsFactories.recentlyDeletedComponentFactory = parentComponent.recentlyDeletedComponentFactory
                            val settingsFactory = InstanceFactory.create(SettingsFactoryImpl(settingsFactories))
                            val repositoryEntryDependencies =
                                DependencyTriple(
                                    parentComponent.repository,
                                    applicationComponent.mainContext,
                                    repositoryAccessFactory,
                                )
                            val repositoryEntryFactory = InstanceFactory.create(RepositoryEntryFactory(repositoryEntryDependencies))
                            val entryFactory = InstanceFactory.create(EntryFactoryImpl(IndexedFactory(21, repositoryEntryFactory)))
                            // Navigation combines the drawer, settings and repository entry
                            // factories with the credentials repository.
                            val navigationFactories =
                                FactoryQuad(
                                    drawerFactory,
                                    settingsFactory,
                                    entryFactory,
                                    applicationComponent.credentialsRepository,
                                )
                            val navigationFactory = InstanceFactory.create(NavigationFactoryImpl(navigationFactories))
                            // Item dependencies include the memoized activityProvider, so items
                            // receive the same activity object that the download handler uses.
                            val itemDependencies =
                                FactoryQuad(
                                    applicationComponent.mainContext,
                                    parentComponent.itemRepository,
                                    activityProvider,
                                    applicationComponent.grokAnalytics,
                                )
                            val itemFactory = InstanceFactory.create(ItemFactoryImpl(itemDependencies))
                            // The image screen and chat screen entry dependencies share
                            // navigationFactory and itemFactory. They differ in their first
                            // factory and in the final integer, 0 versus 1.
                            val imageScreenDependencies =
                                ScreenDependencies(
                                    imagePickerFactory,
                                    navigationFactory,
                                    itemFactory,
                                    applicationComponent.mainContext,
                                    0,
                                )
                            val imageScreenFactory = InstanceFactory.create(ImageScreenFactoryImpl(imageScreenDependencies))
                            val imageScreenProvider = DoubleCheck.provider(SwitchingProvider(imageScreenFactory, 8, false))
                            val chatScreenEntryDependencies =
                                ScreenDependencies(
                                    chatScreenFactory,
                                    navigationFactory,
                                    itemFactory,
                                    applicationComponent.mainContext,
                                    1,
                                )
                            val chatScreenEntryFactory =
                                InstanceFactory.create(ChatScreenEntryFactoryImpl(chatScreenEntryDependencies))
                            val chatScreenEntryProvider = DoubleCheck.provider(SwitchingProvider(chatScreenEntryFactory, 7, false))
                            val loginDependencies =
                                LoginDependencies(
                                    applicationComponent.context,
                                    applicationComponent.mainContext,
                                    parentComponent.grpcService,
                                    parentComponent.authService,
                                    applicationComponent.credentialsRepository,
                                    applicationComponent.grokAnalytics,
                                    applicationComponent.grokAnalytics,
                                    parentComponent.authInitialisationUseCase,
                                )
                            val loginFactory = InstanceFactory.create(LoginFactoryImpl(loginDependencies))
                            val loginProvider = DoubleCheck.provider(SwitchingProvider(loginFactory, 12, false))
                            val imageUiProvider =
                                DoubleCheck.provider(ImageUiFactory(imageFactory, applicationComponent.imageUiProvider, 0))
                            // Collects seven memoized providers. None of them is resolved here, so
                            // each screen's SwitchingProvider get first runs when something calls
                            // get on it.
                            val screenProviders =
                                ScreenProviders(
                                    mediaEntryProvider,
                                    emptyScreenProvider,
                                    mfaProvider,
                                    imageScreenProvider,
                                    chatScreenEntryProvider,
                                    loginProvider,
                                    imageUiProvider,
                                    1,
                                )
                            // The config binding reuses ContextBinding with analytics and
                            // credentials and final integer 1.
                            val configBinding =
                                ContextBinding(
                                    applicationComponent.mainContext,
                                    applicationComponent.grokAnalytics,
                                    applicationComponent.credentialsRepository,
                                    1,
                                )
                            val configFactory = InstanceFactory.create(ConfigFactoryImpl(configBinding))
                            // The chat entry dependencies bundle the screen providers with config,
                            // credentials, analytics, the chat controller and the FCM registration
                            // handler from the parent component.
                            val chatEntryDependencies =
                                DependencyBundle(
                                    screenProviders,
                                    configFactory,
                                    applicationComponent.credentialsRepository,
                                    applicationComponent.grokAnalytics,
                                    parentComponent.chatController,
                                    parentComponent.fcmRegistrationHandler,
                                    applicationComponent.mainContext,
                                )
                            val chatEntryFactory = InstanceFactory.create(ChatEntryFactoryImpl(chatEntryDependencies))
                            // The chat entry factory is wrapped in a FactoryHolder inside
                            // ChatGraphFactory, and that same path is used to read it back when
                            // the ChatGraph is assembled.
                            val chatGraphFactory = InstanceFactory.create(ChatGraphFactory(FactoryHolder(chatEntryFactory)))
                            // This is a second memoized provider over the same activityFactory,
                            // separate from activityProvider, so each keeps its own cached result.
                            val promptActivityProvider = DoubleCheck.provider(SwitchingProvider(activityFactory, 3, false))
                            // The satisfaction prompt is memoized, so the initializer and any
                            // later reader share one prompt instance.
                            val satisfactionPrompt =
                                DoubleCheck.provider(
                                    SatisfactionPromptFactory(
                                        activityFactory,
                                        applicationComponent.grokAnalytics,
                                        applicationComponent.grokAnalytics,
                                        promptActivityProvider,
                                        parentComponent.satisfactionStore,
                                    ),
                                )
                            val satisfactionInitializer = ModuleProvider(satisfactionModule, satisfactionPrompt, 5)
                            // SetFactory.builder(1, 0) reserves room for one individual provider
                            // and no collection providers. The resulting set therefore holds only
                            // the satisfaction initializer.
                            val initializerSet = SetFactory.builder<Any>(1, 0).addProvider(satisfactionInitializer).build()
                            // Runs the eager initializers of the new graph.
                            val initializers = DoubleCheck.provider(InitializersFactory(initializerSet, 0)).get() as Initializers
                            // Calling get on each provider in the set runs every eager initializer
                            // before the graph is returned. With the one-element set, only the
                            // satisfaction initializer runs.
                            @Suppress("UNCHECKED_CAST")
                            for (initializer in initializers.providers as Set<Pc.a_2>) {
                                initializer.get()
                            }
                            // The event is logged only when the consumed request is a voice
                            // notification launch. Because the holder was cleared, the same
                            // request is never logged twice.
                            if (pending is VoiceNotificationLaunchRequest) {
                                logEvent(activity.grokAnalytics, AnalyticsEvent.VOICE_MODE_NOTIFICATION_TAP)
                            }
                            // Reads back the ChatEntryFactoryImpl created for chatEntryFactory
                            // through the ChatGraphFactory holder.
                            val chatEntry = chatGraphFactory.get().holder.factory.get() as ChatEntryFactoryImpl
                            // ScopedGraph keeps the user component next to the ChatGraph, so the
                            // returned ready state holds both the built graph and the component it
                            // came from.
                            ScopeReady(ScopedGraph(ChatGraph(factory, pending, chatEntry), userComponent))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                result
            }
            // Kind 2 returns Unit after delegating. p1 must be a text context menu builder scope
            // and p2 a Context.
            2 -> {
                val builder = p1 as androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
                val context = p2 as Context
                val host = primary as a2.N_2
                // The host supplies the configuration through l() and the user component through
                // a_3. Z and k0 are read from two separate calls to d().
                val configuration = host.l()
                val userComponent = host.a_3
                val current = userComponent.d().Z
                val child = userComponent.d().k0
                // Passes the builder, the context, the values read from the host, child wrapped in
                // h3.X_2, host.j, and an object built from the host, the secondary coroutine
                // scope, the context and 11.
                d2.y_2.a(
                    builder,
                    context,
                    configuration,
                    current,
                    h3.X_2(child),
                    host.j,
                    B1.i_2(host, secondary as kotlinx.coroutines.CoroutineScope, context, 11),
                )
                Unit
            }
            else -> {
                // p1 is the slot index. p2 is dispatched on its runtime type, and types matching
                // none of the checks below are ignored.
                val slotIndex = p1 as Int
                val manager = primary as t2.j_2
                // An l2.j_2 item goes straight to manager.f.b, and secondary is not cast in that
                // case.
                if (p2 is l2.j_2) {
                    manager.f.b(p2)
                } else {
                    val writer = secondary as W0_2
                    if (p2 is N0_2) {
                        // An N0_2 whose a field is an l2.q_2 is skipped entirely. Otherwise it is
                        // written at the slot first and then passed to manager.e.
                        if (p2.a !is l2.q_2) {
                            l2.v_2.g(writer, slotIndex, p2)
                            manager.e(p2)
                        }
                    } else if (p2 is B0_2) {
                        // A B0_2 is written at the slot before its own e method is called, the
                        // same write-then-notify order as the N0_2 case.
                        l2.v_2.g(writer, slotIndex, p2)
                        p2.e()
                    }
                }
                Unit
            }
        }
}
