// Plain stand-in for the Intercom SDK's content block (the SDK is not served).
package io.intercom.android.sdk.blocks.lib.models

interface Block

/** A file attached to a block. */
interface BlockAttachment
