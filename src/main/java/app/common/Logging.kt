package app.common

typealias LogLevel = logging.LogLevel
typealias LogRegistry = logging.LogRegistry
