/*
 * Packs many small closures into one callable class. Each instance stores an integer selector and
 * two untyped slots, and each call to invoke re-casts those slots to the types its branch expects,
 * then runs that branch. Branches that only cause side effects yield Unit, while the others build
 * and return a value such as a resolved node, a request, a descriptor or a transformed text.
 * Nothing is kept between calls except through objects the slots point to, such as the IntRef in
 * kind 11 or the ObjectRef in kind 20. A slot of the wrong type makes the cast throw a
 * ClassCastException at call time.
 */
package app.dispatch2

import android.os.Build
import app.actions.Action
import app.actions.NavigateAction
import app.auth.Credentials
import app.batch.ActionBatch
import app.collection.ObjectSet
import app.colors.ColorScheme
import app.descriptors.buildDescriptor
import app.bitmap.decode.DispatchFunction1
import app.entries.EntryKey
import app.events.UserEvent
import app.fragments.Fragment
import app.fragments.MappedFragment
import app.host.ActionHost
import app.input.InputNode
import app.input.MappingMode
import app.input.TextTransformation
import app.input.TransformedText
import app.input.TransformedTextState
import app.keys.Key
import app.kinds.ObjectKind
import app.kinds.SealedKind
import app.lanes.Lane
import app.layout.ParagraphSpec
import app.locals.NodeLocals
import app.lookup.AccountLookup
import app.model.EntryRegistry
import app.model.ParsedEntry
import app.modifier.LocalConsumerNode
import app.modifier.OutlineNode
import app.nodes.DirectPart
import app.nodes.LinkedPart
import app.nodes.Node
import app.nodes.Part
import app.nodes.ResolvedNode
import app.notifications.NotificationToggle
import app.objects.ObjectSerializer
import app.options.BatchOptions
import app.paragraph.TextContent
import app.paragraph.TextOptions
import app.permissions.PermissionLauncher
import app.registry.Registry
import app.request.Request
import app.request.RequestBuilder
import app.serial.TypeSerializer
import app.serialcache.SerializerCache
import app.serializers.DescriptorBuilder
import app.serializers.SealedSerializer
import app.session.Session
import app.settings.DefaultHandle
import app.settings.DefaultInputSettings
import app.settings.Handle
import app.settings.InputSettings
import app.settings.SettingsLocals
import app.sheet.SheetController
import app.signals.EmptyEvent
import app.sink.ValueSink
import app.state.LazyState
import app.state.ObjectConsumer
import app.state.ObservableState
import app.state.PendingChange
import app.state.StateTracker
import app.styles.StyleBuilder
import app.styles.StyleEntry
import app.styling.StyleResolver
import app.text.TextSpan
import app.text.TextStyle
import app.textfield.TextSnapshot
import app.theme.Palette
import app.theme.ThemeHost
import app.theme.ThemedContent
import app.transform.TextTransforms
import app.ui.NodeDrawScope
import app.ui.OffsetMapping
import app.ui.currentValueOf
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor

/** Runs one of several small actions, chosen by [kind], on [target] and [payload]. */
class ActionDispatcher(val kind: Int, val target: Any?, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // The when is an expression, so the last value of each branch is the result. Kinds 0 to 21
        // are matched exactly, and every other integer, negative ones included, falls to the else
        // branch.
        return when (kind) {
            0 -> {
                val holder = payload as ObservableState
                // The action runs only while the observed flag is false; when the flag is true,
                // the call does nothing but return Unit.
                if (!(holder.value as Boolean)) {
                    (target as ChatInputState).onAction()
                }
                Unit
            }
            1 -> {
                val entry = payload as ParsedEntry
                val node = entry.node as Node
                @Suppress("UNCHECKED_CAST")
                val lane = (target as (Node) -> Lane?)(node)
                if (lane != null) {
                    @Suppress("UNCHECKED_CAST")
                    val items = (entry.parts as ArrayList<Part>).map { delta ->
                        when (delta) {
                            is LinkedPart -> delta.source.resolve()
                            is DirectPart -> delta.lane
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    ResolvedNode(lane, items)
                } else {
                    null
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val fragment = (target as () -> Fragment).invoke()
                @Suppress("UNCHECKED_CAST")
                val mapper = payload as (Any?, Any?) -> Any?
                MappedFragment(fragment, mapper)
            }
            3 -> {
                val builder = RequestBuilder()
                val dims = AccountLookup.find(payload as Session)
                // When no account is found, or the account has no id, the registry is queried with
                // Key.DEFAULT instead.
                val prefillParam = dims?.id()?.let { Key(it) } ?: Key.DEFAULT
                val message = (target as Registry).get(prefillParam)
                // The credentials are read from the entry's provider at call time and are the only
                // item added to the request.
                builder.add(message.provider.get() as Credentials)
                Request(builder)
            }
            4 -> {
                val options = payload as TextOptions
                ParagraphSpec(target as TextContent, emptyList(), options)
            }
            5 -> {
                val value = (target as LazyState).value as Palette
                val host = payload as ThemeHost
                // Combines the host's current color scheme with the palette read from the lazy
                // state.
                val theme = StyleResolver(host.config.colors.value as ColorScheme, value)
                ThemedContent(host, value, theme)
            }
            6 -> {
                val key = payload as EntryKey
                (target as EntryRegistry).entries.remove(key)
                Unit
            }
            7 -> {
                val entry = target as StyleEntry?
                if (entry != null) {
                    val observers = entry.modifiers
                    // With no modifiers, the stored style is reused as is. Otherwise each modifier
                    // edits one shared builder in list order, so a later modifier sees the edits
                    // of earlier ones.
                    val bundle = if (observers.isEmpty()) {
                        entry.style
                    } else {
                        val holder = StyleBuilder(entry.style)
                        for (i in 0 until observers.size) {
                            @Suppress("UNCHECKED_CAST")
                            val f = observers[i] as (StyleBuilder) -> Any?
                            f(holder)
                        }
                        holder.style
                    }
                    // The result is written back onto the entry, so a later call starts from the
                    // style this call produced.
                    entry.style = bundle
                    if (bundle != null) {
                        return bundle
                    }
                }
                // Reached when the entry is null or its style ends up null; the payload then
                // serves as the fallback style.
                payload as TextStyle?
            }
            8 -> {
                val block = target as TypeSerializer
                val inputs = payload as ClassReference
                // The serializer and class are combined into one pair, which acts as the cache
                // key.
                SerializerCache.get(Pair(block, inputs))
            }
            9 -> {
                val decode = SealedKind
                val typeArgs = arrayOf<SerialDescriptor>()
                val decoderFn = payload as SealedSerializer
                // Builds a descriptor of sealed kind, named by the target string, with no type
                // parameters; the builder wraps the payload serializer.
                buildDescriptor(target as String, decode, typeArgs, DescriptorBuilder(decoderFn, 0))
            }
            10 -> {
                val deserializer = ObjectKind
                val typeArgs = arrayOf<SerialDescriptor>()
                val serializer = payload as ObjectSerializer
                // Same shape as kind 9, but with object kind and with the payload serializer
                // wrapped by DispatchFunction1.
                buildDescriptor(target as String, deserializer, typeArgs, DispatchFunction1(20, serializer))
            }
            11 -> {
                val container = target as InputNode
                container.focus.refresh()
                // The factor is 1 only when the node is enabled and its current input settings
                // report active; otherwise it is 2.
                val baseFactor = if (container.enabled &&
                    (currentValueOf(container, SettingsLocals.current) as InputSettings as DefaultInputSettings).isActive()
                ) 1 else 2
                val roller = payload as Ref.IntRef
                // The sign flips on every call; the value before the flip is used.
                val sign = roller.element
                roller.element = sign * -1
                // Example: with a factor of 2 and an element of 1, this call returns 2 and stores
                // -1, so the next call returns -2. An element of 0 stays 0 and always gives 0.
                baseFactor * sign
            }
            12 -> {
                val selection = target as TransformedTextState
                val original = selection.source.snapshot()
                val active = selection.mode.value as MappingMode
                val mapping = OffsetMapping(1, false)
                val rangeResult = TextTransforms.apply(original, payload as TextTransformation, mapping)
                // The check is by identity, not equality: if the transform hands back the same
                // snapshot, the result is null and no offsets are mapped.
                if (rangeResult === original) return null
                // The selection and the composition go through the same mapping object that was
                // passed to apply, so both use one offset translation.
                val insertedAnnotated = TextTransformation.mapRange(original.selection, mapping, active)
                val originalEnd = original.composition
                val endInserted =
                    originalEnd?.let { startMarker ->
                        TextSpan(TextTransformation.mapRange(startMarker.packed, mapping, active))
                    }
                val combined = TextSnapshot(rangeResult, insertedAnnotated, endInserted)
                TransformedText(combined, mapping)
            }
            13 -> {
                // On API level 33 and above, the notification permission is requested at runtime;
                // below that, the toggle is set to false instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    (target as PermissionLauncher).launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    (payload as NotificationToggle).setEnabled(false)
                }
                Unit
            }
            14 -> {
                val textLayout = target as app.values.ValueSource
                (textLayout.current() as Number).toInt() == (payload as String).length
            }
            15 -> {
                val subject = payload as PendingChange
                val taken = subject.owner
                val event = subject.value
                (target as StateTracker).record(taken, subject.slot, event, true)
                Unit
            }
            16 -> {
                val elements = target as ObjectSet<*>
                // The consumer is cast inside the lambda, so an empty set never checks the type of
                // the payload.
                elements.forEach { element -> (payload as ObjectConsumer).accept(element) }
                Unit
            }
            17 -> {
                val controller = target as SheetController
                // The sheet is hidden before the batch is submitted. The batch holds a single
                // navigate action with both arguments null.
                controller.hide()
                val actions = arrayOf<Action>(NavigateAction(null, null))
                val response = ActionBatch(1, actions)
                val options = BatchOptions()
                (payload as ActionHost).submit(response, options)
                Unit
            }
            18 -> {
                (target as ValueSink).put(payload)
                Unit
            }
            19 -> {
                val clientTarget = target as OutlineNode
                val shape = clientTarget.shape
                val scope = payload as NodeDrawScope
                // The outline is rebuilt from the shape at the scope's current canvas size and
                // layout direction, then stored on the node, replacing any previous outline.
                clientTarget.outline = shape.createOutline(
                    scope.canvasScope.size(),
                    scope.layoutDirection,
                    scope
                )
                Unit
            }
            20 -> {
                val output = currentValueOf(payload as LocalConsumerNode, NodeLocals.current)
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = output
                Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (UserEvent) -> Any?
                action.invoke(payload as UserEvent)
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (EmptyEvent) -> Any?
                callback.invoke(EmptyEvent)
                (payload as Handle?)?.let { close -> (close as DefaultHandle).release() }
                Unit
            }
        }
    }
}
