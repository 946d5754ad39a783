// Plain stand-in for the key of a registry entry (ActionDispatcher kind 6); not identified beyond its shape.
package app.entries

class EntryKey
