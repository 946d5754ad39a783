/*
 * Dismiss handler for one of two permission prompts. Index 0 turns notifications off on the
 * controller, and any other index turns record audio off. In both cases the Compose state flag is
 * then set to false.
 */
package grok.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DismissAction implements Function0 {
    public final int index;
    public final VoiceController controller;
    public final MutableState<Boolean> permissionState;

    public DismissAction(VoiceController voiceController, MutableState<Boolean> composeStateHolder, int i) {
        this.index = i;
        this.controller = voiceController;
        this.permissionState = composeStateHolder;
    }

    @Override
    public final Object invoke() {
        // The controller is updated before the state flag is cleared.
        switch (this.index) {
            case 0:
                this.controller.setNotificationsEnabled(false);
                this.permissionState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.controller.setRecordAudioEnabled(false);
                this.permissionState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
