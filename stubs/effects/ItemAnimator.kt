// Plain stand-in for foundation's LazyLayoutItemAnimator (internal there): what a measured lazy item is handed.
package effects

class ItemAnimator
