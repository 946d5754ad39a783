package app.grok

/** The upsell header's click callbacks (kinds 2 and 14): handlers' one-argument callback, taken as a click. */
typealias CallbackLambda = handlers.CallbackLambda
