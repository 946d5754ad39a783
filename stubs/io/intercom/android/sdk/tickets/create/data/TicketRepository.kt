// Plain stand-in for the Intercom SDK's ticket repository (not served here).
package io.intercom.android.sdk.tickets.create.data

class TicketRepository
