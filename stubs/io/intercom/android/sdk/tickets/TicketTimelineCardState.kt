// Plain stand-in for the Intercom SDK's ticket timeline state (the SDK is not served).
package io.intercom.android.sdk.tickets

interface TicketTimelineCardState
