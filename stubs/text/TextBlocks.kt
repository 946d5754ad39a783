// Plain stand-ins for text values that merged lambdas (DispatchLambda kinds 9, 19) hand back (internal in Compose foundation; not identified beyond their shape).
package text

interface TextBlock

interface TextLayout
