// Stands in for the library types that one constructor of the merged class MessagingAutoInit takes (not identified beyond their shape).
package app.grok.flow

interface FlowSource

interface FlowTarget
