package model

/** What a shared-animation component is opened with: its image. */
typealias ComponentOptions = holder.ImageHolder
