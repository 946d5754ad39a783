// Plain stand-in for Compose UI's pointer-interop filter state (internal there) under a readable name: whether the gesture dispatches to the view.
package interop

class TouchHolder {
    @JvmField var state: input.DispatchState = input.DispatchState.Unknown
}
