package mfa

import bundles.DependencyBundle

/** The MFA screen's factory. */
class MfaFactoryImpl(val dependencies: DependencyBundle)
