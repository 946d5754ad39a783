package app.ui.content

/** The merged class of compiled-form composables, under the name the attachment row builds it by. */
typealias GrokTaskComposables = A1.ComposableLambdas
