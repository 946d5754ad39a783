package resources

/** The resource context under the name the formula pieces use. */
typealias ResourceHost = ResourceContext
