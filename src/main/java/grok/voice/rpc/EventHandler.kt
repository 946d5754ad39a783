package grok.voice.rpc

/** The voice room's RPC side as the controller holds it (GrokVoiceRpcEventHandler). */
interface EventHandler
