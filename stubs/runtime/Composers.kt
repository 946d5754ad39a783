// Stands in for the runtime's Composer and ComposerImpl under the runtime.* names (Kotlin callers only).
package runtime

typealias UiComposer = app.chat.dispatch.Composer
typealias UiComposerImpl = app.chat.dispatch.ComposerImpl
typealias RuntimeComposer = app.chat.dispatch.ComposerImpl
