/*
 * Lets code in this package name main.MainViewModel as MainViewModel.
 */
package model

typealias MainViewModel = main.MainViewModel
