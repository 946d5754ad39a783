// Stands in for CameraX's TargetConfig options under an obfuscated name (e0 the target class, d0 the target name).
package f1

import androidx.camera.core.internal.TargetConfig

object k_2 {
    @JvmField val e0 = TargetConfig.OPTION_TARGET_CLASS
    @JvmField val d0 = TargetConfig.OPTION_TARGET_NAME
}
