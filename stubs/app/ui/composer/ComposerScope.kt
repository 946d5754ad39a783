// Plain stand-in for the scope the Intercom SDK's composer lambda gets (the SDK is not served).
package app.ui.composer

interface ComposerScope
