// Stands in for a library type that one constructor of the merged class MessagingAutoInit takes (not identified beyond its shape).
package data

interface DataSource
