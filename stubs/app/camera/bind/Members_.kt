// Stands in for a member R8 renamed that CameraBindingCoroutine reads on the provider's CameraX instance, cast there to V0.r_2 (a
// name that stands for Preview elsewhere): b(), its camera factory, whose b is the camera coordinator, Y its operating mode (2
// concurrent). The stand-in provider holds no CameraX instance (e is null), so it is never reached.
package app.camera.bind

internal class CameraFactoryStandIn(@JvmField val b: CameraCoordinatorStandIn?)

internal class CameraCoordinatorStandIn(@JvmField val Y: Int)

internal fun V0.r_2.b(): CameraFactoryStandIn? = null
