// Stands in for what two saveable-state lambdas of ActionInvoker capture (kinds 7 and 8; the library class is not identified).
package app.saveable

interface SaveableRegistry

interface SaveableEntry
