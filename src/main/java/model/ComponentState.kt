package model

/** The state a shared-animation component starts from; nothing reads or changes it yet. */
class ComponentState
