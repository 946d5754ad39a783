/*
 * Holds the request that creates a task's schedule, and its Wire proto3 adapter. Four fields are
 * OMIT_IDENTITY, so encodedSize and encode skip them while they equal their defaults (ONCE, false,
 * empty text), and the three nullable ones are written only when set. decode starts from those
 * same defaults, so an omitted field reads back as its default. equals and hashCode work through
 * one list of the seven values.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A task's schedule: its [cadence] from [datetime] (local, ISO, in [timezone]); [weekdays] the days of a weekly
 * cadence (bit 0 Monday to bit 6 Sunday), [minute] and [cron] when the cadence needs them.
 */
class CreateTaskScheduleRequest(
  @field:WireField(tag = 1, adapter = "melbedor.TaskCadence#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val cadence: TaskCadence = TaskCadence.ONCE,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "isActive", schemaIndex = 1)
  val is_active: Boolean = false,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val timezone: String = "",
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
  val datetime: String = "",
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 4)
  val minute: Int? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32", schemaIndex = 5)
  val weekdays: Int? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 6)
  val cron: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateTaskScheduleRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Rebuilt on each access; its order fixes how equals compares the values and how hashCode mixes
   * them.
   */
  private val fields get() = listOf(cadence, is_active, timezone, datetime, minute, weekdays, cron)

  override fun equals(other: Any?): Boolean =
    other === this || other is CreateTaskScheduleRequest && unknownFields == other.unknownFields && fields == other.fields

  /**
   * Hashes unknownFields together with the field list, so two requests that equals calls equal
   * always hash alike.
   */
  override fun hashCode(): Int = listOf(unknownFields, fields).hashCode()

  /**
   * Only nullable fields that are set appear: minute 30 with no weekdays or cron adds just ",
   * minute=30".
   */
  override fun toString(): String =
    "CreateTaskScheduleRequest{cadence=$cadence, is_active=$is_active, timezone=${sanitize(timezone)}, datetime=${sanitize(datetime)}" +
      (minute?.let { ", minute=$it" } ?: "") + (weekdays?.let { ", weekdays=$it" } ?: "") + (cron?.let { ", cron=${sanitize(it)}" } ?: "") + "}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateTaskScheduleRequest> = object : ProtoAdapter<CreateTaskScheduleRequest>(
      FieldEncoding.LENGTH_DELIMITED, CreateTaskScheduleRequest::class, "type.googleapis.com/melbedor.CreateTaskScheduleRequest", PROTO_3, null, "tasks.proto"
    ) {
      // Each condition here matches one in encode; if they differed, the length written ahead of
      // this message would not match its bytes. INT32 and STRING give 0 for a null value.
      override fun encodedSize(value: CreateTaskScheduleRequest): Int {
        var size = value.unknownFields.size
        if (value.cadence != TaskCadence.ONCE) size += TaskCadence.ADAPTER.encodedSizeWithTag(1, value.cadence)
        if (value.is_active) size += BOOL.encodedSizeWithTag(2, value.is_active)
        if (value.timezone != "") size += STRING.encodedSizeWithTag(3, value.timezone)
        if (value.datetime != "") size += STRING.encodedSizeWithTag(4, value.datetime)
        size += INT32.encodedSizeWithTag(5, value.minute) + INT32.encodedSizeWithTag(6, value.weekdays) + STRING.encodedSizeWithTag(7, value.cron)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateTaskScheduleRequest) {
        // A cadence of ONCE, as in a default-built request, writes no tag 1 at all.
        if (value.cadence != TaskCadence.ONCE) TaskCadence.ADAPTER.encodeWithTag(writer, 1, value.cadence)
        if (value.is_active) BOOL.encodeWithTag(writer, 2, value.is_active)
        if (value.timezone != "") STRING.encodeWithTag(writer, 3, value.timezone)
        if (value.datetime != "") STRING.encodeWithTag(writer, 4, value.datetime)
        // encodeWithTag writes nothing for null, so an unset minute, weekdays or cron leaves no
        // tag, while 0 or an empty cron is still written.
        INT32.encodeWithTag(writer, 5, value.minute)
        INT32.encodeWithTag(writer, 6, value.weekdays)
        STRING.encodeWithTag(writer, 7, value.cron)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreateTaskScheduleRequest {
        var cadence = TaskCadence.ONCE
        var isActive = false
        var timezone = ""
        var datetime = ""
        var minute: Int? = null
        var weekdays: Int? = null
        var cron: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A cadence number that TaskCadence's adapter doesn't map, say 9, leaves cadence at
            // ONCE and is kept as an unknown varint on tag 1, so encoding again sends the 9 back.
            1 -> try {
              cadence = TaskCadence.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> isActive = BOOL.decode(reader)
            3 -> timezone = STRING.decode(reader)
            4 -> datetime = STRING.decode(reader)
            5 -> minute = INT32.decode(reader)
            6 -> weekdays = INT32.decode(reader)
            7 -> cron = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown fields that forEachTag collected, including any kept cadence, go into the
        // new request.
        return CreateTaskScheduleRequest(cadence, isActive, timezone, datetime, minute, weekdays, cron, unknownFields)
      }

      // Keeps every field as it is and drops only the unknown fields, which the constructor
      // defaults to empty.
      override fun redact(value: CreateTaskScheduleRequest): CreateTaskScheduleRequest =
        CreateTaskScheduleRequest(value.cadence, value.is_active, value.timezone, value.datetime, value.minute, value.weekdays, value.cron)
    }

    private const val serialVersionUID: Long = 0L
  }
}
