// Plain stand-in for the Intercom SDK's media picker click (the SDK is not served): c runs its action, the permission launcher being the picker's.
package io.intercom.android.sdk.ui.component

import app.permissions.PermissionLauncher

@Suppress("UNUSED_PARAMETER")
fun c(onClick: () -> Unit, launcher: PermissionLauncher) = onClick()
