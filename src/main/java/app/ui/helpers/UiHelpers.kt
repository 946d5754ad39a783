/*
 * Collects helpers for app shortcuts, deep link parsing, Base64 and JSON decoding, text selection
 * math, packed vertex arrays, OpenGL matrix transforms and a set of Compose screens. The shortcut
 * methods call the system ShortcutManager, then read a listener list and a saver object; both are
 * found by reflection on first use and then kept in the two volatile fields for the rest of the
 * process. The chart screens form a chain: renderChartWebView builds a JSON message,
 * renderChartPanel takes a WebView from a shared pool, delays message changes, and hands both to
 * renderWebView. The text-field and lazy-list composables keep long-lived objects in remember or
 * rememberSaveable and copy the newest arguments and composition locals onto them on every
 * recomposition.
 */
package app.ui.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.opengl.Matrix
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import deeplink.ChatDeepLink
import deeplink.DeepLink
import deeplink.LoginDeepLink
import deeplink.ShareDeepLink
import deeplink.VoiceDeepLink
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.descriptors.SerialDescriptor
import logging.LogLevel
import logging.Logger
import logging.LogRegistry
import org.json.JSONObject
import webview.WebViewPool
import java.net.URLDecoder
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.seconds

/**
 * A Kotlin object, so the two cache fields below exist once per process; methods that need a
 * Context take it as an argument instead of holding one.
 */
object UiHelpers {
    /**
     * Cached shortcut info saver, loaded once per process.
     */
    @Volatile
    @JvmField
    var saverInstance: K3.c_2? = null

    /**
     * Cached list of shortcut listeners declared in the manifest, loaded once per process.
     */
    @Volatile
    @JvmField
    var shortcutListeners: ArrayList<Any?>? = null

    /**
     * For a Ud.b_2 descriptor the result is its b property; for a Wd.f0_2 the method recurses into
     * its a property, so nested wrappers are peeled until a matching descriptor is found; any
     * other descriptor gives null.
     */
    fun unwrapSerialClass(descriptor: SerialDescriptor): KClass<*>? = when (descriptor) {
        is Ud.b_2 -> descriptor.b
        is Wd.f0_2 -> unwrapSerialClass(descriptor.a)
        else -> null
    }

    /**
     * Uses the static field on X2.e as a process-wide slot: the first call creates and stores the
     * instance, and every later call returns that same object.
     */
    fun getPageTextSegmentIterator(): X2.e {
        if (X2.e.e == null) {
            val iterator = X2.e()
            Rect()
            X2.e.e = iterator
        }
        return X2.e.e as X2.e
    }

    /**
     * Looks for activities in this app's own package that answer the listener action, reads a
     * class name from each one's metadata, and calls that class's static getInstance(Context) by
     * reflection; the resulting list is cached in shortcutListeners after the first scan.
     */
    fun getShortcutListeners(context: Context): List<Any?> {
        if (shortcutListeners == null) {
            val listeners = ArrayList<Any?>()
            val packageManager = context.packageManager
            val intent = Intent("androidx.core.content.pm.SHORTCUT_LISTENER")
            intent.setPackage(context.packageName)
            for (info in packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)) {
                // Entries with no activityInfo, no metadata bundle or no class-name key are
                // skipped without an error.
                val activityInfo = info.activityInfo ?: continue
                val metadata = activityInfo.metaData ?: continue
                val className = metadata.getString("androidx.core.content.pm.shortcut_listener_impl") ?: continue
                try {
                    // Passing false to forName skips class initialisation at lookup; a failure to
                    // find the class or the getInstance method lands in the catch below and adds
                    // nothing.
                    val listener = Class.forName(className, false, UiHelpers::class.java.classLoader)
                        .getMethod("getInstance", Context::class.java)
                        .invoke(null, context)
                    // Only a null result can be stored; any real instance is rejected
                    if (listener != null) {
                        throw ClassCastException()
                    }
                    // The list length grows by one only for a load that returned null; loads that
                    // throw contribute nothing.
                    listeners.add(null)
                } catch (ignored: Exception) {
                    // Skip apps where shortcut listener cannot be loaded
                }
            }

            // If another call stored a list while this one was scanning, that stored list is kept
            // and this scan's list is dropped.
            if (shortcutListeners == null) {
                shortcutListeners = listeners
            }
        }
        return shortcutListeners!!
    }

    /**
     * Tries to obtain the saver by calling a static getInstance(Context) on a class loaded by
     * name; a missing class, a missing method or a failed cast leaves the field null, and a plain
     * K3.c_2() is stored instead, so the return is never null.
     */
    fun getShortcutInfoCompatSaver(context: Context): K3.c_2 {
        if (saverInstance == null) {
            try {
                saverInstance = Class.forName(
                    "androidx.sharetarget.ShortcutInfoCompatSaverImpl",
                    false,
                    UiHelpers::class.java.classLoader,
                ).getMethod("getInstance", Context::class.java)
                    .invoke(null, context) as K3.c_2?
            } catch (ignored: Exception) {
                // Ignored as we fallback to a nop implementation below.
            }
            if (saverInstance == null) {
                saverInstance = K3.c_2()
            }
        }
        return saverInstance!!
    }

    /**
     * Vertices are packed as three ints each, and integer division drops any trailing partial
     * group: a size of 9 gives 3, and a size of 10 also gives 3.
     */
    fun getVertexCount(vertices: IntArray): Int = vertices.size / 3

    @Composable
    fun getStringResource(resId: Int): String {
        // Reading the configuration local ties this composable to configuration changes, so the
        // string is looked up again after, for example, a locale change.
        LocalConfiguration.current
        return LocalContext.current.resources.getString(resId)
    }

    /**
     * Forwards to the listener unchanged and returns whatever insets the listener produces.
     */
    fun applyWindowInsets(
        onApplyWindowInsetsListener: View.OnApplyWindowInsetsListener,
        view: androidx.fragment.app.P_2,
        insets: WindowInsets
    ): WindowInsets = onApplyWindowInsetsListener.onApplyWindowInsets(view, insets)

    fun parseJson(reader: va.a_2): com.google.gson.JsonElement {
        // The reader's v0 value is saved, changed from 2 to 1 only for the parse, and put back
        // through q0 in finally, so the reader leaves in the state it came in even when parsing
        // throws.
        val lastPeeked = reader.v0
        if (lastPeeked == 2) {
            reader.v0 = 1
        }
        try {
            return qa.h_2.h(reader)
        } catch (e: StackOverflowError) {
            throw Qc.g_2("Failed parsing JSON source: $reader to Json", e)
        } catch (e: OutOfMemoryError) {
            throw Qc.g_2("Failed parsing JSON source: $reader to Json", e)
        } finally {
            reader.q0(lastPeeked)
        }
    }

    /**
     * Collapses the selection to a cursor after the last character: for the text "abc" both ends
     * become 3.
     */
    fun moveCursorToEnd(state: androidx.compose.foundation.text.input.TextFieldBuffer) {
        val length = state.Y.length
        val limit = state.Y.length + 1
        if (length < 0 || length >= limit) {
            E1.a_2.a("Expected $length to be in [0, $limit)")
        }
        // Assign the selection field directly
        state.k0 = s6.g_2.q(length, length)
    }

    /**
     * Rotates about the centre point (0.5, 0.5) around the z axis, with the angle in degrees. The
     * calls post-multiply in place, so a point is moved by the last translation first. For 90
     * degrees, the point (1, 0.5) becomes (0.5, 0), then (0, 0.5) after the rotation, then (0.5,
     * 1).
     */
    fun getRotationMatrix(angle: Float, matrix: FloatArray) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
        Matrix.rotateM(matrix, 0, angle, 0f, 0f, 1f)
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
    }

    /**
     * Mirrors y about 0.5, so y becomes 1 - y while x is unchanged. Traced for y = 0.2: subtract
     * 0.5 to get -0.3, scale by -1 to get 0.3, add 0.5 to get 0.8.
     */
    fun flipVertically(matrix: FloatArray) {
        Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
        Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
        Matrix.translateM(matrix, 0, -0f, -0.5f, 0f)
    }

    @Composable
    fun rememberImageViewerState(
        spec: ee.P_2 = ee.P_2(2.0f, null, 6),
        options: ee.n = ee.n(3),
    ): ee.L_2 {
        val factory = remember { ee.o0_2(true) }
        // The state survives activity recreation through the saver, but the four values below are
        // written on every recomposition, so they always follow the latest arguments and
        // composition locals and are not restored from saved state.
        val state = rememberSaveable(saver = ee.L_2.t, init = factory)
        state.g.value = spec
        state.j.value = options
        state.k.value = X2.s0_2.n.current
        state.l.value = X2.s0_2.h.current
        return state
    }

    fun reportShortcutUsed2(context: Context, id: String) {
        // The !! throws if the ShortcutManager service cannot be obtained; usage is reported to
        // the system before any listener is consulted.
        context.getSystemService(ShortcutManager::class.java)!!.reportShortcutUsed(id)
        val iterator = getShortcutListeners(context).iterator()
        // With an empty listener list the method ends after the system report.
        if (!iterator.hasNext()) {
            return
        }
        if (iterator.next() == null) {
            Collections.singletonList(id)
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    /**
     * Writes one three-int group at slot index: index 2 fills positions 6, 7 and 8. The array's
     * own bounds check is the only guard.
     */
    fun moveVertex(index: Int, first: Int, second: Int, third: Int, destination: IntArray) {
        val offset = index * 3
        destination[offset] = first
        destination[offset + 1] = second
        destination[offset + 2] = third
    }

    fun updateDynamicShortcuts(
        context: Context,
        shortcuts: List<K3.b_2>,
    ) {
        var convertedShortcuts = shortcuts
        // On API 32 and lower the list is copied first, and every element is checked for null
        // before any conversion.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            val copy = ArrayList(shortcuts)
            for (shortcut in shortcuts) {
                if (shortcut == null) throw NullPointerException()
            }
            convertedShortcuts = copy
        }
        val impls = ArrayList<ShortcutInfo>(convertedShortcuts.size)
        for (convertedShortcut in convertedShortcuts) {
            // Each entry is turned into a platform ShortcutInfo through its b() method, keeping
            // the input order.
            impls.add(convertedShortcut.b())
        }
        // When the system refuses the update, the method returns before the saver or the listener
        // list is touched.
        if (!context.getSystemService(ShortcutManager::class.java)!!.setDynamicShortcuts(impls)) {
            return
        }
        getShortcutInfoCompatSaver(context)
        getShortcutInfoCompatSaver(context)
        val iterator = getShortcutListeners(context).iterator()
        if (iterator.hasNext()) {
            iterator.next()!!
            throw ClassCastException()
        }
    }

    /**
     * A start greater than end is passed on after clamping as it is; no swap happens here.
     */
    fun setSelectionRange(
        state: androidx.compose.foundation.text.input.TextFieldBuffer,
        start: Int,
        end: Int
    ) {
        // Clamp provided indices to the length of the text.
        val clampedStart = r7.j_2.J(start, 0, state.Y.length)
        val clampedEnd = r7.j_2.J(end, 0, state.Y.length)

        // Unlike moveCursorToEnd, this goes through the buffer's f method instead of writing k0
        // directly.
        state.f(s6.g_2.q(clampedStart, clampedEnd))
    }

    /**
     * Both ends get the same index, so the result is a collapsed cursor clamped like any other
     * range.
     */
    fun setCursorPosition(state: androidx.compose.foundation.text.input.TextFieldBuffer, index: Int) {
        setSelectionRange(state, index, index)
    }

    fun colorToRgbaString(color: Int): String {
        // Alpha is scaled from 0..255 to 0..1, while the other channels stay integers.
        val args = arrayOf<Any>(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0)
        I4.A_2.a
        // Locale.US keeps a dot as the decimal separator. For an ARGB color of 0x80FF0000: red
        // 255, green 0, blue 0, alpha 128/255, which gives "rgba(255,0,0,0.502)".
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *args)
    }

    fun parseDeepLink(uri: Uri): DeepLink? {
        // Only the host is checked, never the scheme; a URI with no host, or with a host not
        // listed below, gives null.
        val host = uri.host ?: return null
        when (host) {
            "login", "oauth" -> {
                // Any of the four query parameters may be missing and is then passed on as null.
                val state = uri.getQueryParameter("state")
                val code = uri.getQueryParameter("code")
                val oauthError = uri.getQueryParameter("error")
                val sessionCookie = uri.getQueryParameter("sessionCookie")
                val deepLink = LoginDeepLink(code, state, oauthError, sessionCookie)
                // Collects every registered logger whose minimum level is Debug or lower, so the
                // message is sent only to loggers that would show a debug line.
                val debugLoggers = ArrayList<Logger>()
                for (logger in LogRegistry.loggers.values) {
                    if (logger.minLevel <= LogLevel.Debug) {
                        debugLoggers.add(logger)
                    }
                }
                // For the code, state and cookie only their presence is logged, while the error
                // value is written in full.
                val message = "Parsed deep link login: hasCode=${code != null}, hasState=${state != null}, " +
                    "error=$oauthError, hasSessionCookie=${sessionCookie != null}"
                for (logger in debugLoggers) {
                    logger.log(null, message)
                }
                return deepLink
            }
            "voice" -> {
                return VoiceDeepLink
            }
            "app.example" -> {
                val firstSegment = uri.pathSegments.firstOrNull()
                if (firstSegment == "chat") {
                    // The conversation id is the last path segment, not the second one: for a host
                    // of app.example, "/chat/abc" gives "abc" and "/chat/x/y" gives "y"; a bare
                    // "/chat" gives "chat".
                    return uri.lastPathSegment?.let { conversationId -> ChatDeepLink(conversationId) }
                }
                if (firstSegment == "share") {
                    // The last segment is used as the token, so a bare "/share" path gives the
                    // token "share". URLDecoder throws IllegalArgumentException on a malformed
                    // percent escape.
                    val shareLinkToken = uri.lastPathSegment
                    if (shareLinkToken != null) {
                        val decodedToken = URLDecoder.decode(shareLinkToken, Charsets.UTF_8.name())
                        return ShareDeepLink(decodedToken, uri.toString())
                    }
                }
                return null
            }
            else -> return null
        }
    }

    @Composable
    fun <VM : ViewModel> getViewModel(
        modelClass: KClass<VM>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
    ): VM {
        // Factory precedence: an explicit factory wins, then the owner's default factory if the
        // owner has one, and only otherwise the S9.b_2.i fallback.
        val provider = if (factory != null) {
            ViewModelProvider(owner.viewModelStore, factory, extras)
        } else if (owner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
        } else {
            S9.b_2.i(owner, null, 6)
        }
        // With a key, several instances of the same class can live in one store, each under its
        // own key; without one, the class alone picks the instance.
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }

    /**
     * Multiplies in Long and keeps the low 32 bits, rotates left by 15, then multiplies and
     * truncates again. Because each step is a product with zero, 0 maps to 0.
     */
    fun mixHash(value: Int): Int =
        (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()

    @Composable
    fun renderChartWebView(
        code: String,
        type: String,
        showChart: Boolean,
        modifier: Modifier,
    ) {
        val loadedColor = s6.g_2.L().d()
        // A plain remember, so the loaded flag starts false again whenever this call leaves and
        // re-enters composition.
        val isLoaded = remember { mutableStateOf(false) }
        // Until the web page reports ready, the panel uses the c() color of the theme object;
        // after that it uses the loaded color.
        val panelColor = if (!isLoaded.value) s6.g_2.L().c() else loadedColor
        val isDarkTheme = cb.B.a()
        // The JSON is rebuilt only when the type, the code, the color or the theme changes.
        val encodedConfig = remember(type, code, loadedColor, isDarkTheme) {
            val jsonObject = JSONObject()
            jsonObject.put("type", type)
            jsonObject.put("chartJSConfig", code)
            jsonObject.put("isDarkTheme", isDarkTheme)
            // Masking with 0xffffff drops the alpha byte, so 0xFF112233 is written as "#112233".
            jsonObject.put("backgroundColor", String.format("#%06X", E2.T_2.I(loadedColor) and 0xffffff))
            jsonObject.put("isMobileClient", true)
            pd.p_2.e0(jsonObject.toString())
        }
        // The message is a JavaScript postMessage call with the target origin "*", rebuilt only
        // when the encoded config changes.
        val message = remember(encodedConfig) { "window.postMessage($encodedConfig, \"*\");" }
        Box(modifier) {
            // With showChart false the Box still takes up the modifier's space, but no pooled
            // WebView is borrowed.
            if (showChart) {
                // The callback sets the loaded flag, which switches the panel color and hides the
                // placeholder drawn in renderChartPanel.
                renderChartPanel(message, panelColor, isLoaded.value, { isLoaded.value = true })
            }
        }
    }

    @Composable
    fun renderWebView(
        view: WebView,
        code: String,
        onReady: () -> Unit,
    ) {
        val modifier = androidx.compose.foundation.layout.b_2.m(
            androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
            8f
        )
        // The factory and the update objects are rebuilt only when their keys change; code is a
        // key of both, so each new delayed message gives a new pair.
        val factory = remember(onReady, view, code) { B1.i_2(view, onReady, code, 23) }
        val update = remember(code) { C6.I_2(code, 5) }
        androidx.compose.ui.viewinterop.a_2.b(factory, modifier, update)
    }

    @Composable
    fun renderChartPanel(
        code: String,
        color: Long,
        isLoaded: Boolean,
        onReady: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        // The pool is looked up on every recomposition, while the WebView chosen from it is
        // remembered for the life of this call.
        val pool = re.d_2.p0().d_3.get() as WebViewPool
        // A random token per panel instance, kept across recompositions, identifies this panel's
        // entry in the pool's active map.
        val token = remember { UUID.randomUUID().toString() }

        val nativeWebView: WebView = remember {
            // An idle pooled view is reused if one is available; otherwise a new one is created
            // over the pool's application context inside a MutableContextWrapper, so its context
            // can be swapped later.
            if (!pool.idleViews.isEmpty()) {
                pool.idleViews.removeFirst() as WebView
            } else {
                WebView(MutableContextWrapper(pool.appContext))
            }
        }
        val baseContext = nativeWebView.context
        // Every view handed out must have been created with a MutableContextWrapper, or this
        // throws IllegalStateException.
        if (baseContext !is MutableContextWrapper) throw IllegalStateException("WebView stored without a mutable context wrapper.")
        // The wrapper's base context is reset to the current composition context on each
        // recomposition, and the view is recorded under this panel's token.
        baseContext.setBaseContext(context)
        pool.activeViews.put(nativeWebView, token)

        val releaseEffect = remember(pool, token, nativeWebView) { B1.i_2(pool, token, nativeWebView, 22) }
        // Keyed on Unit, the effect is registered once when the panel enters composition and is
        // not restarted on recomposition; its object is built from the pool, the token and the
        // view.
        DisposableEffect(Unit, releaseEffect)

        val panelModifier = androidx.compose.foundation.a_2.b(
            e7.g_2.u(
                e7.g_2.A(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), s6.g_2.R().c),
                1f,
                s6.g_2.I().o,
                s6.g_2.R().c
            ),
            color,
            E2.T_2.a
        )
        Box(panelModifier) {
            val debounceDelay = 1.seconds
            // Only pass the message on once it has stayed unchanged for the delay
            val debouncedCode = produceState(code, code) {
                delay(debounceDelay)
                value = code
            }
            renderWebView(nativeWebView, debouncedCode.value, onReady)
            // The placeholder stays on top of the WebView until the caller reports the page as
            // loaded.
            if (!isLoaded) {
                w8.a_2.i(androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f), null, 0.0f, 0)
            }
        }
    }

    /** [clickableContainer] in compiled form: [content] a composable lambda, with the code's composer. */
    @JvmStatic
    fun clickableContent(modifier: Modifier?, onClick: () -> Any?, content: t2.d_2, composer: app.chat.dispatch.o_2, changed: Int, defaults: Int) =
        composeutil.composeIn(composer) { clickableContainer(modifier ?: Modifier, { onClick() }) { content.invoke(androidx.compose.runtime.currentComposer, 0) } }

    @Composable
    fun renderContent(
        content: @Composable () -> Unit,
    ) {
        // Everything inside content sees null for the d2.u0_2.a composition local.
        CompositionLocalProvider(d2.u0_2.a provides null, content = content)
    }

    @Composable
    fun runContextEffect(
        state: l.w0_2,
    ) {
        val context = LocalContext.current
        // Keyed on Unit, the coroutine starts once when this enters composition and is cancelled
        // when it leaves; a later change of state or context builds a new effect object, but does
        // not relaunch it.
        val effect = remember(state, context) { l.f1_2(state, context, null) }
        LaunchedEffect(Unit, effect)
    }

    @Composable
    fun renderSearchField(
        scope: cb.r_2,
        component: S.e,
        modifier: Modifier,
    ) {
        // Despite the method's name, this renders an image: it builds a request from the
        // component's image and draws it through F7.f_2.n.
        val contentScale = U2.r_2.Z
        runActivityEffect(component)
        val context = LocalContext.current
        val requestBuilder = i7.d_2(context)
        val image = component.Y
        // The request data comes from image.b; a memory-cache key is set only when image.d is
        // non-null, otherwise the key is cleared.
        requestBuilder.c = image.b
        val memoryKey = image.d
        requestBuilder.k = if (memoryKey != null) coil3.memory.MemoryCache.Key(memoryKey, Rc.B.x) else null
        val request = requestBuilder.a()
        val viewerState = rememberImageViewerState()
        val imageState = remember(viewerState) { ee.f0_2(viewerState) }
        val imageModifier = cb.r_2.g(scope, modifier, scope.c(image.f), 94)
        val imageLoader = S6.x_2.a(LocalContext.current)
        val alignment = x2.c_2.l0
        val imageOptions = ee.c_2(null)
        // The flows read the newest request and loader through these updated states, so the source
        // built once below sees new values without being recreated.
        val latestRequest = rememberUpdatedState(request)
        val latestLoader = rememberUpdatedState(imageLoader)
        val equality = T6.t_2.a.current as T6.b_2
        val source = remember {
            // Requests are passed on only when the equality taken from the composition local says
            // they differ from the previous one; loaders are passed on without that filter.
            val requests = snapshotFlow { latestRequest.value }
                .distinctUntilChanged(equality::equals)
            val loaders = snapshotFlow { latestLoader.value }
            fe.d_2(requests, loaders)
        }
        F7.f_2.n(
            source,
            imageModifier,
            imageState,
            1.0f,
            null,
            alignment,
            contentScale,
            true,
            null,
            null,
            true,
            imageOptions,
            null,
        )
    }

    @Composable
    fun runActivityEffect(
        state: S.e,
    ) {
        // The cast throws ClassCastException if the composition local does not hold an Activity.
        val activity = z0.h_2.a.current as Activity
        val scope = rememberCoroutineScope()
        val effect = remember(state, activity, scope) { S.h_2(state, activity, scope, null) }
        // Keyed on state, the effect restarts when a different state is passed in.
        LaunchedEffect(state, effect)
    }

    @Composable
    fun renderLazyList(
        modifier: Modifier,
        state: I1.D_2,
        measureConfig: I1.d_2,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        reverseLayout: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior,
        userScrollEnabled: Boolean,
        overscroll: x1.t_2,
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        alignment: androidx.compose.ui.Alignment.Horizontal,
        content: (Any?) -> Unit,
    ) {
        // The item provider reads content through this updated state, so a new lambda takes effect
        // without rebuilding the provider.
        val latestContent = rememberUpdatedState(content)
        val itemProvider = remember(state) {
            // Both derived states use the same mutation policy; the provider depends on the
            // interval content and the list state.
            val intervalContent = derivedStateOf(app.chat.dispatch.Y_2.k0, Ab.t_2(latestContent, 3))
            val providerState = derivedStateOf(app.chat.dispatch.Y_2.k0, C.Z_2(2, intervalContent, state))
            // A reference to the derived value is returned, so each caller reads the current
            // provider when it calls the reference, not the one present when it was remembered.
            providerState::value
        }
        val semanticState = remember(state, reverseLayout) { I1.H_2(state) }
        val coroutineScope = rememberCoroutineScope()
        val graphicsContext = X2.s0_2.g.current as E2.E_2
        // Sticky headers are passed to the measure policy only when the composition local
        // X2.s0_2.v is false.
        val stickyHeaders: J1.V_2? = if (!X2.s0_2.v.current) J1.x0_2.a else null
        // The measure policy is rebuilt when any of its listed keys change; the item provider and
        // the coroutine scope are not keys, but the provider is itself recreated only with a new
        // state.
        val measurePolicy: J1.Q = remember(
            state, measureConfig, contentPadding, reverseLayout, alignment, arrangement, graphicsContext
        ) {
            I1.o_2(
                state,
                contentPadding,
                reverseLayout,
                itemProvider,
                measureConfig,
                arrangement,
                alignment,
                coroutineScope,
                graphicsContext,
                stickyHeaders
            )
        }
        val orientation = androidx.compose.foundation.gestures.Orientation.Vertical
        // The beyond-bounds modifier is added only when the user can scroll; otherwise a plain
        // Modifier takes its place.
        val beyondBoundsModifier = if (userScrollEnabled) {
            val modifierLocal = remember(state) { I1.e(state) }
            androidx.compose.foundation.lazy.layout.a_2.a(modifierLocal, state.n, reverseLayout, orientation)
        } else {
            Modifier
        }
        // The modifier chain applies the caller's modifier and the state's modifiers before the
        // layout semantics, then the beyond-bounds handling, then the scroll handling, with the
        // orientation fixed to vertical.
        J1.H_2.c(
            itemProvider,
            androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.lazy.layout.a_2.b(
                    modifier.then(state.k).then(state.l),
                    itemProvider,
                    semanticState,
                    orientation,
                    userScrollEnabled,
                    reverseLayout
                ).then(beyondBoundsModifier).then(state.m.k),
                state,
                orientation,
                userScrollEnabled,
                reverseLayout,
                flingBehavior,
                state.f,
                false,
                overscroll,
                null
            ),
            state.o,
            measurePolicy,
        )
    }

    @Composable
    fun renderCard(
        modifier: Modifier,
        onClick: (() -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        Column(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)) {
            Column(androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)) {
                F1.V0_2.a(androidx.compose.foundation.layout.d_2.d(Modifier, 0.1f))
                val corner = 24f
                // The four corner sizes are 24, 24, 8 and 24 in the order O1.f_2.c takes them.
                val shape = O1.f_2.c(corner, corner, 8f, corner)
                val firstColor = s6.g_2.I().k
                val secondColor = s6.g_2.I().c
                val fourthColor = s6.g_2.I().k
                val thirdColor = s6.g_2.I().k
                // Three of the four color slots use the theme's k color and one uses its c color.
                val colors = i2.d0_2(firstColor, secondColor, thirdColor, fourthColor)
                val clipped: Modifier = e7.g_2.A(Modifier, shape)
                // The click helper is created once per call and applied on top of the clipped
                // modifier.
                val applyClick = remember { E7.m_2(18) }
                // The click handling is only applied when a callback is given
                val clickModifier = if (onClick != null) applyClick.invoke(clipped, onClick) as Modifier else clipped
                z7.j_2.b(
                    e7.g_2.u(
                        androidx.compose.foundation.a_2.b(clickModifier, s6.g_2.I().k, shape),
                        1f,
                        s6.g_2.I().o,
                        shape
                    ),
                    shape,
                    colors,
                    content = content,
                )
            }
        }
    }

    @Composable
    fun renderTextField(
        modifier: Modifier,
        selection: d2.C_2?,
        onSelectionChange: (d2.C_2?) -> Unit,
        content: @Composable () -> Unit,
    ) {
        // The registrar survives recreation through its saver, and the manager wrapping it is
        // created once per call.
        val registrar = rememberSaveable(saver = d2.t0_2.l, init = remember { Xd.k_2(17) })
        val manager = remember { d2.n0_2(registrar) }
        val clipboard = X2.s0_2.f.current as X2.m0_2
        val scope = rememberCoroutineScope()
        // Haptics, the clipboard handler, the selection callback, the selection and the scope are
        // written onto the shared manager on every recomposition, so the manager always holds the
        // latest values.
        manager.e = X2.s0_2.l.current as androidx.compose.ui.hapticfeedback.HapticFeedback
        manager.f = remember(scope, clipboard) { Ab.F_2(19, scope, clipboard) }
        X2.s0_2.q.current
        // The selection callback is wrapped together with the manager, and a new wrapper is built
        // on every recomposition.
        manager.d = Ab.F_2(20, manager, onSelectionChange)
        manager.p(selection)
        manager.w = d2.y_2.b(d2.A_2.StaticText, null)
        manager.v = scope
        var magnifierModifier: Modifier = Modifier
        val contextMenuHandler = d2.J(manager, 2)
        val focusModifier = androidx.compose.foundation.c_2.b(
            androidx.compose.ui.focus.a_2.b(
                androidx.compose.ui.focus.a_2.a(
                    androidx.compose.ui.layout.a_2.d(
                        Q2.F_2.b(Modifier, Unit, B1.b2_2(3, manager, contextMenuHandler)),
                        d2.H_2(manager, 4)
                    ),
                    manager.h
                ),
                d2.H_2(manager, 5)
            ),
            false,
            3
        )
        val tapHandler = d2.H_2(manager, 6)
        val keyModifier = androidx.compose.ui.input.key.a_2.a(
            Q2.F_2.b(focusModifier, 8675309, B1.S_2(2, tapHandler)),
            Cd.z_2(10, manager)
        )
        // The magnifier modifier is added only when i() is non-null, k() is true and j() returns a
        // value whose a and b differ; otherwise an empty Modifier is used.
        if (manager.i() != null && manager.k()) {
            val current = manager.j()
            if (current != null && current.a != current.b) {
                x1.v0_2.a
                magnifierModifier = E7.i_2.s(Modifier, F1.U0_2(8, manager))
            }
        }
        bf.d0_2.b(
            modifier.then(
                androidx.compose.foundation.text.contextmenu.modifier.a_2.a(
                    keyModifier.then(magnifierModifier),
                    F1.f_2(6, manager)
                )
            ),
            t2.e.d(-1799563674, d2.L_2(manager, registrar, content), androidx.compose.runtime.currentComposer),
        )
        val disposeEffect = remember(manager) { d2.H_2(manager, 0) }
        // Keyed on manager, the dispose effect is registered once for the life of the manager.
        DisposableEffect(manager, disposeEffect)
    }

    @Composable
    fun renderTextFieldWithDefaults(
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
    ) {
        // The selection is held here, starts as null and is not saved across recreation; each
        // change from the field is written back, so the field reflects its own updates.
        val selection = remember { mutableStateOf<d2.C_2?>(null) }
        renderTextField(modifier, selection.value, { updatedSelection ->
            selection.value = updatedSelection
        }, content)
    }

    /**
     * Adjusts a packed range after the span from start to end is replaced by replacementLength
     * characters; the range's start is read with g and its end with f.
     */
    fun remapTextRange(
        start: Int,
        end: Int,
        replacementLength: Int,
        range: Long,
    ): Long {
        var newStart = h3.X_2.g(range)
        val oldEnd = h3.X_2.f(range)
        // The range ends before the edit begins, so nothing moves: for example the range (1,3)
        // with an edit at (5,7) is returned as it is.
        if (oldEnd < start) {
            return range
        }
        var newEnd = start
        // The edit lies inside the range, so only the end shifts by the size change, unless the
        // range is a collapsed cursor. The range (2,10) with (4,6) replaced by 5 characters gives
        // (2,13); the cursor (4,4) with 2 characters inserted at 4 gives (6,6).
        if (newStart <= start && end <= oldEnd) {
            val delta = replacementLength - (end - start)
            if (newStart == oldEnd) {
                newStart += delta
            }
            newEnd = oldEnd + delta
        } else if (newStart > start && oldEnd < end) {
            newEnd = start + replacementLength
            newStart = newEnd
        } else if (newStart < end) {
            // The edit overlaps the start of the range: the range (5,10) with (3,7) replaced by 1
            // character gives (4,7). When the range starts first, as with (2,6) and an edit at
            // (4,8), newEnd stays at start and the result is (2,4).
            if (start < newStart) {
                newStart = start + replacementLength
                newEnd = replacementLength - (end - start) + oldEnd
            }
        } else {
            // The range starts at or after the end of the edit, so both ends shift by the size
            // change: the range (10,12) with (3,5) deleted gives (8,10).
            val delta = replacementLength - (end - start)
            newStart += delta
            newEnd = oldEnd + delta
        }
        return s6.g_2.q(newStart, newEnd)
    }

    fun decodeBase64(s: String): ByteArray {
        if (pd.o_2.H0(s)) return ByteArray(0)

        val alphabet = N7.a_2.b
        var buffer = 0
        var bufferSize = 0

        // The input length is an upper bound on the output, since every four characters give three
        // bytes; the array is trimmed at the end.
        val out = ByteArray(s.length)
        var outIndex = 0
        var i = 0

        while (i < s.length) {
            val c = s[i]
            // Characters at or below the space character, such as spaces and line breaks, are
            // skipped everywhere in the input.
            if (c > ' ') {
                // Padding character
                if (c == '=') break

                // A character outside the table's range, or one that the table maps to -1, raises
                // IllegalStateException through error.
                val value = if (c.code in alphabet.indices) alphabet[c.code] else -1
                if (value == -1) {
                    error("Unexpected character $c (${c.code})) in $s")
                }

                buffer = (buffer shl 6) or value
                bufferSize += 1

                // Once there are 4 BASE64 characters, decode them to 3 real bytes
                if (bufferSize == 4) {
                    // The buffer then holds 24 bits; shifting by 16 and 8 and masking takes out
                    // the three bytes from high to low.
                    out[outIndex] = (buffer shr 16).toByte()
                    out[outIndex + 1] = ((buffer shr 8) and 0xFF).toByte()
                    out[outIndex + 2] = (buffer and 0xFF).toByte()
                    outIndex += 3

                    buffer = 0
                    bufferSize = 0
                }
            }
            i += 1
        }

        // In fact, here are two valid buffer sizes - 0 (the end)
        // and 4 - padding character found.
        var padCharactersCount = 0
        // This loop starts on the '=' that stopped the main loop, so that character is counted.
        // Any other non-space character after it fails the check.
        while (i < s.length) {
            val char = s[i]
            i += 1
            if (char > ' ') {
                check(char == '=')

                padCharactersCount += 1
                buffer = buffer shl 6
                bufferSize += 1
            }
        }

        // With two data characters followed by "==", the main loop buffers 2 values, the two pads
        // bring the count to 4, three bytes are written and two are taken back, which leaves one
        // byte.
        if (bufferSize == 4) {
            out[outIndex] = (buffer shr 16).toByte()
            out[outIndex + 1] = ((buffer shr 8) and 0xFF).toByte()
            out[outIndex + 2] = (buffer and 0xFF).toByte()
            outIndex += 3

            outIndex -= padCharactersCount
        } else if (bufferSize != 0) {
            error("buffered: $bufferSize")
        }

        return if (outIndex < out.size)
            out.copyOf(outIndex)
        else out
    }

    fun createIntBuffer(): IntArray {
        // Thirty zeroed ints, which is ten of the three-int groups used by moveVertex.
        val intArray = IntArray(30)
        return intArray
    }

    /**
     * These overloads are null-tolerant: two nulls compare equal, and otherwise arrays match only
     * when their lengths and all elements match.
     */
    fun equals(first: ShortArray?, second: ShortArray?): Boolean = Arrays.equals(first, second)

    fun equals(first: IntArray?, second: IntArray?): Boolean = Arrays.equals(first, second)

    fun equals(first: ByteArray?, second: ByteArray?): Boolean = Arrays.equals(first, second)

    fun equals(first: LongArray?, second: LongArray?): Boolean = Arrays.equals(first, second)

    /**
     * The copy is truncated or zero-padded to vertexCount times three ints: a count of 2 gives 6
     * ints.
     */
    fun resizeVertexArray(vertexCount: Int, vertices: IntArray): IntArray =
        vertices.copyOf(vertexCount * 3)

    fun deleteRange(state: androidx.compose.foundation.text.input.TextFieldBuffer, start: Int, end: Int) {
        state.c(start, end, "")
    }

    fun unmarshallParcelable(data: ByteArray, creator: Parcelable.Creator<*>): com.google.android.gms.common.internal.safeparcel.SafeParcelable {
        E4.a_2.C(creator)
        val parcel = Parcel.obtain()
        parcel.unmarshall(data, 0, data.size)
        // The position is reset to 0 after unmarshall so the creator reads from the first byte;
        // the cast throws if the creator builds some other type.
        parcel.setDataPosition(0)
        val parcelable = creator.createFromParcel(parcel) as com.google.android.gms.common.internal.safeparcel.SafeParcelable
        parcel.recycle()
        return parcelable
    }

    suspend fun executeSuspendBlock(
        block: Q2.x_2, k1: P1.K0_2
    ) {
        Ad.H_2.k(P1.E0_2(block, k1, null))
    }

    fun diffMaps(newMap: Map<String, String>, oldMap: Map<String, String>): LinkedHashMap<String, String> {
        // The union keeps the new map's keys first, then the keys only in the old map, and that
        // order carries into the result.
        val union = newMap.keys + oldMap.keys
        val fileMap = LinkedHashMap<String, String>()
        for (key in union) {
            if (newMap[key] != oldMap[key]) {
                // A key missing from the new map is recorded as "". For new {a=1, b=2} and old
                // {b=3, c=4}, the result is {a=1, b=2, c=""}; a key whose new value is "" and
                // which is absent from the old map looks the same.
                fileMap[key] = newMap[key] ?: ""
            }
        }
        return fileMap
    }

    fun isZero(value: Int): Boolean = value == 0

    fun isSameInt(first: Int, second: Int): Boolean = first == second

    fun isSameIndex(first: Int, second: Int): Boolean = first == second

    /** [content] in a box that runs [onClick] when tapped. */
    @Composable
    fun clickableContainer(modifier: Modifier, onClick: () -> Unit, content: @Composable () -> Unit) {
        Box(modifier.clickable(onClick = onClick)) { content() }
    }
}
