/*
 * Reacts to lifecycle callbacks for a ConversationComponent, with the id chosen at construction
 * deciding which callbacks do work. Id 0 acts only on resume: it refreshes the model selector,
 * starts chat updates and a ResumeTask on coroutine scopes, and requests voice permissions. Any
 * other id acts only on destroy, releasing the voice controller. All remaining callbacks do
 * nothing.
 */
package app.chat.conversation;

import app.chat2.GrokChatController;
import app.chat2.ChatUpdates;

import app.dispatch.CoroutineLauncher;

import app.modelselector.ModelSelectorController;

import grok.voice.VoiceController;

public final class LifecycleHandler
implements app.lifecycle.LifecycleObserver {
    public final int id;
    public final ConversationComponent owner;

    public LifecycleHandler(app.lifecycle.LifecycleRegistry lifecycle, ConversationComponent owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    private final void cancelJobs() {
    }

    private final void loadPreferences() {
    }

    private final void notifyChanges() {
    }

    private final void observeUpdates() {
    }

    private final void refreshTheme() {
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    private final void restoreSession() {
    }

    private final void startSync() {
    }

    private final void stopSync() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // A handler with id 0 does nothing on destroy; every other id releases the voice
        // controller.
        switch (this.id) {
            case 0:
                break;
            default:
                ((VoiceController)this.owner.voiceController.get()).release();
                break;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
        switch (this.id) {
            case 0: {
                // All four steps rerun on each resume, so both coroutines are launched again every
                // time rather than once.
                ConversationComponent component = this.owner;
                ((ModelSelectorController)component.modelSelectorController.get()).refresh();
                GrokChatController chatController = component.getChatViewModel();
                // ChatUpdates runs on the chat controller's own scope while ResumeTask runs on the
                // component's scope, so each coroutine follows the lifetime of a different scope.
                CoroutineLauncher.launch(chatController.scope, null, null, new ChatUpdates(chatController, null), 3);
                ((VoiceController)component.voiceController.get()).requestPermissions();
                ResumeTask resumeTask = new ResumeTask(component, null);
                CoroutineLauncher.launch(component.scope, null, null, resumeTask, 3);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
