/*
 * Holds the width, height, optional implementation mode and optional request id of a viewfinder
 * surface request, with value equality: equals holds only when all four fields match, and hashCode
 * mixes the same four fields so equal requests hash alike.
 */
package app.camera.viewfinder

class ViewfinderSurfaceRequest {
  val width: Int

  val height: Int

  val implementationMode: ImplementationMode?

  val requestId: String?

  constructor(
    width: Int,
    height: Int,
    implementationMode: ImplementationMode?,
    requestId: String?,
  ) {
    this.width = width
    this.height = height
    this.implementationMode = implementationMode
    this.requestId = requestId
  }

  override fun equals(other: Any?): Boolean {
    if (
      other is ViewfinderSurfaceRequest &&
        width == other.width &&
        height == other.height &&
        implementationMode == other.implementationMode
    ) {
      return requestId == other.requestId
    }
    return false
  }

  /**
   * Fields are folded in order with multiplier 31 and a null field counts as 0; width 2, height 3
   * and both fields null give ((2*31+3)*31+0)*31+0 = 62465.
   */
  override fun hashCode(): Int =
    ((width * 31 + height) * 31 + (if (implementationMode == null) 0 else implementationMode.hashCode())) *
      31 +
      (if (requestId == null) 0 else requestId.hashCode())

  override fun toString(): String {
    StringBuilder("ViewfinderSurfaceRequest(").also {
      it.append("width=")
        .append(width)
        .append("height=")
        .append(height)
        .append("implementationMode=")
        .append(implementationMode)
        .append("requestId=")
        .append(requestId)
      it.append(')')
    }.let { return it.toString() }
  }
}
