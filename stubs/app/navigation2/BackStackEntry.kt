// Stands in for Navigation's back-stack entry under the name the code gives it (SurveyActionFunction index 5 keeps the composable ones).
package app.navigation2

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
