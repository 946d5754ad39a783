/*
 * Supplies one value chosen by caseIndex each time it is invoked, so a single Function0 class
 * covers many fixed zero-argument producers. Some branches return constants such as null, Unit,
 * booleans, numbers or a message string. Others build fresh objects on every call, such as an
 * OkHttpClient, a main-thread Handler, serializers for the home and history objects and the
 * PromptType enum, page lists, and a disk cache sized from storage. Any index above 28, or a
 * negative one, falls through to the else branch. The instance holds no state besides caseIndex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import android.os.Handler
import android.os.Looper
import android.os.StatFs
import app.conversation.ConversationPage
import app.conversation.GrokHomePage
import app.conversation.ImageFeedPage
import app.grok.PromptType
import app.homeandhistory.HistoryConfig
import app.homeandhistory.HomeAndHistoryConfig
import app.homeandhistory.HomeConfig
import app.navigation2.MultiFunction
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Produces one of several values, selected by [caseIndex].
class ServiceFactory(
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // The callback passed in is TransformFunction(0), which sets ignoreUnknownKeys to
                // true on the JsonBuilder it is given.
                return JsonConfig1.create(TransformFunction(0))
            }

            1 -> {
                return null
            }

            2 -> {
                return Unit
            }

            3 -> {
                return true
            }

            4 -> {
                return okhttp3.OkHttpClient()
            }

            5 -> {
                // Builds a list with HistoryConfig before HomeConfig and pairs it with 1 in Pages.
                // Case 18 does the same for the home pages, paired with 0.
                val list: List<HomeAndHistoryConfig> = Rc.s_2.T(
                    arrayOf<HomeAndHistoryConfig>(
                        HistoryConfig,
                        HomeConfig
                    )
                )
                return Pages(1, list)
            }

            6 -> {
                // Serializer for the HistoryConfig object singleton. It encodes under the given
                // serial name, decodes back to that same instance and carries no class
                // annotations. Case 7 does the same for HomeConfig.
                return ObjectSerializer(
                    "com.x.grok.homeandhistory.DefaultGrokHomeAndHistoryPagerComponent.Config.History",
                    HistoryConfig,
                    arrayOf()
                )
            }

            7 -> {
                return ObjectSerializer(
                    "com.x.grok.homeandhistory.DefaultGrokHomeAndHistoryPagerComponent.Config.Home",
                    HomeConfig,
                    arrayOf()
                )
            }

            8 -> {
                return null
            }

            9 -> {
                return Unit
            }

            10 -> {
                // Enum serializer whose entries follow PromptType.values(), which is declaration
                // order.
                return createSimpleEnumSerializer(
                    "ai.x.grok.conversation.modelselector.PromptType",
                    PromptType.values()
                )
            }

            11 -> {
                return 0
            }

            12 -> {
                return h3.Y_2.d
            }

            13 -> {
                return Ga.X_2.j
            }

            14 -> {
                return Ga.a0_2()
            }

            15 -> {
                return false
            }

            16 -> {
                return Unit
            }

            17 -> {
                val list: List<Ia.p_2> = Rc.s_2.T(
                    arrayOf<Ia.p_2>(
                        Ia.h_2.d, Ia.j_2.d,
                        Ia.o_2.d, Ia.l_2.d, Ia.m_2.d,
                        Ia.n.d, Ia.i_2.d
                    )
                )
                return list
            }

            18 -> {
                val list: List<GrokHomePage> =
                    Rc.s_2.T(arrayOf<GrokHomePage>(ConversationPage(), ImageFeedPage))
                return Pages(0, list)
            }

            19 -> {
                return ObjectSerializer(
                    "ai.x.grok.home.GrokHomePagerComponent.Page.ImageFeed",
                    ImageFeedPage, arrayOf()
                )
            }

            20 -> {
                return 0.9f
            }

            21 -> {
                return "targetHighSpeedFrameRate should be the same."
            }

            22 -> {
                return androidx.lifecycle.k0_2()
            }

            23 -> {
                val builder = M6.o_2(2)
                val initializer = MultiFunction(11)
                builder.a(O5.b_2::class, initializer)
                return builder.b()
            }

            24 -> {
                // The Handler is bound to the main looper, so work posted to it runs on the main
                // thread.
                return Handler(Looper.getMainLooper())
            }

            25 -> {
                return T6.n.a
            }

            26 -> {
                val fileSystem = xe.r_2.x
                val path = xe.r_2.Y.e("coil3_disk_cache")
                // The cache size starts at 10 MiB. It is then replaced by 2% of the filesystem's
                // total size (block count times block size, not the free space), clamped to the
                // range 10 to 250 MiB. For example, a 64 GiB volume gives about 1.3 GiB, which is
                // clamped down to 250 MiB, while a 1 GiB volume gives about 20.5 MiB, which is
                // kept as is.
                val maxSizeBytes: Long = 10L * 1024 * 1024
                var minSizeBytes = maxSizeBytes
                try {
                    val root = path.f()
                    // The result of mkdir is not checked. If the path cannot be inspected, StatFs
                    // throws IllegalArgumentException and the catch keeps the 10 MiB value.
                    root.mkdir()
                    val stats = StatFs(
                        root.absolutePath,
                    )
                    val available: Long =
                        stats.blockCountLong * stats.blockSizeLong
                    minSizeBytes =
                        (available * 0.02).toLong().coerceIn(maxSizeBytes, 250L * 1024 * 1024)
                } catch (e: Exception) {
                    // Keeps the 10 MiB fallback when the directory cannot be inspected.
                }
                // The chosen size is passed first, together with the file system and the
                // coil3_disk_cache path.
                return W6.h_2(
                    minSizeBytes, fileSystem, path
                )
            }

            27 -> {
                return Xd.v_2.b
            }

            28 -> {
                return Xd.r_2.b
            }

            else -> {
                return Xd.p_2.b
            }
        }
    }
}
