// Stands in for the kinds of navigation child MessagingAutoInit.n draws (static or with content); not identified beyond their shape.
package destinations

interface Destination

interface StaticDestination : Destination

interface ContentDestination : Destination
