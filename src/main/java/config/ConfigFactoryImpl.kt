package config

import bindings.ContextBinding

/** The config's factory. */
class ConfigFactoryImpl(val binding: ContextBinding)
