package state

/** What a stack screen takes from the host's graph; the screen reads none of it yet. */
class ScreenDependency
