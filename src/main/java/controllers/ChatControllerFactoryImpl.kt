package controllers

import holders.ControllerFactories

/** The chat controller's factory. */
class ChatControllerFactoryImpl(val factories: ControllerFactories)
