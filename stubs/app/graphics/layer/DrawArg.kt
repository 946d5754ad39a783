// Stands in for the second argument of a library draw function (ActionInvoker kind 15; the library is not identified).
package app.graphics.layer

interface DrawArg
