// Stands in for the runtime's Updater.set under a readable name.
package runtime

object NodeUpdates {
    @JvmStatic fun set(setter: Any?, value: Any?, composer: Any?) = app.chat.dispatch.ComposeUpdater.set(setter, value, composer)
}
