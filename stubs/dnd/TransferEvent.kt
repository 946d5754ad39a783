// Stands in for Compose UI's DragAndDropEvent under the name the code uses.
package dnd

typealias TransferEvent = androidx.compose.ui.draganddrop.DragAndDropEvent
