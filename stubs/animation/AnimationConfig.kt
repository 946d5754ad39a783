// Stands in for Compose animation's FiniteAnimationSpec under the name the code uses (transition.AnimationConfig).
package animation

typealias AnimationConfig = transition.AnimationConfig
