// Stands in for kotlinx-datetime's toJavaLocalDate under the name FunctionReferenceDispatcher's kind 19 reads a day's weekday and day of the month from.
package app.dispatch

import kotlinx.datetime.toJavaLocalDate

val kotlinx.datetime.LocalDate.javaDate: java.time.LocalDate get() = toJavaLocalDate()
