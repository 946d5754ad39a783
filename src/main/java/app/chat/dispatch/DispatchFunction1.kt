/*
 * Runs one of fifteen single-argument actions, chosen by caseId, on the two stored args and the
 * call argument p, each cast to the type its branch expects. Most branches are UI glue. They build
 * lazy-list items, draw onto a canvas or outline, wire up a camera surface, scale a graphics
 * layer, or format an edit command as a text line. Case 0 records a Recomposer shutdown, which
 * DispatchFunction0 case 0 later reports through its failure and state. Any caseId outside 0 to 13
 * takes the graphics-layer scaling branch.
 */
package app.chat.dispatch

import android.content.Context
import android.graphics.Canvas
import android.os.Parcel
import android.view.SurfaceView
import attachments.FileAttachment
import buttons.ButtonItem
import app.camera.viewfinder.ViewfinderSurfaceRequest
import composition.TrackedLambda
import conversation.ActionEntry
import conversation.ConversationState
import app.chat2.ConversationTurn
import conversation.ConversationWrapper
import app.chat2.DeepSearchResult
import app.chat2.ImageGenerationData
import conversation.ResultSection
import conversation.SourceEntry
import drawing.CanvasScope
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteCodePointsCommand
import editing.DeleteSurroundingCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.SetComposingRegionCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import errors.Throwables
import geometry.CornerValues
import graphics.CanvasHolder
import graphics.Fill
import androidx.compose.ui.graphics.GraphicsLayerScope
import graphics.OutlineHolder
import grouping.ListGroup
import headers.HeaderItem
import immutable.MessageList
import input.EditSession
import layers.RenderLayer
import lazylist.ActionScope
import nodes.DrawScopeHolder
import observers.ListOwner
import observers.Observer
import observers.ObserverEntry
import observers.ObserverOwner
import painting.Painter
import platform.Sink
import platform.SurfaceCallback
import removal.ListRemover
import scaling.ScaleHolder
import scaling.ScaleSpec
import sources.SourceItem
import support.Holder
import survey.SurveyUi
import vector.DrawState
import viewfinder.ViewfinderFlow
import viewfinder.ViewfinderLink

import java.util.ArrayList
import java.util.concurrent.CancellationException

class DispatchFunction1(val caseId: Int, val arg1: Any?, val arg2: Any?) : Function1<Any?, Any?> {

	override fun invoke(p: Any?): Any? = when (caseId) {
		0 -> run {
			val cause = p as Throwable?
			val holder = arg1 as Recomposer
			val cause11 = arg2 as Throwable?
			synchronized(holder.stateLock) {
				val cause2 = cause
				val cancellationException = cause11
				// p is passed to Throwables.suppress along with the stored throwable only when
				// both are non-null and p is not a CancellationException.
				if (cancellationException != null && cause2 != null) {
					if (cause2 !is CancellationException) {
						Throwables.suppress(cancellationException, cause2)
					}
				}
				holder.failure = cause11
				holder.state.value = RecomposerState.ShutDown
			}
			Unit
		}
		1 -> run {
			val e: EditCommand = arg1 as EditCommand
			val node = p as EditCommand
			// The prefix is " > " only when p is the very instance held in arg1 (identity, not
			// equals). Otherwise it is three spaces, so the columns line up.
			val sb = StringBuilder(if (e === node) " > " else "   ")
			// arg2 is only type-checked here; an arg2 of the wrong type throws ClassCastException.
			arg2 as EditSession
			// Text-carrying commands report the text length instead of the text. A marked
			// 5-character commit at cursor 1 gives " > CommitTextCommand(text.length=5,
			// newCursorPosition=1)".
			val str = when (node) {
				is CommitTextCommand -> "CommitTextCommand(text.length=${node.text.text.length}, newCursorPosition=${node.newCursorPosition})"
				is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${node.text.text.length}, newCursorPosition=${node.newCursorPosition})"
				is DeleteSurroundingCommand -> node.toString()
				is SetSelectionCommand -> node.toString()
				is DeleteCodePointsCommand -> node.toString()
				is SetComposingRegionCommand -> node.toString()
				is FinishComposingTextCommand -> "FinishComposingTextCommand()"
				is DeleteAllCommand -> "DeleteAllCommand()"
				else -> "Unknown EditCommand: " + (node::class.simpleName ?: "{anonymous EditCommand}")
			}
			sb.append(str).toString()
		}
		2 -> run {
			@Suppress("UNCHECKED_CAST") val function2 = arg2 as (List<FileAttachment>, Int) -> Any?
			@Suppress("UNCHECKED_CAST") val show = arg1 as List<ImageGenerationData>
			val media = p as FileAttachment
			val arrayList = ArrayList<FileAttachment>()
			// Entries without media are skipped, so the index passed on counts only the entries
			// that have media. It is -1 when the clicked attachment is not in that list.
			for (element in show) {
				val data2 = element.media
				if (data2 != null) {
					arrayList.add(data2)
				}
			}
			function2.invoke(arrayList, arrayList.indexOf(media))
			Unit
		}
		3 -> run {
			val css = p as ConversationTurn
			val prev = arg2 as ConversationState
			@Suppress("UNCHECKED_CAST") val cfn2 = arg1 as (Any?) -> Any?
			cfn2.invoke(ConversationWrapper(prev, css))
			Unit
		}
		4 -> run {
			@Suppress("UNCHECKED_CAST")
			val function2 = arg2 as (ActionScope, Any?) -> Any?
			val s = arg1 as MessageList
			val s2 = p as ActionScope
			// function2 is called once per message, in list order, with the same scope.
			for (item in s) {
				function2.invoke(s2, item)
			}
			Unit
		}
		5 -> run {
			val scope = p as Sink
			val resid = ViewfinderLink(arg1 as ViewfinderSurfaceRequest)
			@Suppress("UNCHECKED_CAST") val function1 = arg2 as (Any?) -> Any?
			function1.invoke(resid)
			scope.value = ViewfinderFlow(resid, null)
			Unit
		}
		6 -> run {
			val drawScope = p as CanvasScope
			val drawCanvas: Canvas = CanvasHolder.unwrap(drawScope.drawContext.canvas)
			val drawState = arg1 as DrawState
			// The canvas and a fresh RenderLayer are stored on drawState even when no painter is
			// present.
			drawState.canvas = drawCanvas
			drawState.layer = RenderLayer(null, drawCanvas)
			val painter = (arg2 as Holder).state.value as Painter?
			if (painter != null) {
				// The layer and style are saved before scaling and restored after drawing, so the
				// painter's scale and style do not carry into later drawing.
				val trace = drawState.currentLayer()
				val style = drawState.currentStyle()
				val scale = painter.scale
				drawState.scale(scale.toDouble(), scale.toDouble())
				val painterStyle = painter.style
				if (painterStyle != null) {
					drawState.setStyle(painterStyle)
				} else {
					// A painter without a style of its own draws with Painter.ZERO.
					drawState.setStyle(Painter.ZERO)
				}
				// Offsets are in scaled units, so a width of 200 at scale 2 gives an offsetX of
				// 100. The Y offset also adds mode.gravity.
				val offsetX = painter.size.width / scale
				val offsetY = painter.size.height / scale
				painter.mode.draw(drawState, offsetX, offsetY + painter.mode.gravity)
				drawState.restoreLayer(trace)
				drawState.setStyle(style)
			}
			Unit
		}
		7 -> run {
			val group = p as ActionScope
			val result = arg1 as DeepSearchResult
			@Suppress("UNCHECKED_CAST")
			val sections = result.sections as List<ResultSection>
			for (turn in sections) {
				val title = turn.title
				// A section without a title adds no header item.
				if (title != null) {
					val `this` = HeaderItem(title, 8)
					ActionScope.item(group, null, TrackedLambda(487725781, `this`, true), 3)
				}
				val entries = turn.entries
				if (entries != null) {
					for (entry in entries) {
						// Each entry becomes one item: a SourceEntry becomes a SourceItem using
						// the arg2 callback, and an ActionEntry becomes a button. Any other entry
						// type throws NoWhenBranchMatchedException.
						if (entry is SourceEntry) {
							@Suppress("UNCHECKED_CAST")
							val `this` = SourceItem(arg2 as (Any?, Any?) -> Any?, entry, 1)
							ActionScope.item(group, null, TrackedLambda(1003515411, `this`, true), 3)
						} else if (entry is ActionEntry) {
							val `this` = ButtonItem(13, entry)
							ActionScope.item(group, null, TrackedLambda(574833738, `this`, true), 3)
						} else {
							throw NoWhenBranchMatchedException()
						}
					}
				}
			}
			// The divider is appended after all sections, even when there are none.
			ActionScope.item(group, null, SurveyUi.DIVIDER, 3)
			Unit
		}
		8 -> run {
			val listener = p as EffectScope
			val d = arg1 as ListOwner
			val list = d.items
			val observer = arg2 as Observer
			// The observer is added and the flag raised before a ListRemover for that same owner
			// and observer is returned.
			list.add(observer)
			d.flag.value = true
			ListRemover(4, d, observer)
		}
		// p is ignored; the result depends only on the stored owner and entry.
		9 -> ListRemover(5, arg1 as ObserverOwner, arg2 as ObserverEntry)
		10 -> run {
			// p is only cast to Int. The value read depends on the parcel's current position and
			// on the class loader in arg2.
			val flags = p as Int
			val data = arg1 as Parcel
			val classLoader = arg2 as ClassLoader
			data.readValue(classLoader)
		}
		11 -> run {
			val group = p as ActionScope
			val s = arg1 as List<*>
			val size = s.size
			// The list gets one item slot per element, and ListGroup receives both the list and
			// the mapper.
			ActionScope.items(group, size, TrackedLambda(-1401522176, ListGroup(5, s, arg2 as Mapper), true))
			Unit
		}
		12 -> run {
			val context = p as Context
			val surfaceView = SurfaceView(context)
			@Suppress("UNCHECKED_CAST") val function1 = arg1 as (Any?) -> Any?
			val cardView = (arg2 as SurfaceCallback)
			// The callback receives the SurfaceCallback before it is registered on the surface
			// holder, and the new SurfaceView is returned.
			function1.invoke(cardView)
			surfaceView.holder.addCallback(cardView)
			surfaceView
		}
		13 -> run {
			val context: DrawScopeHolder = p as DrawScopeHolder
			// Content is drawn first, so the outline path is painted over it.
			context.drawContent()
			context.drawPath((arg1 as OutlineHolder).path, arg2 as Fill)
			Unit
		}
		else -> run {
			val scope = p as GraphicsLayerScope
			val holder = arg1 as ScaleHolder
			val factor = holder.factor()
			val key = arg2 as ScaleSpec

			// A component whose enabled flag is false is multiplied by factor, and an enabled one
			// is kept as it is. With factor 0.5, a value of 4 gives 2 when disabled and 4 when
			// enabled.
			val scaleX = run {
				val value1 = key.x
				if (!value1.enabled) value1.value * factor else value1.value
			}
			val scaleY = run {
				val value2 = key.y
				if (!value2.enabled) value2.value * factor else value2.value
			}
			val scaleZ = run {
				val value3 = key.z
				if (!value3.enabled) value3.value * factor else value3.value
			}
			val scaleW = run {
				val value4 = key.w
				if (!value4.enabled) value4.value * factor else value4.value
			}
			// The four results go to CornerValues.create in x, y, z, w order.
			holder.applyTo(scope, CornerValues.create(scaleX, scaleY, scaleZ, scaleW))
			Unit
		}
	}

}
