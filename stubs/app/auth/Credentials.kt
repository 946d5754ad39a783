// Plain stand-in for the credentials a request builder takes (ActionDispatcher kind 3); not identified beyond its shape.
package app.auth

class Credentials
