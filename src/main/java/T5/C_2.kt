/*
 * Holds one object in Y and acts as one of many helpers depending on the constructor used. The
 * roles are a notification-parameter reader over a Bundle, a list of x5.a_2 entries ordered by
 * start time, an XML reader for character mappings, a ViewStructure writer, a feature-combination
 * search over camera use cases, and thin adapters that forward to the wrapped object. Each method
 * casts Y to the type it expects, so calling a method meant for another role fails at that cast.
 * The entry-list methods share one ArrayList: b inserts into it in order, y trims it, and E, e, n
 * and u search it.
 */
@file:Suppress("UNCHECKED_CAST")

package T5

import V0.e0_2
import android.content.Intent
import android.content.res.Resources
import android.os.BaseBundle
import android.os.Bundle
import android.os.ResultReceiver
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewStructure
import android.widget.EditText
import androidx.work.impl.WorkDatabase
import b1.d0_2
import bf.X0_2
import com.android.billingclient.api.ProxyBillingActivityV2
import java.io.InputStream
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.Optional
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import javax.xml.parsers.DocumentBuilderFactory
import org.json.JSONArray
import org.json.JSONException
import org.w3c.dom.Element
import org.w3c.dom.NodeList

/**
 * Shared implementation for several callbacks; [x] selects the variant and [Y] holds the wrapped object.
 */
class C_2 : b0_2, U4.a_2, e1.c_2<Void?>, d7.h_2, e1.a_2<Any?, Any?>, m3.q_2, N8.c_2<Any?>, lf.g_2<Any?, Any?>,
    lf.l_2<okhttp3.ResponseBody, Optional<Any?>>, B0.b_2<B0.a_2>, x5.d_2 {
    /**
     * Kind code fixed at construction: 27 for a WorkDatabase, 16 for the e7.r_2 map, 13 for a
     * Bundle, 8 for camera info, 12 for parsed XML, 26 for an EditText, 28 for a UUID, and 9 from
     * the companion factory; clear() acts only when it is 1.
     */
    @JvmField
    val x: Int

    /**
     * Wrapped object whose runtime type must match what the called method casts it to; U can
     * replace it after construction.
     */
    @JvmField
    var Y: Any? = null

    constructor(kind: Int, value: Any?) {
        x = kind
        Y = value
    }

    /**
     * Leaves Y null, so only methods that never read Y are usable on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        x = kind
    }

    constructor(database: WorkDatabase) {
        x = 27
        Y = database
    }

    /**
     * Rebuilds the source map entry by entry through Rc.r_2.Y0 into a LinkedHashMap, keeping the
     * source's iteration order; a value that is not a Collection fails the cast.
     */
    constructor(source: e7.r_2) {
        x = 16
        val entries: Map<*, *> = source.a
        val map: MutableMap<Any?, Any?> = LinkedHashMap()
        for (entry in entries.entries) {
            map.put(entry.key, Rc.r_2.Y0(entry.value as Collection<Any?>))
        }
        Y = map
    }

    /**
     * Kinds 3, 6 and 11 get special set-up; every other kind gets an empty ArrayList, which
     * clear() and the entry-list methods rely on.
     */
    constructor(kind: Int) {
        x = kind
        when (kind) {
            3 -> {
                val options: d0_2 = b1.b0_2.h()
                Y = options
                val targetClassOption = f1.k_2.e0
                var targetName: Any? = null
                var targetClass: Any? = null
                // The lookup throws IllegalArgumentException when the option is absent; catching
                // it lets absence be treated the same as null.
                try {
                    targetClass = options.i(targetClassOption)
                } catch (e: IllegalArgumentException) {
                }
                val configuredClass = targetClass as Class<*>?
                if (configuredClass != null && configuredClass != V0.r_2::class.java) {
                    throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass)
                }
                val classOption = f1.k_2.e0
                val bundle = Y as b1.b0_2
                bundle.m(classOption, V0.r_2::class.java)
                val targetNameOption = f1.k_2.d0
                try {
                    targetName = bundle.i(targetNameOption)
                } catch (e: IllegalArgumentException) {
                }
                // Without a configured name, one is generated from the class's canonical name, a
                // dash and a random UUID, so separate instances get distinct names.
                if (targetName == null) {
                    val name = V0.r_2::class.java.canonicalName + "-" + UUID.randomUUID()
                    bundle.m(f1.k_2.d0, name)
                }
            }
            6 -> Y = CopyOnWriteArrayList<Any?>()
            11 -> {
                Y = androidx.lifecycle.O_2(0)
                HashMap<Any?, Any?>()
            }
            else -> Y = ArrayList<Any?>()
        }
    }

    constructor(bundle: Bundle) {
        x = 13
        Y = Bundle(bundle)
    }

    constructor(cameraInfo: b1.A_2) {
        x = 8
        Y = cameraInfo
    }

    constructor(stream: InputStream, resourceName: String) {
        x = 12
        try {
            // Whitespace-only text and comments are dropped so N and O see only elements; any
            // parse failure is rethrown as X0_2 carrying resourceName.
            val builderFactory = DocumentBuilderFactory.newInstance()
            builderFactory.setIgnoringElementContentWhitespace(true)
            builderFactory.setIgnoringComments(true)
            Y = builderFactory.newDocumentBuilder().parse(stream).getDocumentElement()
        } catch (e: Exception) {
            throw X0_2(resourceName, e)
        }
    }

    constructor(text: EditText) {
        x = 26
        Y = h1.a_2(text)
    }

    constructor(uuid: UUID?, number: Int, data: ByteArray?, uuids: Array<UUID>?) {
        x = 28
        Y = uuid
    }

    private fun A() {}

    /**
     * True for "1" or any case of "true"; a missing key gives null, which parseBoolean treats as
     * false.
     */
    fun B(key: String): Boolean {
        val value = I(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    fun C(): Bundle {
        return (Y as ViewStructure).extras
    }

    /**
     * Depth-first search over orderedFeatures. At each index the branch that passes the feature
     * through Rc.r_2.J0 is tried before the branch that skips it, so earlier features take
     * priority. For two features A and B, the order is (J0 A, J0 B), (J0 A, skip B), (skip A, J0
     * B), then (skip A, skip B). The first supported combination is returned, so up to 2^n checks
     * run.
     */
    fun D(
        useCases: Set<e0_2>,
        requiredFeatures: Set<Any?>,
        orderedFeatures: ArrayList<Any?>,
        index: Int,
        selectedFeatures: List<Any?>
    ): Z0.e {
        if (index >= orderedFeatures.size) {
            val features = Rc.O_2.v0(requiredFeatures, selectedFeatures)
            O2.c_2.B(
                "DefaultFeatureCombinationResolver",
                "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + useCases
            )
            val cameraInfo = Y as b1.A_2
            for (useCase in useCases) {
                // Every use case receives the trial features before cameraInfo.j is asked, and is
                // reset to a fresh empty set afterwards whatever the answer, so no trial set is
                // left behind.
                useCase.f = HashSet(features)
            }
            val supported = cameraInfo.j(ArrayList(useCases))
            for (useCase in useCases) {
                val emptyFeatures: Set<Any?>? = Collections.emptySet()
                val copy: HashSet<Any?>?
                if (emptyFeatures != null) {
                    copy = HashSet(emptyFeatures)
                } else {
                    copy = null
                }
                useCase.f = copy
            }
            // A supported combination is wrapped with its use cases and features; otherwise the
            // shared Z0.b_2.a tells the caller to try the next branch.
            return if (supported) Z0.a_2(P5.o_2(14, useCases, features)) else Z0.b_2.a
        }
        val next = index + 1
        val result = D(useCases, requiredFeatures, orderedFeatures, next, Rc.r_2.J0(selectedFeatures, orderedFeatures[index]))
        if (result is Z0.a_2) {
            return result
        }
        return D(useCases, requiredFeatures, orderedFeatures, next, selectedFeatures)
    }

    /**
     * Returns the index of the first entry starting after timeUs, or the list size. With starts
     * [0, 100, 200], 150 gives 2 and 200 gives 3; n and y subtract one from this index to reach
     * the latest entry started by timeUs.
     */
    fun E(timeUs: Long): Int {
        var i = 0
        while (true) {
            val list = Y as ArrayList<x5.a_2>
            if (i >= list.size) {
                return list.size
            }
            if (timeUs < list[i].b) {
                return i
            }
            i++
        }
    }

    /**
     * Missing or empty values give null; a value that is not an integer is logged under the
     * shortened key and also gives null.
     */
    fun F(key: String): Int? {
        val value = I(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + Z(key) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * Same contract as F but for JSON arrays: empty gives null and malformed JSON is logged and
     * gives null.
     */
    fun G(key: String): JSONArray? {
        val value = I(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + Z(key) + ": " + value + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * A direct value wins. Otherwise key+"_loc_key" names a string resource in packageName, whose
     * format arguments come from the JSON array under key+"_loc_args". A missing resource
     * (identifier 0) or a format mismatch is logged and yields null.
     */
    fun H(resources: Resources, packageName: String, key: String): String? {
        val value = I(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = I(key + "_loc_key")
        val empty = TextUtils.isEmpty(locKey)
        var localized: String? = null
        if (!empty) {
            val identifier = resources.getIdentifier(locKey, "string", packageName)
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    Z(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
            } else {
                val array = G(key + "_loc_args")
                val args: Array<String?>?
                if (array == null) {
                    args = null
                } else {
                    val length = array.length()
                    args = arrayOfNulls(length)
                    for (i in 0 until length) {
                        // optString turns each element into text, so numeric arguments arrive as
                        // strings.
                        args[i] = array.optString(i)
                    }
                }
                if (args == null) {
                    localized = resources.getString(identifier)
                } else {
                    try {
                        localized = resources.getString(identifier, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + Z(key) + ": " + Arrays.toString(args)
                                    + " Default value will be used.", e
                        )
                    }
                }
            }
        }
        return localized
    }

    /**
     * If the key is absent and starts with "gcm.n.", the long form is tried, for example
     * "gcm.n.title" becomes "gcm.notification.title"; the original key is kept when neither form
     * is present, so the lookup returns null.
     */
    fun I(key: String): String? {
        var lookupKey = key
        val bundle: BaseBundle = Y as Bundle
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val alternateKey: String
            if (!lookupKey.startsWith("gcm.n.")) {
                alternateKey = lookupKey
            } else {
                alternateKey = lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                lookupKey = alternateKey
            }
        }
        return bundle.getString(lookupKey)
    }

    fun K(f: U2.F_2, t: U2.t_2, time: Long): U2.d0_2 {
        return (Y as W2.z_2).c(f, t, time)
    }

    /**
     * Runs a t6.c_2 built from this instance and i through WorkDatabase.n and converts its numeric
     * result to Int.
     */
    fun L(i: Int): Int {
        val callable = t6.c_2(this, i)
        val result = (Y as WorkDatabase).n(callable)
        return (result as Number).toInt()
    }

    /**
     * Removes every key from the copy except "from" and those starting with "google.c.a."; the
     * loop reads the original's keys, so removing from the copy does not disturb the iteration.
     */
    fun M(): Bundle {
        val bundle = Y as Bundle
        val copy = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                copy.remove(key)
            }
        }
        return copy
    }

    /**
     * Reads the Map children of the first CharacterToSymbolMappings element; if that section is
     * absent nothing changes. Each map needs a single-character char and a non-empty symbol, or
     * X0_2 is thrown; getAttribute returns an empty string for a missing attribute. Results go at
     * the char's code, so 'a' lands at index 97, and the arrays must cover every code used.
     */
    fun N(symbolMap: Array<String?>, descriptionMap: Array<String?>?) {
        val rootElement: Element = Y as Element
        val itemElements: Element? = rootElement.getElementsByTagName("CharacterToSymbolMappings").item(0) as Element?
        if (itemElements != null) {
            val maps: NodeList = itemElements.getElementsByTagName("Map")
            for (j in 0 until maps.length) {
                val chElement: Element = maps.item(j) as Element
                val `val`: String = chElement.getAttribute("char")
                val symbol: String = chElement.getAttribute("symbol")
                val text: String = chElement.getAttribute("text")
                if ("" == `val`) {
                    throw X0_2("TeXFormulaSettings.xml", chElement.getTagName(), "char", null)
                }
                if ("" == symbol) {
                    throw X0_2("TeXFormulaSettings.xml", chElement.getTagName(), "symbol", null)
                }
                if (`val`.length != 1) {
                    throw X0_2(
                        "TeXFormulaSettings.xml", chElement.getTagName(), "char",
                        "must have a value that contains exactly 1 character!"
                    )
                }
                symbolMap[`val`[0].code] = symbol
                // A description is optional and written only when a description array is supplied
                // and text is non-empty.
                if (descriptionMap != null && "" != text) {
                    descriptionMap[`val`[0].code] = text
                }
            }
        }
    }

    /**
     * Same rules as N, but reads CharacterToFormulaMappings and requires a non-empty formula.
     */
    fun O(formulaMap: Array<String?>, descriptionMap: Array<String?>?) {
        val rootElement: Element = Y as Element
        val itemElements: Element? = rootElement.getElementsByTagName("CharacterToFormulaMappings").item(0) as Element?
        if (itemElements != null) {
            val maps: NodeList = itemElements.getElementsByTagName("Map")
            for (j in 0 until maps.length) {
                val chElement: Element = maps.item(j) as Element
                val `val`: String = chElement.getAttribute("char")
                val formula: String = chElement.getAttribute("formula")
                val text: String = chElement.getAttribute("text")
                if ("" == `val`) {
                    throw X0_2("TeXFormulaSettings.xml", chElement.getTagName(), "char", null)
                }
                if ("" == formula) {
                    throw X0_2("TeXFormulaSettings.xml", chElement.getTagName(), "formula", null)
                }
                if (`val`.length != 1) {
                    throw X0_2(
                        "TeXFormulaSettings.xml", chElement.getTagName(), "char",
                        "must have a value that contains exactly 1 character!"
                    )
                }
                formulaMap[`val`[0].code] = formula
                if (descriptionMap != null && "" != text) {
                    descriptionMap[`val`[0].code] = text
                }
            }
        }
    }

    /**
     * Stores under the lower-case name "cache-control", replacing any earlier values for that
     * header.
     */
    fun P(value: String) {
        val key = "Cache-Control".lowercase(Locale.ROOT)
        val values = Rc.s_2.U(*arrayOf(value))
        (Y as LinkedHashMap<Any?, Any?>).put(key, values)
    }

    fun Q(className: String?) {
        (Y as ViewStructure).setClassName(className)
    }

    fun R(description: String?) {
        (Y as ViewStructure).setContentDescription(description)
    }

    /**
     * The two zeros are the scroll offsets of setDimens.
     */
    fun S(left: Int, top: Int, width: Int, height: Int) {
        (Y as ViewStructure).setDimens(left, top, 0, 0, width, height)
    }

    /**
     * Package and type names are passed as null, so only the id and entry name are set.
     */
    fun T(id: Int, entryName: String?) {
        (Y as ViewStructure).setId(id, null, null, entryName)
    }

    fun U(value: U7.q_2?) {
        Y = value
    }

    fun V(text: CharSequence?) {
        (Y as ViewStructure).setText(text)
    }

    /**
     * Colours and style are passed as zero; only the text size is set.
     */
    fun W(size: Float) {
        (Y as ViewStructure).setTextStyle(size, 0, 0, 0)
    }

    fun X(): ViewStructure {
        return Y as ViewStructure
    }

    /**
     * Wraps the wrapped converter's result, so a null result becomes an empty Optional.
     */
    override fun a(body: okhttp3.ResponseBody): Optional<Any?> {
        return Optional.ofNullable((Y as lf.l_2<okhttp3.ResponseBody, Any?>).a(body)) as Optional<Any?>
    }

    /**
     * Returns the future right away; the call runs asynchronously through enqueue with a T9.f_2
     * callback that holds the future.
     */
    override fun adapt(call: lf.e<Any?>): Any? {
        val okHttpCall = call as lf.y_2<Any?>
        val future = lf.i_2(okHttpCall)
        okHttpCall.enqueue(T9.f_2(17, future))
        return future
    }

    override fun apply(input: Any?): com.google.common.util.concurrent.ListenableFuture<Any?> {
        return e1.i_2.c((Y as androidx.arch.core.util.Function<Any?, Any?>).apply(input))
    }

    /**
     * Inserts the entry after every entry with an equal or earlier start, which keeps the list
     * sorted and stable. The result starts true only when the entry covers positionUs, where an
     * end equal to -9223372036854775807 means it never ends. It turns false if a later-starting
     * entry has already begun by positionUs. Example: starts [0, 50], new start 20, position 60;
     * the entry at 50 turns the result false and the list becomes [0, 20, 50].
     */
    override fun b(cues: x5.a_2, positionUs: Long): Boolean {
        val startTimeUs = cues.b
        I4.a_2.c(startTimeUs != -9223372036854775807L)
        var affectsCurrent: Boolean
        if (startTimeUs <= positionUs) {
            val endTimeUs = cues.d
            if (endTimeUs == -9223372036854775807L || positionUs < endTimeUs) {
                affectsCurrent = true
            } else {
                affectsCurrent = false
            }
        } else {
            affectsCurrent = false
        }
        val list = Y as ArrayList<x5.a_2>
        for (i in list.size - 1 downTo 0) {
            if (startTimeUs >= list[i].b) {
                list.add(i + 1, cues)
                return affectsCurrent
            }
            if (list[i].b <= positionUs) {
                affectsCurrent = false
            }
        }
        list.add(0, cues)
        return affectsCurrent
    }

    override fun c(result: Void?) {
        (Y as j1.f_2).run()
    }

    /**
     * Only kind 1 clears its list; other kinds ignore the call.
     */
    override fun clear() {
        when (x) {
            1 -> (Y as ArrayList<*>).clear()
            else -> {}
        }
    }

    /**
     * The response code is read from the result intent and sent to the activity's receiver, if one
     * is set, with the intent's extras. A result code other than -1 (RESULT_OK) or a non-zero
     * response code is logged. The activity finishes in every case.
     */
    override fun d(result: B0.a_2) {
        val activity = Y as ProxyBillingActivityV2
        val intent: Intent? = result.Y
        val responseCode = com.google.android.gms.internal.play_billing.u_2.e(intent, "ProxyBillingActivityV2").a
        val receiver: ResultReceiver? = activity.m0
        if (receiver != null) {
            receiver.send(responseCode, if (intent == null) null else intent.extras)
        }
        val resultCode = result.x
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.u_2.h(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    /**
     * Returns the next time after timeUs at which the active entry changes, or Long.MIN_VALUE if
     * none. For entries 0–100 and 200–300: 50 gives 100, 150 gives 200, 250 gives 300, and 350
     * gives Long.MIN_VALUE. The previous entry's end is chosen only when it is set, after timeUs
     * and before the next start.
     */
    override fun e(timeUs: Long): Long {
        val list = Y as ArrayList<x5.a_2>
        val empty = list.isEmpty()
        val none = Long.MIN_VALUE
        if (empty) {
            return Long.MIN_VALUE
        }
        if (timeUs < list[0].b) {
            return list[0].b
        }
        for (i in 1 until list.size) {
            val cues = list[i]
            if (timeUs < cues.b) {
                val previousEndUs = list[i - 1].d
                val startTimeUs = cues.b
                return if (previousEndUs == -9223372036854775807L || previousEndUs <= timeUs || previousEndUs >= startTimeUs) startTimeUs else previousEndUs
            }
        }
        val lastEndUs = (V8.u_2.h(list) as x5.a_2).d
        return if (lastEndUs != -9223372036854775807L && timeUs < lastEndUs) lastEndUs else none
    }

    /**
     * Describes a single event at time 0; m reports one event and j returns the whole list from
     * time 0 on.
     */
    override fun f(timeUs: Long): Int {
        return if (timeUs < 0L) 0 else -1
    }

    override fun g(index: Int): Long {
        I4.a_2.c(index == 0)
        return 0L
    }

    override fun getSize(): Long {
        return 0L
    }

    /**
     * Takes the view's left edge back past the decoration inset b and the left margin; w mirrors
     * this on the right.
     */
    override fun h(view: View): Int {
        val layoutParams = view.layoutParams as F_2
        return view.left - layoutParams.b.left - layoutParams.leftMargin
    }

    /**
     * Inverse of x. With bounds x=2, Y=5, Z=8: positions below 2 are unchanged, 3 becomes 2, 7
     * becomes 5, and anything past 9 clamps to 8.
     */
    override fun i(i: Int): Int {
        val bounds = Y as H5.H_2
        var position = i
        if (position > bounds.x - 1) {
            if (position <= bounds.Y) {
                position--
            } else {
                val last = bounds.Z
                if (position <= last + 1) {
                    position -= 2
                } else {
                    position = last
                }
            }
        }
        return position
    }

    override fun j(timeUs: Long): List<Any?> {
        return if (timeUs >= 0L) Y as List<Any?> else Collections.emptyList()
    }

    override fun k(): Int {
        return (Y as E_2).z()
    }

    override fun l(value: Long) {}

    override fun m(): Int {
        return 1
    }

    /**
     * Only the latest entry starting at or before timeUs counts. Its payload a is returned while
     * timeUs is before its end or its end is unset; otherwise, or before the first start, the
     * empty V8.Z_2.l0 is returned. For 0–100 and 200–300, 250 gives the second entry's payload and
     * 150 gives the empty value.
     */
    override fun n(timeUs: Long): V8.G_2<*> {
        var index = E(timeUs)
        if (index == 0) {
            return V8.Z_2.l0
        }
        val list = Y as ArrayList<x5.a_2>
        index--
        val cues = list[index]
        val endTimeUs = cues.d
        val result: V8.G_2<*>
        if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
            result = V8.Z_2.l0
        } else {
            result = cues.a
        }
        return result
    }

    override fun o(): Int {
        val layoutManager = Y as E_2
        // Difference between the layout manager's m and its A().
        return layoutManager.m - layoutManager.A()
    }

    override fun p(target: coil3.memory.MemoryCache.Key, source: coil3.Image, extras: MutableMap<Any?, Any?>?, time: Long) {
        (Y as K6.g_2).d(target, source, extras, time)
    }

    override fun q(t: Throwable) {}

    override fun r(target: coil3.memory.MemoryCache.Key): Boolean {
        return false
    }

    override fun responseType(): Type {
        return Y as Type
    }

    override fun s(target: coil3.memory.MemoryCache.Key): d7.c_2? {
        return null
    }

    override fun t(index: Int): View {
        return (Y as E_2).t(index)
    }

    /**
     * Returns the latest change time at or before timeUs, or -9223372036854775807 when the list is
     * empty or timeUs is before the first start. For entries 0–100 and 200–300: 50 gives 0, 150
     * gives 100, 200 gives 200, and 350 gives 300.
     */
    override fun u(timeUs: Long): Long {
        val list = Y as ArrayList<x5.a_2>
        if (!list.isEmpty() && timeUs >= list[0].b) {
            for (i in 1 until list.size) {
                val startTimeUs = list[i].b
                if (timeUs == startTimeUs) {
                    return startTimeUs
                }
                if (timeUs < startTimeUs) {
                    val previous = list[i - 1]
                    val endTimeUs = previous.d
                    return if (endTimeUs == -9223372036854775807L || endTimeUs > timeUs) previous.b else endTimeUs
                }
            }
            val last = V8.u_2.h(list) as x5.a_2
            val endTimeUs = last.d
            return if (endTimeUs == -9223372036854775807L || timeUs < endTimeUs) last.b else endTimeUs
        }
        return -9223372036854775807L
    }

    /**
     * The latch is released whether the task succeeded or failed.
     */
    override fun v(task: N8.h_2<Any?>) {
        (Y as CountDownLatch).countDown()
    }

    override fun w(view: View): Int {
        val layoutParams = view.layoutParams as F_2
        return view.right + layoutParams.b.right + layoutParams.rightMargin
    }

    /**
     * Inverse of i. With x=2, Y=5, Z=8: 3 becomes 4, 5 becomes 7, and 9 becomes 10.
     */
    override fun x(i: Int): Int {
        val bounds = Y as H5.H_2
        var position = i
        if (position >= bounds.x) {
            if (position < bounds.Y) {
                position++
            } else {
                val last = bounds.Z
                if (position <= last) {
                    position += 2
                } else {
                    position = last + 2
                }
            }
        }
        return position
    }

    /**
     * Drops entries that can no longer be active at timeUs. The latest-started entry is kept while
     * its end is unset or not before timeUs. For 0–100 and 200–300, 250 keeps only 200–300, while
     * 350 removes both entries.
     */
    override fun y(timeUs: Long) {
        val index = E(timeUs)
        if (index == 0) {
            return
        }
        val list = Y as ArrayList<x5.a_2>
        val previousEndUs = list[index - 1].d
        list.subList(0, if (previousEndUs == -9223372036854775807L || previousEndUs >= timeUs) index - 1 else index).clear()
    }

    /**
     * Wraps Y, which must be the U7.q_2 set by a constructor or by U.
     */
    fun z(): U7.r_2 {
        return U7.r_2(Y as U7.q_2)
    }

    companion object {
        @JvmStatic
        fun J(bundle: Bundle): Boolean {
            // The flag counts as set when either the short or the long key form holds "1".
            return "1" == bundle.getString("gcm.n.e")
                    || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun Y(structure: ViewStructure): C_2 {
            // Builds a kind-9 instance whose ViewStructure setters Q, R, S, T, V and W then write
            // into the structure.
            return C_2(9, structure)
        }

        @JvmStatic
        fun Z(key: String): String {
            // Shortens keys for log messages by removing the six-character "gcm.n." prefix, so
            // "gcm.n.title" becomes "title".
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }
}
