package app.navstack

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.navigation.NavEntry

/** The navigation host's stack of screens, the top one last. */
class NavStack(val entries: SnapshotStateList<NavEntry>)
