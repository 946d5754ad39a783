/*
 * A fixed ChatHost for previews whose state is seeded once with four sample turns and never
 * changes, because every event is ignored. The list flow can never emit and the sheet controller
 * is a bare wrapper, so this host only supplies content for rendering. Each turn shows a different
 * layout: a plain answer, a long markdown answer with attachments and search results, an error
 * without an answer, and a moderated image without text.
 */
package app.chat2

import app.attachments.FileAttachment
import app.wrapper.DelegateWrapper
import pellevo.WebSearchResult
import pellevo.XPost
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class PreviewChatComponent: ChatHost {

    /**
     * A flow of Nothing can never emit a value, since no instance of Nothing exists, so collectors
     * just wait.
     */
    override val listState = MutableSharedFlow<Nothing>()

    /**
     * Built with no arguments; no task is ever submitted to it, because onChatEvent does nothing.
     */
    override val sheetController = DelegateWrapper()

    /**
     * Both answers use imageGenProgress 0 and aspect ratio 4f / 3, about 1.33. The second user
     * message gets four attachments, since 0..3 is inclusive, with keys "0_stable_key" to
     * "3_stable_key" and a different URL for each index. Its markdown answer covers every heading
     * level, a table, underline-style headings, emphasis, strikethrough and nested ordered and
     * bullet lists. The raw string is not trimmed, so its leading newline and trailing blank line
     * are part of the text. The third turn has only an error, and the fourth only moderated media.
     */
    override val state = MutableStateFlow(
        GrokConversationState(
            messages = persistentListOf(
                    ConversationTurn(
                        id = "1",
                        user = UserMessage(
                            id = "1",
                            message = "Tell me a story, about a dragon and a princess 🐉👸",
                        ),
                        agent = AgentMessage(
                            messageId = "2",
                            message = "Once upon a time...",
                            parentResponseId = "1234",
                            imageGenProgress = 0,
                            imageGenAspectRatio = 4f / 3,
                        ),
                    ),
                    ConversationTurn(
                        id = "2",
                        user = UserMessage(
                            id = "2.1",
                            message = "I don't like this story, add formatting",
                            fileAttachments = (0..3).map { index ->
                                FileAttachment(
                                    url = "https://picsum.photos/200/200?random=$index",
                                    key = "${index}_stable_key",
                                )
                            },
                        ),
                        agent = AgentMessage(
                            messageId = "2.2",
                            message = """
# h1 Heading
## h2 Heading
### h3 Heading
#### h4 Heading
##### h5 Heading
###### h6 Heading

|Test with long a|table|
|-|-|
|some|table|

Alternatively, for H1 and H2, an underline-ish style:

Alt-H1
======

Alt-H2
---

Emphasis, aka italics, with *asterisks* or _underscores_.

Strong emphasis, aka bold, with **asterisks** or __underscores__.

Combined emphasis with **asterisks and _underscores_**.

Strikethrough uses two tildes. ~~Scratch this.~~

**This is bold text**

__This is bold text__

*This is italic text*

_This is italic text_

~~Strikethrough~~


1. Make my changes
    1. Fix bug
    2. Improve formatting
        - Make the headings bigger
2. Push my commits to GitHub
3. Open a pull request
    * Describe my changes
    * Mention all the members of my team
        * Ask for feedback

+ Create a list by starting a line with `+`, `-`, or `*`
+ Sub-lists are made by indenting 2 spaces:
  - Marker character change forces new list start:
    * Ac tristique libero volutpat at
    + Facilisis in pretium nisl aliquet
    - Nulla volutpat aliquam velit
+ Very easy!

""",
                            parentResponseId = "1234",
                            webSearchResults = listOf(
                                WebSearchResult(
                                    title = "Story reference",
                                    url = "https://example.com/story",
                                    imageUrl = "https://example.com/story.jpg",
                                ),
                            ),
                            xSearchResults = listOf(
                                XPost(
                                    postId = "someUser", username = "Some User",
                                    text = "Here's a post about it!",
                                    profileImageUrl = "https://example.com/profile.png",
                                ),
                            ),
                            imageGenProgress = 0,
                            imageGenAspectRatio = 4f / 3,
                        ),
                    ),
                    ConversationTurn(
                        id = "3",
                        user = UserMessage(
                            id = "3.1",
                            message = "Groking is fun! 😄",
                        ),
                        error = ErrorInfo(title = "Grok Glitch", message = "Error. Retry, friend.", parentResponseId = "3.2"),
                    ),
                    ConversationTurn(
                        id = "4",
                        user = UserMessage(
                            id = "4.1",
                            message = "Can generate images 🖼️",
                        ),
                        media = ModeratedImage(
                            parentResponseId = "4.2",
                        )
                    ),
            ),
            "",
            "",
            emptySet(),
            persistentListOf(),
        )
    )

    /**
     * Toggles, feedback and retries in a preview therefore never change the seeded state.
     */
    override fun onChatEvent(chatEvent: ChatEvent) {
        // Only for preview
    }
}
