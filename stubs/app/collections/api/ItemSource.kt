// Plain stand-in for a library's item source interface under a readable name.
package app.collections.api

interface ItemSource
