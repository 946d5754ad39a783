package device

/**
 * Model, OS version and vendor details of a device.
 */
public data class DeviceInfo(
    val model: String,
    val osVersion: String,
    val manufacturer: String,
    val brand: String,
    val product: String,
)
