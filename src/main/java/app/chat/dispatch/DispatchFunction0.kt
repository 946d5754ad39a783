/*
 * Runs one of nine no-argument actions, chosen by caseId, on the single stored arg, which each
 * branch casts to the type it expects. The branches are independent of each other. They resume a
 * Recomposer frame awaiter, drain observation entries under a lock, save state into a Bundle,
 * dispose an owner, refresh locally read context data and collect class-path roots. A caseId
 * paired with an arg of the wrong type fails with ClassCastException at the cast. Any caseId
 * outside 0 to 7 takes the class-path branch.
 */
package app.chat.dispatch

import androidx.core.os.bundleOf
import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import listing.ListHolder
import nodes.Lookup
import observation.EntryHolder
import observation.LoopHolder
import app.grok.ui.ChildPages
import paths.Locations
import platform.CompositionLocals
import platform.ContextHolder
import platform.LocalData
import platform.Owner
import platform.Source
import resources.Archives
import resources.Environment
import saveable.Collector
import saveable.ValueHolder
import support.EntryFilter

class DispatchFunction0(val caseId: Int, val arg: Any?) : Function0<Any?> {

	override fun invoke(): Any? = when (caseId) {
		0 -> run {
			val recomposer = arg as Recomposer
			val awaiter: CancellableContinuation<Unit>?
			synchronized(recomposer.stateLock) {
				awaiter = recomposer.takeFrameAwaiter()
				
				// A state ordered at or below ShuttingDown aborts with the stored failure as
				// cause. DispatchFunction1 case 0 is what sets that failure and moves the state to
				// ShutDown.
				if (recomposer.state.value <= RecomposerState.ShuttingDown) {
					throw CancellationException(
						"Recomposer shutdown; frame clock awaiter will never resume",
						recomposer.failure,
					)
				}
			}
			// The awaiter is null when none was pending, and then nothing is resumed.
			awaiter?.resumeWith(Result.success(Unit))
			Unit
		}
		1 -> (arg as ListHolder).items
		2 -> run {
			val holder = arg as ValueHolder
			val key = holder.resolver
			// A null value is rejected with IllegalArgumentException before resolve is called.
			val resolver = holder.value ?: throw IllegalArgumentException("Value should be initialized")
			key.resolve(holder, resolver)
		}
		3 -> run {
			val bundle = bundleOf()
			val collector = arg as Collector
			collector.target.collect(bundle)

			// Returns null rather than an empty Bundle when the collector wrote nothing.
			if (!bundle.isEmpty()) {
				bundle
			} else {
				null
			}
		}
		4 -> run {
			val loop = arg as LoopHolder
			// Passes repeat while hasMore reports true. A call that finds running already set does
			// no pass of its own and only checks hasMore.
			do {
				synchronized(loop.lock) {
					if (!loop.running) {
						loop.running = true
						// The finally block clears running even when an action throws, so later
						// calls can run a pass again.
						try {
							val set = loop.set
							val elements = set.elements
							for (index in 0 until set.size) {
								val entry = elements[index] as EntryHolder
								var b: Long
								val group = entry.group
								val slots = group.slots
								val controls = group.controls
								// e is the index of the last control word walked. The final word
								// of controls is never read, and a controls array shorter than two
								// skips the walk.
								val e = controls.size - 2
								var i2 = 0
								if (e >= 0) {
									// walk the control words eight slots at a time, visiting only occupied slots
									while (true) {
										b = controls[i2]
										// A word that fails this test holds no occupied slot and
										// is skipped whole.
										if ((b.inv() shl 7) and b and -9187201950435737472L != -9187201950435737472L) {
											// dynamic is 8 for every word before e and 7 for word
											// e. With i2=2 and e=5, (2-5).inv() is 2, which shifts
											// to 0. With i2=e, 0.inv() is -1, whose shifted sign
											// bit gives 1.
											val dynamic = 8 - ((i2 - e).inv() ushr 31)
											var i = 0
											while (i < dynamic) {
												// Each byte of the word covers one slot, low byte
												// first. A byte below 128 marks an occupied slot,
												// whose object sits at index i2*8+i; for example,
												// word 2, byte 3 is slot 19.
												if ((b and 0xffL) < 128L) {
													val obj = slots[(i2 shl 3) + i]
													entry.action.invoke(obj)
												}
												b = b shr 8
												i += 1
											}
											// A partial word means the last word was reached, so
											// the walk ends.
											if (dynamic != 8) break
										}
										if (i2 == e) break
										i2 += 1
									}
								}
								// The group is emptied once its entry has been walked, so its
								// objects are not visited again on a later pass.
								group.clear()
							}
						} finally {
							loop.running = false
						}
					}
				}
			} while (loop.hasMore())
			Unit
		}
		5 -> run {
			val dispose = (arg as Owner).onDispose
			dispose?.invoke()
			// Returns true whether or not a dispose action was set.
			true
		}
		6 -> run {
			val holderVar = CompositionLocals.localData
			val source = arg as Source
			val localData = Lookup.find(source, holderVar) as LocalData?
			source.current = localData
			var localDatum: ContextHolder? = null
			if (localData != null) {
				localDatum = ContextHolder(localData.context, localData.density, localData.scale, localData.caseId)
			}
			source.last = localDatum
			Unit
		}
		7 -> (arg as ChildPages).items.size
		else -> run {
			val env = arg as Environment
			val marker = "META-INF/MANIFEST.MF"
			val resourceLoader = env.loader
			val resources = resourceLoader.getResources("")

			val rootOwner = env.owner
			val localList = ArrayList<Any?>()
			val collectionsList = Collections.list(resources)

			// plain directory roots on the owner's file system
			for (element in collectionsList) {
				// URLs with any other protocol, such as jar:, are dropped here; archives are
				// picked up from their manifests below.
				val matched = if (element.protocol != "file") {
					null
				} else {
					val loc = element.toURI()

					val matched = Locations.fromFile(File(loc))

					Pair(rootOwner, matched)
				}
				if (matched != null) {
					localList.add(matched)
				}
			}

			val resources2 = resourceLoader.getResources(marker)

			val ownedList = ArrayList<Any?>()
			val collectionsList2 = Collections.list(resources2)

			// manifests inside jar: URLs point at archives that are opened as their own roots
			for (element in collectionsList2) {
				val uriStr = element.toString()
				// Only jar:file: URLs that contain ! qualify. The substring drops the jar: prefix
				// and everything from the !, so jar:file:/a/b.jar!/META-INF/MANIFEST.MF yields
				// file:/a/b.jar.
				val named = if (uriStr.startsWith("jar:file:")) uriStr.indexOf("!") else -1
				val built = if (uriStr.startsWith("jar:file:") && named != -1) {

					val substr = uriStr.substring(4, named)
					Pair(
						Archives.open(Locations.fromFile(File(URI.create(substr))), rootOwner, EntryFilter(15)),
						Environment.ROOT,
					)
				} else {
					null
				}
				if (built != null) {
					ownedList.add(built)
				}
			}

			// Archive roots come first in the result, followed by the directory roots.
			ownedList + localList
		}
	}
}
