package components

/** A component, as AppHelpers.renderComponent takes it (no member is read). */
class ComponentModel
