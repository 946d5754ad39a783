package app.store

import java.util.concurrent.atomic.AtomicReference

/** Keeps the latest snapshot a flow of them gave (EventCollector kind 9). */
class StateStore {
    val latest = AtomicReference<StoreSnapshot?>(null)
}
