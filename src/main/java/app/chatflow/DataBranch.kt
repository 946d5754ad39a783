package app.chatflow

import app.brivevel.BriveVelComponent

/** The chat flow's settings child. */
class DataBranch(val component: BriveVelComponent)
