package app.grok.flow

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.google.firebase.messaging.FirebaseMessaging
import data.DataSource
import destinations.ContentDestination
import destinations.Destination
import destinations.StaticDestination
import errors.Branches
import handles.Unsubscribe
import layout.ScreenPadding
import screen.ScreenAction
import screen.ScreenContext
import screen.ScreenModifiers
import screens.ContentSlot
import screens.RecomposeBlock
import screens.StaticScreens
import sync.LockObject
import transitions.Transitions
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Each constructor gives first, second, third and flag a different meaning, and each method below
 * only works on an instance built by the matching constructor.
 */
class MessagingAutoInit : backstack.B {
    @JvmField
    val first: Any

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var flag: Boolean = false

    constructor(padding: ScreenPadding, context: ScreenContext, flag: Boolean, action: ScreenAction) {
        first = padding
        second = context
        this.flag = flag
        third = action
    }

    constructor(kind: Int, marker: Boolean) {
        when (kind) {
            5 -> {
                first = LockObject()
                second = ArrayDeque<Any?>()
                third = emptySet<(Any?) -> Unit>()
            }
            else -> {
                first = Any()
                second = ArrayList<Any?>()
                third = ArrayList<Any?>()
                flag = true
            }
        }
    }

    constructor(metadata: r9.c_2, flag: Boolean) {
        third = metadata
        second = AtomicReference<Any?>(null)
        this.flag = flag
        val keys = n9.e(if (flag) 8192 else 1024)
        first = AtomicMarkableReference(keys, false)
    }

    constructor(source: FlowSource, dataSource: DataSource, target: FlowTarget) {
        first = source
        second = dataSource
        third = target
        flag = true
    }

    constructor(size: Int) {
        first = LongArray(size)
        second = BooleanArray(size)
        third = IntArray(size)
    }

    constructor(messaging: FirebaseMessaging, subscriber: com.google.firebase.events.Subscriber) {
        third = messaging
        first = subscriber
    }

    /** Queues the event; only the caller that starts draining delivers queued events to the listeners. */
    fun dispatch(event: Any?) {
        // The flag marks a drain in progress. A caller that finds it set only queues its event, so
        // one caller delivers events one at a time in queue order. A listener that dispatches has
        // its event delivered after the current one.
        synchronized(first as LockObject) {
            (second as ArrayDeque<Any?>).addLast(event)
            if (flag) {
                return
            }
            flag = true
        }
        while (true) {
            var next: Any? = null
            var listeners: Any? = null
            synchronized(first as LockObject) {
                val queue = second as ArrayDeque<Any?>
                if (queue.isEmpty()) {
                    // The flag is cleared under the same lock as the emptiness check, so an event
                    // queued concurrently is never left undelivered.
                    flag = false
                    return
                }
                next = queue.removeFirst()
                // Subscribe replaces the set rather than changing it, so this snapshot can be
                // iterated outside the lock. Listeners run unlocked and may subscribe or dispatch.
                listeners = third
            }
            for (listener in listeners as Iterable<(Any?) -> Unit>) {
                listener(next)
            }
        }
    }

    /**
     * Returns, per slot, 1 when it became active, 2 when it became inactive and 0 when unchanged,
     * or null when nothing was marked since the last call.
     */
    fun collectChanges(): IntArray? {
        synchronized(this) {
            if (flag) {
                val counts = first as LongArray
                var index = 0
                for (count in counts) {
                    val next = index + 1
                    var change = 1
                    val active: Boolean
                    if (count > 0L) {
                        active = true
                    } else {
                        active = false
                    }
                    val states = second as BooleanArray
                    if (active != states[index]) {
                        val changes = third as IntArray
                        if (!active) {
                            change = 2
                        }
                        // For example, a count of 3 with a previous state of false gives 1, and a
                        // count of 0 with a previous state of true gives 2.
                        changes[index] = change
                    } else {
                        (third as IntArray)[index] = 0
                    }
                    states[index] = active
                    index = next
                }
                flag = false
                // The internal array is reused on every call, so callers get a copy.
                return (third as IntArray).clone()
            }
        }
        return null
    }

    /** Uses the stored setting when there is one, otherwise the app's default. */
    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        synchronized(this) {
            // The lookup runs once. A null result is also cached, so later calls go straight to
            // the fallback.
            if (!flag) {
                second = readAutoInitSetting()
                if (second == null) {
                    (first as f9.j_2).a(F2.d_2(18))
                }
                flag = true
            }
        }
        val enabled = second as Boolean?
        return enabled ?: (third as FirebaseMessaging).a.h()
    }

    /** Reads the setting from shared preferences, then from the manifest meta-data; null when neither has it. */
    fun readAutoInitSetting(): Boolean? {
        val app = (third as FirebaseMessaging).a
        app.a()
        val context: Context = app.a
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // Without this check, a missing entry would read as an explicit false.
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA. Without it, metaData is not filled in.
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return null
    }

    /** Stores the key and schedules one pending write unless one is already queued. */
    fun setKey(key: String?, value: String?): Boolean {
        synchronized(this) {
            val keys = first as AtomicMarkableReference<n9.e>
            // When the store reports no change, no write is scheduled.
            if (!keys.reference.b(key, value)) {
                return false
            }
            // The mark records that some stored keys are not yet written.
            keys.set(keys.reference, true)
        }
        val task = La.t_2(15, this)
        val pending = second as AtomicReference<Any?>
        // Only one write task is queued at a time. If another one is already pending, it is left
        // to run and this call returns. The loop repeats only when the slot was emptied between
        // the failed swap and the check.
        while (!pending.compareAndSet(null, task)) {
            if (pending.get() != null) {
                return true
            }
        }
        ((third as r9.c_2).c as m9.d_2).b.a(task)
        return true
    }

    fun subscribe(listener: (Any?) -> Unit): Unsubscribe {
        synchronized(first as LockObject) {
            // Build a new set so that a snapshot a drain is iterating is never modified.
            third = (third as Set<(Any?) -> Unit>) + listener
        }
        return Unsubscribe(9, this, listener)
    }

    override fun n(scope: backstack.F_2, child: r7.a_2, composer: l2.o_2, changed: Int) {
        val composerImpl = composer as l2.t_2
        composerImpl.c0(-1037989335)
        val dirty: Int
        if ((changed and 0x30) == 0) {
            dirty = (if (composerImpl.h(child)) 32 else 16) or changed
        } else {
            dirty = changed
        }
        // The 0x180 bits are handled like child's 0x30 bits: 256 means this changed and 128 means
        // it is the same.
        val withThis = if ((changed and 0x180) == 0) dirty or (if (composerImpl.f(this)) 256 else 128) else dirty
        // Drawing is skipped only when child and this are both unchanged and the composer allows
        // skipping.
        if ((withThis and 0x91) == 144 && composerImpl.B()) {
            composerImpl.U()
        } else {
            val destination = child.b as Destination
            val isStatic = destination is StaticDestination
            val padding = first as ScreenPadding
            val context = second as ScreenContext
            if (isStatic) {
                composerImpl.a0(1024346891)
                StaticScreens.show(
                    androidx.compose.foundation.layout.d_2.c(
                        ScreenModifiers.withContext(
                            androidx.compose.foundation.layout.b_2.l(x2.o_2.x, padding),
                            context
                        ),
                        1.0f
                    ),
                    composerImpl,
                    0
                )
                composerImpl.q(false)
            } else {
                if (destination !is ContentDestination) {
                    // A destination that is neither static nor content throws.
                    throw Branches.unmatched(-1075337011, composerImpl, false)
                }
                composerImpl.a0(1024651931)
                Transitions.visibleContent(
                    !flag,
                    null,
                    t2.e.d(-313695486, ContentSlot(third as ScreenAction, destination, context, padding, 3), composerImpl),
                    composerImpl,
                    384
                )
                composerImpl.q(false)
            }
        }
        val recomposeScope: app.chat.dispatch.B0_2? = composerImpl.s()
        if (recomposeScope != null) {
            // The block reruns n with the same arguments when this scope recomposes.
            recomposeScope.d = RecomposeBlock(this, scope, child, changed, 21)
        }
    }
}
