/*
 * Dispatches on the integer kind to one of many small actions, each using the target and argument
 * fixed at construction plus the p1 passed to invoke. The actions cover lazy-row items,
 * get-or-create view model lookups, child placement, listener and observer registration, startup
 * wiring of the root component tree from a deep link, font matching and loading, and cache writes.
 * Side-effect actions return Unit. Registration actions return a ComponentCallbacksRegistrar or
 * SurveyDispose built from a numeric code and the objects involved. The casts assume target,
 * argument and p1 have the types expected for that kind, and a wrong pairing throws
 * ClassCastException when invoked.
 */
package app.ui.actions

import ai.x.grok.main.GrokActivity
import app.actions.SurveyValueConsumer
import app.analytics.Analytics
import app.area.AreaInfo
import app.area.FileSizeLimit
import app.backhandler.DeepLinkCallback
import app.backhandler.DeepLinkHolder
import app.bitmap.decode.ChildPagesArg
import app.bitmap.decode.ComposeContentFunction
import app.bitmap.decode.DispatchFunction1
import app.bundle.ChatMessageHolder
import app.collection.ChangeListener
import app.collection.ScatterCache
import app.composables.ComponentCallbacksRegistrar
import app.composables.LayoutInfo
import app.composables.LayoutInfoB
import app.composables.ViewRegistryEntry
import app.deeplink.DeepLinkParser
import app.dispatch.CallContext2
import app.dispatch.CallContext3
import app.dispatch.ContextJob
import app.dispatch.G0Result
import app.font.AsyncFontRequest
import app.font.FontB
import app.font.FontCacheKey
import app.font.FontCacheValue
import app.font.FontEmpty
import app.font.FontHolder
import app.font.FontLoadJob
import app.font.FontLoadResult
import app.font.FontLoader
import app.font.FontRequestResult
import app.font.FontResult
import app.font.FontTarget
import app.font.LoadedFontFamily
import app.font.PendingFontResult
import app.font.StyleSpec
import app.font.WeightSpec
import app.font.cache.FontCacheStore
import app.font.strategy.LoadingStrategy
import app.font.typeface.TypefaceHelper
import app.graphics.draw.CanvasScope
import app.graphics.layer.DrawArg
import app.grok.ui.ChatViewModelHolder
import app.grok.ui.ScreenStateHolder2
import app.grok.ui.TypefaceAdapter
import app.handles.ActionHandle
import app.holder.LifecycleHolder
import app.holder.ViewModelProviderHolder
import app.instance.ChatViewModel
import app.instance.ChatViewModelCache
import app.instance.ChatViewModelHolder2
import app.instance.ViewModelFactory
import app.interaction.InteractionEmitter
import app.interaction.InteractionEvent
import app.layout.LayoutDraw
import app.layout.LayoutInfoRect
import app.lazy.LazyRowScope
import logging.LogLevel
import logging.LogRegistry
import logging.Logger
import app.node.ComposeLayoutHolder
import app.pager.PagerStateHolder
import app.pages.ChildPagesArg2
import app.pages.ChildPagesLambda
import app.pages.RootComponents
import app.pages.model.ChildPagesResult
import app.pages.model.ChildPagesSource
import app.root.RootPageOptions
import app.chat.dispatch.ComposeStateHolder
import app.chat.dispatch.ScreenState
import app.saveable.SaveableEntry
import app.saveable.SaveableRegistry
import app.scope.ActionScopeHolder
import app.serialization.StringSerializer
import app.state.ChildPagesNav
import app.state.LazyCallback
import app.state.SurveyDispose
import app.statekeeper.ChildPagesContainer
import app.statekeeper.StateKeeperHolder
import app.statekeeper.StateKeeperProvider
import app.sync.LockObject
import app.task.ComposableLambda
import app.task.IconKt
import app.text.SpanGeometry
import app.text.TextRangeSpec
import app.textfield.ChatViewModelState
import app.textfield.ChildPages
import app.textfield.ProtoResult
import app.textfield.TextLayoutWords
import app.toggle.Unit2Holder
import app.ui.actions2.FillBrush
import app.ui.actions2.GraphicsLayerScope
import app.ui.actions2.OutlinePath
import app.ui.content.GrokTaskComposables
import app.ui.row.RowOption
import app.unit.Long2
import app.view.ViewInsetsHelper
import app.view.ViewRegistry
import app.viewmodel.ViewModelExtras

import android.graphics.Typeface
import android.net.Uri
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * One function object stands for many callbacks, so kind fixes both the behaviour and how target
 * and argument are cast. Any kind without its own branch falls to the final else branch.
 */
class ActionInvoker(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {
    /**
     * The result type depends on kind: Unit, a cached or created object, a registration handle, a
     * Boolean, or a font load result.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val vb = target as ViewHolderFlag
                // Cancels the pending callback held in argument on the target's handler. Nothing
                // happens if the callback is not queued.
                vb.handler.removeCallbacks(argument as ScheduledCallback)
                return Unit
            }
            1 -> {
                val scope = p1 as LazyRowScope
                val chars = target as Set<RowOption>
                // Adds one lazy item per option, in the set's iteration order, and each item gets
                // the same callback bound to its own option. An empty set adds nothing.
                for (ch in chars) {
                    val act = argument as (RowOption) -> Unit
                    val delegate = GrokTaskComposables(1, act, ch)
                    val stable = ComposableLambda(-2082474428, delegate, true)
                    scope.item(key = null, contentType = null, content = stable)
                }
                return Unit
            }
            2 -> {
                val creator = p1 as () -> ChatViewModel
                val hold = target as ChatViewModelHolder
                val k = argument as String
                val cache = hold.cache()
                // Get-or-create by key k. The creator runs only on a miss, and its result is
                // stored before it is returned. A second call with the same k returns that same
                // instance without calling the creator again.
                var existing: ChatViewModel? = cache[k]
                if (existing == null) {
                    val fresh = creator()
                    cache[k] = fresh
                    existing = fresh
                }
                return existing
            }
            3 -> {
                val displayName = argument as LayoutInfoRect
                val placed = p1 as LayoutDraw
                val self = target as LayoutInfo
                // isRelative picks between placeRelative and place. Both get the offsets converted
                // to pixels, and place also gets an explicit 0f as its last argument.
                val value = self.isRelative
                val xPx = placed.toPx(self.offsetX)
                val yPx = placed.toPx(self.offsetY)
                if (value) {
                    placed.placeRelative(displayName, xPx, yPx)
                } else {
                    placed.place(displayName, xPx, yPx, 0f)
                }
                return Unit
            }
            4 -> {
                val displayName = argument as LayoutInfoRect
                val placed = p1 as LayoutDraw
                val self = target as LayoutInfoB
                // Same placement rule as kind 3, but read from LayoutInfoB.
                val value = self.isRelative
                val xPx = placed.toPx(self.offsetX)
                val yPx = placed.toPx(self.offsetY)
                if (value) {
                    placed.placeRelative(displayName, xPx, yPx)
                } else {
                    placed.place(displayName, xPx, yPx, 0f)
                }
                return Unit
            }
            5 -> {
                val slot = target as ViewRegistryEntry
                // attachCount counts how many times this slot has been attached. It is raised on
                // every call, so a second attachment skips the listener setup and only bumps the
                // count.
                val id = slot.attachCount
                val hook = argument as View
                // Listeners are installed only for the first attachment.
                if (id == 0) {
                    val inspector = ViewRegistry.viewMap
                    val lifecycleOwner2 = slot.insetsListener
                    ViewInsetsHelper.setInsetsListener(hook, lifecycleOwner2)
                    // A view already in a window asks for insets again so the new listener gets a
                    // dispatch. A detached view relies on the attach-state listener added next.
                    if (hook.isAttachedToWindow) {
                        hook.requestApplyInsets()
                    }
                    hook.addOnAttachStateChangeListener(lifecycleOwner2)
                    ViewRegistry.setAnimationCallback(hook, lifecycleOwner2)
                }
                slot.attachCount++
                return ComponentCallbacksRegistrar(0, slot, hook)
            }
            6 -> {
                val optDag = p1 as ChildPagesContainer
                val provider = target as ChildPagesLambda
                // A null list from the provider falls back to a one-element list holding the
                // initial page from argument. An empty list is kept as it is.
                val nodes = provider.invoke(optDag) as List<*>?
                val items = if (nodes != null) nodes else IconKt.listOf((argument as ChildPagesArg).initial)
                return ChildPagesResult(items)
            }
            7 -> {
                val pair = target as ChildPagesNav
                // The argument is appended before the handle is built. Calling this twice adds it
                // twice.
                pair.values.add(argument)
                return ComponentCallbacksRegistrar(1, pair, argument)
            }
            8 -> {
                val links = p1 as Map<*, *>
                // p1 is the restored map. The registry and entry come from construction.
                return ChildPagesNav(target as SaveableRegistry, links, argument as SaveableEntry)
            }
            9 -> {
                val drawScope = p1 as LayoutDraw
                val args = argument as ArrayList<*>
                val collector = DispatchFunction1(15, args)
                // isPlacing is true only while the collector runs, so placement done inside it
                // sees the flag set. Afterwards the flag is reset.
                drawScope.isPlacing = true
                collector.invoke(drawScope)
                drawScope.isPlacing = false
                val state = target as ComposeStateHolder
                // Reads the state value and discards the result.
                state.value
                return Unit
            }
            10 -> {
                val items = p1 as LayoutDraw
                val protocol = (argument as ProtoResult).provider
                // If resolve returns null, nothing is placed.
                val components = ChildPages.resolve(target as List<*>, protocol)
                if (components != null) {
                    for (c in components) {
                        val entry = c as Pair<*, *>
                        val offset = entry.second as (() -> Any?)?
                        items.placeAt(entry.first as LayoutInfoRect, if (offset != null) (offset() as Long2).packed else 0L)
                    }
                }
                return Unit
            }
            11 -> {
                val line = p1 as GraphicsLayerScope
                val bulk = target as ChatViewModelState
                val key = bulk.text
                val span = bulk.layoutState
                // The stored layout is used only if its input text equals the current text, so a
                // layout left over from older text never shapes the clip.
                val layout = span.value as SpanGeometry?
                val current = layout?.input?.text
                var delegateBulk: OutlinePath? = null
                if (key == current) {
                    val model = span.value as SpanGeometry?
                    if (model != null) {
                        // With no selection range, or no layout, the layer's shape and clip stay
                        // unchanged.
                        val range = ChatViewModelState.selectionRange(argument as TextRangeSpec, model)
                        if (range != null) {
                            val start = range.start
                            val end = range.end
                            // The path covers [start, end), so the last selected character is at
                            // end - 1 and its box is read there.
                            val marker = model.pathForRange(start, end)
                            val firstBox = model.boxAt(start)
                            val lastIndex = end - 1
                            val lastBox = model.boxAt(lastIndex)
                            val itemKey = model.paragraphs
                            // A selection on one line uses the smaller left edge of its first and
                            // last boxes. A selection over several lines uses x = 0.
                            val leftX = if (itemKey.lineForOffset(start) == itemKey.lineForOffset(lastIndex)) {
                                minOf(lastBox.left, firstBox.left)
                            } else 0f
                            // Packs (leftX, top) into one offset and flips both signs, moving the path to the origin.
                            val stride = java.lang.Float.floatToRawIntBits(leftX)
                            val step = java.lang.Float.floatToRawIntBits(firstBox.top)
                            // The mask keeps only the low 32 bits for top, and the xor sets both
                            // float sign bits. For example, leftX = 12f and top = 40f give a
                            // translation of (-12f, -40f).
                            marker.translate(stride.toLong() shl 32 or (step.toLong() and 4294967295L) xor -0x7FFFFFFF80000000L)
                            delegateBulk = marker
                        }
                    }
                }
                val renderable = delegateBulk?.let { TextLayoutWords(it) }
                if (renderable != null) {
                    // The text-selection outline becomes the layer's shape, and clipping to it is
                    // turned on.
                    line.setShape(renderable)
                    line.setClip(true)
                }
                return Unit
            }
            12 -> {
                val cNext = p1 as Boolean
                val an = target as Analytics
                val host = an.snapshot()
                // The snapshot is published before the callback runs, so the callback sees the
                // updated uiState.
                an.uiState.value = host
                (argument as (Boolean) -> Unit).invoke(cNext)
                return Unit
            }
            13 -> {
                val reg = target as Lifecycle
                val obs = argument as LifecycleObserver
                reg.addObserver(obs)
                // The observer is added at once. The handle under code 3 carries the lifecycle and
                // observer.
                return ComponentCallbacksRegistrar(3, reg, obs)
            }
            14 -> {
                val deepLink = p1 as Uri?
                val frag = GrokActivity.DEFAULT_FLAGS
                val hash = Ref.ObjectRef<Any?>()
                // With no URI, the parsed value is null and the log message shows "null" for both
                // parts.
                hash.element = if (deepLink != null) DeepLinkParser.parse(deepLink) else null
                val live = ArrayList<Logger>()
                for (entry in LogRegistry.loggers.values) {
                    // Only loggers whose minimum level is at or below Debug get the message. When
                    // no logger qualifies, the message is built but not sent.
                    if (entry.minLevel.compareTo(LogLevel.Debug) <= 0) {
                        live.add(entry)
                    }
                }
                val message = "HANDLE LINK " + deepLink + " - " + hash.element
                for (l in live) {
                    l.log(null, message)
                }
                val tag = ActionHandle(23)
                val host = target as GrokActivity
                val dispatcher2 = host.onBackPressedDispatcher
                val holder = DeepLinkHolder()
                // Registers a back-press callback tied to the same DeepLinkHolder that is later
                // passed into the screen state holder.
                dispatcher2.addCallback(DeepLinkCallback(holder))
                val registry = host.savedStateRegistry
                // The restored bundle is read once under this key, and on a first launch it is
                // null. SavedStateRegistry rejects a second provider registered under the same
                // key, so this wiring must run once per registry.
                val deep = registry.consumeRestoredStateForKey("STATE_KEEPER_STATE")
                val savedState = if (deep == null) null else ChatMessageHolder.fromBundle(deep)
                val work = StateKeeperHolder(savedState)
                registry.registerSavedStateProvider("STATE_KEEPER_STATE", StateKeeperProvider(tag, work))
                val codec = StringSerializer
                // Reading the marker before registering it lets the code tell a restore, where a
                // marker was saved, from a fresh start, where there is none.
                val priorId = work.consume("DefaultComponentContext_state_marker", codec) as String?
                work.register("DefaultComponentContext_state_marker", codec, ActionHandle(24))
                val baseLc = host.lifecycle
                val parent = LifecycleHolder()
                parent.first = baseLc
                parent.second = HashMap<Any?, Any?>()
                // No saved marker means a fresh start, so stale instances are dropped.
                val firstInstance = priorId == null
                val owner = host.viewModelStore
                val factory = ViewModelFactory(0)
                val extras = ViewModelExtras.empty
                val bag = ViewModelProviderHolder(owner, factory, extras)
                val name = ChatViewModelHolder2::class
                val qualifiedName = name.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key uses the same format as ViewModelProvider's default key. The instance
                // found here is the one that a plain get by class would return from the same
                // store.
                val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                val vm = bag.get(name, key) as ChatViewModelHolder2
                if (firstInstance) {
                    // The retained cache is cleared and replaced, so view models kept from a
                    // previous start are not reused when the state was not restored.
                    vm.instances.clear()
                    vm.instances = ChatViewModelCache()
                }
                val cache = vm.instances
                val stable = ScreenStateHolder2(parent, work, cache, holder)
                val frag4 = RootPageOptions.instance
                val block = LazyCallback(1, host, hash)
                // Builds the root components from the screen state holder, the child page source,
                // shared root options and a deep-link callback holding the parsed link.
                return RootComponents.create(stable, argument as ChildPagesSource, null, frag4, false, block, 24)
            }
            15 -> {
                val stable = p1 as CanvasScope
                val comp = target as ComposeContentFunction
                // Draws the captured content into the canvas scope with the argument given at
                // construction.
                comp.invoke(stable, argument as DrawArg)
                return Unit
            }
            16 -> {
                val area = p1 as AreaInfo
                val limit = argument as FileSizeLimit?
                return if (limit == null) true else area.details.size() < limit.maxSize
            }
            17 -> {
                val drive = p1 as Unit2Holder
                val z = drive.checked()
                (argument as ComposeStateHolder).value = z
                // checked() is read a second time after the state write, and the callback gets
                // this second reading.
                val checkedAgain = drive.checked()
                (target as (Boolean?) -> Unit).invoke(checkedAgain)
                return Unit
            }
            18 -> {
                val t = target as ScreenState
                // p1 is recorded as a read on the screen state and, when a listener is present, on
                // that listener too.
                t.recordRead(p1)
                val reload = argument as ChangeListener?
                reload?.record(p1)
                return Unit
            }
            19 -> {
                val loader = target as FontLoader
                val sel = argument as FontTarget
                // Returns a FontLoadResult when a typeface is ready now. Returns a
                // PendingFontResult when slower fonts are still loading in the background. Throws
                // when nothing can be resolved.
                val onLoaded = p1 as (Any?) -> Any?
                val asyncCache = loader.asyncCache
                val platformLoader = loader.platformLoader
                val fallback = loader.fallback
                val family = sel.family
                var result: Any?
                if (family is FontHolder) {
                    var fonts: List<*> = family.fonts
                    val weight = sel.weight
                    val style = sel.style
                    // The first pass keeps fonts whose weight equals the request and whose style
                    // matches. Only when none exist is a nearest weight searched.
                    var matches = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val candidate = fonts[i]
                        val font = candidate as FontResult
                        if (font.weight == weight && StyleSpec.matches(font.style, style)) {
                            matches.add(candidate)
                        }
                    }
                    if (matches.isEmpty()) {
                        // No exact match: narrow to the requested style, then pick the closest weight.
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val candidate = fonts[i]
                            if (StyleSpec.matches((candidate as FontResult).style, style)) {
                                sameStyle.add(candidate)
                            }
                        }
                        // If no font has the requested style, the weight search runs over all
                        // fonts.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        val requested = weight.value
                        if (weight.compareTo(WeightSpec.NORMAL_MIN) < 0) {
                            // Light request: nearest lighter weight first, else nearest heavier.
                            var lighter: WeightSpec? = null
                            var heavier: WeightSpec? = null
                            for (i in 0 until fonts.size) {
                                val current = (fonts[i] as FontResult).weight
                                // Tracks the heaviest weight below the request and the lightest at
                                // or above it. An exact weight ends the scan with both set to it.
                                if (current.value.compareTo(requested) < 0) {
                                    if (lighter == null || current.value.compareTo(lighter.value) > 0) {
                                        lighter = current
                                    }
                                } else {
                                    if (current.value.compareTo(requested) <= 0) {
                                        lighter = current
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || current.value.compareTo(heavier.value) < 0) {
                                        heavier = current
                                    }
                                }
                            }
                            // For a light request of 300 with fonts at 100, 500 and 700, 100 is
                            // chosen. With only 500 and 700, 500 is chosen.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            matches = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val candidate = fonts[i]
                                if ((candidate as FontResult).weight == lighter) {
                                    matches.add(candidate)
                                }
                            }
                        } else {
                            val upper = WeightSpec.NORMAL_MAX
                            if (weight.compareTo(upper) > 0) {
                                // Heavy request: nearest heavier weight first, else nearest lighter.
                                var lighter: WeightSpec? = null
                                var heavier: WeightSpec? = null
                                for (i in 0 until fonts.size) {
                                    val current = (fonts[i] as FontResult).weight
                                    if (current.value.compareTo(requested) < 0) {
                                        if (lighter == null || current.value.compareTo(lighter.value) > 0) {
                                            lighter = current
                                        }
                                    } else {
                                        if (current.value.compareTo(requested) <= 0) {
                                            lighter = current
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || current.value.compareTo(heavier.value) < 0) {
                                            heavier = current
                                        }
                                    }
                                }
                                // Same scan as the light case, but the heavier candidate wins
                                // whenever one exists. A request for 800 with fonts at 400 and 900
                                // picks 900, and with 400 and 600 it picks 600.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matches = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val candidate = fonts[i]
                                    if ((candidate as FontResult).weight == lighter) {
                                        matches.add(candidate)
                                    }
                                }
                            } else {
                                // Normal request: look up to the upper bound first, then above it.
                                var lighter: WeightSpec? = null
                                var heavier: WeightSpec? = null
                                for (i in 0 until fonts.size) {
                                    val current = (fonts[i] as FontResult).weight
                                    // Fonts heavier than NORMAL_MAX are ignored in this pass.
                                    // Among the rest, the nearest weight at or above the request
                                    // wins, else the nearest below.
                                    if (current.value.compareTo(upper.value) <= 0) {
                                        if (current.value.compareTo(requested) < 0) {
                                            if (lighter == null || current.value.compareTo(lighter.value) > 0) {
                                                lighter = current
                                            }
                                        } else {
                                            if (current.value.compareTo(requested) <= 0) {
                                                lighter = current
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || current.value.compareTo(heavier.value) < 0) {
                                                heavier = current
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matches = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val candidate = fonts[i]
                                    if ((candidate as FontResult).weight == lighter) {
                                        matches.add(candidate)
                                    }
                                }
                                // Empty only when no font in the list is at or below NORMAL_MAX.
                                // This pass then looks at weights from NORMAL_MAX up, and since
                                // the request is not above NORMAL_MAX, it picks the lightest of
                                // them.
                                if (matches.isEmpty()) {
                                    val lowerLimit: WeightSpec? = WeightSpec.NORMAL_MAX
                                    var below: WeightSpec? = null
                                    var above: WeightSpec? = null
                                    for (i in 0 until fonts.size) {
                                        val current = (fonts[i] as FontResult).weight
                                        if (lowerLimit == null || current.value.compareTo(lowerLimit.value) >= 0) {
                                            if (current.value.compareTo(requested) < 0) {
                                                if (below == null || current.value.compareTo(below.value) > 0) {
                                                    below = current
                                                }
                                            } else {
                                                if (current.value.compareTo(requested) <= 0) {
                                                    below = current
                                                    above = below
                                                    break
                                                }
                                                if (above == null || current.value.compareTo(above.value) < 0) {
                                                    above = current
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above
                                    }
                                    matches = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val candidate = fonts[i]
                                        // All fonts with the chosen weight are kept, in list
                                        // order, so the loading loop below can try each in turn.
                                        if ((candidate as FontResult).weight == below) {
                                            matches.add(candidate)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val store = asyncCache.store
                    var pending: MutableList<Any?>? = null
                    var index = 0
                    // Walks the matches in order until one gives a typeface or the list runs out.
                    // Uncached async fonts passed over on the way are collected in pending.
                    while (true) {
                        val picked: Pair<MutableList<Any?>?, Any?>
                        if (index < matches.size) {
                            val font = matches[index] as FontResult
                            val strategy = font.loadingStrategy
                            if (!LoadingStrategy.matches(strategy, 0)) {
                                if (LoadingStrategy.matches(strategy, 1)) {
                                    // Optional font: a failed load counts as missing.
                                    val cached = synchronized(store.lock) {
                                        val cacheKey = FontCacheKey(font)
                                        // The lookup holds the store's lock and checks the primary
                                        // map first, then the secondary one, under the same key.
                                        store.primary.get(cacheKey) as FontCacheValue?
                                            ?: store.secondary.get(cacheKey) as FontCacheValue?
                                    }
                                    val loaded: Any?
                                    if (cached != null) {
                                        loaded = cached.typeface
                                    } else {
                                        // runCatching turns any throwable into null. The result,
                                        // null included, is handed to FontCacheStore.put, and a
                                        // null result moves on to the next match.
                                        loaded = runCatching { platformLoader.load(font) }.getOrNull()
                                        FontCacheStore.put(store, font, platformLoader, loaded)
                                    }
                                    if (loaded == null) {
                                        index++
                                        continue
                                    }
                                    val adapted = TypefaceAdapter.adapt(sel.resourceLoader, loaded, font, sel.weight, sel.style)
                                    picked = Pair(pending, adapted)
                                } else {
                                    if (!LoadingStrategy.matches(strategy, 2)) {
                                        // A strategy that is none of the three handled kinds stops
                                        // resolution with an exception.
                                        throw IllegalStateException("Unknown font type " + font)
                                    }
                                    // Async font: use a cached result or queue it for background loading.
                                    val cacheKey = FontCacheKey(font)
                                    val cached = synchronized(store.lock) {
                                        store.primary.get(cacheKey) as FontCacheValue?
                                            ?: store.secondary.get(cacheKey) as FontCacheValue?
                                    }
                                    if (cached == null) {
                                        // An uncached async font is queued for background loading,
                                        // and the loop tries the next match for a typeface to show
                                        // now.
                                        if (pending == null) {
                                            pending = mutableListOf<Any?>(font)
                                        } else {
                                            pending.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val loaded = cached.typeface
                                    // An async font cached with a null typeface is skipped rather
                                    // than queued again.
                                    if (loaded == null) {
                                        index++
                                        continue
                                    }
                                    val adapted = TypefaceAdapter.adapt(sel.resourceLoader, loaded, font, sel.weight, sel.style)
                                    picked = Pair(pending, adapted)
                                }
                            } else {
                                // Blocking font: use the fallback when loading fails.
                                val cached = synchronized(store.lock) {
                                    val cacheKey = FontCacheKey(font)
                                    store.primary.get(cacheKey) as FontCacheValue?
                                        ?: store.secondary.get(cacheKey) as FontCacheValue?
                                }
                                val loaded: Any?
                                if (cached != null) {
                                    loaded = cached.typeface
                                } else {
                                    loaded = try {
                                        platformLoader.load(font)
                                    } catch (e: Exception) {
                                        // Only Exception is caught, so an Error from the loader
                                        // propagates. The fallback typeface is stored in the cache
                                        // in place of the failed load.
                                        fallback.invoke(sel)
                                    }
                                    FontCacheStore.put(store, font, platformLoader, loaded)
                                }
                                // A cached null typeface also falls back, so this branch always
                                // yields a typeface.
                                val typeface = if (loaded == null) fallback.invoke(sel) else loaded
                                val adapted = TypefaceAdapter.adapt(sel.resourceLoader, typeface, font, sel.weight, sel.style)
                                picked = Pair(pending, adapted)
                            }
                        } else {
                            // When every match is skipped, the fallback typeface is used as the
                            // initial result.
                            picked = Pair(pending, fallback.invoke(sel))
                        }
                        val queued = picked.first
                        val initial = picked.second
                        // With nothing queued the result is final. For example, matches [A async
                        // uncached, B blocking] give pending [A], B's typeface as the initial one,
                        // and a background load of A.
                        if (queued == null) {
                            result = FontLoadResult(initial, true)
                            break
                        }
                        val request = AsyncFontRequest(queued, initial, sel, asyncCache.store, onLoaded, platformLoader)
                        // UNDISPATCHED starts the load job on the calling thread until its first
                        // suspension. onLoaded goes into the request.
                        asyncCache.scope.launch(start = CoroutineStart.UNDISPATCHED, block = FontLoadJob(request, null))
                        result = PendingFontResult(request)
                        break
                    }
                } else {
                    result = null
                }
                if (result == null) {
                    val style = sel.style
                    val weight = sel.weight
                    val resolved: FontLoadResult?
                    if (family != null && family !is FontEmpty) {
                        if (family is FontB) {
                            resolved = FontLoadResult(TypefaceHelper.create(family.familyName, weight, style), true)
                        } else if (family is LoadedFontFamily) {
                            // A LoadedFontFamily supplies its typeface as stored, without applying
                            // the requested weight or style.
                            resolved = FontLoadResult(family.typefaceSource.value as Typeface, true)
                        } else {
                            resolved = null
                        }
                    } else {
                        resolved = FontLoadResult(TypefaceHelper.create(null, weight, style), true)
                    }
                    if (resolved == null) {
                        // Reached only for family types that none of the branches above handle.
                        throw IllegalStateException("Could not load font")
                    }
                    result = resolved
                }
                return result
            }
            20 -> {
                val cache = target as LifecycleHolder
                val req = argument as FontTarget
                val outcome = p1 as FontRequestResult
                synchronized(cache.first as LockObject) {
                    // Under the lock, a cacheable outcome replaces any entry for the same request.
                    // Any other outcome removes the entry, so a later request resolves again.
                    if (outcome.isCacheable()) {
                        (cache.second as ScatterCache).put(req, outcome)
                    } else {
                        (cache.second as ScatterCache).remove(req)
                    }
                }
                return Unit
            }
            21 -> {
                val block = argument as ComposeStateHolder
                val slot = target as ActionScopeHolder
                val loadInner = SurveyValueConsumer(block, 6)
                // The consumer writes into the given state holder. The scope returned by
                // registration is wrapped in a SurveyDispose under code 8.
                val dispatchScope = slot.register(loadInner)
                return SurveyDispose(8, dispatchScope)
            }
            22 -> {
                val handle = CoroutineStart.UNDISPATCHED
                val ctx = argument as CallContext2
                val body = ContextJob(ctx, null)
                val scope = target as CoroutineScope
                // The job starts on the calling thread until its first suspension, and then
                // G0Result(0) is returned without waiting for the job.
                scope.launch(start = handle, block = body)
                return G0Result(0)
            }
            23 -> {
                val host = target as CallContext2
                val add = host.children
                val hook = argument as CallContext2
                // The child is added at once, and the returned handle under code 6 carries the
                // parent and child.
                add.add(hook)
                return ComponentCallbacksRegistrar(6, host, hook)
            }
            24 -> {
                val dest = target as CallContext2
                val src = dest.handlers
                val eh = argument as CallContext3
                // Same pattern as kind 23, but for the handler list, using code 7.
                src.add(eh)
                return ComponentCallbacksRegistrar(7, dest, eh)
            }
            25 -> {
                val del = argument as ComposeStateHolder
                val slot = target as ComposeStateHolder
                // No side effect here. The handle under code 8 is built directly from the two
                // state holders.
                return ComponentCallbacksRegistrar(8, slot, del)
            }
            26 -> {
                val live = p1 as ComposeLayoutHolder
                // The content is drawn first, so the path with its brush is drawn after it.
                live.drawContent()
                val tags = target as OutlinePath
                val context = argument as FillBrush
                live.drawPath(tags, context)
                return Unit
            }
            27 -> {
                val emitter = target as InteractionEmitter
                // The result of tryEmit is ignored.
                emitter.tryEmit(argument as InteractionEvent)
                return Unit
            }
            28 -> {
                val inflight = target as PagerStateHolder
                // The callback runs only when the current page equals the value in pageState, and
                // it gets that page number. G0Result(2) is returned either way.
                if (inflight.currentPage() == (inflight.pageState.value as Number).toInt()) {
                    val callback = inflight.currentPage()
                    val callback2 = argument as (Int) -> Unit
                    callback2.invoke(callback)
                }
                return G0Result(2)
            }
            else -> {
                val i = p1 as Int
                // p1 is an index into the argument's items. The item at that index is passed to
                // the target function, and its result is returned.
                val key = (argument as ChildPagesArg2).items[i]
                return (target as (Any?) -> Any?).invoke(key)
            }
        }
    }
}
