package permissions

/**
 * An activity that requests runtime permissions for the app: [PermissionRequester] launches its
 * permission launcher and receives the results it delivers.
 */
interface PermissionHandler

typealias PermissionHost = PermissionHandler
