// Stands in for emoji2's FontRequestEmojiCompatConfig, whose constructor R8 inlined into its metadata loader's arguments (the loader is package-private there).
package emoji

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji2.text.FontRequestEmojiCompatConfig

/** The loader's arguments: the context and the font request. */
class EmojiProviderRequest(@JvmField val context: Context, @JvmField val request: FontRequest)

/** FontRequestEmojiCompatConfig(context, request) */
class EmojiFontProvider(request: EmojiProviderRequest) : FontRequestEmojiCompatConfig(request.context, request.request)
