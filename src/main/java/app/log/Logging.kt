package app.log

typealias LogLevel = logging.LogLevel
typealias Logger = logging.Logger
