// Plain stand-ins for a node and its parts, direct or linked to a source (ActionDispatcher kind 1), and the node resolved into lanes; not identified beyond their shape.
package app.nodes

import app.lanes.Lane

class Node

open class Part

class DirectPart(val lane: Lane?) : Part()

class LinkedPart(val source: Source) : Part() {
    fun interface Source {
        fun resolve(): Lane?
    }
}

class ResolvedNode(val lane: Lane, val items: List<Lane?>)
