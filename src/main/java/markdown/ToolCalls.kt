/*
 * Models the tool calls an answer can carry, one class per kind plus a generic one, and the
 * helpers that take a tool-call tag apart. The regexes cut the name, the id and the JSON arguments
 * out of the tag's text, and the lookups read typed values from the arguments object, using a
 * default for any missing key.
 */
package markdown

import contents.ContentBase
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/** A tool call the answer's text carries, as convertMarkdownNode reads it from its tag. */
sealed class ToolCall

class SemanticSearchCall(
    val query: String,
    val limit: Int,
    val minScoreThreshold: Double,
    val fromDate: String?,
    val toDate: String?,
    val excludeUsernames: List<String>,
    val usernames: List<String>,
    val toolCallId: String?,
) : ToolCall()

class UserSearchCall(val query: String, val count: Int, val toolCallId: String?) : ToolCall()

class BrowsePageCall(val url: String, val instructions: String) : ToolCall()

class KeywordSearchCall(val limit: Int, val query: String, val mode: String, val toolCallId: String?, val name: String) : ToolCall()

class CodeExecutionCall(val code: String, val language: String) : ToolCall()

class WebSearchCall(val query: String, val toolCallId: String?) : ToolCall()

class GenericToolCall(val name: String?, val arguments: String?, val toolCallId: String?) : ToolCall()

/** A tool-call tag of the answer: the parsed call and the tag's text. */
class ToolCallBlock(val call: ToolCall, val text: String) : ContentBase()

/** Reads a tool-call tag: `<tool_call name="..." id="...">{json arguments}</tool_call>`. */
object ToolCallParser {
    val nameRegex = Regex("""name\s*=\s*"([^"]*)"""")
    /**
     * (?s) lets the body span lines, and the greedy .* runs from the first > to the last </, so
     * for <tool_call name="a">{"q":1}</tool_call> group 1 is {"q":1}.
     */
    val argumentsRegex = Regex("""(?s)>(.*)</""")
    val idRegex = Regex("""id\s*=\s*"([^"]*)"""")
    val json = Json { ignoreUnknownKeys = true }

    /**
     * A missing key or a JSON null gives the default; an object or array under the key makes
     * jsonPrimitive throw.
     */
    fun stringValue(args: JsonObject, key: String, default: String): String =
        args[key]?.jsonPrimitive?.contentOrNull ?: default

    /**
     * intOrNull is null for content that isn't a whole Int, such as 2.5, so that also gives the
     * default.
     */
    fun intValue(args: JsonObject, key: String, default: Int): Int =
        args[key]?.jsonPrimitive?.intOrNull ?: default

    /**
     * Anything but an array gives an empty list, and null items are dropped: ["a", null, "b"]
     * gives [a, b].
     */
    fun stringList(args: JsonObject, key: String): List<String> =
        (args[key] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
}
