// Plain stand-in for a session whose account a request is built for (ActionDispatcher kind 3); not identified beyond its shape.
package app.session

class Session(val account: app.lookup.AccountLookup.Account?)
