/*
 * Declares what a main conversation screen exposes: state, UI state and error flows, a navigator,
 * a session item and a voice controller, plus calls to add listeners, set items, flags and theme,
 * and reset.
 */
package app.chat.conversation;

import app.flow.ItemSpec;
import app.flow.StateFlow;

import app.main.AppTheme;

import grok.voice.VoiceController;

public interface MainScreenController
extends app.component.ComponentContext,
app.dispose.Disposable {
    public void addListener(ConversationEvent var1);

    public StateFlow getErrors();

    public VoiceController getRepository();

    public app.navigation.Navigator getNavigator();

    public ItemSpec getSession();

    public StateFlow getState();

    public StateFlow getUiState();

    public void reset();

    public void setFlag(String var1, boolean var2);

    public void setItem(int var1, ConversationEvent var2);

    public void setTheme(AppTheme var1);
}
