// Stands in for what the effect lambda of DispatchFunction1 kind 17 takes and gives back (its onDispose result); not identified beyond their shape.
package effects

class EffectHandle

interface EffectSource
