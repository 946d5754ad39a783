/*
 * Shared helpers, all in a companion object, that the rest of the app calls statically. They cover
 * gRPC calls that report start and failure to analytics and return failures as result values, HTTP
 * status-line and TLS-name parsing, and Compose pager and stack screens driven by Decompose
 * Values. The rest are scroll and packed-float helpers, argument checks, serializer wrappers, and
 * Android logging gated by one mutable logLevel. Pages holds the pager logic: ObservedPages and
 * PagesContent subscribe to a Value first and then hand the snapshot to Pages.
 */
package app.util

import analytics.GrokAnalytics
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.util.lerp
import auth.AuthInitialisationUseCase
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.squareup.wire.GrpcException
import com.squareup.wire.Message
import com.squareup.wire.Service
import dialog.DialogContent
import graphics.gradientTint
import pellevo.ChatClient
import icons.AppIcon
import icons.IconSource
import java.io.IOException
import java.net.ProtocolException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import logging.LogRegistry
import logging.LogLevel
import navigation.ScreenConfig
import okhttp3.Protocol
import okhttp3.TlsVersion
import okhttp3.internal.http.StatusLine
import pages.PageContent
import pages.PagesComponent
import result.GrpcError
import result.GrpcResult
import result.GrpcSuccess
import root.RootChild
import root.RootComponent
import theme.AppButton
import theme.appColors
import ui.ScreenEntry
import ui.ScreenScope
import kotlinx.coroutines.flow.MutableSharedFlow
import X2.U_2
import X2.b1_2
import Z1.A0_2
import Z1.E0_2
import Z1.c0_2
import Z1.n
import Z1.p0_2
import m3.k_2

/**
 * The class itself only declares two abstract lookups keyed by CompositionLocal; everything else
 * is reached through the companion without an instance.
 */
abstract class AppUtils {

    companion object {

        /**
         * Matches the exact protocol names reported by Java's SSL API, so "TLSv1" maps to TLS_1_0.
         * Any other spelling, including lower case or "TLSv1.0", throws IllegalArgumentException.
         */
        fun tlsVersionFromJavaName(javaName: String): TlsVersion = when (javaName) {
            "TLSv1.3" -> TlsVersion.TLS_1_3
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "TLSv1" -> TlsVersion.TLS_1_0
            "SSLv3" -> TlsVersion.SSL_3_0
            else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
        }

        /**
         * Reads the stack's current value once, so the caller gets the child that is active at
         * call time and does not observe later navigation.
         */
        fun activeChild(stack: Value<ChildStack<*, *>>): Child.Created<*, *> = stack.value.active

        fun javaClassOf(kClass: KClass<*>): Class<*> = kClass.java

        /**
         * Returns the boxed wrapper for a primitive class so the result can be used where an
         * object type is needed. Int::class.java is the primitive "int", so the result is
         * java.lang.Integer; a non-primitive class such as String comes back unchanged.
         */
        fun objectClassOf(kClass: KClass<*>): Class<*> {
            val clz = kClass.java
            // Only primitive classes are renamed; "void" maps to Void, and any unmatched primitive
            // name falls back to the class itself.
            return when (clz.isPrimitive) {
                false -> clz
                true -> when (clz.name) {
                    "boolean" -> Boolean::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "void" -> Void::class.java
                    else -> clz
                }
            }
        }

        fun <T : Any> nullableSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

        /**
         * On API 34 and above the typed getParcelable does the type check; below it the untyped
         * call is filtered by hand. Both paths give null for a missing key.
         */
        fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelable(key, clazz as Class<out Parcelable>)
            } else {
                // isInstance is false for null and for a stored Parcelable of another type, so
                // either case yields null instead of a ClassCastException.
                val value = bundle.getParcelable<Parcelable>(key)
                if (clazz.isInstance(value)) value else null
            }
        }

        /**
         * Falls back to the given context only when applicationContext is null; the file is opened
         * by a fixed name in private mode.
         */
        fun getMessagingPreferences(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext ?: context
            return applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        }

        /**
         * Runs a gRPC call, reporting start and failure to analytics. gRPC and network
         * failures are returned as [GrpcError]; cancellation and other errors are rethrown.
         */
        suspend fun <S : Service> executeGrpcCall(
            service: S,
            authInitialisationUseCase: AuthInitialisationUseCase?,
            grokAnalytics: GrokAnalytics,
            requestName: String,
            call: suspend (S) -> Any?,
        ): GrpcResult {
            // The start event is sent before auth runs, so every attempt is counted even when
            // authentication fails.
            grokAnalytics.track("grpc_${requestName}_start")
            try {
                // The auth step sits inside the try, so any exception it throws goes through the
                // same logging, analytics and result mapping as a failing call. With a null use
                // case the call proceeds without it.
                authInitialisationUseCase?.generateWithRetry(0, 3, 1000L)
                // Whatever the call returns, null included, is wrapped as success; only a thrown
                // exception counts as failure.
                return GrpcSuccess(call(service))
            } catch (e: GrpcException) {
                // Every registered logger whose minimum level is Error or lower receives the
                // message; loggers set above Error are skipped.
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.log(null, "GROK gRPC error: ${e.grpcMessage}", e) }
                // LinkedHashMap keeps insertion order, so readableDescription precedes error in
                // the tracked parameters. Keys whose value is null are left out rather than sent
                // empty.
                val params = LinkedHashMap<String, String>()
                e.grpcMessage?.let { params["readableDescription"] = it }
                e.message?.let { params["error"] = it }
                // The third argument is true in every error branch of this function.
                grokAnalytics.track("grpc_${requestName}_error", params, true)
                // The gRPC error becomes a returned value, so callers must check the result
                // instead of relying on a throw.
                return GrpcError("GROK gRPC error: ${e.grpcMessage}", e)
            } catch (e: IOException) {
                // In this branch analytics is tracked before logging, the reverse of the gRPC
                // branch; the order of the two side effects is the only difference.
                val params = LinkedHashMap<String, String>()
                e.message?.let { params["error"] = it }
                grokAnalytics.track("grpc_${requestName}_error", params, true)
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.log(null, "Network error during GROK gRPC call: ${e.message}", e) }
                return GrpcError("Network error during GROK gRPC call: ${e.message}", e)
            } catch (e: CancellationException) {
                // Cancellation is logged and tracked like an error but then rethrown, so
                // structured coroutine cancellation still reaches the caller's scope.
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.log(null, "GROK gRPC call was cancelled", e) }
                val params = LinkedHashMap<String, String>()
                e.message?.let { params["error"] = it }
                grokAnalytics.track("grpc_${requestName}_error", params, true)
                // Rethrowing keeps the cancelled coroutine from resuming as if the call had
                // produced a result.
                throw e
            } catch (e: Exception) {
                // This is the fallback for anything not caught above; it is reported, then
                // rethrown unchanged instead of being converted to GrpcError.
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.log(null, "Unexpected error during GROK gRPC call: ${e.message}", e) }
                val params = LinkedHashMap<String, String>()
                e.message?.let { params["error"] = it }
                grokAnalytics.track("grpc_${requestName}_error", params, true)
                throw e
            }
        }

        /**
         * A cold flow: each collection runs the whole call again and emits exactly one GrpcResult.
         */
        fun streamGrpcCall(
            client: ChatClient,
            authInitialisationUseCase: AuthInitialisationUseCase,
            coroutineScope: CoroutineScope,
            grokAnalytics: GrokAnalytics,
            requestName: String,
            message: Message<*, *>,
            call: suspend (ChatClient) -> Any?,
        ): Flow<GrpcResult> = flow {
            // Cancellation and unexpected exceptions that executeGrpcCall rethrows end the flow
            // with that exception at the collector.
            emit(executeGrpcCall(client, authInitialisationUseCase, grokAnalytics, requestName, call))
        }

        /**
         * Cold flow of a streamed chat call on [dispatcher]: [call] opens it on [client], the one [request] is sent and
         * each chunk emitted as an ApiSuccess. Its start and failure are reported as grpc_[requestName]_start and
         * grpc_[requestName]_error; a gRPC or network failure ends the flow with an ApiFailure, anything else is thrown.
         */
        fun <Req : Message<*, *>, Res : Any> newGrokChatFlow(
            client: ChatClient,
            callOptions: analytics.Analytics,
            dispatcher: kotlinx.coroutines.CoroutineDispatcher,
            @Suppress("UNUSED_PARAMETER") featureFlags: app.subscription.FeatureFlags,
            requestName: String,
            request: Req,
            call: suspend (ChatClient) -> com.squareup.wire.GrpcStreamingCall<Req, Res>,
        ): Flow<apiresult.ApiResult<*>> = flow {
            // One start event is tracked per collection, because the flow is cold.
            callOptions.track("grpc_${requestName}_start")
            try {
                // coroutineScope makes the coroutines started by executeIn children of this block.
                // The block waits for them, and their failures surface in the catch clauses below.
                coroutineScope {
                    // executeIn returns a send channel for requests and a receive channel for
                    // responses, destructured here.
                    val (requests, responses) = call(client).executeIn(this)
                    // Exactly one request is sent, so the call is used as a single-request stream.
                    requests.send(request)
                    // Closing the request channel after the one message tells the server no more
                    // requests follow; without it a server waiting for the client's end could keep
                    // the stream open.
                    requests.close()
                    // Iteration suspends per chunk and ends when the response channel closes, so
                    // each chunk is emitted in arrival order.
                    for (chunk in responses) emit(apiresult.ApiSuccess(chunk))
                }
            } catch (e: GrpcException) {
                // Chunks already emitted stay delivered; the failure is appended as the last
                // element of the flow.
                LogRegistry.e("GROK gRPC error: ${e.grpcMessage}", e)
                val params = LinkedHashMap<String, String>()
                e.grpcMessage?.let { params["readableDescription"] = it }
                e.message?.let { params["error"] = it }
                callOptions.track("grpc_${requestName}_error", params, true)
                emit(apiresult.ApiFailure("GROK gRPC error: ${e.grpcMessage}", e))
            } catch (e: IOException) {
                LogRegistry.e("Network error during GROK gRPC call: ${e.message}", e)
                val params = LinkedHashMap<String, String>()
                e.message?.let { params["error"] = it }
                callOptions.track("grpc_${requestName}_error", params, true)
                emit(apiresult.ApiFailure("Network error during GROK gRPC call: ${e.message}", e))
            }
        }.flowOn(dispatcher)

        /**
         * True for Kotlin whitespace or a Java space character, which also admits no-break spaces
         * that Java's isWhitespace excludes.
         */
        fun isBlankChar(c: Char): Boolean = c.isWhitespace() || Character.isSpaceChar(c)

        /**
         * Parses "HTTP/1.x code message" or the "ICY code message" form. For "HTTP/1.1 200 OK",
         * the protocol digit is '1', the code is characters 9 to 11 ("200") and the message starts
         * at 13 ("OK"). For "ICY 200 OK" the code starts at 4 and the message at 8.
         */
        fun parseStatusLine(statusLine: String): StatusLine {
            // Any other prefix, such as "HTTP/2", is rejected before any indexing.
            if (!statusLine.startsWith("HTTP/1.") && !statusLine.startsWith("ICY ")) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // HTTP_1_0 is the default; it stays for the ICY form and for a minor version of 0.
            var protocol = Protocol.HTTP_1_0
            val codeStart: Int
            if (statusLine.startsWith("HTTP/1.")) {
                codeStart = 9
                // "HTTP/1." is seven characters, so index 7 holds the minor version and index 8
                // must be the space before the code.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Subtracting '0' turns the digit character into a number; anything other than 0
                // or 1 is rejected.
                when (statusLine[7] - '0') {
                    0 -> {}
                    1 -> protocol = Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else {
                codeStart = 4
            }
            // The status code is always exactly three characters.
            val codeEnd = codeStart + 3
            // A line cut off inside the code, such as "HTTP/1.1 20", fails here before substring
            // could throw.
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code = try {
                // toInt accepts a leading sign, so a field like "+20" would parse as well;
                // non-numeric text throws NumberFormatException.
                statusLine.substring(codeStart, codeEnd).toInt()
            } catch (e: NumberFormatException) {
                // The NumberFormatException is turned into a ProtocolException so callers see one
                // exception type for every malformed line.
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // A line that ends right after the code, such as "HTTP/1.1 404", gives an empty
            // message.
            val message = if (statusLine.length > codeEnd) {
                // Text after the code must be separated by a space, so "HTTP/1.1 2000" is
                // rejected.
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // codeStart + 4 equals codeEnd + 1, skipping the separating space.
                statusLine.substring(codeStart + 4)
            } else {
                ""
            }
            return StatusLine(protocol, code, message)
        }

        /** Picks the platform input method manager for the session's view and runs the session. */
        suspend fun startTextInputSession(
            session: U_2,
            textFieldState: E0_2,
            layoutState: A0_2,
            options: k_2,
            contentConfig: p0_2,
            inputConfig: c0_2,
            events: MutableSharedFlow<Any?>,
            settings: b1_2,
        ): Nothing {
            val view = session.x
            val inputMethodManager: s6.f_2 = if (Build.VERSION.SDK_INT >= 34) n(view) else s6.f_2(view)
            runTextInputSession(
                session, textFieldState, layoutState, options, contentConfig, inputConfig,
                inputMethodManager, events, settings,
            )
        }

        suspend fun runTextInputSession(
            session: U_2,
            textFieldState: E0_2,
            layoutState: A0_2,
            options: k_2,
            contentConfig: p0_2,
            inputConfig: c0_2,
            inputMethodManager: s6.f_2,
            events: MutableSharedFlow<Any?>,
            settings: b1_2,
        ): Nothing {
            coroutineScope {
                awaitCancellation()
            }
        }

        /**
         * Scrolls by value in one step at default priority and returns the distance actually
         * consumed, which can be less near the content's edges.
         */
        suspend fun scrollByAmount(state: ScrollableState, value: Float): Float {
            var consumed = 0f
            // scroll waits for or cancels lower-priority scrolling before the block runs, and
            // consumed is only read after it returns.
            state.scroll(MutatePriority.Default) {
                consumed = scrollBy(value)
            }
            return consumed
        }

        /**
         * The animated value is cumulative from 0 to value, so each frame scrolls the gap between
         * it and what has been consumed so far. For value 100, frames at 30 and 70 scroll 30 and
         * then 40. At an edge scrollBy returns less, and the shortfall is requested again on the
         * next frame.
         */
        suspend fun animateScrollByAmount(state: ScrollableState, value: Float, animationSpec: AnimationSpec<Float>): Float {
            var consumed = 0f
            state.scroll(MutatePriority.Default) {
                animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
                    consumed += scrollBy(currentValue - consumed)
                }
            }
            // Returns the total actually scrolled, not the target.
            return consumed
        }

        /**
         * A success does nothing; a failure rethrows its stored exception unchanged.
         */
        fun throwOnFailure(result: Result<*>) {
            result.exceptionOrNull()?.let { throw it }
        }

        /** A coroutine body's resumed [result] in its compiled form: a failure is thrown, anything else passes. */
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun throwIfFailed(result: Any?) = Result<Any?>(result).throwOnFailure()

        /**
         * Title-cases one character for the given locale. When uppercasing gives several
         * characters, the first is kept and the rest lowercased: 'ß' becomes "SS" and then "Ss".
         */
        fun capitalizeChar(c: Char, locale: Locale): String {
            val upperCased = c.toString().uppercase(locale)
            return if (upperCased.length > 1) {
                // The one listed character keeps its full uppercase form without lowercasing the
                // tail.
                if (c == '\u0149') upperCased else upperCased[0] + upperCased.substring(1).lowercase(Locale.ROOT)
            } else {
                val uppercase = c.toString().uppercase(Locale.ROOT)
                // A locale-specific uppercase that differs from the root one wins; the Turkish
                // locale turns 'i' into 'İ', not 'I'.
                if (upperCased != uppercase) {
                    upperCased
                } else {
                    // Otherwise titlecaseChar is used, which differs from uppercase only for
                    // digraph characters such as 'ǆ', giving 'ǅ'.
                    c.titlecaseChar().toString()
                }
            }
        }

        /**
         * Messages are written only at this level or above; it is shared mutable state read by
         * every log helper below.
         */
        var logLevel: Int = Log.WARN
            set(value) {
                field = value
            }

        /**
         * Android's Log constants rise from VERBOSE to ERROR, so with the default WARN, warnings
         * and errors pass while debug and verbose are dropped.
         */
        fun isLoggable(level: Int): Boolean = logLevel <= level

        fun logVerbose(tag: String, message: String) {
            if (isLoggable(Log.VERBOSE)) Log.v(tag, message)
        }

        fun logDebug(tag: String, message: String) {
            if (isLoggable(Log.DEBUG)) Log.d(tag, message)
        }

        fun logWarning(tag: String, message: String) {
            if (isLoggable(Log.WARN)) Log.w(tag, message)
        }

        fun logError(tag: String, message: String) {
            if (isLoggable(Log.ERROR)) Log.e(tag, message)
        }

        fun logErrorWithThrowable(tag: String, message: String, throwable: Throwable) {
            if (isLoggable(Log.ERROR)) Log.e(tag, message, throwable)
        }

        /**
         * The content lambda is bound to the same config, so the entry renders that config when
         * invoked.
         */
        fun screenEntry(config: ScreenConfig, content: @Composable (ScreenConfig) -> Unit): ScreenEntry =
            ScreenEntry(config) { content(config) }

        /**
         * Keeps a Compose pager in step with a ChildPages snapshot: the model's selection drives
         * the pager, and a settled page is reported back through onPageSelected.
         */
        @Composable
        fun <C : Any, T : Any> Pages(
            pages: ChildPages<C, T>,
            onPageSelected: (index: Int) -> Unit,
            modifier: Modifier,
            scrollAnimation: PagesScrollAnimation,
            pager: @Composable (
                modifier: Modifier,
                state: PagerState,
                key: (index: Int) -> Any,
                pageContent: @Composable PagerScope.(index: Int) -> Unit,
            ) -> Unit,
            key: (Child<C, T>) -> Any = { it.configuration },
            pageContent: @Composable PagerScope.(index: Int, page: Child<C, T>) -> Unit,
        ) {
            // The pager starts on the model's selected page; later selection changes are applied
            // by the effect below, not by initialPage.
            val selectedIndex = pages.selectedIndex
            // Page count is read through a lambda, so it reflects the items list in the current
            // snapshot.
            val state = rememberPagerState(initialPage = selectedIndex, pageCount = { pages.items.size })

            // Keyed on selectedIndex, so the effect restarts and cancels any running scroll
            // whenever the model selects another page.
            LaunchedEffect(selectedIndex) {
                // Skipping when already on the page avoids a redundant scroll, for example right
                // after the user swiped there and the model echoed the choice back.
                if (state.currentPage != selectedIndex) {
                    // Custom uses its own spec, Default uses the pager's default animation, and
                    // any other kind jumps without animation.
                    if (scrollAnimation is PagesScrollAnimation.Custom) {
                        state.animateScrollToPage(selectedIndex, animationSpec = scrollAnimation.animationSpec)
                    } else if (scrollAnimation is PagesScrollAnimation.Default) {
                        state.animateScrollToPage(selectedIndex)
                    } else {
                        state.scrollToPage(selectedIndex)
                    }
                }
            }

            // Reporting only when currentPage equals settledPage means pages passed over
            // mid-scroll are not reported. A swipe from 0 to 2 reports 2 once it settles, not 1.
            DisposableEffect(state.currentPage, state.settledPage) {
                if (state.currentPage == state.settledPage) onPageSelected(state.currentPage)
                onDispose {}
            }

            // Keys and content look up items by index in the same snapshot that sized the pager.
            pager(
                modifier,
                state,
                { index -> key(pages.items[index]) },
            ) { index -> pageContent(index, pages.items[index]) }
        }

        @Composable
        fun <C : Any, T : Any> ObservedPages(
            pages: Value<ChildPages<C, T>>,
            onPageSelected: (index: Int) -> Unit,
            modifier: Modifier,
            scrollAnimation: PagesScrollAnimation = PagesScrollAnimation.Disabled,
            pager: @Composable (
                modifier: Modifier,
                state: PagerState,
                key: (index: Int) -> Any,
                pageContent: @Composable PagerScope.(index: Int) -> Unit,
            ) -> Unit = { pagerModifier, state, pageKey, content ->
                HorizontalPager(state = state, modifier = pagerModifier, key = pageKey, pageContent = content)
            },
            key: (Child<C, T>) -> Any = { it.configuration },
            pageContent: @Composable PagerScope.(index: Int, page: Child<C, T>) -> Unit,
        ) {
            // subscribeAsState recomposes whenever the Value changes, and each new snapshot is
            // passed to Pages.
            val state = pages.subscribeAsState()
            Pages(state.value, onPageSelected, modifier, scrollAnimation, pager, key, pageContent)
        }

        fun identityScale(): u3.d_2 = u3.d_2(1.0f, 1.0f)

        /**
         * Shows the component's pages in a full-size horizontal pager and overlays its dialog when
         * the dialog slot holds a child.
         */
        @Composable
        fun ScreenScope.PagesContent(component: PagesComponent, modifier: Modifier) {
            val pages = component.pages.subscribeAsState()
            // The animation setting is read as state, so toggling it recomposes and changes how
            // the next selection scrolls.
            val settings = component.settings.collectAsState()
            Pages(
                pages = pages.value,
                onPageSelected = { component.onPageSelected(it) },
                modifier = modifier.fillMaxSize(),
                scrollAnimation = if (settings.value.animatePages) {
                    // Page changes take 300 ms when animation is on; otherwise the pager jumps
                    // straight to the page.
                    PagesScrollAnimation.Custom(tween(300))
                } else {
                    PagesScrollAnimation.Disabled
                },
                pager = { pagerModifier, state, pageKey, content ->
                    HorizontalPager(state = state, modifier = pagerModifier, key = pageKey, pageContent = content)
                },
                pageContent = { _, page -> PageContent(page.instance) },
            )
            // The dialog is composed after the pager and only while the slot has a child.
            val dialog = component.dialogSlot.subscribeAsState().value.child?.instance
            if (dialog != null) {
                DialogContent(dialog, null)
            }
        }

        @Composable
        fun CenteredLogo(modifier: Modifier) {
            // Box centers the content both ways within the full size given by the caller's
            // modifier.
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The icon fills 30% of the available space and is tinted with a vertical
                    // gradient that runs from 70%-alpha accent to full accent.
                    AppIcon(
                        icon = IconSource(2131230956, false),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize(0.3f)
                            .gradientTint(
                                Brush.verticalGradient(
                                    listOf(appColors().accent.copy(alpha = 0.7f), appColors().accent),
                                ),
                            ),
                        tint = appColors().accent,
                    )
                }
            }
        }

        @Composable
        fun ScreenScope.StackContent(component: RootComponent, modifier: Modifier) {
            // Each child of the stack is rendered by RootChild; transitions slide, and the
            // predictive back gesture takes its parameters from the component.
            Children(
                stack = component.stack,
                modifier = modifier,
                animation = stackAnimation(
                    animator = slide(),
                    predictiveBackParams = { component.predictiveBackParams(it) },
                ),
            ) { child -> RootChild(child.instance) }
        }

        /**
         * The button stretches to full width; the label comes from a string resource, so callers
         * pass a resource id, not text.
         */
        @Composable
        fun WideButton(modifier: Modifier = Modifier, enabled: Boolean = true, textRes: Int = 2131820821) {
            AppButton(
                enabled = enabled,
                modifier = modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(textRes))
            }
        }

        fun <T> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> =
            ListSerializer(elementSerializer)

        fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> =
            MapSerializer(keySerializer, valueSerializer)

        /**
         * Valid indices for a size-3 list are 0 to 2, so 3 throws; with size 0 every index throws.
         */
        fun checkElementIndex(index: Int, size: Int) {
            if (index !in 0..<size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        /**
         * Unlike the element check, size itself is allowed, so index 3 passes for size 3, as an
         * insertion point at the end.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index !in 0..size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        fun checkNotNull(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        fun checkProvidedNotNull(value: Any?) {
            if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        /**
         * Radix must lie between 2 and 36 inclusive; the message prints the range itself.
         */
        fun checkRadix(radix: Int) {
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${(2..36)}")
            }
        }

        /**
         * Bounds are checked before order, so fromIndex -1 with toIndex -2 throws
         * IndexOutOfBoundsException, not IllegalArgumentException. An empty range with fromIndex
         * equal to toIndex passes.
         */
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * The launched Job is not returned, so collection lasts until the scope is cancelled or
         * the flow completes, and collection errors go to the scope.
         */
        fun <T> launchCollect(flow: Flow<T>, coroutineScope: CoroutineScope, collector: FlowCollector<T>) {
            coroutineScope.launch { flow.collect(collector) }
        }

        fun <T> launchCollectWith(flow: Flow<T>, coroutineScope: CoroutineScope, action: suspend (T) -> Unit) {
            coroutineScope.launch { flow.collect { action(it) } }
        }

        /**
         * Equal characters match even when ignoreCase is false; otherwise both are compared after
         * uppercasing.
         */
        fun charsEqualIgnoreCase(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
            if (c1 == c2) return true
            if (!ignoreCase) return false

            val u1 = c1.uppercaseChar()
            val u2 = c2.uppercaseChar()
            // The second comparison catches characters whose uppercase forms differ but map to the
            // same lowercase.
            return u1 == u2 || u1.lowercaseChar() == u2.lowercaseChar()
        }

        /** Whether a pager gesture moves forward, taking reverse layout into account. */
        fun isForwardScroll(state: PagerState, velocity: Float): Boolean {
            // The result is decided by the sign of the chosen delta together with reverseLayout.
            val reverseLayout = state.layoutInfo.reverseLayout
            // When q() is true the negated velocity supplies the sign; otherwise the packed drag
            // offset does.
            val delta = if (state.q()) -velocity else dragDelta(state)
            val positive = delta > 0f
            // A positive delta counts as forward only in reverse layout, and a zero or negative
            // delta only in normal layout. Delta -5 with normal layout gives true.
            return positive && reverseLayout || !positive && !reverseLayout
        }

        /** Drag offset along the pager's main axis; the offset is packed as two floats in a Long. */
        fun dragDelta(state: PagerState): Float =
            if (state.layoutInfo.orientation == Orientation.Horizontal) {
                // The horizontal component sits in the high 32 bits, the vertical one in the low
                // 32, matching packFloats.
                Float.fromBits((state.p() shr 32).toInt())
            } else {
                Float.fromBits((state.p() and 0xFFFFFFFFL).toInt())
            }

        /**
         * Returns the five bits starting at shift, always between 0 and 31. Value 0b1100000 with
         * shift 5 gives 3.
         */
        fun extractBits(value: Int, shift: Int): Int = value shr shift and 0x1f

        /** Interpolates two offsets that are packed as two floats in a Long. */
        fun lerpPacked(fraction: Float, start: Long, stop: Long): Long {
            // Each half is unpacked and interpolated on its own. With fraction 0.5, start (0, 10)
            // and stop (4, 20) give (2, 15).
            val x = lerp(Float.fromBits((start shr 32).toInt()), Float.fromBits((stop shr 32).toInt()), fraction)
            val y = lerp(
                Float.fromBits((start and 0xFFFFFFFFL).toInt()),
                Float.fromBits((stop and 0xFFFFFFFFL).toInt()),
                fraction,
            )
            // Masking the low half keeps a negative y's sign bits from overwriting x in the high
            // half.
            return x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Values not listed, including negatives, fall back to SRC_IN.
         */
        fun toBlendMode(mode: Int): BlendMode = when (mode) {
            0 -> BlendMode.CLEAR
            27 -> BlendMode.COLOR
            19 -> BlendMode.COLOR_BURN
            18 -> BlendMode.COLOR_DODGE
            16 -> BlendMode.DARKEN
            22 -> BlendMode.DIFFERENCE
            2 -> BlendMode.DST
            10 -> BlendMode.DST_ATOP
            6 -> BlendMode.DST_IN
            8 -> BlendMode.DST_OUT
            4 -> BlendMode.DST_OVER
            23 -> BlendMode.EXCLUSION
            20 -> BlendMode.HARD_LIGHT
            25 -> BlendMode.HUE
            17 -> BlendMode.LIGHTEN
            28 -> BlendMode.LUMINOSITY
            13 -> BlendMode.MODULATE
            24 -> BlendMode.MULTIPLY
            15 -> BlendMode.OVERLAY
            26 -> BlendMode.SATURATION
            14 -> BlendMode.SCREEN
            21 -> BlendMode.SOFT_LIGHT
            1 -> BlendMode.SRC
            9 -> BlendMode.SRC_ATOP
            5 -> BlendMode.SRC_IN
            7 -> BlendMode.SRC_OUT
            3 -> BlendMode.SRC_OVER
            else -> BlendMode.SRC_IN
        }

        /**
         * f1 goes in the high 32 bits and f2 in the low 32. For f2 = -1f the raw bits are a
         * negative Int; widening sign-extends them, and the mask clears the upper half so f1
         * survives.
         */
        fun packFloats(f1: Float, f2: Float): Long {
            return f1.toRawBits().toLong() shl 32 or (f2.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        fun failure(exception: Throwable): Result<Nothing> = Result.failure(exception)
    }

    /**
     * Implementations answer lookups keyed by a CompositionLocal; containsKey lets callers tell a
     * stored null apart from a missing key.
     */
    abstract fun valueFor(key: androidx.compose.runtime.CompositionLocal<Any?>): Any?

    abstract fun containsKey(key: androidx.compose.runtime.CompositionLocal<Any?>): Boolean
}
