/*
 * Checks buildChatHistory, which turns a loaded conversation and its flat list of responses into
 * turns, each pairing a user message with its answer. Responses link through parent_response_id
 * into a tree, and only the branch that the last answer ends is kept. Along the way, file and
 * image paths become full asset URLs, card JSON becomes typed cards, and the conversation's
 * scheduled task is put on the first turn.
 */
package app.chat

import app.chat2.CardAttachmentId
import app.chat2.CitationCard
import attachments.UriDisplay
import melbedor.OptionalTaskWithSchedule
import melbedor.Task
import org.junit.Assert.assertEquals
import org.junit.Test
import pellevo.Conversation
import pellevo.FileMetadata
import pellevo.Response

class ChatHistoryMapperTest {
    @Test
    fun aLoadedConversationBecomesTheTurnsOfItsLastBranch() {
        val task = Task(task_id = "t1", name = "Morning news")
        // Both u2a and u2 have m1 as parent; following parents back from the last response, m2b,
        // gives u1, m1, u2, m2b, so u2a and m2a drop out.
        val responses = listOf(
            Response(response_id = "u1", sender = "human", message = "First question"),
            Response(response_id = "m1", sender = "assistant", parent_response_id = "u1", message = "First answer"),
            // A question the user edited afterwards, with its answer: a branch the last answer left.
            Response(response_id = "u2a", sender = "human", parent_response_id = "m1", message = "Draw that"),
            Response(response_id = "m2a", sender = "assistant", parent_response_id = "u2a", message = "Old answer"),
            Response(
                response_id = "u2", sender = "human", parent_response_id = "m1", message = "Draw this",
                file_attachments_metadata = listOf(FileMetadata(file_metadata_id = "f1", file_uri = "users/f1.png")),
            ),
            Response(
                response_id = "m2b", sender = "assistant", parent_response_id = "u2", message = "Here it is",
                generated_image_urls = listOf("images/1.png"),
                card_attachments_json = listOf("""{"id":"c1","cardType":"citation_card","url":"https://example.com/a","extra":1}"""),
            ),
        )

        val turns = buildChatHistory("conv-1", Conversation(task_result = OptionalTaskWithSchedule(task = task)), responses)

        // A turn's id joins its user and answer response ids with an underscore, so u1 and m1 give
        // u1_m1.
        assertEquals(listOf("u1_m1", "u2_m2b"), turns.map { it.id })
        assertEquals(listOf("First question", "Draw this"), turns.map { it.userMessage.message })
        assertEquals(listOf("First answer", "Here it is"), turns.map { it.agentMessage?.message })
        val attachment = turns[1].userMessage.fileAttachments.single()
        // The relative file_uri is put after the asset host, and the metadata id becomes the
        // attachment's UriDisplay.
        assertEquals("https://assets.chatapp.example/users/f1.png", attachment.path)
        assertEquals(UriDisplay("f1"), attachment.fileId)
        val image = turns[1].agentMessage!!.imageGenerationRequests.single() as app.chat2.ImageGenerationData
        assertEquals("https://assets.chatapp.example/images/1.png", image.imageUrl)
        assertEquals(true, image.isFinal)
        // The card JSON carries an extra key that the card does not use; it still parses into a
        // CitationCard with its url.
        val card = turns[1].agentMessage!!.cardAttachments[CardAttachmentId("c1")] as CitationCard
        assertEquals("https://example.com/a", card.url)
        // The task the conversation came from is on its first turn only.
        assertEquals(task, turns[0].scheduledTask?.task)
        assertEquals(null, turns[1].scheduledTask)
    }
}
