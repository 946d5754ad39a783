// Stands in for Compose UI functions (materializeModifier, stringResource) under the package the code names: composeutil's.
package compose

typealias ComposeUtils = composeutil.ComposeUtils
