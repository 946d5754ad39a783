// Plain stand-ins for a fragment and its mapped form (ActionDispatcher kind 2); not identified beyond their shape.
package app.fragments

class Fragment

class MappedFragment(val fragment: Fragment, val mapper: (Any?, Any?) -> Any?)
