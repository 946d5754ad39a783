// Plain stand-in for the Intercom SDK's ticket status header arguments (the SDK is not served).
package io.intercom.android.sdk.m5.components

interface TicketStatusHeaderArgs
