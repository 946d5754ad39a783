package pellevo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/** Where a response the server is answering stands: still being answered (active), or not told. */
enum class ResponseStatus(override val `value`: Int) : WireEnum {
  RESPONSE_STATUS_UNSPECIFIED(0),
  RESPONSE_STATUS_ACTIVE(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ResponseStatus> = object : EnumAdapter<ResponseStatus>(ResponseStatus::class, PROTO_3, RESPONSE_STATUS_UNSPECIFIED) {
      override fun fromValue(`value`: Int): ResponseStatus? = entries.firstOrNull { it.value == `value` }
    }
  }
}
