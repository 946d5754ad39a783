/*
 * Supplies a controller from a ConversationComponent on demand: id 0 returns the chat controller
 * and any other id returns the voice controller, each fetched through get() on every invoke.
 */
package app.chat.conversation;

import app.chat2.GrokChatController;

import kotlin.jvm.functions.Function0;

import grok.voice.VoiceController;

public final class ProviderFactory implements Function0<Object> {
    public final int id;
    public final ConversationComponent owner;

    public ProviderFactory(ConversationComponent conversationComponent, int n) {
        this.id = n;
        this.owner = conversationComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                return (GrokChatController)this.owner.getChatController().get();
            }
            default: {
                return (VoiceController)this.owner.getGrokVoiceController().get();
            }
        }
    }
}
