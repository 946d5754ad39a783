package app.store

/** One state of a [StateStore]. */
interface StoreSnapshot
