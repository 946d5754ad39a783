package app.state

/** The last value a flow gave (EventCollector kind 11). */
class StateValue {
    var value: Any? = null
}
