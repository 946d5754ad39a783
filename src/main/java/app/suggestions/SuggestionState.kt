package app.suggestions

import grok.voice.Personality

/** What the input suggests: its panel of personalities to choose from. */
class SuggestionState(val panel: Panel) {
    class Panel(val items: List<Personality>)
}
