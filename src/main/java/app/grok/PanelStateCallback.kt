package app.grok

/** The model picker panel's callbacks under the name the panel's content uses: ActionLambda (kind 0, an upsell clicked). */
internal typealias PanelStateCallback = ActionLambda
