// Plain stand-in for a library's holder of a composable slot (provided through a composition local; not identified beyond its shape).
package holders

import lambdas.ComposableLambda

class ContentHolder(@JvmField val content: ComposableLambda)
