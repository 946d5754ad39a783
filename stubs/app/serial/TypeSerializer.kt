// Plain stand-in for a serializer keyed with a class in the serializer cache (ActionDispatcher kind 8); not identified beyond its shape.
package app.serial

class TypeSerializer
