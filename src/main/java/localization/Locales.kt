package localization

import android.content.Context
import java.util.Locale

/** The first locale of the context's configuration: the language the app is shown in. */
fun currentLocale(context: Context): Locale = context.resources.configuration.locales[0]

/** The BCP 47 tag of [locale], e.g. "en-US". */
fun languageTag(locale: Locale): String = locale.toLanguageTag()
