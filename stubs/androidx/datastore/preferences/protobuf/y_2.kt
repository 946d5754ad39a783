// Stands in for the protobuf-lite InvalidProtocolBufferException bundled in datastore-preferences, under an obfuscated name.
package androidx.datastore.preferences.protobuf

typealias y_2 = InvalidProtocolBufferException
