package app.tasks

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/** A day as the device's locale writes it in its medium form (e.g. Jan 5, 2027). */
fun formatDate(date: LocalDate): String = date.toJavaLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
