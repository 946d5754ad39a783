package model

import kotlinx.serialization.Serializable

/**
 * The id of a voice personality, written as its bare string.
 */
@Serializable(with = IdSerializer::class)
@JvmInline
value class Id(val value: String)
