// Stands in for okio.ByteString under its renamed name xe.UnknownFields.
package xe

typealias UnknownFields = okio.ByteString
