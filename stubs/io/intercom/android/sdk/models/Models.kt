// Plain stand-ins for the Intercom SDK's models (the SDK is not served).
package io.intercom.android.sdk.models

interface Conversation

interface FileType

interface StreamingPart

/** The SDK's "powered by" badge. */
interface PoweredBy

/** A country's calling code, as the phone attribute's picker offers it. */
interface CountryAreaCode

/** A part of a conversation (a message, an event). */
interface Part

/** What an empty list shows. */
interface EmptyState
