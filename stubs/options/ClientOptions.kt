// Plain stand-in for the options of the client a merged lambda (DispatchLambda kind 22) makes (not identified beyond its shape).
package options

class ClientOptions
