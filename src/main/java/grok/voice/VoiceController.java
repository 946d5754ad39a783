/*
 * Contract for the voice session controller: connection lifecycle, config and option handling,
 * permission and audio toggles, and state exposed as a StateFlow. DismissAction and
 * PermissionResultCallback drive it only through its two permission setters.
 */
package grok.voice;

import grok.voice.EventFlow;
import kotlinx.coroutines.flow.StateFlow;
import grok.voice.ItemSpec;

public interface VoiceController {
    void applyConfig(Personality config);

    void connect();

    void disconnect();

    EventFlow getEvents();

    ItemSpec getSessionJob();

    StateFlow getState();

    void handleOption(Voice option);

    void release();

    void reset();

    void requestPermissions();

    void setDismissed(Boolean dismissed);

    void setNotificationsEnabled(boolean enabled);

    void setRecordAudioEnabled(boolean enabled);

    void setSpeakerEnabled(boolean enabled);

    void setVoiceActive(boolean active);
}
