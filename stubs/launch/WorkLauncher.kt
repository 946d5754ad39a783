// Stands in for WorkManager's WorkLauncherImpl under the name the code uses.
package launch

typealias WorkLauncher = androidx.work.impl.WorkLauncherImpl
