/*
 * Receives a permission-request result as a Boolean and logs it at debug level under the
 * GrokVoiceEffectHandler tag. It then passes the result to the controller: index 0 treats it as
 * the notification result, and any other index as the record-audio result.
 */
package grok.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import logging.LogLevel;
import logging.LogRegistry;
import logging.Logger;

public final class PermissionResultCallback implements Function1 {
    public final int index;
    public final VoiceController controller;

    public PermissionResultCallback(VoiceController voiceController, int i) {
        this.index = i;
        this.controller = voiceController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // Unboxing happens before the switch, so a null or non-Boolean result throws in either
        // case without logging.
        boolean z = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0: {
                // Only loggers whose minimum level compares at or below Debug get the message;
                // with none registered the value is still forwarded.
                ArrayList<Logger> debugLoggers = new ArrayList<>();
                for (Object item : LogRegistry.loggers.values()) {
                    if (((Logger) item).getMinLevel().compareTo(LogLevel.Debug) <= 0) {
                        debugLoggers.add((Logger) item);
                    }
                }
                String message = "Notification permission result: " + z;
                for (Logger logger : debugLoggers) {
                    logger.debug("GrokVoiceEffectHandler", message);
                }
                // Forwarded after logging, so both true and false reach the controller, whereas
                // DismissAction only ever writes false.
                this.controller.setNotificationsEnabled(z);
                return Unit.INSTANCE;
            }
            default: {
                ArrayList<Logger> debugLoggers = new ArrayList<>();
                for (Object item : LogRegistry.loggers.values()) {
                    if (((Logger) item).getMinLevel().compareTo(LogLevel.Debug) <= 0) {
                        debugLoggers.add((Logger) item);
                    }
                }
                String message = "Record audio permission result: " + z;
                for (Logger logger : debugLoggers) {
                    logger.debug("GrokVoiceEffectHandler", message);
                }
                this.controller.setRecordAudioEnabled(z);
                return Unit.INSTANCE;
            }
        }
    }
}
