package app.common

/** The history sheet's events name the conversation's file reference under this package. */
typealias FileReference = files.FileReference
