/*
 * Builds one shared ViewModelFactory when the object is first accessed, with a single registered
 * initializer for NavigationViewModel.
 */
package app.navigation2

import app.chat.TransformFunction
import factory.ViewModelFactoryBuilder
import viewmodel.ViewModelFactory

object FactoryHolder {
  @JvmField
  val factory: ViewModelFactory

  init {
    val builder = ViewModelFactoryBuilder(2)
    builder.addInitializer(NavigationViewModel::class, TransformFunction(28))
    factory = builder.build()
  }
}
