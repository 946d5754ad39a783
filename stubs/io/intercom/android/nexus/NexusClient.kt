// Plain stand-in for the Intercom SDK's realtime client (the SDK is not served).
package io.intercom.android.nexus

class NexusClient
