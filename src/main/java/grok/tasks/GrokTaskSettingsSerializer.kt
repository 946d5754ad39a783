package grok.tasks

import kotlinx.serialization.KSerializer

/**
 * The serializer the plugin writes for [GrokTaskSettings]: all three fields are required.
 */
object GrokTaskSettingsSerializer : KSerializer<GrokTaskSettings> by GrokTaskSettings.generatedSerializer()
