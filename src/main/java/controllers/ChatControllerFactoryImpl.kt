package controllers

import holders.ControllerFactories

/**
 * The chat controller's factory, as the user graph builds it: it keeps what the controller is made
 * from and makes nothing yet: nothing in the build asks it to.
 */
class ChatControllerFactoryImpl(val factories: ControllerFactories)
