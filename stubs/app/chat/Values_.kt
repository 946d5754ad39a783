// Plain stand-ins for two library values that TransformFunction only checks the type of (DurationValue, ScrollPointer); not identified beyond their types.
package app.chat

interface DurationValue<T>

interface ScrollPointer
