// Stands in for WorkManager's GreedyScheduler (the in-process scheduler that runs work once its constraints are met) under the name the code uses.
package scheduling

typealias ConstraintScheduler = androidx.work.impl.background.greedy.GreedyScheduler
