// Stands in for kotlinx-datetime's LocalDate under the name ActionLambda's kind 4 hands the chosen day on as.
package app.datetime

typealias CalendarDate = kotlinx.datetime.LocalDate
